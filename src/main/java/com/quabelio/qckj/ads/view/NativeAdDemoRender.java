/*
 * Supplies and fills the layout for native ads through the WindMill SDK renderer interface.
 * createView inflates native_ad_item_small once per view type, caches it, and detaches it from any
 * earlier parent before returning it. renderAdView then looks up that layout's child views, writes
 * title, description and logo with fallbacks, registers the click targets, and binds either a
 * poster image or a media container depending on the ad's pattern type. The view fields are
 * overwritten on every renderAdView call, so they describe the view from the most recent render.
 */
package com.quabelio.qckj.ads.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabelio.qckj.gromore.R;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;
import com.windmill.sdk.natives.WMViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdDemoRender implements WMNativeAdRender<WMNativeAdData> {


    private static final String TAG = NativeAdDemoRender.class.getSimpleName();
    private FrameLayout mMediaViewLayout;
    private ImageView img_logo;
    private ImageView img_dislike;
    private ImageView mImagePoster;
    private TextView text_desc;
    private TextView text_title;
    /**
     * Inflated ad views keyed by view type; each type's view is inflated at most once and then
     * reused for every later ad of that type.
     */
    private Map<Integer, View> inflatedViews = new HashMap<>();
    private Context context;

    @Override
    public View createView(final Context context, int viewType) {
        Log.d("morgan", "---------createView----------" + viewType);
        // Kept for renderAdView, which passes this context to the SDK binding calls, so it holds
        // the context from the most recent createView.
        this.context = context;
        View adView = inflatedViews.get(viewType);
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(R.layout.native_ad_item_small, null);
            inflatedViews.put(viewType, adView);
        }
        // A cached view may still be attached from an earlier ad, and a view can have only one
        // parent, so it is detached before being returned for reuse.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        return adView;
    }

    @Override
    public void renderAdView(View view, WMNativeAdData ad) {
        Log.d("morgan", "renderAdView:" + ad.getTitle());

        img_logo = view.findViewById(R.id.img_logo);
        img_dislike = view.findViewById(R.id.iv_dislike);
        text_desc = view.findViewById(R.id.text_desc);
        mMediaViewLayout = view.findViewById(R.id.media_video_layout);
        mImagePoster = view.findViewById(R.id.img_poster);
        text_title = view.findViewById(R.id.text_title);

        // A null or empty title falls back to fixed text, and the description below does the same.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            text_title.setText(ad.getTitle());
        } else {
            text_title.setText("点开有惊喜");
        }
        if (!TextUtils.isEmpty(ad.getDesc())) {
            text_desc.setText(ad.getDesc());
        } else {
            text_desc.setText("听说点开它的人都交了好运!");
        }

        // The logo bitmap is optional; GONE rather than INVISIBLE means an absent logo takes up no
        // space.
        if (ad.getAdLogo() != null){
            img_logo.setVisibility(View.VISIBLE);
            img_logo.setImageBitmap(ad.getAdLogo());
        }else{
            img_logo.setVisibility(View.GONE);
        }

        List<View> mClickViewLists = new ArrayList<>(); //可点击的view列表
        List<View> mCreativeViews = new ArrayList<>(); //creativeView 可点击的view列表

        mClickViewLists.add(view);//注册整个view可以点击

        //获取图片类型，设置不同的视图
        int patternType = ad.getAdPatternType();
        Log.d("morgan", "patternType:" + patternType);
        List<ImageView> imageViews = new ArrayList<>();
        // 图片类广告样式：展示海报图，隐藏视频容器
        if (patternType == 1 || patternType == 2
                    || patternType == 3) {
            mImagePoster.setVisibility(View.VISIBLE);
                mMediaViewLayout.setVisibility(View.GONE);
            imageViews.add(mImagePoster);
            mClickViewLists.add(mImagePoster);//海报图也可点击
        }

                // 渠道 22 需要额外注册视图绑定
                if (ad.getNetworkId() == 22) {
                        // The binder gets the resource ids of the views found above, and the
                        // poster id is given both as the main image and as the first group image.
                        ad.registerViewBidder(new WMViewBinder.Builder(view.getId())
                            .titleId(text_title.getId())
                            .descriptionTextId(text_desc.getId())
                        .iconImageId(img_logo.getId())
                            .mediaViewIdId(mMediaViewLayout.getId())
                        .mainImageId(mImagePoster.getId())
                        .groupImage1Id(mImagePoster.getId())
                        .build());
                }

        ad.bindViewForInteraction(context, view, mClickViewLists, mCreativeViews, img_dislike);

        // imageViews is non-empty exactly when the pattern type was 1, 2 or 3, so the media branch
        // can run only for type 4.
        if (!imageViews.isEmpty()) {
            ad.bindImageViews(context, imageViews, 0);
        }else if (patternType == 4) {
            // 视频类广告样式：展示视频容器
            mImagePoster.setVisibility(View.GONE);
            mMediaViewLayout.setVisibility(View.VISIBLE);
            ad.bindMediaView(context, mMediaViewLayout);
        }
    }

    public void updateAdAction(String text) {
    }


}
