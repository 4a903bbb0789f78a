/*
 * Serializable holder for one selectable option: a display title, a value, a code and an enabled
 * flag that starts false. Its accessors only read and write the public fields.
 */
package quanemex.channel;

import java.io.Serializable;

public class ChannelOption2 implements Serializable{

    public String title;
    public String value;
    public String code;
    public boolean enabled = false;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
