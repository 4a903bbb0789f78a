/*
 * The replacement of the app's servers, written for this project: the hardware bound to an
 * account (bind with the device's code, the device list, its settings, reminders, track, unbind).
 * A device is not rebuilt: it is a record made by the replacement's console command.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import quanemex.proto.ConfigProto;
import quanemex.proto.CsProto;

/**
 * Devices on the login service (bind 1/3 answered by notify 1/7, settings 1/4, config 1/15,
 * unbind 1/12, list 1/13), live locations (a member's report 7/0 to its sessions, the last points
 * 7/1, the share switch 7/2, a user's HTTP report), the sub-user HTTP paths and the renewal of a device's SIM card (WeChat Pay orders, never
 * paid here). Console: {@code device IMEI CODE [PRODUCT [IMSI]]} makes a device (with a SIM card
 * due for renewal when an IMSI is given), {@code locate IMEI LAT LNG} adds a point to its track
 * and sends its binder the geofence alarm when the point leaves one of its fences.
 */
public class HardwareJobs {

    /** The login reply's result for a wrong bind code: the app shows its verification code error. */
    static final int WRONG_CODE = 30;
    /** A SIM card renewal: its price in hundredths and the months that it buys. */
    static final int RENEW_PRICE = 3000;
    static final int RENEW_MONTHS = 12;
    /** The SOS calls that a device has: the app shows those left, less the SOS alarms it sent. */
    static final int SOS_TIMES = 10;

    /** A device: its account, IMEI and bind code, the binder, and the settings the app wrote. */
    public static class Device {
        public State.User user;
        public String imei;
        public String code;
        public String product;
        /** The SIM card's IMSI ("" for none) and the day its paid time ends. */
        public String imsi = "";
        public String simExpires = LocalDate.now().plusMonths(1).toString();
        public int owner;
        public int volume = 4;
        /** The same for every product (the app tells products apart by nothing but this config). */
        public final JsonObject config = JsonParser.parseString("{\"readonly\":{\"volume_max\":7,\"location_support\":1,"
                + "\"reminder_support\":1,\"sos_single_limit\":3,\"sos_phone_limit\":3,\"sos_group_limit\":1,"
                + "\"button_define\":[{\"idx\":1,\"name\":\"Key 1\"},{\"idx\":2,\"name\":\"Key 2\"}]}}").getAsJsonObject();
        public final List<JsonObject> reminders = new ArrayList<>();
        public final List<JsonObject> track = new ArrayList<>();
    }

    private HardwareJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        // the SIM renewal orders, each member's last shared point by session key, each user's last reported point
        List<JsonObject> simOrders = new ArrayList<>();
        Map<String, Map<Integer, ConfigProto.Bounds>> shared = new HashMap<>();
        Map<Integer, JsonObject> reported = new HashMap<>();
        server.command("device", args -> {
            Device device = new Device();
            device.imei = args[1];
            device.code = args[2];
            device.product = args.length > 3 ? args[3] : "device";
            device.imsi = args.length > 4 ? args[4] : "";
            device.user = state.addUser(device.imei, "", device.product, "");
            state.devices.put(device.user.info.getUserId(), device);
            System.out.println("server: device " + device.imei + " (" + device.product + ", user "
                    + device.user.info.getUserId() + "), bind code " + device.code);
        });
        server.command("locate", args -> {
            Device device = byImei(state, args[1]);
            geofenceAlarm(server, device, Double.parseDouble(args[2]), Double.parseDouble(args[3]));
            JsonObject point = new JsonObject();
            point.addProperty("user_id", device.user.info.getUserId());
            point.addProperty("latitude", args[2]);
            point.addProperty("longitude", args[3]);
            point.addProperty("location_type", 0);
            point.addProperty("created", AccountJobs.now());
            device.track.add(point);
            System.out.println("server: device " + device.imei + " at " + args[2] + "," + args[3]);
        });

        // bind: the device accepts at once when the code (and the IMEI, when sent) are its own
        server.on(1, 3, (conn, request) -> {
            String code = request.getLoginMessage().getRequestBindRequest().getCode();
            JsonObject sent = code.startsWith("{") ? JsonParser.parseString(code).getAsJsonObject() : null;
            for (Device device : state.devices.values()) {
                boolean match = sent == null ? device.code.equals(code)
                        : device.code.equals(AccountJobs.text(sent, "vercode")) && device.imei.equals(AccountJobs.text(sent, "imei"));
                if (match) {
                    device.owner = conn.userId;
                    server.push(conn.userId, Server.notification(1, 7).setLoginMessage(CsProto.LoginMessage.newBuilder()
                            .setStatusChangedNotify(CsProto.Envelope.newBuilder().setVerificationCode(code).setAnswerStatus(1)
                                    .setUser(device.user.info).setHardware(extension(device)))));
                    return null;
                }
            }
            return Server.empty(request, WRONG_CODE, "");
        });
        server.on(1, 13, (conn, request) -> {
            CsProto.ItemList.Builder list = CsProto.ItemList.newBuilder();
            for (Device device : state.devices.values()) {
                if (device.owner == conn.userId) {
                    list.addItems(extension(device));
                }
            }
            return Server.reply(request).setLoginMessage(CsProto.LoginMessage.newBuilder().setQueryVersionReply(list));
        });
        server.on(1, 15, (conn, request) -> {
            Device device = owned(state, conn, request.getLoginMessage().getQueryGroupSettingRequest().getHardwareUserId());
            return Server.reply(request).setLoginMessage(CsProto.LoginMessage.newBuilder()
                    .setQueryGroupSettingReply(CsProto.Label.newBuilder().setConfig(device.config.toString())));
        });
        server.on(1, 4, (conn, request) -> {
            CsProto.ConfigRequest set = request.getLoginMessage().getQueryGroupDetailRequest();
            Device device = owned(state, conn, set.getHardwareUserId());
            JsonElement content = JsonParser.parseString(set.getContent());
            if (set.getName().equals("adjust_volume")) {
                int max = device.config.getAsJsonObject("readonly").get("volume_max").getAsInt();
                int step = "raise".equals(content.getAsJsonObject().get("direction").getAsString()) ? 1 : -1;
                device.volume = Math.max(0, Math.min(max, device.volume + step));
                System.out.println("server: device " + device.imei + " volume " + device.volume);
            } else {
                // a contact without an avatar is kept with an empty one, as the app reads it back
                for (JsonElement item : content.isJsonArray() ? content.getAsJsonArray() : new JsonArray()) {
                    if (item.isJsonObject() && item.getAsJsonObject().has("avatar") && item.getAsJsonObject().get("avatar").isJsonNull()) {
                        item.getAsJsonObject().addProperty("avatar", "");
                    }
                }
                device.config.add(set.getName(), content);
            }
            return Server.reply(request).setLoginMessage(CsProto.LoginMessage.newBuilder()
                    .setQueryGroupDetailReply(CsProto.TextReply.newBuilder().setConfig(device.config.toString())));
        });
        // unbind a device of the user's
        server.on(1, 12, (conn, request) -> {
            owned(state, conn, request.getLoginMessage().getQueryUserStatusRequest().getHardwareUserId()).owner = 0;
            return Server.reply(request).setLoginMessage(CsProto.LoginMessage.newBuilder().setQueryUserStatusReply(CsProto.Count.newBuilder()));
        });
        // a member's report to its sessions: kept as its last point in each
        server.on(7, 0, (conn, request) -> {
            ConfigProto.Flags report = request.getLocationMessage().getContext();
            for (ConfigProto.Header session : report.getElementList()) {
                shared.computeIfAbsent(State.sessionKey(session.getTimestamp(), session.getCount(), conn.userId), key -> new LinkedHashMap<>())
                        .put(conn.userId, report.getBounds().toBuilder().setUserId(conn.userId).build());
            }
            return null;
        });
        // live locations in a session: the last point of each member who shares there (in a group, one
        // whose share attribute is on, 4/6; of the asked ones, when the query names some), and in the
        // user's single session with a device, its last point
        server.on(7, 1, (conn, request) -> {
            ConfigProto.Header session = request.getLocationMessage().getEntry().getHeader();
            List<Integer> asked = request.getLocationMessage().getEntry().getPagesList();
            Device device = session.getCount() == 1 ? state.devices.get((int) session.getTimestamp()) : null;
            ConfigProto.ItemList.ItemListBuilder located = ConfigProto.ItemList.newBuilder();
            if (device != null && device.owner == conn.userId && !device.track.isEmpty()) {
                JsonObject point = device.track.get(device.track.size() - 1);
                located.addItem(ConfigProto.Bounds.newBuilder().setUserId(device.user.info.getUserId()).setClientType(33)
                        .setLocation(ConfigProto.Reading.newBuilder().setLatitude(point.get("latitude").getAsDouble())
                                .setLongitude(point.get("longitude").getAsDouble()).setTime((int) point.get("created").getAsLong()).build())
                        .build());
            }
            boolean group = session.getCount() == 2;
            if (!group || ContactJobs.isMember(state, session.getTimestamp(), conn.userId)) {
                shared.getOrDefault(State.sessionKey(session.getTimestamp(), session.getCount(), conn.userId), Map.of()).forEach((member, point) -> {
                    if ((!group || ContactJobs.isMember(state, session.getTimestamp(), member)
                            && state.members.get(session.getTimestamp()).get(member).getLocationShare() != 0)
                            && (asked.isEmpty() || asked.contains(member))) {
                        located.addItem(point);
                    }
                });
            }
            return Server.reply(request).setLocationMessage(ConfigProto.Options.newBuilder().setItemList(located));
        });

        // the share switch: a member starts or stops sharing (a stopped one's point goes), the session's others hear of it (ntf 7/2)
        server.on(7, 2, (conn, request) -> {
            ConfigProto.IdListMessage control = request.getLocationMessage().getIdList();
            long sessionId = control.getHeader().getTimestamp();
            if (!control.getKind().getEnabled()) {
                shared.getOrDefault(State.sessionKey(sessionId, control.getHeader().getCount(), conn.userId), new HashMap<>()).remove(conn.userId);
            }
            List<Integer> others = new ArrayList<>();
            if (control.getHeader().getCount() == 1) {
                others.add((int) sessionId);
            } else if (ContactJobs.isMember(state, sessionId, conn.userId)) {
                state.members.get(sessionId).keySet().stream()
                        .filter(id -> id != conn.userId && ContactJobs.isMember(state, sessionId, id)).forEach(others::add);
            } else {
                return Server.empty(request, 1, "not a member of the session");
            }
            // the single session as the other user sees it: with the sharer
            ConfigProto.Header header = control.getHeader().getCount() == 1
                    ? control.getHeader().toBuilder().setTimestamp(conn.userId).build() : control.getHeader();
            for (int other : others) {
                server.push(other, Server.notification(7, 2).setLocationMessage(ConfigProto.Options.newBuilder()
                        .setPageInfo(ConfigProto.PageInfo.newBuilder().setHeader(header).setBody(control.getKind()))));
            }
            return Server.reply(request).setLocationMessage(ConfigProto.Options.newBuilder().setConfig(ConfigProto.Mapping.newBuilder()));
        });

        server.on("/v1/subusers/get-device-info", request -> {
            Device device = owned(state, request);
            JsonObject info = new JsonObject();
            info.addProperty("imei", device.imei);
            info.addProperty("product", device.product);
            info.addProperty("nick", device.user.info.getNick());
            info.addProperty("number", device.user.info.getNumber());
            info.addProperty("actived", device.user.info.getCreated());
            if (!device.imsi.isEmpty()) {
                JsonObject sim = new JsonObject();
                sim.addProperty("imsi", device.imsi);
                sim.addProperty("expires", device.simExpires);
                sim.addProperty("recharge", 1);
                info.add("simcard", sim);
            }
            JsonObject data = new JsonObject();
            data.add("device", info);
            return data;
        });
        // the SOS calls left to a device: its calls less the SOS alarms (console: sos IMEI) that its binder got from it
        server.on("/v1/subusers/get-sos-times", request -> {
            Device device = owned(state, request);
            long used = state.systemNotices.getOrDefault(device.owner, List.of()).stream().map(notice -> JsonParser.parseString(notice).getAsJsonObject())
                    .filter(notice -> AccountJobs.text(notice, "msg_type").equals("alarm-sos")
                            && notice.getAsJsonObject("content").get("user_id").getAsInt() == device.user.info.getUserId()).count();
            JsonObject data = new JsonObject();
            data.addProperty("sos_times", Math.max(0, SOS_TIMES - used));
            return data;
        });
        // a user's periodic report (when the login config asks for one): kept as the user's last point
        server.on("/v1/users/location/report-user-location", request -> {
            int userId = caller(state, request).info.getUserId();
            JsonObject point = new JsonObject();
            point.addProperty("user_id", userId);
            point.add("latitude", request.get("latitude"));
            point.add("longitude", request.get("longitude"));
            point.addProperty("created", AccountJobs.now());
            reported.put(userId, point);
            System.out.println("server: user " + userId + " at " + point.get("latitude") + "," + point.get("longitude"));
            return null;
        });
        server.on("/v1/subusers/get-track", request -> {
            Device device = owned(state, request);
            JsonArray tracks = new JsonArray();
            for (JsonObject point : device.track) {
                LocalDate day = Instant.ofEpochSecond(point.get("created").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
                if ((day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth()).equals(AccountJobs.text(request, "date"))) {
                    tracks.add(point);
                }
            }
            JsonObject data = new JsonObject();
            data.add("tracks", tracks);
            return data;
        });
        // renewing a device's SIM card: an order to pay with WeChat (the payid is the app's WeChat id)
        server.on("/v1/simcard/app/renew", request -> {
            int userId = caller(state, request).info.getUserId();
            String imsi = AccountJobs.text(request, "imsi");
            if (imsi.isEmpty() || state.devices.values().stream().noneMatch(device -> device.owner == userId && device.imsi.equals(imsi))) {
                throw new Server.Refused(28, "no such sim card");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", simOrders.size() + 1);
            order.addProperty("user_id", userId);
            order.addProperty("order_no", String.format("S%05d", simOrders.size() + 1));
            order.addProperty("order_desc", "SIM card renewal, " + RENEW_MONTHS + " months");
            order.addProperty("card_number", imsi);
            order.addProperty("amount", RENEW_PRICE);
            order.addProperty("status", 0);
            order.addProperty("charge_status", 0);
            order.addProperty("created", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            simOrders.add(order);
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", AccountJobs.text(request, "payid"));
            pay.addProperty("partnerid", "");
            pay.addProperty("prepayid", "");
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", String.valueOf(AccountJobs.now()));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("sign", "");
            JsonObject shown = new JsonObject();
            shown.add("order_no", order.get("order_no"));
            shown.addProperty("name", "SIM card " + imsi);
            shown.add("desc", order.get("order_desc"));
            shown.add("payment", order.get("amount"));
            shown.add("payreq", pay);
            JsonObject data = new JsonObject();
            data.add("order", shown);
            return data;
        });
        server.on("/v1/simcard/app/get-orders", request -> {
            int userId = caller(state, request).info.getUserId();
            JsonArray orders = new JsonArray();
            simOrders.stream().filter(order -> order.get("user_id").getAsInt() == userId).forEach(orders::add);
            JsonObject data = new JsonObject();
            data.add("orders", orders);
            return data;
        });
        server.on("/v2/ext/rmdr/get-all-reminder", request -> {
            JsonArray reminders = new JsonArray();
            owned(state, request).reminders.forEach(reminders::add);
            JsonObject data = new JsonObject();
            data.add("reminders", reminders);
            return data;
        });
        server.on("/v2/ext/rmdr/add-reminder", request -> {
            Device device = owned(state, request);
            request.addProperty("id", device.reminders.isEmpty() ? 1 : device.reminders.get(device.reminders.size() - 1).get("id").getAsLong() + 1);
            device.reminders.add(reminder(request));
            return null;
        });
        server.on("/v2/ext/rmdr/change-reminder", request -> {
            List<JsonObject> reminders = owned(state, request).reminders;
            reminders.replaceAll(old -> old.get("id").equals(request.get("id")) ? reminder(request) : old);
            return null;
        });
        server.on("/v2/ext/rmdr/delete-reminder", request -> {
            List<JsonObject> reminders = owned(state, request).reminders;
            reminders.removeIf(old -> request.getAsJsonArray("reminder_ids").contains(old.get("id")));
            return null;
        });
    }

    /** The device as the list and the bind answer give it (type 1: a device with its own account; a SIM card is due for renewal). */
    private static CsProto.Extension extension(Device device) {
        return CsProto.Extension.newBuilder().setHardwareId(device.imei).setProduct(device.product).setType(1)
                .setUserId(device.user.info.getUserId()).setAdministratorsId(device.owner)
                .setImsi(device.imsi).setCardRenew(device.imsi.isEmpty() ? 0 : 1)
                .setConfig(device.config.toString()).setCreatedTimestamp(device.user.info.getCreated()).build();
    }

    /** The geofence alarm (exit) to the device's binder for each enabled fence that its last point was in and this one is not. */
    private static void geofenceAlarm(Server server, Device device, double latitude, double longitude) {
        if (device.owner == 0 || device.track.isEmpty() || !device.config.has("geofences")) {
            return;
        }
        JsonObject last = device.track.get(device.track.size() - 1);
        for (JsonElement element : device.config.getAsJsonArray("geofences")) {
            JsonObject fence = element.getAsJsonObject();
            boolean enabled = !fence.has("enable") || fence.get("enable").getAsBoolean();
            if (enabled && inside(fence, last.get("latitude").getAsDouble(), last.get("longitude").getAsDouble()) && !inside(fence, latitude, longitude)) {
                JsonObject alarm = new JsonObject();
                alarm.addProperty("user_id", device.user.info.getUserId());
                alarm.addProperty("user_number", device.user.info.getNumber());
                alarm.addProperty("user_nick", device.user.info.getNick());
                alarm.addProperty("user_avatar", device.user.info.getAvatar());
                alarm.add("geofence_id", fence.get("id"));
                alarm.add("geofence_name", fence.get("name"));
                alarm.addProperty("latitude", String.valueOf(latitude));
                alarm.addProperty("longitude", String.valueOf(longitude));
                alarm.addProperty("transition_type", 2);
                alarm.addProperty("timestamp", AccountJobs.now());
                ContactJobs.notice(server, device.owner, "alarm-geofence", alarm);
                System.out.println("server: device " + device.imei + " left fence " + fence.get("id"));
            }
        }
    }

    /** Whether the point is within the fence's radius (metres, on a sphere of the earth's radius). */
    private static boolean inside(JsonObject fence, double latitude, double longitude) {
        double fenceLatitude = fence.get("latitude").getAsDouble();
        double a = Math.pow(Math.sin(Math.toRadians(latitude - fenceLatitude) / 2), 2) + Math.cos(Math.toRadians(latitude))
                * Math.cos(Math.toRadians(fenceLatitude)) * Math.pow(Math.sin(Math.toRadians(longitude - fence.get("longitude").getAsDouble()) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a)) <= fence.get("radius").getAsDouble();
    }

    /** The request's reminder fields, without the signature. */
    private static JsonObject reminder(JsonObject request) {
        JsonObject reminder = request.deepCopy();
        for (String key : new String[]{"app_id", "appid", "et", "sign", "token", "access-token", "sdk_version"}) {
            reminder.remove(key);
        }
        return reminder;
    }

    static Device byImei(State state, String imei) {
        return state.devices.values().stream().filter(device -> device.imei.equals(imei)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no device " + imei));
    }

    /** The device of that user id, bound to the connection's user; else the request is refused. */
    private static Device owned(State state, Server.Conn conn, int deviceUserId) {
        Device device = state.devices.get(deviceUserId);
        if (device == null || device.owner != conn.userId) {
            throw new IllegalArgumentException("device " + deviceUserId + " is not bound to " + conn.userId);
        }
        return device;
    }

    private static Device owned(State state, JsonObject request) throws Server.Refused {
        State.User user = caller(state, request);
        Device device = state.devices.get(request.get("user_id").getAsInt());
        if (device == null || device.owner != user.info.getUserId()) {
            throw new Server.Refused(28, "no such device");
        }
        return device;
    }

    /** The user whose token the request carries (access-token, or token in the v2 paths). */
    static State.User caller(State state, JsonObject request) throws Server.Refused {
        String token = request.has("access-token") ? AccountJobs.text(request, "access-token") : AccountJobs.text(request, "token");
        for (State.User user : state.users.values()) {
            if (!token.isEmpty() && token.equals(user.token)) {
                return user;
            }
        }
        throw new Server.Refused(31, "token invalid");
    }
}
