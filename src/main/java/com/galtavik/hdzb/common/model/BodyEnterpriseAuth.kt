package com.galtavik.hdzb.common.model

/**
 *  description : 企业认证
 */
data class BodyEnterpriseAuth(
    val name: String,//    公司名称
    val shortName: String,//    公司简称,禁止填写“有限公司”等字样

    val creditCode: String,//    统一社会信用编码
    val address: String,//    注册地址

    val customerName: String,//    开户名称
    val bankName: String,//    开户银行

    val bankNo: String,//    开户账号

    val lawyer: String,//    法人
    val phone: String,//    主体电话：同时作为代理人手机号
    val email: String,//    邮箱
    val idcardHeadPic: String,//    法人或代理人身份证正面
    val idcardNationalPic: String,//    法人或代理人身份证反面
    val licencePic: String,//    营业执照
    val bankPic: String, //银行开户许可证
    val id: String,//	   主体id
)
