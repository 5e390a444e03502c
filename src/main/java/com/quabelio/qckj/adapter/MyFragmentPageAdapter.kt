package com.quabelio.qckj.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages over [fragments]; only the current page is resumed. A null list has no pages. */
class MyFragmentPageAdapter(fm: FragmentManager, private val fragments: List<Fragment>?) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments?.size ?: 0

    /**
     * Only called for positions below getCount(), which is 0 for a null list, so the !! never
     * meets null.
     */
    override fun getItem(position: Int): Fragment = fragments!![position]
}
