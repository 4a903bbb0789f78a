/*
 * Registry that maps device-name regular expressions to BleDevice subclasses plus a numeric type,
 * and builds bound instances from a BluetoothDevice. registerBleDeviceClass fills the static
 * collections. buildBleDevice and getBleDeviceSrcType look names up by partial regex match, and
 * getNameFilterString joins the patterns flagged for filtering.
 */
package com.prinemex.jack.btmgr.blebase;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class BleDeviceBuilder {

	/**
	 * Keys are regex patterns. Hash-map iteration order is unspecified, so when several patterns
	 * match, registration order does not decide which one wins.
	 */
	public final static Map<String, BleDeviceInfo> devices = new ConcurrentHashMap<>();
	public final static List<String> nameFilters = new ArrayList<>();
	public static class BleDeviceInfo {
		public Class<? extends BleDevice> deviceClass;
		public int type;

		public BleDeviceInfo(Class<? extends BleDevice> deviceClass, int type) {
			this.deviceClass = deviceClass;
			this.type = type;
		}
	}

	public static BleDevice buildBleDevice(BluetoothDevice bluetoothDevice, String deviceName) {
		Set<String> keys = devices.keySet();
		if (deviceName == null) {
			deviceName = bluetoothDevice.getName();
		}
		Class<? extends BleDevice> deviceClass = null;
		if (deviceName != null) {
			for (String pattern : keys) {
				// find() allows a partial match, so pattern Foo matches MyFoo2. Patterns are
				// compiled on each call.
				if (Pattern.compile(pattern).matcher(deviceName).find()) {
					deviceClass = devices.get(pattern).deviceClass;
					break;
				}
			}
		}
		if (deviceClass == null) {
			deviceClass = DefaultBleDevice.class;
		}
		BleDevice bleDevice = null;
		try {
			// The class needs an accessible no-arg constructor. On failure the stack trace is
			// printed and null is returned.
			bleDevice = deviceClass.newInstance();
			bleDevice.bindDevice(bluetoothDevice, deviceName);
		} catch (IllegalAccessException | InstantiationException e) {
			e.printStackTrace();
		}
		return bleDevice;
	}

	public static int getBleDeviceSrcType(String deviceName) {
		if (!TextUtils.isEmpty(deviceName)) {
			for (Map.Entry<String, BleDeviceInfo> entry : devices.entrySet()) {
				String pattern = entry.getKey();
				BleDeviceInfo bleDevInfo = entry.getValue();
				if (bleDevInfo != null && Pattern.compile(pattern).matcher(deviceName).find()) {
					return bleDevInfo.type;
				}
			}
		}
		return 0;
	}

	public static String getNameFilterString() {
		StringBuffer sb = new StringBuffer();
		for (String item : nameFilters) {
			sb.append(item);
			sb.append("|");
		}
		Log.d(BleDeviceBuilder.class.getName(), "getNameFilterString: " + sb.toString());
		if (sb.length() > 0) {
			// Drops the trailing separator, so [A, B] becomes A|B and an empty list gives an empty
			// string.
			sb.deleteCharAt(sb.length() -1);
		}
		return sb.toString();
	}

	public static void unregisterBleDeviceClass(String deviceName) {
		// Only the first matching entry is removed, so a name registered twice with needFilter
		// leaves one entry behind.
		int index = nameFilters.indexOf(deviceName);
		if (index != -1) {
			nameFilters.remove(index);
		}
		devices.remove(deviceName);
	}

	public static void registerBleDeviceClass(String deviceName, Class<? extends  BleDevice> clazz,
											  int type, boolean needFilter) {
		if (needFilter) {
			Log.d(BleDeviceBuilder.class.getName(), "registerBleDeviceClass: " + deviceName);
			nameFilters.add(deviceName);
		}
		// Registering a pattern again replaces its class and type.
		devices.put(deviceName, new BleDeviceInfo(clazz, type));
	}
}
