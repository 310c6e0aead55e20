/*
 * Groups userName, idCard and two picture strings into one immutable value; all four fields are
 * non-null.
 */
package com.galtavik.hdzb.common.model

data class BodyRealName(
    val userName: String,
    val idCard: String,
    val idPic1: String,   // 身份证照片
    val idPic2: String
)
