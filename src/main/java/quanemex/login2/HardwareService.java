/*
 * Declares the operations on a piece of hardware. Apart from releaseHardware, setHardwareListener
 * and the three String getters at the end, each returns void and hands its outcome to a Callback2
 * typed by what it carries. connectHardware yields a LoginResult and bindHardware a LoginAccount.
 * The settings, contact, switch and geofence calls yield a HardwareConfig, and the count, lock,
 * unlock and option-query calls yield an Integer. connectHardware takes a built ClientConfig,
 * while notifications not tied to a call go to the HardwareListener registered with
 * setHardwareListener.
 */
package quanemex.login2;

import com.melvabex.sdk.api.login.Geofence;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.sdk.api.login.HardwareConfig;
import com.melvabex.sdk.api.login.HardwareContact;

import java.util.List;
import java.util.Map;

import quanemex.storage.Callback2;

public interface HardwareService {
    void connectHardware(ClientConfig clientConfig, Callback2<LoginResult> cb);

    /**
     * notifyHardwareEvent, unbindHardware, resetHardware and changePassword take the raw Callback2
     * type, so their signatures do not fix what result the callback receives.
     */
    void notifyHardwareEvent(int event, Callback2 cb);

    void setHardwareOption(int option, int value, Callback2<HardwareConfig> cb);

    void releaseHardware();

    void fetchHardwareConfig(int version, Callback2<HardwareConfig> cb);

    void updateHardwareSetting(int option, int value, Callback2<HardwareConfig> cb);

    void updateHardwareContacts(int mode,
                                         Map<Long, HardwareContact> contactMap,
                                         Callback2<HardwareConfig> cb);

    void uploadHardwareContacts(int version,
                                         List<HardwareContact> contactList,
                                         Callback2<HardwareConfig> cb);

    void updateHardwareSwitch(int switchBox, boolean enable, Callback2<HardwareConfig> cb);

    void updateGeofences(int mode,
                                  List<Geofence> fences,
                                  Callback2<HardwareConfig> cb);

    void unbindHardware(Callback2 cb);

    void listHardware(Callback2<List<Hardware>> cb);

    void resetHardware(int param, Callback2 cb);

    void changePassword(String password, Callback2 cb);

    void unLockHardware(Callback2<Integer> cb);

    void lockHardware(Callback2<Integer> cb);

    void bindHardware(int mode, String value, int isLite, Callback2<LoginAccount> cb);

    void queryHardwareCount(Callback2<Integer> cb);

    void updateToken(Callback2<String> cb);

    void setHardwareListener(HardwareListener listener);

    void queryHardwareValue(int optionCode, Callback2<Integer> cb);

    String getHardwareName();

    String getAppVersionInfo();

    String getSdkVersionInfo();

}
