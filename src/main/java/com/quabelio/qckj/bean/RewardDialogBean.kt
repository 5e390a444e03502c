/*
 * Carries a nullable unclaimed-coins string and an integer state, compared by value.
 */
package com.quabelio.qckj.bean

data class RewardDialogBean(val unclaimed_coins: String?,val state: Int)
