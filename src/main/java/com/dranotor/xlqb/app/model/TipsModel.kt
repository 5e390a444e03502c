package com.dranotor.xlqb.app.model

/**
 * 建议实体类
 *
 */
class TipsModel(val title: String = "", val content: String = "")
