// Stand-in for the XPopup library (com.lxj.xpopup, not served by any registry here): the builder
// that this app uses to set a popup's dismiss flags.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

/** Entry point of the popups: `XPopup.Builder(context).asCustom(popup).show()`. */
class XPopup {
    /** Collects the dismiss flags and applies them to a popup in [asCustom]. */
    class Builder(private val context: Context) {
        private var touchOutside = true
        private var backPressed = true

        fun dismissOnTouchOutside(b: Boolean): Builder = apply { touchOutside = b }

        fun dismissOnBackPressed(b: Boolean): Builder = apply { backPressed = b }

        /** Applies the flags to [popup] and returns it, not yet shown. */
        fun asCustom(popup: BasePopupView): BasePopupView {
            popup.dismissOnTouchOutside = touchOutside
            popup.dismissOnBackPressed = backPressed
            return popup
        }
    }
}
