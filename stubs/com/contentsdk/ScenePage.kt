// Stand-in for the short-video content SDK behind KsVideoContentSDK (not served by any registry): the content page of one scene.
package com.contentsdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/** A blank content page; when first resumed it opens the card-ad slot. */
class ScenePage : Fragment() {
    private var cardAdFired = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onResume() {
        super.onResume()
        if (!cardAdFired) {
            cardAdFired = true
            ContentSdk.fireCardAd(true)
        }
    }

    /** Whether the page used the back press; a blank page has nothing to go back from. */
    fun onBackPressed(): Boolean = false
}
