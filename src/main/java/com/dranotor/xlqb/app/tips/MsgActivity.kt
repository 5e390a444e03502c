/*
 * Shows five communication tips (listening, clear expression, respect, finding common ground,
 * resolving conflict) as swipeable pages with a dot indicator. It follows the same setup as the
 * other tip screens: adapter on pager, indicator attached, list submitted, back button finishing
 * the activity.
 */
package com.dranotor.xlqb.app.tips

import com.dranotor.xlqb.app.adapter.TipsAdapter
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.ActivityGiftBinding
import com.dranotor.xlqb.app.model.TipsModel

class MsgActivity : BaseActivity<ActivityGiftBinding>() {

    override fun initView() {
        val adapter = TipsAdapter()
        binding.viewPager.adapter = adapter
        binding.dotIndicator.attachTo(binding.viewPager)
        adapter.submitList(getTips())

        binding.actionBack.setOnClickListener { finish() }
    }

    /**
     * Five title and body pairs, rebuilt on each call, in the order the pages appear.
     */
    fun getTips(): List<TipsModel> = mutableListOf<TipsModel>().apply {

        add(
            TipsModel(
                "倾听与理解",
                """有效沟通的关键在于倾听。给予对方足够的注意力，不打断或提前下结论。确保理解对方的观点和感受，可以通过反馈来确认自己是否正确理解了他们的意图和情感。使用肯定的非言语信号，如眼神接触和微笑，表明你在倾听并且关心对方的意见。"""
            )
        )
        add(
            TipsModel(
                "清晰表达",
                """用简洁明了的语言表达自己的想法和感受。避免使用含糊不清或模棱两可的词语，而是直接陈述你的意图。在必要时，使用具体的例子来解释你的观点，以帮助对方更好地理解你的立场。"""
            )
        )
        // The full-width quotation marks inside this raw string are plain text and need no
        // escaping.
        add(
            TipsModel(
                "尊重和礼貌",
                """在沟通中保持尊重和礼貌非常重要。避免使用侮辱性语言或攻击性的言辞。尊重对方的观点和感受，即使你不同意。使用“我语”，即表达自己的感受和体验，而不是过度指责或批评他人。"""
            )
        )
        add(
            TipsModel(
                "建立共鸣",
                """努力寻找共同点，并建立共鸣。表达理解和同情对方的立场，即使你持有不同意见。通过认同他们的情感状态或体验，使对话更具有建设性和融洽。"""
            )
        )
        // This is the last entry, so it is the final page.
        add(
            TipsModel(
                "解决冲突",
                """当面临冲突时，采取积极的解决方式。避免情绪化的反应，而是冷静地探讨问题的核心。寻求共同解决方案，以满足各方的需求和利益。使用合作性语言，鼓励对方参与解决方案的制定。"""
            )
        )
    }
}
