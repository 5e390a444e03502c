// Stand-in for the WindMill ad SDK (not served by any registry): the renderer of a self-rendered native ad.
package com.windmill.sdk.natives;

import android.content.Context;
import android.view.View;

/** Creates the item view of a self-rendered ad and fills it from the ad data. */
public interface WMNativeAdRender<T extends WMNativeAdData> {
    View createView(Context context, int viewType);

    void renderAdView(View view, T ad);
}
