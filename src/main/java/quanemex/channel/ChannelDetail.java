/*
 * Mutable holder for a channel's display fields: name, index, description, status, address and
 * frequency, with the frequency kept as text; its accessors only read and write the public fields.
 */
package quanemex.channel;

public class ChannelDetail {

    public String name;
    public int channelIndex;
    public String description;
    /**
     * Stays 0 until setStatus is called.
     */
    public int status = 0;
    public String address;
    public String frequency;

    public String getFrequency() {
        return frequency;
    }

    public String getAddress() {
        return address;
    }

    public int getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public String getName() {
        return name;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public void setName(String name) {
        this.name = name;
    }
}
