package com.galtavik.hdzb.common.model

/**
 * 我的问题
 * */
data class BodySubmitAQ(
    val problemStatement: String,
    val picturePaths:List<String>
)
