/*
 * Settings page whose two entries open WebViewActivity, passing a page title and URL as intent
 * extras.
 */
package com.dranotor.xlqb.app.fragments

import android.content.Intent
import android.view.ViewGroup

import com.dranotor.xlqb.app.WebViewActivity
import com.dranotor.xlqb.app.base.BaseFragment
import com.dranotor.xlqb.app.databinding.FragmentSettingBinding

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    override fun initView(container: ViewGroup?) {
        // Top and bottom padding are in pixels and replace any padding the layout set.
        binding.root.setPadding(0, 50, 0, 50)

        binding.privacy.setOnClickListener{
            val intent =  Intent(context, WebViewActivity::class.java)
            intent.putExtra("title","隐私政策")
            // This entry loads a bundled asset page, while the user agreement below loads a remote
            // page.
            intent.putExtra("url","file:///android_asset/privacy.html")
            startActivity(intent)
        }

        binding.userAgreement.setOnClickListener{
            val intent =  Intent(context, WebViewActivity::class.java)
            intent.putExtra("title","用户协议")
            intent.putExtra("url","http://h5.app.example/#/pages/public/richtext?type=1")
            startActivity(intent)
        }
    }
}
