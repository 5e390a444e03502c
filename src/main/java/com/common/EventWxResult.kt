package com.common

/**
 * EventBus event: a result returned from WeChat, passed on to the page when present.
 */
class EventWxResult(val result: String?)
