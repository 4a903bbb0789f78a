/*
 * Converts chat messages between app message objects, stored content strings and protobuf wire
 * records, and cuts recorded voice data into frames and decodes it. On the sending side,
 * createMessageWithLocation picks a message type from a content's display type. buildMsgData then
 * turns the Message2 into a Detail record, placing the content as an encrypted wrapped string, a
 * JSON label, voice details, raw bytes or extras. On the receiving side, buildMessageFromData
 * reads a Detail back into a Message2 and picks a content parser by message type:
 * parseContentString for decrypted wrapped strings, parseContentJson for service-type JSON, or the
 * audio and push-to-talk builders. Voice payloads begin with a six-byte codec header that
 * detectCodec reads, after which splitFrames cuts the body and decodeToPcm turns the frames into
 * samples. Every member is static, and the public flag useNewDisplayMapping is shared state read
 * by both the message-type mapping and the encoder.
 */
package quanemex.session2;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import com.melvabex.common.JsonHelper;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.media.PcmData;
import com.melvabex.sdk.api.session.message.AudioMessage;
import com.melvabex.sdk.api.session.message.CommandMessage;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.ImageMessage;
import com.melvabex.sdk.api.session.message.LocationMessage;
import com.melvabex.sdk.api.session.message.MemberChangeMessage;
import com.melvabex.sdk.api.session.message.PttMessage;
import com.melvabex.sdk.api.session.message.RevocationMessage;
import com.melvabex.sdk.api.session.message.SOSMessage;
import com.melvabex.sdk.api.session.message.ServiceMessage;
import com.melvabex.sdk.api.session.message.ShareQRMessage;
import com.melvabex.sdk.api.session.message.SwitchMessage;
import com.melvabex.sdk.api.session.message.SystemMessage;
import com.melvabex.sdk.api.session.message.TaxiMessage;
import com.melvabex.sdk.api.session.message.TextMessage;
import com.melvabex.sdk.api.session.message.UrlMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

import quanemex.proto.MessageProtos;
import quanemex.message4.Message2;
import quanemex.voice.EncodedFrames;
import quanemex.voice.CodecManager;
import quanemex.database.DatabaseManager;
import quanemex.database.AppContext;
import quanemex.sdk.SdkFactory;
import quanemex.util2.StringCodec;
import quanemex.util2.CommonUtils;
import quanemex.util2.FileUtils;

public class MessageConverter {
    /**
     * Read case-insensitively as a query key inside wrapped URLs and as one of three accepted
     * service-type keys in content JSON; the encoders write it only as a query key.
     */
    public static final String KEY_SERVICE_TYPE = "serviceType";
    /**
     * The wrap markers enclose a media URL plus optional query inside a text body.
     * parseContentString treats decrypted text as wrapped only when it both starts with
     * WRAP_PREFIX and ends with WRAP_SUFFIX, so the encoders and that parser must use the
     * identical strings.
     */
    public static final String WRAP_PREFIX = "&$#@~^@[{:";
    public static final String WRAP_SUFFIX = ":}]&$~@#@";
    /**
     * The command markers enclose a command body. commandBody produces COMMAND_BODY_ONE only for
     * command 1, and parseContentString recognises only that body; any other body between the
     * markers stays unknown (type 99).
     */
    public static final String COMMAND_PREFIX = "*&^@~^([{:";
    public static final String COMMAND_SUFFIX = ":}])^*#@#@";
    public static final String COMMAND_BODY_ONE = "@[]";
    /**
     * Written as the coordinate type in location queries and JSON. On reading, a case-insensitive
     * match gives location type 0 and any other value gives -1.
     */
    public static final String COORD_TYPE_GCJ02 = "gcj02";
    public static final String KEY_LOCATION_TYPE = "locationType";
    public static final String KEY_LATITUDE = "latitude";
    public static final String KEY_LONGITUDE = "longitude";
    public static final String KEY_NAME = "name";
    public static final String KEY_ADDRESS = "address";
    public static final String SERVICE_VIDEO = "video";
    /**
     * Video and file queries share the fileUrl, fileSize and fileName keys. Only the serviceType
     * value in the same query decides which message object parseContentString builds from them.
     */
    public static final String KEY_FILE_URL = "fileUrl";
    public static final String KEY_FILE_SIZE = "fileSize";
    public static final String KEY_FILE_NAME = "fileName";
    public static final String SERVICE_FILE = "file";
    public static final String SERVICE_QRCODE = "qrcode";
    public static final String KEY_QR_NAME = "qrName";
    public static final String KEY_QR_DESC = "qrDesc";
    public static final String KEY_QR_SESSION_TYPE = "qrSessionType";
    public static final String KEY_QR_PEER_ID = "qrPeerId";
    public static final String SERVICE_POKE = "poke";
    public static final String SERVICE_BUSINESS = "business";
    public static final String SERVICE_ORDER = "order";
    public static final String SERVICE_LOCATION = "location";
    public static final String SERVICE_ALARM_SOS = "alarm-sos";
    public static final String SERVICE_MEMBER_CHANGE = "session-member-change";
    public static final String SERVICE_MESSAGE = "message";
    /**
     * These keys sit inside the content of a "message" service JSON. urlToJson and
     * fileToMessageJson write them, and the SERVICE_MESSAGE branch of parseContentJson reads them
     * back.
     */
    public static final String KEY_MESSAGE_TYPE = "message_type";
    public static final String KEY_TYPE_URL = "type_url";
    public static final String KEY_URL_CONTENT = "url_message_content";
    public static final String TYPE_FILE = "type_file";
    public static final String KEY_FILE_CONTENT = "file_message_content";

    /**
     * Service type for switch data: switchToJson writes it, and parseContentJson turns it back
     * into a SwitchMessage with display type 11.
     */
    public static final String SERVICE_BYPASS = "bypass";

    /**
     * Tags passed to wrapContent on the new mapping path. They equal the matching SERVICE_*
     * strings, so parseContentJson's comparisons recognise the labels they produce.
     */
    public static final String SERVICE_VIDEO_TAG = "video";
    public static final String SERVICE_FILE_TAG = "file";
    public static final String SERVICE_LOCATION_TAG = "location";
    public static final String SERVICE_QRCODE_TAG = "qrcode";


    public static final int MAX_FRAME_COUNT = 60;
    /**
     * defaultFrameMs returns this value, and buildPttMessage multiplies the frame count by the
     * same 20 to get a duration.
     */
    public static final int FRAME_DURATION_MS = 20;
    /**
     * Codec ids. CODEC_NARROW is split by per-frame sizes from CodecManager, CODEC_WIDE by an
     * explicit length field and decoded at 48000 Hz, and CODEC_FRAME_TYPE and CODEC_SPARE by
     * fixed-size chunks. CODEC_NONE appears only as a key in the static tables.
     */
    public static final int CODEC_NARROW = 1;
    public static final int CODEC_WIDE = 2;
    public static final int CODEC_FRAME_TYPE = 3;
    public static final int CODEC_SPARE = 4;
    public static final int CODEC_NONE = 0;

    /**
     * A regular expression, not a literal: the backslashes escape '?', because buildAudioMessage
     * passes it to String.split.
     */
    public static final String DURATION_QUERY = "\\?duration=";
    public static final String SERVICE_IMAGE = "image";

    /**
     * Six-byte codec headers. codecHeader copies one whole, and for the frame codecs replaces the
     * last byte with an ASCII digit; detectCodec matches them against the start of a payload.
     */
    public static final byte[] AMR_MAGIC_HEADER = {0x23, 0x21, 0x41, 0x4D, 0x52, 0x0A}; //#!AMR
    public static final byte[] CODEC_TAG_NARROW = {0x23, 0x21, 0x4F, 0x50, 0x55, 0x53};//#!OPUS
    public static final byte[] CODEC_TAG_WIDE = {0x23, 0x21, 0x43, 0x44, 0x32, 0x0A}; //#!CD2
    public static final int HEADER_LENGTH = 6;
    /**
     * Offset that turns the 0/1 from qrCodeType into an ASCII digit in a header byte, and turns
     * that byte back into 0/1 in detectCodec.
     */
    public static final byte ASCII_ZERO = 0x30;
    /**
     * Marker given to new push-to-talk messages; buildPttMessage skips copying payload bytes when
     * a record's marker equals it.
     */
    public static final int MARKER_MAX = 0xFF;
    public static final int DISPLAY_TEXT_CODE = 0;
    public static final int DISPLAY_POKE_CODE = 1;
    public static final int DISPLAY_FILE_CODE = 2;
    public static final int DISPLAY_VIDEO_CODE = 3;
    public static final int DISPLAY_LOCATION_CODE = 4;

    /**
     * Lookup tables keyed by codec id. Only ids 0 and 1 are filled by the static block below, so
     * every other key reads as the fallback 0 in getCodecBitrate and getFrameMs.
     */
    public static final SparseIntArray CODEC_BITRATE_TABLE = new SparseIntArray();
    public static final SparseIntArray CODEC_FRAME_MS_TABLE = new SparseIntArray();
    public static final int SAMPLE_RATE_WIDE = 48000;
    public static final int SAMPLE_RATE_NARROW = 8000;
    /**
     * Public mutable switch read by displayTypeToMsgType and buildMsgData. Changing it between
     * creating a message and building its wire data means the chosen message type and the content
     * encoding no longer come from the same rule.
     */
    public static boolean useNewDisplayMapping = true;

    static {
        // The frame-ms table also serves as the chunk size for frame codecs, reached through
        // qrCodeType: CODEC_SPARE gives key 1, which splits into 6-byte chunks, and
        // CODEC_FRAME_TYPE gives key 0, which splits into 8-byte chunks.
        CODEC_BITRATE_TABLE.put(CODEC_NONE, 160);
        CODEC_BITRATE_TABLE.put(CODEC_NARROW, 160);
        CODEC_FRAME_MS_TABLE.put(CODEC_NONE, 8);
        CODEC_FRAME_MS_TABLE.put(CODEC_NARROW, 6);
    }

    public static boolean isCodecOne(int codec) {
        return codec == CODEC_NARROW;
    }

    public static boolean isFrameCodec(int codec) {
        return (codec == CODEC_SPARE || codec == CODEC_FRAME_TYPE);
    }

    public static boolean isWideband(int codec) {
        return codec == CODEC_WIDE;
    }

    public static int getFrameMs(int codec) {
        return CODEC_FRAME_MS_TABLE.get(codec, 0);
    }

    /**
     * Returns 1 for CODEC_SPARE and 0 for every other id. The result is used as the header digit,
     * as the key into the frame table and as the mode passed to createCodec2.
     */
    public static byte qrCodeType(int codec) {
        return (byte) ((codec == CODEC_SPARE) ? 1 : 0);
    }

    public static int headerLength() {
        return HEADER_LENGTH;
    }

    /**
     * Reverse of the header digit: a value of 1 gives CODEC_SPARE, and any other value, including
     * a non-digit byte, gives CODEC_FRAME_TYPE.
     */
    public static int codecFromByte(byte codec) {
        return (codec == 0x1) ? CODEC_SPARE : CODEC_FRAME_TYPE;
    }

    /**
     * Returned by detectCodec whenever no header matches, which covers the AMR header, short input
     * and null input.
     */
    public static int defaultCodec() {
        return CODEC_NARROW;
    }

    public static int defaultFrameMs() {
        return FRAME_DURATION_MS;
    }

    /**
     * Returns a nonzero value only for ids 0 and 1; other codecs read as 0.
     */
    public static int getCodecBitrate(int codec) {
        return CODEC_BITRATE_TABLE.get(codec, 0);
    }

    /**
     * Builds the six-byte header for a codec. CODEC_NARROW gets AMR_MAGIC_HEADER. CODEC_SPARE gets
     * CODEC_TAG_WIDE with its last byte set to ASCII_ZERO + 1, and CODEC_FRAME_TYPE gets it with
     * ASCII_ZERO + 0. Every other id, CODEC_WIDE included, gets CODEC_TAG_NARROW, which
     * detectCodec reads back as CODEC_WIDE.
     */
    public static byte[] codecHeader(int codec) {
        byte[] out = new byte[headerLength()];
        if (isCodecOne(codec)) {
            System.arraycopy(AMR_MAGIC_HEADER, 0, out, 0, headerLength());
        } else if (isFrameCodec(codec)) {
            System.arraycopy(CODEC_TAG_WIDE, 0, out, 0, headerLength());
            out[headerLength() - 1] = (byte) (ASCII_ZERO + qrCodeType(codec));
        } else {
            System.arraycopy(CODEC_TAG_NARROW, 0, out, 0, headerLength());
        }
        return out;
    }

    /**
     * Inverse of codecHeader. The whole array is compared against the CODEC_TAG_NARROW text, so
     * that test can only match input of header length; decodeFrame, decodeFramePcm and
     * buildAudioMessage pass exactly the six header bytes.
     */
    public static int detectCodec(byte[] data) {
        if (data != null && data.length >= headerLength()) {
            String headLine = CommonUtils.bytesToString(data);
            String opusMagic = CommonUtils.bytesToString(CODEC_TAG_NARROW);
            String cd2Magic = CommonUtils.bytesToString(CODEC_TAG_WIDE);
            // The first five characters of CODEC_TAG_WIDE identify a frame-codec header regardless
            // of the sixth digit byte.
            String codecFlag = cd2Magic.substring(0, 5);
            if (!TextUtils.isEmpty(headLine) && headLine.equalsIgnoreCase(opusMagic)) {
                return CODEC_WIDE;
            }
            if (!TextUtils.isEmpty(headLine) && headLine.startsWith(codecFlag)) {
                // The last byte minus ASCII_ZERO recovers the digit written by codecHeader. For
                // example, a sixth byte of ASCII_ZERO + 1 gives 1, which maps to CODEC_SPARE.
                byte code = (byte) (data[data.length - 1] - ASCII_ZERO);
                return codecFromByte(code);
            }
        }
        return defaultCodec();
    }

    /**
     * Cuts a header-less body into frames keyed 0, 1, 2 and so on in order. Null or empty data, or
     * a codec id with no branch such as CODEC_NONE, gives an empty array rather than null.
     */
    public static SparseArray<byte[]> splitFrames(int codec, byte[] data) {
        SparseArray<byte[]> frames = new SparseArray<>();
        try {
            int len = (data == null) ? 0 : data.length;
            int index = 0;
            int frameIndex = 0;
            if (len > 0) {
                if (codec == CODEC_WIDE) {
                    // each frame: first byte, then a one- or two-byte length (two when the first byte's high bit is set)
                    while (true) {
                        // Reading the type byte, the length byte or a second length byte past the
                        // end throws ArrayIndexOutOfBoundsException; the outer catch absorbs it
                        // and the frames already collected are returned.
                        byte meta = data[index++];
                        byte coded = data[index++];
                        int fSize;
                        if ((meta & 0x80) > 0) {
                            // With the high bit set, the two bytes form a big-endian length. For
                            // example, type byte 0x85 followed by 0x01 0x2C gives (0x01 << 8) |
                            // 0x2C = 300 payload bytes.
                            fSize = ((coded & 0xFF) << 8) | (data[index] & 0xFF);
                            index += 1;
                        } else {
                            fSize = coded & 0xFF;
                        }
                        // A zero length ends the loop. A final frame whose declared length runs
                        // past the data is dropped rather than copied short.
                        if (fSize <= 0) {
                            break;
                        }
                        if ((index + fSize) > len) {
                            break;
                        }
                        // The stored frame keeps the type byte but not the length bytes, so it is
                        // one byte longer than its payload; encodeOpusFrame adds the length field
                        // back.
                        byte[] frame = new byte[fSize + 1];
                        frame[0] = meta;
                        System.arraycopy(data, index, frame, 1, fSize);
                        frames.put(frameIndex++, frame);
                        index += fSize;
                        if (index >= len) {
                            break;
                        }
                    }
                } else if (codec == CODEC_NARROW) {
                    while (true) {
                        // The frame size comes from CodecManager based on the frame's first byte.
                        // That byte belongs to the frame, so the copy starts at index, not after
                        // it.
                        int fSize = CodecManager.getInstance().getAmrFrameSize(data[index]);
                        if (fSize <= 0) {
                            break;
                        }
                        if ((index + fSize) > len) {
                            break;
                        }
                        byte[] frame = new byte[fSize];
                        System.arraycopy(data, index, frame, 0, fSize);
                        frames.put(frameIndex++, frame);
                        index += fSize;
                        if (index >= len) {
                            break;
                        }
                    }
                } else if (isFrameCodec(codec)) {
                    // A fixed chunk size of 6 or 8 bytes. A trailing remainder shorter than one
                    // chunk is dropped; for example, 20 bytes at size 6 give three frames and two
                    // leftover bytes.
                    int fSize = getFrameMs(qrCodeType(codec));
                    while (fSize > 0) {
                        if ((index + fSize) > len) {
                            break;
                        }
                        byte[] frame = new byte[fSize];
                        System.arraycopy(data, index, frame, 0, fSize);
                        frames.put(frameIndex++, frame);
                        index += fSize;
                        if (index >= len) {
                            break;
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frames;
    }

    /**
     * Splits a full payload into its codec and frames. It returns null only for null input or
     * input shorter than the header. A header with no body still yields an EncodedFrames, but with
     * null frames rather than an empty array.
     */
    public static EncodedFrames decodeFrame(byte[] raw) {
        if (raw == null) {
            return null;
        }
        if (raw.length < headerLength()) {
            return null;
        }
        byte[] header = new byte[headerLength()];
        System.arraycopy(raw, 0, header, 0, header.length);
        int codec = detectCodec(header);
        int len = raw.length - headerLength();
        if (len > 0) {
            byte[] body = new byte[len];
            System.arraycopy(raw, header.length, body, 0, body.length);
            SparseArray<byte[]> frames = splitFrames(codec, body);
            return new EncodedFrames(codec, frames);
        }
        return new EncodedFrames(codec, null);
    }

    /**
     * Decodes a header-less body into one PCM buffer. It returns null when no frame can be cut or
     * when any exception escapes the decode loop, after printing its stack trace.
     */
    public static PcmData decodeToPcm(int codec, byte[] body) {
        try {
            SparseArray<byte[]> frames = splitFrames(codec, body);
            if (frames.size() > 0) {
                // Only CODEC_WIDE decodes at 48000 Hz. The AMR and frame-codec paths both use 8000
                // Hz, so pcmFrame is 960 or 160 samples.
                int sampleRate = isWideband(codec) ? SAMPLE_RATE_WIDE : SAMPLE_RATE_NARROW;
                int frameCount = frames.size();
                if (frameCount > 0) {
                    // samples per 20 ms frame
                    int pcmFrame = sampleRate / 50;
                    // The output is sized for every frame at full length. Frames that decode to
                    // fewer samples, or to none, leave zeros at the end of the buffer instead of
                    // shrinking it.
                    short[] pcm = new short[pcmFrame * frameCount];
                    short[] pcmBuf = new short[pcmFrame];
                    // At most one decoder is created per call, chosen by codec. CODEC_NARROW uses
                    // CodecManager's shared AMR decode and needs no handle, and any other codec
                    // decodes nothing.
                    CodecManager.OpusDecoderHandle dec = isWideband(codec) ? CodecManager.getInstance().createOpusDecoder(sampleRate, 0) : null;
                    CodecManager.Codec2Handle c2 = isFrameCodec(codec) ? CodecManager.getInstance().createCodec2(qrCodeType(codec)) : null;
                    int out = 0;
                    try {
                    // Keys were assigned 0 to size-1 by splitFrames, so reading by loop index
                    // visits every frame in order.
                    for (int f = 0, key = 0; f < frameCount; f++, key++) {
                        // Clearing the scratch buffer means a path that copies a full pcmFrame
                        // never carries samples over from the previous frame.
                        Arrays.fill(pcmBuf, (short) 0);
                        byte[] frame = frames.get(key);
                        int decoded = 0;
                        if (frame != null && frame.length > 0) {
                            if (dec != null) {
                                int ret = dec.decode(frame, frame.length, pcmBuf, pcmBuf.length);
                                // A negative return from the decoder counts as zero samples, so
                                // that frame adds nothing to the output.
                                decoded = Math.max(ret, 0);
                            } else if (c2 != null) {
                                c2.decode(pcmBuf, frame);
                                decoded = pcmFrame;
                            } else if (codec == CODEC_NARROW) {
                                CodecManager.getInstance().decodeAmr(frame, pcmBuf);
                                decoded = pcmFrame;
                            }
                            if (decoded > 0) {
                                System.arraycopy(pcmBuf, 0, pcm, out, decoded);
                                out += decoded;
                            }
                        }
                    }
                    } finally {
                    // Runs even when a decode throws, so native decoder handles are released
                    // before the outer catch turns the failure into a null result.
                    if (dec != null) dec.close();
                    if (c2 != null) c2.close();
                    }
                    return new PcmData(pcm, sampleRate);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The same as decodeFrame followed by decodeToPcm on the body. It returns null for null input,
     * short input or a header with no body.
     */
    public static PcmData decodeFramePcm(byte[] raw) {
        if (raw == null || raw.length < headerLength()) {
            return null;
        }
        byte[] header = new byte[headerLength()];
        System.arraycopy(raw, 0, header, 0, header.length);
        int codec = detectCodec(header);
        int len = raw.length - headerLength();
        if (len > 0) {
            byte[] body = new byte[len];
            System.arraycopy(raw, header.length, body, 0, body.length);
            return decodeToPcm(codec, body);
        }
        return null;
    }

    /**
     * Inverse of the CODEC_WIDE split: frame holds the type byte plus len-1 payload bytes, and the
     * output reinserts a one- or two-byte length after the type byte. For example, a 301-byte
     * frame with type byte 0x85 has length 300 = 0x012C and gives 0x85 0x01 0x2C followed by the
     * payload, 303 bytes in all.
     */
    public static byte[] encodeOpusFrame(byte[] frame, int len) {
        len = len - 1;
        short fSize = (short) len;
        byte meta = frame[0];
        int coded = meta & 0x80;
        int offset = (coded > 0) ? 2 : 1;
        byte[] out = new byte[len + offset + 1];
        out[0] = meta;
        if (coded > 0) {
            out[1] = (byte) ((fSize >> 8) & 0xFF);
            out[2] = (byte) (fSize & 0xFF);
        } else {
            out[1] = (byte) (fSize & 0xFF);
        }
        System.arraycopy(frame, 1, out, offset + 1, len);
        return out;
    }

    /**
     * The JSON builders below write the content object for the new mapping path. Numeric sizes and
     * coordinates are stored as strings, and the matching jsonTo* readers parse them back.
     */
    public static JsonObject imageToJson(@NotNull ImageMessage image) {
        JsonObject val = new JsonObject();
        val.addProperty("url", image.getUrl());
        return val;
    }

    public static JsonObject videoToJson(@NotNull VideoMessage video) {
        JsonObject val = new JsonObject();
        val.addProperty("url", video.getFileUrl());
        val.addProperty("thumb", video.getFirstFrameUrl());
        val.addProperty("name", video.getFileName());
        val.addProperty("size", "" + video.getFileSize());
        return val;
    }

    public static JsonObject locationToJson(@NotNull LocationMessage msg) {
        JsonObject val = new JsonObject();
        val.addProperty("url", msg.getUrl());
        val.addProperty("latitude", "" + msg.getLatitude());
        val.addProperty("longitude", "" + msg.getLongitude());
        // Location type 0 is written as gcj02 and any other value as "unknown", which
        // jsonToLocation later reads back as -1.
        val.addProperty("type", (msg.getLocationType() == 0) ? COORD_TYPE_GCJ02 : "unknown");
        val.addProperty("name", msg.getLocationName());
        val.addProperty("address", msg.getLocationAddress());
        return val;
    }

    public static JsonObject qrToJson(@NotNull ShareQRMessage qr) {
        JsonObject val = new JsonObject();
        val.addProperty("url", qr.getUrl());
        val.addProperty("name", qr.getQrName());
        val.addProperty("desc", qr.getQrDesc());
        val.addProperty("session_id", "" + qr.getQrPeerId());
        val.addProperty("session_type", "" + qr.getQrSessionType());
        return val;
    }

    public static JsonObject fileToJson(@NotNull FileMessage file) {
        JsonObject val = new JsonObject();
        val.addProperty("url", file.getFileUrl());
        // For files, the "thumb" field carries getUrl rather than a separate thumbnail getter;
        // jsonToFile passes it back to the FileMessage constructor.
        val.addProperty("thumb", file.getUrl());
        val.addProperty("name", file.getFileName());
        val.addProperty("size", "" + file.getFileSize());
        return val;
    }

    /**
     * Produces the nested form that parseContentJson's type_url branch expects. Its four fields
     * are required there: a missing one throws, and parseContentJson absorbs the exception.
     */
    public static String urlToJson(UrlMessage urlMessage) {
        JsonObject val = new JsonObject();
        val.addProperty("url", urlMessage.getWebUrl());
        val.addProperty("title", urlMessage.getTitle());
        val.addProperty("intro", urlMessage.getIntro());
        val.addProperty("image_url", urlMessage.getUrl());

        JsonObject url_content = new JsonObject();
        url_content.addProperty(KEY_MESSAGE_TYPE, KEY_TYPE_URL);
        url_content.add(KEY_URL_CONTENT, val);

        JsonObject val_obj = new JsonObject();
        val_obj.addProperty("service_type", SERVICE_MESSAGE);
        val_obj.add("content", url_content);
        return val_obj.toString();
    }

    /**
     * The outer envelope for every new-path label. parseContentJson accepts "service_type" as one
     * of its three service-type keys and reads "content" as an object.
     */
    public static String wrapContent(@NotNull String type, @NotNull JsonObject content) {
        JsonObject val = new JsonObject();
        val.addProperty("service_type", type);
        val.add("content", content);
        return val.toString();
    }

    /**
     * The jsonTo* readers reverse the *ToJson builders. Fields read through JsonHelper fall back
     * to "" or 0, while fields read with get() throw when absent, and parseContentJson catches
     * that.
     */
    public static ImageMessage jsonToImage(@NotNull JsonObject val) {
        return ImageMessage.buildFromUrl(JsonHelper.getSafeString(val, "url", ""));
    }

    public static VideoMessage jsonToVideo(@NotNull JsonObject val) {
        VideoMessage video = new VideoMessage(JsonHelper.getSafeString(val, "thumb", ""));
        video.setRemoteVideo(JsonHelper.getSafeString(val, "url", ""),
                JsonHelper.getSafeString(val, "name", ""),
                JsonHelper.getSafeLong(val, "size", 0));
        return video;
    }

    public static FileMessage jsonToFile(@NotNull JsonObject val) {
        FileMessage file = new FileMessage(JsonHelper.getSafeString(val, "thumb", ""));
        file.setRemoteFile(JsonHelper.getSafeString(val, "url", ""),
                JsonHelper.getSafeString(val, "name", ""),
                JsonHelper.getSafeLong(val, "size", 0));
        return file;
    }

    public static LocationMessage jsonToLocation(@NotNull JsonObject val) {
        LocationMessage msg = new LocationMessage(
                Double.parseDouble(val.get(KEY_LATITUDE).getAsString()),
                Double.parseDouble(val.get(KEY_LONGITUDE).getAsString()));
        // Both the coordinates and "type" are required here. A case-insensitive gcj02 gives
        // location type 0; any other text gives -1.
        msg.setLocationType(COORD_TYPE_GCJ02.equalsIgnoreCase(val.get("type").getAsString()) ? 0 : -1);
        msg.setUrl(JsonHelper.getSafeString(val, "url", ""));
        msg.setLocationName(JsonHelper.getSafeString(val, KEY_NAME, ""));
        msg.setLocationAddress(JsonHelper.getSafeString(val, "address", ""));
        return msg;
    }

    public static ShareQRMessage jsonToQr(@NotNull JsonObject val) {
        // session_id and session_type are required and must parse as long and int; a missing name
        // or description falls back to "".
        ShareQRMessage msg = new ShareQRMessage(val.get("session_id").getAsLong(), val.get("session_type").getAsInt());
        msg.setUrl(JsonHelper.getSafeString(val, "url", ""));
        msg.setQrName(JsonHelper.getSafeString(val, KEY_NAME, ""));
        msg.setQrDesc(JsonHelper.getSafeString(val, "desc", ""));
        return msg;
    }


    /**
     * Parses service-type JSON into a display type and the Gson JSON of the matching message
     * object. The service type is taken from the first key present among "servicetype",
     * "serviceType" and "service_type". Unrecognised types keep type 99 with the raw input as
     * data.
     */
    public static ContentMessage parseContentJson(String content) {
        String data = content;
        int type = 99;
        try {
            JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
            String serviceType = "";
            String contentData = "";
            JsonObject jsonContent = null;
            if (jsonObject.has("servicetype")) {
                serviceType = jsonObject.get("servicetype").getAsString();
            } else if (jsonObject.has(KEY_SERVICE_TYPE)) {
                serviceType = jsonObject.get(KEY_SERVICE_TYPE).getAsString();
            } else if (jsonObject.has("service_type")) {
                serviceType = jsonObject.get("service_type").getAsString();
            }
            // An object content is kept both as a JsonObject and as its text. A primitive content
            // is kept only as text, which leaves jsonContent null and so skips the image, video,
            // file, location and QR branches below.
            if (jsonObject.has("content")) {
                if (jsonObject.get("content").isJsonObject()) {
                    jsonContent = jsonObject.get("content").getAsJsonObject();
                    contentData = jsonContent.toString();
                } else {
                    contentData = jsonObject.get("content").getAsString();
                }
            }
            if (SERVICE_ORDER.equalsIgnoreCase(serviceType)) {
                type = 12;
                // Order and business messages are built from the whole raw JSON, while alarm-sos
                // is built from the content text only.
                data = new Gson().toJson(TaxiMessage.buildFromContent(data));
            } else if (SERVICE_BUSINESS.equalsIgnoreCase(serviceType)) {
                type = 13;
                data = new Gson().toJson(ServiceMessage.buildFromContent(data));
            } else if (SERVICE_ALARM_SOS.equalsIgnoreCase(serviceType)) {
                type = 16;
                data = new Gson().toJson(SOSMessage.buildFromContent(contentData));
            } else if (SERVICE_MEMBER_CHANGE.equalsIgnoreCase(serviceType)) {
                String desc = "";
                JsonObject detail = new JsonParser().parse(contentData).getAsJsonObject();
                // Names are kept as the JSON array text. For example, nicks A and B with action
                // "kick" give the system text ["A","B"]_kick and type 15; "exit" and "join"
                // instead give a member-change message with code 2 or 1.
                String memberName = detail.get("member_nicks").getAsJsonArray().toString();
                String action = detail.get("action").getAsString();
                if ("exit".equalsIgnoreCase(action)) {
                    desc = memberName;
                    type = 17;
                    MemberChangeMessage changeMessage = new MemberChangeMessage(2);
                    changeMessage.setName(desc);
                    data = new Gson().toJson(changeMessage);
                } else if ("join".equalsIgnoreCase(action)) {
                    desc = memberName;
                    type = 17;
                    MemberChangeMessage changeMessage = new MemberChangeMessage(1);
                    changeMessage.setName(desc);
                    data = new Gson().toJson(changeMessage);
                } else {
                    desc = memberName + "_" + action;
                    type = 15;
                    SystemMessage message = new SystemMessage(desc);
                    data = new Gson().toJson(message);
                }
            } else if (SERVICE_MESSAGE.equalsIgnoreCase(serviceType)) {
                JsonObject msg = new JsonParser().parse(contentData).getAsJsonObject();
                // The message_type field is required. A value other than type_url or type_file
                // leaves type 99 with the raw input.
                String message_type = msg.get(KEY_MESSAGE_TYPE).getAsString();
                if (KEY_TYPE_URL.equalsIgnoreCase(message_type)) {
                    type = 18;
                    JsonObject url_content = msg.getAsJsonObject(KEY_URL_CONTENT);
                    UrlMessage url_message = new UrlMessage(url_content.get("image_url").getAsString());
                    url_message.setWebRes(url_content.get("url").getAsString(), url_content.get("title").getAsString(), url_content.get("intro").getAsString());
                    data = new Gson().toJson(url_message);
                } else if (TYPE_FILE.equalsIgnoreCase(message_type)) {
                    type = 4;
                    JsonObject file_content = msg.getAsJsonObject(KEY_FILE_CONTENT);
                    // Field names match fileToMessageJson: suffix_url becomes the FileMessage URL,
                    // and url, name and size become the remote file.
                    FileMessage file_message = new FileMessage(file_content.get("suffix_url").getAsString());
                    file_message.setRemoteFile(file_content.get("url").getAsString(), file_content.get("name").getAsString(), file_content.get("size").getAsLong());
                    data = new Gson().toJson(file_message);
                }
            } else if (SERVICE_BYPASS.equalsIgnoreCase(serviceType)) {
                // Content here is usually a string, because switchToJson stores the switch data as
                // a string property, so the text branch above supplies contentData.
                data = new Gson().toJson(new SwitchMessage(contentData));
                type = 11;
            } else if (SERVICE_IMAGE.equalsIgnoreCase(serviceType) && jsonContent != null) {
                data = new Gson().toJson(jsonToImage(jsonContent));
                type = 2;
            } else if (SERVICE_VIDEO.equalsIgnoreCase(serviceType) && jsonContent != null) {
                data = new Gson().toJson(jsonToVideo(jsonContent));
                type = 5;
            } else if (SERVICE_FILE.equalsIgnoreCase(serviceType) && jsonContent != null) {
                data = new Gson().toJson(jsonToFile(jsonContent));
                type = 4;
            } else if (SERVICE_LOCATION.equalsIgnoreCase(serviceType) && jsonContent != null) {
                data = new Gson().toJson(jsonToLocation(jsonContent));
                type = 3;
            } else if (SERVICE_QRCODE.equalsIgnoreCase(serviceType) && jsonContent != null) {
                data = new Gson().toJson(jsonToQr(jsonContent));
                type = 6;
            } else if (SERVICE_POKE.equalsIgnoreCase(serviceType)) {
                data = new Gson().toJson(createCommand(1));
                type = 8;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return new ContentMessage(type, data);
    }

    /**
     * Maps a display type to the message type that buildMessageFromData switches on: 9 gives 3
     * (push-to-talk), 10 gives 2 (audio), 11 gives 4 (extras), 14 gives 6 (revocation), and 12, 13
     * and 18 give 5 (JSON content). Everything else, text and unknown included, gives 1.
     */
    public static int displayTypeToMsgType(int type) {
        int msgType = 1;
        switch (type) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                // Media and command types become JSON-content messages only under the new mapping,
                // matching buildMsgData's use of JSON labels. Otherwise they stay type 1, whose
                // encrypted wrapped summary parseContentString reads.
                if (useNewDisplayMapping) {
                    msgType = 5;
                }
                break;
            case 9:
                msgType = 3;
                break;
            case 10:
                msgType = 2;
                break;
            case 11:
                msgType = 4;
                break;
            case 12:
            case 13:
            case 18:
                msgType = 5;
                break;
            case 14:
                msgType = 6;
        }
        return msgType;
    }

    /**
     * Parses an encrypted summary string. Decryption comes first, so an empty result means plain
     * empty text. Wrapped text defaults to an image, and its query can turn it into a location,
     * video, file or QR message, checked in that order. The command wrapper gives a command, and
     * anything else is text.
     */
    public static ContentMessage parseContentString(String content) {
        int type = 99;
        String data = decryptText(content);
        try {
            if (TextUtils.isEmpty(data)) {
                type = 1;
            } else if (data.startsWith(WRAP_PREFIX) && data.endsWith(WRAP_SUFFIX)) {
                type = 2;
                String body = data.substring(WRAP_PREFIX.length());
                // The URL ends at the first occurrence of WRAP_SUFFIX, and anything after the
                // first '?' is treated as the query.
                String url = body.substring(0, body.indexOf(WRAP_SUFFIX));
                int index = url.indexOf('?');
                data = new Gson().toJson(ImageMessage.buildFromUrl(url));
                if (index >= 0 && index < url.length()) {
                    String pure_url = url.substring(0, index);
                    // Once a query exists, the image is rebuilt from the URL without it. Media
                    // types then use that bare URL as their own URL.
                    data = new Gson().toJson(ImageMessage.buildFromUrl(pure_url));
                    String query = url.substring(index + 1);
                    if (!TextUtils.isEmpty(query)) {
                        Pattern pattern = Pattern.compile("&");
                        String[] params = pattern.split(query);
                        if (params.length > 0) {
                            double latitude = 0;
                            double longitude = 0;
                            String name = "";
                            String address = "";
                            int locationType = 0;
                            String fileUrl = "";
                            long fileSize = 0;
                            String fileName = "";
                            int qrSessionType = 2;
                            long qrPeerId = 0;
                            String qrDesc = "";
                            String qrName = "";
                            boolean isLocation = false;
                            boolean isVideo = false;
                            boolean isFile = false;
                            boolean isQrCode = false;
                            for (String param : params) {
                                if (param.length() > 0) {
                                    // Each parameter splits at its first '='. Parameters with no
                                    // '=' or an empty key are ignored, and keys match
                                    // case-insensitively.
                                    int pos = param.indexOf('=');
                                    if (pos > 0) {
                                        String key = param.substring(0, pos);
                                        String value = param.substring(pos + 1);
                                        if (KEY_SERVICE_TYPE.equalsIgnoreCase(key)) {
                                            if (SERVICE_LOCATION.equalsIgnoreCase(value)) {
                                                isLocation = true;
                                            } else if (SERVICE_VIDEO.equalsIgnoreCase(value)) {
                                                isVideo = true;
                                            } else if (SERVICE_FILE.equalsIgnoreCase(value)) {
                                                isFile = true;
                                            } else if (SERVICE_QRCODE.equalsIgnoreCase(value)) {
                                                isQrCode = true;
                                            }
                                        } else if (KEY_LOCATION_TYPE.equalsIgnoreCase(key)) {
                                            if (!COORD_TYPE_GCJ02.equalsIgnoreCase(value)) {
                                                locationType = -1;
                                            }
                                        } else if (KEY_LATITUDE.equalsIgnoreCase(key)) {
                                            // Numeric values are parsed without a fallback, so a
                                            // malformed number throws. The outer catch then sets
                                            // type 99 while data keeps the image JSON already
                                            // built.
                                            latitude = Double.parseDouble(value);
                                        } else if (KEY_LONGITUDE.equalsIgnoreCase(key)) {
                                            longitude = Double.parseDouble(value);
                                        } else if (KEY_NAME.equalsIgnoreCase(key)) {
                                            // Text values are run through StringCodec.decode,
                                            // matching the StringCodec.encode applied by the query
                                            // builders. URLs and numbers are taken as they appear.
                                            name = StringCodec.decode(value);
                                        } else if (KEY_ADDRESS.equalsIgnoreCase(key)) {
                                            address = StringCodec.decode(value);
                                        } else if (KEY_FILE_URL.equalsIgnoreCase(key)) {
                                            fileUrl = value;
                                        } else if (KEY_FILE_SIZE.equalsIgnoreCase(key)) {
                                            fileSize = Long.parseLong(value);
                                        } else if (KEY_FILE_NAME.equalsIgnoreCase(key)) {
                                            fileName = StringCodec.decode(value);
                                        } else if (KEY_QR_SESSION_TYPE.equalsIgnoreCase(key)) {
                                            qrSessionType = Integer.parseInt(value);
                                        } else if (KEY_QR_PEER_ID.equalsIgnoreCase(key)) {
                                            qrPeerId = Long.parseLong(value);
                                        } else if (KEY_QR_NAME.equalsIgnoreCase(key)) {
                                            qrName = StringCodec.decode(value);
                                        } else if (KEY_QR_DESC.equalsIgnoreCase(key)) {
                                            qrDesc = StringCodec.decode(value);
                                        }
                                    }
                                }
                            }
                            // When several serviceType flags are set, the first in this order
                            // wins. For example, serviceType=file with fileSize=12 and no fileName
                            // gives a FileMessage of size 12, an empty name and type 4.
                            if (isLocation) {
                                LocationMessage locationMessage = new LocationMessage(latitude, longitude);
                                locationMessage.setUrl(pure_url);
                                locationMessage.setLocationType(locationType);
                                locationMessage.setLocationName(name);
                                locationMessage.setLocationAddress(address);
                                data = new Gson().toJson(locationMessage);
                                type = 3;
                            } else if (isVideo) {
                                VideoMessage videoMessage = new VideoMessage(pure_url);
                                videoMessage.setRemoteVideo(fileUrl, fileName, fileSize);
                                data = new Gson().toJson(videoMessage);
                                type = 5;
                            } else if (isFile) {
                                FileMessage videoMessage = new FileMessage(pure_url);
                                videoMessage.setRemoteFile(fileUrl, fileName, fileSize);
                                data = new Gson().toJson(videoMessage);
                                type = 4;
                            } else if (isQrCode) {
                                ShareQRMessage shareQRMessage = new ShareQRMessage(qrPeerId, qrSessionType);
                                shareQRMessage.setUrl(pure_url);
                                shareQRMessage.setQrName(qrName);
                                shareQRMessage.setQrDesc(qrDesc);
                                data = new Gson().toJson(shareQRMessage);
                                type = 6;
                            }
                        }
                    }
                }
            } else if (data.startsWith(COMMAND_PREFIX) && data.endsWith(COMMAND_SUFFIX)) {
                String body = data.substring(COMMAND_PREFIX.length());
                // Only COMMAND_BODY_ONE becomes a command, with type 8. Any other body between the
                // markers stays type 99, with the decrypted text as data.
                if (COMMAND_BODY_ONE.equalsIgnoreCase(body.substring(0, body.indexOf(COMMAND_SUFFIX)))) {
                    type = 8;
                    data = new Gson().toJson(new CommandMessage(1));
                }
            } else {
                type = 1;
            }
        } catch (Exception ex) {
            type = 99;
        }
        // Text results are wrapped last so that every path that sets type 1, including empty
        // input, yields TextMessage JSON.
        if (type == 1) {
            data = new Gson().toJson(new TextMessage(TextUtils.isEmpty(data) ? "" : data));
        }
        return new ContentMessage(type, data);
    }

    /**
     * Starting state for an outgoing push-to-talk message: MARKER_MAX as marker, zero counters and
     * CODEC_WIDE as codec type.
     */
    public static PttMessage createPttMessage() {
        PttMessage msg = new PttMessage();
        msg.setMarker(MARKER_MAX);
        msg.setSeq(0);
        msg.setPackageSeq(0);
        msg.setFrameCount(0);
        msg.setMonitor(0);
        msg.setCodecType(CODEC_WIDE);
        return msg;
    }

    /**
     * Wraps raw bytes with an empty name. buildAudioMessage reads the bytes back from getNameValue
     * and a remote path from getName.
     */
    public static MessageProtos.MessageContainerImpl buildBinaryData(byte[] data) {
        ByteString bs = ByteString.copyFrom(data);
        return MessageProtos.MessageContainerImpl.newBuilder()
                .setName("")
                .setNameValue(bs)
                .build();
    }

    /**
     * Carries the frame count and optional bytes in a nested record, with marker, sequence,
     * package sequence and source in the outer one. No fifth value is written, so the monitor that
     * buildPttMessage reads falls back to 0 when absent.
     */
    public static MessageProtos.Details buildPttData(PttMessage value, byte[] data) {
        int len = (data == null) ? 0 : data.length;
        MessageProtos.Detail2.DetailBuilder detailBuilder = MessageProtos.Detail2.newBuilder().setValue(value.getFrameCount());
        if (len > 0) {
            ByteString bs = ByteString.copyFrom(data);
            detailBuilder.setData(bs);
        }
        MessageProtos.Detail2 msgDe = detailBuilder.build();
        MessageProtos.Details data3 = MessageProtos.Details.newBuilder()
                .setFirstValue(value.getMarker())
                .setSecondValue(value.getSeq())
                .setThirdValue(value.getPackageSeq())
                .setFourthValue(value.getSource())
                .setDetail3(msgDe)
                .build();
        return data3;
    }

    /**
     * Order matters: msg must already hold its session id, session type and sender, because the
     * local storage path is built from them before any bytes are written.
     */
    public static AudioMessage buildAudioMessage(Message2 msg, MessageProtos.MessageContainerImpl container) {
        AudioMessage message = new AudioMessage();
        String sessionKey = SessionKeyBuilder.getSessionKey(msg.getSessionId(), msg.getSessionType());
        String store = DatabaseManager.getInstance().getUserStorage().createPttPath(sessionKey, msg.getFromClientId());
        message.setLocalPath(store);
        if (container.hasName()) {
            String remote_path = container.getName();
            message.setRemotePath(remote_path);
            int duration = 1;
            try {
                if (!TextUtils.isEmpty(remote_path)) {
                    // For example, "path?duration=7" splits into two parts and gives 7 seconds.
                    // Without the query, or with the query appearing twice, the part count is not
                    // 2 and the default of 1 second stays.
                    String[] codeAndTimeInfo = remote_path.split(DURATION_QUERY);
                    if (codeAndTimeInfo.length == 2) {
                        duration = Integer.parseInt(codeAndTimeInfo[1]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            message.setTime(duration * 1000);
        }
        byte[] content = container.getNameValue().toByteArray();
        // More than 10 bytes means a 4-byte duration, a 6-byte header and at least one body byte.
        // Shorter content writes nothing and keeps any duration taken from the name.
        if (content.length > 10) {
            int len = content.length;
            byte[] time = new byte[4];
            byte[] data = new byte[len - 4];
            byte[] header = new byte[headerLength()];
            System.arraycopy(content, 0, time, 0, time.length);
            // The written data keeps the codec header at its start, which is the header-first
            // layout that decodeFrame and decodeFramePcm read. The header copy is only used to
            // detect the codec.
            System.arraycopy(content, 4, data, 0, data.length);
            System.arraycopy(content, 4, header, 0, header.length);
            int duration = CommonUtils.bytesToInt(time) * 1000;
            // The seconds prefix is scaled to milliseconds. A zero or negative prefix is raised to
            // 1 ms, so the duration is never below 1.
            duration = Math.max(duration, 1);
            int codec = detectCodec(header);
            FileUtils.writeBytes(data, store, false);
            message.setTime(duration);
            message.setCodecType(codec);
        }
        return message;
    }

    public static String locationInfoToJson(@NotNull LocationInfo locationInfo) {
        // Any exception while building the JSON yields "" instead, the same value
        // createMessageWithLocation stores when no location is given.
        try {
            JsonObject val = new JsonObject();
            val.addProperty("latitude", locationInfo.getLatitude());
            val.addProperty("longitude", locationInfo.getLongitude());
            val.addProperty("address", locationInfo.getAddress());
            val.addProperty("time", locationInfo.getTime());
            return val.toString();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * All four fields are required. A missing or mistyped one, or unparsable text, gives null, as
     * does empty input.
     */
    public static LocationInfo parseLocationInfo(String content) {
        LocationInfo locationInfo = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonObject val = new JsonParser().parse(content).getAsJsonObject();
                locationInfo = new LocationInfo();
                locationInfo.setLatitude(val.get("latitude").getAsDouble());
                locationInfo.setLongitude(val.get("longitude").getAsDouble());
                locationInfo.setAddress(val.get("address").getAsString());
                locationInfo.setTime(val.get("time").getAsLong());
            } catch (Exception ex) {
                locationInfo = null;
            }
        }
        return locationInfo;
    }

    /**
     * Reads the optional fields with fallbacks: package sequence 0, source 5 and monitor 0. The
     * codec type, completion flag and payload are set only when the nested detail exists.
     */
    public static PttMessage buildPttMessage(Message2 msg, MessageProtos.Details data) {
        PttMessage ptt = new PttMessage();
        ptt.setMarker(data.getFirstValue());
        ptt.setSeq(data.getSecondValue());
        ptt.setPackageSeq(data.hasThirdValue() ? data.getThirdValue() : 0);
        ptt.setSource(data.hasFourthValue() ? data.getFourthValue() : 5);
        ptt.setMonitor(data.hasFifthValue() ? data.getFifthValue() : 0);
        if (data.hasDetail3()) {
            ptt.setCodecType(CODEC_WIDE);
            MessageProtos.Detail2 c2 = data.getDetail3();
            if (c2.hasCount14()) {
                int frameCount = c2.getCount21();
                ptt.setFrameCount(frameCount);
                // Duration is frames times 20 ms; for example, 50 frames give 1000.
                ptt.setTime(frameCount * 20);
            }
            int marker = data.getFirstValue();
            // Markers 2 and 3 mark the stream as completed. Any other value, MARKER_MAX included,
            // leaves it open.
            if (marker == 3 || marker == 2) {
                ptt.setCompleted(true);
            } else {
                ptt.setCompleted(false);
            }
            // Payload bytes go into msg rather than the PttMessage, and only for non-MARKER_MAX
            // records that carry data.
            if (MARKER_MAX != marker && c2.hasData()) {
                byte[] content = c2.getData().toByteArray();
                msg.setBytes(content);
            }
        }
        return ptt;
    }

    /**
     * Delegates to buildMsgDataFromMessage when the new mapping is on. Otherwise media and command
     * contents go out as encrypted wrapped strings in the summary, which parseContentString
     * decodes on the receiving side.
     */
    public static MessageProtos.Detail buildMsgData(Message2 msg) {
        if (useNewDisplayMapping) {
            return buildMsgDataFromMessage(msg);
        }
        MessageProtos.Detail.Builder builder = MessageProtos.Detail
                .newBuilder()
                .setFlagsValue(msg.getFromClientId())
                .setDuration(msg.getSessionId())
                .setSequence(msg.getSessionType())
                .setCount(msg.getMessageId())
                .setPriority(msg.getMessageType())
                .setTimestamp(msg.getCreatedTime())
                .setVersion(msg.getAutoReply());
        ContentMessage contentMessage = ContentMessage.parseContent(msg.getContent());
        switch (contentMessage.getDisplayType()) {
            case 1:
                builder.setSummary(encodeText(contentMessage.getText()));
                break;
            case 2:
                builder.setSummary(encodeImage(contentMessage.getImageMessage()));
                break;
            case 4:
                builder.setSummary(encodeFileContent(contentMessage.getFileMessage()));
                break;
            case 5:
                builder.setSummary(encodeVideo(contentMessage.getVideoMessage()));
                break;
            case 3:
                builder.setSummary(encodeLocationContent(contentMessage.getLocationMessage()));
                break;
            case 6:
                builder.setSummary(encodeQr(contentMessage.getShareQRMessage()));
                break;
            case 8:
                builder.setSummary(encodeCommand(contentMessage.getCommandMessage()));
                break;
            case 9:
                // Push-to-talk and audio contents carry their binary payload from msg.getBytes,
                // not from the content string.
                MessageProtos.Details pttData = buildPttData(contentMessage.getPttMessage(), msg.getBytes());
                builder.setDetailsValue(pttData);
                break;
            case 10:
                builder.setLocation(buildBinaryData(msg.getBytes()));
                break;
            case 11:
                MessageProtos.Extras data = switchToData(contentMessage.getSwitchMessage());
                builder.setReferenceValue(data);
                break;
            case 14:
                builder.setFlags(contentMessage.getRevocationMessage().getRevocationMsgId());
                break;
            case 18:
                builder.setLabel(urlToJson(contentMessage.getUrlMessage()));
                break;
        }
        return builder.build();
    }

    /**
     * The new mapping. It shares the header fields and the text, push-to-talk, audio, switch,
     * revocation and URL cases with buildMsgData, but media and poke go out as JSON labels built
     * by wrapContent, which parseContentJson reads.
     */
    public static MessageProtos.Detail buildMsgDataFromMessage(Message2 msg) {
        MessageProtos.Detail.Builder builder = MessageProtos.Detail
                .newBuilder()
                .setFlagsValue(msg.getFromClientId())
                .setDuration(msg.getSessionId())
                .setSequence(msg.getSessionType())
                .setCount(msg.getMessageId())
                .setPriority(msg.getMessageType())
                .setTimestamp(msg.getCreatedTime())
                .setVersion(msg.getAutoReply());
        ContentMessage contentMessage = ContentMessage.parseContent(msg.getContent());
        switch (contentMessage.getDisplayType()) {
            case 1:
                builder.setSummary(encodeText(contentMessage.getText()));
                break;
            case 2:
                builder.setLabel(wrapContent(SERVICE_IMAGE, imageToJson(contentMessage.getImageMessage())));
                break;
            case 4:
                builder.setLabel(wrapContent(SERVICE_FILE_TAG, fileToJson(contentMessage.getFileMessage())));
                break;
            case 5:
                builder.setLabel(wrapContent(SERVICE_VIDEO_TAG, videoToJson(contentMessage.getVideoMessage())));
                break;
            case 3:
                builder.setLabel(wrapContent(SERVICE_LOCATION_TAG, locationToJson(contentMessage.getLocationMessage())));
                break;
            case 6:
                builder.setLabel(wrapContent(SERVICE_QRCODE_TAG, qrToJson(contentMessage.getShareQRMessage())));
                break;
            case 8:
                // A poke label carries an empty content object; parseContentJson turns
                // SERVICE_POKE into CommandMessage 1 without reading the content.
                builder.setLabel(wrapContent(SERVICE_POKE, new JsonObject()));
                break;
            case 9:
                MessageProtos.Details pttData = buildPttData(contentMessage.getPttMessage(), msg.getBytes());
                builder.setDetailsValue(pttData);
                break;
            case 10:
                builder.setLocation(buildBinaryData(msg.getBytes()));
                break;
            case 11:
                MessageProtos.Extras data = switchToData(contentMessage.getSwitchMessage());
                builder.setReferenceValue(data);
                break;
            case 14:
                builder.setFlags(contentMessage.getRevocationMessage().getRevocationMsgId());
                break;
            case 18:
                builder.setLabel(urlToJson(contentMessage.getUrlMessage()));
                break;
        }
        return builder.build();
    }

    /**
     * Rebuilds a received message and fixes its local state fields. The sender and session must be
     * set before the content switch, because buildAudioMessage uses them for its storage path and
     * buildPttMessage writes payload bytes into this same message.
     */
    public static Message2 buildMessageFromData(int loginId, MessageProtos.Detail msg) {
        long currentTime = AppContext.getInstance().getTimeService().getCurrentTime();
        Message2 message = new Message2();
        message.setFromClientId(msg.getPriority());
        message.setSessionType(msg.getSessionType());
        // in one-to-one sessions the peer is the sender when the session id is our own login id
        if (message.getSessionType() == 1 || message.getSessionType() == 17) {
            if (msg.getSessionId() != loginId) {
                message.setSessionId(msg.getSessionId());
            } else {
                message.setSessionId(message.getFromClientId());
            }
        } else {
            message.setSessionId(msg.getSessionId());
        }
        message.setMessageId(msg.getAttempt());
        message.setMessageType(msg.getCode());
        message.setCreatedTime(msg.getCreatedTime());
        message.setUpdateTime(currentTime);
        message.setTag(0);
        message.setFromUserName(msg.hasEnabled() ? msg.getDescription() : "");
        message.setAutoReply(msg.hasDescription6() ? msg.getAutoReply() : 0);
        message.setSendStatus(2);
        message.setSendResultCode(0);
        message.setReadStatus(1);
        message.setStatus(1);
        message.setLocation("");
        // Message types other than those listed leave the content unset. Type 4 also leaves it
        // unset when the extras carry no value.
        switch (message.getMessageType()) {
            case 2:
                message.setContent(ContentMessage.build(buildAudioMessage(message, msg.getAudio())).toContent());
                break;
            case 3:
                message.setContent(ContentMessage.build(buildPttMessage(message, msg.getPtt())).toContent());
                break;
            case 1:
                message.setContent(parseContentString(msg.getText()).toContent());
                break;
            case 5:
                message.setContent(parseContentJson(msg.getContent()).toContent());
                break;
            case 6:
                message.setContent(ContentMessage.build(new RevocationMessage(msg.getRevocationMsgId())).toContent());
                break;
            case 4:
                MessageProtos.Extras val = msg.getExtras();
                if (val.hasValue()) {
                    message.setContent(parseContentJson(val.getValue()).toContent());
                }
                break;
            default:
                break;
        }
        return message;
    }

    /**
     * Placeholder text message with an empty body, sender 0 and a created time in whole seconds
     * from the device clock.
     */
    public static Message2 createEmptyMessage(long sessionId, int sessionType, int messageId) {
        long curUTCTime = System.currentTimeMillis() / 1000;
        Message2 message = new Message2();
        message.setFromClientId(0);
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMessageId(messageId);
        message.setMessageType(1);
        message.setCreatedTime(curUTCTime);
        message.setUpdateTime(curUTCTime);
        message.setTag(0);
        message.setAutoReply(0);
        message.setSendStatus(2);
        message.setSendResultCode(0);
        message.setReadStatus(2);
        message.setStatus(2);
        message.setContent(ContentMessage.build(new TextMessage("")).toContent());
        message.setLocation("");
        return message;
    }

    public static Message2 createMessage(long sessionId, int sessionType, int senderId, int messageId, ContentMessage contentMessage) {
        return createMessageWithLocation(sessionId, sessionType, senderId, messageId, contentMessage, null);
    }

    /**
     * The message type is derived from the content's display type. For example, a file content
     * gives 5 under the new mapping and 1 otherwise. The tag is a fresh random number, and the
     * location is stored as JSON or "".
     */
    public static Message2 createMessageWithLocation(long sessionId, int sessionType, int senderId, int messageId, ContentMessage contentMessage, LocationInfo locationInfo) {
        long curUTCTime = AppContext.getInstance().getTimeService().getCurrentTime();
        Message2 message = new Message2();
        message.setFromClientId(senderId);
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMessageId(messageId);
        message.setMessageType(displayTypeToMsgType(contentMessage.getDisplayType()));
        message.setCreatedTime(curUTCTime);
        message.setUpdateTime(curUTCTime);
        message.setTag(CommonUtils.randomNumber());
        message.setAutoReply(0);
        message.setSendStatus(1);
        message.setSendResultCode(0);
        message.setReadStatus(1);
        message.setStatus(1);
        message.setContent(contentMessage.toContent());
        message.setLocation(null == locationInfo ? "" : locationInfoToJson(locationInfo));
        return message;
    }

    public static MessageProtos.Extras switchToData(SwitchMessage message) {
        MessageProtos.Extras data = MessageProtos.Extras.newBuilder()
                .setValue(switchToJson(message))
                .build();
        return data;
    }

    public static CommandMessage createCommand(int command) {
        return new CommandMessage(command);
    }

    /**
     * Only command 1 has a body. Any other command encodes an empty body, which parseContentString
     * then leaves as type 99.
     */
    public static String commandBody(int command) {
        switch (command) {
            case 1:
                return COMMAND_BODY_ONE;
            default:
                return "";
        }
    }

    /**
     * Stores the switch data as a string property, so parseContentJson reads it through its text
     * branch and rebuilds a SwitchMessage from it.
     */
    public static String switchToJson(SwitchMessage message) {
        JsonObject db = new JsonObject();
        db.addProperty("service_type", MessageConverter.SERVICE_BYPASS);
        db.addProperty("content", message.getData());
        return db.toString();
    }

    /**
     * The encoders below build the plain wrapped or command string first and encrypt the whole of
     * it; parseContentString decrypts before checking the markers.
     */
    public static String encodeCommand(CommandMessage message) {
        StringBuilder content = new StringBuilder();
        content.append(COMMAND_PREFIX).append(commandBody(message.getCmdType())).append(COMMAND_SUFFIX);
        return encryptText(content.toString());
    }

    public static String encodeImage(ImageMessage message) {
        StringBuilder content = new StringBuilder();
        content.append(WRAP_PREFIX).append(message.getUrl()).append(WRAP_SUFFIX);
        return encryptText(content.toString());
    }

    public static String encodeVideo(VideoMessage message) {
        StringBuilder content = new StringBuilder();
        content.append(WRAP_PREFIX)
                .append(message.getUrl())
                .append(buildVideoQuery(message))
                .append(WRAP_SUFFIX);
        return encryptText(content.toString());
    }

    public static String encodeFileContent(FileMessage message) {
        StringBuilder content = new StringBuilder();
        content.append(WRAP_PREFIX)
                .append(message.getUrl())
                .append(buildFileQuery(message))
                .append(WRAP_SUFFIX);
        return encryptText(content.toString());
    }

    public static String encodeQr(ShareQRMessage message) {
        StringBuilder content = new StringBuilder();
        content.append(WRAP_PREFIX)
                .append(message.getUrl())
                .append(buildQrQuery(message))
                .append(WRAP_SUFFIX);
        return encryptText(content.toString());
    }

    public static String encodeText(String message) {
        return encryptText(message);
    }

    public static String encodeLocationContent(LocationMessage message) {
        StringBuilder content = new StringBuilder();
        content.append(WRAP_PREFIX)
                .append(message.getUrl())
                .append(buildLocationQuery(message))
                .append(WRAP_SUFFIX);
        return encryptText(content.toString());
    }

    /**
     * Both directions go through the SDK instance from SdkFactory, so every encoded summary
     * depends on it being set up before use.
     */
    public static String encryptText(String msg) {
        return SdkFactory.getInstance().encrypt(msg);
    }

    public static String decryptText(String msg) {
        return SdkFactory.getInstance().decrypt(msg);
    }

    /**
     * fileUrl and fileSize are written as given. fileName is StringCodec-encoded and left out when
     * empty, in which case the parser falls back to "".
     */
    public static String buildFileQuery(FileMessage message) {
        StringBuilder query = new StringBuilder();
        query.append(String.format("?%s=%s&%s=%s&%s=%s",
                KEY_SERVICE_TYPE, SERVICE_FILE,
                KEY_FILE_URL, message.getFileUrl(),
                KEY_FILE_SIZE, message.getFileSize()));
        query.append(TextUtils.isEmpty(message.getFileName()) ? "" : String.format("&%s=%s",
                KEY_FILE_NAME, StringCodec.encode(message.getFileName())));
        return query.toString();
    }

    public static String buildVideoQuery(VideoMessage message) {
        StringBuilder query = new StringBuilder();
        query.append(String.format("?%s=%s&%s=%s&%s=%s",
                KEY_SERVICE_TYPE, SERVICE_VIDEO,
                KEY_FILE_URL, message.getFileUrl(),
                KEY_FILE_SIZE, message.getFileSize()));
        query.append(TextUtils.isEmpty(message.getFileName()) ? "" : String.format("&%s=%s",
                KEY_FILE_NAME, StringCodec.encode(message.getFileName())));
        return query.toString();
    }

    /**
     * Session type and peer id are always written. Name and description are encoded, and each is
     * left out when empty.
     */
    public static String buildQrQuery(ShareQRMessage message) {
        StringBuilder query = new StringBuilder();
        query.append(String.format("?%s=%s&%s=%s&%s=%s",
                KEY_SERVICE_TYPE, SERVICE_QRCODE, KEY_QR_SESSION_TYPE, message.getQrSessionType(), KEY_QR_PEER_ID, message.getQrPeerId()));
        query.append(TextUtils.isEmpty(message.getQrName()) ? "" : String.format("&%s=%s",
                KEY_QR_NAME, StringCodec.encode(message.getQrName())));
        query.append(TextUtils.isEmpty(message.getQrDesc()) ? "" : String.format("&%s=%s",
                KEY_QR_DESC, StringCodec.encode(message.getQrDesc())));
        return query.toString();
    }

    /**
     * The query always names gcj02 as the coordinate type, so parseContentString reads every
     * encoded location back with location type 0.
     */
    public static String buildLocationQuery(LocationMessage message) {
        StringBuilder query = new StringBuilder();
        message.getLocationType();
        query.append(String.format("?%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s",
                KEY_SERVICE_TYPE, SERVICE_LOCATION, KEY_LOCATION_TYPE, COORD_TYPE_GCJ02, KEY_LATITUDE, message.getLatitude(),
                KEY_LONGITUDE, message.getLongitude(), KEY_NAME, StringCodec.encode(message.getLocationName()),
                KEY_ADDRESS, StringCodec.encode(message.getLocationAddress())));
        return query.toString();
    }

    /**
     * Counts down from start to end inclusive, never going below 1. For example, 5 to 3 gives
     * {5,4,3}, and 3 to 0 gives {3,2,1}. A start of 0 or less, or a start below the end, gives an
     * empty set.
     */
    public static Set<Integer> rangeMsgIds(int msgIdStart, int msgIdEnd) {
        Set<Integer> msgIds = new HashSet<>();
        if (msgIdStart > 0) {
            for (int i = msgIdStart; i > 0 && i >= msgIdEnd; i--) {
                msgIds.add(i);
            }
        }
        return msgIds;
    }

    /**
     * Takes up to size ids counting down from msgId and stops at 1. For example, msgId 5 with size
     * 3 gives {5,4,3}, and msgId 2 with size 5 gives {2,1}.
     */
    public static Set<Integer> rangeMsgIdsBySize(int msgId, int size) {
        Set<Integer> msgIds = new HashSet<>();
        if (msgId > 0 && size > 0) {
            int i = msgId;
            int j = size;
            while (i > 0 && j > 0) {
                msgIds.add(i);
                i--;
                j--;
            }
        }
        return msgIds;
    }

    /**
     * Null or empty input gives an empty set, and duplicate ids collapse into one entry.
     */
    public static Set<Integer> collectMsgIds(List<Message2> msgList) {
        Set<Integer> msgIds = new HashSet<>();
        if (null != msgList && msgList.size() > 0) {
            for (Message2 m : msgList) {
                msgIds.add(m.getMessageId());
            }
        }
        return msgIds;
    }

    /**
     * Writes the type_file form that parseContentJson reads: suffix_url carries the FileMessage
     * URL, and url, name and size the remote file. Size stays numeric here, where the older
     * fileToJson writes it as a string.
     */
    public static String fileToMessageJson(FileMessage file) {
        JsonObject data = new JsonObject();
        data.addProperty("url", file.getFileUrl());
        data.addProperty("name", file.getFileName());
        data.addProperty("size", file.getFileSize());
        data.addProperty("suffix_url", file.getUrl());
        JsonObject url_content = new JsonObject();
        url_content.addProperty(KEY_MESSAGE_TYPE, TYPE_FILE);
        url_content.add(KEY_FILE_CONTENT, data);

        JsonObject val = new JsonObject();
        val.addProperty("service_type", SERVICE_MESSAGE);
        val.add("content", url_content);
        return val.toString();
    }

}
