/*
 * Converts location and RF channel data between the protocol message types and the SDK's
 * LocationInfo and RfConfig. It also packs and parses binary frames that carry a 5-byte header,
 * and builds chat request headers. Timestamps are in seconds on the protocol side and milliseconds
 * on the SDK side. Every method is static and shares no state.
 */
package quanemex.protocol;

import androidx.annotation.NonNull;

import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.location.LocationInfo;

import java.nio.ByteBuffer;

public class DataConverter {

    public static final String COUNT_KEY = "cnt";
    public static final String SUFFIX_KEY = "suffix";
    public static final String DURATION_KEY = "duration";

    /**
     * Returns null if the constructor fails, and a partly filled object if a later setter throws,
     * because the catch returns whatever was built so far.
     */
    public static LocationInfo toLocationInfo(@NonNull MessageProtos.Location2 locationData) {
        LocationInfo info = null;
        try {
            info = new LocationInfo(locationData.getLatitude(), locationData.getLongitude());
            // Seconds become milliseconds, so 1700 becomes 1700000.
            info.setTime(locationData.getTime() * 1000L);
            // The optional fields are copied only when the message marks them as present, so
            // absent ones keep LocationInfo's own defaults.
            if (locationData.hasSpeed()) {
                info.setSpeed(locationData.getSpeed());
            }
            if (locationData.hasAltitude()) {
                info.setAltitude(locationData.getAltitude());
            }
            if (locationData.hasRadius()) {
                info.setAccuracy(locationData.getRadius());
            }
            if (locationData.hasBearing()) {
                info.setBearing(locationData.getBearing());
            }
        } catch (Exception e) {
            return info;
        }
        return info;
    }

    /**
     * rfConfig is assigned only after the constructor succeeds, so any exception leads to a null
     * return.
     */
    public static RfConfig toRfConfig(@NonNull MessageProtos.Channel rfData) {
        RfConfig rfConfig = null;
        try {
            rfConfig = new RfConfig(rfData.getChannelIndex(), rfData.getFeatureCode(), rfData.getBandwidthIndex());
        } catch (Exception e) {
            return rfConfig;
        }
        return rfConfig;
    }

    /**
     * Latitude, longitude and altitude are narrowed to float, and milliseconds are divided down to
     * whole seconds, so 1700999 becomes 1700.
     */
    public static MessageProtos.Location2 toProtoLocation(@NonNull LocationInfo locationInfo) {
        return MessageProtos.Location2.newBuilder()
                .setLatitude((float) locationInfo.getLatitude())
                .setLongitude((float) locationInfo.getLongitude())
                .setTime(locationInfo.getTime() / 1000L)
                .setSpeed(locationInfo.getSpeed())
                .setAltitude((float) locationInfo.getAltitude())
                .setRadius(locationInfo.getAccuracy())
                .setBearing(locationInfo.getBearing())
                .w();
    }

    /**
     * Same mapping as toProtoLocation, but speed and bearing are left unset.
     */
    public static MessageProtos.Location2 toProtoLocationBasic(@NonNull LocationInfo locationInfo) {
        return MessageProtos.Location2.newBuilder()
                .setLatitude((float) locationInfo.getLatitude())
                .setLongitude((float) locationInfo.getLongitude())
                .setTime(locationInfo.getTime() / 1000L)
                .setAltitude((float) locationInfo.getAltitude())
                .setRadius(locationInfo.getAccuracy())
                .w();
    }

    public static MessageProtos.Channel toProtoRfConfig(@NonNull RfConfig rfConfig) {
        return MessageProtos.Channel.newBuilder().setChannelIndex(rfConfig.getChannelIndex())
                .setFeatureCode(rfConfig.getFeatureCode())
                .setBandwidthIndex(rfConfig.getBandwidthIndex())
                .w();
    }

    /**
     * 4 bytes of int user id plus 1 byte of frame type.
     */
    public static final int HEADER_LENGTH = 5;

    /**
     * The inverse of packFrame. Null or empty input gives null, and input shorter than the header
     * makes the buffer reads throw, which also returns null. For example, 3 bytes fail in getInt,
     * while exactly 5 bytes give an empty payload.
     */
    public static Frame parseFrame(byte[] receiveData) {
        if (null != receiveData && receiveData.length > 0) {
            int length = receiveData.length;
            try {
                ByteBuffer buffer = ByteBuffer.wrap(receiveData);
                // ByteBuffer reads big-endian by default, matching how packFrame writes.
                int userId = buffer.getInt();
                // The byte is sign-extended when it is stored in Frame's int field, so values
                // above 127 come out negative.
                byte commandType = buffer.get();
                byte[] headerData = new byte[length - HEADER_LENGTH];
                buffer.get(headerData, 0, headerData.length);
                Frame frame = new Frame(userId, commandType, headerData);
                return frame;
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * frameType keeps only its low 8 bits, so 300 is written as 44.
     */
    public static byte[] packFrame(int loginSesId, int frameType, @NonNull byte[] frameContent) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(frameContent.length + HEADER_LENGTH);
        byteBuffer.putInt(loginSesId); //user id.
        byteBuffer.put((byte) frameType);  //content type.
        byteBuffer.put(frameContent);
        return byteBuffer.array();
    }

    /**
     * Changes the caller's builder by setting the command id and type on it.
     */
    public static ChatProtos.Header buildCommand(ChatProtos.Header.HeaderBuilder headerBuilder, int commandId, int commandType) {
        return headerBuilder.setCommandId(commandId).setCommandType(commandType).w();
    }

    /**
     * Every request header gets command id 1 and command type 3.
     */
    public static ChatProtos.Header buildRequest(int loginSesId, int transactionId, int group) {
        ChatProtos.Header.HeaderBuilder headerBuilder = ChatProtos.Header.newBuilder().setUserId(loginSesId).setPackageSeq(transactionId).setPackageFlag(group);
        return buildCommand(headerBuilder, 1, 3); //build protocol header.
    }

    /**
     * Holds the decoded header fields and the payload. data is the array passed in and is stored
     * without a copy.
     */
    public static class Frame {
        public final int userId;
        public final int commandType;
        public final byte[] data;

        public Frame(int userId, int commandType, byte[] data) {
            this.userId = userId;
            this.commandType = commandType;
            this.data = data;
        }

        public int getCommandType() {
            return commandType;
        }

        public byte[] getData() {
            return data;
        }

        public int getUserId() {
            return userId;
        }
    }
}
