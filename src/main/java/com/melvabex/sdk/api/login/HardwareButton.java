package com.melvabex.sdk.api.login;

/**
 * A button of a hardware device that can be given a contact, known by its index.
 */
public class HardwareButton {

    private final long index;
    private String name;

    public HardwareButton(long index) {
        this.index = index;
    }

    public long getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
