/*
 * Holds the SDK's start-up settings: an app id and key fixed at construction, plus server and mode
 * options set through chainable setters. isValid checks the required fields for the chosen
 * sdkType. Parcelable support writes and reads the fields in one fixed order, and deepClone reuses
 * that path to make an independent copy.
 */
package com.melvabex.sdk.api.config;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SdkConfig  implements Parcelable {
    private final String appId;
    private final String appKey;
    private boolean ossBucketMedia;
    private int sdkType;
    private String address;
    private String enterpriseApiDomainName;
    private String thirdServerAddress;
    private boolean usePttKeyGrabOrder;

    /**
     * isValid treats any sdkType other than TYPE_CORP the same as TYPE_PERSONAL.
     */
    public static final int TYPE_PERSONAL = 0;
    public static final int TYPE_CORP = 1;


    /**
     * Starts as a personal config on a fixed demo address, with empty enterprise and third-party
     * addresses and both flags off.
     */
    public SdkConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
        this.address = "http://demo.quanemex.hk";
        this.sdkType = TYPE_PERSONAL;
        this.enterpriseApiDomainName = "";
        this.thirdServerAddress = "";
        this.usePttKeyGrabOrder = false;
        this.ossBucketMedia = false;
    }

    /**
     * Copies through a Parcel round trip. writeParcelable records the class and fields, and
     * setDataPosition(0) rewinds so readParcelable starts at the written data; without the rewind,
     * the read would begin past it. The finally block recycles the pooled parcel even if reading
     * throws.
     */
    public SdkConfig deepClone() {
        Parcel parcel = null;
        try {
            parcel = Parcel.obtain();
            parcel.writeParcelable(this, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getEnterpriseApiDomainName() {
        return enterpriseApiDomainName;
    }

    public int getSdkType() {
        return sdkType;
    }

    public String getThirdServerAddress() {
        return thirdServerAddress;
    }

    public boolean isOssBucketMedia() {
        return ossBucketMedia;
    }

    public boolean isUsePttKeyGrabOrder() {
        return usePttKeyGrabOrder;
    }

    /**
     * Needs non-empty appId, appKey and address, and for TYPE_CORP a non-empty
     * enterpriseApiDomainName. For example, sdkType 1 with an empty domain returns false, and
     * sdkType 0 with the same fields returns true; thirdServerAddress is not checked.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (sdkType == TYPE_CORP) {
            return !TextUtils.isEmpty(enterpriseApiDomainName);
        }
        return true;
    }

    /**
     * Setters store their value without validation and return this, so calls chain, as in
     * setSdkType(TYPE_CORP).setEnterpriseApiDomainName(d).
     */
    public SdkConfig setAddress(String address) {
        this.address = address;
        return this;
    }

    public SdkConfig setEnterpriseApiDomainName(String enterpriseApiDomainName) {
        this.enterpriseApiDomainName = enterpriseApiDomainName;
        return this;
    }

    public SdkConfig setOssBucketMedia(boolean ossBucketMedia) {
        this.ossBucketMedia = ossBucketMedia;
        return this;
    }

    public SdkConfig setSdkType(int sdkType) {
        this.sdkType = sdkType;
        return this;
    }

    public SdkConfig setThirdServerAddress(String thirdServerAddress) {
        this.thirdServerAddress = thirdServerAddress;
        return this;
    }

    public SdkConfig setUsePttKeyGrabOrder(boolean usePttKeyGrabOrder) {
        this.usePttKeyGrabOrder = usePttKeyGrabOrder;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appId);
        dest.writeString(this.appKey);
        dest.writeString(this.address);
        dest.writeInt(this.sdkType);
        dest.writeString(this.enterpriseApiDomainName);
        dest.writeString(this.thirdServerAddress);
        dest.writeInt(this.usePttKeyGrabOrder ? 1 : 0);
        dest.writeInt(this.ossBucketMedia ? 1 : 0);
    }


    /**
     * Reads in exactly the order writeToParcel writes, so a new field must sit at the same
     * position in both.
     */
    public SdkConfig(Parcel in) {
        this.appId = in.readString();
        this.appKey = in.readString();
        this.address = in.readString();
        this.sdkType = in.readInt();
        this.enterpriseApiDomainName = in.readString();
        this.thirdServerAddress = in.readString();
        this.usePttKeyGrabOrder = in.readInt() != 0;
        this.ossBucketMedia = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable finds this CREATOR to rebuild instances, and deepClone relies on it too.
     */
    public static final Creator<SdkConfig> CREATOR = new Creator<SdkConfig>() {
        @Override
        public SdkConfig createFromParcel(Parcel source) {
            return new SdkConfig(source);
        }

        @Override
        public SdkConfig[] newArray(int size) {
            return new SdkConfig[size];
        }
    };


}
