/*
 * Holds a single URL string, fixed once the object is built.
 */
package com.melvabex.sdk.api.enterprise;

public class BroadcastVoice {

    private final String url;

    public BroadcastVoice(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
