/*
 * Serializable value describing an RF radio setting: channel index, feature code, bandwidth index
 * and an optional frequency label. IBLE.changeBtRfDeviceChannel takes one of these. The setters
 * for the three indices return this, so calls can be chained.
 */
package com.melvabex.sdk.api.bluetooth;

import android.text.TextUtils;

import java.io.Serializable;

public class RfConfig implements Serializable {
    private int channelIndex;
    private int featureCode;
    private int bandwidthIndex;
    private String channelFrq;

    public RfConfig() {
        // Defaults to channel 1, no feature code (0) and bandwidth 4.
        this(IBLE.MIN_CHANNEL_INDEX, IBLE.NONE_FEATURE_CODE, IBLE.DEFAULT_BANDWIDTH_INDEX);
    }

    public RfConfig(int channelIndex, int featureCode, int bandwidthIndex) {
        this.channelIndex = channelIndex;
        this.featureCode = featureCode;
        this.bandwidthIndex = bandwidthIndex;
    }

    public int getBandwidthIndex() {
        return bandwidthIndex;
    }

    public String getChannelFrq() {
        return channelFrq;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public int getFeatureCode() {
        return featureCode;
    }

    public RfConfig setBandwidthIndex(int bandwidthIndex) {
        this.bandwidthIndex = bandwidthIndex;
        return this;
    }

    /**
     * Unlike the index setters, this returns void, so it cannot end a chain.
     */
    public void setChannelFrq(String channelFrq) {
        this.channelFrq = channelFrq;
    }

    public RfConfig setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
        return this;
    }

    public RfConfig setFeatureCode(int featureCode) {
        this.featureCode = featureCode;
        return this;
    }

    @Override
    public String toString() {
        // The frequency label is left out when it is null or empty; for example, the defaults
        // print RfChannel{chIndex=1, Code=0, bwIndex=4}.
        return "RfChannel{" + (TextUtils.isEmpty(channelFrq) ? "" : channelFrq + ", ")
                + "chIndex=" + channelIndex +
                ", Code=" + featureCode +
                ", bwIndex=" + bandwidthIndex +
                '}';
    }
}
