/*
 * Decides which server domain set the app talks to and keeps that choice in FeatureSwitch.
 * checkActiveDomain probes three URLs with NetworkDetector and posts a CheckDomainResult to
 * LiveData; its activeType can be passed to saveServerAddress, which writes the matching
 * communication and business addresses, and resetServerAddress pushes the stored pair into
 * VIMManager. The two public getters fall back to the CN addresses and store them when nothing is
 * saved. The static buglyReport flag is shared process-wide and lets at most one fallback result
 * reach the crash reporter.
 */
package com.melvabex.quanemex.support.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.bugly.crashreport.CrashReport;
import com.melvabex.sdk.VIMManager;

import quanemex.prefs.FeatureSwitch;

public class DomainHelper {
    public static final int DOMAIN_TYPE_CN = 0;
    public static final int DOMAIN_TYPE_HK = 1;
    public static final int DOMAIN_TYPE_IP = 2;
    public static final int DOMAIN_TYPE_ERROR = -1;


    private static final String DOMAIN_CN = "cn-service.example";
    private static final String DOMAIN_HK = "hk-service.example";
    private static final String DOMAIN_SERVER_IP = "203.0.113.10";
    private static final String DOMAIN_THIRD_IP = "203.0.113.20";
    /**
     * Cleared by the first report, so later fallback results in the same process are not sent.
     */
    private static boolean buglyReport = true;

    /**
     * The CN check runs first, so a string holding both names maps to CN; any other non-empty
     * address, such as a bare IP, counts as DOMAIN_TYPE_IP. Example: the HK webapi URL gives
     * DOMAIN_TYPE_HK.
     */
    private static int configAddressToDomainType(String serverAddress) {
        if (TextUtils.isEmpty(serverAddress)) {
            return DOMAIN_TYPE_ERROR;
        }
        if (serverAddress.contains(DOMAIN_CN)) {
            return DOMAIN_TYPE_CN;
        }

        if (serverAddress.contains(DOMAIN_HK)) {
            return DOMAIN_TYPE_HK;
        }
        return DOMAIN_TYPE_IP;
    }

    /**
     * 检测各节点连通性，得出当前可用的域名类型
     */
    public static LiveData<CheckDomainResult> checkActiveDomain(int requestReason) {
        MutableLiveData<CheckDomainResult> result = new MutableLiveData<>();
        // The first target is a public site outside both domains; reaching only it means the
        // network works but neither domain does.
        String[] targets = new String[]{
                "https://www.baidu.com/",
                "https://www." + DOMAIN_CN + "/",
                "https://www." + DOMAIN_HK + "/"
        };

        NetworkDetector networkDetector = new NetworkDetector();
        // The callback runs on the main thread once every probe has finished, with results in the
        // order they finished.
        networkDetector.startDetection(targets, results -> {
            // 在主线程中拿到结果列表，这里处理逻辑
            StringBuilder builder = new StringBuilder();
            boolean success = false;
            boolean cn = false;
            boolean hk = false;
            boolean baidu = false;
            // Matching is by exact URL string, so these literals must stay identical to the
            // entries of the targets array.
            for (NetworkDetector.DetectResult res : results) {
                if (res.isSuccess) {
                    if (("https://www." + DOMAIN_CN + "/").equals(res.host)) {
                        cn = true;
                    } else if (("https://www." + DOMAIN_HK + "/").equals(res.host)) {
                        hk = true;
                    } else if (("https://www.baidu.com/").equals(res.host)) {
                        baidu = true;
                    }
                }
                builder.append("节点: ").append(res.host).append("\n");
                builder.append("状态: ").append(res.result).append("\n");
                builder.append("延迟: ").append(res.delay).append("ms").append(" (DNS: ").append(res.dnsTime).append("ms)").append("\n");
                if (!res.isSuccess) {
                    builder.append("详情: ").append(res.detail).append("\n");
                }
                builder.append("----------------\n");
            }
            // Priority is CN, then HK, then the public site, which stands for direct IP; nothing
            // reachable leaves DOMAIN_TYPE_ERROR. With CN failing and HK passing, the result is HK
            // whatever the public site does.
            int activeType = DOMAIN_TYPE_ERROR;
            if (cn) {
                activeType = DOMAIN_TYPE_CN;
            } else if (hk) {
                activeType = DOMAIN_TYPE_HK;
            } else if (baidu) {
                activeType = DOMAIN_TYPE_IP;
            }
            CheckDomainResult checkDomainResult = new CheckDomainResult(activeType, builder.toString());
            // postValue hands the value to observers on a later main-loop turn, even though this
            // callback already runs on the main thread.
            result.postValue(checkDomainResult);
            if (needBuglyReport(requestReason, checkDomainResult)) {
                buglyReport(requestReason, checkDomainResult);
            }
        });
        return result;
    }

    private static boolean needBuglyReport(int requestReason, @NonNull CheckDomainResult checkDomainResult) {
        // Only fallback outcomes, HK or IP, are reported, never for reason -120 and never after
        // the first report.
        return buglyReport && requestReason != -120 && (checkDomainResult.activeType == DOMAIN_TYPE_HK || checkDomainResult.activeType == DOMAIN_TYPE_IP);
    }

    private static void buglyReport(int requestReason, @NonNull CheckDomainResult checkDomainResult) {
        try {
            // The flag is cleared before the exception is built and posted, so even a failing post
            // stops further reports.
            buglyReport = false;
            CheckDomainException exception = new CheckDomainException(requestReason, checkDomainResult);
            CrashReport.postCatchedException(exception);
        } catch (Exception e) {

        }
    }


    public static int getConfigDomainType() {
        String communicationAddress = FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.COMMUNICATION_SERVER_ADDRESS);
        return configAddressToDomainType(communicationAddress);
    }

    /**
     * An unknown type, including DOMAIN_TYPE_ERROR, keeps the current values, and each address is
     * written only when non-empty and different, so repeated calls with the same type leave
     * storage untouched.
     */
    public static void saveServerAddress(int domainTYpe) {
        String currentConfig = readCommunicationServerConfigAddress();
        String currentFileConfig = readBusinessServerConfigAddress();
        String config = currentConfig;
        String fileConfig = currentFileConfig;
        if (domainTYpe == DOMAIN_TYPE_CN) {
            config = "https://webapi." + DOMAIN_CN;
            fileConfig = "https://third." + DOMAIN_CN;
        } else if (domainTYpe == DOMAIN_TYPE_HK) {
            config = "https://webapi." + DOMAIN_HK;
            fileConfig = "https://third." + DOMAIN_HK;
        } else if (domainTYpe == DOMAIN_TYPE_IP) {
            config = "https://" + DOMAIN_SERVER_IP;
            fileConfig = "https://" + DOMAIN_THIRD_IP;
        }
        if (!TextUtils.isEmpty(config) && !config.equals(currentConfig)) {
            saveCommunicationServerConfigAddress(config);
        }
        if (!TextUtils.isEmpty(fileConfig) && !fileConfig.equals(currentFileConfig)) {
            saveBusinessServerConfigAddress(fileConfig);
        }
    }

    /**
     * An empty or unreadable setting is replaced by the CN webapi address and saved, so later
     * reads return it directly.
     */
    public static String getCommunicationServerAddress() {
        String serverAddress = readCommunicationServerConfigAddress();
        if (TextUtils.isEmpty(serverAddress)) {
            serverAddress = "https://webapi." + DOMAIN_CN;
            saveCommunicationServerConfigAddress(serverAddress);
        }
        return serverAddress;
    }

    /**
     * Same default-and-save pattern as above, for the business address on the third host.
     */
    public static String getBusinessServerAddress() {
        String fileAddress = readBusinessServerConfigAddress();
        if (TextUtils.isEmpty(fileAddress)) {
            fileAddress = "https://third." + DOMAIN_CN;
            saveBusinessServerConfigAddress(fileAddress);
        }
        return fileAddress;
    }

    /**
     * Storage errors are swallowed; the caller gets no signal that the write failed.
     */
    private static void saveCommunicationServerConfigAddress(@NonNull String serverAddress) {
        try {
            FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.COMMUNICATION_SERVER_ADDRESS, serverAddress);
        } catch (Exception e) {
        }
    }

    /**
     * Returns an empty string when FeatureSwitch throws, which the getters treat like an unset
     * value.
     */
    private static String readCommunicationServerConfigAddress() {
        try {
            return FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.COMMUNICATION_SERVER_ADDRESS);
        } catch (Exception e) {
        }
        return "";
    }

    private static void saveBusinessServerConfigAddress(@NonNull String businessAddress) {
        try {
            FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.BUSINESS_SERVER_ADDRESS, businessAddress);
        } catch (Exception e) {
        }
    }

    /**
     * Uses the raw read helpers rather than the getters, so no CN default is applied or saved
     * here.
     */
    public static void resetServerAddress() {
        VIMManager.instance().setServerAddress(readCommunicationServerConfigAddress());
        VIMManager.instance().setThirdServerAddress(readBusinessServerConfigAddress());
    }

    private static String readBusinessServerConfigAddress() {
        try {
            return FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.BUSINESS_SERVER_ADDRESS);
        } catch (Exception e) {
        }
        return "";
    }
}
