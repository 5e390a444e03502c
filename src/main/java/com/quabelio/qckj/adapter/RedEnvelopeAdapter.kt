package com.quabelio.qckj.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.common.utils.ImageLoaderUtil
import com.quabelio.qckj.R

/**
 * The red-envelope group chat: one row per [RedEnvelopeEntity], each with a clickable envelope
 * (`ivRedClick`). A claimed envelope (`isClicked`) shows "已领取", also on a partial rebind with
 * the "receiver" payload. In RMB mode ([isRmb]) each envelope turns "over" (`isOver`, greyed,
 * "已领完") [setDelay] ms after it is first bound.
 */
class RedEnvelopeAdapter(private val activity: Activity?) :
    BaseQuickAdapter<RedEnvelopeEntity, QuickViewHolder>() {
    /**
     * Main looper: the delayed turnOver changes items and notifies the adapter, which must run on
     * the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var rmb = false
    /**
     * Default 3000 ms, so an envelope runs out 3 s after its first bind.
     */
    private var delay = 3000

    /** Switches the adapter to RMB mode, where envelopes run out after [setDelay] ms. */
    fun isRmb() {
        rmb = true
    }

    /** Time in ms from an envelope's first bind until it turns over (RMB mode). */
    fun setDelay(ms: Int) {
        delay = ms
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        QuickViewHolder(R.layout.item_red_envelope, parent)

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RedEnvelopeEntity?) {
        item ?: return
        val bean = item.bean
        holder.setText(R.id.tvName, bean.name.orEmpty())
        holder.setText(R.id.tvContent, bean.content.orEmpty())
        // Skips the avatar load once the host is destroyed; a null activity still loads.
        if (activity?.isDestroyed != true) {
            ImageLoaderUtil.loadAvatar(holder.getView<ImageView>(R.id.ivAvatar), bean.avatar)
        }
        bindState(holder, item)
        // overScheduled lets each row schedule at most one turn, however often scrolling rebinds
        // it.
        if (rmb && !bean.isOver && !item.overScheduled) {
            item.overScheduled = true
            // The delay is read now, so setDelay only affects rows bound afterwards.
            handler.postDelayed({ turnOver(item) }, delay.toLong())
        }
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: RedEnvelopeEntity?,
        payloads: List<Any>
    ) {
        // A "receiver" or "over" payload only changes the envelope's state.
        if (payloads.isEmpty() || item == null) {
            onBindViewHolder(holder, position, item)
        } else {
            bindState(holder, item)
        }
    }

    private fun bindState(holder: QuickViewHolder, item: RedEnvelopeEntity) {
        val bean = item.bean
        // Claimed comes first: a claimed envelope that later runs out still reads 已领取.
        val state = when {
            bean.isClicked -> "已领取"
            bean.isOver -> "已领完"
            else -> "领取红包"
        }
        holder.getView<TextView>(R.id.tvState).text = state
        holder.getView<View>(R.id.ivRedClick).alpha =
            if (bean.isClicked || bean.isOver) 0.5f else 1f
    }

    private fun turnOver(item: RedEnvelopeEntity) {
        item.bean.isOver = true
        // Looks the row up when the timer fires, since rows may have moved; a removed row is only
        // marked over.
        val position = items.indexOf(item)
        // The "over" payload takes the partial bind, which redraws only the state.
        if (position >= 0) notifyItemChanged(position, "over")
    }
}
