package com.common.event

/**
 * EventBus event: the WeChat authorisation code that the app exchanges for the user's openid.
 */
class WxPayLoginCallbackBean(val code: String?)
