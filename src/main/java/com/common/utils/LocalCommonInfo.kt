package com.common.utils

/**
 * Local state that outlives the process: whether the user has accepted the agreement.
 */
object LocalCommonInfo {
    private const val KEY_AGREEMENT = "KEY_AGREEMENT"

    /**
     * A missing key reads as null, so the agreement counts as not accepted until it is set.
     */
    fun isAgreement(): Boolean = SPUtils.getString(KEY_AGREEMENT) == "1"

    fun setAgreement(agreed: Boolean) {
        SPUtils.putString(KEY_AGREEMENT, if (agreed) "1" else "0")
    }
}
