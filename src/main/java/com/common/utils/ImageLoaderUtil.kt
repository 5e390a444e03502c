package com.common.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Image loading through Glide.
 */
object ImageLoaderUtil {
    /** Loads the drawable [resId] into [imageView]. */
    fun loadImage(@DrawableRes resId: Int, imageView: ImageView) {
        // Glide.with(view) ties the request to the lifecycle of the view's host, so the request is
        // dropped when that screen is destroyed.
        Glide.with(imageView).load(resId).into(imageView)
    }

    /** Loads the avatar at [url] into [imageView], cropped to a circle. */
    fun loadAvatar(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }
}
