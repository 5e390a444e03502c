package com.common

import android.content.Context
import com.blankj.utilcode.util.Utils

/**
 * Base application of the web shell. It sits on the toolbox's application, so the toolbox's
 * `App.instance` and `SpUtils` work while a subclass is the manifest's application; subclasses do
 * their own start-up in [init], which runs at the end of [onCreate].
 */
abstract class App : com.dranotor.xlqb.app.App() {

    /** The application itself, as a [Context]. */
    val context: Context
        get() = this

    override fun onCreate() {
        super.onCreate()
        // The utilcode helpers (GsonUtils, ActivityUtils...) need the application and the activity
        // list from the first activity on.
        Utils.init(this)
        // init runs last, after Utils.init. A subclass may therefore use SPUtils and the utilcode
        // helpers there, since both need Utils.getApp().
        init()
    }

    /** The application's own start-up, run once from [onCreate]. */
    abstract fun init()
}
