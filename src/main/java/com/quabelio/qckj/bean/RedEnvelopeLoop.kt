package com.quabelio.qckj.bean

/**
 * EventBus event: pause ([isLoop] false) or resume ([isLoop] true) the red-envelope scroll.
 */
class RedEnvelopeLoop(val isLoop: Boolean)
