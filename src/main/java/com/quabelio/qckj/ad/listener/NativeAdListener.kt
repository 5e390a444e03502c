package com.quabelio.qckj.ad.listener

/** Native (feed) ad events. */
interface NativeAdListener {
    /**
     * Loading or showing failed; code and msg may be null.
     */
    fun onError(code: Int?, msg: String?)

    /** The ad was exposed. */
    fun show()

    /** The ad's RewardEcpmInfo JSON, sent on exposure. */
    fun onRewardArrived(json: String)
}
