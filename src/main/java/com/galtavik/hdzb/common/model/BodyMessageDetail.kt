package com.galtavik.hdzb.common.model

/**
 * 消息详情
 */
data class BodyMessageDetail(val id: String)
