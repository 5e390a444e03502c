/*
 * Shows five general health tips (daily exercise, diet, sleep, stress management, check-ups) as
 * pages in a view pager with a dot indicator and a back button. The setup matches the gym tips
 * screen, reusing the same layout binding, and only the text that getTips returns differs.
 */
package com.dranotor.xlqb.app.tips

import com.dranotor.xlqb.app.adapter.TipsAdapter
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.ActivityGiftBinding
import com.dranotor.xlqb.app.model.TipsModel

class HealthActivity : BaseActivity<ActivityGiftBinding>() {

    override fun initView() {
        val adapter = TipsAdapter()
        binding.viewPager.adapter = adapter
        binding.dotIndicator.attachTo(binding.viewPager)
        // The list goes to the adapter only after the pager and indicator are wired, so the whole
        // setup stays within this one method.
        adapter.submitList(getTips())

        binding.actionBack.setOnClickListener { finish() }
    }

    /**
     * Returns a new mutable list each time, typed as read-only List; the order of the add calls is
     * the order of the pages.
     */
    fun getTips(): List<TipsModel> = mutableListOf<TipsModel>().apply {

        // This raw string runs onto a second line, so its body text ends with a newline that the
        // other entries lack.
        add(
            TipsModel(
                "日常运动",
                """每天至少进行30分钟的有氧运动，如快步走、慢跑、骑自行车或游泳。此外，每周至少两次进行力量训练，以增强肌肉和骨骼。保持身体活动不仅有助于控制体重，还可以提高心肺健康和整体身体功能。
"""
            )
        )

        add(
            TipsModel(
                "健康饮食",
                """采用均衡的饮食习惯，多食新鲜水果、蔬菜和全谷物，限制加工食品和高糖食品的摄入。保持适量的蛋白质摄入，选择健康的脂肪来源，如橄榄油、坚果和鱼类。定期饮水并减少咖啡因和酒精的摄入量。"""
            )
        )

        add(
            TipsModel(
                "充足睡眠",
                """每晚保持7-9小时的充足睡眠时间，建立稳定的睡眠时间表。避免在睡前使用电子设备和咖啡因，营造一个安静、舒适的睡眠环境。良好的睡眠有助于提升免疫系统功能、增强心理健康和调节体重。"""
            )
        )

        add(
            TipsModel(
                "压力管理",
                """学习有效的压力管理技巧，如深呼吸、冥想或瑜伽。建立良好的工作与生活平衡，合理安排时间和优先处理任务。寻求社交支持，与朋友和家人分享感受和情绪，避免孤立和过度承压。"""
            )
        )

        add(
            TipsModel(
                "定期体检",
                """定期进行身体检查和健康筛查，包括血压、血糖、胆固醇和癌症筛查。及时接种疫苗，并咨询医生建议以了解个人健康状况。早期发现和治疗潜在的健康问题，有助于预防疾病并维护整体健康。"""
            )
        )
    }
}
