/*
 * Declares the Retrofit interface for the app's signed-in business calls. Its groups cover
 * profile, wallet, store, FAQ, address, order and payment, message, device allocation and stock,
 * product and cart, accessory, bank card, enterprise, upload token, activity and performance
 * endpoints. Each method returns an RxJava Observable of HttpResult, with the payload typed per
 * endpoint. Payloads that vary are typed as Object, and the caller must interpret them. Every call
 * is a POST to a relative path, except logout, which is a GET. Methods taking a Body class send
 * that object as the request body, and methods without one post an empty request.
 */
package com.galtavik.hdzb.common.api;

import com.galtavik.hdzb.common.model.BodyAccessory;
import com.galtavik.hdzb.common.model.BodyAddStore;
import com.galtavik.hdzb.common.model.BodyAddress;
import com.galtavik.hdzb.common.model.BodyAddressBook;
import com.galtavik.hdzb.common.model.BodyAllocate;
import com.galtavik.hdzb.common.model.BodyBankCardInfo;
import com.galtavik.hdzb.common.model.BodyBankNetList;
import com.galtavik.hdzb.common.model.BodyBindCard;
import com.galtavik.hdzb.common.model.BodyCart;
import com.galtavik.hdzb.common.model.BodyCartDel;
import com.galtavik.hdzb.common.model.BodyCheckVersion;
import com.galtavik.hdzb.common.model.BodyCommitOrder;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.BodyDevice;
import com.galtavik.hdzb.common.model.BodyEnterpriseAuth;
import com.galtavik.hdzb.common.model.BodyExpress;
import com.galtavik.hdzb.common.model.BodyMessageDetail;
import com.galtavik.hdzb.common.model.BodyMessageList;
import com.galtavik.hdzb.common.model.BodyModifyCartNum;
import com.galtavik.hdzb.common.model.BodyModifyMobile;
import com.galtavik.hdzb.common.model.BodyModifyPassword;
import com.galtavik.hdzb.common.model.BodyModifyShopCartNum;
import com.galtavik.hdzb.common.model.BodyOrderId;
import com.galtavik.hdzb.common.model.BodyPagination;
import com.galtavik.hdzb.common.model.BodyPay;
import com.galtavik.hdzb.common.model.BodyProductDetail;
import com.galtavik.hdzb.common.model.BodyProductList;
import com.galtavik.hdzb.common.model.BodyProductParams;
import com.galtavik.hdzb.common.model.BodyProfitSettlement;
import com.galtavik.hdzb.common.model.BodyRealName;
import com.galtavik.hdzb.common.model.BodyScan;
import com.galtavik.hdzb.common.model.BodySearchQuestion;
import com.galtavik.hdzb.common.model.BodySelectNormalProblem;
import com.galtavik.hdzb.common.model.BodySelectNormalProblemByType;
import com.galtavik.hdzb.common.model.BodyServiceProvider;
import com.galtavik.hdzb.common.model.BodyStockInfo;
import com.galtavik.hdzb.common.model.BodyStockList;
import com.galtavik.hdzb.common.model.BodyStockRecord;
import com.galtavik.hdzb.common.model.BodyStockRecordDetail;
import com.galtavik.hdzb.common.model.BodyStoreCommitRecord;
import com.galtavik.hdzb.common.model.BodyStoreDetail;
import com.galtavik.hdzb.common.model.BodySubmitAQ;
import com.galtavik.hdzb.common.model.BodySupplyInfo;
import com.galtavik.hdzb.common.model.BodyTransferPay;
import com.galtavik.hdzb.common.model.BodyUpdateAvatar;
import com.galtavik.hdzb.common.model.BodyUse;
import com.galtavik.hdzb.common.model.BodyWarehouseType;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.hotactivities.model.HotActivitiesBean;
import com.galtavik.hdzb.tabmain.message.model.Message;
import com.galtavik.hdzb.tabmain.model.HomeDataBean;
import com.galtavik.hdzb.tabmain.model.body.BodyQiNiu;
import com.galtavik.hdzb.tabmain.performance.model.PerformanceDetailNew;
import com.galtavik.hdzb.tabmain.performance.model.body.BodyUserId;
import com.galtavik.hdzb.tabmain.productintroduce.model.DeviceNumBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductDetailBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductIntroduceBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductParamsBean;
import com.galtavik.hdzb.tabmain.profit.model.ExpectProfitBean;
import com.galtavik.hdzb.tabmain.profit.model.ProfitHistoryBean;
import com.galtavik.hdzb.tabmain.profit.model.ProfitIncomeBean;
import com.galtavik.hdzb.tabmain.profit.model.ProfitInfoBean;
import com.galtavik.hdzb.tabmain.profit.model.ProfitOutcomeBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreCommitRecordBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreDetailBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreMgrInfoBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreTypeBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AccessoryBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AccessoryInfoBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AgentBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AtomizerStockBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.PayTypeBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCard;
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCartBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockInfoBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockRecordBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockRecordDetailBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.TargetBankBean;
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankCardBean;
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankInfo;
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.galtavik.hdzb.tabmine.model.AddressBean;
import com.galtavik.hdzb.tabmine.model.AddressBookBean;
import com.galtavik.hdzb.tabmine.model.AppVersionBean;
import com.galtavik.hdzb.tabmine.model.EnterpriseAuthBean;
import com.galtavik.hdzb.tabmine.model.ExpressBean;
import com.galtavik.hdzb.tabmine.model.OrderBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation, so each method only needs its annotation, path and return
 * type. With an RxJava call adapter, the request is made when the Observable is subscribed to, not
 * when the method is called. BodyCommon is the body for address, order, message, wallet and bank
 * card calls, so changing its fields changes what is sent to all of them. List endpoints wrap
 * results in CommonListBean. The two performance endpoints put a List of PerformanceDetailNew
 * inside it, so each list entry is itself a list.
 */
public interface ServerAPI_user {

    /****
     * 用户相关接口
     *****/

    /**
     * 获取用户信息
     * @return
     */
    @POST("userMgr/selectPersonalInformation")
    Observable<HttpResult<Object>> getSelfInfo();

    /**
     * 修改手机号
     * @return
     */
    @POST("userMgr/updateMobile")
    Observable<HttpResult<Object>> modifyMobile(@Body BodyModifyMobile body);

    /**
     * 修改密码
     * @return
     */
    @POST("userMgr/updatePassword")
    Observable<HttpResult<Object>> modifyPassword(@Body BodyModifyPassword body);

    /**
     * 修改头像
     * @return
     */
    @POST("userMgr/updateAvatar")
    Observable<HttpResult<User>> updateAvatar(@Body BodyUpdateAvatar bodyUpdateAvatar);

    /**
     * 二维码转网络链接
     * @return
     */
    @POST("userMgr/getShareInvitationLink")
    Observable<HttpResult<Object>> getQRCodeUrl();

    /**
     * 上传实名认证信息
     * @return
     */
    @POST("userMgr/saveProfile")
    Observable<HttpResult<Object>> commitRealNameInfo(@Body BodyRealName body);

    /**
     * 上传门店信息
     * @return
     */
    @POST("store/supplyStoreInfo")
    Observable<HttpResult<Object>> supplyInfo(@Body BodySupplyInfo body);

    /**
     * 修改门店补充信息
     * @return
     */
    @POST("store/updateSupplyStoreInfo")
    Observable<HttpResult<Object>> modifySupplyInfo(@Body BodySupplyInfo body);

    /**
     * 通讯录列表
     * @return
     */
    @POST("userMgr/getAddressBookList")
    Observable<HttpResult<CommonListBean<AddressBookBean>>> getAddressBookList(@Body BodyAddressBook body);

    /**
     * 通讯录搜索条件
     * @return
     */
    @POST("userMgr/getAddressBookSearchParam")
    Observable<HttpResult<Object>> getAddressBookParamList();

    /**
     * web扫描码检测
     * @return
     */
    @POST("scanDevice/checkDeviceInfoUrl")
    Observable<HttpResult<Object>> checkDeviceInfoUrl(@Body BodyScan bodyScan);


    /**
     * 版本更新检测
     * @param body
     * @return
     */
    @POST("version/versionCheck")
    Observable<HttpResult<AppVersionBean>> checkVersion(@Body BodyCheckVersion body);

    /*****
     * 钱包、提现相关接口
     ****/
    /**
     * 查询当前用户钱包
     * @return
     */
    @POST("walletCash/getWalletCash")
    Observable<HttpResult<ProfitInfoBean>> getProfitInfo();

    /**
     * 查询预期收益
     * @return
     */
    @POST("walletCash/getExpectProfit")
    Observable<HttpResult<ExpectProfitBean>> getExpectProfit();

    /**
     * 查询收益历史
     * @return
     */
    @POST("walletCash/getHistoryProfit")
    Observable<HttpResult<CommonListBean<ProfitHistoryBean>>> getHistoryProfitList();

    /**
     * 查询提现记录
     * @return
     */
    @POST("walletCash/getWalletCashOutList")
    Observable<HttpResult<CommonListBean<ProfitOutcomeBean>>> getProfitOutList(@Body BodyCommon body);

    /**
     * 查询收支明细
     * @return
     */
    @POST("walletCash/getWalletCashInList")
    Observable<HttpResult<CommonListBean<ProfitIncomeBean>>> getProfitInList(@Body BodyCommon body);

    /**
     * 提现
     * @return
     */
    @POST("walletCash/drawMoney")
    Observable<HttpResult<Object>> profitSettlement(@Body BodyProfitSettlement body);


    /****
     * 门店相关接口
     *****/
    /**
     * 直营门店1
     * 获取门店类型列表
     * @return
     */
    @POST("store/selectStoreTypeList")
    Observable<HttpResult<CommonListBean<StoreTypeBean>>> getStoreTypeList();

    /**
     * 直营门店2
     * 新增门店
     * @return
     */
    @POST("store/addStore")
    Observable<HttpResult<Object>> addStore(@Body BodyAddStore body);

    /**
     * 直营门店4.1
     * 根据用户id查询门店信息（营业许可认证）
     * @return
     */
    @POST("store/selectStoreMgrInfo")
    Observable<HttpResult<StoreMgrInfoBean>> getMyStoreInfo();

    /**
     * 直营门店4.2
     * 重新提交（资料修改）
     * @return
     */
    @POST("store/updateStore")
    Observable<HttpResult<Object>> modifyStore(@Body BodyAddStore body);

    /**
     * 直营门店4.3
     * 根据id查询门店信息（排队等待认证）
     * @return
     */
    @POST("store/selectStoreList")
    Observable<HttpResult<CommonListBean<StoreCommitRecordBean>>> getStoreCommitRecordList(@Body BodyStoreCommitRecord body);

    /**
     * 直营门店5
     * 根据id查询门店信息（资料录入）
     * @return
     */
    @POST("store/selectStoreDetail")
    Observable<HttpResult<StoreDetailBean>> getStoreDetail(@Body BodyStoreDetail body);

    /****
     * 意见反馈、问题相关接口
     *****/
    /**
     * 查询问题类型
     * @return
     */
    @POST("normalProblem/selectNormalProblemInfo")
    Observable<HttpResult<Object>> getQuestionType();

    /**
     * 根据问题类型id查询 问题
     * @return
     */
    @POST("normalProblem/selectNormalProblemByType")
    Observable<HttpResult<Object>> getQuestionTypeList(@Body BodySelectNormalProblemByType body);

    /**
     * 按关键字查找问题
     * @return
     */
    @POST("normalProblem/selectNormalProblemByKeyword")
    Observable<HttpResult<Object>> getSearchQuestion(@Body BodySearchQuestion body);

    /**
     * 根据id查找问题
     * @return
     */
    @POST("normalProblem/selectNormalProblemById")
    Observable<HttpResult<Object>> getSelectNormalProblemById(@Body BodySelectNormalProblem body);

    /**
     * 上传问题记录上来
     * @return
     */
    @POST("problem/addProblem")
    Observable<HttpResult<Object>> submitAQ(@Body BodySubmitAQ body);


    /****
     * 地址相关接口
     *****/
    /**
     * 省市区三级联动，地址库
     * @return
     */
    @POST("region/getAllArea")
    Observable<HttpResult<Object>> getAllArea();

    /**
     * 获取地址列表
     * @param body
     * @return
     */
    @POST("address/getAddressList")
    Observable<HttpResult<CommonListBean<AddressBean>>> getAddressList(@Body BodyCommon body);

    /**
     * 删除地址
     * @param body
     * @return
     */
    @POST("address/deleteAddress")
    Observable<HttpResult<Object>> delAddress(@Body BodyCommon body);

    /**
     * 设置默认收货地址
     * @param body
     * @return
     */
    @POST("address/setDefault")
    Observable<HttpResult<Object>> setDefaultAddress(@Body BodyCommon body);

    /**
     * 新增收货地址
     * @param body
     * @return
     */
    @POST("address/addAddress")
    Observable<HttpResult<Object>> addAddress(@Body BodyAddress body);

    /**
     * 修改收货地址
     * @param body
     * @return
     */
    @POST("address/updateAddress")
    Observable<HttpResult<Object>> modifyAddress(@Body BodyAddress body);

    /**
     * 获取默认收货地址
     * @return
     */
    @POST("address/getDefaultAddress")
    Observable<HttpResult<AddressBean>> getDefaultAddress();

    /****
     * 订单相关接口
     *****/

    /**
     * 创建订单
     * @param body
     * @return
     */
    @POST("order/addOrder")
    Observable<HttpResult<Object>> commitOrder(@Body BodyCommitOrder body);

    /**
     * 订单列表
     * @param body
     * @return
     */
    @POST("order/getOrderList")
    Observable<HttpResult<CommonListBean<OrderBean>>> getOrderList(@Body BodyCommon body);

    /**
     * 订单详情
     * @param body
     * @return
     */
    @POST("order/getOrder")
    Observable<HttpResult<OrderBean>> getOrderDetail(@Body BodyCommon body);

    /**
     * 物流查询
     * @param body
     * @return
     */
    @POST("order/expressQuery")
    Observable<HttpResult<ExpressBean>> queryExpress(@Body BodyExpress body);

    /**
     * 删除订单
     * @param body
     * @return
     */
    @POST("order/deleteOrder")
    Observable<HttpResult<Object>> delOrder(@Body BodyCommon body);

    /**
     * 确认转账支付
     * @param body
     * @return
     */
    @POST("order/confirmPay")
    Observable<HttpResult<Object>> confirmPay(@Body BodyTransferPay body);

    /**
     * 获取支付方式列表
     * @param body
     * @return
     */
    @POST("payWay/getAll")
    Observable<HttpResult<CommonListBean<PayTypeBean>>> getAll(@Body BodyPay body);

    /**
     * 支付宝签名
     * @param body
     * @return
     */
    @POST("alipay/getSignParam")
    Observable<HttpResult<Object>> aliPay(@Body BodyOrderId body);

    /****
     * 消息相关接口
     *****/

    /****
     * 查看消息列表
     *****/
    @POST("message/selectMessageList")
    Observable<HttpResult<CommonListBean<Message>>> getMessageList(@Body BodyMessageList body);

    /****
     * 消息是否已读
     *****/
    @POST("message/selectUnreadMsgCount")
    Observable<HttpResult<Object>> unReadMessage();

    /****
     * 查看消息类型
     *****/
    @POST("message/selectMessageType")
    Observable<HttpResult<Object>> getMessageTypeList();

    /**
     * 查看消息详情
     * @param body
     * @return
     */
    @POST("message/selectMessageDetail")
    Observable<HttpResult<Message>> getMessageDetail(@Body BodyMessageDetail body);

    /****
     * 删除消息列表
     *****/
    @POST("message/delMessage")
    Observable<HttpResult<Object>> delMessage(@Body BodyCommon body);


    /****
     * 已读消息
     *****/
    @POST("message/clearUnreadMessage")
    Observable<HttpResult<Object>> clearUnreadMessage();


    /****
     * 销售服务商相关接口
     *****/

    /****
     * 查看服务商（代理）列表
     *****/
    @POST("deviceAllocate/getAgentList")
    Observable<HttpResult<CommonListBean<AgentBean>>> getAgentList(@Body BodyServiceProvider body);

    /****
     * 个人分配划拨，部门分配划拨
     *****/
    @POST("deviceAllocate/allocate")
    Observable<HttpResult<Object>> allocateProduct(@Body BodyAllocate body);

    /****
     * 入库/库存列表
     *****/
    @POST("deviceAllocate/getStockList")
    Observable<HttpResult<CommonListBean<AtomizerStockBean>>> getAtomizerStockList(@Body BodyStockList body);

    /****
     * 可分配雾化器列表
     *****/
    @POST("deviceAllocate/getAbleAllocateDeviceList")
    Observable<HttpResult<CommonListBean<ProductBean>>> getAllocateDeviceList(@Body BodyWarehouseType body);

    /****
     * 可分配设备列表
     *****/
    @POST("deviceAllocate/getAbleDeviceNumList")
    Observable<HttpResult<CommonListBean<DeviceNumBean>>> getAllocateDeviceNumList(@Body BodyDevice body);

    /****
     * 我的库存
     *****/
    @POST("deviceAllocate/getMyStock")
    Observable<HttpResult<StockInfoBean>> getStockInfo(@Body BodyStockInfo body);

    /****
     * 我的库存列表
     *****/
    @POST("deviceAllocate/getMyRecord")
    Observable<HttpResult<CommonListBean<StockRecordBean>>> getStockRecordList(@Body BodyStockRecord body);

    /****
     * 记录详情/明细
     *****/
    @POST("deviceAllocate/getRecordDetail")
    Observable<HttpResult<CommonListBean<StockRecordDetailBean>>> getStockRecordDetailList(@Body BodyStockRecordDetail body);

    /****
     * 结算设备使用
     *****/
    @POST("deviceAllocate/settle")
    Observable<HttpResult<Object>> useProduct(@Body BodyUse bodyUse);



    /****
     * 商品相关接口
     *****/

    /****
     * 主页信息展示
     *****/
    @POST("firstPage/getFirstPageInfo")
    Observable<HttpResult<HomeDataBean>> getHomeData();

    /****
     * 商品列表
     *****/
    @POST("merchandise/getMerchandiseList")
    Observable<HttpResult<CommonListBean<ProductBean>>> getProductList(@Body BodyProductList body);

    /****
     * 商品筛选条件列表
     *****/
    @POST("merchandise/getMerchScreenList")
    Observable<HttpResult<CommonListBean<ProductParamsBean>>> getProductParams(@Body BodyProductParams body);

    /****
     * 商品展示页面
     *****/
    @POST("merchandise/getMerchSeriesList")
    Observable<HttpResult<CommonListBean<ProductIntroduceBean>>> getProductIntroduceList();

    /****
     * 商品详情
     *****/
    @POST("merchandise/getMerchDetail")
    Observable<HttpResult<ProductDetailBean>> getProductDetail(@Body BodyProductDetail body);

    /****
     * 添加商品到购物车
     *****/
    @POST("merchandise/joinShoppingCart")
    Observable<HttpResult<Object>> joinShoppingCart(@Body BodyCart body);

    /******
     * 获取购物车列表
     ********/
    @POST("merchandise/getShoppingCart")
    Observable<HttpResult<CommonListBean<ShoppingCartBean>>> getShoppingCart();

    /******
     * 修改购物车商品数量
     ********/
    @POST("merchandise/modifyQuantity")
    Observable<HttpResult<Object>> modifyCartNum(@Body BodyModifyCartNum body);

    /******
     * 删除购物车选中的商品
     ********/
    @POST("merchandise/removeMerchandise")
    Observable<HttpResult<Object>> removeFromCart(@Body BodyCartDel body);




    /****
     * 配件详情
     *****/
    @POST("accessory/getInfo")
    Observable<HttpResult<AccessoryInfoBean>> getAccessoryInfo(@Body BodyAccessory body);

    /****
     * 配件商品货物
     *****/
    @POST("accessory/getList")
    Observable<HttpResult<CommonListBean<AccessoryBean>>> getAccessoryList(@Body BodyPagination body);

    /******
     * 获取配件购物车列表
     ********/
    @POST("accessory/getShoppingCart")
    Observable<HttpResult<CommonListBean<ShoppingCard>>> getShoppingCartList();

    /******
     * 修改配件购物车商品数量
     ********/
    @POST("accessory/modifyQuantity")
    Observable<HttpResult<HttpResultFuc<Object>>> modifyQuantity(@Body BodyModifyShopCartNum body);



    /****
     * 绑定银行卡 银行卡相关接口
     *****/
    /**
     * 查看账户的省市信息
     * @return
     */
    @POST("userPaymentCard/selectProvinceCityList")
    Observable<HttpResult<CommonListBean<ProvinceInfo>>> getProvinceList();

    /**
     * 查看账户绑定银行列表
     * @return
     */
    @POST("userPaymentCard/selectBankList")
    Observable<HttpResult<CommonListBean<BankInfo>>> getBankNetList(@Body BodyBankNetList body);

    /**
     * 查看支持绑定银行列表
     * @return
     */
    @POST("userPaymentCard/selectAccountBankList")
    Observable<HttpResult<CommonListBean<BankInfo>>> getBankList();

    /**
     * 绑定银行
     * @return
     */
    @POST("userMgr/bindBank")
    Observable<HttpResult<Object>> bindBankCard(@Body BodyBindCard body);

    /**
     * 根据银行卡号返回银行信息
     * @return
     */
    @POST("userPaymentCard/getBankInfoByCardNo")
    Observable<HttpResult<BankInfo>> getBankCardInfo(@Body BodyBankCardInfo body);

    /**
     * 添加银行卡
     * @return
     */
    @POST("payBankcard/addPayBankcard")
    Observable<HttpResult<Object>> addBankCard(@Body BodyBankCardInfo body);

    /**
     * 获取银行卡列表
     * @return
     */
    @POST("payBankcard/getPayBankcardList")
    Observable<HttpResult<CommonListBean<BankCardBean>>> getBankCardList(@Body BodyCommon body);

    /**
     * 删除银行卡
     * @return
     */
    @POST("payBankcard/deletePayBankcard")
    Observable<HttpResult<Object>> delBankCard(@Body BodyCommon body);

    /**
     * 获取公司平台收款账户
     * @return
     */
    @POST("payBankcard/getReceiveBankcard")
    Observable<HttpResult<TargetBankBean>> getTransferInBankInfo();

    /**
     * 获取企业认证信息
     * @return
     */
    @POST("enterprise/selectEnterpriseInfo")
    Observable<HttpResult<EnterpriseAuthBean>> getEnterpriseAuthInfo();

    /**
     * 提交企业认证信息
     * @return
     */
    @POST("enterprise/addEnterprise")
    Observable<HttpResult<Object>> commitEnterpriseAuth(@Body BodyEnterpriseAuth body);

    /**
     * 修改企业认证信息
     * @return
     */
    @POST("enterprise/updateEnterprise")
    Observable<HttpResult<Object>> modifyEnterpriseAuth(@Body BodyEnterpriseAuth body);

    /**
     * 获取七牛token
     * @return
     */
    @POST("file/getUploadToken")
    Observable<HttpResult<Object>> getQiNiuToken(@Body BodyQiNiu body);

    /**
     * 退出登录
     * @return
     */
    @GET("logout")
    Observable<HttpResult<Object>> logout();
    /**************首页活动**********************/
    /**
     * 首页活动
     * @return
     */
    @POST("firstPage/getActivityPicList")
    Observable<HttpResult<CommonListBean<HotActivitiesBean>>> getActivitiesList();


    /*************业绩**************************/

    /**
     * 每月业绩统计列表
     * @param body
     * @return
     */
    @POST("agentStats/getAgentStatsMonthList")
    Observable<HttpResult<CommonListBean<List<PerformanceDetailNew>>>> getMonthListNew(@Body BodyUserId body);

    /**
     * 每日业绩统计列表
     * @param body
     * @return
     */
    @POST("agentStats/getAgentStatsDayList")
    Observable<HttpResult<CommonListBean<List<PerformanceDetailNew>>>> getXpRbNew(@Body BodyUserId body);

}
