// Stand-in for the WindMill ad SDK (not served by any registry): the SDK entry point (start with an app id).
package com.windmill.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/** SDK singleton: starting always succeeds and needs no network. */
public final class WindMillAd {
    /** How long a stand-in splash or reward ad stays on screen before it closes, in ms. */
    public static final long SHOW_MILLIS = 1000L;
    static final String TAG = "WindMillStub";

    private static final WindMillAd INSTANCE = new WindMillAd();
    private WindMillAd() {
    }

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    /** Starts the SDK; returns true (the stand-in cannot fail). */
    public boolean startWithAppId(Context context, String appId) {
        Log.d(TAG, "startWithAppId " + appId);
        return true;
    }

    /** The stand-in needs no runtime permission; it only logs. */
    public void requestPermission(Activity activity) {
        Log.d(TAG, "requestPermission " + activity);
    }
}
