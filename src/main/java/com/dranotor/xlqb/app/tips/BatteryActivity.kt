/*
 * Shows a fixed set of battery-saving tips as swipeable pages with a dot indicator, reusing the
 * gift screen's layout binding. initView, called through BaseActivity, creates one TipsAdapter and
 * wires it to the pager and the indicator. It then feeds the adapter the list from getTips, and
 * the back action closes the activity.
 */
package com.dranotor.xlqb.app.tips

import com.dranotor.xlqb.app.adapter.TipsAdapter
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.ActivityGiftBinding
import com.dranotor.xlqb.app.model.TipsModel

/**
 * 省电技巧
 *
 */
class BatteryActivity : BaseActivity<ActivityGiftBinding>() {

    /**
     * The adapter is attached to the pager before the indicator is bound, so the dots read the
     * pager's adapter; the list is submitted last.
     */
    override fun initView() {
        TipsAdapter().apply {
            binding.viewPager.adapter = this
            binding.dotIndicator.attachTo(binding.viewPager)
            submitList(getTips())
        }
        // Back only finishes this activity and sets no result.
        binding.actionBack.setOnClickListener { finish() }
    }

    /**
     * Builds a new list on every call. The five entries become pages in insertion order, so the
     * first add is the first page.
     */
    fun getTips(): List<TipsModel> {
        val list = mutableListOf<TipsModel>()
        list.add(
            TipsModel(
                "充电注意事项",
                "避免将手机电池完全耗尽再充电，而是在电量较低时即开始充电。选择原装充电器或质量可靠的充电设备，避免使用便宜或不明来源的充电器。避免过度充电，一般电池充满后及时拔掉充电器"
            )
        )
        list.add(
            TipsModel(
                "避免过热和过冷",
                "手机电池对温度敏感，避免让手机长时间处于高温或低温环境中。避免将手机暴露在阳光下或者在高温的车内，也不要在极寒的环境下使用手机。"
            )
        )
        list.add(
            TipsModel(
                "正确使用充电方式",
                "尽量避免使用快充模式频繁充电，因为这会加快电池的老化速度。如果有条件，可以选择慢充模式进行充电，有助于延长电池的使用寿命。"
            )
        )
        list.add(
            TipsModel(
                "定期充放电",
                "为了保持电池的健康，建议定期进行一次完全的充电和放电。即使现代智能手机不需要经常深度充放电以校准电池容量，偶尔这样做有助于保持电池的性能。"
            )
        )
        list.add(
            TipsModel(
                "调整亮度和使用习惯",
                "减少手机屏幕亮度和使用时间，特别是在不需要的时候。关闭不必要的后台应用程序和功能，以减少电池消耗。使用省电模式或智能调节功能，可以根据使用情况自动调整电池和性能设置。"
            )
        )
        return list
    }

}
