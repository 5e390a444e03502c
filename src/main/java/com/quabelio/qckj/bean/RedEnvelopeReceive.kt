package com.quabelio.qckj.bean

/**
 * EventBus event: the reward ad paid out, so the tapped red envelope is claimed.
 */
class RedEnvelopeReceive
