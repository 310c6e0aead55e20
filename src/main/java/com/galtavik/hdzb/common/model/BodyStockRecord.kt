/*
 * Bundles a stock search filter with page and page-size values for paged results.
 */
package com.galtavik.hdzb.common.model

data class BodyStockRecord(
    val warehouseType: String, //现货类型(1线上2线下)
    val searchType: String,  //搜索类型(1按车型/2按档口号)
    val searchText: String,  // 搜索框文字
    val page: Int,
    val pageSize: Int

)
