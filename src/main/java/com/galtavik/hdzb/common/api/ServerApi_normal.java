package com.galtavik.hdzb.common.api;

import com.galtavik.hdzb.common.model.BodyFindPassword;
import com.galtavik.hdzb.common.model.BodyRegister;
import com.galtavik.hdzb.common.model.BodySendCode;
import com.galtavik.hdzb.tabmine.model.AgreementBean;

import h.a.b0;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Calls made before login: agreements, SMS code, registration and password recovery. When no token
 * is stored, the interceptor adds only User-Agent to these requests.
 */
public interface ServerApi_normal {

    /**
     * 获取服务协议、广告协议
     * @return
     */
    @POST("agreement/getAgreementList")
    b0<HttpResult<AgreementBean>> getAgreementList();

    /**
     * 发送验证码
     * @param bodySendCode
     * @return
     */
    @POST("sms/sendCode")
    b0<HttpResult<Object>> sendSMSCode(@Body BodySendCode bodySendCode);


    /**
     * 用户注册接口
     * @param bodyRegister
     * @return
     */
    @POST("userMgr/register")
    b0<HttpResult<Object>> register(@Body BodyRegister bodyRegister);


    /**
     * 找回密码
     * @param body
     * @return
     */
    @POST("userMgr/findPassword")
    b0<HttpResult<Object>> findPassword(@Body BodyFindPassword body);



}
