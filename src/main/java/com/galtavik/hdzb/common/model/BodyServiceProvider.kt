/*
 * Holds searchText, the page and pageSize integers, and an optional fromWarehouseType.
 */
package com.galtavik.hdzb.common.model

data class BodyServiceProvider(
    val searchText: String,
    val page: Int,
    val pageSize: Int,
    val fromWarehouseType: String?     // 仓库类型
)
