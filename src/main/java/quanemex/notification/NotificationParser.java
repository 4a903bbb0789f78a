/*
 * Turns one JSON notification string into a SystemNotification, or null. The parser reads msg_id,
 * timestamp and msg_type and maps the type string to a numeric type. It then copies the content
 * and derives the read and answer statuses from the optional transfer flag. Any parsing problem,
 * including a missing required key, yields null instead of an exception. Both
 * NotificationRepository paths check for that null.
 */
package quanemex.notification;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.sdk.api.system.SystemNotification;

public class NotificationParser {

    public static SystemNotification parse2(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                SystemNotification msg = new SystemNotification();
                // Throws for malformed JSON or a non-object root. A missing msg_id, timestamp or
                // msg_type makes json.get return null, so the next call throws. The catch below
                // turns all of these into null.
                JsonObject json = new JsonParser().parse(content).getAsJsonObject();
                //1=alarm-sos->SOS, 2=alarm-geofence->电子围栏, 3=friend-invite->邀请好友, 4=alarm-power->手表关机/低电/低消/远程开关机, 5=system-announcement->系统公告
                //6=review-change->评审更新, 7=taxi-order-change->约车更新 8=system-prompt->系统弹窗
                long notificationId = json.get("msg_id").getAsLong();
                long timeStamp = json.get("timestamp").getAsLong();
                String msgType = json.get("msg_type").getAsString();
                if ("alarm-geofence".equals(msgType)) {
                    //围栏
                    msg.setType(2);
                } else if ("friend-invite".equals(msgType)) {
                    //好友邀请
                    msg.setType(3);
                } else if ("alarm-sos".equals(msgType)) {
                    //SOS告警
                    msg.setType(1);
                } else if ("alarm-power".equals(msgType)) {
                    //设备电池告警
                    msg.setType(4);
                } else if ("system-announcement".equals(msgType)) {
                    //系统公告
                    msg.setType(5);
                } else if ("review-change".equals(msgType)) {
                    //评审更新
                    msg.setType(6);
                } else if ("taxi-order-change".equals(msgType)) {
                    //约车更新
                    msg.setType(7);
                } else if ("system-prompt".equals(msgType)) {
                    //自定义弹窗
                    msg.setType(8);
                } else if ("corp-address-list-change".equals(msgType)) {
                    //企业通讯录
                    msg.setType(9);
                } else if ("corp-group-change".equals(msgType)) {
                    //企业组
                    msg.setType(10);
                } else if ("consult-order-pay".equals(msgType)) {
                    //咨询订单支付
                    msg.setType(12);
                }else {
                    // Unrecognized types get 0, which NotificationRepository.isDisplayable treats
                    // as not for display.
                    msg.setType(0);
                }
                msg.setCreatedTime(timeStamp);
                msg.setNotificationId(notificationId);
                // Stores the JSON text of the content element, so an object keeps its braces and a
                // string value keeps its quotes. A missing content key throws, and the result is
                // null.
                msg.setContent(json.get("content").toString());
                boolean isTransfer = false;
                // transfer is optional and defaults to false.
                if (json.has("transfer")) {
                    isTransfer = json.get("transfer").getAsBoolean();
                }
                msg.setTransfer(isTransfer);
                // A transfer message gets read status 2 and answer status 3; any other message
                // gets 1 and 0. Example:
                // {"msg_id":5,"timestamp":100,"msg_type":"friend-invite","content":{}} parses to
                // type 3, read status 1, answer status 0.
                if (msg.isTransfer()) {
                    msg.setReadStatus(2);
                    msg.setAnswerStatus(3);
                } else {
                    msg.setReadStatus(1);
                    msg.setAnswerStatus(0);
                }
                return msg;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
