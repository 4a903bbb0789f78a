package com.melvabex.sdk.api.system;

/**
 * An image verification code: the id the server signs it with, and the image itself.
 */
public class ImageVerifyCode {

    private final String id;
    private final String image;

    public ImageVerifyCode(String id, String image) {
        this.id = id;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
