/*
 * Declares the agreement, SMS code, registration and password recovery calls. Each is posted as an
 * HttpResult Observable with a request body, except the agreement query. That query sends none and
 * is typed to AgreementBean.
 */
package com.galtavik.hdzb.common.api;

import com.galtavik.hdzb.common.model.BodyFindPassword;
import com.galtavik.hdzb.common.model.BodyRegister;
import com.galtavik.hdzb.common.model.BodySendCode;
import com.galtavik.hdzb.tabmine.model.AgreementBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ServerApi_normal {

    /**
     * 获取服务协议、广告协议
     * @return
     */
    @POST("agreement/getAgreementList")
    Observable<HttpResult<AgreementBean>> getAgreementList();

    /**
     * 发送验证码
     * @param bodySendCode
     * @return
     */
    @POST("sms/sendCode")
    Observable<HttpResult<Object>> sendSMSCode(@Body BodySendCode bodySendCode);


    /**
     * 用户注册接口
     * @param bodyRegister
     * @return
     */
    @POST("userMgr/register")
    Observable<HttpResult<Object>> register(@Body BodyRegister bodyRegister);


    /**
     * 找回密码
     * @param body
     * @return
     */
    @POST("userMgr/findPassword")
    Observable<HttpResult<Object>> findPassword(@Body BodyFindPassword body);



}
