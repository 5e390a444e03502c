package com.common

/**
 * EventBus event: the result of a WeChat payment, as the error code the page receives.
 */
class EventPayResult(val wx_error_code: String)
