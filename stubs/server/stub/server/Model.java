// Working replacement for the app's backend: the records it keeps in memory and the reference data from data.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Plain records of one server run. Field names follow the app's form and query keys where the app
 * sends them.
 */
final class Model {

    static final class User {
        String id, phone, password, nickName, headImg, contactName, contactPhone, birthday, nation;
        String provinceId, provinceName, cityId, cityName, currentAddress, introduction;
        String wxToken, qqToken, invitationCode;
        int gender, workingAge, workInfoStatus, workTaskNotice, userRealApplyType, integral;
        double account, depositAccount, frozenDeposit, latitude, longitude;
        List<Integer> typeThreeIds = new ArrayList<>();
        Set<String> boughtUsers = new HashSet<>();
        Set<Integer> boughtTasks = new HashSet<>();
        long createTime;
        boolean deleted;
    }

    /** One row of workTaskSizeObj. */
    static final class Size {
        int id, typeOneId, typeThreeId, gender, minAge, maxAge, workingMinAge, workingMaxAge;
        List<Integer> nationIds = new ArrayList<>();
    }

    static final class Task {
        int id;
        String userId, title, workInfo, logo, detailImg, contactName, contactPhone;
        String provinceId, cityId, areaId, provinceName, cityName, areaName, address;
        String settlementDayInfo, settlementAreaInfo, payOrderId;
        double latitude, longitude, fundCustodyMoney, currentFundCustodyMoney;
        /** status: 0 recruiting, 1 full, 2 done, -1 cancelled; payStatus: 0 unpaid, 1 paid. */
        int fundCustodyType, needDeposit, settlementMethodType, status, payStatus;
        List<Size> sizes = new ArrayList<>();
        boolean topAll;
        Set<String> topCities = new HashSet<>();
        long createTime, topUntil;
    }

    /** A sign-up: status 0 waiting, 1 passed, 2 refused. */
    static final class SignUp {
        int id, taskId, status;
        String userId;
        double frozen;
        long createTime;
    }

    /** A passed sign-up becomes an order: 1 to serve, 2 serving, 3 to comment, 4 done, -1 cancelled. */
    static final class WorkOrder {
        int id, taskId, status, workerStatus, isComment, isWorkerComment;
        String orderNo, workerId;
        double frozen, settled;
        long createTime, startTime, endTime;
    }

    /** Something to pay: kind TOPUP, INTEGRAL, DEPOSIT or TASK. */
    static final class PayOrder {
        String id, userId, kind;
        int refId;
        double price;
        boolean paid;
    }

    /** scoreType 0 balance, 1 integral, 2 deposit. */
    static final class Txn {
        String userId, title;
        int scoreType;
        double money;
        long time;
    }

    /** A worker's comment on a task (commentWorkTask). */
    static final class TaskComment {
        int taskId, starNum;
        String workerId, bossId, commentMsg, commentImg;
        long time;
    }

    /** A boss's comment on a worker (commentWorkTaskUser). */
    static final class WorkerComment {
        int taskId;
        String workerId, bossId, commentMsg, commentImg;
        double technologyStar, mannerStar, healthyStar;
        long time;

        double star() {
            return (technologyStar + mannerStar + healthyStar) / 3;
        }
    }

    /** objType 3 a task, 4 a user. */
    static final class Collect {
        String userId, objId;
        int objType;
        long time;
    }

    static final class Bank {
        int id;
        String userId, userName, name, accountNumber;
    }

    /** status 0 waiting, 1 approved, 2 refused; type 1/2 personal, 3 company. */
    static final class Auth {
        int id, status, type;
        String userId, desc, realName, idCard, zhengImg, fanImg, legalPerson, phone, businessLicense;
    }

    static final class Project {
        int id;
        String userId, title, startTime, endTime, address, info, img;
    }

    /** userId null means every user sees it. */
    static final class Notice {
        String userId, title, log, objId;
        int objType;
        long time;
    }

    /** Reference data read once from data.json. */
    static final class Data {
        final JsonObject root;
        final Map<String, String> configs = new LinkedHashMap<>();
        /** Type-three id to its TypeThreeBean-shaped object. */
        final Map<Integer, JsonObject> typeThree = new LinkedHashMap<>();
        final Map<Integer, String> nations = new LinkedHashMap<>();

        Data(String path) {
            try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + path, e);
            }
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("configs").entrySet()) {
                configs.put(e.getKey(), e.getValue().getAsString());
            }
            // Completes every level with select and every type three with its parents, as the beans read them.
            for (JsonElement one : root.getAsJsonArray("workTypes")) {
                JsonObject o = one.getAsJsonObject();
                o.addProperty("select", false);
                for (JsonElement two : o.getAsJsonArray("typeTwoList")) {
                    JsonObject t = two.getAsJsonObject();
                    t.addProperty("select", false);
                    for (JsonElement three : t.getAsJsonArray("typeThreeList")) {
                        JsonObject h = three.getAsJsonObject();
                        h.addProperty("typeOneId", o.get("id").getAsInt());
                        h.addProperty("typeTwoId", t.get("id").getAsInt());
                        h.addProperty("typeOneTitle", o.get("title").getAsString());
                        h.addProperty("typeTwoTitle", t.get("title").getAsString());
                        h.addProperty("select", false);
                        typeThree.put(h.get("id").getAsInt(), h);
                    }
                }
            }
            for (JsonElement n : root.getAsJsonArray("nations")) {
                JsonObject o = n.getAsJsonObject();
                o.addProperty("select", false);
                nations.put(o.get("id").getAsInt(), o.get("nation").getAsString());
            }
        }

        JsonArray array(String name) {
            return root.getAsJsonArray(name);
        }

        /** The element of array name whose field key equals value, or null. */
        JsonObject find(String name, String key, String value) {
            for (JsonElement e : array(name)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
            }
            return null;
        }

        double number(String code) {
            return Double.parseDouble(configs.get(code));
        }
    }

    private Model() {
    }
}
