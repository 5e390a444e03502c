// Stand-in for the short-video content SDK behind KsVideoContentSDK (not served by any registry): init, scene pages, card-ad hook.
package com.contentsdk

import android.content.Context

/** Entry point of the short-video content SDK: starting always succeeds and needs no network. */
object ContentSdk {
    /** Told on the main thread when a card-ad slot in the feed opens (true) or goes away (false). */
    var cardAdListener: ((Boolean) -> Unit)? = null

    /** Starts the SDK; returns true. */
    fun init(context: Context, appId: String): Boolean = true

    /** A blank content page for [sceneId]. */
    fun newScenePage(@Suppress("UNUSED_PARAMETER") sceneId: String): ScenePage = ScenePage()

    /** Fires the card-ad hook; a scene page fires true when it is first resumed. */
    fun fireCardAd(show: Boolean) {
        cardAdListener?.invoke(show)
    }
}
