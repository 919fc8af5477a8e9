/*
 * Exposes the user-side backend operations as static methods, each of which forwards its arguments
 * unchanged to one shared UserApiService and returns that service's Observable of a Result
 * wrapper. The service is created lazily on first use by getUserApiService and cached in a static
 * field, so every method here goes through that accessor rather than the field. Nothing is
 * validated, transformed or subscribed in this class; request maps, ids, prices and order serials
 * reach the service exactly as callers pass them. Several operations form chains, such as creating
 * an order and then paying for it by its serial through a balance, WeChat or Alipay method.
 */
package com.jalnoza.common.http;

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
import com.jalnoza.common.http.apiservice.UserApiService;
import com.jalnoza.common.http.entity.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Holds no instance state and every member is static, so callers use the class name directly and
 * all of them share the one cached service.
 */
public class UserApiManager {

    /**
     * Shared by every call in this class. It starts null and is filled by getUserApiService, so
     * read it only through that method.
     */
    private static UserApiService userApiService;

    /**
     * Gets its result by checking the cached field and building the service only when the field is
     * still null, so ApiClient.getInstance runs on the first call and later calls return the
     * stored instance.
     */
    public static UserApiService getUserApiService() {
        if (userApiService == null) {
            // Only the interface class is passed, so the base address and client settings behind
            // the service are decided inside ApiClient, not here.
            userApiService = ApiClient.getInstance(UserApiService.class);
        }
        return userApiService;
    }

    /**
     * 省份列表
     */
    public static Observable<Result<List<ProvinceInfo>>> getProvinceList() {
        // Like every method below, this calls getUserApiService instead of reading the field, so
        // whichever request comes first triggers creation of the service.
        return getUserApiService().getProvinceList();
    }

    /**
     * 版本更新信息
     */
    public static Observable<Result<VersionBean>> getVersion(int role, int terminal) {
        // role and terminal are forwarded as plain ints, and this method checks no range for
        // either of them.
        return getUserApiService().getVersion(role, terminal);
    }

    /**
     * 首页banner
     */
    public static Observable<Result<List<BannerBean>>> getBanner(int model) {
        return getUserApiService().getBanner(model);
    }

    /**
     * 根据城市名获取城市
     */
    public static Observable<Result<CityInfo>> getIdByName(String address) {
        // The address string is sent as given, so its format, including a null or empty value, is
        // left entirely to the service.
        return getUserApiService().getIdByName(address);
    }

    /**
     * 公告
     */
    public static Observable<Result<PageData<NoticeBean>>> getNoticeAdmin(Map<String, Object> map) {
        // The map is handed over as the same object, not copied here, and must already hold
        // whatever query and paging keys the endpoint expects; PageData wraps the returned page.
        return getUserApiService().getNoticeAdmin(map);
    }

    /**
     * app配置
     */
    public static Observable<Result<ConfigBean>> getByCode(String configCode) {
        return getUserApiService().getByCode(configCode);
    }

    /**
     * 实名认证信息
     */
    public static Observable<Result<UserAuthState>> getUserRealStatus() {
        return getUserApiService().getUserRealStatus();
    }

    /**
     * 实名认证申请
     */
    public static Observable<Result<String>> userRealApply(Map<String, Object> map) {
        // Uses a separate service method from editUserRealApply, and both hand back only a String,
        // not a UserAuthState, so the updated verification state is read with getUserRealStatus.
        return getUserApiService().userRealApply(map);
    }

    /**
     * 实名认证编辑申请
     */
    public static Observable<Result<String>> editUserRealApply(Map<String, Object> map) {
        return getUserApiService().editUserRealApply(map);
    }

    /**
     * 获取用户信息
     */
    public static Observable<Result<UserBean>> getUserInfo() {
        return getUserApiService().getUserInfo();
    }

    /**
     * 注销
     */
    public static Observable<Result<String>> delUser() {
        return getUserApiService().delUser();
    }

    /**
     * 修改用户信息
     */
    public static Observable<Result<UserBean>> changeUserInfo(Map<String, Object> map) {
        // Unlike most update calls in this class, the Result carries a UserBean, so the caller can
        // refresh profile data from the response without a second getUserInfo call.
        return getUserApiService().changeUserInfo(map);
    }

    /**
     * 登录
     */
    public static Observable<Result<LoginBean>> login(Map<String, Object> map) {
        // login, loginByToken, bindAccount, loginByCode and register all yield a LoginBean, so
        // code that handles a signed-in response can be shared across these entry points.
        return getUserApiService().login(map);
    }

    /**
     * 极光一键登录
     */
    public static Observable<Result<LoginBean>> loginByToken(Map<String, Object> map) {
        return getUserApiService().loginByToken(map);
    }

    /**
     * 关系绑定
     */
    public static Observable<Result<LoginBean>> bindAccount(Map<String, Object> map) {
        return getUserApiService().bindAccount(map);
    }

    /**
     * 短信登录
     */
    public static Observable<Result<LoginBean>> loginByCode(Map<String, Object> map) {
        // The code in the map belongs to the flow started by sendByCodeLogin, which is a different
        // service method from sendCodeByRegister and sendByFind.
        return getUserApiService().loginByCode(map);
    }

    /**
     * 短信登录验证码
     */
    public static Observable<Result<String>> sendByCodeLogin(String mobile) {
        return getUserApiService().sendByCodeLogin(mobile);
    }

    /**
     * 注册
     */
    public static Observable<Result<LoginBean>> register(Map<String, Object> map) {
        return getUserApiService().register(map);
    }

    /**
     * 注册验证码
     */
    public static Observable<Result<String>> sendCodeByRegister(String mobile) {
        return getUserApiService().sendCodeByRegister(mobile);
    }

    /**
     * 忘记密码验证码
     */
    public static Observable<Result<String>> sendByFind(String mobile) {
        return getUserApiService().sendByFind(mobile);
    }

    /**
     * 忘记密码重置密码
     */
    public static Observable<Result<String>> editPassword(Map<String, Object> map) {
        // Distinct from editPasswordByOld: this method belongs to the sendByFind reset flow, while
        // the other changes the password using the old one, and each forwards to its own service
        // method.
        return getUserApiService().editPassword(map);
    }

    /**
     * 个人信息修改基本密码
     */
    public static Observable<Result<String>> editPasswordByOld(Map<String, Object> map) {
        return getUserApiService().editPasswordByOld(map);
    }

    /**
     * 意见反馈
     */
    public static Observable<Result<String>> addFeedBack(Map<String, Object> map) {
        return getUserApiService().addFeedBack(map);
    }

    /**
     * 绑定银行卡
     */
    public static Observable<Result<String>> addUserBank(Map<String, Object> map) {
        return getUserApiService().addUserBank(map);
    }

    /**
     * 删除银行卡
     */
    public static Observable<Result<String>> delUserBank(int id) {
        // Takes the numeric card id directly, whereas addUserBank takes a map.
        return getUserApiService().delUserBank(id);
    }

    /**
     * 银行卡分页显示
     */
    public static Observable<Result<PageData<BankInfo>>> getUserBankPage(Map<String, Object> map) {
        return getUserApiService().getUserBankPage(map);
    }

    /**
     * 赞助商
     */
    public static Observable<Result<String>> addUserApply(Map<String, Object> map) {
        return getUserApiService().addUserApply(map);
    }

    /**
     * 交易记录
     */
    public static Observable<Result<PageData<TransactionBean>>> getTransactionRecord(Map<String, Object> map) {
        return getUserApiService().getTransactionRecord(map);
    }

    /**
     * 生成支付宝订单 余额充值
     */
    public static Observable<Result<String>> addOrderTopUp(double price) {
        // price is a double passed straight through with no rounding, so a value such as 10.005
        // reaches the service unchanged.
        return getUserApiService().addOrderTopUp(price);
    }

    /**
     * 支付宝支付
     */
    public static Observable<Result<String>> alipayForTopUpOrder(String orderSn) {
        // Pays by order serial and is a separate service method from aliPayForOrderTopUp further
        // down; each forwards only to its own endpoint.
        return getUserApiService().alipayForTopUpOrder(orderSn);
    }

    /**
     * 积分充值商品
     */
    public static Observable<Result<List<IntegralTopBean>>> integralTopUpGoods() {
        return getUserApiService().integralTopUpGoods();
    }

    /**
     * 通过充值中心商品生成支付宝订单  积分充值
     */
    public static Observable<Result<CreateOrder>> createOrderIntegralTopUp(int id) {
        // Takes the id of a goods entry and returns a CreateOrder;
        // balancePayForOrderIntegralTopUp, wxPayForOrderIntegralTopUp and
        // aliPayForOrderIntegralTopUp then each take the order serial as a String.
        return getUserApiService().createOrderIntegralTopUp(id);
    }

    /**
     * 积分充值订单 余额支付
     */
    public static Observable<Result<String>> balancePayForOrderIntegralTopUp(String orderSn) {
        return getUserApiService().balancePayForOrderIntegralTopUp(orderSn);
    }

    /**
     * 民族列表
     */
    public static Observable<Result<List<NationBean>>> getAllNation() {
        return getUserApiService().getAllNation();
    }

    /**
     * 城市列表
     */
    public static Observable<Result<List<CityInfo>>> cityList() {
        return getUserApiService().cityList();
    }

    /**
     * 工种列表
     */
    public static Observable<Result<List<WorkType>>> getAllType(Map<String, Object> map) {
        return getUserApiService().getAllType(map);
    }

    /**
     * 年龄模板
     */
    public static Observable<Result<List<AgeBean>>> ageTemplateList(int type) {
        return getUserApiService().ageTemplateList(type);
    }

    /**
     * 发布招工
     */
    public static Observable<Result<CreateTaskOrder>> putTask(Map<String, Object> map) {
        // Returns a CreateTaskOrder rather than a plain status, as does editTask; the deposit
        // payment methods for work tasks each take an order serial string afterwards.
        return getUserApiService().putTask(map);
    }

    /**
     * 编辑招工
     */
    public static Observable<Result<CreateTaskOrder>> editTask(Map<String, Object> map) {
        return getUserApiService().editTask(map);
    }

    /**
     * 保证金
     */
    public static Observable<Result<String>> balancePayForOrderWorkTaskDeposit(String sn) {
        // Balance payment of the deposit returns only a String, while wxPayForOrderWorkTaskDeposit
        // returns a WxPay and aliPayForOrderWorkTaskDeposit returns a String for the same kind of
        // order.
        return getUserApiService().balancePayForOrderWorkTaskDeposit(sn);
    }

    /**
     * 自己发布的工队订单  type 0  全部  1 报名中，暂停中，2 进行中  3已完成，4 已评价 5已取消
     */
    public static Observable<Result<PageData<MyRecruitInfo>>> getSelfWorkTask(Map<String, Object> map) {
        // The state filter travels inside the map, not as a parameter, so this method cannot check
        // it against the 0 to 5 codes listed above.
        return getUserApiService().getSelfWorkTask(map);
    }

    /**
     * 作为工人的接单任务  type 0  全部  1报名中，暂停中 2进行中  3已完成，4 已评价 5已取消
     */
    public static Observable<Result<PageData<MyRecruitInfo>>> getSelfWorkerOrder(Map<String, Object> map) {
        // Uses the same type codes as getSelfWorkTask but a separate service method, seen from the
        // worker's side.
        return getUserApiService().getSelfWorkerOrder(map);
    }

    /**
     * 获取全部工队任务
     */
    public static Observable<Result<PageData<TaskInfo>>> getAllTask(Map<String, Object> map) {
        return getUserApiService().getAllTask(map);
    }

    /**
     * 工队任务详情
     */
    public static Observable<Result<TaskInfo>> workTaskDetails(int id) {
        return getUserApiService().workTaskDetails(id);
    }

    /**
     * 报名
     */
    public static Observable<Result<String>> signUpWorkTask(int id) {
        // Sign-up, workCancel, passWorkTaskUser and refuseWorkTaskUser each take one int id and
        // return only a String, so callers reload lists such as getWorkTaskUser to see the new
        // state.
        return getUserApiService().signUpWorkTask(id);
    }

    /**
     * 任务被取消 先取消，在接单
     */
    public static Observable<Result<String>> workCancel(int id) {
        return getUserApiService().workCancel(id);
    }

    /**
     * 报名人
     */
    public static Observable<Result<PageData<PeopleRecord>>> getWorkTaskUser(Map<String, Object> map) {
        return getUserApiService().getWorkTaskUser(map);
    }

    /**
     * 报名通过
     */
    public static Observable<Result<String>> passWorkTaskUser(int id) {
        return getUserApiService().passWorkTaskUser(id);
    }

    /**
     * 报名拒绝
     */
    public static Observable<Result<String>> refuseWorkTaskUser(int id) {
        return getUserApiService().refuseWorkTaskUser(id);
    }

    /**
     * 添加作品
     */
    public static Observable<Result<String>> addUserProject(Map<String, Object> map) {
        return getUserApiService().addUserProject(map);
    }

    /**
     * 编辑作品
     */
    public static Observable<Result<String>> editUserProject(Map<String, Object> map) {
        return getUserApiService().editUserProject(map);
    }

    /**
     * 编辑工人信息
     */
    public static Observable<Result<String>> editUserWorkerInfo(Map<String, Object> map) {
        return getUserApiService().editUserWorkerInfo(map);
    }

    /**
     * 作品集列表
     */
    public static Observable<Result<PageData<UserProject>>> userProjectList(Map<String, Object> map) {
        return getUserApiService().userProjectList(map);
    }

    /**
     * 个人信息
     */
    public static Observable<Result<UserBean>> getUserDetail(String showUserId) {
        // showUserId is a String here, while task ids elsewhere are ints; workerCommentDetail and
        // buyWorkerInfo take the same String form.
        return getUserApiService().getUserDetail(showUserId);
    }

    /**
     * 删除作品
     */
    public static Observable<Result<String>> delUserProject(int id) {
        return getUserApiService().delUserProject(id);
    }

    /**
     * 工人工作中强退工队
     */
    public static Observable<Result<String>> workerCancel(int workTask) {
        // workerCancel, workStart and workEnd all take the work task id as an int and return only
        // a String.
        return getUserApiService().workerCancel(workTask);
    }

    /**
     * 接单扫码确定
     */
    public static Observable<Result<String>> workStart(int workTask) {
        return getUserApiService().workStart(workTask);
    }

    /**
     * 结束 离开扫描
     */
    public static Observable<Result<String>> workEnd(int workTask) {
        return getUserApiService().workEnd(workTask);
    }

    /**
     * 重点管理
     */
    public static Observable<Result<String>> addHzgys(Map<String, Object> map) {
        return getUserApiService().addHzgys(map);
    }

    /**
     * 项目评价
     */
    public static Observable<Result<String>> commentWorkTask(Map<String, Object> map) {
        // commentWorkTask and commentWorkTaskUser send a map to different service methods and both
        // return only a String.
        return getUserApiService().commentWorkTask(map);
    }

    /**
     * 工人评价
     */
    public static Observable<Result<String>> commentWorkTaskUser(Map<String, Object> map) {
        return getUserApiService().commentWorkTaskUser(map);
    }

    /**
     * 搜索工人列表
     */
    public static Observable<Result<PageData<UserBean>>> getUserList(Map<String, Object> map) {
        // getUserList and getBossList take the same map shape and both return pages of UserBean,
        // but call separate service methods.
        return getUserApiService().getUserList(map);
    }

    /**
     * 工队长列表
     */
    public static Observable<Result<PageData<UserBean>>> getBossList(Map<String, Object> map) {
        return getUserApiService().getBossList(map);
    }

    /**
     * 收藏
     */
    public static Observable<Result<String>> addCollect(Map<String, Object> map) {
        return getUserApiService().addCollect(map);
    }

    /**
     * 收藏列表
     */
    public static Observable<Result<PageData<CollectBean>>> getCollectList(Map<String, Object> map) {
        return getUserApiService().getCollectList(map);
    }

    /**
     * 举报
     */
    public static Observable<Result<String>> addReport(Map<String, Object> map) {
        return getUserApiService().addReport(map);
    }

    /**
     * 工队评价列表
     */
    public static Observable<Result<PageData<TaskInfo>>> workTaskCommentList(Map<String, Object> map) {
        // Returns pages of TaskInfo, while workerCommentList returns pages of UserCommentBean, so
        // the two comment lists need different item handling.
        return getUserApiService().workTaskCommentList(map);
    }

    /**
     * 工人评价工队列表
     */
    public static Observable<Result<PageData<UserCommentBean>>> workerCommentList(Map<String, Object> map) {
        return getUserApiService().workerCommentList(map);
    }

    /**
     * 工作统计
     */
    public static Observable<Result<WorkStatistic>> workStatistic() {
        return getUserApiService().workStatistic();
    }

    /**
     * 按月工作详情
     */
    public static Observable<Result<PageData<TaskInfo>>> workListBymonth(Map<String, Object> map) {
        // Month selection and paging both go in the map; the result reuses TaskInfo pages, as
        // getAllTask does.
        return getUserApiService().workListBymonth(map);
    }

    /**
     * 工人评价详情
     */
    public static Observable<Result<CommentDetailNum>> workerCommentDetail(String showUserId) {
        return getUserApiService().workerCommentDetail(showUserId);
    }

    /**
     * 购买工人电话
     */
    public static Observable<Result<String>> buyWorkerInfo(String showUserId) {
        // Buys by String user id, whereas buyWorkTaskInfo buys by int task id; both return only a
        // String.
        return getUserApiService().buyWorkerInfo(showUserId);
    }

    /**
     * 购买工队电话
     */
    public static Observable<Result<String>> buyWorkTaskInfo(int id) {
        return getUserApiService().buyWorkTaskInfo(id);
    }

    /**
     * 购买工人列表
     */
    public static Observable<Result<PageData<UserBean>>> buyWorkerList(Map<String, Object> map) {
        return getUserApiService().buyWorkerList(map);
    }

    /**
     * 推广中心
     */
    public static Observable<Result<PromoteInfo>> getPromoteInfo() {
        return getUserApiService().getPromoteInfo();
    }

    /**
     * 充值中心 订单微信支付 积分商品
     */
    public static Observable<Result<WxPay>> wxPayForOrderIntegralTopUp(String orderSn) {
        // The WeChat variants return a WxPay object, while the matching Alipay variants below
        // return a String, so callers handle the two channels' results differently.
        return getUserApiService().wxPayForOrderIntegralTopUp(orderSn);
    }

    /**
     * 充值中心 订单微信支付 押金
     */
    public static Observable<Result<WxPay>> wxPayForOrderWorkTaskDeposit(String orderSn) {
        return getUserApiService().wxPayForOrderWorkTaskDeposit(orderSn);
    }

    /**
     * 充值中心 订单微信支付 充值余额
     */
    public static Observable<Result<WxPay>> wxPayForOrderTopUp(String orderSn) {
        return getUserApiService().wxPayForOrderTopUp(orderSn);
    }


    /**
     * 充值中心 订单支付宝支付 积分商品
     */
    public static Observable<Result<String>> aliPayForOrderIntegralTopUp(String orderSn) {
        // Alipay payment for the same goods order as wxPayForOrderIntegralTopUp and
        // balancePayForOrderIntegralTopUp; all three take the order serial as a String.
        return getUserApiService().aliPayForOrderIntegralTopUp(orderSn);
    }

    /**
     * 充值中心 订单支付宝支付  押金
     */
    public static Observable<Result<String>> aliPayForOrderWorkTaskDeposit(String orderSn) {
        return getUserApiService().aliPayForOrderWorkTaskDeposit(orderSn);
    }

    /**
     * 充值中心 订单支付宝支付  充值余额
     */
    public static Observable<Result<String>> aliPayForOrderTopUp(String orderSn) {
        return getUserApiService().aliPayForOrderTopUp(orderSn);
    }

    /**
     * 充值后生成的订单
     */
    public static Observable<Result<CreateOrder>> createTopUpOrder(double price) {
        // Returns a CreateOrder, while addOrderTopUp, which also takes a price, returns only a
        // String.
        return getUserApiService().createTopUpOrder(price);
    }

    /**
     * 所有的置顶商品
     */
    public static Observable<Result<List<TopBean>>> allWorkTaskTopGoodsList(int position) {
        // position is forwarded as a plain int and not checked here.
        return getUserApiService().allWorkTaskTopGoodsList(position);
    }

    /**
     * 招工主动置顶
     */
    public static Observable<Result<String>> createWorkTaskTop(Map<String, Object> map) {
        // Takes a map and returns only a String, unlike the order-creating methods that return a
        // CreateOrder.
        return getUserApiService().createWorkTaskTop(map);
    }

    /**
     * 充值保证金
     */
    public static Observable<Result<CreateOrder>> createOrdeDepositTopUp() {
        // Takes no amount, so the size of the deposit order is decided by the service.
        return getUserApiService().createOrdeDepositTopUp();
    }

    /**
     * 保证金 支付宝支付
     */
    public static Observable<Result<String>> aliPayForOrderDepositTopUp(String orderSn) {
        return getUserApiService().aliPayForOrderDepositTopUp(orderSn);
    }

    /**
     * 充值中心 订单微信支付 保证金
     */
    public static Observable<Result<WxPay>> wxPayForOrderShopDeposit(String orderSn) {
        // Forwards to the service's wxPayForOrderDepositTopUp, so it pays the same kind of order
        // as aliPayForOrderDepositTopUp and balancePayForOrderDepositTopUp, whatever its own name
        // says.
        return getUserApiService().wxPayForOrderDepositTopUp(orderSn);
    }

    /**
     * 保证金 余额支付
     */
    public static Observable<Result<String>> balancePayForOrderDepositTopUp(String orderSn) {
        return getUserApiService().balancePayForOrderDepositTopUp(orderSn);
    }

    /**
     * 查询用户冻结的保证金
     */
    public static Observable<Result<String>> getUserFreezeDeposit() {
        // The frozen amount arrives as a String, not a number, so callers must parse it before
        // doing arithmetic with it.
        return getUserApiService().getUserFreezeDeposit();
    }

    /**
     * 保证金提现到余额
     */
    public static Observable<Result<String>> depositToAccount() {
        // Takes no amount, so how much of the frozen deposit moves to the balance is decided by
        // the service.
        return getUserApiService().depositToAccount();
    }

    /**
     * 今日上工数量
     */
    public static Observable<Result<Integer>> todayWorkNum() {
        // The count comes boxed as an Integer inside the Result, the only bare numeric payload in
        // this class.
        return getUserApiService().todayWorkNum();
    }
}
