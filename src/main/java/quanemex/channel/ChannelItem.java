/*
 * Describes one RF channel entry for the channel spinner and the channel config screen: a fixed id
 * plus an editable channel index, feature code and name. Items come either from a stored
 * RfChannel, keeping its id, or from createNew without one. Being Serializable lets them travel as
 * Intent extras, which ChannelConfigController reads back.
 */
package quanemex.channel;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.melvabex.sdk.api.bluetooth.RfChannel;

import java.io.Serializable;

public class ChannelItem implements Serializable {

    /**
     * Id given to items not taken from a stored channel; hasId treats it, like 0, as no id.
     */
    public static final int NO_ID = -1;
    public final long id;
    public int channelIndex;
    public int featureCode;
    public String name;

    public ChannelItem(long id, String name, int channelIndex, int featureCode) {
        this.id = id;
        this.name = name;
        this.channelIndex = channelIndex;
        this.featureCode = featureCode;
    }

    public static ChannelItem createNew(int channelIndex, int featureCode) {
        return new ChannelItem(NO_ID, "", channelIndex, featureCode);
    }

    public static ChannelItem fromRfChannel(@NonNull RfChannel rfChannel) {
        return new ChannelItem(rfChannel.getId(), rfChannel.getName(), rfChannel.getChannelIndex(), rfChannel.getFeatureCode());
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public int getFeatureCode() {
        return featureCode;
    }

    public String getName() {
        return name;
    }

    public Serializable copy() {
        // The Gson round trip yields a separate ChannelItem with the same field values; callers
        // must cast the Serializable result.
        String json = new Gson().toJson(this);
        return new Gson().fromJson(json, ChannelItem.class);
    }

    public long getId() {
        return id;
    }

    public boolean hasId() {
        return getId() > 0;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setFeatureCode(int featureCode) {
        this.featureCode = featureCode;
    }

    public void setName(String name) {
        this.name = name;
    }
}
