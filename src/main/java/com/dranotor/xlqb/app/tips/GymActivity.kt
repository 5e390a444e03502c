/*
 * Shows five gym workout tips (aerobic, strength, HIIT, yoga and Pilates, dance) as swipeable
 * pages with a dot indicator and a back button. initView puts a TipsAdapter on the view pager,
 * attaches the indicator to that pager, then submits the list from getTips.
 */
package com.dranotor.xlqb.app.tips

import com.dranotor.xlqb.app.adapter.TipsAdapter
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.ActivityGiftBinding
import com.dranotor.xlqb.app.model.TipsModel

class GymActivity : BaseActivity<ActivityGiftBinding>() {

    override fun initView() {
        // A new adapter is made on each initView call and is held only by the pager.
        val adapter = TipsAdapter()
        binding.viewPager.adapter = adapter
        binding.dotIndicator.attachTo(binding.viewPager)
        adapter.submitList(getTips())

        // Closes just this activity.
        binding.actionBack.setOnClickListener { finish() }
    }

    /**
     * Builds a fresh list on every call. Insertion order is page order, and each entry pairs a
     * title with its body text.
     */
    fun getTips(): List<TipsModel> = mutableListOf<TipsModel>().apply {

        add(
            TipsModel(
                "有氧运动",
                """包括跑步、快走、骑行、游泳等，这些运动能够提高心肺功能，增强心血管健康，并有助于控制体重。建议每周至少进行3次，每次持续30分钟以上的有氧运动。"""
            )
        )

        add(
            TipsModel(
                "力量训练",
                """使用自由重量或器械进行力量训练，例如哑铃、杠铃、拉力器等。这些训练可以增强肌肉力量、改善体态，并促进骨骼健康。建议每周进行2-3次全身或分组的力量训练。"""
            )
        )

        add(
            TipsModel(
                "高强度间歇训练（HIIT）",
                """HIIT结合高强度的爆发性运动和短暂的休息期，如跳跃、冲刺、快速俯卧撑等。这种训练可以有效提升代谢率、增强心肺功能，并在短时间内燃烧大量卡路里。建议每周进行1-2次HIIT训练，每次约20-30分钟。"""
            )
        )

        add(
            TipsModel(
                "瑜伽和普拉提",
                """瑜伽和普拉提可以改善柔韧性、姿势和核心力量。瑜伽强调身心平衡和深呼吸，普拉提则注重核心肌群的控制和稳定性。建议每周进行2-3次瑜伽或普拉提课程，每次持续45-60分钟。"""
            )
        )

        add(
            TipsModel(
                "舞蹈和有氧操",
                """舞蹈和有氧操结合音乐节奏和动态动作，增强心肺功能、改善协调性和节奏感。这些活动可以增加运动乐趣，减轻压力，并促进身体的灵活性和耐力。建议每周参与1-2次舞蹈或有氧操课程，每次约30-60分钟。"""
            )
        )
    }
}
