package com.quabelio.qckj.bean

/**
 * EventBus event: the user asked to withdraw money.
 */
class GoWithdrawMoney
