package com.quabelio.qckj.bean

/**
 * One message of the red-envelope group chat, parsed with Gson from the server's list: who sent
 * it (name, avatar) and its greeting. [isClicked] and [isOver] are local state: claimed by this
 * user, and no longer claimable.
 */
class RedEnvelopeBean {
    var name: String? = null
    var avatar: String? = null
    var content: String? = null
    /**
     * Gson uses the no-argument constructor, so these start false when the JSON lacks them.
     */
    var isClicked: Boolean = false
    var isOver: Boolean = false
}
