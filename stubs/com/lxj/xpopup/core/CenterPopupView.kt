// Stand-in for the XPopup library (com.lxj.xpopup, not served by any registry here): the centred
// popup that this app's dialogs extend.
package com.lxj.xpopup.core

import android.content.Context

/** A popup whose content sits in the middle of the activity's window. */
open class CenterPopupView(context: Context) : BasePopupView(context)
