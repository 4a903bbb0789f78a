/*
 * Holds one command message for the framed serial link: the main and sub command bytes, a payload
 * with its total size, and the counters used when that payload is split into chunks for sending or
 * rebuilt from received chunks. It can be written to an Android Parcel and rebuilt from one, with
 * both directions using the same field order.
 */
package com.prinemex.jack.btmgr.devices.WL100Dev;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class PacketData implements Parcelable {

    public static final byte HEAD_FLAG = 0x06;
    public static final byte TAIL_FLAG = 0x07;
    public static final byte TRAN_FLAG = 0x08;

    /**
     * Largest payload slice placed in one framed chunk, so a 120-byte payload goes out as 50, 50
     * and 20 bytes.
     */
    public static final int SEND_CHUNK_SIZE = 50;
    public static final int MAX_PACKET_SIZE = 1024;


    public byte mainCmd;
    public byte subCmd;

    public byte packetId;
    public boolean isPacketValid;

    public int dataSize;
    public byte[] data;

    /**
     * Start offset of the chunk being framed; zero marks the first chunk, which then carries the
     * total size instead of an offset.
     */
    public int preSendDataOffset;
    /**
     * End of the payload already handed out; sending stops once this reaches dataSize.
     */
    public int sendDataOffset;

    public PacketData() {
        isPacketValid = false;
    }

    public PacketData(byte mainCmd, byte subCmd, byte[] data, int dataSize) {
        this.mainCmd = mainCmd;
        this.subCmd = subCmd;
        this.dataSize = dataSize;

        if (data != null) {
            // Arrays.copyOf cuts or zero-pads the copy to dataSize, so the caller's array is not
            // shared.
            this.data = Arrays.copyOf(data, this.dataSize);
        }

        this.packetId = 0;
        this.preSendDataOffset = 0;
        this.sendDataOffset = 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(mainCmd);
        parcel.writeByte(subCmd);
        parcel.writeInt(dataSize);
        parcel.writeByteArray(data);
        parcel.writeInt(preSendDataOffset);
        parcel.writeInt(sendDataOffset);
        parcel.writeByte(packetId);
        parcel.writeByte((byte) (isPacketValid ? 1 : 0));
    }

    public static final Parcelable.Creator<PacketData> CREATOR
            = new Parcelable.Creator<PacketData>() {
        @Override
        public PacketData createFromParcel(Parcel in) {
            return new PacketData(in);
        }

        @Override
        public PacketData[] newArray(int size) {
            return new PacketData[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
     * corrupts the rebuilt object.
     */
    public PacketData(Parcel in) {
        mainCmd = in.readByte();
        subCmd = in.readByte();

        dataSize = in.readInt();
        data = in.createByteArray();

        preSendDataOffset = in.readInt();
        sendDataOffset = in.readInt();
        packetId = in.readByte();
        isPacketValid = in.readByte() != 0;
    }
}
