/*
 * Room entity holding one device's key, five custom session strings and an extension string. It
 * declares no constructor, so Room builds it through the implicit no-argument one and fills the
 * public fields. Every string field starts null until set.
 */
package quanemex.storage2;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The unique index allows at most one row per deviceKey. SQLite's unique check treats each null as
 * distinct, so several rows may still have a null deviceKey.
 */
@Entity(indices = @Index(value = {"deviceKey"},
        unique = true))
public class DeviceEntity {
    // autoGenerate makes Room assign id on insert when it is 0, which is the value a new instance
    // starts with.
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String deviceKey;

    public String customSession1;

    public String customSession2;

    public String customSession3;

    public String customSession4;

    public String customSession5;

    public String extension;

    public String getCustomSession1() {
        return customSession1;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCustomSession1(String customSession1) {
        this.customSession1 = customSession1;
    }

    public String getCustomSession2() {
        return customSession2;
    }

    public void setCustomSession2(String customSession2) {
        this.customSession2 = customSession2;
    }

    public String getCustomSession3() {
        return customSession3;
    }

    public void setCustomSession3(String customSession3) {
        this.customSession3 = customSession3;
    }

    public String getCustomSession4() {
        return customSession4;
    }

    public void setCustomSession4(String customSession4) {
        this.customSession4 = customSession4;
    }

    public String getCustomSession5() {
        return customSession5;
    }

    public void setCustomSession5(String customSession5) {
        this.customSession5 = customSession5;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getId() {
        return id;
    }
}
