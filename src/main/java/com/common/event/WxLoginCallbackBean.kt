package com.common.event

/**
 * EventBus event: the code of a WeChat login, handed to the page as it is.
 */
class WxLoginCallbackBean(val code: String)
