package com.galtavik.hdzb.common.model

/**
 * 提交档口记录
 *
 * */
data class BodyStoreCommitRecord(
    val searchStatus: String

)
