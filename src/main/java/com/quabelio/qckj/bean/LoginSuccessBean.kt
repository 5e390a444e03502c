package com.quabelio.qckj.bean

/**
 * The signed-in user, parsed with Gson from the page's JSON and posted on EventBus when it changes.
 * The custom texts, when set, are shown instead of the id and the coin count.
 */
class LoginSuccessBean {
    /**
     * Field names are the page's JSON keys; Gson matches by name, so renaming one breaks parsing.
     */
    var id: String? = null
    var headimg: String? = null
    var nickname: String? = null
    var coins: String? = null
    var customIdText: String? = null
    var customCoinsText: String? = null
}
