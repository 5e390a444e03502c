/*
 * Shows five gift and surprise ideas as swipeable pages with a dot indicator. initView builds one
 * TipsAdapter, makes it the pager's adapter and attaches the indicator to the pager. Only then
 * does it submit the list from getTips, and the back action ends the activity.
 */
package com.dranotor.xlqb.app.tips

import com.dranotor.xlqb.app.adapter.TipsAdapter
import com.dranotor.xlqb.app.base.BaseActivity
import com.dranotor.xlqb.app.databinding.ActivityGiftBinding
import com.dranotor.xlqb.app.model.TipsModel

/**
 * 送礼物技巧
 *
 */
class GiftActivity : BaseActivity<ActivityGiftBinding>() {

    override fun initView() {
        TipsAdapter().apply {
            binding.viewPager.adapter = this
            binding.dotIndicator.attachTo(binding.viewPager)
            submitList(getTips())
        }
        binding.actionBack.setOnClickListener { finish() }
    }

    /**
     * Each call allocates a new list of five TipsModel entries, and their add order sets the page
     * order.
     */
    fun getTips(): List<TipsModel> {
        val list = mutableListOf<TipsModel>()
        list.add(
            TipsModel(
                "浪漫晚餐",
                "计划一个浪漫的晚餐，地点可以选择她最喜欢的餐厅或者在家中亲自下厨。提前布置好餐桌，点上蜡烛，播放她喜欢的背景音乐，准备她最爱的菜肴和甜点。晚餐结束后，可以送上一束她最喜欢的花。"
            )
        )
        list.add(
            TipsModel(
                "手工礼物",
                "制作一个独一无二的手工礼物，比如一本回忆相册，里面放入你们一起经历的美好时刻的照片和小故事。你可以写下一些感人的文字或者对未来的美好愿景，封面可以设计得特别一些，让她感受到你的用心和爱意。"
            )
        )
        list.add(
            TipsModel(
                "惊喜旅行",
                "计划一个周末短途旅行，选择一个她一直想去但还没去过的地方。提前安排好住宿和行程，不要告诉她目的地，只告诉她需要准备的衣物和物品。旅途中的每个环节都尽量保持神秘感，最后到达目的地时，她一定会非常惊喜和开心。"
            )
        )
        list.add(
            TipsModel(
                "特别的一天",
                "为她安排一个她专属的特别一天，从早到晚都围绕她的兴趣和喜好。早上准备她喜欢的早餐，然后带她去做她一直想尝试的活动，比如绘画课、烹饪课或瑜伽课。午餐后可以去她喜欢的地方散步或购物，晚上可以安排一个放松的电影夜或温泉之旅。"
            )
        )
        list.add(
            TipsModel(
                "爱心传递",
                "在她的工作或学习环境中，偷偷留下小惊喜。可以在她的包包里放一张甜蜜的字条，在她的桌子上留下一小块她喜欢的巧克力，或者在她的车上挂一个可爱的吊饰。小小的惊喜会在她的一天中带来无尽的甜蜜和快乐。"
            )
        )
        // The mutable list is exposed only through the read-only List type.
        return list
    }

}
