/*
 * Turns JSON payloads into SDK model objects, copies fields between internal and public model
 * classes, builds default-filled instances and summarizes packet receive statistics, all through
 * static methods. JSON parsing uses Gson's tree API: the result object is created first, filled
 * only from keys that are present, and any exception is caught, so the caller gets the object
 * filled up to the point of failure. parseNotifications and parseNotification route a
 * SystemNotification by its numeric type to one of the parse* methods, which wrap the original and
 * read its content string. parseWxOrders and parseSimCardRenewOrder reuse parseWxOrder and
 * parseWxPayInfo for nested objects.
 */
package quanemex.converter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.prinemex.jack.btmgr.devices.WLBleDataDevice.WLBleDataDevice;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.BtRfRcvPacket;
import com.melvabex.sdk.api.bluetooth.BtRfTextMessage;
import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.login.DeviceInfo;
import com.melvabex.sdk.api.login.SimCardRenewOrder;
import com.melvabex.sdk.api.login.TrackPoint;
import com.melvabex.sdk.api.login.WxOrder;
import com.melvabex.sdk.api.login.WxPayInfo;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.system.ConsultOrderPay;
import com.melvabex.sdk.api.system.GeofenceNotification;
import com.melvabex.sdk.api.system.OrderChangedNotification;
import com.melvabex.sdk.api.system.PowerNotification;
import com.melvabex.sdk.api.system.ReminderNotification;
import com.melvabex.sdk.api.system.ReviewNotification;
import com.melvabex.sdk.api.system.SOSNotification;
import com.melvabex.sdk.api.system.SubUserFriendInvite;
import com.melvabex.sdk.api.system.SystemNotice;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.api.system.SystemPrompt;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.UserBasicInfo;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMUser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import quanemex.message4.Message2;

/**
 * Every method is static and the class holds no fields, so results depend only on the arguments,
 * plus the clock in createUser and the default locale in toBtRfRcvPacket.
 */
public class ModelConverter {

    /**
     * Expects an object with a tracks array, and each element becomes one TrackPoint holding only
     * the keys it carries. A null, empty or unparsable message, or a missing tracks key, gives an
     * empty list: getAsJsonArray returns null and the loop throws inside the try. A failure
     * partway through, such as a non-object element, keeps the points added before it.
     */
    public static List<TrackPoint> parseTrackPoints(String trackMsg) {
        List<TrackPoint> trackPoints = new ArrayList<>();
        if (!TextUtils.isEmpty(trackMsg)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(trackMsg);
                // getAsJsonObject throws for a top-level array or primitive, and the catch turns
                // that into an empty result.
                JsonObject obj = element.getAsJsonObject();
                JsonArray tracks = obj.getAsJsonArray("tracks");
                for (JsonElement trackObj : tracks) {
                    TrackPoint trackPoint = new TrackPoint();
                    JsonObject trackJson = trackObj.getAsJsonObject();
                    if (trackJson.has("user_id")) {
                        trackPoint.setUserId(trackJson.get("user_id").getAsInt());
                    }
                    if (trackJson.has("latitude")) {
                        // getAsString also accepts a JSON number, so latitude sent as 31.2 or as
                        // "31.2" both arrive as the string 31.2.
                        trackPoint.setLatitude(trackJson.get("latitude").getAsString());
                    }
                    if (trackJson.has("longitude")) {
                        trackPoint.setLongitude(trackJson.get("longitude").getAsString());
                    }
                    if (trackJson.has("client_class")) {
                        // The client_class key feeds setClientType; the JSON key and the setter
                        // name differ here.
                        trackPoint.setClientType(trackJson.get("client_class").getAsInt());
                    }
                    if (trackJson.has("location_type")) {
                        trackPoint.setLocationType(trackJson.get("location_type").getAsInt());
                    }
                    if (trackJson.has("created")) {
                        // created is read as a long, so second or millisecond counts beyond the
                        // int range still fit.
                        trackPoint.setCreateTime(trackJson.get("created").getAsLong());
                    }
                    // A point is added even when none of the keys matched, so an empty JSON object
                    // yields a TrackPoint with default fields.
                    trackPoints.add(trackPoint);
                }
            } catch (Exception ex) {
            }
        }
        return trackPoints;
    }

    /**
     * systemNotification must be non-null, because getContent runs outside the try. The wrapper is
     * built first, then fields from the content JSON are laid over it in the order below; null,
     * empty or unparsable content returns the wrapper without them, and a value that fails
     * conversion skips every key after it.
     */
    public static ReminderNotification parseReminderNotification(SystemNotification systemNotification) {
        ReminderNotification notification = new ReminderNotification(systemNotification);
        String content = systemNotification.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("task_id")) {
                    notification.setTaskId(obj.get("task_id").getAsLong());
                }
                if (obj.has("reminder_id")) {
                    notification.setReminderId(obj.get("reminder_id").getAsLong());
                }
                // The ptt_url key is stored through setPptUrl.
                if (obj.has("ptt_url")) {
                    notification.setPptUrl(obj.get("ptt_url").getAsString());
                }
                if (obj.has("name")) {
                    notification.setName(obj.get("name").getAsString());
                }
                // duration lands in setAlarmDuration.
                if (obj.has("duration")) {
                    notification.setAlarmDuration(obj.get("duration").getAsInt());
                }
            } catch (Exception ex) {
            }
        }
        return notification;
    }


    /**
     * Returns the url field as a string, or the empty string when the message is null, empty,
     * unparsable, not an object, lacks a url key, or holds url as JSON null, since getAsString
     * then throws into the catch.
     */
    public static String parseUrl(String jsonMsg) {
        String url = "";
        if (!TextUtils.isEmpty(jsonMsg)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(jsonMsg);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("url")) {
                    return obj.get("url").getAsString();
                }
            } catch (Exception ex) {
            }
        }
        return url;
    }

    /**
     * Same wrap-then-overlay pattern as the other notification parsers, reading title, avatar,
     * describe and weburl in that order; a value of the wrong type stops the keys after it.
     */
    public static ReviewNotification parseReviewNotification(SystemNotification systemNotification) {
        ReviewNotification notification = new ReviewNotification(systemNotification);
        String content = systemNotification.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("title")) {
                    notification.setTitle(obj.get("title").getAsString());
                }
                if (obj.has("avatar")) {
                    notification.setAvatar(obj.get("avatar").getAsString());
                }
                if (obj.has("describe")) {
                    notification.setDescribe(obj.get("describe").getAsString());
                }
                // weburl feeds setWebUrl.
                if (obj.has("weburl")) {
                    notification.setWebUrl(obj.get("weburl").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return notification;
    }

    /**
     * Each element of orders is handed to parseWxOrder, which catches its own errors, so an order
     * with missing keys still adds a partly filled WxOrder and the loop continues. Only a
     * non-object element or a missing orders array aborts the loop here, keeping the orders added
     * before it.
     */
    public static List<WxOrder> parseWxOrders(String jsonMsg) {
        List<WxOrder> orderList = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonMsg)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(jsonMsg);
                JsonObject obj = element.getAsJsonObject();
                JsonArray orders = obj.getAsJsonArray("orders");
                for (JsonElement orderObj : orders) {
                    orderList.add(parseWxOrder(orderObj.getAsJsonObject()));
                }
            } catch (Exception ex) {
            }
        }
        return orderList;
    }

    /**
     * Reads the sender's identity, message, position, time and address from the content; a null
     * argument throws before the try.
     */
    public static SOSNotification parseSosNotification(SystemNotification systemNotification) {
        SOSNotification sosNotification = new SOSNotification(systemNotification);
        String content = systemNotification.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("user_id")) {
                    sosNotification.setUserId(obj.get("user_id").getAsInt());
                }
                // user_number is kept as a string, so a numeric JSON value 123 becomes "123".
                if (obj.has("user_number")) {
                    sosNotification.setUserNumber(obj.get("user_number").getAsString());
                }
                // user_nick feeds setUserName.
                if (obj.has("user_nick")) {
                    sosNotification.setUserName(obj.get("user_nick").getAsString());
                }
                if (obj.has("user_avatar")) {
                    sosNotification.setUserAvatar(obj.get("user_avatar").getAsString());
                }
                if (obj.has("info")) {
                    sosNotification.setInfo(obj.get("info").getAsString());
                }
                if (obj.has("latitude")) {
                    sosNotification.setLatitude(obj.get("latitude").getAsString());
                }
                if (obj.has("longitude")) {
                    sosNotification.setLongitude(obj.get("longitude").getAsString());
                }
                if (obj.has("timestamp")) {
                    // timestamp is read as a long.
                    sosNotification.setTimestamp(obj.get("timestamp").getAsLong());
                }
                // addr feeds setAddress.
                if (obj.has("addr")) {
                    sosNotification.setAddress(obj.get("addr").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return sosNotification;
    }

    /**
     * Parses a JSON object into a map of plain values, with nested objects and arrays as Gson's
     * own map and list types.
     */
    public static HashMap<String, Object> parseJsonMap(String jsonMsg) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(jsonMsg)) {
            try {
                GsonBuilder gsonBuilder = new GsonBuilder();
                // LAZILY_PARSED_NUMBER keeps numbers as lazily parsed Number objects instead of
                // Gson's default Double, so 10 prints back as 10 rather than 10.0 and long values
                // keep all their digits.
                gsonBuilder.setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER);
                Gson gson = gsonBuilder.create();
                Type type = new TypeToken<HashMap<String, Object>>(){}.getType();
                HashMap<String, Object> parseDataMap = gson.fromJson(jsonMsg, type);
                // The parsed map is copied into the fresh map. A message of literal null makes
                // fromJson return null, putAll then throws inside the try, and the caller gets an
                // empty map, the same as for unparsable or non-object input.
                map.putAll(parseDataMap);
            } catch (Exception ex) {
            }
        }
        return map;
    }

    /**
     * Fills both sides of a friend invite from content using the keys in the sample below; the
     * nick keys feed setInviteeName and setInviterName, and the number keys are stored as strings.
     */
    public static SubUserFriendInvite parseSubUserFriendInvite(SystemNotification systemNotification) {
        SubUserFriendInvite friendInvite = new SubUserFriendInvite(systemNotification);
        String content = systemNotification.getContent();
        //{
        //  "invitee_id":12345,             //受邀者id
        //  "invitee_number":456,           //受邀者number
        //  "invitee_nick":"Tom",           //受邀者显示名
        //  "invitee_avatar":"http://...",  //受邀者头像地址
        //  "inviter_id":6789,              //邀请者id
        //  "inviter_number":123,           //邀请者number
        //  "inviter_nick":"Jack",          //邀请者显示名
        //  "inviter_avatar":"http://...",  //邀请者头像地址
        //  "detail":""
        //}
        if (!TextUtils.isEmpty(content)) {
            // As in the other notification parsers, keys are read in this order, and the first
            // value that fails conversion skips all later ones while keeping those already set.
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("invitee_id")) {
                    friendInvite.setInviteeId(obj.get("invitee_id").getAsInt());
                }
                if (obj.has("invitee_number")) {
                    friendInvite.setInviteeNumber(obj.get("invitee_number").getAsString());
                }
                if (obj.has("invitee_nick")) {
                    friendInvite.setInviteeName(obj.get("invitee_nick").getAsString());
                }
                if (obj.has("invitee_avatar")) {
                    friendInvite.setInviteeAvatar(obj.get("invitee_avatar").getAsString());
                }
                if (obj.has("inviter_id")) {
                    friendInvite.setInviterId(obj.get("inviter_id").getAsInt());
                }
                if (obj.has("inviter_number")) {
                    friendInvite.setInviterNumber(obj.get("inviter_number").getAsString());
                }
                if (obj.has("inviter_nick")) {
                    friendInvite.setInviterName(obj.get("inviter_nick").getAsString());
                }
                if (obj.has("inviter_avatar")) {
                    friendInvite.setInviterAvatar(obj.get("inviter_avatar").getAsString());
                }
                if (obj.has("detail")) {
                    friendInvite.setDetail(obj.get("detail").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return friendInvite;
    }

    /**
     * Reads the sender fields shared with the SOS and power parsers, plus a title and the notice
     * text.
     */
    public static SystemNotice parseSystemNotice(SystemNotification systemNotification) {
        SystemNotice systemNotice = new SystemNotice(systemNotification);
        String content = systemNotification.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("user_id")) {
                    systemNotice.setUserId(obj.get("user_id").getAsInt());
                }
                if (obj.has("user_number")) {
                    systemNotice.setUserNumber(obj.get("user_number").getAsString());
                }
                if (obj.has("user_nick")) {
                    systemNotice.setUserName(obj.get("user_nick").getAsString());
                }
                if (obj.has("user_avatar")) {
                    systemNotice.setUserAvatar(obj.get("user_avatar").getAsString());
                }
                if (obj.has("title")) {
                    systemNotice.setTitle(obj.get("title").getAsString());
                }
                // announcement feeds setNotice.
                if (obj.has("announcement")) {
                    systemNotice.setNotice(obj.get("announcement").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return systemNotice;
    }

    /**
     * Only title and prompt are read; other keys in the content are ignored.
     */
    public static SystemPrompt parseSystemPrompt(SystemNotification systemNotification) {
        SystemPrompt systemPrompt = new SystemPrompt(systemNotification);
        String content = systemNotification.getContent();
        //{
        //  "title":"",
        //  "prompt":""
        //}
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("title")) {
                    systemPrompt.setTitle(obj.get("title").getAsString());
                }
                if (obj.has("prompt")) {
                    systemPrompt.setPrompt(obj.get("prompt").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return systemPrompt;
    }

    /**
     * Everything is read from the nested device object. A missing device key makes getAsJsonObject
     * return null, the first has call then throws inside the try, and an empty DeviceInfo comes
     * back.
     */
    public static DeviceInfo parseDeviceInfo(String jsonMsg) {
        DeviceInfo info = new DeviceInfo();
        if (!TextUtils.isEmpty(jsonMsg)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(jsonMsg);
                JsonObject obj = element.getAsJsonObject().getAsJsonObject("device");
                if (obj.has("imei")) {
                    info.setId(obj.get("imei").getAsString());
                }
                if (obj.has("product")) {
                    info.setProduct(obj.get("product").getAsString());
                }
                if (obj.has("nick")) {
                    info.setUserName(obj.get("nick").getAsString());
                }
                if (obj.has("number")) {
                    info.setUserNumber(obj.get("number").getAsString());
                }
                if (obj.has("actived")) {
                    info.setActiveTime(obj.get("actived").getAsLong());
                }
                // hasSimInfo follows only the presence of the simcard key, so it is true even when
                // the simcard value is not an object and the reads below fail.
                boolean hasSimInfo = obj.has("simcard");
                info.setHasSimInfo(hasSimInfo);
                if (hasSimInfo) {
                    JsonObject simObj = obj.get("simcard").getAsJsonObject();
                    if (simObj.has("imsi")) {
                        info.setIMSI(simObj.get("imsi").getAsString());
                    }
                    if (simObj.has("expires")) {
                        // expires is kept as a string and is not converted to a time value.
                        info.setExpiresTime(simObj.get("expires").getAsString());
                    }
                    if (simObj.has("recharge")) {
                        // Any nonzero recharge value maps to true, so 1 and 2 both give true and 0
                        // gives false.
                        info.setRecharge(simObj.get("recharge").getAsInt() != 0);
                    }
                }
            } catch (Exception ex) {
            }
        }
        return info;
    }

    /**
     * Unlike the notification parsers, every key is read without a has check: get returns null for
     * a missing key, the call on it throws, and the catch leaves all later fields at their
     * defaults. An object without card_number still gets id, user_id, order_no and order_desc, but
     * no card number, amount, status, charge status or created time.
     */
    public static WxOrder parseWxOrder(JsonObject obj) {
        WxOrder wxOrder = new WxOrder();
        try {
            wxOrder.setId(obj.get("id").getAsLong());
            wxOrder.setUserId(obj.get("user_id").getAsLong());
            wxOrder.setOrderNumber(obj.get("order_no").getAsString());
            wxOrder.setOrderDesc(obj.get("order_desc").getAsString());
            wxOrder.setCardNumber(obj.get("card_number").getAsString());
            wxOrder.setAmount(obj.get("amount").getAsLong());
            wxOrder.setStatus(obj.get("status").getAsInt());
            wxOrder.setChargeStatus(obj.get("charge_status").getAsInt());
            // created is read as a string here, while TrackPoint and Service read their created
            // keys as longs.
            wxOrder.setCreateTime(obj.get("created").getAsString());
        } catch (Exception ex) {
        }
        return wxOrder;
    }

    /**
     * Copies a Message2 field by field into a VIMMessage: the database id goes to setId and
     * getFromClientId to setSenderId. Nothing is converted or defaulted, so a field added to
     * either class is not carried over unless it is copied here.
     */
    public static VIMMessage toVIMMessage(@NonNull Message2 message) {
        VIMMessage vimMessage = new VIMMessage();
        vimMessage.setId(message.getDbId());
        vimMessage.setMessageId(message.getMessageId());
        vimMessage.setSenderId(message.getFromClientId());
        vimMessage.setSessionId(message.getSessionId());
        vimMessage.setSessionType(message.getSessionType());
        vimMessage.setAutoReply(message.getAutoReply());
        vimMessage.setContent(message.getContent());
        vimMessage.setCreatedTime(message.getCreatedTime());
        vimMessage.setSendStatus(message.getSendStatus());
        vimMessage.setSendResultCode(message.getSendResultCode());
        vimMessage.setReadStatus(message.getReadStatus());
        vimMessage.setStatus(message.getStatus());
        return vimMessage;
    }

    public static SystemNotification parseNotification(SystemNotification systemNotification) {
        // Picks the concrete notification by type; unknown types yield null
        int notifyType = systemNotification.getType();
        if (notifyType == 2) {
            return parseGeofenceNotification(systemNotification);
        } else if (notifyType == 3) {
            return parseSubUserFriendInvite(systemNotification);
        } else if (notifyType == 1) {
            return parseSosNotification(systemNotification);
        } else if (notifyType == 4) {
            return parsePowerNotification(systemNotification);
        } else if (notifyType == 5) {
            return parseSystemNotice(systemNotification);
        } else if (notifyType == 6) {
            return parseReviewNotification(systemNotification);
        } else if (notifyType == 7) {
            return parseOrderChangedNotification(systemNotification);
        } else if (notifyType == 8) {
            return parseSystemPrompt(systemNotification);
        } else if (notifyType == 9 || notifyType == 10) {
            return systemNotification;
        } else if (notifyType == 12) {
            return parseConsultOrderPay(systemNotification);
        } else if (notifyType == 13) {
            return parseReminderNotification(systemNotification);
        }
        return null;
    }

    public static User createUser(int vimUserId) {
        User user = new User();
        user.setUserId(vimUserId);
        user.setNumber("");
        user.setType(0);
        user.setSex(0);
        user.setNick("");
        user.setAvatar("");
        user.setCountryCode("86");
        user.setStatus(0);
        user.setEmail("");
        user.setPhone("");
        user.setSignature("");
        // createTime is in seconds since the epoch: currentTimeMillis divided by 1000, so
        // 1700000000123 ms becomes 1700000000.
        user.setCreateTime(System.currentTimeMillis() / 1000L);
        user.setExtend("");
        return user;
    }

    /**
     * btAddress becomes the device id; channel, feature code, bandwidth, quality and connection
     * status get fixed literal values, and name, avatar and extra start as empty strings rather
     * than null.
     */
    public static BtRfDevice createBtRfDevice(long btAddress) {
        BtRfDevice device = new BtRfDevice();
        device.setDeviceId(btAddress);
        device.setChannelIndex(1);
        device.setFeatureCode(0);
        device.setBandwidthIndex(4);
        device.setName("");
        device.setAvatar("");
        device.setAudioQuality(2);
        device.setImageQuality(2);
        device.setConnectionStatus(3);
        device.setExtra("");
        return device;
    }

    // Averages RSSI/SNR and derives loss rate and throughput from the block counts
    public static BtRfRcvPacket toBtRfRcvPacket(@NonNull WLBleDataDevice.RecvPacketInfo recvPacketInfo) {
        BtRfRcvPacket rcvPacket = new BtRfRcvPacket();
        final List<WLBleDataDevice.RecvPacketInfo.RssiData> rssiDataList = recvPacketInfo.getRssiDataList();
        // A null list counts as empty, which leaves both averages at 0 and the signal list empty.
        final int rssiDataListSize = rssiDataList == null ? 0 : rssiDataList.size();
        int rssiAvg = 0;
        int snrAvg = 0;
        List<String> signalList = new ArrayList<>();
        if (rssiDataListSize > 0) {
            // The sums are long, so adding many int readings cannot overflow before the division.
            long rssiSum = 0;
            long snrSum = 0;
            for (WLBleDataDevice.RecvPacketInfo.RssiData data : rssiDataList) {
                int rssi = data.getRssi();
                int snr = data.getSNR();
                rssiSum += rssi;
                snrSum += snr;
                // A minus sign is written in front of the RSSI value, so rssi 60 and snr 8 give
                // (-60, 8).
                signalList.add(String.format("(-%s, %s)", rssi, snr));
            }
            // Integer division truncates toward zero: RSSI readings 61 and 62 sum to 123 and
            // average 61.
            rssiAvg = (int)(rssiSum / rssiDataListSize);
            snrAvg = (int)(snrSum / rssiDataListSize);
        }
        rcvPacket.setRssi(rssiAvg);
        rcvPacket.setSnr(snrAvg);
        // Gson writes the list as a JSON array of strings, such as ["(-60, 8)","(-70, 10)"], or []
        // when there were no readings.
        rcvPacket.setSignalInfo(new Gson().toJson(signalList));
        // Block count and block size are floored at 1, so a zero from the source cannot zero out
        // the byte totals.
        rcvPacket.setBlockNum(Math.max(1, recvPacketInfo.getBlockNum()));
        rcvPacket.setCodeNum(recvPacketInfo.getCodeNum());
        rcvPacket.setRcvBlockCount(recvPacketInfo.getRecvBlockCount());
        rcvPacket.setBlockSize(Math.max(1, recvPacketInfo.getBlockSize()));
        rcvPacket.setCreated(recvPacketInfo.getCreated());
        rcvPacket.setUpdated(recvPacketInfo.getUpdated());
        // The math below reads back through rcvPacket's getters, so it uses the floored values.
        // The cast applies to the sum, so the product is computed in long. Sent bytes count data
        // and code blocks: blockNum 10, codeNum 2 and blockSize 100 give 1200.
        long txTotalByte = (long) (rcvPacket.getBlockNum() + rcvPacket.getCodeNum()) * rcvPacket.getBlockSize();
        long rcvByte = (long) rcvPacket.getRcvBlockCount() * rcvPacket.getBlockSize();
        // Elapsed time is floored at 1 so the rate never divides by zero; an updated time at or
        // before created also gives 1.
        long costTime = Math.max(1, rcvPacket.getUpdated() - rcvPacket.getCreated());
        String lossRate;
        String rate;
        // Receiving at least the sent byte total counts as no loss. With 12 received blocks of 100
        // bytes, created 1000 and updated 1500, loss is 0.00 and rate is (12 - 1) * 100 * 8.0 /
        // 500 = 17.60; one or zero received blocks give rate 0.00.
        if (rcvByte >= txTotalByte) {
            lossRate = "0.00";
            rate = rcvPacket.getRcvBlockCount() <= 1 ? "0.00" : String.format(Locale.getDefault(), "%.2f",
                    (rcvPacket.getRcvBlockCount() - 1) * rcvPacket.getBlockSize() * 8.0f
                            / costTime);
        } else {
            // Partial receipt reports loss as 100 minus the received percentage and rate as 0.00:
            // 9 of 12 blocks give 900 of 1200 bytes, 75 percent, so loss is 25.00.
            float percentage = rcvByte * 100.f / txTotalByte;
            // Locale.getDefault() picks the decimal separator, so some locales produce 25,00
            // rather than 25.00.
            lossRate = String.format(Locale.getDefault(), "%.2f", 100 - percentage);
            rate = "0.00";
        }
        // totalSize holds the sent byte total, not the received bytes.
        rcvPacket.setTotalSize(txTotalByte);
        rcvPacket.setRate(rate);
        rcvPacket.setLossRate(lossRate);
        return rcvPacket;
    }

    /**
     * A null or empty session key or text becomes the empty string; send id, send result, RSSI and
     * SNR start at 0.
     */
    public static BtRfTextMessage createBtRfTextMessage(String sessionKey, String text) {
        BtRfTextMessage message = new BtRfTextMessage();
        message.setSessionKey(TextUtils.isEmpty(sessionKey)?"":sessionKey);
        message.setText(TextUtils.isEmpty(text)?"":text);
        message.setBtSendId(0);
        message.setBtSendResult(0);
        message.setRssi(0);
        message.setSnr(0);
        return message;
    }

    /**
     * Copies every Group field one to one into a VIMGroup with no conversion or defaults; a null
     * group throws on the first getter.
     */
    public static VIMGroup toVIMGroup(Group group) {
        VIMGroup vimGroup = new VIMGroup();
        vimGroup.setId(group.getId());
        vimGroup.setGroupId(group.getGroupId());
        vimGroup.setGroupName(group.getGroupName());
        vimGroup.setAvatar(group.getAvatar());
        vimGroup.setNumber(group.getNumber());
        vimGroup.setOwnerId(group.getOwnerId());
        vimGroup.setGroupVersion(group.getGroupVersion());
        vimGroup.setMemberVersion(group.getMemberVersion());
        vimGroup.setCurrentMemberVersion(group.getCurrentMemberVersion());
        vimGroup.setStatus(group.getStatus());
        vimGroup.setGroupType(group.getGroupType());
        vimGroup.setGroupClass(group.getGroupClass());
        vimGroup.setPublicType(group.getPublicType());
        vimGroup.setAuthType(group.getAuthType());
        vimGroup.setAuthPassword(group.getAuthPassword());
        vimGroup.setBurstType(group.getBurstType());
        vimGroup.setShutUpStatus(group.getShutUpStatus());
        vimGroup.setMemberLimit(group.getMemberLimit());
        vimGroup.setMemberCount(group.getMemberCount());
        vimGroup.setAudioSupport(group.getAudioSupport());
        vimGroup.setAudioQuality(group.getAudioQuality());
        vimGroup.setAudioFrame(group.getAudioFrame());
        vimGroup.setGroupDesc(group.getGroupDesc());
        vimGroup.setHome(group.getHome());
        vimGroup.setLatitude(group.getLatitude());
        vimGroup.setLongitude(group.getLongitude());
        vimGroup.setCreateTime(group.getCreateTime());
        vimGroup.setUpdateTime(group.getUpdateTime());
        vimGroup.setExtend(group.getExtend());
        return vimGroup;
    }

    /**
     * Takes the display name rather than the nick and passes the empty string as the last
     * constructor argument.
     */
    public static UserBasicInfo vimUserToBasicInfo(@NonNull VIMUser user) {
        return new UserBasicInfo(
                user.getUserId(),
                user.getNumber(),
                user.getType(),
                user.getAvatar(),
                user.getDisplayName(),
                user.getSex(),
                user.getCountryCode(),
                user.getPhone(),
                ""
        );
    }

    /**
     * Mirrors vimUserToBasicInfo's argument order, with the employee's name in the display-name
     * position and the empty string last.
     */
    public static UserBasicInfo employeeToBasicInfo(@NonNull Employee employee) {
        return new UserBasicInfo(
                employee.getQuanemexUserId(),
                employee.getQuanemexNumber(),
                employee.getType(),
                employee.getAvatar(),
                employee.getName(),
                employee.getSex(),
                employee.getCountryCode(),
                employee.getPhone(),
                ""
        );
    }

    /**
     * Field-for-field copy of Friend into VIMFriend; a null friend throws on the first getter.
     */
    public static VIMFriend toVIMFriend(Friend friend) {
        VIMFriend vimFriend = new VIMFriend();
        vimFriend.setId(friend.getId());
        vimFriend.setUserId(friend.getUserId());
        vimFriend.setStatus(friend.getStatus());
        vimFriend.setRemark(friend.getRemark());
        vimFriend.setLabel(friend.getLabel());
        vimFriend.setDescribe(friend.getDescribe());
        vimFriend.setShieldStatus(friend.getShieldStatus());
        vimFriend.setTts(friend.getTts());
        vimFriend.setLocationShare(friend.getLocationShare());
        return vimFriend;
    }

    /**
     * Copies User into VIMUser; extend, which createUser sets, is not among the copied fields.
     */
    public static VIMUser toVIMUser(User user) {
        VIMUser vimUser = new VIMUser();
        vimUser.setId(user.getId());
        vimUser.setUserId(user.getUserId());
        vimUser.setNumber(user.getNumber());
        vimUser.setType(user.getType());
        vimUser.setSex(user.getSex());
        vimUser.setNick(user.getNick());
        vimUser.setAvatar(user.getAvatar());
        vimUser.setEmail(user.getEmail());
        vimUser.setPhone(user.getPhone());
        vimUser.setCountryCode(user.getCountryCode());
        vimUser.setStatus(user.getStatus());
        vimUser.setSignature(user.getSignature());
        vimUser.setCreateTime(user.getCreateTime());
        return vimUser;
    }

    /**
     * The friend record is attached only when its user id matches the user's; a null friend, or
     * one for another user, leaves the VIMUser without a friend and raises no error.
     */
    public static VIMUser toVIMUserWithFriend(User user, Friend friend) {
        VIMUser vimUser = toVIMUser(user);
        if (friend != null && friend.getUserId() == vimUser.getUserId()) {
            vimUser.setFriend(toVIMFriend(friend));
        }
        return vimUser;
    }

    /**
     * Wraps one key and value as a single-entry JSON object, so key id and value 5 give {"id":5};
     * an empty key or null value gives the empty string instead.
     */
    public static String toJsonString(String key, Object obj) {
        if (TextUtils.isEmpty(key) || obj == null) {
            return "";
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, obj);
        return mapToJson(map);
    }

    /**
     * A null or empty map yields the empty string, not {}; Gson's default settings leave out
     * entries whose value is null.
     */
    public static String mapToJson(HashMap<String, Object> map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        return new Gson().toJson(map);
    }

    /**
     * Runs each notification through parseNotification in list order and keeps only non-null
     * results; a null list gives an empty list, and elements must be non-null because getType is
     * called on each.
     */
    public static List<SystemNotification> parseNotifications(List<SystemNotification> notifications) {
        List<SystemNotification> notifyList = new ArrayList<>();
        if (notifications != null) {
            for (SystemNotification notification : notifications) {
                SystemNotification parseNotification = parseNotification(notification);
                if (parseNotification != null) {
                    notifyList.add(parseNotification);
                }
            }
        }
        return notifyList;
    }

    /**
     * There is no empty check before parsing; any exception while parsing, non-object input, a
     * missing sos_times key or a non-numeric value ends in the default 0.
     */
    public static int parseSosTimes(String jsonMsg) {
        int sosTimes = 0;
        try {
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(jsonMsg);
            JsonObject obj = element.getAsJsonObject();
            if (obj.has("sos_times")) {
                return obj.get("sos_times").getAsInt();
            }
        } catch (Exception ex) {
        }
        return sosTimes;
    }

    /**
     * All seven keys are required and read in this order; the first missing key or failed
     * conversion stops the copy and leaves later fields unset. The JSON key package is stored
     * through setPackageValue.
     */
    public static WxPayInfo parseWxPayInfo(JsonObject obj) {
        WxPayInfo wxPayInfo = new WxPayInfo();
        try {
            wxPayInfo.setAppid(obj.get("appid").getAsString());
            wxPayInfo.setTimestamp(obj.get("timestamp").getAsString());
            wxPayInfo.setNoncestr(obj.get("noncestr").getAsString());
            wxPayInfo.setPrepayid(obj.get("prepayid").getAsString());
            wxPayInfo.setPartnerid(obj.get("partnerid").getAsString());
            wxPayInfo.setSign(obj.get("sign").getAsString());
            wxPayInfo.setPackageValue(obj.get("package").getAsString());
        } catch (Exception ex) {
        }
        return wxPayInfo;
    }

    /**
     * Reads three nested objects from content as in the sample below. Each block is skipped when
     * its key is absent, but a present key whose value is not an object throws and skips the
     * blocks after it.
     */
    public static ConsultOrderPay parseConsultOrderPay(SystemNotification systemNotification) {
        ConsultOrderPay consultOrderPay = new ConsultOrderPay(systemNotification);
        String content = systemNotification.getContent();
        //{
        //  "service":{ "id":10010 },
        //  "user":{ "id":10001, "name":"顾客1" },
        //  "goods":{ "name":"商品1" }
        //}
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("service")) {
                    JsonObject serviceObj = obj.get("service").getAsJsonObject();
                    if (serviceObj.has("id")) {
                        consultOrderPay.setServiceId(serviceObj.get("id").getAsInt());
                    }
                }
                if (obj.has("user")) {
                    JsonObject userObj = obj.get("user").getAsJsonObject();
                    if (userObj.has("id")) {
                        // The user object's id and name become the customer id and name.
                        consultOrderPay.setCustomerId(userObj.get("id").getAsInt());
                    }
                    if (userObj.has("name")) {
                        consultOrderPay.setCustomerName(userObj.get("name").getAsString());
                    }
                }
                if (obj.has("goods")) {
                    JsonObject goodsObj = obj.get("goods").getAsJsonObject();
                    if (goodsObj.has("name")) {
                        consultOrderPay.setGoodsName(goodsObj.get("name").getAsString());
                    }
                }
            } catch (Exception ex) {
            }
        }
        return consultOrderPay;
    }

    /**
     * A null or empty list gives a new empty list; otherwise one VIMUser per User in the same
     * order, and a null element throws inside toVIMUser.
     */
    public static List<VIMUser> toVIMUsers(List<User> userList) {
        List<VIMUser> vimUserList = new ArrayList<>();
        if (userList != null && userList.size() > 0) {
            for (User user : userList) {
                vimUserList.add(toVIMUser(user));
            }
        }
        return vimUserList;
    }

    /**
     * Reads the same sender fields as the SOS parser plus geofence id and name, position,
     * transition type, time and address; transition_type feeds setTransitionTypes and addr feeds
     * setAddress.
     */
    public static GeofenceNotification parseGeofenceNotification(SystemNotification systemNotification) {
        GeofenceNotification geofenceNotification = new GeofenceNotification(systemNotification);
        String content = systemNotification.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("user_id")) {
                    geofenceNotification.setUserId(obj.get("user_id").getAsInt());
                }
                if (obj.has("user_number")) {
                    geofenceNotification.setUserNumber(obj.get("user_number").getAsString());
                }
                if (obj.has("user_nick")) {
                    geofenceNotification.setUserName(obj.get("user_nick").getAsString());
                }
                if (obj.has("user_avatar")) {
                    geofenceNotification.setUserAvatar(obj.get("user_avatar").getAsString());
                }
                if (obj.has("geofence_id")) {
                    // geofence_id is read as a long, while user_id on the same object is read as
                    // an int.
                    geofenceNotification.setGeofenceId(obj.get("geofence_id").getAsLong());
                }
                if (obj.has("geofence_name")) {
                    geofenceNotification.setGeofenceName(obj.get("geofence_name").getAsString());
                }
                if (obj.has("latitude")) {
                    geofenceNotification.setLatitude(obj.get("latitude").getAsString());
                }
                if (obj.has("longitude")) {
                    geofenceNotification.setLongitude(obj.get("longitude").getAsString());
                }
                if (obj.has("transition_type")) {
                    geofenceNotification.setTransitionTypes(obj.get("transition_type").getAsInt());
                }
                if (obj.has("timestamp")) {
                    geofenceNotification.setTimestamp(obj.get("timestamp").getAsLong());
                }
                if (obj.has("addr")) {
                    geofenceNotification.setAddress(obj.get("addr").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return geofenceNotification;
    }

    /**
     * service_id and service_number are required for each entry, the rest optional. A missing
     * required key throws, ends the loop and returns the services built so far, dropping that
     * entry and all after it. A missing services array or a message that is not an object gives an
     * empty list.
     */
    public static List<Service> parseServices(String jsonMsg) {
        List<Service> services = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonMsg)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(jsonMsg);
                JsonObject rootObj = element.getAsJsonObject();
                JsonArray servicesArray = rootObj.get("services").getAsJsonArray();
                for (JsonElement serviceElement : servicesArray) {
                    JsonObject serviceObj = serviceElement.getAsJsonObject();
                    Service service = new Service();
                    service.setServiceId(serviceObj.get("service_id").getAsInt());
                    service.setNumber(serviceObj.get("service_number").getAsString());
                    if (serviceObj.has("service_type")) {
                        service.setServiceType(serviceObj.get("service_type").getAsInt());
                    }
                    if (serviceObj.has("service_class")) {
                        service.setServiceClass(serviceObj.get("service_class").getAsInt());
                    }
                    if (serviceObj.has("name")) {
                        service.setName(serviceObj.get("name").getAsString());
                    }
                    if (serviceObj.has("avatar")) {
                        service.setAvatar(serviceObj.get("avatar").getAsString());
                    }
                    if (serviceObj.has("intro")) {
                        service.setIntro(serviceObj.get("intro").getAsString());
                    }
                    if (serviceObj.has("url")) {
                        service.setUrl(serviceObj.get("url").getAsString());
                    }
                    if (serviceObj.has("created")) {
                        service.setCreateTime(serviceObj.get("created").getAsLong());
                    }
                    // A service is added only after all its keys were read, so a failure never
                    // leaves a half-filled entry in the list.
                    services.add(service);
                }
            } catch (Exception ex) {
            }
        }
        return services;
    }

    /**
     * Reads the nested order object; order_no, payreq and payment are required and read first.
     * payreq goes through parseWxPayInfo, which catches its own errors, but a missing payreq
     * throws here and leaves payment, name and desc unset. Empty or unparsable input returns an
     * empty SimCardRenewOrder.
     */
    public static SimCardRenewOrder parseSimCardRenewOrder(String jsonMsg) {
        SimCardRenewOrder simCardRenewOrder = new SimCardRenewOrder();
        if (!TextUtils.isEmpty(jsonMsg)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(jsonMsg);
                JsonObject obj = element.getAsJsonObject().getAsJsonObject("order");
                simCardRenewOrder.setOrderNumber(obj.get("order_no").getAsString());
                simCardRenewOrder.setWxPayInfo(parseWxPayInfo(obj.get("payreq").getAsJsonObject()));
                simCardRenewOrder.setPayment(obj.get("payment").getAsLong());
                if (obj.has("name")) {
                    simCardRenewOrder.setName(obj.get("name").getAsString());
                }
                if (obj.has("desc")) {
                    simCardRenewOrder.setDesc(obj.get("desc").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return simCardRenewOrder;
    }

    /**
     * The hyphenated counter keys shown below feed setWaitAcceptOrder, setWaitDistributionOrder
     * and setAcceptOrder, and tone feeds setPromptTone.
     */
    public static OrderChangedNotification parseOrderChangedNotification(SystemNotification systemNotification) {
        OrderChangedNotification orderChangedNotification = new OrderChangedNotification(systemNotification);
        String content = systemNotification.getContent();
        //{
        //  "wait-accept-appoint": 2,
        //  "wait-dispatch-appoint": 0,
        //  "accept-appoint": 0,
        //  "tone": "http://..."
        //}
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("wait-accept-appoint")) {
                    orderChangedNotification.setWaitAcceptOrder(obj.get("wait-accept-appoint").getAsInt());
                }
                if (obj.has("wait-dispatch-appoint")) {
                    orderChangedNotification.setWaitDistributionOrder(obj.get("wait-dispatch-appoint").getAsInt());
                }
                if (obj.has("accept-appoint")) {
                    orderChangedNotification.setAcceptOrder(obj.get("accept-appoint").getAsInt());
                }
                if (obj.has("tone")) {
                    orderChangedNotification.setPromptTone(obj.get("tone").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return orderChangedNotification;
    }

    /**
     * Reads the same sender fields as the SOS parser plus info; a value failing conversion skips
     * the keys after it, as in the other notification parsers.
     */
    public static PowerNotification parsePowerNotification(SystemNotification systemNotification) {
        PowerNotification powerNotification = new PowerNotification(systemNotification);
        String content = systemNotification.getContent();
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement element = parser.parse(content);
                JsonObject obj = element.getAsJsonObject();
                if (obj.has("user_id")) {
                    powerNotification.setUserId(obj.get("user_id").getAsInt());
                }
                if (obj.has("user_number")) {
                    powerNotification.setUserNumber(obj.get("user_number").getAsString());
                }
                if (obj.has("user_nick")) {
                    powerNotification.setUserName(obj.get("user_nick").getAsString());
                }
                if (obj.has("user_avatar")) {
                    powerNotification.setUserAvatar(obj.get("user_avatar").getAsString());
                }
                if (obj.has("info")) {
                    powerNotification.setInfo(obj.get("info").getAsString());
                }
            } catch (Exception ex) {
            }
        }
        return powerNotification;
    }
}
