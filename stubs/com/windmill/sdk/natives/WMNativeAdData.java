// Stand-in for the WindMill ad SDK (not served by any registry): one loaded native (feed) ad.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.List;

/**
 * One native ad. The stand-in is always an express (template) ad whose {@link #getExpressAdView()}
 * is a blank view; {@link #render()} reports render success at once and posts the exposure on the
 * main looper, so it comes after the caller has put the view on screen.
 */
public class WMNativeAdData {
    private final AdInfo adInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View expressAdView;
    private NativeAdInteractionListener interactionListener;

    WMNativeAdData(Context context, AdInfo adInfo, int width, int height) {
        this.adInfo = adInfo;
        expressAdView = new View(context);
        expressAdView.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public NativeAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The stand-in never offers a dislike dialog, so the callback is not called. */
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
    }

    /**
     * Always true in this stub, so only the express path runs; the WindMill SDK gives false for
     * self-rendered ads.
     */
    public boolean isExpressAd() {
        return true;
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public void render() {
        if (expressAdView == null) {
            return;
        }
        if (interactionListener != null) {
            ViewGroup.LayoutParams lp = expressAdView.getLayoutParams();
            interactionListener.onADRenderSuccess(adInfo, expressAdView, lp.width, lp.height);
        }
        postExposure();
    }

    /** Self-rendered path: the render builds and fills the item view, which goes into the container. */
    public void connectAdToView(Activity activity, WMNativeAdContainer container,
                                WMNativeAdRender<WMNativeAdData> render) {
        View view = render.createView(activity, getAdPatternType());
        render.renderAdView(view, this);
        container.removeAllViews();
        container.addView(view);
        postExposure();
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public Bitmap getAdLogo() {
        return null;
    }

    /** 1 = a single image. */
    public int getAdPatternType() {
        return 1;
    }

    public int getNetworkId() {
        return 0;
    }

    public void registerViewBidder(WMViewBinder binder) {
    }

    public void bindViewForInteraction(Context context, View view, List<View> clickViews,
                                       List<View> creativeViews, View dislikeView) {
    }

    public void bindImageViews(Context context, List<ImageView> imageViews, int defaultImageRes) {
    }

    public void bindMediaView(Context context, ViewGroup mediaLayout) {
    }

    /** Cancels a pending exposure and drops the view. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        expressAdView = null;
    }

    private void postExposure() {
        handler.post(() -> {
            if (interactionListener != null) {
                interactionListener.onADExposed(adInfo);
            }
        });
    }

    /** Events of a shown native ad, on the main thread. */
    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    /** Events of the dislike dialog. */
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
