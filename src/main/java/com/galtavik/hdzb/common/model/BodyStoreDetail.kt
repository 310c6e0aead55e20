package com.galtavik.hdzb.common.model

/**
 * 档口详情
 *
 * */
data class BodyStoreDetail(
    val id: String

)
