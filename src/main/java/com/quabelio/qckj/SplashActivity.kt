/*
 * Shows the launch screen, and nothing else starts until the user accepts the agreement dialog;
 * declining closes the activity. After acceptance, reqPermissions fetches an ID through Main,
 * starts the ad SDK and splash ad, initialises HsUtils and saves an "id" query parameter from the
 * launch URI. The canJumpImmediately flag is set by onResume, onPause and gotoMainActivity, so the
 * switch to MainActivity happens only while the screen is in the foreground.
 */
package com.quabelio.qckj

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.shuzilm.core.Main
import com.blankj.utilcode.util.LogUtils
import com.common.receiver.BatteryReceiver
import com.common.utils.HsUtils
import com.common.utils.LocalCommonInfo
import com.common.utils.LogUtil
import com.common.utils.SPUtils
import com.common.utils.StatusBarUtil
import com.quabelio.qckj.ad.ThirdAdSdk
import com.quabelio.qckj.databinding.ActivitySplashBinding
import com.quabelio.qckj.widget.AgreementDialog

class SplashActivity : AppCompatActivity() {
    private var canJumpImmediately: Boolean = false
    lateinit var vb: ActivitySplashBinding
    var batteryReceiver: BatteryReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(vb.root)
        StatusBarUtil.immersive(this)
        // Only for this package name is the small logo hidden and the large one shown instead.
        if (packageName == "com.qyf.kjwl") {
            vb.ivLogo.visibility = View.GONE
            vb.ivLogoLarge.visibility = View.VISIBLE
            vb.ivLogoLarge.setImageResource(R.mipmap.logo_large)
        }

        // The receiver is registered here and unregistered in onDestroy, so the two calls must
        // stay paired.
        batteryReceiver = BatteryReceiver()
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        if (!LocalCommonInfo.isAgreement()) {
            val agreementDialog = AgreementDialog(this).builder()
            agreementDialog.show()
            agreementDialog.setOnAgreeListener {
                if (it) {
                    LocalCommonInfo.setAgreement(true)
                    reqPermissions()
                } else {
                    finish()
                }
            }
        } else {
            reqPermissions()
        }
    }

    private fun reqPermissions() {
        // The ID arrives through this callback and is stored under KEY_OAID; the steps below start
        // without waiting for it.
        Main.getOpenAnmsID(this) {
            LogUtil.d("oaid  ==== $it")
            SPUtils.putString("KEY_OAID", it);
        }
        initAd()
        initHuoshan()
        getIntentParams()
    }

    private fun initHuoshan() {
        LogUtils.e("initHuoshan")
        HsUtils.init()
    }

    private fun initAd() {
        LogUtils.e("initAd")
        // The splash ad is requested once the SDK init callback fires, whatever its result
        ThirdAdSdk.init(this, "51208") { success ->
            ThirdAdSdk.startSplash(this,
                "7888855365947179",
                vb.rlSplash,
                AdSplashListener(this))
        }
    }

    private fun getIntentParams() {
        LogUtils.e("getIntentParams")
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                val scheme = data.scheme
                val host = data.host
                val value =
                    data.getQueryParameter("id")

                LogUtil.d(
                    scheme + "://" + host
                            + ">>>>>>>>>>>>"
                )
                // If "id" is absent or empty, any earlier KEY_OTHER_APP_PARAM value stays as it
                // was.
                if (value.isNullOrEmpty()) {
                    return
                }
                LogUtil.d("id>>>>>>>>>>>>$value")
                SPUtils.putString("KEY_OTHER_APP_PARAM", value);
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses are consumed, so the user can't leave the splash screen with the back key.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }

    }

    override fun onResume() {
        super.onResume()
        // The first onResume never jumps, because the flag starts false; it then sets the flag for
        // later gotoMainActivity calls.
        if (canJumpImmediately) {
            gotoMainActivity()
        }
        canJumpImmediately = true
    }

    override fun onPause() {
        super.onPause()
        // While the screen is paused, a gotoMainActivity call only sets the flag, which moves the
        // jump to the next onResume.
        canJumpImmediately = false
    }

    /**
     * Example: if the screen is visible and the flag is true, MainActivity starts and the splash
     * finishes. If the screen is paused, the flag is false, so it becomes true and the jump
     * happens in onResume when the user comes back.
     */
    fun gotoMainActivity() {
        if (canJumpImmediately) {
            val mainIntent = Intent(this@SplashActivity, MainActivity::class.java);
            startActivity(mainIntent);
            this.finish();
        } else {
            canJumpImmediately = true;
        }
    }
}
