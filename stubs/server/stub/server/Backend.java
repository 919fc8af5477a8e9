// Working replacement for the app's backend: one handler per UserApiService endpoint, changing the in-memory state.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stub.server.Model.Auth;
import stub.server.Model.Bank;
import stub.server.Model.Collect;
import stub.server.Model.Data;
import stub.server.Model.Notice;
import stub.server.Model.PayOrder;
import stub.server.Model.Project;
import stub.server.Model.SignUp;
import stub.server.Model.Size;
import stub.server.Model.Task;
import stub.server.Model.TaskComment;
import stub.server.Model.Txn;
import stub.server.Model.User;
import stub.server.Model.WorkOrder;
import stub.server.Model.WorkerComment;

/**
 * Paths without "/noJwt/" need a valid token; the others read the caller when a token is sent.
 * Callers hold the lock of this object, so the handlers run one at a time.
 */
final class Backend {

    static final int OK = 200, LOGIN = 2001, REFUSED = 2002, NOT_FOUND = 2004, DEPOSIT = 2008;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The Result every endpoint answers with. */
    static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Route {
        Object run(Call c);
    }

    /** One request: its query and form values, the caller (null if none) and the message to answer with. */
    static final class Call {
        final Map<String, String> p;
        User user;
        String msg = "操作成功";

        Call(Map<String, String> p) {
            this.p = p;
        }

        String str(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key, String msg) {
            String v = str(key);
            if (v == null) throw new Fail(REFUSED, msg);
            return v;
        }

        int num(String key, int def) {
            String v = str(key);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double dbl(String key, double def) {
            String v = str(key);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private final Data data;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    String baseUrl = "";

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final List<SignUp> signUps = new ArrayList<>();
    private final List<WorkOrder> orders = new ArrayList<>();
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    private final List<Txn> txns = new ArrayList<>();
    private final List<TaskComment> taskComments = new ArrayList<>();
    private final List<WorkerComment> workerComments = new ArrayList<>();
    private final List<Collect> collects = new ArrayList<>();
    private final List<Bank> banks = new ArrayList<>();
    private final Map<String, Auth> auths = new HashMap<>();
    private final List<Project> projects = new ArrayList<>();
    private final List<Notice> notices = new ArrayList<>();
    /** Reports, feedback, cooperation requests and withdrawal applications, kept as sent. */
    private final Map<String, List<Map<String, String>>> records = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    Backend(Data data) {
        this.data = data;
        for (JsonElement e : data.array("notices")) {
            JsonObject o = e.getAsJsonObject();
            Notice n = new Notice();
            n.title = o.get("title").getAsString();
            n.log = o.get("log").getAsString();
            n.objType = o.get("objType").getAsInt();
            n.objId = o.get("objId").getAsString();
            n.time = System.currentTimeMillis();
            notices.add(n);
        }
        accounts();
        reference();
        tasks();
        wallet();
        mine();
    }

    Reply call(String method, String path, Map<String, String> params, String token) {
        Route route = routes.get(method + " " + path);
        if (route == null) return new Reply(NOT_FOUND, "接口不存在", null);
        Call c = new Call(params);
        String uid = token == null ? null : tokens.get(token);
        c.user = uid == null ? null : users.get(uid);
        if (c.user == null && !path.contains("/noJwt/")) return new Reply(LOGIN, "请先登录", null);
        try {
            Object result = route.run(c);
            return new Reply(OK, c.msg, result);
        } catch (Fail f) {
            return new Reply(f.code, f.getMessage(), null);
        }
    }

    private void on(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    // ---------------------------------------------------------------- accounts

    private void accounts() {
        on("GET", "sms/noJwt/sendByRegister", c -> {
            String phone = phone(c);
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            return sendCode(c, phone);
        });
        on("GET", "sms/noJwt/sendByCodeLogin", c -> sendCode(c, registered(phone(c)).phone));
        on("GET", "sms/noJwt/sendByFind", c -> sendCode(c, registered(phone(c)).phone));
        on("POST", "user/noJwt/register", c -> {
            String phone = phone(c);
            String password = c.need("password", "请输入密码");
            if (byPhone(phone) != null) throw fail("该手机号已注册");
            checkCode(phone, c.str("code"));
            User u = new User();
            u.id = String.valueOf(10000 + users.size() + 1);
            u.phone = phone;
            u.password = password;
            u.nickName = "用户" + phone.substring(phone.length() - 4);
            u.contactPhone = phone;
            u.invitationCode = Integer.toString(Integer.parseInt(u.id), 36).toUpperCase();
            u.createTime = System.currentTimeMillis();
            users.put(u.id, u);
            bindThird(u, c.str("wxToken"), 1);
            bindThird(u, c.str("qqToken"), 0);
            c.msg = "注册成功";
            return login(u);
        });
        on("POST", "user/noJwt/login", c -> {
            User u = registered(phone(c));
            if (!u.password.equals(c.str("password"))) throw fail("密码错误");
            return login(u);
        });
        on("POST", "user/noJwt/loginByCode", c -> {
            User u = registered(phone(c));
            checkCode(u.phone, c.str("code"));
            return login(u);
        });
        // An unknown third-party account answers success without data, which the app takes as "bind or register".
        on("POST", "user/noJwt/loginByToken", c -> {
            String token = c.need("token", "授权信息无效");
            int type = c.num("tokenType", 0);
            for (User u : users.values()) {
                if (!u.deleted && token.equals(type == 1 ? u.wxToken : u.qqToken)) return login(u);
            }
            c.msg = "未绑定账号";
            return null;
        });
        on("POST", "user/noJwt/bindAccount", c -> {
            User u = registered(phone(c));
            if (!u.password.equals(c.str("password"))) throw fail("密码错误");
            bindThird(u, c.need("token", "授权信息无效"), c.num("tokenType", 0));
            c.msg = "绑定成功";
            return login(u);
        });
        on("POST", "user/noJwt/editPassword", c -> {
            User u = registered(phone(c));
            String password = c.need("password", "请输入新密码");
            checkCode(u.phone, c.str("code"));
            u.password = password;
            return "密码修改成功";
        });
        on("POST", "user/editPasswordByOld", c -> {
            if (!c.user.password.equals(c.str("password"))) throw fail("原密码错误");
            c.user.password = c.need("newPassword", "请输入新密码");
            return "密码修改成功";
        });
        on("GET", "user/getUserInfo", c -> userView(c.user, c.user));
        on("POST", "user/del", c -> {
            c.user.deleted = true;
            tokens.values().removeIf(c.user.id::equals);
            return "注销成功";
        });
        on("POST", "user/changeUserInfo", c -> {
            User u = c.user;
            if (c.str("headImg") != null) u.headImg = c.str("headImg");
            if (c.str("nickName") != null) u.nickName = c.str("nickName");
            u.gender = c.num("gender", u.gender);
            u.workTaskNotice = c.num("workTaskNotice", u.workTaskNotice);
            return userView(u, u);
        });
        on("POST", "userWorker/editUserWorkerInfo", c -> {
            User u = c.user;
            if (c.str("contactName") != null) u.contactName = c.str("contactName");
            if (c.str("contactPhone") != null) u.contactPhone = c.str("contactPhone");
            if (c.str("introduction") != null) u.introduction = c.str("introduction");
            if (c.str("currentAddress") != null) u.currentAddress = c.str("currentAddress");
            if (c.str("nation") != null) u.nation = c.str("nation");
            if (c.str("birthday") != null) u.birthday = c.str("birthday");
            if (c.str("provinceId") != null) u.provinceId = c.str("provinceId");
            if (c.str("provinceName") != null) u.provinceName = c.str("provinceName");
            if (c.str("cityId") != null) u.cityId = c.str("cityId");
            if (c.str("cityName") != null) u.cityName = c.str("cityName");
            if (c.str("typeThreeIds") != null) u.typeThreeIds = ids(c.str("typeThreeIds"));
            u.workingAge = c.num("workingAge", u.workingAge);
            u.gender = c.num("gender", u.gender);
            u.latitude = c.dbl("currentAddressLatitude", u.latitude);
            u.longitude = c.dbl("currentAddressLongitude", u.longitude);
            u.workInfoStatus = 1;
            return "保存成功";
        });
        on("GET", "user/getPromoteInfo", c -> m("invitationCode", c.user.invitationCode, "inviteCount", 0,
                "invitationUrl", baseUrl + "invite?code=" + c.user.invitationCode, "inviteMoney", 0));
        on("GET", "userRealApply/getUserRealStatus", c -> {
            Auth a = auths.get(c.user.id);
            return a == null ? null : m("id", a.id, "status", a.status, "type", a.type, "desc", a.desc,
                    "realName", a.realName, "idCard", a.idCard, "zhengImg", a.zhengImg, "fanImg", a.fanImg,
                    "legalPerson", a.legalPerson, "phone", a.phone, "businessLicense", a.businessLicense);
        });
        on("POST", "userRealApply/userRealApply", c -> {
            Auth a = auths.get(c.user.id);
            if (a != null && a.status != 2) throw fail(a.status == 0 ? "认证审核中，请耐心等待" : "您已通过认证");
            a = new Auth();
            a.id = ++seq;
            a.userId = c.user.id;
            fillAuth(c, a);
            auths.put(a.userId, a);
            return "提交成功";
        });
        on("POST", "userRealApply/editUserRealApply", c -> {
            Auth a = auths.get(c.user.id);
            if (a == null || a.id != c.num("id", a.id)) throw fail("认证信息不存在");
            fillAuth(c, a);
            return "提交成功";
        });
    }

    private Object sendCode(Call c, String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        StubServer.sms(phone, code);
        c.msg = "验证码已发送";
        return "验证码已发送";
    }

    private void checkCode(String phone, String code) {
        if (code == null || code.isEmpty()) throw fail("请输入验证码");
        if (!code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    private String phone(Call c) {
        String phone = c.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (!u.deleted && u.phone.equals(phone)) return u;
        }
        return null;
    }

    private User registered(String phone) {
        User u = byPhone(phone);
        if (u == null) throw fail("该手机号未注册");
        return u;
    }

    private void bindThird(User u, String token, int type) {
        if (token == null) return;
        for (User other : users.values()) {
            if (type == 1 && token.equals(other.wxToken)) other.wxToken = null;
            if (type != 1 && token.equals(other.qqToken)) other.qqToken = null;
        }
        if (type == 1) u.wxToken = token;
        else u.qqToken = token;
    }

    private Map<String, Object> login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return m("access_token", token, "user", userView(u, u));
    }

    private void fillAuth(Call c, Auth a) {
        a.type = c.num("type", a.type);
        for (String key : Arrays.asList("realName", "idCard", "zhengImg", "fanImg", "legalPerson", "phone", "businessLicense")) {
            String v = c.str(key);
            if (v == null) continue;
            switch (key) {
                case "realName": a.realName = v; break;
                case "idCard": a.idCard = v; break;
                case "zhengImg": a.zhengImg = v; break;
                case "fanImg": a.fanImg = v; break;
                case "legalPerson": a.legalPerson = v; break;
                case "phone": a.phone = v; break;
                default: a.businessLicense = v;
            }
        }
        if (a.type == 3 ? a.legalPerson == null || a.businessLicense == null : a.realName == null || a.idCard == null) {
            throw fail("请完善认证资料");
        }
        a.status = 0;
        a.desc = null;
    }

    boolean reviewAuth(String userId, boolean pass, String desc) {
        Auth a = auths.get(userId);
        if (a == null || a.status != 0) return false;
        a.status = pass ? 1 : 2;
        a.desc = desc;
        if (pass) users.get(userId).userRealApplyType = a.type;
        notice(userId, pass ? "认证已通过" : "认证未通过", pass ? "您的认证已审核通过" : "您的认证未通过：" + desc, 0, "");
        return true;
    }

    // ---------------------------------------------------------------- reference data

    private void reference() {
        on("GET", "dictionary/noJwt/getByCode", c -> {
            String value = data.configs.get(c.need("code", "缺少配置编码"));
            if (value == null) throw fail("配置不存在");
            return m("value", value);
        });
        on("GET", "version/noJwt/show", c -> data.root.get("version"));
        on("GET", "banner/noJwt/list", c -> list(data.array("banners"), o -> o.get("type").getAsInt() == c.num("type", 1),
                o -> m("id", o.get("id").getAsInt(), "img", o.get("img").getAsString())));
        on("GET", "type/noJwt/getAllType", c -> data.array("workTypes"));
        on("GET", "nation/noJwt/getAllNation", c -> data.array("nations"));
        on("GET", "dictionary/noJwt/ageTemplateList", c -> list(data.array("ages"), o -> o.get("type").getAsInt() == c.num("type", 1),
                o -> o));
        on("GET", "province/noJwt/list", c -> list(data.array("provinces"), o -> true,
                o -> m("provinceId", o.get("provinceId").getAsInt(), "provinceName", o.get("provinceName").getAsString(),
                        "provinceCode", o.get("provinceCode").getAsString())));
        on("POST", "workTask/noJwt/cityList", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject city : cities()) out.add(cityInfo(city));
            return out;
        });
        on("GET", "city/noJwt/getIdByName", c -> {
            String name = c.need("cityName", "请选择城市");
            for (JsonObject city : cities()) {
                String n = city.get("cityName").getAsString();
                if (n.equals(name) || n.replaceFirst("市$", "").equals(name.replaceFirst("市$", ""))) return cityInfo(city);
            }
            throw fail("该城市暂未开通");
        });
        on("GET", "integralTopUpGoods/noJwt/allList", c -> list(data.array("integralGoods"), o -> true,
                o -> m("id", o.get("id").getAsInt(), "integral", o.get("integral").getAsInt(), "price", o.get("price").getAsDouble(),
                        "oldPrice", o.get("oldPrice").getAsDouble(), "select", false)));
        on("GET", "top/noJwt/allWorkTaskTopGoodsList", c -> list(data.array("topGoods"), o -> o.get("topType").getAsInt() == c.num("topType", 3),
                o -> m("id", o.get("id").getAsInt(), "title", o.get("title").getAsString(), "price", o.get("price").getAsInt(), "select", false)));
    }

    private List<JsonObject> cities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : data.array("provinces")) {
            for (JsonElement city : p.getAsJsonObject().getAsJsonArray("citys")) out.add(city.getAsJsonObject());
        }
        return out;
    }

    private static Map<String, Object> cityInfo(JsonObject city) {
        return m("cityName", city.get("cityName").getAsString(), "cityCode", city.get("cityCode").getAsString());
    }

    private static List<Object> list(Iterable<JsonElement> array, Predicate<JsonObject> keep, java.util.function.Function<JsonObject, Object> view) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (keep.test(e.getAsJsonObject())) out.add(view.apply(e.getAsJsonObject()));
        }
        return out;
    }

    // ---------------------------------------------------------------- tasks, sign-ups and orders

    private void tasks() {
        on("POST", "workTask/add", c -> {
            User u = c.user;
            double integral = data.number("work_task_need_integral");
            if (u.integral < integral) throw fail("积分不足，请先充值");
            checkDeposit(u);
            Task t = new Task();
            t.id = tasks.size() + 1;
            t.userId = u.id;
            t.createTime = System.currentTimeMillis();
            fillTask(c, t);
            tasks.put(t.id, t);
            u.integral -= (int) integral;
            txn(u, 1, "发布招工", -integral);
            c.msg = "发布成功";
            return taskOrder(t);
        });
        on("POST", "workTask/edit", c -> {
            Task t = ownTask(c, c.num("id", 0));
            if (t.status != 0) throw fail("当前状态不能编辑");
            checkDeposit(c.user);
            int custody = t.fundCustodyType, deposit = t.needDeposit;
            double money = t.fundCustodyMoney;
            fillTask(c, t);
            c.msg = "修改成功";
            if (t.payStatus == 1) {
                // Paid custody and the deposit rule stay as they were.
                t.fundCustodyType = custody;
                t.fundCustodyMoney = money;
                t.needDeposit = deposit;
                return null;
            }
            return taskOrder(t);
        });
        on("GET", "workTask/noJwt/list", c -> {
            String cityId = c.str("cityId"), key = c.str("selectKey");
            Set<Integer> types = new HashSet<>(ids(c.str("typeThreeIds")));
            int typeOne = c.num("typeOneId", 0);
            List<Task> list = tasks.values().stream()
                    .filter(t -> t.status == 0 && t.payStatus == 1 && !users.get(t.userId).deleted)
                    .filter(t -> cityId == null || cityId.equals(t.cityId))
                    .filter(t -> types.isEmpty() || t.sizes.stream().anyMatch(s -> types.contains(s.typeThreeId)))
                    .filter(t -> typeOne == 0 || t.sizes.stream().anyMatch(s -> s.typeOneId == typeOne))
                    .filter(t -> key == null || matches(key, t.title, t.workInfo, typeTitles(t)))
                    .sorted(Comparator.comparing((Task t) -> !isTop(t, cityId))
                            .thenComparing(Backend.<Task>byDistance(c, t -> t.latitude, t -> t.longitude))
                            .thenComparing(t -> -t.createTime))
                    .collect(Collectors.toList());
            return page(c, list, t -> taskView(t, c.user));
        });
        on("GET", "workTask/noJwt/workTaskDetails", c -> taskView(task(c.num("id", 0)), c.user));
        on("GET", "workTask/noJwt/todayWorkNum", c -> {
            long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return (int) orders.stream().filter(o -> o.startTime >= today).count();
        });
        on("GET", "workTask/getSelfWorkTask", c -> {
            if (c.p.containsKey("passStatus")) {
                List<WorkOrder> list = filter(orders, o -> tasks.get(o.taskId).userId.equals(c.user.id)
                        && (c.str("status") == null || o.status == c.num("status", 0)));
                return page(c, reversed(list), o -> orderView(o, c.user));
            }
            List<Task> list = filter(tasks.values(), t -> t.userId.equals(c.user.id) && t.status != -1
                    && (c.str("payStatus") == null || t.payStatus == c.num("payStatus", 0)));
            return page(c, reversed(list), t -> recruitView(t, c.user));
        });
        on("GET", "workTask/getSelfWorkerOrder", c -> {
            List<WorkOrder> list = filter(orders, o -> o.workerId.equals(c.user.id)
                    && (c.str("status") == null || o.workerStatus == c.num("status", 0)));
            return page(c, reversed(list), o -> orderView(o, c.user));
        });
        on("POST", "workTask/signUpWorkTask", c -> {
            Task t = task(c.num("id", 0));
            User u = c.user;
            if (t.userId.equals(u.id)) throw fail("不能报名自己发布的招工");
            if (t.status != 0 || t.payStatus != 1) throw fail("该招工已停止报名");
            for (SignUp s : signUps) {
                if (s.taskId == t.id && s.userId.equals(u.id) && s.status != 2) throw fail("您已报名该招工");
            }
            double deposit = t.needDeposit == 1 ? data.number("deposit_money") : 0;
            if (u.depositAccount < deposit) throw new Fail(DEPOSIT, "当前押金不足，请先缴纳押金");
            SignUp s = new SignUp();
            s.id = ++seq;
            s.taskId = t.id;
            s.userId = u.id;
            s.frozen = deposit;
            s.createTime = System.currentTimeMillis();
            u.depositAccount -= deposit;
            u.frozenDeposit += deposit;
            signUps.add(s);
            notice(t.userId, "新的报名", name(u) + "报名了您发布的《" + t.title + "》", 1, String.valueOf(t.id));
            c.msg = "报名成功";
            return "报名成功";
        });
        on("GET", "workTask/getWorkTaskUser", c -> {
            Task t = ownTask(c, c.num("id", 0));
            int status = c.num("status", 0);
            List<SignUp> list = filter(signUps, s -> s.taskId == t.id && s.status == status);
            return page(c, reversed(list), s -> m("id", s.id, "userId", s.userId, "status", s.status,
                    "user", userView(users.get(s.userId), c.user)));
        });
        on("POST", "workTask/passWorkTaskUser", c -> {
            SignUp s = waitingSignUp(c);
            Task t = tasks.get(s.taskId);
            s.status = 1;
            WorkOrder o = new WorkOrder();
            o.id = ++seq;
            o.orderNo = String.valueOf(System.currentTimeMillis() / 1000) + o.id;
            o.taskId = t.id;
            o.workerId = s.userId;
            o.status = 1;
            o.workerStatus = 1;
            o.frozen = s.frozen;
            o.createTime = System.currentTimeMillis();
            s.frozen = 0;
            orders.add(o);
            if (t.status == 0) t.status = 1;
            notice(s.userId, "报名已通过", "您报名的《" + t.title + "》已通过", 1, String.valueOf(t.id));
            return "已通过";
        });
        on("POST", "workTask/refuseWorkTaskUser", c -> {
            SignUp s = waitingSignUp(c);
            s.status = 2;
            unfreeze(users.get(s.userId), s.frozen);
            s.frozen = 0;
            notice(s.userId, "报名未通过", "您报名的《" + tasks.get(s.taskId).title + "》未通过", 1, String.valueOf(s.taskId));
            return "已拒绝";
        });
        on("POST", "workTask/workStart", c -> {
            List<WorkOrder> list = myOrders(c, 1);
            if (list.isEmpty()) throw fail("没有待开始的订单");
            for (WorkOrder o : list) {
                o.status = 2;
                o.workerStatus = 2;
                o.startTime = System.currentTimeMillis();
            }
            return "已开始服务";
        });
        on("POST", "workTask/workEnd", c -> {
            List<WorkOrder> list = myOrders(c, 2);
            if (list.isEmpty()) throw fail("没有服务中的订单");
            Task t = tasks.get(list.get(0).taskId);
            for (WorkOrder o : list) {
                settle(t, o);
                o.status = 3;
                o.workerStatus = 3;
                o.endTime = System.currentTimeMillis();
                unfreeze(users.get(o.workerId), o.frozen);
                o.frozen = 0;
                notice(o.workerId, "服务已完成", "《" + t.title + "》的服务已完成，快去评价吧", 1, String.valueOf(t.id));
            }
            if (orders.stream().noneMatch(o -> o.taskId == t.id && (o.status == 1 || o.status == 2))) t.status = 2;
            return "服务已完成";
        });
        // The boss cancels an unpaid task, or else the task's open orders.
        on("POST", "workTask/workCancel", c -> {
            Task t = ownTask(c, c.num("id", 0));
            if (t.payStatus == 0 && t.status == 0) {
                t.status = -1;
                return "已取消招工";
            }
            List<WorkOrder> list = filter(orders, o -> o.taskId == t.id && (o.status == 1 || o.status == 2));
            if (list.isEmpty()) throw fail("没有可取消的订单");
            for (WorkOrder o : list) cancel(t, o, o.workerId);
            return "订单已取消";
        });
        on("POST", "workTask/workerCancel", c -> {
            Task t = task(c.num("id", 0));
            List<WorkOrder> list = filter(orders, o -> o.taskId == t.id && o.workerId.equals(c.user.id) && o.workerStatus == 1);
            if (list.isEmpty()) throw fail("没有可取消的订单");
            cancel(t, list.get(0), t.userId);
            return "订单已取消";
        });
        on("POST", "workTask/commentWorkTask", c -> {
            Task t = task(c.num("id", 0));
            WorkOrder o = first(orders, x -> x.taskId == t.id && x.workerId.equals(c.user.id) && x.isComment == 0
                    && (x.workerStatus == 3 || x.workerStatus == -1));
            if (o == null) throw fail("当前订单不能评价");
            TaskComment tc = new TaskComment();
            tc.taskId = t.id;
            tc.workerId = c.user.id;
            tc.bossId = t.userId;
            tc.commentMsg = c.str("commentMsg");
            tc.commentImg = c.str("commentImg");
            tc.starNum = Math.max(1, Math.min(5, c.num("starNum", 5)));
            tc.time = System.currentTimeMillis();
            taskComments.add(tc);
            o.isComment = 1;
            if (o.workerStatus == 3) o.workerStatus = 4;
            return "评价成功";
        });
        on("POST", "workTask/commentWorkTaskUser", c -> {
            Task t = ownTask(c, c.num("id", 0));
            String worker = c.need("workerUserId", "请选择工人");
            WorkOrder o = first(orders, x -> x.taskId == t.id && x.workerId.equals(worker) && x.isWorkerComment == 0
                    && (x.status == 3 || x.status == -1));
            if (o == null) throw fail("当前订单不能评价");
            WorkerComment wc = new WorkerComment();
            wc.taskId = t.id;
            wc.workerId = worker;
            wc.bossId = c.user.id;
            wc.commentMsg = c.str("commentMsg");
            wc.commentImg = c.str("commentImg");
            wc.technologyStar = star(c, "technologyStar");
            wc.mannerStar = star(c, "mannerStar");
            wc.healthyStar = star(c, "healthyStar");
            wc.time = System.currentTimeMillis();
            workerComments.add(wc);
            o.isWorkerComment = 1;
            if (o.status == 3) o.status = 4;
            return "评价成功";
        });
        on("GET", "workTask/noJwt/workTaskCommentList", c -> {
            String boss = c.need("showUserId", "用户不存在");
            List<TaskComment> list = filter(taskComments, tc -> tc.bossId.equals(boss));
            return page(c, reversed(list), tc -> {
                Map<String, Object> m = taskView(tasks.get(tc.taskId), c.user);
                m.put("commentMsg", tc.commentMsg);
                m.put("commentImg", tc.commentImg);
                m.put("createTime", time(tc.time));
                m.put("workerUser", userView(users.get(tc.workerId), c.user));
                return m;
            });
        });
        on("GET", "workTask/noJwt/workerCommentList", c -> {
            String worker = c.need("showUserId", "用户不存在");
            int level = c.num("commentStatus", 0);
            List<WorkerComment> list = filter(workerComments, wc -> wc.workerId.equals(worker) && (level == 0 || level(wc) == level));
            return page(c, reversed(list), wc -> m("workTaskCreateUser", userView(users.get(wc.bossId), c.user),
                    "createTime", time(wc.time), "technologyStar", wc.technologyStar, "mannerStar", wc.mannerStar,
                    "healthyStar", wc.healthyStar, "commentMsg", wc.commentMsg, "commentImg", wc.commentImg));
        });
        on("GET", "workTask/noJwt/workerCommentDetail", c -> {
            User u = user(c.need("showUserId", "用户不存在"));
            List<WorkerComment> list = filter(workerComments, wc -> wc.workerId.equals(u.id));
            double star = workerStar(u);
            List<User> workers = filter(users.values(), w -> !w.deleted && w.workInfoStatus == 1 && w != u);
            long lower = workers.stream().filter(w -> workerStar(w) < star).count();
            return m("starNum", star,
                    "technologyStar", round(list.stream().mapToDouble(wc -> wc.technologyStar).average().orElse(5)),
                    "healthyStar", round(list.stream().mapToDouble(wc -> wc.healthyStar).average().orElse(5)),
                    "mannerStar", round(list.stream().mapToDouble(wc -> wc.mannerStar).average().orElse(5)),
                    "goodCommentNum", list.stream().filter(wc -> level(wc) == 1).count(),
                    "middleCommentNum", list.stream().filter(wc -> level(wc) == 2).count(),
                    "badCommentNum", list.stream().filter(wc -> level(wc) == 3).count(),
                    "exceedCoefficient", workers.isEmpty() ? 0 : round((double) lower / workers.size()),
                    "totalNum", list.size());
        });
        on("GET", "workTask/workStatistic", c -> {
            List<WorkOrder> done = filter(orders, o -> o.workerId.equals(c.user.id) && (o.workerStatus == 3 || o.workerStatus == 4));
            return m("workNum", done.size(), "workMoney", round(done.stream().mapToDouble(o -> o.settled).sum()));
        });
        on("GET", "workTask/workListBymonth", c -> {
            int year = c.num("year", LocalDate.now().getYear()), month = c.num("month", LocalDate.now().getMonthValue());
            List<WorkOrder> list = filter(orders, o -> {
                LocalDateTime at = LocalDateTime.ofInstant(Instant.ofEpochMilli(o.createTime), ZoneId.systemDefault());
                return o.workerId.equals(c.user.id) && o.workerStatus != -1 && at.getYear() == year && at.getMonthValue() == month;
            });
            return page(c, reversed(list), o -> {
                Map<String, Object> m = taskView(tasks.get(o.taskId), c.user);
                m.put("orderId", o.orderNo);
                m.put("workerStatus", o.workerStatus);
                return m;
            });
        });
        on("POST", "top/createWorkTaskTop", c -> {
            Task t = ownTask(c, c.num("id", 0));
            if (t.status != 0 || t.payStatus != 1) throw fail("只有招工中的任务可以置顶");
            JsonObject goods = data.find("topGoods", "id", String.valueOf(c.num("goodsId", 0)));
            if (goods == null) throw fail("请选择置顶套餐");
            List<String> cities = c.str("citys") == null ? new ArrayList<>() : Arrays.asList(c.str("citys").split(","));
            int price = goods.get("price").getAsInt() * Math.max(1, cities.size());
            if (c.user.integral < price) throw fail("积分不足，请先充值");
            c.user.integral -= price;
            txn(c.user, 1, "招工置顶", -price);
            t.topUntil = Math.max(System.currentTimeMillis(), t.topUntil) + goods.get("days").getAsLong() * 86_400_000L;
            if (cities.isEmpty()) t.topAll = true;
            else t.topCities.addAll(cities);
            return "置顶成功";
        });
        on("POST", "workTask/buyWorkTaskInfo", c -> {
            Task t = task(c.num("id", 0));
            if (open(c.user, t)) return "已购买";
            spend(c.user, data.number("show_work_task_phone_need_integral"), "查看招工联系方式");
            c.user.boughtTasks.add(t.id);
            return "购买成功";
        });
        on("POST", "workTask/buyWorkerInfo", c -> {
            User u = user(c.need("id", "用户不存在"));
            if (open(c.user, u)) return "已购买";
            spend(c.user, data.number("show_worker_phone_need_integral"), "查看工人联系方式");
            c.user.boughtUsers.add(u.id);
            return "购买成功";
        });
        on("GET", "workTask/buyWorkerList", c -> page(c, filter(users.values(), u -> c.user.boughtUsers.contains(u.id)),
                u -> userView(u, c.user)));
        on("GET", "userWorker/noJwt/list", c -> {
            String key = c.str("selectKey"), province = c.str("provinceId"), city = c.str("cityId");
            Set<Integer> types = new HashSet<>(ids(c.str("typeThreeIds")));
            if (c.num("typeThreeId", 0) > 0) types.add(c.num("typeThreeId", 0));
            int one = c.num("typeOneId", 0), two = c.num("typeTwoId", 0);
            List<User> list = users.values().stream()
                    .filter(u -> !u.deleted && u.workInfoStatus == 1 && u != c.user)
                    .filter(u -> province == null || province.equals(u.provinceId))
                    .filter(u -> city == null || city.equals(u.cityId))
                    .filter(u -> types.isEmpty() || u.typeThreeIds.stream().anyMatch(types::contains))
                    .filter(u -> one == 0 || u.typeThreeIds.stream().anyMatch(id -> typeField(id, "typeOneId") == one))
                    .filter(u -> two == 0 || u.typeThreeIds.stream().anyMatch(id -> typeField(id, "typeTwoId") == two))
                    .filter(u -> key == null || matches(key, u.nickName, u.contactName, u.introduction, typeTitles(u.typeThreeIds)))
                    .sorted(Backend.<User>byDistance(c, u -> u.latitude, u -> u.longitude).thenComparing(u -> -u.createTime))
                    .collect(Collectors.toList());
            return page(c, list, u -> userView(u, c.user));
        });
        on("GET", "user/noJwt/getUserList", c -> {
            String key = c.str("selectKey");
            boolean verified = c.num("userAuthenticate", 0) == 1;
            List<User> list = filter(users.values(), u -> !u.deleted
                    && tasks.values().stream().anyMatch(t -> t.userId.equals(u.id) && t.payStatus == 1)
                    && (!verified || u.userRealApplyType > 0)
                    && (key == null || matches(key, u.nickName, u.contactName)));
            return page(c, reversed(list), u -> userView(u, c.user));
        });
        on("GET", "userWorker/noJwt/getUserDetail", c -> {
            User u = user(c.need("showUserId", "用户不存在"));
            Map<String, Object> m = userView(u, c.user);
            m.put("userProjectList", filter(projects, p -> p.userId.equals(u.id)).stream().map(this::projectView).collect(Collectors.toList()));
            return m;
        });
    }

    /** Reads the task form; nothing changes when it is refused. */
    private void fillTask(Call c, Task t) {
        String title = c.need("title", "请输入标题");
        List<Size> sizes = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(c.need("workTaskSizeObj", "请选择招聘工种")).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Size s = new Size();
                s.id = ++seq;
                s.typeThreeId = integer(o, "typeThreeId", 0);
                JsonObject three = data.typeThree.get(s.typeThreeId);
                if (three == null) throw fail("请选择招聘工种");
                s.typeOneId = three.get("typeOneId").getAsInt();
                s.gender = integer(o, "gender", 0);
                s.minAge = integer(o, "minAge", -1);
                s.maxAge = integer(o, "maxAge", -1);
                s.workingMinAge = integer(o, "workingMinAge", -1);
                s.workingMaxAge = integer(o, "workingMaxAge", -1);
                s.nationIds = o.has("nationIds") && !o.get("nationIds").isJsonNull() ? ids(o.get("nationIds").getAsString()) : new ArrayList<>();
                sizes.add(s);
            }
        } catch (RuntimeException e) {
            if (e instanceof Fail) throw e;
            throw fail("请选择招聘工种");
        }
        if (sizes.isEmpty()) throw fail("请选择招聘工种");
        t.sizes = sizes;
        t.title = title;
        t.workInfo = c.str("workInfo");
        t.contactName = c.str("contactName");
        t.contactPhone = c.str("contactPhone");
        if (c.str("logo") != null) t.logo = c.str("logo");
        if (c.str("detailImg") != null) t.detailImg = c.str("detailImg");
        t.fundCustodyType = c.num("fundCustodyType", 0);
        t.needDeposit = c.num("needDeposit", 0);
        t.fundCustodyMoney = t.fundCustodyType == 1 ? round(c.dbl("fundCustodyMoney", 0)) : 0;
        t.settlementMethodType = c.num("settlementMethodType", 1);
        t.settlementDayInfo = c.str("settlementDayInfo");
        t.settlementAreaInfo = c.str("settlementAreaInfo");
        for (String key : Arrays.asList("provinceId", "cityId", "areaId", "provinceName", "cityName", "areaName", "address")) {
            String v = c.str(key);
            if (v == null) continue;
            switch (key) {
                case "provinceId": t.provinceId = v; break;
                case "cityId": t.cityId = v; break;
                case "areaId": t.areaId = v; break;
                case "provinceName": t.provinceName = v; break;
                case "cityName": t.cityName = v; break;
                case "areaName": t.areaName = v; break;
                default: t.address = v;
            }
        }
        t.latitude = c.dbl("latitude", t.latitude);
        t.longitude = c.dbl("longitude", t.longitude);
    }

    private void checkDeposit(User u) {
        if (u.depositAccount + u.frozenDeposit < data.number("deposit_money")) {
            throw new Fail(DEPOSIT, "当前押金不足，请先缴纳押金");
        }
    }

    /** The order still to pay for a task with custody money, or null when the task is published as it is. */
    private Map<String, Object> taskOrder(Task t) {
        if (t.fundCustodyType != 1 || t.fundCustodyMoney <= 0) {
            t.payStatus = 1;
            return null;
        }
        PayOrder po = t.payOrderId == null ? null : payOrders.get(t.payOrderId);
        if (po == null) {
            po = payOrder(t.userId, "TASK", t.id, 0);
            t.payOrderId = po.id;
        }
        po.price = round(t.fundCustodyMoney * (1 + data.number("work_task_draw_coefficient")));
        return m("id", po.id, "price", po.price);
    }

    private Task task(int id) {
        Task t = tasks.get(id);
        if (t == null) throw fail("招工不存在");
        return t;
    }

    private Task ownTask(Call c, int id) {
        Task t = task(id);
        if (!t.userId.equals(c.user.id)) throw fail("无权操作该招工");
        return t;
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null || u.deleted) throw fail("用户不存在");
        return u;
    }

    private SignUp waitingSignUp(Call c) {
        int id = c.num("id", 0);
        SignUp s = first(signUps, x -> x.id == id);
        if (s == null) throw fail("报名不存在");
        ownTask(c, s.taskId);
        if (s.status != 0) throw fail("该报名已处理");
        return s;
    }

    /** The caller's orders of task id in the given status: all of them for the boss, their own for a worker. */
    private List<WorkOrder> myOrders(Call c, int status) {
        Task t = task(c.num("id", 0));
        boolean boss = t.userId.equals(c.user.id);
        return filter(orders, o -> o.taskId == t.id && o.status == status && (boss || o.workerId.equals(c.user.id)));
    }

    /** Splits what is left of the custody money among the task's open orders. */
    private void settle(Task t, WorkOrder o) {
        long open = orders.stream().filter(x -> x.taskId == t.id && (x.status == 1 || x.status == 2)).count();
        if (t.payStatus != 1 || t.currentFundCustodyMoney <= 0 || open == 0) return;
        double share = round(t.currentFundCustodyMoney / open);
        t.currentFundCustodyMoney = round(t.currentFundCustodyMoney - share);
        o.settled = share;
        User worker = users.get(o.workerId);
        worker.account = round(worker.account + share);
        txn(worker, 0, "任务结算：" + t.title, share);
    }

    private void cancel(Task t, WorkOrder o, String tell) {
        o.status = -1;
        o.workerStatus = -1;
        unfreeze(users.get(o.workerId), o.frozen);
        o.frozen = 0;
        if (t.status == 1 && orders.stream().noneMatch(x -> x.taskId == t.id && x.status != -1)) t.status = 0;
        notice(tell, "订单已取消", "《" + t.title + "》的订单已取消", 1, String.valueOf(t.id));
    }

    private void unfreeze(User u, double amount) {
        u.frozenDeposit = round(u.frozenDeposit - amount);
        u.depositAccount = round(u.depositAccount + amount);
    }

    private void spend(User u, double integral, String title) {
        if (u.integral < integral) throw fail("积分不足，请先充值");
        u.integral -= (int) integral;
        txn(u, 1, title, -integral);
    }

    private static double star(Call c, String key) {
        return Math.max(1, Math.min(5, c.dbl(key, 5)));
    }

    /** 1 good, 2 middle, 3 bad. */
    private static int level(WorkerComment wc) {
        return wc.star() >= 4 ? 1 : wc.star() >= 3 ? 2 : 3;
    }

    private boolean isTop(Task t, String cityId) {
        return t.topUntil > System.currentTimeMillis() && (t.topAll || cityId != null && t.topCities.contains(cityId));
    }

    /** Nearest first when the caller has a position and asks for rankType 2, else no order. */
    private static <T> Comparator<T> byDistance(Call c, java.util.function.ToDoubleFunction<T> lat, java.util.function.ToDoubleFunction<T> lng) {
        if (c.num("rankType", 1) != 2 || c.user == null || c.user.latitude == 0 && c.user.longitude == 0) return (a, b) -> 0;
        return Comparator.comparingDouble(x -> Math.pow(lat.applyAsDouble(x) - c.user.latitude, 2)
                + Math.pow(lng.applyAsDouble(x) - c.user.longitude, 2));
    }

    // ---------------------------------------------------------------- wallet, points and deposit

    private void wallet() {
        on("GET", "user/getTransactionRecord", c -> {
            int type = c.num("scoreType", 0);
            return page(c, reversed(filter(txns, x -> x.userId.equals(c.user.id) && x.scoreType == type)),
                    x -> m("title", x.title, "createTime", time(x.time), "money", x.money));
        });
        on("POST", "userTransactionRecord/addUserBank", c -> {
            Bank b = new Bank();
            b.id = ++seq;
            b.userId = c.user.id;
            b.userName = c.need("userName", "请输入持卡人姓名");
            b.name = c.need("name", "请输入银行名称");
            b.accountNumber = c.need("accountNumber", "请输入银行卡号");
            banks.add(b);
            return "添加成功";
        });
        on("GET", "userTransactionRecord/delUserBank", c -> {
            int id = c.num("id", 0);
            if (!banks.removeIf(b -> b.id == id && b.userId.equals(c.user.id))) throw fail("银行卡不存在");
            return "删除成功";
        });
        on("GET", "userTransactionRecord/getUserBankPage", c -> page(c, reversed(filter(banks, b -> b.userId.equals(c.user.id))),
                b -> m("id", b.id, "name", b.name, "accountNumber", b.accountNumber)));
        on("POST", "userTransactionRecord/addUserApply", c -> {
            int bankId = c.num("bankId", 0);
            if (first(banks, b -> b.id == bankId && b.userId.equals(c.user.id)) == null) throw fail("请选择银行卡");
            double money = round(c.dbl("money", 0));
            if (money <= 0) throw fail("请输入提现金额");
            if (money > c.user.account) throw fail("余额不足");
            c.user.account = round(c.user.account - money);
            txn(c.user, 0, "提现申请", -money);
            keep("withdraw", c);
            return "提现申请已提交";
        });
        on("POST", "order/addOrderTopUp", c -> payOrder(c.user.id, "TOPUP", 0, topUpAmount(c, "money")).id);
        on("POST", "order/createTopUpOrder", c -> orderView(payOrder(c.user.id, "TOPUP", 0, topUpAmount(c, "price"))));
        on("POST", "order/createOrderIntegralTopUp", c -> {
            JsonObject goods = data.find("integralGoods", "id", String.valueOf(c.num("id", 0)));
            if (goods == null) throw fail("商品不存在");
            return orderView(payOrder(c.user.id, "INTEGRAL", goods.get("id").getAsInt(), goods.get("price").getAsDouble()));
        });
        on("POST", "order/createOrdeDepositTopUp", c -> orderView(payOrder(c.user.id, "DEPOSIT", 0, data.number("deposit_money"))));
        for (String kind : Arrays.asList("TopUp", "IntegralTopUp", "DepositTopUp", "WorkTaskDeposit")) {
            String k = kindOf(kind);
            on("POST", "pay/aliPayForOrder" + kind, c -> aliPay(unpaid(c, "orderId", k)));
            on("POST", "pay/wxPayForOrder" + kind, c -> wxPay(unpaid(c, "orderId", k)));
            if (!kind.equals("TopUp")) on("POST", "pay/balancePayForOrder" + kind, c -> {
                PayOrder po = unpaid(c, "id", k);
                if (c.user.account < po.price) throw fail("余额不足");
                c.user.account = round(c.user.account - po.price);
                txn(c.user, 0, po.kind.equals("TASK") ? "招工托管金" : po.kind.equals("DEPOSIT") ? "缴纳押金" : "购买积分", -po.price);
                apply(po);
                c.msg = "支付成功";
                return "支付成功";
            });
        }
        on("POST", "pay/alipayForTopUpOrder", c -> aliPay(unpaid(c, "orderId", "TOPUP")));
        on("POST", "userBank/depositToAccount", c -> {
            User u = c.user;
            double amount = u.depositAccount;
            if (amount <= 0) throw fail("暂无可退押金");
            u.depositAccount = 0;
            u.account = round(u.account + amount);
            txn(u, 2, "押金退回余额", -amount);
            txn(u, 0, "押金退回", amount);
            return "押金已退回余额";
        });
        on("GET", "workTask/userFreezeDeposit", c -> String.format("%.2f", c.user.frozenDeposit));
    }

    private static String kindOf(String pathPart) {
        switch (pathPart) {
            case "TopUp": return "TOPUP";
            case "IntegralTopUp": return "INTEGRAL";
            case "DepositTopUp": return "DEPOSIT";
            default: return "TASK";
        }
    }

    private double topUpAmount(Call c, String key) {
        double price = round(c.dbl(key, 0));
        if (price <= 0) throw fail("请输入充值金额");
        return price;
    }

    private PayOrder payOrder(String userId, String kind, int refId, double price) {
        PayOrder po = new PayOrder();
        po.id = String.valueOf(System.currentTimeMillis() / 1000) + (++seq);
        po.userId = userId;
        po.kind = kind;
        po.refId = refId;
        po.price = round(price);
        payOrders.put(po.id, po);
        return po;
    }

    private static Map<String, Object> orderView(PayOrder po) {
        return m("id", po.id, "price", po.price);
    }

    private PayOrder unpaid(Call c, String key, String kind) {
        PayOrder po = payOrders.get(c.need(key, "订单不存在"));
        if (po == null || !po.userId.equals(c.user.id) || !po.kind.equals(kind)) throw fail("订单不存在");
        if (po.paid) throw fail("订单已支付");
        if (kind.equals("TASK") && (tasks.get(po.refId).status == -1 || tasks.get(po.refId).payStatus == 1)) throw fail("订单已失效");
        return po;
    }

    /** What the pay SDK is handed; the order stays unpaid until the provider (or a test) confirms it. */
    private static String aliPay(PayOrder po) {
        // Unlike the signed order string the Alipay SDK expects, this one has no sign parameter,
        // so it cannot start a real payment.
        return "out_trade_no=" + po.id + "&total_amount=" + String.format("%.2f", po.price) + "&subject=" + po.kind;
    }

    private Map<String, Object> wxPay(PayOrder po) {
        // appid and partnerid are fixed texts and sign is empty. WeChat Pay checks a signature
        // over these fields, so no real payment can start from them.
        return m("appid", "stub", "partnerid", "stub", "prepayid", "wx" + po.id, "packageValue", "Sign=WXPay",
                "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "");
    }

    boolean markPaid(String orderId) {
        PayOrder po = payOrders.get(orderId);
        if (po == null || po.paid) return false;
        apply(po);
        return true;
    }

    private void apply(PayOrder po) {
        po.paid = true;
        User u = users.get(po.userId);
        switch (po.kind) {
            case "TOPUP":
                u.account = round(u.account + po.price);
                txn(u, 0, "余额充值", po.price);
                break;
            case "INTEGRAL":
                int integral = data.find("integralGoods", "id", String.valueOf(po.refId)).get("integral").getAsInt();
                u.integral += integral;
                txn(u, 1, "积分充值", integral);
                break;
            case "DEPOSIT":
                u.depositAccount = round(u.depositAccount + po.price);
                txn(u, 2, "押金充值", po.price);
                break;
            default:
                Task t = tasks.get(po.refId);
                t.payStatus = 1;
                t.currentFundCustodyMoney = t.fundCustodyMoney;
        }
    }

    private void txn(User u, int scoreType, String title, double money) {
        Txn x = new Txn();
        x.userId = u.id;
        x.scoreType = scoreType;
        x.title = title;
        x.money = round(money);
        x.time = System.currentTimeMillis();
        txns.add(x);
    }

    // ---------------------------------------------------------------- collects, projects, notices and the rest

    private void mine() {
        on("POST", "collect/addCollect", c -> {
            String objId = c.need("objId", "收藏对象不存在");
            int type = c.num("objType", 3);
            if (type == 3) task(c.num("objId", 0));
            else user(objId);
            if (collects.removeIf(x -> x.userId.equals(c.user.id) && x.objType == type && x.objId.equals(objId))) {
                c.msg = "已取消收藏";
                return "已取消收藏";
            }
            Collect x = new Collect();
            x.userId = c.user.id;
            x.objType = type;
            x.objId = objId;
            x.time = System.currentTimeMillis();
            collects.add(x);
            c.msg = "收藏成功";
            return "收藏成功";
        });
        on("GET", "collect/getCollectList", c -> {
            int type = c.num("objType", 3);
            return page(c, reversed(filter(collects, x -> x.userId.equals(c.user.id) && x.objType == type)), x -> m(
                    "user", type == 4 ? userView(users.get(x.objId), c.user) : null,
                    "workTask", type == 3 ? taskView(tasks.get(Integer.parseInt(x.objId)), c.user) : null,
                    "createTime", time(x.time)));
        });
        on("POST", "report/addReport", c -> {
            c.need("msg", "请输入举报内容");
            keep("report", c);
            return "举报成功";
        });
        on("POST", "feedBack/addFeedBack", c -> {
            c.need("content", "请输入反馈内容");
            keep("feedback", c);
            return "提交成功";
        });
        on("POST", "feedBackJoinShop/add", c -> {
            c.need("name", "请输入姓名");
            c.need("phone", "请输入电话");
            keep("cooperation", c);
            return "提交成功";
        });
        on("POST", "userWorker/addUserProject", c -> {
            Project p = new Project();
            p.id = ++seq;
            p.userId = c.user.id;
            fillProject(c, p);
            projects.add(p);
            return "添加成功";
        });
        on("POST", "userWorker/editUserProject", c -> {
            fillProject(c, ownProject(c));
            return "修改成功";
        });
        on("POST", "userWorker/delUserProject", c -> {
            projects.remove(ownProject(c));
            return "删除成功";
        });
        on("GET", "userWorker/noJwt/userProjectList", c -> {
            String owner = c.need("showUserId", "用户不存在");
            return page(c, reversed(filter(projects, p -> p.userId.equals(owner))), this::projectView);
        });
        on("GET", "notice/getNoticeAdmin", c -> page(c, reversed(filter(notices, n -> n.userId == null || n.userId.equals(c.user.id))),
                n -> m("title", n.title, "log", n.log, "createTime", time(n.time), "objType", n.objType, "objId", n.objId)));
    }

    private void fillProject(Call c, Project p) {
        p.title = c.need("title", "请输入项目名称");
        p.info = c.str("info");
        p.address = c.str("address");
        p.img = c.str("img");
        p.startTime = c.str("startTime");
        p.endTime = c.str("endTime");
    }

    private Project ownProject(Call c) {
        int id = c.num("id", 0);
        Project p = first(projects, x -> x.id == id && x.userId.equals(c.user.id));
        if (p == null) throw fail("作品不存在");
        return p;
    }

    private Map<String, Object> projectView(Project p) {
        return m("id", p.id, "title", p.title, "startTime", p.startTime, "endTime", p.endTime, "address", p.address,
                "info", p.info, "img", p.img, "showDel", false);
    }

    private void keep(String kind, Call c) {
        Map<String, String> r = new LinkedHashMap<>(c.p);
        r.put("userId", c.user.id);
        r.put("time", time(System.currentTimeMillis()));
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(r);
    }

    private void notice(String userId, String title, String log, int objType, String objId) {
        Notice n = new Notice();
        n.userId = userId;
        n.title = title;
        n.log = log;
        n.objType = objType;
        n.objId = objId;
        n.time = System.currentTimeMillis();
        notices.add(n);
    }

    void store(String key, byte[] bytes) {
        files.put(key, bytes);
    }

    /** An uploaded file, else one of the reference images in images/ beside data.json (the banners). */
    byte[] file(String name) {
        byte[] bytes = files.get(name);
        Path image = Paths.get(System.getProperty("jxkj.stub.data", "stubs/server/data.json")).resolveSibling("images").resolve(name);
        if (bytes == null && !name.contains("/") && Files.isRegularFile(image)) {
            try {
                bytes = Files.readAllBytes(image);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return bytes;
    }

    // ---------------------------------------------------------------- answers

    /** A user as viewer sees them: the contact phone is shown in full to themselves, buyers and order partners. */
    private Map<String, Object> userView(User u, User viewer) {
        boolean open = open(viewer, u);
        Map<String, Object> m = m("id", u.id, "nickName", u.nickName, "headImg", u.headImg, "contactName", u.contactName,
                "contactPhone", open ? u.contactPhone : mask(u.contactPhone), "realContactPhone", open ? u.contactPhone : null,
                "gender", u.gender, "birthday", u.birthday, "nation", u.nation, "cityName", u.cityName,
                "currentAddress", u.currentAddress, "workingAge", u.workingAge, "introduction", u.introduction,
                "typeThreeList", typeList(u.typeThreeIds), "starNum", bossStar(u), "workerStarNum", String.format("%.1f", workerStar(u)),
                "workInfoStatus", u.workInfoStatus, "userRealApplyType", u.userRealApplyType,
                "collectFlag", viewer != null && collects.stream().anyMatch(x -> x.userId.equals(viewer.id) && x.objType == 4 && x.objId.equals(u.id)) ? 1 : 0,
                "buyFlag", open ? 1 : 0);
        if (viewer == u) {
            m.put("rongYunToken", "im-" + u.id);
            m.put("account", u.account);
            m.put("depositAccount", u.depositAccount);
            m.put("integral", u.integral);
            m.put("collectNum", (int) collects.stream().filter(x -> x.userId.equals(u.id)).count());
            m.put("workTaskNotice", u.workTaskNotice);
        }
        return m;
    }

    private boolean open(User viewer, User u) {
        if (viewer == null) return false;
        if (viewer == u || viewer.boughtUsers.contains(u.id)) return true;
        return orders.stream().anyMatch(o -> o.status != -1 && (o.workerId.equals(u.id) && tasks.get(o.taskId).userId.equals(viewer.id)
                || o.workerId.equals(viewer.id) && tasks.get(o.taskId).userId.equals(u.id)));
    }

    private boolean open(User viewer, Task t) {
        return viewer != null && (t.userId.equals(viewer.id) || viewer.boughtTasks.contains(t.id)
                || orders.stream().anyMatch(o -> o.taskId == t.id && o.workerId.equals(viewer.id) && o.status != -1));
    }

    private Map<String, Object> taskView(Task t, User viewer) {
        boolean open = open(viewer, t);
        List<Object> sizes = new ArrayList<>();
        for (Size s : t.sizes) {
            List<Object> nations = new ArrayList<>();
            for (int i = 0; i < s.nationIds.size(); i++) {
                int nationId = s.nationIds.get(i);
                nations.add(m("id", s.id * 100 + i, "nationId", nationId, "workTaskId", t.id, "workTaskSizeId", s.id,
                        "nation", data.nations.get(nationId), "del", 0));
            }
            sizes.add(m("typeThreeId", s.typeThreeId, "typeThree", data.typeThree.get(s.typeThreeId), "nations", nations,
                    "gender", s.gender, "minAge", s.minAge, "maxAge", s.maxAge, "workingMinAge", s.workingMinAge,
                    "workingMaxAge", s.workingMaxAge));
        }
        return m("id", t.id, "userId", t.userId, "title", t.title, "workInfo", t.workInfo, "logo", t.logo,
                "detailImg", t.detailImg, "createTime", time(t.createTime), "typeThree", typeList(threeIds(t)),
                "workTaskSizes", sizes, "provinceId", t.provinceId, "cityId", t.cityId, "areaId", t.areaId,
                "provinceName", t.provinceName, "cityName", t.cityName, "areaName", t.areaName, "address", t.address,
                "latitude", t.latitude, "longitude", t.longitude, "contactName", t.contactName,
                "contactPhone", open ? t.contactPhone : mask(t.contactPhone), "realContactPhone", open ? t.contactPhone : null,
                "settlementMethodType", t.settlementMethodType, "settlementDayInfo", t.settlementDayInfo,
                "settlementAreaInfo", t.settlementAreaInfo, "fundCustodyType", t.fundCustodyType,
                "fundCustodyMoney", t.fundCustodyMoney, "currentFundCustodyMoney", t.currentFundCustodyMoney,
                "needDeposit", t.needDeposit,
                "collectFlag", viewer != null && collects.stream().anyMatch(x -> x.userId.equals(viewer.id) && x.objType == 3 && x.objId.equals(String.valueOf(t.id))) ? 1 : 0,
                "signUpFlag", viewer != null && signUps.stream().anyMatch(s -> s.taskId == t.id && s.userId.equals(viewer.id) && s.status != 2) ? 1 : 0,
                "buyFlag", open ? 1 : 0, "user", userView(users.get(t.userId), viewer));
    }

    /** A task as a row of the boss's own list (MyRecruitInfo). */
    private Map<String, Object> recruitView(Task t, User viewer) {
        PayOrder po = t.payOrderId == null ? null : payOrders.get(t.payOrderId);
        return m("id", t.id, "title", t.title, "workInfo", t.workInfo, "provinceName", t.provinceName, "cityName", t.cityName,
                "areaName", t.areaName, "address", t.address, "latitude", t.latitude, "longitude", t.longitude,
                "contactPhone", t.contactPhone, "currentFundCustodyMoney", t.currentFundCustodyMoney,
                "settlementMethodType", t.settlementMethodType, "settlementDayInfo", t.settlementDayInfo,
                "settlementAreaInfo", t.settlementAreaInfo,
                "bindingUserNum", (int) signUps.stream().filter(s -> s.taskId == t.id && s.status == 0).count(),
                "status", t.status, "payStatus", t.payStatus, "typeThree", typeList(threeIds(t)),
                "user", userView(users.get(t.userId), viewer),
                "orderWorkTaskDeposit", po == null || po.paid ? null : orderView(po));
    }

    /** An order as a row of the boss's or the worker's order list (MyRecruitInfo); id is the task id. */
    private Map<String, Object> orderView(WorkOrder o, User viewer) {
        Map<String, Object> m = recruitView(tasks.get(o.taskId), viewer);
        m.put("orderId", o.orderNo);
        m.put("status", o.status);
        m.put("workerStatus", o.workerStatus);
        m.put("isComment", o.isComment);
        m.put("isWorkerComment", o.isWorkerComment);
        m.put("workerUserId", o.workerId);
        m.put("workerUser", userView(users.get(o.workerId), viewer));
        return m;
    }

    private List<Object> typeList(List<Integer> ids) {
        List<Object> out = new ArrayList<>();
        for (int id : ids) {
            if (data.typeThree.containsKey(id)) out.add(data.typeThree.get(id));
        }
        return out;
    }

    private static List<Integer> threeIds(Task t) {
        return t.sizes.stream().map(s -> s.typeThreeId).distinct().collect(Collectors.toList());
    }

    private String typeTitles(Task t) {
        return typeTitles(threeIds(t));
    }

    private String typeTitles(List<Integer> ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) {
            JsonObject o = data.typeThree.get(id);
            if (o != null) b.append(o.get("typeOneTitle").getAsString()).append(o.get("typeTwoTitle").getAsString())
                    .append(o.get("title").getAsString()).append(' ');
        }
        return b.toString();
    }

    private int typeField(int threeId, String field) {
        JsonObject o = data.typeThree.get(threeId);
        return o == null ? 0 : o.get(field).getAsInt();
    }

    private double bossStar(User u) {
        return round(taskComments.stream().filter(tc -> tc.bossId.equals(u.id)).mapToInt(tc -> tc.starNum).average().orElse(5));
    }

    private double workerStar(User u) {
        return round(workerComments.stream().filter(wc -> wc.workerId.equals(u.id)).mapToDouble(WorkerComment::star).average().orElse(5));
    }

    private static String name(User u) {
        return u.contactName != null ? u.contactName : u.nickName;
    }

    // ---------------------------------------------------------------- small helpers

    /** A page of list with the current and size the app sent (1 and 10 if missing). */
    private static <T> Map<String, Object> page(Call c, List<T> list, java.util.function.Function<T, Object> view) {
        int current = Math.max(1, c.num("current", 1)), size = Math.max(1, c.num("size", 10));
        List<Object> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < list.size() && i < current * size; i++) records.add(view.apply(list.get(i)));
        return m("records", records, "total", list.size(), "current", current, "size", size);
    }

    private static <T> List<T> filter(Iterable<T> items, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : items) {
            if (keep.test(t)) out.add(t);
        }
        return out;
    }

    private static <T> T first(Iterable<T> items, Predicate<T> keep) {
        for (T t : items) {
            if (keep.test(t)) return t;
        }
        return null;
    }

    /** Newest first: records are kept in the order they were made. */
    private static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private static List<Integer> ids(String csv) {
        List<Integer> out = new ArrayList<>();
        if (csv == null) return out;
        for (String s : csv.split(",")) {
            try {
                if (!s.trim().isEmpty()) out.add((int) Double.parseDouble(s.trim()));
            } catch (NumberFormatException ignored) {
                // not an id
            }
        }
        return out;
    }

    private static int integer(JsonObject o, String key, int def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : def;
    }

    private static boolean matches(String key, String... texts) {
        for (String t : texts) {
            if (t != null && t.contains(key)) return true;
        }
        return false;
    }

    private static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String time(long ms) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(TIME);
    }

    private static Fail fail(String msg) {
        return new Fail(REFUSED, msg);
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
