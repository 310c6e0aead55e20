/*
 * Wraps the single code string, and equality and hashing follow it.
 */
package com.galtavik.hdzb.common.model

data class BodySelectNormalProblemByType(
    val code: String // 问题类型编码
)
