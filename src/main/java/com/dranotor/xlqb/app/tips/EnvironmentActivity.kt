/*
 * Presents four environmental-protection tips as pages in a pager with a dot indicator, using the
 * same binding and wiring as the other tips screens.
 */
package com.dranotor.xlqb.app.tips

import com.dranotor.xlqb.app.adapter.TipsAdapter
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.ActivityGiftBinding
import com.dranotor.xlqb.app.model.TipsModel

/**
 * 环境保护 - 减少能源消耗、减少废物、水资源、可持续消费
 *
 */
class EnvironmentActivity : BaseActivity<ActivityGiftBinding>() {

    /**
     * The adapter is set on the pager before the indicator is attached, and the tips are submitted
     * only after both are wired.
     */
    override fun initView() {
        TipsAdapter().apply {
            binding.viewPager.adapter = this
            binding.dotIndicator.attachTo(binding.viewPager)
            submitList(getTips())
        }
        binding.actionBack.setOnClickListener { finish() }
    }

    /**
     * Returns a freshly built list each time. Pages follow the order of the add calls, with energy
     * use first and sustainable consumption last.
     */
    fun getTips(): List<TipsModel> {
        val list = mutableListOf<TipsModel>()
        list.add(
            TipsModel(
                "能源使用",
                "减少能源消耗，选择使用节能电器和灯具，定期清洁和维护设备以保持高效运转。利用可再生能源如太阳能或风能，减少对化石燃料的依赖。在不使用时及时关闭电器设备和灯光，以及利用智能家居技术控制能源消耗。"
            )
        )
        list.add(
            TipsModel(
                "减少废物",
                "采用“三R原则”——减少（Reduce）、重复使用（Reuse）、回收（Recycle）。减少使用一次性产品，选择可重复使用的商品和包装，尽量选择可回收的材料并进行妥善回收。避免过度包装和购买过多不必要的物品。"
            )
        )
        list.add(
            TipsModel(
                "水资源管理",
                "节约水资源，修复漏水和滴漏的水龙头、水管等设施。安装节水装置如低流量淋浴头和厕所冲水器，选择洗衣机和洗碗机等高效节水的家电。在日常生活中养成节约用水的习惯，如使用浇水和洗车等活动的雨水收集。"
            )
        )
        list.add(
            TipsModel(
                "可持续消费",
                "、选择购买可持续和环保认证的产品，如有机食品、环保清洁产品和无毒家居用品。支持本地生产和小农场，减少食品和商品的运输距离。了解产品的生产过程和材料来源，选择对环境影响较小的选项。\n\n"
            )
        )
        // The list is returned as a List, so callers see it as read-only.
        return list
    }

}
