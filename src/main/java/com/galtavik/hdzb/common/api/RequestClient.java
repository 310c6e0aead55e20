/*
 * Gives one shared place for every backend request. Each public method borrows one of three
 * Retrofit service interfaces, calls it, and passes the resulting Observable through toMain.
 * Before any service is handed out, checkServices reads the "server.url" property, copies a new
 * value into URLs, and rebuilds the OkHttp client, Retrofit and all three services when the base
 * URL they were built for no longer matches. Access to those fields goes through methods
 * synchronized on the single instance, so a rebuild cannot interleave with a lookup. No request
 * leaves the device until the caller subscribes.
 */
package com.galtavik.hdzb.common.api;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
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
import com.galtavik.hdzb.common.model.BodyFindPassword;
import com.galtavik.hdzb.common.model.BodyLogin;
import com.galtavik.hdzb.common.model.BodyLoginWrapper;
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
import com.galtavik.hdzb.common.model.BodyRegister;
import com.galtavik.hdzb.common.model.BodyScan;
import com.galtavik.hdzb.common.model.BodySearchQuestion;
import com.galtavik.hdzb.common.model.BodySelectNormalProblem;
import com.galtavik.hdzb.common.model.BodySelectNormalProblemByType;
import com.galtavik.hdzb.common.model.BodySendCode;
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
import com.galtavik.hdzb.tabmine.model.AgreementBean;
import com.galtavik.hdzb.tabmine.model.AppVersionBean;
import com.galtavik.hdzb.tabmine.model.EnterpriseAuthBean;
import com.galtavik.hdzb.tabmine.model.ExpressBean;
import com.galtavik.hdzb.tabmine.model.OrderBean;

import app.core.UserSession;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求入口（单例）：每个接口一个方法。
 * Every method hands back the unwrapped result (HttpResultFuc: code "0" with a result, else
 * ApiException), requested on the io scheduler and delivered on the main thread; callers subscribe a
 * ProgressSubscriber. All services share one Retrofit on URLs.ServerUrl_user, rebuilt when that URL
 * changes. The system property "server.url", when set, re-points ServerUrl_user/ServerUrl_admin
 * first (tests and the runner aim the app at the backend stand-in this way).
 */
public class RequestClient {

    /**
     * Created lazily by getInstance under the class lock, so only one instance, and one set of
     * services, exists per process.
     */
    private static RequestClient instance;

    /**
     * Stays null until the first service lookup, because the constructor builds nothing;
     * checkServices treats null as "must build" even if builtBaseUrl happens to match.
     */
    private Retrofit retrofit;
    /** base URL the current Retrofit was built for */
    private String builtBaseUrl;
    /** last value of "server.url" applied to URLs */
    private String appliedServerUrl;

    /**
     * The three service fields are always replaced together from the same Retrofit, so they always
     * share one base URL, one converter and one OkHttp client with the same interceptors.
     */
    private ServerAPI_user serverApiUser;
    private ServerApi_login serverApiLogin;
    private ServerApi_normal serverApiNormal;

    /**
     * Private so that getInstance is the only way in; a second instance would keep its own
     * Retrofit and services and would not see rebuilds made by the first.
     */
    private RequestClient() {
    }

    /**
     * Static synchronized locks the class, not the instance, so it does not contend with the
     * instance-level locks on checkServices and the service getters.
     */
    public static synchronized RequestClient getInstance() {
        // The null check runs inside the lock, so two threads calling at once still get the same
        // object.
        if (instance == null) {
            instance = new RequestClient();
        }
        return instance;
    }

    /**
     * Applies a changed "server.url" to URLs, then (re)builds Retrofit and the services when the
     * base URL differs from the one they were built for.
     */
    private synchronized void checkServices() {
        // Read on every service lookup, so a property set after startup still takes effect on the
        // next request without restarting the app.
        String serverUrl = System.getProperty("server.url");
        // An empty value is treated like an absent one. The comparison with appliedServerUrl
        // copies a given value into URLs only once, so a later direct change to
        // URLs.ServerUrl_user is not overwritten again unless the property itself changes.
        if (serverUrl != null && !serverUrl.isEmpty() && !serverUrl.equals(appliedServerUrl)) {
            // The admin URL is re-pointed too, even though this class builds only on
            // ServerUrl_user; other code that reads URLs.ServerUrl_admin then reaches the same
            // host.
            URLs.ServerUrl_user = serverUrl;
            URLs.ServerUrl_admin = serverUrl;
            appliedServerUrl = serverUrl;
        }
        // The rebuild is keyed on the URL string, so any change to URLs.ServerUrl_user, whether
        // made through the property or set directly, replaces the services on the next lookup.
        // Retrofit's builder rejects a base URL that does not end in "/".
        if (retrofit == null || !URLs.ServerUrl_user.equals(builtBaseUrl)) {
            // A fresh client is built on each rebuild. Application interceptors run in the order
            // added, so LoggingInterceptor receives whatever request UserAgentInterceptor passes
            // on. Example: RELEASE "11" with a null sdkVersion yields the agent text "Android 11;
            // ".
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new UserAgentInterceptor("Android " + Build.VERSION.RELEASE
                            + "; " + (UserSession.sdkVersion == null ? "" : UserSession.sdkVersion)))
                    .addInterceptor(new LoggingInterceptor())
                    .build();
            // The fastjson converter serializes the request bodies and parses the HttpResult
            // replies. The RxJava2 adapter is what lets the service methods return Observables,
            // which toMain then chains.
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLs.ServerUrl_user)
                    .client(client)
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            // Recorded as soon as the new Retrofit exists, so the next checkServices sees a match
            // and skips rebuilding until the URL changes again.
            builtBaseUrl = URLs.ServerUrl_user;
            // Services created before a rebuild keep pointing at the old Retrofit; an Observable
            // obtained earlier still sends to the old host when it is subscribed.
            serverApiUser = retrofit.create(ServerAPI_user.class);
            serverApiLogin = retrofit.create(ServerApi_login.class);
            serverApiNormal = retrofit.create(ServerApi_normal.class);
        }
    }

    /**
     * Synchronized on the instance, like checkServices, whose lock is reentrant, so the check and
     * the read of the field happen as one step, and a concurrent rebuild cannot hand back a
     * half-replaced set.
     */
    private synchronized ServerAPI_user userApi() {
        checkServices();
        return serverApiUser;
    }

    /**
     * Only login uses this getter; the service is built from the same Retrofit as the other two,
     * so it follows the same URL and interceptors.
     */
    private synchronized ServerApi_login loginApi() {
        checkServices();
        return serverApiLogin;
    }

    /**
     * Used by the four calls made before sign-in flows: agreements, SMS code, register and find
     * password.
     */
    private synchronized ServerApi_normal normalApi() {
        checkServices();
        return serverApiNormal;
    }

    /**
     * 解包结果并切换线程
     */
    private <T> Observable<T> toMain(Observable<HttpResult<T>> observable) {
        // Retrofit's Observables are cold, so the call runs on subscribe and again on each new
        // subscription. Because of subscribeOn, both the HTTP exchange and the map step run on an
        // io thread; observeOn then moves the value, or any error the map throws, onto the main
        // thread.
        return observable.map(new HttpResultFuc<T>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取服务协议、广告协议
    public Observable<AgreementBean> getAgreementList() {
        // The service method is invoked right here, at call time, so the URL check happens when
        // this method is called, not when the caller subscribes.
        return toMain(normalApi().getAgreementList());
    }

    // 发送验证码
    public Observable<Object> sendSMSCode(BodySendCode body) {
        // The ServerApi_normal group, together with register and findPassword below, runs on the
        // same thread path as every other call.
        return toMain(normalApi().sendSMSCode(body));
    }

    // 用户注册接口
    public Observable<Object> register(BodyRegister body) {
        return toMain(normalApi().register(body));
    }

    // 找回密码
    public Observable<Object> findPassword(BodyFindPassword body) {
        return toMain(normalApi().findPassword(body));
    }

    // 安全登录
    public Observable<Object> login(BodyLogin body) {
        // 登录体按 {data, sign} 发送：data 为 BodyLogin 的 JSON；没有签名用的密钥，sign 留空
        BodyLoginWrapper wrapper = new BodyLoginWrapper(JSON.toJSONString(body), "");
        // The login fields arrive at the login service as one JSON text inside the wrapper, not as
        // nested fields, because JSON.toJSONString is applied before the wrapper itself is
        // serialized.
        return toMain(loginApi().login(wrapper));
    }

    // 获取用户信息
    public Observable<Object> getSelfInfo() {
        // From here on every endpoint obtains ServerAPI_user through userApi(), so each one
        // re-runs the server.url check before its request is built.
        return toMain(userApi().getSelfInfo());
    }

    // 修改手机号
    public Observable<Object> modifyMobile(BodyModifyMobile body) {
        return toMain(userApi().modifyMobile(body));
    }

    // 修改密码
    public Observable<Object> modifyPassword(BodyModifyPassword body) {
        return toMain(userApi().modifyPassword(body));
    }

    // 修改头像
    public Observable<User> updateAvatar(BodyUpdateAvatar body) {
        // Unlike the other profile calls, which are typed Object, this one is typed User, so
        // subscribers receive the parsed User directly.
        return toMain(userApi().updateAvatar(body));
    }

    // 二维码转网络链接
    public Observable<Object> getQRCodeUrl() {
        return toMain(userApi().getQRCodeUrl());
    }

    // 上传实名认证信息
    public Observable<Object> commitRealNameInfo(BodyRealName body) {
        return toMain(userApi().commitRealNameInfo(body));
    }

    // 上传门店信息
    public Observable<Object> supplyInfo(BodySupplyInfo body) {
        return toMain(userApi().supplyInfo(body));
    }

    // 修改门店补充信息
    public Observable<Object> modifySupplyInfo(BodySupplyInfo body) {
        return toMain(userApi().modifySupplyInfo(body));
    }

    // 通讯录列表
    public Observable<CommonListBean<AddressBookBean>> getAddressBookList(BodyAddressBook body) {
        return toMain(userApi().getAddressBookList(body));
    }

    // 通讯录搜索条件
    public Observable<Object> getAddressBookParamList() {
        return toMain(userApi().getAddressBookParamList());
    }

    // web扫描码检测
    public Observable<Object> checkDeviceInfoUrl(BodyScan body) {
        return toMain(userApi().checkDeviceInfoUrl(body));
    }

    // 版本更新检测
    public Observable<AppVersionBean> checkVersion(BodyCheckVersion body) {
        // The result type AppVersionBean comes straight from the service declaration; toMain
        // leaves the generic type unchanged.
        return toMain(userApi().checkVersion(body));
    }

    // 查询当前用户钱包
    public Observable<ProfitInfoBean> getProfitInfo() {
        return toMain(userApi().getProfitInfo());
    }

    // 查询预期收益
    public Observable<ExpectProfitBean> getExpectProfit() {
        return toMain(userApi().getExpectProfit());
    }

    // 查询收益历史
    public Observable<CommonListBean<ProfitHistoryBean>> getHistoryProfitList() {
        // This call takes no body, while the neighbouring outcome and income lists take a
        // BodyCommon, so only those two can send parameters.
        return toMain(userApi().getHistoryProfitList());
    }

    // 查询提现记录
    public Observable<CommonListBean<ProfitOutcomeBean>> getProfitOutList(BodyCommon body) {
        return toMain(userApi().getProfitOutList(body));
    }

    // 查询收支明细
    public Observable<CommonListBean<ProfitIncomeBean>> getProfitInList(BodyCommon body) {
        return toMain(userApi().getProfitInList(body));
    }

    // 提现
    public Observable<Object> profitSettlement(BodyProfitSettlement body) {
        // It is typed Object, so callers learn only that the call succeeded, or that it failed
        // through onError on the main thread.
        return toMain(userApi().profitSettlement(body));
    }

    // 获取门店类型列表
    public Observable<CommonListBean<StoreTypeBean>> getStoreTypeList() {
        return toMain(userApi().getStoreTypeList());
    }

    // 新增门店
    public Observable<Object> addStore(BodyAddStore body) {
        return toMain(userApi().addStore(body));
    }

    // 根据用户id查询门店信息（营业许可认证）
    public Observable<StoreMgrInfoBean> getMyStoreInfo() {
        return toMain(userApi().getMyStoreInfo());
    }

    // 重新提交（资料修改）
    public Observable<Object> modifyStore(BodyAddStore body) {
        return toMain(userApi().modifyStore(body));
    }

    // 根据id查询门店信息（排队等待认证）
    public Observable<CommonListBean<StoreCommitRecordBean>> getStoreCommitRecordList(BodyStoreCommitRecord body) {
        // Both store lookups by id take different body classes, BodyStoreCommitRecord and
        // BodyStoreDetail, and return different shapes: a list here and a single StoreDetailBean
        // below.
        return toMain(userApi().getStoreCommitRecordList(body));
    }

    // 根据id查询门店信息（资料录入）
    public Observable<StoreDetailBean> getStoreDetail(BodyStoreDetail body) {
        return toMain(userApi().getStoreDetail(body));
    }

    // 查询问题类型
    public Observable<Object> getQuestionType() {
        return toMain(userApi().getQuestionType());
    }

    // 根据问题类型id查询 问题
    public Observable<Object> getQuestionTypeList(BodySelectNormalProblemByType body) {
        return toMain(userApi().getQuestionTypeList(body));
    }

    // 按关键字查找问题
    public Observable<Object> getSearchQuestion(BodySearchQuestion body) {
        return toMain(userApi().getSearchQuestion(body));
    }

    // 根据id查找问题
    public Observable<Object> getSelectNormalProblemById(BodySelectNormalProblem body) {
        return toMain(userApi().getSelectNormalProblemById(body));
    }

    // 上传问题记录上来
    public Observable<Object> submitAQ(BodySubmitAQ body) {
        return toMain(userApi().submitAQ(body));
    }

    // 省市区三级联动，地址库
    public Observable<Object> getAllArea() {
        return toMain(userApi().getAllArea());
    }

    // 获取地址列表
    public Observable<CommonListBean<AddressBean>> getAddressList(BodyCommon body) {
        // The list, delete and set-default calls all take BodyCommon, so the same body class
        // serves several address endpoints; only add and modify use BodyAddress.
        return toMain(userApi().getAddressList(body));
    }

    // 删除地址
    public Observable<Object> delAddress(BodyCommon body) {
        return toMain(userApi().delAddress(body));
    }

    // 设置默认收货地址
    public Observable<Object> setDefaultAddress(BodyCommon body) {
        return toMain(userApi().setDefaultAddress(body));
    }

    // 新增收货地址
    public Observable<Object> addAddress(BodyAddress body) {
        return toMain(userApi().addAddress(body));
    }

    // 修改收货地址
    public Observable<Object> modifyAddress(BodyAddress body) {
        return toMain(userApi().modifyAddress(body));
    }

    // 获取默认收货地址
    public Observable<AddressBean> getDefaultAddress() {
        // It takes no body, so which address comes back is decided by the server for the calling
        // session.
        return toMain(userApi().getDefaultAddress());
    }

    // 创建订单
    public Observable<Object> commitOrder(BodyCommitOrder body) {
        return toMain(userApi().commitOrder(body));
    }

    // 订单列表
    public Observable<CommonListBean<OrderBean>> getOrderList(BodyCommon body) {
        // The list and the detail below share BodyCommon and OrderBean; the list wraps the beans
        // in CommonListBean.
        return toMain(userApi().getOrderList(body));
    }

    // 订单详情
    public Observable<OrderBean> getOrderDetail(BodyCommon body) {
        return toMain(userApi().getOrderDetail(body));
    }

    // 物流查询
    public Observable<ExpressBean> queryExpress(BodyExpress body) {
        return toMain(userApi().queryExpress(body));
    }

    // 删除订单
    public Observable<Object> delOrder(BodyCommon body) {
        return toMain(userApi().delOrder(body));
    }

    // 确认转账支付
    public Observable<Object> confirmPay(BodyTransferPay body) {
        // The transfer body goes out as-is through the fastjson converter; nothing here checks or
        // changes its fields.
        return toMain(userApi().confirmPay(body));
    }

    // 获取支付方式列表
    public Observable<CommonListBean<PayTypeBean>> getAll(BodyPay body) {
        // The element type PayTypeBean is fixed by the service method that this thin wrapper
        // forwards to.
        return toMain(userApi().getAll(body));
    }

    // 支付宝签名
    public Observable<Object> aliPay(BodyOrderId body) {
        return toMain(userApi().aliPay(body));
    }

    // 查看消息列表
    public Observable<CommonListBean<Message>> getMessageList(BodyMessageList body) {
        // Message is used both for list items here and for the single detail result below.
        return toMain(userApi().getMessageList(body));
    }

    // 消息是否已读
    public Observable<Object> unReadMessage() {
        return toMain(userApi().unReadMessage());
    }

    // 查看消息类型
    public Observable<Object> getMessageTypeList() {
        return toMain(userApi().getMessageTypeList());
    }

    // 查看消息详情
    public Observable<Message> getMessageDetail(BodyMessageDetail body) {
        return toMain(userApi().getMessageDetail(body));
    }

    // 删除消息列表
    public Observable<Object> delMessage(BodyCommon body) {
        return toMain(userApi().delMessage(body));
    }

    // 已读消息
    public Observable<Object> clearUnreadMessage() {
        // Both the unread check and this call send no body.
        return toMain(userApi().clearUnreadMessage());
    }

    // 查看服务商（代理）列表
    public Observable<CommonListBean<AgentBean>> getAgentList(BodyServiceProvider body) {
        return toMain(userApi().getAgentList(body));
    }

    // 个人分配划拨，部门分配划拨
    public Observable<Object> allocateProduct(BodyAllocate body) {
        return toMain(userApi().allocateProduct(body));
    }

    // 入库/库存列表
    public Observable<CommonListBean<AtomizerStockBean>> getAtomizerStockList(BodyStockList body) {
        // The stock and allocation calls each use their own body class, and both allocation lists
        // reuse element types from productintroduce: ProductBean and DeviceNumBean.
        return toMain(userApi().getAtomizerStockList(body));
    }

    // 可分配雾化器列表
    public Observable<CommonListBean<ProductBean>> getAllocateDeviceList(BodyWarehouseType body) {
        return toMain(userApi().getAllocateDeviceList(body));
    }

    // 可分配设备列表
    public Observable<CommonListBean<DeviceNumBean>> getAllocateDeviceNumList(BodyDevice body) {
        return toMain(userApi().getAllocateDeviceNumList(body));
    }

    // 我的库存
    public Observable<StockInfoBean> getStockInfo(BodyStockInfo body) {
        return toMain(userApi().getStockInfo(body));
    }

    // 我的库存列表
    public Observable<CommonListBean<StockRecordBean>> getStockRecordList(BodyStockRecord body) {
        return toMain(userApi().getStockRecordList(body));
    }

    // 记录详情/明细
    public Observable<CommonListBean<StockRecordDetailBean>> getStockRecordDetailList(BodyStockRecordDetail body) {
        return toMain(userApi().getStockRecordDetailList(body));
    }

    // 结算设备使用
    public Observable<Object> useProduct(BodyUse body) {
        return toMain(userApi().useProduct(body));
    }

    // 主页信息展示
    public Observable<HomeDataBean> getHomeData() {
        return toMain(userApi().getHomeData());
    }

    // 商品列表
    public Observable<CommonListBean<ProductBean>> getProductList(BodyProductList body) {
        // It shares ProductBean with getAllocateDeviceList, so a change to that bean affects both
        // screens.
        return toMain(userApi().getProductList(body));
    }

    // 商品筛选条件列表
    public Observable<CommonListBean<ProductParamsBean>> getProductParams(BodyProductParams body) {
        return toMain(userApi().getProductParams(body));
    }

    // 商品展示页面
    public Observable<CommonListBean<ProductIntroduceBean>> getProductIntroduceList() {
        return toMain(userApi().getProductIntroduceList());
    }

    // 商品详情
    public Observable<ProductDetailBean> getProductDetail(BodyProductDetail body) {
        return toMain(userApi().getProductDetail(body));
    }

    // 添加商品到购物车
    public Observable<Object> joinShoppingCart(BodyCart body) {
        return toMain(userApi().joinShoppingCart(body));
    }

    // 获取购物车列表
    public Observable<CommonListBean<ShoppingCartBean>> getShoppingCart() {
        // The product cart (ShoppingCartBean) and the accessory cart (ShoppingCard,
        // getShoppingCartList below) are separate endpoints with separate types.
        return toMain(userApi().getShoppingCart());
    }

    // 修改购物车商品数量
    public Observable<Object> modifyCartNum(BodyModifyCartNum body) {
        return toMain(userApi().modifyCartNum(body));
    }

    // 删除购物车选中的商品
    public Observable<Object> removeFromCart(BodyCartDel body) {
        return toMain(userApi().removeFromCart(body));
    }

    // 配件详情
    public Observable<AccessoryInfoBean> getAccessoryInfo(BodyAccessory body) {
        return toMain(userApi().getAccessoryInfo(body));
    }

    // 配件商品货物
    public Observable<CommonListBean<AccessoryBean>> getAccessoryList(BodyPagination body) {
        // Paging goes through BodyPagination, unlike the BodyCommon used by other lists.
        return toMain(userApi().getAccessoryList(body));
    }

    // 获取配件购物车列表
    public Observable<CommonListBean<ShoppingCard>> getShoppingCartList() {
        return toMain(userApi().getShoppingCartList());
    }

    // 修改配件购物车商品数量
    public Observable<Object> modifyQuantity(BodyModifyShopCartNum body) {
        // 服务声明的结果类型是 HttpResultFuc<Object>（原样保留），调用方只要一个 Object
        return toMain(userApi().modifyQuantity(body)).cast(Object.class);
    }

    // 查看账户的省市信息
    public Observable<CommonListBean<ProvinceInfo>> getProvinceList() {
        // The province and bank lists below take no body; only getBankNetList sends parameters.
        return toMain(userApi().getProvinceList());
    }

    // 查看账户绑定银行列表
    public Observable<CommonListBean<BankInfo>> getBankNetList(BodyBankNetList body) {
        return toMain(userApi().getBankNetList(body));
    }

    // 查看支持绑定银行列表
    public Observable<CommonListBean<BankInfo>> getBankList() {
        return toMain(userApi().getBankList());
    }

    // 绑定银行
    public Observable<Object> bindBankCard(BodyBindCard body) {
        return toMain(userApi().bindBankCard(body));
    }

    // 根据银行卡号返回银行信息
    public Observable<BankInfo> getBankCardInfo(BodyBankCardInfo body) {
        // The same BodyBankCardInfo serves both the card lookup and addBankCard below.
        return toMain(userApi().getBankCardInfo(body));
    }

    // 添加银行卡
    public Observable<Object> addBankCard(BodyBankCardInfo body) {
        return toMain(userApi().addBankCard(body));
    }

    // 获取银行卡列表
    public Observable<CommonListBean<BankCardBean>> getBankCardList(BodyCommon body) {
        return toMain(userApi().getBankCardList(body));
    }

    // 删除银行卡
    public Observable<Object> delBankCard(BodyCommon body) {
        return toMain(userApi().delBankCard(body));
    }

    // 获取公司平台收款账户
    public Observable<TargetBankBean> getTransferInBankInfo() {
        return toMain(userApi().getTransferInBankInfo());
    }

    // 获取企业认证信息
    public Observable<EnterpriseAuthBean> getEnterpriseAuthInfo() {
        // Commit and modify share BodyEnterpriseAuth; only the service method chosen differs.
        return toMain(userApi().getEnterpriseAuthInfo());
    }

    // 提交企业认证信息
    public Observable<Object> commitEnterpriseAuth(BodyEnterpriseAuth body) {
        return toMain(userApi().commitEnterpriseAuth(body));
    }

    // 修改企业认证信息
    public Observable<Object> modifyEnterpriseAuth(BodyEnterpriseAuth body) {
        return toMain(userApi().modifyEnterpriseAuth(body));
    }

    // 获取七牛token
    public Observable<Object> getQiNiuToken(BodyQiNiu body) {
        // BodyQiNiu is imported from the tabmain model package, not from common.model like most
        // bodies here.
        return toMain(userApi().getQiNiuToken(body));
    }

    // 退出登录
    public Observable<Object> logout() {
        // Only the request is sent here; nothing in this class clears the cached services or any
        // stored session when it completes.
        return toMain(userApi().logout());
    }

    // 首页活动
    public Observable<CommonListBean<HotActivitiesBean>> getActivitiesList() {
        return toMain(userApi().getActivitiesList());
    }

    // 每月业绩统计列表
    public Observable<CommonListBean<List<PerformanceDetailNew>>> getMonthListNew(BodyUserId body) {
        // The payload nests a List inside CommonListBean; the type passes through toMain
        // unchanged, so subscribers must unwrap both layers.
        return toMain(userApi().getMonthListNew(body));
    }

    // 每日业绩统计列表
    public Observable<CommonListBean<List<PerformanceDetailNew>>> getXpRbNew(BodyUserId body) {
        // It takes the same BodyUserId and returns the same nested type as the monthly list above,
        // so both can share one consumer.
        return toMain(userApi().getXpRbNew(body));
    }
}
