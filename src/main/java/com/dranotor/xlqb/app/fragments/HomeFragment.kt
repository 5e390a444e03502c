/*
 * Home page of the bottom navigation: wires three buttons and six items to start one activity each
 * through BaseFragment.launch.
 */
package com.dranotor.xlqb.app.fragments

import android.view.ViewGroup

import com.dranotor.xlqb.app.ClockActivity
import com.dranotor.xlqb.app.FishActivity
import com.dranotor.xlqb.app.PomoActivity
import com.dranotor.xlqb.app.base.BaseFragment
import com.dranotor.xlqb.app.databinding.FragmentHomeBinding
import com.dranotor.xlqb.app.tips.BatteryActivity
import com.dranotor.xlqb.app.tips.EnvironmentActivity
import com.dranotor.xlqb.app.tips.GiftActivity
import com.dranotor.xlqb.app.tips.GymActivity
import com.dranotor.xlqb.app.tips.HealthActivity
import com.dranotor.xlqb.app.tips.MsgActivity

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Runs inside BaseFragment.onCreateView right after binding is inflated, so binding is ready
     * here; listeners are set again each time the view is recreated.
     */
    override fun initView(container: ViewGroup?) {

        // Each click builds a fresh Intent with the fragment's context and no extras or flags.
        binding.btnFish.setOnClickListener {
            launch(FishActivity::class.java)
        }

        binding.btnPomo.setOnClickListener {
            launch(PomoActivity::class.java)
        }
        binding.btnClock.setOnClickListener {
            launch(ClockActivity::class.java)
        }

        // The tips items below follow the same pattern, each opening its own activity from the
        // tips package.
        binding.itemGift.setOnClickListener {
            launch(GiftActivity::class.java)
        }

        binding.itemHealth.setOnClickListener {
            launch(HealthActivity::class.java)
        }

        binding.itemEnvironment.setOnClickListener {
            launch(EnvironmentActivity::class.java)
        }

        binding.itemMsg.setOnClickListener {
            launch(MsgActivity::class.java)
        }

        binding.itemGym.setOnClickListener {
            launch(GymActivity::class.java)
        }

        binding.itemBattery.setOnClickListener {
            launch(BatteryActivity::class.java)
        }
    }
}
