/*
 * Builds and decodes the strings used when a report is filed. getContent serializes a full report
 * into a JSON object with Gson, while the three getComplaint*Str methods format shorter
 * brace-wrapped key:value strings for a user, a group or one message. The KEY_* names are shared
 * with ComplaintInfo, which reads type and reportType back out of the stored content. The last
 * three methods pack two user ids into one long session id and split it again.
 */
package com.melvabex.quanemex.support.complaint;

import com.google.gson.Gson;
import com.melvabex.common.VIMConstants;

import java.util.HashMap;
import java.util.Map;

public class ComplaintHelper {
    /**
     * Report reasons run from 0x01 to 0x09 and travel under KEY_REPORT_TYPE; COMPLAINT_OTHER is
     * the value ComplaintInfo falls back to.
     */
    public static final int COMPLAINT_PORNOGRAPHIC = 0x01;
    //虚假诈骗
    public static final int COMPLAINT_ILLUSORY = 0x02;
    //广告骚扰
    public static final int COMPLAINT_GARBAGE = 0x03;
    //人身攻击
    public static final int COMPLAINT_ATTACK = 0x04;
    //政治有害
    public static final int COMPLAINT_ILLEGAL = 0x05;
    //黄恐暴力
    public static final int COMPLAINT_HARMFUL = 0x06;
    public static final int COMPLAINT_DEFRAUD = 0x07;
    public static final int COMPLAINT_ENMITY = 0x08;
    //其他
    public static final int COMPLAINT_OTHER = 0x09;

    /**
     * Report targets, stored under KEY_TYPE; each getComplaint*Str helper hard-codes one of them.
     */
    public static final int TYPE_CONTENT = 0x01;
    public static final int TYPE_USER = 0x02;
    public static final int TYPE_GROUP = 0x03;

    public static final String KEY_TYPE = "type";
    public static final String KEY_REPORT_TYPE = "reportType";
    public static final String KEY_SESSION_ID = "sessionId";
    public static final String KEY_SENDER_ID = "msgSenderId";
    public static final String KEY_SESSION_TYPE = "sessionType";
    public static final String KEY_MSG_ID = "msgId";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_REPORT_USER_ID = "reportUserId";
    public static final String KEY_TIMESTAMP = "timestamp";


    /**
     * Puts all nine fields into a HashMap and lets Gson write it, so key order in the output
     * follows the map, not the parameter order.
     */
    public static String getContent(int type, int reportType, int sessionId, int sessionType, int msgId,
                                    int msgSenderId, String content, int reportUserId, long timestamp) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_TYPE, type);
        map.put(KEY_REPORT_TYPE, reportType);
        map.put(KEY_SESSION_ID, sessionId);
        map.put(KEY_SESSION_TYPE, sessionType);
        map.put(KEY_MSG_ID, msgId);
        map.put(KEY_SENDER_ID, msgSenderId);
        map.put(KEY_CONTENT, content);
        map.put(KEY_REPORT_USER_ID, reportUserId);
        map.put(KEY_TIMESTAMP, timestamp);
        return gson.toJson(map);
    }

    public static ComplaintInfo getComplaintInfo() {
        System.currentTimeMillis();
        return new ComplaintInfo();
    }

    public static String getComplaintUserStr(int userId) {
        // Keys are not quoted and sessionType is fixed at 1: userId 42 gives
        // {type:2,sessionId:42,sessionType:1}.
        return String.format("{%s:%s,%s:%s,%s:%s}", KEY_TYPE, ComplaintHelper.TYPE_USER, KEY_SESSION_ID, userId, KEY_SESSION_TYPE, 1);
    }

    public static String getComplaintGroupStr(int gid) {
        // Same shape as the user string, but with TYPE_GROUP and sessionType fixed at 2.
        return String.format("{%s:%s,%s:%s,%s:%s}", KEY_TYPE, ComplaintHelper.TYPE_GROUP, KEY_SESSION_ID, gid, KEY_SESSION_TYPE, 2);
    }

    /**
     * Carries no reportType key, so ComplaintInfo.getComplaintType on such content returns
     * COMPLAINT_OTHER.
     */
    public static String getComplaintContentStr(int sessionId, int sessionType, int msgId, int msgSenderId) {
        return String.format("{%s:%s,%s:%s,%s:%s,%s:%s,%s:%s}", KEY_TYPE,
                ComplaintHelper.TYPE_CONTENT, KEY_SESSION_ID, sessionId, KEY_SESSION_TYPE, sessionType, KEY_MSG_ID, msgId, KEY_SENDER_ID, msgSenderId);
    }

    /**
     * For SESSION_SINGLE the result is the same whichever side sends: from 7 to 3 gives
     * 0x0000000300000007. Other types return fromUserId and ignore toId.
     */
    public static long getForbidMsgSessionId(int fromUserId, int sessionType, int toId) {
        // 用户会话：由双方用户 id 组成，较小的 id 在高 32 位
        if (sessionType == VIMConstants.SESSION_SINGLE) {
            long lowId = (long) Math.min(fromUserId, toId);
            long highId = (long) (lowId == fromUserId ? toId : fromUserId);
            // Both call orders pick the same lowId, so the packed key does not depend on which
            // side sends.
            return (lowId << 32) | highId;
        }
        return fromUserId;
    }

    public static int getForbidMsgLowUserId(long sessionId) {
        // Shifting left and then right keeps only the low 32 bits, which for a single-chat id hold
        // the larger user id: 0x0000000300000007 gives 7.
        return (int) ((sessionId << 32) >> 32);
    }

    public static int getForbidMsgHighUserId(long sessionId) {
        // Masks off and shifts down the high word, the smaller id: 0x0000000300000007 gives 3.
        return (int) ((sessionId & 0xFFFFFFFF00000000L) >> 32);
    }
}
