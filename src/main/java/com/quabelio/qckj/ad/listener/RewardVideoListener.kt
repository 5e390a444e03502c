package com.quabelio.qckj.ad.listener

/** Rewarded video events; override the ones needed. */
open class RewardVideoListener {
    /** The video started playing. */
    open fun loadSuccess() {}

    /**
     * Loading or playing failed; code has a default, so a caller can pass only a named msg.
     */
    open fun onError(code: Int? = null, msg: String?) {}

    /** A valid reward, as RewardEcpmInfo JSON. */
    open fun onRewardArrived(json: String) {}

    /** The ad was clicked; RewardEcpmInfo JSON or "". */
    open fun onClick(json: String?) {}

    /** The ad was closed. */
    open fun close() {}
}
