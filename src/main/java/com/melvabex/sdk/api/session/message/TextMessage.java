/*
 * Holds a text message body with an optional remote url and local path, plus a flag about the
 * remote path; every field is freely settable.
 */
package com.melvabex.sdk.api.session.message;

public class TextMessage {

    private String text;
    private String url;
    private String localPath;

    private boolean remotePathValid;

    /**
     * url and localPath start as empty strings rather than null, and the remote path counts as
     * valid until setRemotePathValid changes it.
     */
    public TextMessage(String text){
        this.text = text;
        this.url = "";
        this.localPath = "";
        this.remotePathValid = true;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRemotePathValid() {
        return remotePathValid;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setRemotePathValid(boolean remotePathValid) {
        this.remotePathValid = remotePathValid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
