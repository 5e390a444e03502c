/*
 * Persists the consent flag in a private preferences file. It keeps the value in memory and writes
 * it through on each assignment. First use needs App.instance to be set already.
 */
package com.dranotor.xlqb.app

import android.content.Context
import android.content.SharedPreferences

/**
 * SP工具类
 **/
object SpUtils {

  /**
   * 基本sp操作
   */
     private val baseSp: SharedPreferences =
          App.instance.getSharedPreferences("zwtool",Context.MODE_PRIVATE)

    /**
     * app进来是否已经同意隐私协议
     */
    var isAgree = baseSp.getBoolean("is_agree", false)
        set(value) {
            baseSp.edit().putBoolean("is_agree", value).apply()
            field = value
        }

}
