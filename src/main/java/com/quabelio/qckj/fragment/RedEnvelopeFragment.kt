/*
 * Shows a chat-style list of red envelope items that grows one item at a time, fed by a network
 * request and paced by a main-looper Handler. requsetResult posts fetched beans into dataResults.
 * The observer set up in onResume appends them to the pending list. showRedData seeds the adapter
 * and schedules message 1, whose handler moves one bean into the adapter and calls showRedData
 * again, so the two form a loop. pauseScroll breaks the loop when the fragment is hidden or
 * paused, the queue is empty, or a RedEnvelopeLoop event turns it off. A tap records mClickPos and
 * posts RewardAdShow, and a later RedEnvelopeReceive event marks that item as claimed.
 */
package com.quabelio.qckj.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.ext.click
import com.common.ext.tryCatch
import com.common.utils.CoroutineScopeUtil
import com.common.utils.LogUtil
import com.common.utils.UnPeekLiveData
import com.quabelio.qckj.R
import com.quabelio.qckj.adapter.RedEnvelopeAdapter
import com.quabelio.qckj.adapter.RedEnvelopeEntity
import com.quabelio.qckj.api.ServiceRepository
import com.quabelio.qckj.bean.GoWithdrawMoney
import com.quabelio.qckj.bean.LoginSuccessBean
import com.quabelio.qckj.bean.RedEnvelopeBean
import com.quabelio.qckj.bean.RedEnvelopeLoop
import com.quabelio.qckj.bean.RedEnvelopeReceive
import com.quabelio.qckj.bean.RewardAdShow
import com.quabelio.qckj.databinding.FragmentRedEnvelopeBinding
import com.quabelio.qckj.pop.ReceiveColdCoinDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedEnvelopeFragment : Fragment() {
    private var mBinding: FragmentRedEnvelopeBinding? = null
    /**
     * Queue of fetched beans not yet shown; both the handler and showRedData take from its head.
     */
    private val list by lazy { mutableListOf<RedEnvelopeBean>() }
    private val mRedEnvelopeAdapter by lazy { RedEnvelopeAdapter(getActivity()) }
    /**
     * Guards the one-time observer registration and first request in onResume.
     */
    private var mFirstLoad = true
    /**
     * The request coroutine posts into this, and the observer registered in onResume receives each
     * result.
     */
    private val dataResults: UnPeekLiveData<List<RedEnvelopeBean>> by lazy {
        UnPeekLiveData<List<RedEnvelopeBean>>()
    }
    /**
     * refresh is the gap in milliseconds between appended items; delay is only passed to the
     * adapter in rmb mode.
     */
    private var delay = 3000
    private var refresh = 3200
    /**
     * Built on the main looper, so each append and scroll runs on the UI thread.
     */
    private val mHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                tryCatch {
                    LogUtil.d("红包数据添加")
                    // Each message moves exactly one bean; its flags are reset so it shows as
                    // unclaimed and not over.
                    list.removeAt(0).let {
                        it.isClicked = false
                        it.isOver = false
                        mRedEnvelopeAdapter.add(RedEnvelopeEntity(it))
                        // Caps the visible list at 10 items by dropping the oldest once the 11th
                        // is added; the clicked position moves up with its item.
                        if (mRedEnvelopeAdapter.itemCount > 10) {
                            mRedEnvelopeAdapter.removeAt(0)
                            mClickPos--
                        }
                        mBinding?.recyclerView?.smoothScrollToPosition(mRedEnvelopeAdapter.itemCount - 1)
                    }
                }
                // Calling showRedData after each item schedules the next message, which keeps the
                // loop running while beans remain and the fragment is visible.
                showRedData()
            }
        }
    }
    /**
     * "1" selects rmb mode: the adapter is configured, the header shows ivGoldNum2 and the notice,
     * and taps on over or claimed items open the over dialog.
     */
    var isRmb = "0"

    companion object {
        /**
         * Stores every value in the arguments bundle; delay and refresh default to 3000 and 3200
         * ms.
         */
        fun newInstance(
            params: String,
            url: String,
            isRmb: String = "0",
            notice: String = "",
            delay: Int = 3000,
            refresh: Int = 3200
        ): RedEnvelopeFragment {
            val args = Bundle()
            args.putString("params", params)
            args.putString("url", url)
            args.putString("isRmb", isRmb)
            args.putString("notice", notice)
            args.putInt("delay", delay)
            args.putInt("refresh", refresh)
            val fragment = RedEnvelopeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing value gives null, and toString turns it into "null", which fails the "1"
        // checks just like the default.
        isRmb = requireArguments().getString("isRmb").toString()
        delay = requireArguments().getInt("delay", 3000)
        refresh = requireArguments().getInt("refresh", 3200)
        // An explicit 0 is replaced by the default, so the loop never schedules with no wait.
        if (delay == 0) {
            delay = 3000
        }
        if (refresh == 0) {
            refresh = 3200
        }
        LogUtil.e("onCreate>>>>>>>>>>>$isRmb,$delay,$refresh")
        if (isRmb == "1") {
            mRedEnvelopeAdapter.isRmb()
            mRedEnvelopeAdapter.setDelay(delay)
        }
        mRedEnvelopeAdapter.addOnItemChildClickListener(R.id.ivRedClick) { _, _, position ->
            tryCatch {
                LogUtil.e("OnItemChildClickListener>>>>>>>>>>>$position")
                if (isRmb == "1") {
                    val over =
                        mRedEnvelopeAdapter.getItem(position)?.bean?.isOver!!
                    val clicked =
                        over || mRedEnvelopeAdapter.getItem(position)?.bean?.isClicked!!
                    if (over || clicked) {
                        ReceiveColdCoinDialog(requireActivity()).showOver()
                        return@tryCatch
                    }
                }
                // Debounce: a tap is accepted only more than 300 ms after the last accepted one.
                // For example, with mPreTime at 1000, a tap at 1250 is ignored and one at 1301 is
                // accepted. Only an unclaimed item records mClickPos and requests the reward ad;
                // the item is marked claimed later in receiveRedUpdateState.
                if (System.currentTimeMillis() - mPreTime > 300) {
                    if (mRedEnvelopeAdapter.getItem(position)?.bean?.isClicked == false) {
                        mPreTime = System.currentTimeMillis()
                        mClickPos = position
                        //点击获取奖励
                        EventBus.getDefault().post(RewardAdShow())
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragmentRedEnvelopeBinding.inflate(inflater, container, false)
        LogUtil.e("onCreateView>>>>>>>>>>")
        tryCatch {
            // Paired with the unregister in onDestroyView, so events arrive only while a view
            // exists.
            EventBus.getDefault().register(this@RedEnvelopeFragment)
        }
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the gold counter for one specific host package.
        if (requireActivity().packageName == "com.qyf.kjwl") {
            mBinding!!.rlGoldNum.visibility = View.GONE
        }

        mBinding?.ivGoldNumCash?.click {
            EventBus.getDefault().post(GoWithdrawMoney())
        }
        mBinding?.recyclerView?.layoutManager = LinearLayoutManager(getActivity())
        mBinding?.recyclerView?.adapter = mRedEnvelopeAdapter
        LogUtil.d("onViewCreated>>>>>>1")
        if (requireActivity().packageName == "com.zwhd.app.tool") {
            mBinding!!.rootView.setBackgroundResource(R.mipmap.bg_red_envelop)
            mBinding!!.recyclerView.setBackgroundColor(resources.getColor(R.color.transparent))
            mBinding!!.tvName.setTextColor(resources.getColor(R.color.white))
            mBinding!!.tvGoldNum.setTextColor(resources.getColor(R.color.white))
        }

        // The group title text depends on the host package name.
        if (requireActivity().packageName == "com.fthbp.gst") {
            mBinding!!.tvName.text = "红包群12(1203)"
        } else if (requireActivity().packageName == "com.xmddz.gst") {
            mBinding!!.tvName.text = "红包群13(1203)"
        }else if (requireActivity().packageName == "com.zldd.rlqc") {
            mBinding!!.tvName.text = " 财源滚滚(999+)"
        }

        if (isRmb == "1") {
            mBinding!!.ivGoldNum.visibility = View.GONE
            mBinding!!.ivGoldNum2.visibility = View.VISIBLE
            // The notice bar is shown only when a non-empty notice was passed in.
            val notice = requireArguments().getString("notice")
            if (!TextUtils.isEmpty(notice)) {
                mBinding!!.llNotice.visibility = View.VISIBLE
                mBinding!!.tvNotice.isSelected = true
                mBinding!!.tvNotice.text = notice
            }
        }
    }

    internal var mPreTime: Long = 0

    @SuppressLint("HandlerLeak")
    internal fun pauseScroll() {
        // Clearing every message cancels the pending message 1, which stops the loop until
        // showRedData schedules it again.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Params are comma-separated as app-id, company-code and an optional uuid. "a,b" sends two
     * fields and "a,b,c" adds uuid. "a" or "a,b,c,d" is logged and dropped.
     */
    private fun requsetResult() {
        val params = requireArguments().getString("params")
        var url = requireArguments().getString("url")
        // An empty url falls back to this literal path.
        if (TextUtils.isEmpty(url)) {
            url = "null/api/redpack"
        }
        LogUtil.e("url>>$url")
        if (params.isNullOrEmpty() || url.isNullOrEmpty()) {
            LogUtil.e("params or url is null $params - $url")
            return
        }
        val paramList = params.split(",")
        if (paramList.size != 2 && paramList.size != 3) {
            LogUtil.e("红包群参数格式不正确")
            return
        }
        // Copies url into a val for the coroutine to use.
        val endpoint = url
        CoroutineScopeUtil.launch {
            val bodyParams = mutableMapOf<String, String>()
            bodyParams["app-id"] = paramList[0]
            bodyParams["company-code"] = paramList[1]
            bodyParams["game-type"] = "2"
            if (paramList.size == 3) {
                bodyParams["uuid"] = paramList[2]
            }
            LogUtil.e("红包群请求>>$bodyParams,$endpoint")
            val result = ServiceRepository.goRedPack(endpoint, bodyParams)
            LogUtil.e("红包群结果>>$result")
            // postValue may be called from any thread, and the observer then runs on the main
            // thread.
            dataResults.postValue(result)
        }
    }

    /**
     * True while a RedEnvelopeLoop event has paused the loop, so onResume does not restart it.
     */
    internal var mRedPopShow = false
    /**
     * Adapter position of the last accepted tap; -1 until the first one.
     */
    private var mClickPos = -1

    internal fun showRedData() {
        LogUtil.d("showRedData>>>  $isHidden  ${list.size}")
        tryCatch {
            if (!isHidden && list.isNotEmpty()) {
                // The hasMessages check keeps a single message chain alive. showRedData is called
                // from onResume, onHiddenChanged, the observer and the handler, so without it the
                // append rate would multiply.
                if (!mHandler.hasMessages(1)) {
                    if (mRedEnvelopeAdapter.itemCount == 0) {
                        // Initial seed when the adapter is empty: 3 items if more than 4 are
                        // queued, otherwise all of them. With 10 queued, 3 are shown and 7 remain;
                        // with 4 queued, all 4 are shown.
                        for (i in 0 until if (list.size > 4) 3 else list.size) {
                            list.removeAt(0).let {
                                it.isClicked = false
                                it.isOver = false
                                mRedEnvelopeAdapter.add(RedEnvelopeEntity(it))
                            }
                        }
                    }
                    //延迟时间
                    mHandler.sendEmptyMessageDelayed(1, refresh.toLong())
                }
                // Refetches once 5 or fewer beans remain, so new data arrives before the queue
                // runs dry. This runs on every tick while the queue is low, so several requests
                // may be issued.
                if (list.size <= 5) {
                    requsetResult()
                }
            } else {
                // When the fragment is hidden or the queue is empty, the pending message is
                // cancelled.
                pauseScroll()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment resumes the loop, and hiding it falls into the pause branch of
        // showRedData.
        showRedData()
    }

    override fun onResume() {
        super.onResume()
        if (!mRedPopShow) {
            showRedData()
        }
        // The observer and first request are set up once; the observer is bound to the fragment,
        // not to one view, so results keep coming when the view is made again.
        if (mFirstLoad) {
            mFirstLoad = false
            // The observer appends each result but restarts the loop only when the queue was
            // empty. Otherwise a message is already pending, or the loop was stopped for a reason
            // that new data does not clear.
            dataResults.observe(this) {
                val isEmpty = list.isEmpty()
                list.addAll(it)
                if (isEmpty)
                    showRedData()
            }
            requsetResult()
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d("onPause>>>>>>")
        // Stops the loop while paused; onResume restarts it unless a popup paused it.
        pauseScroll()
    }

    fun updateNotice(notice: String) {
        // Shows the notice bar and sets the text; isSelected lets the text view scroll its content
        // if it is set up for that.
        mBinding!!.llNotice.visibility = View.VISIBLE
        mBinding!!.tvNotice.isSelected = true
        mBinding!!.tvNotice.text = notice
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRedUpdateState(bean: RedEnvelopeReceive) {
        // Marks the last tapped item as claimed and rebinds only that row with the "receiver"
        // payload. It is ignored while hidden or before any tap.
        if (!isHidden && mClickPos >= 0) {
            tryCatch {
                mRedEnvelopeAdapter.getItem(mClickPos)?.bean?.isClicked =
                    true
                mRedEnvelopeAdapter.notifyItemChanged(mClickPos, "receiver")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRedEnvelopeLoop(bean: RedEnvelopeLoop) {
        // While hidden, loop events are ignored and mRedPopShow keeps its previous value.
        if (isHidden) {
            return
        }
        tryCatch {
            // isLoop false pauses the loop and blocks onResume from restarting it; true clears the
            // block and resumes.
            if (!bean.isLoop) {
                mRedPopShow = true
                pauseScroll()
            } else {
                mRedPopShow = false
                showRedData()
            }
        }
    }

    //用户信息变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(bean: LoginSuccessBean) {
        tryCatch {
            // Shows customCoinsText when it is non-empty, otherwise the coins value.
            mBinding?.tvGoldNum?.text =
                (if (TextUtils.isEmpty(bean.customCoinsText)) bean.coins else bean.customCoinsText).toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns the handler's mBinding?. scroll call into a no-op after the
        // view is gone.
        mBinding = null
        tryCatch {
            if (EventBus.getDefault().isRegistered(this@RedEnvelopeFragment)) {
                EventBus.getDefault().unregister(this@RedEnvelopeFragment)
            }
        }
    }
}
