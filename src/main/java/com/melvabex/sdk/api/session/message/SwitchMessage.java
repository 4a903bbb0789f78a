package com.melvabex.sdk.api.session.message;

/**
 * Custom data that the SDK passes through between clients without reading it.
 */
public class SwitchMessage {

    private final String data;

    public SwitchMessage(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
