package com.quabelio.qckj.bean

/**
 * One message of the red-envelope group chat, parsed with Gson from the server's list: who sent
 * it (name, avatar), its greeting and the amount it holds. [isClicked] and [isOver] are local
 * state: claimed by this user, and no longer claimable.
 */
class RedEnvelopeBean {
    var id: String? = null
    var name: String? = null
    var avatar: String? = null
    var content: String? = null
    var amount: String? = null
    var isClicked: Boolean = false
    var isOver: Boolean = false

    override fun toString(): String =
        "RedEnvelopeBean(id=$id, name=$name, content=$content, amount=$amount, isClicked=$isClicked, isOver=$isOver)"
}
