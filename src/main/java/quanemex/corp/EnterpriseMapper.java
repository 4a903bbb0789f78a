/*
 * Turns JSON objects from server responses into enterprise SDK model objects through static parse
 * methods, plus two builders that take no JSON. Each parser creates an empty model first and fills
 * it field by field inside one try block. On any exception it logs and returns the partly filled
 * model instead of throwing, so callers always get a non-null object whose fields after the
 * failing one keep their defaults. Composite parsers reuse simpler ones: parseLoginResult calls
 * parseQuanemexAccount, parseCorp and parseEmployee; parseCorpAccount calls parseCorp;
 * parseCorpFence calls parseFencePosition; and parseClockInRule calls parseClockInLocation.
 */
package quanemex.corp;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvabex.common.JsonHelper;
import com.melvabex.sdk.api.enterprise.AccountOrder;
import com.melvabex.sdk.api.enterprise.ClockInRule;
import com.melvabex.sdk.api.enterprise.Corp;
import com.melvabex.sdk.api.enterprise.CorpAccount;
import com.melvabex.sdk.api.enterprise.CorpBroadcast;
import com.melvabex.sdk.api.enterprise.CorpFence;
import com.melvabex.sdk.api.enterprise.CorpGroup;
import com.melvabex.sdk.api.enterprise.CorpMember;
import com.melvabex.sdk.api.enterprise.Department;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.enterprise.FencePosition;
import com.melvabex.sdk.api.enterprise.LoginEnterpriseResult;
import com.melvabex.sdk.api.enterprise.QuanemexAccount;
import com.melvabex.sdk.api.user.User;

import java.util.ArrayList;
import java.util.List;

import quanemex.util2.Logger2;

public class EnterpriseMapper {

    /**
     * Only "desc" is optional and falls back to an empty string. A missing required key such as
     * "total" makes get return null, and the NullPointerException from getAsLong is caught,
     * leaving payment, expired and every pay request field unset.
     */
    public static AccountOrder parseAccountOrder(JsonObject json) {
        AccountOrder accountOrder = new AccountOrder();
        try {
            accountOrder.setName(json.get("name").getAsString());
            if (json.has("desc")) {
                accountOrder.setDescribe(json.get("desc").getAsString());
            } else {
                accountOrder.setDescribe("");
            }
            accountOrder.setTotal(json.get("total").getAsLong());
            accountOrder.setPayment(json.get("payment").getAsLong());
            accountOrder.setExpired(json.get("expired").getAsString());

            // Without "payreq", getAsJsonObject returns null and the next line throws, so the
            // seven pay request strings stay unset while the order fields read above are kept.
            JsonObject payReqJson = json.getAsJsonObject("payreq");
            accountOrder.setAppid(payReqJson.get("appid").getAsString());
            accountOrder.setTimestamp(payReqJson.get("timestamp").getAsString());
            accountOrder.setNoncestr(payReqJson.get("noncestr").getAsString());
            accountOrder.setPrepayid(payReqJson.get("prepayid").getAsString());
            accountOrder.setPartnerid(payReqJson.get("partnerid").getAsString());
            accountOrder.setSign(payReqJson.get("sign").getAsString());
            accountOrder.setPackageValue(payReqJson.get("package").getAsString());

        } catch (Exception e) {
            Logger2.getInstance().error("getAccountOrder#ex: %s", e);
        }
        return accountOrder;
    }

    /**
     * The corp number is set before the try block, so it survives even when every JSON field fails
     * to parse.
     */
    public static CorpGroup parseCorpGroup(String corpNumber, JsonObject json) {
        CorpGroup corpGroup = new CorpGroup();
        corpGroup.setCorpNumber(corpNumber);
        try {
            corpGroup.setGroupId(json.get("id").getAsLong());
            corpGroup.setName(json.get("name").getAsString());
            corpGroup.setAvatar(json.get("avatar").getAsString());
            corpGroup.setOwnerId(json.get("creator").getAsLong());
            // Server type code 18 maps to group type 2, and any other code, e.g. 1 or 17, maps to
            // 1.
            corpGroup.setType(json.get("type").getAsInt() == 18 ? 2 : 1);
            corpGroup.setUserCount(json.get("user_count").getAsLong());
            corpGroup.setMemberVersion(json.get("member_version").getAsLong());
            corpGroup.setBurstMode(json.get("burst_mode").getAsInt());
            // Status folds to 0 or 1: only an explicit 0 gives 0, while any other value such as 3,
            // or the fallback 1 passed to getSafeLong, gives 1.
            corpGroup.setStatus(JsonHelper.getSafeLong(json, "status", 1L) == 0L ? 0L : 1L);
            corpGroup.setBeMute(JsonHelper.getSafeInt(json, "shutup", 0));
            corpGroup.setIntro(JsonHelper.getSafeString(json, "intro", ""));
            // Unlike the three lines above it, "created" is read without a fallback, so a missing
            // key ends the parse here after every other field is already set.
            corpGroup.setCreated(json.get("created").getAsLong());
        } catch (Exception e) {
            Logger2.getInstance().error("getCorpGroup#ex: %s", e);
        }
        return corpGroup;
    }

    /**
     * Builds a membership link from the two ids alone, with no JSON and no error handling; other
     * CorpMember fields are left as constructed.
     */
    public static CorpMember buildCorpMember(long groupId, long userId) {
        CorpMember corpMember = new CorpMember();
        corpMember.setGroupId(groupId);
        corpMember.setUserId(userId);
        return corpMember;
    }

    /**
     * Copies an Employee into a User with no parsing. The cast to int keeps only the low 32 bits
     * of the long id, so the id must lie in int range to come through unchanged.
     */
    public static User toUser(Employee employee) {
        User user = new User();
        user.setUserId((int) employee.getQuanemexUserId());
        user.setNumber(employee.getQuanemexNumber());
        // Type 1 stays 1, and every other employee type, e.g. 2, becomes 0.
        user.setType(employee.getType() == 1 ? 1 : 0);
        user.setSex(employee.getSex());
        user.setNick(employee.getNick());
        user.setAvatar(employee.getAvatar());
        user.setCountryCode(employee.getCountryCode());
        // The user's phone and email come from the bound phone and bound email, not from the
        // employee's plain phone field.
        user.setPhone(employee.getBindPhone());
        // Status 0 stays 0, and any other status becomes 1.
        user.setStatus(employee.getStatus() == 0 ? 0 : 1);
        user.setEmail(employee.getBindEmail());
        user.setSignature("");
        user.setCreateTime(employee.getCreated());
        user.setExtend("");
        return user;
    }

    /**
     * Coordinates are read as doubles here, whereas parseFencePosition keeps them as strings. A
     * missing "latitude" stops the parse before longitude and address are read.
     */
    public static ClockInRule.ClockInLocation parseClockInLocation(JsonObject jsonObject) {
        ClockInRule.ClockInLocation clockInLocation = new ClockInRule.ClockInLocation();
        try {
            clockInLocation.setLatitude(jsonObject.get("latitude").getAsDouble());
            clockInLocation.setLongitude(jsonObject.get("longitude").getAsDouble());
            clockInLocation.setAddress(jsonObject.get("address").getAsString());
        } catch (Exception e) {
            Logger2.getInstance().error("getClockInLocation#ex: %s", e);
        }
        return clockInLocation;
    }

    /**
     * Gap times and distance are read as longs, while the punch time, weekday and creation time
     * are kept as the raw strings the server sent.
     */
    public static ClockInRule parseClockInRule(JsonObject jsonObject) {
        ClockInRule clockInRule = new ClockInRule();
        try {
            clockInRule.setId(jsonObject.get("id").getAsLong());
            clockInRule.setCorpNumber(jsonObject.get("org_number").getAsString());
            clockInRule.setCreateUserId(jsonObject.get("user_id").getAsLong());
            clockInRule.setName(jsonObject.get("name").getAsString());
            clockInRule.setType(jsonObject.get("type").getAsInt());
            clockInRule.setEarlyGapTime(jsonObject.get("time_early_gap").getAsLong());
            clockInRule.setLateGapTime(jsonObject.get("time_late_gap").getAsLong());
            clockInRule.setDistance(jsonObject.get("distance_gap").getAsLong());
            clockInRule.setTime(jsonObject.get("punch_time").getAsString());
            clockInRule.setWeekday(jsonObject.get("punch_weekday").getAsString());
            clockInRule.setCreateTime(jsonObject.get("created").getAsString());

            // If "mark" is absent, getAsJsonObject returns null. parseClockInLocation then catches
            // the resulting exception and returns an empty location, which is still set on the
            // rule. If "mark" is not an object, the cast fails in the outer catch and no location
            // is set.
            JsonObject clockInLocationObject = jsonObject.getAsJsonObject("mark");
            ClockInRule.ClockInLocation clockInLocation = parseClockInLocation(clockInLocationObject);
            clockInRule.setLocation(clockInLocation);

        } catch (Exception e) {
            Logger2.getInstance().error("getClockInRule#ex: %s", e);
        }
        return clockInRule;
    }

    /**
     * Only "num" is required at the top level, and every other top-level field goes through a
     * getSafe helper with an empty or zero fallback. The member version is taken from
     * "address_ver".
     */
    public static Corp parseCorp(JsonObject corpJson) {
        Corp corp = new Corp();
        try {
            corp.setNumber(corpJson.get("num").getAsString());
            corp.setName(JsonHelper.getSafeString(corpJson, "name", ""));
            corp.setAvatar(JsonHelper.getSafeString(corpJson, "avatar", ""));
            corp.setIntro(JsonHelper.getSafeString(corpJson, "org_intro", ""));
            corp.setMemberCount(JsonHelper.getSafeLong(corpJson, "member_cnt", 0L));
            corp.setMemberVersion(JsonHelper.getSafeLong(corpJson, "address_ver", 0L));
            corp.setGroupCount(JsonHelper.getSafeLong(corpJson, "group_cnt", 0L));
            corp.setGroupVersion(JsonHelper.getSafeLong(corpJson, "group_ver", 0L));
            corp.setDeviceCount(JsonHelper.getSafeLong(corpJson, "device_cnt", 0L));
            corp.setDeviceVersion(JsonHelper.getSafeLong(corpJson, "device_ver", 0L));
            corp.setCreated(JsonHelper.getSafeLong(corpJson, "created", 0L));
            // Inside "creator", "id" and "num" are required while name, avatar and sex are
            // optional. A missing id aborts only the owner fields, because every top-level field
            // is already set by this point.
            if (corpJson.has("creator")) {
                JsonObject owner = corpJson.getAsJsonObject("creator");
                corp.setOwnerUserId(owner.get("id").getAsLong());
                corp.setOwnerNumber(owner.get("num").getAsString());
                if (owner.has("name")) {
                    corp.setOwnerName(owner.get("name").getAsString());
                }
                if (owner.has("avatar")) {
                    corp.setOwnerAvatar(owner.get("avatar").getAsString());
                }
                if (owner.has("sex")) {
                    corp.setOwnerSex(owner.get("sex").getAsInt());
                }
            }

        } catch (Exception e) {
            Logger2.getInstance().error("getCorp#ex: %s", e);
        }
        return corp;
    }

    public static CorpAccount parseCorpAccount(JsonObject accountJson) {
        CorpAccount account = new CorpAccount();
        try {
            // parseCorp handles its own errors, so a malformed "corp" object still yields a Corp
            // and does not stop the charging fields from being read.
            if (accountJson.has("corp")) {
                Corp corp = parseCorp(accountJson.getAsJsonObject("corp"));
                account.setCorp(corp);
            }

            // "account_charging" is required. Without it the next line throws, and the free count,
            // paid count and paid expiry stay unset.
            JsonObject chargingJson = accountJson.getAsJsonObject("account_charging");

            account.setFreeNum(chargingJson.get("free_num").getAsLong());
            account.setPaidNum(chargingJson.get("paid_num").getAsLong());
            account.setPaidExpired(chargingJson.get("paid_expired").getAsString());

        } catch (Exception e) {
            Logger2.getInstance().error("getCorpAccount#ex: %s", e);
        }
        return account;
    }

    /**
     * The id, name, content type, creation time and state are required, and "url", "content" and
     * "member_count" are optional. A missing "created" therefore leaves state unset even when the
     * optional fields were read.
     */
    public static CorpBroadcast parseCorpBroadcast(JsonObject broadcastJson) {
        CorpBroadcast broadcast = new CorpBroadcast();
        try {
            broadcast.setBroadcastId(broadcastJson.get("id").getAsLong());
            broadcast.setName(broadcastJson.get("name").getAsString());
            broadcast.setContentType(broadcastJson.get("content_type").getAsInt());

            if (broadcastJson.has("url")) {
                broadcast.setSpeechUrl(broadcastJson.get("url").getAsString());
            }
            if (broadcastJson.has("content")) {
                broadcast.setText(broadcastJson.get("content").getAsString());
            }
            if (broadcastJson.has("member_count")) {
                broadcast.setMemberCount(broadcastJson.get("member_count").getAsLong());
            }
            broadcast.setCreateTime(broadcastJson.get("created").getAsLong());
            broadcast.setState(broadcastJson.get("state").getAsInt());
        } catch (Exception e) {
            Logger2.getInstance().error("getCorpBroadcast#ex: %s", e);
        }
        return broadcast;
    }

    /**
     * The position list is created before the try block but attached only after the loop. With no
     * "market_positions" the fence gets an empty list, while a failure in any earlier field means
     * no list is set at all.
     */
    public static CorpFence parseCorpFence(JsonObject fenceJson) {
        CorpFence fence = new CorpFence();
        List<FencePosition> positionList = new ArrayList<>();
        try {
            fence.setFenceId(fenceJson.get("fence_id").getAsLong());
            fence.setName(fenceJson.get("fence_name").getAsString());
            fence.setCreateUserId(fenceJson.get("user_id").getAsLong());
            fence.setMemberCount(fenceJson.get("member_count").getAsLong());
            if (fenceJson.has("market_positions")) {
                for (JsonElement positionElement : fenceJson.getAsJsonArray("market_positions")) {
                    // parseFencePosition catches its own errors, so only an element that is not a
                    // JSON object, which makes getAsJsonObject throw, can abort the loop.
                    positionList.add(parseFencePosition(positionElement.getAsJsonObject()));
                }
            }
            fence.setPositionList(positionList);

        } catch (Exception e) {
            Logger2.getInstance().error("getCorpFence#ex: %s", e);
        }
        return fence;
    }

    public static Department parseDepartment(JsonObject departmentJson) {
        Department department = new Department();
        try {
            department.setDepartmentId(departmentJson.get("id").getAsLong());
            department.setName(departmentJson.get("name").getAsString());
            // The display priority is copied from the department id, e.g. id 12 gets priority 12.
            // If "id" is missing, the parse stops before name, priority and status are set.
            department.setDisplayPriority(department.getDepartmentId());
            // An explicit 0 gives status 0; any other value, or the fallback 1, gives 1.
            department.setStatus(JsonHelper.getSafeInt(departmentJson, "status", 1) == 0 ? 0 : 1);
        } catch (Exception e) {
            Logger2.getInstance().error("getDepartment#ex: %s", e);
        }
        return department;
    }

    /**
     * Only "user_id" and "user_num" are read without a fallback, so a failure there leaves every
     * other field unset. The remaining fields all use getSafe helpers and fall back to an empty
     * string, 0 or 1.
     */
    public static Employee parseEmployee(JsonObject employeeJson) {
        Employee employee = new Employee();
        try {
            employee.setQuanemexUserId(employeeJson.get("user_id").getAsLong());
            employee.setQuanemexNumber(employeeJson.get("user_num").getAsString());
            employee.setJobNumber(JsonHelper.getSafeString(employeeJson, "job_num", ""));
            employee.setSex(JsonHelper.getSafeInt(employeeJson, "sex", 0));
            employee.setNick(JsonHelper.getSafeString(employeeJson, "name", ""));
            employee.setAvatar(JsonHelper.getSafeString(employeeJson, "avatar", ""));
            employee.setPhone(JsonHelper.getSafeString(employeeJson, "phone", ""));
            employee.setBindPhone(JsonHelper.getSafeString(employeeJson, "bind_phone", ""));
            employee.setBindEmail(JsonHelper.getSafeString(employeeJson, "bind_email", ""));

            employee.setType(JsonHelper.getSafeInt(employeeJson, "type", 0));

            // The admin flags are stored as the raw integers the server sends, without folding
            // them to 0 or 1.
            employee.setCropManagerType(JsonHelper.getSafeInt(employeeJson, "is_admin", 0));
            employee.setDepartManagerType(JsonHelper.getSafeInt(employeeJson, "is_dept_admin", 0));

            // State and status fall back to 1, so a missing key counts as the nonzero case;
            // loc_share and tts below fall back to 0.
            employee.setState(JsonHelper.getSafeInt(employeeJson, "state", 1) == 0 ? 0 : 1);
            employee.setStatus(JsonHelper.getSafeInt(employeeJson, "status", 1) == 0 ? 0 : 1);
            employee.setDepartmentId(JsonHelper.getSafeInt(employeeJson, "dept_id", 0));
            employee.setLocationShare(JsonHelper.getSafeInt(employeeJson, "loc_share", 0) == 0 ? 0 : 1);
            employee.setTraceReportFrequency(JsonHelper.getSafeInt(employeeJson, "trk_interval", 0));
            employee.setTts(JsonHelper.getSafeInt(employeeJson, "tts", 0) == 0 ? 0 : 1);
            employee.setCreated(JsonHelper.getSafeLong(employeeJson, "created", 0L));
            // An absent country code defaults to "86" here, while parseQuanemexAccount defaults it to
            // "0".
            employee.setCountryCode(JsonHelper.getSafeString(employeeJson, "country_code", "86"));
            // The position is always an empty string, whatever the JSON holds.
            employee.setPosition("");
            // This is the same 0/1 folding as above written with !=, so 0 gives 0 and any other
            // value, e.g. 2, gives 1.
            employee.setOnLine(JsonHelper.getSafeInt(employeeJson, "online", 0) != 0 ? 1 : 0);
        } catch (Exception e) {
            Logger2.getInstance().error("getPersonnel#ex: %s", e);
        }
        return employee;
    }

    /**
     * The coordinates stay strings. A missing "longitude" throws before latitude is read, so both
     * coordinates stay unset.
     */
    public static FencePosition parseFencePosition(JsonObject jsonObject) {
        FencePosition fencePosition = new FencePosition();
        try {
            fencePosition.setLongitude(jsonObject.get("longitude").getAsString());
            fencePosition.setLatitude(jsonObject.get("latitude").getAsString());
        } catch (Exception e) {
            Logger2.getInstance().error("getFencePosition#ex: %s", e);
        }
        return fencePosition;
    }

    /**
     * The "account" object is required, while "org" and "user" are optional.
     */
    public static LoginEnterpriseResult parseLoginResult(JsonObject resultJson) {
        LoginEnterpriseResult loginEnterpriseResult = new LoginEnterpriseResult();
        try {
            QuanemexAccount account = parseQuanemexAccount(resultJson.getAsJsonObject("account"));
            loginEnterpriseResult.setAccount(account);
            Corp corp = null;
            if (resultJson.has("org")) {
                // parseCorp never throws, so corp is non-null whenever "org" is present, even if
                // its own fields failed to parse.
                corp = parseCorp(resultJson.get("org").getAsJsonObject());
                loginEnterpriseResult.setCorp(corp);
            }
            // The employee's corp number is the org number when "org" exists. Otherwise it is the
            // account's user number, e.g. an account of 1001 with no "org" gives corp number 1001.
            String corpNumber = corp == null ? account.getAccount() : corp.getNumber();
            if (resultJson.has("user")) {
                Employee employee = parseEmployee(resultJson.getAsJsonObject("user"));
                employee.setCorpNumber(corpNumber);
                loginEnterpriseResult.setMyself(employee);
            }
        } catch (Exception e) {
            Logger2.getInstance().error("getLoginResult#ex: %s", e);
        }
        return loginEnterpriseResult;
    }

    /**
     * All three fields use getSafe helpers with fallbacks: the account number from "user_number",
     * the password from "password", and the country code.
     */
    public static QuanemexAccount parseQuanemexAccount(JsonObject account) {
        QuanemexAccount quanemexAccount = new QuanemexAccount();
        try {
            quanemexAccount.setAccount(JsonHelper.getSafeString(account, "user_number", ""));
            quanemexAccount.setPassword(JsonHelper.getSafeString(account, "password", ""));
            quanemexAccount.setCountryCode(JsonHelper.getSafeString(account, "country_code", "0"));
        } catch (Exception e) {
            Logger2.getInstance().error("getQuanemexAccount#ex: %s", e);
        }
        return quanemexAccount;
    }
}
