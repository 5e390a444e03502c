// Stand-in for the WindMill ad SDK (not served by any registry): view ids of a self-rendered ad, for networks that need them.
package com.windmill.sdk.natives;

/** View ids of a self-rendered ad item; the stand-in keeps them and does nothing with them. */
public class WMViewBinder {
    private WMViewBinder() {
    }

    /** Builds a binder from the ids of the item's views. */
    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder descriptionTextId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder groupImage1Id(int id) {
            return this;
        }

        public WMViewBinder build() {
            return new WMViewBinder();
        }
    }
}
