/*
 * Hosts a two-page ViewPager2 driven by a bottom navigation bar. Tab taps set the pager page and
 * page swipes set the selected tab, so the two stay in step. If no consent has been stored, it
 * shows a consent dialog. The dialog text has two tappable spans that open WebViewActivity with a
 * title and an address. Its buttons either store consent through SpUtils or finish the activity.
 */
package com.dranotor.xlqb.app

import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.dranotor.xlqb.app.adapter.BottomNavBarAdapter
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.MainBinding

class MainActivity : BaseActivity<MainBinding>() {

    override fun initView() {
        val pagerAdapter = BottomNavBarAdapter(this)
        binding.navVp.adapter = pagerAdapter
        // Returning true lets the bar mark the tapped item as selected. Ids other than the two
        // listed leave the page unchanged.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_home -> binding.navVp.currentItem = 0
                R.id.nav_setting -> binding.navVp.currentItem = 1
            }
            true
        }

        // 同步底部导航和ViewPager的页面切换
        binding.navVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Setting the selected id calls the item listener above, which assigns the page
                // that is already current.
                when (position) {
                    0 -> binding.bottomNav.selectedItemId = R.id.nav_home
                    1 -> binding.bottomNav.selectedItemId = R.id.nav_setting
                }
            }
        })
        // The stored flag defaults to false, so the dialog appears on every launch until the user
        // taps agree.
        if (!SpUtils.isAgree) {
            showDialog()
        }
    }

    fun showDialog() {
        // 创建一个对话框构造器
        val builder = AlertDialog.Builder(this)

        // 创建一个TextView作为自定义视图
        val textView = TextView(this)
        val str =
            "感谢您信任并使用【星罗手机工具盒】我们非常重视您的个人信息和隐私保护，为了更好的保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户协议》和《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。若选择不同意，将无法使用我们的产品和服务，并会退出应用。"
        val ss = SpannableString(str)// 创建一个SpannableString对象，以便在文本中添加超链接
        val agreement = object : ClickableSpan() { // 添加用户协议超链接
            override fun onClick(widget: View) {
                val intent = Intent(this@MainActivity, WebViewActivity::class.java)
                intent.putExtra("title", "用户协议")
                // The agreement span loads a remote page, while the privacy span loads a file
                // bundled in the app's assets.
                intent.putExtra("url", "http://h5.toolbox.example/#/pages/public/richtext?type=1")
                startActivity(intent)
            }
        }

        val privacy = object : ClickableSpan() {// 添加隐私政策超链接
            override fun onClick(widget: View) {
                val intent = Intent(this@MainActivity, WebViewActivity::class.java)
                intent.putExtra("title", "隐私政策")
                intent.putExtra("url", "file:///android_asset/privacy.html")
                startActivity(intent)
            }
        }
        // 设置用户协议超链接
        val userAgreementStart = str.indexOf("《用户协议》")
        val userAgreementEnd = userAgreementStart + "《用户协议》".length
        ss.setSpan(agreement, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 设置隐私政策超链接
        val privacyPolicyStart = str.indexOf("《隐私政策》")
        val privacyPolicyEnd = privacyPolicyStart + "《隐私政策》".length
        ss.setSpan(
            privacy,
            privacyPolicyStart,
            privacyPolicyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置TextView的文本内容
        textView.text = ss
        textView.setPadding(24, 24, 24, 24)

        // 启用超链接点击事件
        textView.movementMethod = LinkMovementMethod.getInstance()

        // 构造对话框并设置自定义视图
        builder.setTitle("用户协议与隐私政策")
        builder.setView(textView)

        builder.setPositiveButton("同意") { dialog, which ->
            SpUtils.isAgree = true
            dialog.dismiss()
        }

        // Refusing closes the app, as the dialog text says.
        builder.setNeutralButton("不同意") { dialog, which ->
            dialog.dismiss()
            finish()
        }

        // 创建并显示对话框
        val dialog = builder.create()
        dialog.show()
    }
}
