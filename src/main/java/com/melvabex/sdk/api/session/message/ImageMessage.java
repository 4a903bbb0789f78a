/*
 * Holds an image for a message as a remote URL and a local file path, each with an optional width
 * and height, and can be passed between Android components as a Parcelable. Sizes are filled as a
 * side effect of setting the source: setLocalPath reads only the file's bounds, and setUrl pulls a
 * size out of the URL text. The has-size flags tell callers whether the width and height are real
 * or still the zero defaults. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.melvabex.sdk.api.session.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageMessage implements Parcelable {
    private String url;

    private boolean remoteImageHasSize;
    private int remoteWidth;
    private int remoteHeight;

    private String localPath;
    private boolean localImageHasSize;
    private int localWidth;
    private int localHeight;

    /**
     * Starts with empty strings rather than null, so hasUrl is false and the path getters return
     * "" until a builder or setter runs.
     */
    public ImageMessage(){
        url = "";
        remoteImageHasSize=false;
        remoteWidth=0;
        remoteHeight=0;
        localPath= "";
        localImageHasSize=false;
        localWidth=0;
        localHeight=0;
    }

    public static ImageMessage buildFromLocalPath(String localPath){
        ImageMessage imageMessage = new ImageMessage();
        imageMessage.setLocalPath(localPath);
        return imageMessage;
    }

    public static ImageMessage buildFromUrl(String url){
        ImageMessage imageMessage = new ImageMessage();
        imageMessage.setUrl(url);
        return imageMessage;
    }

    /**
     * Private because the local size comes only from decoding the file in setLocalPath, unlike the
     * public setRemoteImageSize.
     */
    private void setLocalImageSize(int width,int height){
        localWidth=width;
        localHeight=height;
        localImageHasSize=true;
    }

    public int getLocalHeight() {
        return localHeight;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getLocalWidth() {
        return localWidth;
    }

    public int getRemoteHeight() {
        return remoteHeight;
    }

    public int getRemoteWidth() {
        return remoteWidth;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl(){
        return !TextUtils.isEmpty(url);
    }

    public boolean isLocalImageHasSize() {
        return localImageHasSize;
    }

    public boolean isRemoteImageHasSize() {
        return remoteImageHasSize;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        try{
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills outWidth and outHeight without
            // allocating pixels. A missing or undecodable file leaves them non-positive, so the
            // guard skips and any earlier size and flag stay as they were.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(localPath, options);
            if (options.outWidth > 0 && options.outHeight > 0) {
                setLocalImageSize(options.outWidth,options.outHeight);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setRemoteImageSize(int width, int height) {
        remoteWidth = width;
        remoteHeight = height;
        remoteImageHasSize = true;
    }

    public void setUrl(String url) {
        this.url = url;
        try{
            // Example: "img_640x480.jpg" matches "640x480", which splits into "640" and "480".
            // Every match is applied in turn, so the last one wins: "a_100x100_b_800X600" ends at
            // 800 by 600. A number too large for int makes parseInt throw; the catch keeps any
            // size set by an earlier match.
            Pattern p = Pattern.compile("\\d+[xX]\\d+");
            Matcher m = p.matcher(this.url);
            while (m.find()) {
                String[] sizeStr = m.group().split("[xX]");
                if(sizeStr.length>=2){
                    setRemoteImageSize(Integer.parseInt(sizeStr[0]),Integer.parseInt(sizeStr[1]));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as 1 or 0 ints, and the order here must match the Parcel constructor
        // exactly.
        dest.writeString(this.url);
        dest.writeInt(this.remoteImageHasSize ? 1 : 0);
        dest.writeInt(this.remoteWidth);
        dest.writeInt(this.remoteHeight);
        dest.writeString(this.localPath);
        dest.writeInt(this.localImageHasSize ? 1 : 0);
        dest.writeInt(this.localWidth);
        dest.writeInt(this.localHeight);
    }

    /**
     * Public so that ShareQRMessage can call it to read these shared fields before its own.
     */
    public ImageMessage(Parcel in) {
        this.url = in.readString();
        this.remoteImageHasSize = in.readInt() != 0;
        this.remoteWidth = in.readInt();
        this.remoteHeight = in.readInt();
        this.localPath = in.readString();
        this.localImageHasSize = in.readInt() != 0;
        this.localWidth = in.readInt();
        this.localHeight = in.readInt();
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            return new ImageMessage(source);
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
