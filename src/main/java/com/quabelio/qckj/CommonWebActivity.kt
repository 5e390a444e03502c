/*
 * Fills in the base web activity's hooks: the container view, the layout resource, and the page
 * address taken from the launching intent.
 */
package com.quabelio.qckj

import android.view.ViewGroup
import com.quabelio.qckj.databinding.ActivityCommonWebBinding

class CommonWebActivity : BaseWebActivity<ActivityCommonWebBinding>() {
    override fun getWebLayout(): ViewGroup {
        return mBinding.rlWeb;
    }

    override fun getWebUrl(): String {
        // If there is no "weburl" extra, this returns an empty string, not null.
        return intent.getStringExtra("weburl") ?: ""
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_common_web;
    }

    override fun initData() {
    }
}
