// Stand-in for the WindMill ad SDK (not served by any registry): the rewarded video ad.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.models.AdInfo;

import java.util.Map;
import java.util.UUID;

/**
 * A rewarded video. {@link #loadAd} posts load success on the main looper (a load already under
 * way or finished is not repeated). {@link #show} puts a blank full-screen view over the activity
 * and posts play start; {@link WindMillAd#SHOW_MILLIS} later the view goes and play end, a valid
 * reward with a fresh trans id, and closed follow. The listener is read when each event fires.
 */
public class WMRewardAd {
    private final WMRewardAdRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WMRewardAdListener rewardedAdListener;
    private boolean loading;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public WMRewardAdListener getRewardedAdListener() {
        return rewardedAdListener;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.rewardedAdListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        if (loading || ready) {
            return;
        }
        loading = true;
        handler.post(() -> {
            loading = false;
            ready = true;
            if (rewardedAdListener != null) {
                rewardedAdListener.onVideoAdLoadSuccess(request.getPlacementId());
            }
        });
    }

    public void show(final Activity activity, Map<String, String> options) {
        if (!ready) {
            return;
        }
        ready = false;
        final AdInfo adInfo = new AdInfo(request.getPlacementId());
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final View adView = new View(activity);
        if (content != null) {
            content.addView(adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        handler.post(() -> {
            if (rewardedAdListener != null) {
                rewardedAdListener.onVideoAdPlayStart(adInfo);
            }
        });
        handler.postDelayed(() -> {
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            if (rewardedAdListener != null) {
                rewardedAdListener.onVideoAdPlayEnd(adInfo);
                rewardedAdListener.onVideoRewarded(adInfo,
                        new WMRewardInfo(true, UUID.randomUUID().toString()));
                rewardedAdListener.onVideoAdClosed(adInfo);
            }
        }, WindMillAd.SHOW_MILLIS);
    }
}
