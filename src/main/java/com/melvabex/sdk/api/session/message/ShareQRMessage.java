/*
 * Extends ImageMessage with the peer id and session type a shared QR code refers to, plus a
 * display name and description. Its parcel form is the parent's fields followed by its own four,
 * and its own CREATOR makes unparceling yield a ShareQRMessage rather than a plain ImageMessage.
 */
package com.melvabex.sdk.api.session.message;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareQRMessage extends ImageMessage implements Parcelable {
    public static final Creator<ShareQRMessage> CREATOR = new Creator<ShareQRMessage>() {
        @Override
        public ShareQRMessage createFromParcel(Parcel in) {
            return new ShareQRMessage(in);
        }

        @Override
        public ShareQRMessage[] newArray(int size) {
            return new ShareQRMessage[size];
        }
    };

    private final int qrSessionType;
    private final long qrPeerId;
    private String qrDesc;
    private String qrName;

    /**
     * The implicit ImageMessage constructor leaves the image fields empty, so callers set a path
     * or url afterwards; peer id and session type are final and fixed here.
     */
    public ShareQRMessage(long peerId,int sessionType){
        qrSessionType = sessionType;
        qrPeerId = peerId;
        qrName = "";
        qrDesc = "";
    }

    public String getQrDesc() {
        return qrDesc;
    }

    public String getQrName() {
        return qrName;
    }

    public long getQrPeerId() {
        return qrPeerId;
    }

    public int getQrSessionType() {
        return qrSessionType;
    }

    public void setQrDesc(String qrDesc) {
        this.qrDesc = qrDesc;
    }

    public void setQrName(String qrName) {
        this.qrName = qrName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, mirroring the Parcel constructor, where super(in) reads them
        // before these four in the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.qrSessionType);
        dest.writeLong(this.qrPeerId);
        dest.writeString(this.qrName);
        dest.writeString(this.qrDesc);
    }

    public ShareQRMessage(Parcel in) {
        super(in);
        this.qrSessionType = in.readInt();
        this.qrPeerId = in.readLong();
        this.qrName = in.readString();
        this.qrDesc = in.readString();
    }
}
