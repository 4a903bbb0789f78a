/*
 * Converts between device records and JSON config text. buildHardware copies the fields flagged as
 * present from a protobuf Extension into a Hardware object and passes its embedded config string
 * through parseHardwareConfig. parseHardwareConfig and parseLoginUserConfig never throw on bad
 * input: they log the error and return whatever defaults and values were set before it. The toJson
 * and to...Json helpers write contacts, button contacts, geofences, location mode and the share
 * flag with the same keys the parser reads back. All methods are static and keep no state between
 * calls.
 */
package quanemex.hardware;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.sdk.api.login.Geofence;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.login.HardwareButton;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.login.HardwareContact;
import com.melvabex.sdk.api.login.ServiceConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.login2.LoginConfig;
import quanemex.proto.CsProto;
import quanemex.util2.Logger2;

public class HardwareConfigJson {
    /**
     * Top-level keys of the device config object; seven of these eight are read by
     * parseHardwareConfig.
     */
    public static final String KEY_BATTERY = "battery";
    public static final String KEY_BUTTONS = "buttons";
    public static final String KEY_ADJUST_VOLUME = "adjust_volume";
    public static final String KEY_EMERGENCY_CONTACT = "emergency_contact";
    public static final String KEY_READONLY = "readonly";
    public static final String KEY_LOCATION_MODE = "location_mode";
    public static final String KEY_LOCATION_SHARE = "location_share";
    public static final String KEY_GEOFENCES = "geofences";

    /**
     * Starts from a Hardware built with the voice name, or with "" when its flag is absent, and
     * sets the state. Each later setter runs only when its matching has-flag is true, so an absent
     * field keeps the Hardware default rather than the protobuf default. The config string is
     * parsed here, so a bad config gives a default HardwareConfig and never fails the whole build.
     */
    public static Hardware buildHardware(CsProto.Extension extension) {
        String voiceName = extension.hasPatch() ? extension.getDescription() : "";
        Hardware hardware = new Hardware(voiceName);
        // When the state flag is absent the state is 0, the same value normalizeExtensionState
        // gives for an unknown code.
        hardware.setState(extension.hasBuild2() ? normalizeExtensionState(extension.getMinor()) : 0);
        if (extension.hasBuildStamp()) {
            hardware.setProduct(extension.getChannel3());
        }
        if (extension.hasRevision2()) {
            hardware.setType(extension.getKind());
        }
        if (extension.hasBuildNumber()) {
            hardware.setUserId(extension.getBuild2());
        }
        if (extension.hasBuild()) {
            hardware.setAdministratorsId(extension.getBuild3());
        }
        if (extension.hasCount()) {
            hardware.setStatus(extension.getIndex());
        }
        if (extension.hasMajor()) {
            hardware.setClientVersion(extension.getVersion());
        }
        if (extension.hasPath()) {
            HardwareConfig hardwareConfig = parseHardwareConfig(extension.getPath());
            hardware.setConfig(hardwareConfig);
        }
        if (extension.hasBuildName()) {
            hardware.setGroupLimit(extension.getPatch());
        }
        if (extension.hasBuildTime()) {
            hardware.setGroupCount(extension.getMajor());
        }
        if (extension.hasBuildNumber2()) {
            hardware.setCardRenew(extension.getChannel2());
        }
        if (extension.hasMajor2()) {
            hardware.setImsi(extension.getSignature());
        }
        if (extension.hasBuild3()) {
            hardware.setActiveTimestamp(extension.getBuildTime());
        }
        if (extension.hasMinor()) {
            hardware.setWarrantedTimestamp(extension.getReleaseTime());
        }
        if (extension.isLocked()) {
            hardware.setCreatedTimestamp(extension.getStamp());
        }
        return hardware;
    }

    /**
     * Passes 1, 2 and 3 through unchanged and folds every other value to 0. For example 5 gives 0,
     * -1 gives 0 and 2 gives 2, so callers only ever see the range 0 to 3.
     */
    public static int normalizeExtensionState(int coreState) {
        switch (coreState) {
            case 3: {
                return 3;
            }
            case 2: {
                return 2;
            }
            case 1: {
                return 1;
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * Returns a fresh HardwareConfig in every case. A null or empty string returns it untouched.
     * Text that is not a JSON object fails in the outer try, which also returns it untouched. Each
     * section has its own try, so a bad section is logged and skipped while the other sections
     * still apply.
     */
    public static HardwareConfig parseHardwareConfig(String strConfig) {
        Logger2 logger = Logger2.getInstance();
        // Logs the whole raw config string at debug level before any parsing.
        logger.debug("getHardwareConfig#config: \n %s", strConfig);
        HardwareConfig hardwareConfig = new HardwareConfig();
        if (TextUtils.isEmpty(strConfig)) {
            return hardwareConfig;
        }
        try {
            JsonParser jParser = new JsonParser();
            JsonObject jConfig = jParser.parse(strConfig).getAsJsonObject();

            try {
                // The readonly object is read without a has check. When it is missing or is not an
                // object, the lookup throws inside this block's try, so every readonly setting
                // keeps its default while the later sections still run.
                JsonObject jReadonly = jConfig.get(KEY_READONLY).getAsJsonObject();
                if (jReadonly.has("group_limit")) {
                    hardwareConfig.setGroupLimit(jReadonly.get("group_limit").getAsInt());
                }
                if (jReadonly.has("emergency_forbid")) {
                    // Integer flags become booleans by comparing with zero: 0 gives false and any
                    // other value, such as 2 or -1, gives true.
                    hardwareConfig.setEmergencyForbid(jReadonly.get("emergency_forbid").getAsInt() != 0);
                }
                if (jReadonly.has("sos_phone_limit")) {
                    hardwareConfig.setSosPhoneLimit(jReadonly.get("sos_phone_limit").getAsInt());
                }
                if (jReadonly.has("sos_single_limit")) {
                    hardwareConfig.setSosSingleLimit(jReadonly.get("sos_single_limit").getAsInt());
                }
                if (jReadonly.has("sos_group_limit")) {
                    hardwareConfig.setSosGroupLimit(jReadonly.get("sos_group_limit").getAsInt());
                }
                if (jReadonly.has("volume_max")) {
                    hardwareConfig.setMaxVolume(jReadonly.get("volume_max").getAsInt());
                }
                if (jReadonly.has("monitor_support")) {
                    hardwareConfig.setSupportMonitor(jReadonly.get("monitor_support").getAsInt() != 0);
                }
                // The list is built locally and set only after the loop ends. An item that is not
                // an object or that lacks idx aborts the rest of the readonly block, so no button
                // list is set and the settings after it in this block are skipped.
                if (jReadonly.has("button_define")) {
                    List<HardwareButton> hardwareButtonList = new ArrayList<>();
                    JsonArray jDefine = jReadonly.get("button_define").getAsJsonArray();
                    for (JsonElement define : jDefine) {
                        JsonObject jItem = define.getAsJsonObject();
                        long keyCode = jItem.get("idx").getAsLong();
                        HardwareButton hardwareButton = new HardwareButton(keyCode);
                        String name = jItem.has("name") ? jItem.get("name").getAsString() : "";
                        // A missing or empty name falls back to the key code. For example idx 7
                        // with name "" becomes "id_7".
                        if (TextUtils.isEmpty(name)) name = "id_" + keyCode;
                        hardwareButton.setName(name);
                        hardwareButtonList.add(hardwareButton);
                    }
                    hardwareConfig.setButtonList(hardwareButtonList);
                }
                if (jReadonly.has("location_support")) {
                    hardwareConfig.setSupportLocation(jReadonly.get("location_support").getAsInt() != 0);
                }
                if (jReadonly.has("reminder_support")) {
                    hardwareConfig.setSupportReminder(jReadonly.get("reminder_support").getAsInt() != 0);
                }
                // The web menu name and url are each optional and set independently, so one may be
                // present without the other.
                if (jReadonly.has("web")) {
                    JsonObject jWebMenu = jReadonly.get("web").getAsJsonObject();
                    if (jWebMenu.has("name")) {
                        hardwareConfig.setWebMenuName(jWebMenu.get("name").getAsString());
                    }
                    if (jWebMenu.has("url")) {
                        hardwareConfig.setWebMenuUrl(jWebMenu.get("url").getAsString());
                    }
                }
            } catch (Exception e) {
                logger.error("getReadOnlyConfig#ex: %s", e);
            }

            try {
                // Only the type of the location mode object is read here. A location_mode value
                // that is not an object throws and leaves the mode at its default.
                if (jConfig.has(KEY_LOCATION_MODE)) {
                    JsonObject jLocationMode = jConfig.get(KEY_LOCATION_MODE).getAsJsonObject();
                    if (jLocationMode.has("type")) {
                        hardwareConfig.setLocationMode(jLocationMode.get("type").getAsInt());
                    }
                }
            } catch (Exception e) {
                logger.error("getLocationConfig#ex: %s", e);
            }

            try {
                if (jConfig.has(KEY_LOCATION_SHARE)) {
                    // The share flag is an integer on the wire, the same "1"/"0" form
                    // toLocationShareFlag writes; any non-zero value means sharing is on.
                    hardwareConfig.setLocationShare(jConfig.get(KEY_LOCATION_SHARE).getAsInt() != 0);
                }
            } catch (Exception e) {
                logger.error("getLocationShareConfig#ex: %s", e);
            }

            try {
                // When the key is absent an empty list is still set. When any item fails, the
                // exception skips setGeofenceList, so no entries from this payload are kept.
                List<Geofence> geofenceList = new ArrayList<>();
                if (jConfig.has(KEY_GEOFENCES)) {
                    JsonArray jGeofences = jConfig.get(KEY_GEOFENCES).getAsJsonArray();
                    for (JsonElement define : jGeofences) {
                        JsonObject jItem = define.getAsJsonObject();
                        // latitude, longitude and radius are required for each geofence. Latitude
                        // and longitude are kept as strings, so a numeric JSON value is also
                        // accepted and turned into text.
                        String latitude = jItem.get("latitude").getAsString();
                        String longitude = jItem.get("longitude").getAsString();
                        int radius = jItem.get("radius").getAsInt();
                        Geofence geofence = new Geofence(latitude, longitude, radius);
                        // id, enable, name and address are optional and keep the Geofence defaults
                        // when absent.
                        if (jItem.has("id")) {
                            geofence.setId(jItem.get("id").getAsLong());
                        }
                        if (jItem.has("enable")) {
                            geofence.setEnable(jItem.get("enable").getAsBoolean());
                        }
                        if (jItem.has("name")) {
                            geofence.setName(jItem.get("name").getAsString());
                        }
                        if (jItem.has("address")) {
                            geofence.setAddress(jItem.get("address").getAsString());
                        }
                        geofenceList.add(geofence);
                    }
                }
                hardwareConfig.setGeofenceList(geofenceList);
            } catch (Exception e) {
                logger.error("getGeofenceConfig#ex: %s", e);
            }

            try {
                // The same all-or-nothing rule holds as for geofences: an absent key sets an empty
                // list, and a failing item leaves the contact list unset.
                List<HardwareContact> emergencyContactList = new ArrayList<>();
                if (jConfig.has(KEY_EMERGENCY_CONTACT)) {
                    JsonArray jArray = jConfig.get(KEY_EMERGENCY_CONTACT).getAsJsonArray();
                    for (JsonElement contact : jArray) {
                        JsonObject jContact = contact.getAsJsonObject();
                        // type, name, number and id are all required for each contact; only avatar
                        // may be left out.
                        int type = jContact.get("type").getAsInt();
                        String name = jContact.get("name").getAsString();
                        String number = jContact.get("number").getAsString();
                        long id = jContact.get("id").getAsLong();
                        HardwareContact btnContact = new HardwareContact(type, name, number);
                        btnContact.setId(id);
                        if (jContact.has("avatar")) {
                            String avatar = jContact.get("avatar").getAsString();
                            btnContact.setAvatar(avatar == null ? "" : avatar);
                        }
                        emergencyContactList.add(btnContact);
                    }
                }
                hardwareConfig.setEmergencyContactList(emergencyContactList);
            } catch (Exception e) {
                logger.error("getEmergencyContactConfig#ex: %s", e);
            }

            try {
                // Button contacts are keyed by the idx of the hardware button. A repeated idx
                // replaces the earlier entry, so for example two items with idx 3 leave only the
                // later contact.
                ConcurrentHashMap<Long, HardwareContact> btnContactMap = new ConcurrentHashMap<>();
                if (jConfig.has(KEY_BUTTONS)) {
                    JsonArray jArray = jConfig.get(KEY_BUTTONS).getAsJsonArray();
                    for (JsonElement button : jArray) {
                        JsonObject jButton = button.getAsJsonObject();
                        // Every field except avatar is required. If one is missing, the exception
                        // leaves the map unset, and no partial map is stored.
                        long idx = jButton.get("idx").getAsLong();
                        int type = jButton.get("type").getAsInt();
                        String name = jButton.get("name").getAsString();
                        String number = jButton.get("number").getAsString();
                        long id = jButton.get("id").getAsLong();
                        HardwareContact btnContact = new HardwareContact(type, name, number);
                        btnContact.setId(id);
                        if (jButton.has("avatar")) {
                            String avatar = jButton.get("avatar").getAsString();
                            btnContact.setAvatar(avatar == null ? "" : avatar);
                        }
                        btnContactMap.put(idx, btnContact);
                    }
                }
                hardwareConfig.setBtnContactMap(btnContactMap);
            } catch (Exception e) {
                logger.error("getButtonContactConfig#ex: %s", e);
            }

            try {
                if (jConfig.has(KEY_BATTERY)) {
                    // battery is read as a plain integer with no range check.
                    hardwareConfig.setBattery(jConfig.get(KEY_BATTERY).getAsInt());
                }
            } catch (Exception e) {
                logger.error("getBatteryConfig#ex: %s", e);
            }
        } catch (Exception e) {
            logger.error("getConfig#ex: %s", e);
        }
        return hardwareConfig;
    }

    /**
     * Works like parseHardwareConfig but uses a single try, so the first failure stops parsing.
     * Values set before the failure stay on the returned LoginConfig, and any later service config
     * is not attached.
     */
    public static LoginConfig parseLoginUserConfig(String strConfig) {
        Logger2 logger = Logger2.getInstance();
        logger.debug("getLoginUserConfig#config: \n %s", strConfig);
        LoginConfig loginConfig = new LoginConfig();
        try {
            if (TextUtils.isEmpty(strConfig)) return loginConfig;

            JsonParser jParser = new JsonParser();
            JsonObject jConfig = jParser.parse(strConfig).getAsJsonObject();
            if (jConfig.has("version")) {
                int version = jConfig.get("version").getAsInt();
                loginConfig.setVersion(version);
            }
            // location_mode is used here only when it is a JSON object; otherwise the interval and
            // type keep their defaults without an error.
            if (jConfig.has("location_mode")
                    && jConfig.get("location_mode").isJsonObject()) {
                JsonObject jLocationMode = jConfig.getAsJsonObject("location_mode");
                if (jLocationMode != null) {
                    if (jLocationMode.has("interval")) {
                        int interval = jLocationMode.get("interval").getAsInt();
                        loginConfig.setReportLocationInterval(interval);
                    }
                    if (jLocationMode.has("type")) {
                        int type = jLocationMode.get("type").getAsInt();
                        loginConfig.setReportLocationType(type);
                    }
                }
            }

            ServiceConfig serviceConfig = new ServiceConfig();
            // hasService is true whenever the key exists, whatever its value. If the value is not
            // an object, getAsJsonObject throws, the catch runs, and setServiceConfig is never
            // reached.
            serviceConfig.setHasService(jConfig.has("service"));
            if (serviceConfig.hasService()) {
                JsonObject jService = jConfig.getAsJsonObject("service");
                if (jService != null) {
                    if (jService.has("status")) {
                        int status = jService.get("status").getAsInt();
                        serviceConfig.setStatus(status);
                    }
                    if (jService.has("work_status")) {
                        int workStatus = jService.get("work_status").getAsInt();
                        serviceConfig.setWorkStatus(workStatus);
                    }
                    if (jService.has("category")) {
                        String category = jService.get("category").getAsString();
                        serviceConfig.setCategory(category);
                    }
                    if (jService.has("admin")) {
                        // The admin field is stored as the member type.
                        int memberType = jService.get("admin").getAsInt();
                        serviceConfig.setMemberType(memberType);
                    }
                }
            }
            loginConfig.setServiceConfig(serviceConfig);
        } catch (Exception e) {
            logger.error("getLoginUserConfig#ex: %s", e);
        }
        return loginConfig;
    }

    /**
     * Null and empty lists both give "[]". Each contact is written with the keys type, name,
     * number, id and avatar, the keys parseHardwareConfig reads from emergency_contact.
     */
    public static String contactsToJson(List<HardwareContact> emergencyContactList) {
        int count = emergencyContactList == null ? 0 : emergencyContactList.size();
        JsonArray jArray = new JsonArray();
        if (count > 0) {
            for (HardwareContact contact : emergencyContactList) {
                JsonObject jItem = new JsonObject();
                jItem.addProperty("type", contact.getType());
                jItem.addProperty("name", contact.getName());
                jItem.addProperty("number", contact.getNumber());
                jItem.addProperty("id", contact.getId());
                jItem.addProperty("avatar", contact.getAvatar());
                jArray.add(jItem);
            }
        }
        return jArray.toString();
    }

    /**
     * Writes one object per map entry and includes the idx key, so parsing the array under buttons
     * rebuilds the same map. The array order follows the map's entry iteration and is not sorted
     * by idx.
     */
    public static String btnContactMapToJson(Map<Long, HardwareContact> btnContactMap) {
        int count = btnContactMap == null ? 0 : btnContactMap.size();
        JsonArray jArray = new JsonArray();
        if (count > 0) {
            for (Map.Entry<Long, HardwareContact> entry : btnContactMap.entrySet()) {
                JsonObject jItem = new JsonObject();
                Long idx = entry.getKey();
                HardwareContact contact = entry.getValue();
                jItem.addProperty("idx", idx);
                jItem.addProperty("type", contact.getType());
                jItem.addProperty("name", contact.getName());
                jItem.addProperty("number", contact.getNumber());
                jItem.addProperty("id", contact.getId());
                jItem.addProperty("avatar", contact.getAvatar());
                jArray.add(jItem);
            }
        }
        return jArray.toString();
    }

    /**
     * Writes each geofence with the keys the geofences parser reads, so id, enable, name and
     * address come back as set. Null and empty lists give "[]".
     */
    public static String geofencesToJson(List<Geofence> geofenceList) {
        int count = geofenceList == null ? 0 : geofenceList.size();
        JsonArray jArray = new JsonArray();
        if (count > 0) {
            for (Geofence geofence : geofenceList) {
                JsonObject jItem = new JsonObject();
                jItem.addProperty("id", geofence.getId());
                jItem.addProperty("latitude", geofence.getLatitude());
                jItem.addProperty("longitude", geofence.getLongitude());
                jItem.addProperty("radius", geofence.getRadius());
                jItem.addProperty("enable", geofence.isEnable());
                jItem.addProperty("name", geofence.getName());
                jItem.addProperty("address", geofence.getAddress());
                jArray.add(jItem);
            }
        }
        return jArray.toString();
    }

    /**
     * Gives an object such as {"type":2} for mode 2, the shape read from location_mode.
     */
    public static String toLocationModeJson(int mode) {
        JsonObject jItem = new JsonObject();
        jItem.addProperty("type", mode);
        return jItem.toString();
    }

    public static String toVolumeDirectionJson(int direction) {
        JsonObject jItem = new JsonObject();
        // Only a positive direction raises the volume. Zero and negative values both give "lower",
        // so 0 gives {"direction":"lower"}.
        jItem.addProperty("direction", direction > 0 ? "raise" : "lower");
        return jItem.toString();
    }

    /**
     * The flag is sent as the text "1" or "0" and not as a JSON boolean.
     */
    public static String toLocationShareFlag(boolean share) {
        return share ? "1" : "0";
    }
}
