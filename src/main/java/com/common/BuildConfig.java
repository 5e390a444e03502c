package com.common;

/**
 * Build switches of the common library.
 */
public final class BuildConfig {
    /** Whether the clean-cache floating button is offered along with the reward ball. */
    public static final Boolean showClear = true;

    private BuildConfig() {
    }
}
