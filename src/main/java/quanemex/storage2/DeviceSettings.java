/*
 * Room entity for one device's audio, tone, Bluetooth hand-mic and key preferences, each a public
 * field that Room maps to a column of the same name. Two string fields hold JSON objects that map
 * a Bluetooth MAC address to a display name. The add, remove and lookup methods parse the current
 * string with parseJsonMap, change the resulting map, and serialize it back with Gson into the
 * same field. Every change stays in memory: nothing here writes to the database, so a caller must
 * save the entity for a change to persist.
 */
package quanemex.storage2;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

@Entity
public class DeviceSettings {
    @PrimaryKey
    public long id = 0;
    public String deviceId = "";
    public boolean bootComplete = false;
    public boolean playBurstTone = true;
    public boolean playListenerTone = true;
    public boolean playCommandRingMessageTone = true;
    public boolean useTurboResident = true;
    public boolean useDeNoise = true;
    public boolean useRemotePickup = true;
    public long volumeAdjust = 0;
    public boolean burstKeyUseClickMode = false;
    public boolean useNoVoiceDetect = false;
    /**
     * Columns take the field names, so btRecordMode and the btHandMic fields keep their prefix
     * even though getRecordMode, isUseHandSet and similar accessors drop it. Renaming a field
     * renames its column.
     */
    public int btRecordMode = 1;
    public boolean btHandMicUseHandSet = true;
    public boolean btHandMicPlayTone = false;
    public int btHandMicScreenSleepInterval = 30;
    public int btHandMicNormalSleepTime = 60;
    /**
     * JSON object string mapping MAC to name, for example {"AA:BB:CC:DD:EE:FF":"mic"}; the empty
     * default parses as no entries, and useGrabOrderBleMacs below uses the same form.
     */
    public String connectedBleMacs = "";
    public String useGrabOrderBleMacs = "";
    public long toneDelayTime = 0;
    public long burstRequestToneDelayTime = 0;
    public long burstReleaseToneDelayTime = 0;
    public boolean presetBroadcastKey = true;
    //增益等级
    public int toneGain = 100;
    public int playerAudioFocus = 0;
    public boolean userPhoneMic = false;

    public long getRowId() {
        return id;
    }

    public void setRowId(long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getVolumeAdjust() {
        return volumeAdjust;
    }

    public void setVolumeAdjust(long volumeAdjust) {
        this.volumeAdjust = volumeAdjust;
    }

    public boolean isBurstKeyUseClickMode() {
        return burstKeyUseClickMode;
    }

    public void setBurstKeyUseClickMode(boolean burstKeyUseClickMode) {
        this.burstKeyUseClickMode = burstKeyUseClickMode;
    }

    public boolean isUseNoVoiceDetect() {
        return useNoVoiceDetect;
    }

    public void setUseNoVoiceDetect(boolean useNoVoiceDetect) {
        this.useNoVoiceDetect = useNoVoiceDetect;
    }

    public int getRecordMode() {
        return btRecordMode;
    }

    public void setRecordMode(int btRecordMode) {
        this.btRecordMode = btRecordMode;
    }

    public boolean isUseHandSet() {
        return btHandMicUseHandSet;
    }

    public void setUseHandSet(boolean btHandMicUseHandSet) {
        this.btHandMicUseHandSet = btHandMicUseHandSet;
    }

    public boolean isPlayTone() {
        return btHandMicPlayTone;
    }

    public void setPlayTone(boolean btHandMicPlayTone) {
        this.btHandMicPlayTone = btHandMicPlayTone;
    }

    public int getScreenSleepInterval() {
        return btHandMicScreenSleepInterval;
    }

    public void setScreenSleepInterval(int btHandMicScreenSleepInterval) {
        this.btHandMicScreenSleepInterval = btHandMicScreenSleepInterval;
    }

    public int getNormalSleepTime() {
        return btHandMicNormalSleepTime;
    }

    public void setNormalSleepTime(int btHandMicNormalSleepTime) {
        this.btHandMicNormalSleepTime = btHandMicNormalSleepTime;
    }

    public String getConnectedBleMacs() {
        return connectedBleMacs;
    }

    public void setConnectedBleMacs(String connectedBleMacs) {
        this.connectedBleMacs = connectedBleMacs;
    }

    public String getUseGrabOrderBleMacs() {
        return useGrabOrderBleMacs;
    }

    public void setUseGrabOrderBleMacs(String useGrabOrderBleMacs) {
        this.useGrabOrderBleMacs = useGrabOrderBleMacs;
    }

    public long getToneDelayTime() {
        return toneDelayTime;
    }

    public void setToneDelayTime(long toneDelayTime) {
        this.toneDelayTime = toneDelayTime;
    }

    public long getBurstRequestToneDelayTime() {
        return burstRequestToneDelayTime;
    }

    public void setBurstRequestToneDelayTime(long burstRequestToneDelayTime) {
        this.burstRequestToneDelayTime = burstRequestToneDelayTime;
    }

    public long getBurstReleaseToneDelayTime() {
        return burstReleaseToneDelayTime;
    }

    public void setBurstReleaseToneDelayTime(long burstReleaseToneDelayTime) {
        this.burstReleaseToneDelayTime = burstReleaseToneDelayTime;
    }

    public boolean isPresetBroadcastKey() {
        return presetBroadcastKey;
    }

    public void setPresetBroadcastKey(boolean presetBroadcastKey) {
        this.presetBroadcastKey = presetBroadcastKey;
    }

    public boolean isUseDeNoise() {
        return useDeNoise;
    }

    public void setUseDeNoise(boolean useDeNoise) {
        this.useDeNoise = useDeNoise;
    }

    public boolean isPlayListenerTone() {
        return playListenerTone;
    }

    public void setPlayListenerTone(boolean playListenerTone) {
        this.playListenerTone = playListenerTone;
    }

    public boolean isPlayBurstTone() {
        return playBurstTone;
    }

    public void setPlayBurstTone(boolean playBurstTone) {
        this.playBurstTone = playBurstTone;
    }

    public boolean isPlayCommandRingMessageTone() {
        return playCommandRingMessageTone;
    }

    public void setPlayCommandRingMessageTone(boolean playCommandRingMessageTone) {
        this.playCommandRingMessageTone = playCommandRingMessageTone;
    }

    public boolean isUseTurboResident() {
        return useTurboResident;
    }

    public void setUseTurboResident(boolean useTurboResident) {
        this.useTurboResident = useTurboResident;
    }

    public boolean isUseRemotePickup() {
        return useRemotePickup;
    }

    public void setUseRemotePickup(boolean useRemotePickup) {
        this.useRemotePickup = useRemotePickup;
    }

    public boolean isBootComplete() {
        return bootComplete;
    }

    public void setBootComplete(boolean bootComplete) {
        this.bootComplete = bootComplete;
    }

    // 音频焦点参数
    public int getPlayerAudioFocus() {
        return playerAudioFocus;
    }

    public void setPlayerAudioFocus(int playerAudioFocus) {
        this.playerAudioFocus = playerAudioFocus;
    }

    /**
     * Returns "" when mac is empty, when the stored JSON has no such key, or when the stored name
     * is empty. Keys match exactly, so "aa:bb:cc:dd:ee:ff" does not find an entry saved as
     * "AA:BB:CC:DD:EE:FF". An entry added with an empty name returns "xxx", the placeholder
     * putJsonEntry stores.
     */
    public String getConnectedBleMacName(String mac) {
        String jsonValue = "";
        if (!TextUtils.isEmpty(mac)) {
            HashMap<String, String> macMap = parseJsonMap(getConnectedBleMacs());
            jsonValue = macMap.get(mac);
            if (TextUtils.isEmpty(jsonValue)) {
                jsonValue = "";
            }
        }
        return jsonValue;
    }

    public void setToneGain(int toneGain) {
        this.toneGain = toneGain;
    }

    public int getToneGain() {
        return toneGain;
    }

    /**
     * Parses json, adds or replaces key, and re-serializes the whole map. An empty value is stored
     * as "xxx", so no entry written here has an empty name; an empty key leaves the map as parsed.
     * Because unreadable input parses to an empty map, putJsonEntry("not json",
     * "AA:BB:CC:DD:EE:FF", null) returns {"AA:BB:CC:DD:EE:FF":"xxx"} and the old text is lost.
     */
    public final String putJsonEntry(String json, String key, String value) {
        HashMap<String, String> macMap = parseJsonMap(json);
        if (!TextUtils.isEmpty(key)) {
            String jVal = TextUtils.isEmpty(value) ? "xxx" : value;
            macMap.put(key, jVal);
        }

        Gson gson = new Gson();
        return gson.toJson(macMap);
    }

    /**
     * Does the same parse and re-serialize round trip but removes the key. A missing or empty key
     * changes no entry, yet the output is still re-serialized, so "" comes back as "{}".
     */
    public final String removeJsonEntry(String json, String key) {
        HashMap<String, String> macMap = parseJsonMap(json);
        if (!TextUtils.isEmpty(key)) {
            macMap.remove(key);
        }

        Gson gson = new Gson();
        return gson.toJson(macMap);
    }

    /**
     * Always returns a new, non-null HashMap that the caller may change without touching the
     * stored string. Null or empty input gives an empty map. A Gson parse failure is swallowed and
     * also gives an empty map, as does the JSON literal null, which Gson parses to null.
     */
    public final HashMap<String, String> parseJsonMap(String json) {
        HashMap<String, String> macMap = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            HashMap<String, String> gsonMap = null;
            Gson gson = new Gson();
            try {
                gsonMap = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
                }.getType());
            } catch (Exception ignored) {}
            if (gsonMap != null && !gsonMap.isEmpty()) {
                macMap.putAll(gsonMap);
            }
        }
        return macMap;
    }

    /**
     * Requires the whole string to be six two-digit hex pairs joined by colons, in either letter
     * case. "0a:1B:2c:3D:4e:5F" passes, while dashes, a pair missing its leading zero, or
     * surrounding spaces fail.
     */
    public final boolean isValidMac(String val) {
        return !TextUtils.isEmpty(val) && Pattern.matches("([a-fA-F0-9]{2}:){5}[a-fA-F0-9]{2}", val);
    }

    /**
     * Keys only, in a new HashSet on each call; names are dropped and iteration order is not
     * defined.
     */
    public Set<String> getConnectedBleMacSet() {
        Set<String> macSet = new HashSet<>();
        String macsVal = getConnectedBleMacs();
        HashMap<String, String> macMap = parseJsonMap(macsVal);
        if (!macMap.isEmpty()) {
            macSet.addAll(macMap.keySet());
        }
        return macSet;
    }

    public HashMap<String, String> getConnectedBleMacMap() {
        String macsVal = getConnectedBleMacs();
        return parseJsonMap(macsVal);
    }

    /**
     * An invalid MAC is ignored with no signal to the caller and the field is not rewritten. A
     * valid MAC already present gets its name replaced.
     */
    public void addConnectedBleMac(String mac, String name) {
        if (isValidMac(mac)) {
            String macsVal = getConnectedBleMacs();
            String json = putJsonEntry(macsVal, mac, name);
            setConnectedBleMacs(json);
        }
    }

    /**
     * Does not check the MAC format and always rewrites the field, so removing from an empty
     * setting leaves "{}" rather than "".
     */
    public void removeConnectedBleMac(String mac) {
        String macsVal = getConnectedBleMacs();
        String json = removeJsonEntry(macsVal, mac);
        setConnectedBleMacs(json);
    }

    /**
     * Exact, case-sensitive key lookup in the grab-order JSON; an empty mac, or an empty or
     * unreadable setting, returns false.
     */
    public boolean hasGrabOrderBleMac(String mac) {
        if (!TextUtils.isEmpty(mac)) {
            HashMap<String, String> macMap = parseJsonMap(getUseGrabOrderBleMacs());
            if (!macMap.isEmpty()) {
                return macMap.containsKey(mac);
            }
        }
        return false;
    }

    /**
     * Same rules as addConnectedBleMac, applied to the grab-order field.
     */
    public void addGrabOrderBleMac(String mac, String name) {
        if (isValidMac(mac)) {
            String macsVal = getUseGrabOrderBleMacs();
            String json = putJsonEntry(macsVal, mac, name);
            setUseGrabOrderBleMacs(json);
        }
    }

    /**
     * Same as removeConnectedBleMac for the grab-order field, including rewriting "" as "{}".
     */
    public void removeGrabOrderBleMac(String mac) {
        String macsVal = getUseGrabOrderBleMacs();
        String json = removeJsonEntry(macsVal, mac);
        setUseGrabOrderBleMacs(json);
    }

    public boolean isUsePhoneMic() {
        return userPhoneMic;
    }

    public void setUsePhoneMic(boolean userPhoneMic) {
        this.userPhoneMic = userPhoneMic;
    }
}
