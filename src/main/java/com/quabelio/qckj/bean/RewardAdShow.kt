package com.quabelio.qckj.bean

/**
 * EventBus event: show a reward ad (a red envelope was tapped).
 */
class RewardAdShow
