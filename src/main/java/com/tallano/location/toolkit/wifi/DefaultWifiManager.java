/*
 * Exposes the platform WifiManager through the WifiScanner interface. startScan marks a scan as
 * running and records when it began. The system then sends the scan-results broadcast, which
 * onReceive handles: it clears the running flag, stamps lastScanTime, converts the raw results
 * into WifiEntry objects carrying authentication and cipher attributes, and passes them to the
 * listener. register must have been called for that broadcast to arrive. When Build.PRODUCT is
 * "google_sdk" or "sdk", a fixed entry list, an enabled state and the current time replace the
 * system's values.
 */
package com.tallano.location.toolkit.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import quanemex.util.LogUtil;
import quanemex.wifi.BasicWifiAttribute;
import quanemex.wifi.BasicWifiEntry;
import quanemex.wifi.WifiAttribute;
import quanemex.wifi.WifiScanner;
import quanemex.wifi.WifiEntry;
import quanemex.wifi.WifiScanListener;
import quanemex.wifi.WifiState;

@SuppressLint("MissingPermission")
public class DefaultWifiManager extends BroadcastReceiver implements WifiScanner {
    public static final String GOOGLE_SDK_PRODUCT = "google_sdk";
    public static final String SDK_PRODUCT = "sdk";
    /**
     * Same action string as WifiManager.SCAN_RESULTS_AVAILABLE_ACTION; register and onReceive use
     * this literal.
     */
    public static final String SCAN_RESULTS_ACTION = "android.net.wifi.SCAN_RESULTS";
    public Context context = null;
    public WifiManager wifiManager;
    public WifiScanListener listener = null;
    /**
     * Wall-clock milliseconds of the last scan-results broadcast, 0 until one arrives, so
     * hasScannedWithin stays false before the first scan unless the interval reaches the current
     * time.
     */
    public long lastScanTime = 0L;
    public long scanStartTime = 0L;
    public boolean isEmulator = false;
    /**
     * Set by startScan and cleared by onReceive or clearScanning; if no broadcast follows a scan,
     * it stays true until clearScanning is called.
     */
    public boolean scanning = false;

    /**
     * If obtaining the service throws, wifiManager stays null; every method that uses it checks
     * for null first and falls back to false, null, an empty string or UNKNOWN.
     */
    public DefaultWifiManager(Context context) {
        try {
            if (("google_sdk".equals(Build.PRODUCT)) || ("sdk".equals(Build.PRODUCT))) {
                this.isEmulator = true;
            }
            this.context = context;
            this.wifiManager = ((WifiManager) context.getApplicationContext().getSystemService("wifi"));
        } catch (Exception ignored) {
        }
        return;
    }

    /**
     * Starts as true but becomes false whenever the wifi NetworkInfo cannot be obtained (no
     * service, an exception) or reports not connected, so it returns true only on a positive
     * report.
     */
    public static boolean isWifiConnected(Context context) {
        boolean connected = true;
        NetworkInfo wifiInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            } else {
                wifiInfo = null;
            }
        } catch (Exception ignored) {
        }
        if ((wifiInfo == null) || (!wifiInfo.isConnected())) {
            connected = false;
        }
        return connected;
    }

    public final void addCapability(Vector<WifiAttribute> vector, String key, String value) {
        if (vector != null) {
            vector.addElement(new BasicWifiAttribute(key, value));
        }
    }

    @SuppressLint("MissingPermission")
    public final Vector<WifiEntry> parseScanResults(List<ScanResult> list) {
        Vector<WifiEntry> results = new Vector<>();
        if ((list != null) && (!list.isEmpty())) {
            Iterator<ScanResult> iterator = list.iterator();
            while (iterator.hasNext()) {
                ScanResult scanResult = (ScanResult) iterator.next();
                // ad-hoc networks are skipped
                if (!scanResult.capabilities.contains("[IBSS]")) {
                    BasicWifiEntry wifi = new BasicWifiEntry(scanResult.BSSID, scanResult.level, 0L, scanResult.SSID, scanResult.frequency);
                    Vector<WifiAttribute> capability = new Vector<>();
                    String capabilities = scanResult.capabilities;
                    // An empty capabilities string means no security, recorded as a single OPEN
                    // authentication attribute.
                    if (capabilities.length() == 0) {
                        addCapability(capability, "authentication", "OPEN");
                        wifi.setCapabilities(capability);
                    }
                    else {
                        // The checks are independent, so one network can carry several attributes:
                        // "[WPA-PSK-CCMP+TKIP][WPA2-PSK-CCMP+TKIP][ESS]" yields WPA_PSK, WPA2_PSK,
                        // CCMP and TKIP, each once.
                        if (capabilities.contains("WEP")) {
                            addCapability(capability, "authentication", "WEP");
                        }
                        if (capabilities.contains("WPA-EAP")) {
                            addCapability(capability, "authentication", "WPA_ENTERPRISE");
                        }
                        if (capabilities.contains("WPA2-EAP")) {
                            addCapability(capability, "authentication", "WPA2_ENTERPRISE");
                        }
                        if (capabilities.contains("WPA-PSK")) {
                            addCapability(capability, "authentication", "WPA_PSK");
                        }
                        if (capabilities.contains("WPA2-PSK")) {
                            addCapability(capability, "authentication", "WPA2_PSK");
                        }
                        if (capabilities.contains("CCMP")) {
                            addCapability(capability, "cipher", "CCMP");
                        }
                        if (capabilities.contains("TKIP")) {
                            addCapability(capability, "cipher", "TKIP");
                        }
                    }
                    wifi.setCapabilities(capability);

                    // Every entry gets lastScanTime, the time the broadcast arrived, rather than a
                    // per-result time.
                    wifi.setTimestamp(lastScanTime);
                    results.add(wifi);
                }
            }
        }
        return results;
    }

    @Override
    public void register() {
        // Until this is called, onReceive never runs and the listener receives nothing.
        this.context.registerReceiver(this, new IntentFilter("android.net.wifi.SCAN_RESULTS"));
    }

    @Override
    public Vector<WifiEntry> getScanResults() {
        // Returns null, not an empty vector, when there is no WifiManager or the system call
        // throws, so callers must check for null.
        if (this.isEmulator) {
            return createFakeScanResults();
        }
        if (this.wifiManager != null) {
            try {
                return parseScanResults(this.wifiManager.getScanResults());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public void clearScanning() {
        this.scanning = false;
        return;
    }

    @Override
    public boolean isWifiEnabled() {
        if (this.isEmulator) {
            return true;
        }
        if (this.wifiManager != null) {
            try {
                return this.wifiManager.isWifiEnabled();
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public void deregister() {
        if (this.context != null) {
            try {
                // Unregistering a receiver that was never registered throws, and that exception is
                // swallowed here, so deregister can be called more than once.
                this.context.unregisterReceiver(this);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setListener(WifiScanListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScanning() {
        return this.scanning;
    }

    @Override
    public long getScanStartTime() {
        return this.scanStartTime;
    }

    @Override
    public WifiState getWifiState() {
        if (this.isEmulator) {
            return WifiState.ENABLED;
        }
        if (this.wifiManager != null) {
            try {
                // Maps the platform's integer states onto WifiState; any other value becomes
                // UNKNOWN.
                switch (this.wifiManager.getWifiState()) {
                    case WifiManager.WIFI_STATE_DISABLED: {
                        return WifiState.DISABLED;
                    }
                    case WifiManager.WIFI_STATE_DISABLING: {
                        return WifiState.DISABLING;
                    }
                    case WifiManager.WIFI_STATE_ENABLED: {
                        return WifiState.ENABLED;
                    }
                    case WifiManager.WIFI_STATE_ENABLING: {
                        return WifiState.ENABLING;
                    }
                    default:
                        return WifiState.UNKNOWN;
                }
            } catch (Exception ignored) {
            }
        }
        return WifiState.UNKNOWN;
    }

    @Override
    public String getConnectedBssid() {
        String str;
        if (this.wifiManager != null) {
            WifiInfo wifiInfo = null;
            List<ScanResult> scanResults = null;
            try {
                // Yields the connected BSSID only when it also appears in the latest scan results;
                // otherwise it yields an empty string, never null.
                scanResults = this.wifiManager.getScanResults();
                wifiInfo = this.wifiManager.getConnectionInfo();
            } catch (Exception exception) {
                // If getScanResults succeeded but getConnectionInfo threw, the scan list is kept
                // but the method still returns an empty string.
                wifiInfo = null;
            }
            if (wifiInfo == null) {
                str = "";
                return str;
            }
            if (TextUtils.isEmpty(wifiInfo.getBSSID())) {
                str = "";
                return str;
            }
            str = "";
            if (scanResults != null) {
                for (int i = 0; i < scanResults.size(); i = i + 1) {
                    ScanResult sc = scanResults.get(i);
                    if (wifiInfo.getBSSID().equals(sc.BSSID)) {
                        str = sc.BSSID;
                    }
                }
            }
        } else {
            str = "";
        }
        return str;
    }

    @Override
    public Vector<WifiEntry> fetchScanResults() {
        if (this.isEmulator) {
            return createFakeScanResults();
        }
        // Handles the emulator and null cases like getScanResults; the only difference is that it
        // logs the raw result count first.
        if (this.wifiManager != null) {
            try {
                LogUtil.log("TAG_WIFISCAN", "[wifi]系统扫描结果:" + this.wifiManager.getScanResults().size());
                return parseScanResults(this.wifiManager.getScanResults());
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    @Override
    public boolean setWifiEnabled(boolean enabled) {
        if (this.wifiManager != null) {
            try {
                return this.wifiManager.setWifiEnabled(enabled);
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    // true when the last scan finished within the given number of milliseconds
    @Override
    public boolean hasScannedWithin(long interval) {
        // For an interval of 30000 at time 100000, since is 70000, so a last scan at 80000 returns
        // true and one at 60000 returns false; with isEmulator set, getLastScanTime returns now,
        // so any non-negative interval returns true.
        long since = System.currentTimeMillis() - interval;
        if (getLastScanTime() >= since) {
            return true;
        }
        return false;
    }

    @Override
    public long getLastScanTime() {
        // With isEmulator set, the value is restamped on every call because no real scan broadcast
        // arrives.
        if (this.isEmulator) {
            this.lastScanTime = System.currentTimeMillis();
        }
        return this.lastScanTime;
    }


    @Override
    public boolean startScan() {
        if (this.wifiManager != null) {
            try {
                // Both fields are set before the request, and a false return from startScan does
                // not reset them.
                this.scanning = true;
                this.scanStartTime = System.currentTimeMillis();
                return this.wifiManager.startScan();
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if ("android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
            // The flag is cleared and the time stamped before parsing, so parseScanResults gives
            // every entry this broadcast's time.
            this.scanning = false;
            this.lastScanTime = System.currentTimeMillis();
            Vector<WifiEntry> wifiModels = fetchScanResults();
            // The listener may receive null when fetching failed; it is not called at all when
            // wifiManager is null.
            if ((this.listener != null) && (this.wifiManager != null)) {
                this.listener.onScanResults(wifiModels);
            }
        }
    }

    /**
     * Returns a fixed list of seven entries when isEmulator is set. It bypasses parseScanResults,
     * so the entries carry no capability attributes and keep the 0L passed to the constructor.
     */
    public final Vector<WifiEntry> createFakeScanResults() {
        Vector<WifiEntry> results = new Vector<>();
        results.add(new BasicWifiEntry("00:13:5f:55:95:21", -61, 0L, "fake wifi 1", -1111));
        results.add(new BasicWifiEntry("00:13:5f:55:95:20", -62, 0L, "fake wifi 2", -2222));
        results.add(new BasicWifiEntry("00:13:5f:55:95:21", -63, 0L, "fake wifi 3", -3333));
        results.add(new BasicWifiEntry("00:21:55:ac:6b:61", -64, 0L, "fake wifi 4", -4444));
        results.add(new BasicWifiEntry("00:21:55:ac:6b:60", -65, 0L, "fake wifi 5", -5555));
        results.add(new BasicWifiEntry("00:13:5f:55:9c:d0", -62, 0L, "fake wifi 6", -2222));
        results.add(new BasicWifiEntry("00:11:50:2f:3b:68", -62, 0L, "fake wifi 7", -2222));
        return results;
    }


    public WifiScanListener getListener() {
        return this.listener;
    }
}
