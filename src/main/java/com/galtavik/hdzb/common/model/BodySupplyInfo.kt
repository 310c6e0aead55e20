package com.galtavik.hdzb.common.model

/**
 * 供货方信息
 * */
data class BodySupplyInfo(
    val lawyer: String,//法律人
    val lawyerPhone: String,//法律人联系电话
    val idcardHeadPic: String,//身份证正面
    val idcardNationalPic: String,//身份证反面
    val licencePic: String,//营业执照照片
    val doorPic: String,//门店门头照
    val storePic: String,//店内照
    val id: String
)
