/*
 * Per-user settings carried inside a LoginResult: a version number, location-report settings
 * defaulting to 0 and 60, and an optional ServiceConfig that stays null until set.
 */
package quanemex.login2;

import com.melvabex.sdk.api.login.ServiceConfig;

public class LoginConfig {
    public int version = 0;
    public int reportLocationType = 0;
    public int reportLocationInterval = 60;
    public ServiceConfig serviceConfig;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Reads the stored int as a flag, so any non-zero value counts as true. After
     * setReportLocationType(2) this returns true, and the int itself cannot be read back through a
     * getter.
     */
    public boolean isReportLocationType() {
        return reportLocationType != 0;
    }

    public void setReportLocationType(int reportLocationType) {
        this.reportLocationType = reportLocationType;
    }

    public int getReportLocationInterval() {
        return reportLocationInterval;
    }

    public void setReportLocationInterval(int reportLocationInterval) {
        this.reportLocationInterval = reportLocationInterval;
    }

    public void setServiceConfig(ServiceConfig serviceConfig) {
        this.serviceConfig = serviceConfig;
    }

    public ServiceConfig getServiceConfig() {
        return serviceConfig;
    }
}
