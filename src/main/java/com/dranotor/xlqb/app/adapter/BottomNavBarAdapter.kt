/*
 * Supplies the two pages of a ViewPager2 paged by fragment, creating a fresh fragment for a
 * position whenever the pager asks for one.
 */
package com.dranotor.xlqb.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dranotor.xlqb.app.fragments.HomeFragment
import com.dranotor.xlqb.app.fragments.SettingFragment

class BottomNavBarAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Must stay in step with the cases in createFragment.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // 返回Fragment实例
        return when (position) {
            0 -> HomeFragment()
            1 -> SettingFragment()
            else -> HomeFragment()
        }
    }
}
