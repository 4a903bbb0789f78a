/*
 * Converts a PttMessage to and from a flat JSON object using Gson's streaming reader and writer,
 * one property per field. read starts from a default PttMessage and applies each recognised name
 * through its setter, so properties may come in any order and absent ones keep the object's
 * defaults. write emits all twelve properties in a fixed order. The "time" key is written from
 * getTimeMillis and read back through setTime, both inherited from the parent audio type.
 */
package com.melvabex.sdk.api.session.message;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PttGsonAdapter extends TypeAdapter<PttMessage> {

    @Override
    public PttMessage read(JsonReader in) throws IOException {
        PttMessage pttMessage = new PttMessage();
        in.beginObject();
        while (in.hasNext()) {
            // Each case must consume exactly one value, with a reader call that matches the JSON
            // type write produces for that key; a mismatch such as nextBoolean on a number throws
            // and aborts the read.
            switch (in.nextName()){
                case "codecType":
                    pttMessage.setCodecType(in.nextInt());
                    break;
                case "source":
                    pttMessage.setSource(in.nextInt());
                    break;
                case "time":
                    pttMessage.setTime(in.nextInt());
                    break;
                case "localPath":
                    pttMessage.setLocalPath(in.nextString());
                    break;
                case "remotePath":
                    pttMessage.setRemotePath(in.nextString());
                    break;
                case "remotePathValid":
                    pttMessage.setRemotePathValid(in.nextBoolean());
                    break;
                case "marker":
                    pttMessage.setMarker(in.nextInt());
                    break;
                case "seq":
                    pttMessage.setSeq(in.nextInt());
                    break;
                case "packageSeq":
                    pttMessage.setPackageSeq(in.nextInt());
                    break;
                case "frameCount":
                    pttMessage.setFrameCount(in.nextInt());
                    break;
                case "monitor":
                    pttMessage.setMonitor(in.nextInt());
                    break;
                case "completed":
                    pttMessage.setCompleted(in.nextBoolean());
                    break;
            }
        }
        in.endObject();
        return pttMessage;
    }

    @Override
    public void write(JsonWriter out, PttMessage value) throws IOException {
        // Key names here must stay identical to the case labels in read, or a round trip silently
        // loses the renamed field.
        out.beginObject();
        out.name("codecType").value(value.getCodecType());
        out.name("source").value(value.getSource());
        out.name("time").value(value.getTimeMillis());
        out.name("localPath").value(value.getLocalPath());
        out.name("remotePath").value(value.getRemotePath());
        out.name("remotePathValid").value(value.isRemotePathValid());
        out.name("marker").value(value.getMarker());
        out.name("seq").value(value.getSeq());
        out.name("packageSeq").value(value.getPackageSeq());
        out.name("frameCount").value(value.getFrameCount());
        out.name("monitor").value(value.getMonitor());
        out.name("completed").value(value.isCompleted());
        out.endObject();
    }
}
