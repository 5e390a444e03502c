/*
 * Fills each tips row from a TipsModel's title and content.
 */
package com.dranotor.xlqb.app.adapter

import com.dranotor.xlqb.app.base.BaseAdapter
import com.dranotor.xlqb.app.databinding.TipsItemBinding
import com.dranotor.xlqb.app.model.TipsModel

class TipsAdapter : BaseAdapter<TipsItemBinding, TipsModel>() {
    override fun convert(
        position: Int,
        binding: TipsItemBinding,
        item: TipsModel?
    ) {
        // A null item sets both texts to null, leaving them blank.
        binding.title.text = item?.title
        binding.content.text = item?.content
    }
}
