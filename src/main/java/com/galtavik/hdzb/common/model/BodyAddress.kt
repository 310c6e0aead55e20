/*
 * Address record whose isDefault field is mutable and is pinned to the JSON key isDefault for
 * fastjson.
 */
package com.galtavik.hdzb.common.model

import com.alibaba.fastjson.annotation.JSONField
import kotlin.jvm.JvmField

data class BodyAddress(
    val consignee: String,
    val phone: String,
    val region: String,
    val detailedAddress: String,
    @JSONField(name = "isDefault")
    @JvmField var isDefault: String,
    val id: String,
)
