package com.galtavik.hdzb.common.model

/**
 * 消息列表
 */
data class BodyMessageList(val type: String,
                           val page: Int,
                           val pageSize: Int)
