/*
 * Immutable pair of category and module strings, compared by value through the data class
 * equality.
 */
package com.galtavik.hdzb.common.model

data class BodyProductParams(
    val category: String, // 商品类别
    val module: String,   // 模块名
)
