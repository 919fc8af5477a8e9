/*
 * Declares, as a Retrofit interface, the HTTP calls for sign-up and login, user profiles, task
 * listings and their lifecycle, favourites, workstation entries, banners and notices, bank cards
 * and withdrawals, and order creation and payment. Retrofit builds the implementation at runtime,
 * so nothing here holds state: each method maps its arguments onto one relative endpoint path and
 * returns an RxJava Observable of Result<T>, where T is the decoded payload. Paged lists come back
 * as PageData of the element type, lookups as a List or a single bean, and most write operations
 * as Result<String>. No request is sent until the returned Observable is subscribed, and each new
 * subscription sends the request again.
 */
package com.jalnoza.common.http.apiservice;

import com.jalnoza.common.bean.WxPay;
import com.jalnoza.common.entity.AgeBean;
import com.jalnoza.common.entity.BankInfo;
import com.jalnoza.common.entity.BannerBean;
import com.jalnoza.common.entity.CityInfo;
import com.jalnoza.common.entity.CollectBean;
import com.jalnoza.common.entity.CommentDetailNum;
import com.jalnoza.common.entity.ConfigBean;
import com.jalnoza.common.entity.CreateOrder;
import com.jalnoza.common.entity.CreateTaskOrder;
import com.jalnoza.common.entity.IntegralTopBean;
import com.jalnoza.common.entity.LoginBean;
import com.jalnoza.common.entity.MyRecruitInfo;
import com.jalnoza.common.entity.NationBean;
import com.jalnoza.common.entity.NoticeBean;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.PeopleRecord;
import com.jalnoza.common.entity.PromoteInfo;
import com.jalnoza.common.entity.ProvinceInfo;
import com.jalnoza.common.entity.TaskInfo;
import com.jalnoza.common.entity.TopBean;
import com.jalnoza.common.entity.TransactionBean;
import com.jalnoza.common.entity.UserAuthState;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.entity.UserCommentBean;
import com.jalnoza.common.entity.UserProject;
import com.jalnoza.common.entity.VersionBean;
import com.jalnoza.common.entity.WorkStatistic;
import com.jalnoza.common.entity.WorkType;
import com.jalnoza.common.http.entity.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApiService {

    //****************************************************************注册登录*************************************************************


    /**
     * 发送注册验证码
     *
     * @param phone
     * @return
     */
    @GET("sms/noJwt/sendByRegister")
    Observable<Result<String>> sendCodeByRegister(@Query("phone") String phone);

    /**
     * 用户注册
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/noJwt/register")
    Observable<Result<LoginBean>> register(@FieldMap Map<String, Object> params);

    /**
     * 发送登录验证码
     *
     * @param phone
     * @return
     */
    @GET("sms/noJwt/sendByCodeLogin")
    Observable<Result<String>> sendByCodeLogin(@Query("phone") String phone);

    /**
     * 发送找回密码验证码
     *
     * @param phone
     * @return
     */
    @GET("sms/noJwt/sendByFind")
    Observable<Result<String>> sendByFind(@Query("phone") String phone);

    /**
     * 用户登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/noJwt/login")
    Observable<Result<LoginBean>> login(@FieldMap Map<String, Object> params);

    /**
     * 验证码登录
     *
     * @return
     */
    @FormUrlEncoded
    @POST("user/noJwt/loginByCode")
    Observable<Result<LoginBean>> loginByCode(@FieldMap Map<String, Object> params);


    //***********************************************************绑定相关********************************************************************


    /**
     * 绑定账号
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("/user/noJwt/bindAccount")
    Observable<Result<LoginBean>> bindAccount(@FieldMap Map<String, Object> params);

    //****************************************************************用户相关*************************************************************
    /**
     * 获取用户信息
     * @return
     */
    @GET("user/getUserInfo")
    Observable<Result<UserBean>> getUserInfo();

    /**
     * 注销用户
     * @return
     */
    @POST("user/del")
    Observable<Result<String>> delUser();

    /**
     * 展示地区
     * @return
     */
    @POST("workTask/noJwt/cityList")
    Observable<Result<List<CityInfo>>> cityList();

    //*******************************************************配置相关********************************************************************

    /**
     * 根据code获取配置信息
     * @param code
     * @return
     */
    @GET("dictionary/noJwt/getByCode")
    Observable<Result<ConfigBean>> getByCode(@Query("code")String code);


    /**
     * token登录
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/noJwt/loginByToken")
    Observable<Result<LoginBean>> loginByToken(@FieldMap Map<String, Object> params);

    //******************************************************工作端数据接口*****************************************************************


    /**
     * 工作展示列表
     * @param params
     * @return
     */
    @GET("workTask/noJwt/list")
    Observable<Result<PageData<TaskInfo>>> getAllTask(@QueryMap Map<String, Object> params);

    /**
     * 工种展示列表
     * @param params
     * @return
     */
    @GET("type/noJwt/getAllType")
    Observable<Result<List<WorkType>>> getAllType(@QueryMap Map<String, Object> params);

    /**
     * 工作详情
     * @param id
     * @return
     */
    @GET("workTask/noJwt/workTaskDetails")
    Observable<Result<TaskInfo>> workTaskDetails(@Query("id")int id);

    /**
     * 今日工作数量
     * @return
     */
    @GET("workTask/noJwt/todayWorkNum")
    Observable<Result<Integer>>todayWorkNum();

    /**
     * 获取地区Id
     * @param areaName
     * @return
     */
    @GET("city/noJwt/getIdByName")
    Observable<Result<CityInfo>> getIdByName(@Query("cityName") String areaName);

    /**
     * 收藏
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("collect/addCollect")
    Observable<Result<String>> addCollect(@FieldMap Map<String, Object> params);

    /**
     * 获取收藏列表
     */
    @GET("collect/getCollectList")
    Observable<Result<PageData<CollectBean>>> getCollectList(@QueryMap Map<String, Object> params);


    /**
     * 老板列表
     * @param params
     * @return
     */
    @GET("userWorker/noJwt/list")
    Observable<Result<PageData<UserBean>>> getUserList(@QueryMap Map<String, Object> params);

    /**
     * 老板列表(首页)
     * @param params
     * @return
     */
    @GET("user/noJwt/getUserList")
    Observable<Result<PageData<UserBean>>> getBossList(@QueryMap Map<String, Object> params);


    /**
     * 用户信息
     * @param showUserId
     * @return
     */
    @GET("userWorker/noJwt/getUserDetail")
    Observable<Result<UserBean>> getUserDetail(@Query("showUserId")String showUserId);


    /**
     * 通知数据
     * @return
     */
    @GET("notice/getNoticeAdmin")
    Observable<Result<PageData<NoticeBean>>> getNoticeAdmin(@QueryMap Map<String, Object> params);


    /**
     * 获取banner图
     * @param type
     * @return
     */
    @GET("banner/noJwt/list")
    Observable<Result<List<BannerBean>>>getBanner(@Query("type")int type);


    /**
     * 获取用户工作列表
     * @param params
     * @return
     */
    @GET("workTask/getSelfWorkerOrder")
    Observable<Result<PageData<MyRecruitInfo>>> getSelfWorkerOrder(@QueryMap Map<String, Object> params);

    /**
     * 开始工作
     * @return
     */
    @FormUrlEncoded
    @POST("workTask/workStart")
    Observable<Result<String>>workStart(@Field("id")int id);

    /**
     * 工作结束
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("workTask/workEnd")
    Observable<Result<String>> workEnd(@Field("id")int id);
    //************************************************我的相关*************************************************************************************

    /**
     * 修改用户资料
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/changeUserInfo")
    Observable<Result<UserBean>>  changeUserInfo(@FieldMap Map<String, Object> params);

    /**
     * 工作统计
     * @return
     */
    @GET("workTask/workStatistic")
    Observable<Result<WorkStatistic>>  workStatistic();


    /**
     * 实名认证申请
     */
    @FormUrlEncoded
    @POST("userRealApply/userRealApply")
    Observable<Result<String>> userRealApply(@FieldMap Map<String, Object> params);

    /**
     * 添加反馈
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("feedBack/addFeedBack")
    Observable<Result<String>> addFeedBack(@FieldMap Map<String, Object> params);


    /**
     * 添加工位
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("userWorker/addUserProject")
    Observable<Result<String>> addUserProject(@FieldMap Map<String, Object> params);

    /**
     * 编辑工位
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("userWorker/editUserProject")
    Observable<Result<String>> editUserProject(@FieldMap Map<String, Object> params);

    /**
     * 删除工位
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("userWorker/delUserProject")
    Observable<Result<String>> delUserProject(@Field("id") int id);

    /**
     * 工位列表
     * @param params
     * @return
     */
    @GET("userWorker/noJwt/userProjectList")
    Observable<Result<PageData<UserProject>>> userProjectList(@QueryMap Map<String, Object> params);

    /**
     * 编辑工人信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("userWorker/editUserWorkerInfo")
    Observable<Result<String>> editUserWorkerInfo(@FieldMap Map<String, Object> params);


    //***********************************************************推广相关************************************************************************************
    /**
     * 获取推广信息
     * @return
     */
    @GET("user/getPromoteInfo")
    Observable<Result<PromoteInfo>> getPromoteInfo();

    /**
     * Fetches one page of PeopleRecord entries from the workTask/getWorkTaskUser endpoint as a GET
     * request. Each map entry becomes a separate query parameter named by its key, so paging or
     * filter values must be put into the map under the names the endpoint reads. An empty map
     * sends the bare path. A null value throws before any request goes out. Unlike the listing
     * paths under a noJwt segment, this path sits directly under workTask, like getSelfWorkTask
     * and buyWorkerList.
     */
    @GET("workTask/getWorkTaskUser")
    Observable<Result<PageData<PeopleRecord>>> getWorkTaskUser(@QueryMap Map<String, Object> params);

    //***********************************************************交易相关************************************************************************************
    /**
     * 获取交易记录
     * @param params
     * @return
     */
    @GET("user/getTransactionRecord")
    Observable<Result<PageData<TransactionBean>>> getTransactionRecord(@QueryMap Map<String, Object> params);

    /**
     * 提现申请
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("userTransactionRecord/addUserApply")
    Observable<Result<String>> addUserApply(@FieldMap Map<String, Object> params);

    /**
     * 添加银行卡
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("userTransactionRecord/addUserBank")
    Observable<Result<String>> addUserBank(@FieldMap Map<String, Object> params);

    /**
     * 删除银行卡
     * @return
     */
    @GET("userTransactionRecord/delUserBank")
    Observable<Result<String>> delUserBank(@Query("id")int id);

    /**
     * 添加充值订单
     * @return
     */
    @FormUrlEncoded
    @POST("order/addOrderTopUp")
    Observable<Result<String>>addOrderTopUp(@Field("money") double money);

    /**
     * 淼币充值
     */
    @FormUrlEncoded
    @POST("order/createTopUpOrder")
    Observable<Result<CreateOrder>> createTopUpOrder(@Field("price") double price);

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("pay/alipayForTopUpOrder")
    Observable<Result<String>> alipayForTopUpOrder(@Field("orderId") String orderId);

    /**
     * 微信支付(淼币充值)
     */
    @FormUrlEncoded
    @POST("pay/wxPayForOrderTopUp")
    Observable<Result<WxPay>>wxPayForOrderTopUp(@Field("orderId") String orderId);

    /**
     * （淼币充值)
     */
    @FormUrlEncoded
    @POST("pay/aliPayForOrderTopUp")
    Observable<Result<String>>aliPayForOrderTopUp(@Field("orderId") String orderId);
    /**
     * 余额支付(任务保证金)
     */
    @POST("pay/balancePayForOrderWorkTaskDeposit")
    Observable<Result<String>>balancePayForOrderWorkTaskDeposit(@Query("id") String orderId);
    /**
     * 支付宝支付(任务保证金)
     */
    @FormUrlEncoded
    @POST("pay/aliPayForOrderWorkTaskDeposit")
    Observable<Result<String>> aliPayForOrderWorkTaskDeposit(@Field("orderId") String orderId);
    /**
     * 微信支付(任务保证金)
     */
    @FormUrlEncoded
    @POST("pay/wxPayForOrderWorkTaskDeposit")
    Observable<Result<WxPay>> wxPayForOrderWorkTaskDeposit(@Field("orderId") String orderId);
    /**
     *  创建保证金充值订单
     */
    @POST("order/createOrdeDepositTopUp")
    Observable<Result<CreateOrder>> createOrdeDepositTopUp();
    //微信支付
    @FormUrlEncoded
    @POST("pay/wxPayForOrderDepositTopUp")
    Observable<Result<WxPay>> wxPayForOrderDepositTopUp(@Field("orderId") String orderId);
    //支付宝支付
    @FormUrlEncoded
    @POST("pay/aliPayForOrderDepositTopUp")
    Observable<Result<String>> aliPayForOrderDepositTopUp(@Field("orderId") String orderId);
    //余额支付
    @POST("pay/balancePayForOrderDepositTopUp")
    Observable<Result<String>> balancePayForOrderDepositTopUp(@Query("id") String orderId);
    //移到余额
    @POST("userBank/depositToAccount")
    Observable<Result<String>> depositToAccount();

    /**老板端**/
    /**
     * 银行卡列表
     * @param params
     * @return
     */
    @GET("userTransactionRecord/getUserBankPage")
    Observable<Result<PageData<BankInfo>>> getUserBankPage(@QueryMap Map<String, Object> params);


    //*****************************************************************上传信息相关****************************************************************

    /**
     * 更改密码
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/noJwt/editPassword")
    Observable<Result<String>> editPassword(@FieldMap Map<String, Object> params);

    /**
     * 原密码更改新密码
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("user/editPasswordByOld")
    Observable<Result<String>> editPasswordByOld(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("report/addReport")
    Observable<Result<String>> addReport(@FieldMap Map<String, Object> params);


    @FormUrlEncoded
    @POST("feedBackJoinShop/add")
    Observable<Result<String>> addHzgys(@FieldMap Map<String, Object> params);

    //*****************************************************************获取配置*********************************************************************

    /**
     * 获取所有的年龄模板
     */
    @GET("dictionary/noJwt/ageTemplateList")
    Observable<Result<List<AgeBean>>> ageTemplateList(@Query("type") int type);

    /**
     * 获取所有的民族模板
     */
    @GET("nation/noJwt/getAllNation")
    Observable<Result<List<NationBean>>> getAllNation();

    /**
     * 获取所有的省列表
     */
    @GET("province/noJwt/list")
    Observable<Result<List<ProvinceInfo>>> getProvinceList();

    /**
     * 版本
     */

    @GET("version/noJwt/show")
    Observable<Result<VersionBean>> getVersion(@Query("appType") int appType, @Query("osType") int osType);

    /**
     * 获取用户的认证状态
     */

    @GET("userRealApply/getUserRealStatus")
    Observable<Result<UserAuthState>> getUserRealStatus();

    /**
     * 编辑用户认证信息
     */
    @FormUrlEncoded
    @POST("userRealApply/editUserRealApply")
    Observable<Result<String>> editUserRealApply(@FieldMap Map<String,Object> map);


    /**********已下为老板接口*********/
    /**
     * 获取用户交的所有用户
     * @param map
     * @return
     */
    @GET("workTask/buyWorkerList")
    Observable<Result<PageData<UserBean>>> buyWorkerList(@QueryMap Map<String, Object> map);

    /**
     * 获取用户交的评论
     */
    @GET("workTask/noJwt/workerCommentList")
    Observable<Result<PageData<UserCommentBean>>> workerCommentList(@QueryMap Map<String, Object> map);

    /**
     * 通过id查看用户资源
     */
    @POST ("workTask/buyWorkerInfo")
    Observable<Result<String>> buyWorkerInfo(@Query("id") String id);


    /**
     * 通过id查看任务资源
     */
    @POST ("workTask/buyWorkTaskInfo")
    Observable<Result<String>> buyWorkTaskInfo(@Query("id")int id);

    /**
     * 购买置顶虚拟商品
     */
    @GET ("integralTopUpGoods/noJwt/allList")
    Observable<Result<List<IntegralTopBean>> > integralTopUpGoods();

    /**
     * 创建置顶订单
     */
    @POST ("order/createOrderIntegralTopUp")
    Observable<Result<CreateOrder>> createOrderIntegralTopUp(@Query("id") int goodsId);

    /**
     * 支付宝支付
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST ("pay/aliPayForOrderIntegralTopUp")
    Observable<Result<String>> aliPayForOrderIntegralTopUp(@Field("orderId") String orderId);
    /**
     * 余额支付
     * @param orderId
     * @return
     */
    @POST ("pay/balancePayForOrderIntegralTopUp")
    Observable<Result<String>> balancePayForOrderIntegralTopUp(@Query("id") String orderId);
    //微信支付
    @FormUrlEncoded
    @POST("pay/wxPayForOrderIntegralTopUp")
    Observable<Result<WxPay>>wxPayForOrderIntegralTopUp (@Field("orderId") String orderId);


    /**
     * 创建任务订单
     */
    @FormUrlEncoded
    @POST("workTask/add")
    Observable<Result<CreateTaskOrder>> putTask(@FieldMap Map<String, Object> map);

    /**
     * 编辑任务
     */
    @FormUrlEncoded
    @POST("workTask/edit")
    Observable<Result<CreateTaskOrder>> editTask(@FieldMap Map<String, Object> map);

    /**
     * 获取全国所有置顶
     */
    @GET("top/noJwt/allWorkTaskTopGoodsList")
    Observable<Result<List<TopBean>> > allWorkTaskTopGoodsList(@Query("topType") int topType);

    /**
     * 购买置顶
     */
    @FormUrlEncoded
    @POST("top/createWorkTaskTop")
    Observable<Result<String>>  createWorkTaskTop(@FieldMap Map<String, Object> map);

    /**
     * 老板获取自己的任务单子
     */
    @GET("workTask/getSelfWorkTask")
    Observable<Result<PageData<MyRecruitInfo>> > getSelfWorkTask(@QueryMap Map<String, Object> map);

    /**
     * 按月获取工作列表
     */
    @GET("workTask/workListBymonth")
    Observable<Result<PageData<TaskInfo>> > workListBymonth(@QueryMap Map<String, Object> map);

    /**
     * 用户获取任务保证金
     */
    @GET("workTask/userFreezeDeposit")
    Observable<Result<String>> getUserFreezeDeposit();

    /**
     * 报名
     */
    @POST("workTask/signUpWorkTask")
    Observable<Result<String>> signUpWorkTask(@Query("id") int id);


    /**
     * 拒绝用户报名
     */
    @FormUrlEncoded
    @POST("workTask/refuseWorkTaskUser")
    Observable<Result<String>> refuseWorkTaskUser(@Field("id") int id);

    /**
     * 老板通过用户通过
     */
    @FormUrlEncoded
    @POST("workTask/passWorkTaskUser")
    Observable<Result<String>> passWorkTaskUser(@Field("id") int id);

    /**
     * 取消工作
     * @param id
     * @return
     */
    @POST("workTask/workCancel")
    Observable<Result<String>> workCancel(@Query("id") int id);

    /**
     * Fetches a paged comment listing from workTask/noJwt/workTaskCommentList as a GET request,
     * with the map entries becoming query parameters. The element type is TaskInfo, the same bean
     * that getAllTask and workListBymonth page through, so any adapter that renders those lists
     * can bind these items too. That holds only as long as the three endpoints keep returning
     * compatible JSON for that type. Changing the element type here affects only this method, but
     * changing TaskInfo affects all three.
     */
    @GET("workTask/noJwt/workTaskCommentList")
    Observable<Result<PageData<TaskInfo>>> workTaskCommentList(@QueryMap Map<String,Object> map);

    /**
     *  取消工作
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("workTask/workerCancel")
    Observable<Result<String>> workerCancel(@Field("id") int id);


    /**
     * 用户评论
     */
    @FormUrlEncoded
    @POST("workTask/commentWorkTaskUser")
    Observable<Result<String>>  commentWorkTaskUser(@FieldMap Map<String, Object> map);

    /**
     * 老板评论
     */
    @FormUrlEncoded
    @POST("workTask/commentWorkTask")
    Observable<Result<String>>  commentWorkTask(@FieldMap Map<String, Object> map);

    /**
     * 查看用户评论
     */
    @GET("workTask/noJwt/workerCommentDetail")
    Observable<Result<CommentDetailNum>>  workerCommentDetail(@Query("showUserId") String showUserId);
}
