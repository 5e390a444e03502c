package com.quabelio.qckj.ads.bean

/**
 * What an ad reports when shown, clicked or rewarded, sent to the page as JSON. The loaders fill
 * the network name twice, the placement id, the eCPM, 0 and (for rewards) the trans id; the
 * other fields stay empty.
 */
data class RewardEcpmInfo(
    val adNetwork: String?,
    val adNetworkName: String?,
    val placementId: String?,
    val ecpm: String?,
    val adType: Int,
    val userId: String?,
    val channel: String?,
    val subChannel: String?,
    val scenarioId: String?,
    val requestId: String?,
    val levelTag: String?,
    val errorMsg: String?,
    val customData: String?,
    val transId: String?,
    val extra: Map<String, String>?
)
