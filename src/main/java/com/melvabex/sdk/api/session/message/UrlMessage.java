package com.melvabex.sdk.api.session.message;

/**
 * A web page shared into a session: its address, title and intro, with the preview picture held
 * as the image url.
 */
public class UrlMessage extends ImageMessage {

    private String webUrl;
    private String title;
    private String intro;

    public UrlMessage(String imageUrl) {
        super();
        setUrl(imageUrl);
        webUrl = "";
        title = "";
        intro = "";
    }

    public void setWebRes(String webUrl, String title, String intro) {
        this.webUrl = webUrl;
        this.title = title;
        this.intro = intro;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }
}
