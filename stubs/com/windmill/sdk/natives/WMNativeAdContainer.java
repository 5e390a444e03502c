// Stand-in for the WindMill ad SDK (not served by any registry): the container of a self-rendered native ad.
package com.windmill.sdk.natives;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame that holds the rendered item view of a self-rendered ad. */
public class WMNativeAdContainer extends FrameLayout {
    public WMNativeAdContainer(Context context) {
        super(context);
    }
}
