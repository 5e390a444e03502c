package com.quabelio.qckj.adapter

import com.quabelio.qckj.bean.RedEnvelopeBean

/** One row of [RedEnvelopeAdapter]: the envelope [bean]. */
class RedEnvelopeEntity(val bean: RedEnvelopeBean) {
    /** Set once the adapter has scheduled this row's turn to "over" (RMB mode). */
    internal var overScheduled = false
}
