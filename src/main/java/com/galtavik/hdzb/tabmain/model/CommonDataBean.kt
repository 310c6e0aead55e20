/*
 * isSelect lies outside the constructor, so equals and copy ignore it.
 */
package com.galtavik.hdzb.tabmain.model

/**
 * 筛选弹窗的选项：id/value，isSelect 为本地选中状态
 */
data class CommonDataBean(val id: String, val value: String) {
    var isSelect = false
}
