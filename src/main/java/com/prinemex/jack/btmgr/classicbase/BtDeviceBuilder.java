package com.prinemex.jack.btmgr.classicbase;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * BtDevice registry, use buildBtDevice to create a bt device based on the input bluetoothDevice(BluetoothDevice)
 * We can register multiple kind of devices, use a regex to match the device.name field, and get a corresponding Class
 * used to construct cooresponding BtDevice instance
 *
 */
public class BtDeviceBuilder {


    static public class BtDeviceInfo {
        public Class<? extends BtDevice> deviceClass;
        public int srcType;

        public BtDeviceInfo(Class<? extends BtDevice> dClass, int srcType) {
            this.deviceClass = dClass;
            this.srcType = srcType;
        }

    }
    /**
     * Keys are regex strings. Iteration over a ConcurrentHashMap does not follow registration
     * order, so when several patterns match one name, which one wins is not fixed.
     */
    static public Map<String, BtDeviceInfo> registry = new ConcurrentHashMap<>();

    /**
     * build a BtDevice class instance based on the the name field of bluetoothDevice
     * @param device the input bluetoothDevice
     * @return a BtDevice, a default BtDevice if we can not find a match, or null if instantiation fails.
     */
    static public BtDevice buildBtDevice(BluetoothDevice device){
        BtDevice btDevice = null;

        Set<String> regMatchers = registry.keySet();
        // A device with no name skips matching and gets DefaultBtDevice and srcType 1.
        String toMatchName = device.getName();
        String matchedPattern = null;
        if(toMatchName != null){
            for(String matcher: regMatchers){
                // The pattern is recompiled on every call, and an invalid regex throws here.
                // find() accepts a partial match, so "PTT" matches "XPTT-100".
                Pattern mPattern = Pattern.compile(matcher);
                Matcher m = mPattern.matcher(toMatchName);
                Log.d("buildBtDevice", "buildBtDevice: "+matcher);
                if(m.find()) {
                    matchedPattern = matcher;
                    break;
                }
            }
        }
        BtDeviceInfo info = null;
        Class<? extends BtDevice> btDeviceClass = null;
        if(matchedPattern != null) {
            info = registry.get(matchedPattern);
            btDeviceClass = info.deviceClass;
            Log.d("buildBtDevice", "buildBtDevice: " + matchedPattern + ":" + (btDeviceClass != null ? btDeviceClass.getName() : "invalid"));
        }
        else{
            Log.d("buildBtDevice", "buildBtDevice: " + matchedPattern +":invalid");
        }
        // A registered entry with a null class also falls back to DefaultBtDevice.
        if(btDeviceClass == null){
            btDeviceClass = DefaultBtDevice.class;
        }

        try {
            // Needs an accessible no-arg constructor. If instantiation fails, the method returns
            // null.
            btDevice = btDeviceClass.newInstance();
            btDevice.resetDevice(device);

        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
        }

        return btDevice;
    }

    static public int getBtDeviceSrcType(BluetoothDevice device){

        Set<String> regMatchers = registry.keySet();
        String toMatchName = device.getName();
        // source type used when the name is missing or no pattern matches
        int ret = 1;
        if(toMatchName != null){
            for(String matcher: regMatchers){
                Pattern mPattern = Pattern.compile(matcher);
                Matcher m = mPattern.matcher(toMatchName);
                if(m.find()) {
                    BtDeviceInfo info = registry.get(matcher);
                    ret = info.srcType;
                    break;
                }
            }
        }
        return ret;
    }
    static public void registerBtDeviceClass(String classRegEx, Class<? extends BtDevice> deviceClass, int srcType){
        // The first registration of a pattern wins and later ones are ignored. To replace one,
        // unregister it first.
        if(!registry.containsKey(classRegEx))
            registry.put(classRegEx, new BtDeviceInfo(deviceClass, srcType));
    }


    static public void unregisterBtDeviceClass(String classRegEx){
        registry.remove(classRegEx);
    }
}
