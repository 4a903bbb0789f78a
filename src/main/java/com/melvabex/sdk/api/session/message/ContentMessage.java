/*
 * Wraps a message body as an integer display type plus a JSON string and turns it into a typed
 * message object on demand. parseContent reads the outer envelope that toContent writes, the
 * static build overloads serialize a typed message and tag it with the matching display type, and
 * each getter checks the display type before parsing jsonStr into its class. Parsed objects are
 * cached in instance fields, so a second call returns the same object, and a getter for a
 * different type returns null.
 */
package com.melvabex.sdk.api.session.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;

import java.util.Objects;

public class ContentMessage {

    /**
     * Serialized body of the typed message; its shape depends on displayType, and it is the only
     * source the getters parse from.
     */
    private final String jsonStr;

    @Expose
    private TextMessage textMessage = null;

    @Expose
    private SystemMessage systemMessage = null;
    @Expose
    private ImageMessage imageMessage = null;
    @Expose
    private LocationMessage locationMessage = null;
    @Expose
    private FileMessage fileMessage = null;

    @Expose
    private UrlMessage urlMessage = null;
    @Expose
    private SwitchMessage switchMessage = null;
    @Expose
    private VideoMessage videoMessage = null;
    @Expose
    private ShareQRMessage shareQRMessage = null;
    @Expose
    private CommandMessage commandMessage = null;
    @Expose
    private AudioMessage audioMessage = null;
    @Expose
    private PttMessage pttMessage = null;
    @Expose
    private TaxiMessage taxiMessage = null;
    @Expose
    private ServiceMessage serviceMessage = null;
    @Expose
    private SOSMessage sosMessage = null;
    @Expose
    private RevocationMessage revocationMessage = null;
    @Expose
    private MemberChangeMessage memberChangeMessage = null;

    /**
     * Decides which getter may return a value; it is fixed at construction together with jsonStr.
     */
    private final int displayType;
    /**
     * Cache for toContent; empty until the first call builds the envelope.
     */
    @Expose
    private String gsonStr = "";

    public ContentMessage(int displayType, String jsonStr) {
        this.displayType = displayType;
        this.jsonStr = jsonStr;
    }

    /**
     * Parses jsonStr into the given class with a plain Gson; any exception is printed and turned
     * into null rather than thrown.
     */
    private <T> T fromJson(Class<T> tClass) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(jsonStr, tClass);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects an object with an integer displayType and a string jsonStr, for example
     * {"displayType":3,"jsonStr":"{}"}. Missing keys, wrong value types or non-object input all
     * throw inside the try, and the result is then a ContentMessage with DISPLAY_TYPE_UNKNOWN and
     * an empty body instead of an exception.
     */
    public static ContentMessage parseContent(String content) {
        try {
            JsonParser parser = new JsonParser(); //创建JSON解析器
            JsonObject object = (JsonObject) parser.parse(content); //创建JsonObject对象
            int displayType = object.get("displayType").getAsInt();
            String json = object.get("jsonStr").getAsString();
            return new ContentMessage(displayType, json);
        } catch (Exception e) {
            // unparsable content
            return new ContentMessage(VIMMessage.DISPLAY_TYPE_UNKNOWN, "");
        }
    }

    /**
     * Reads the fields by hand instead of through Gson: text is required, while localPath, url and
     * remotePathValid are applied only when present. If a later field fails after the TextMessage
     * is built, the exception is printed and the partly filled object is kept and cached.
     */
    public TextMessage getTextMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_TEXT) {
            if (textMessage == null) {
                try {
                    JsonParser parser = new JsonParser(); //创建JSON解析器
                    JsonObject object = (JsonObject) parser.parse(jsonStr); //创建JsonObject对象
                    String text = object.get("text").getAsString();
                    textMessage = new TextMessage(text);
                    if (object.has("localPath")) {
                        textMessage.setLocalPath(object.get("localPath").getAsString());
                    }
                    if (object.has("url")) {
                        textMessage.setUrl(object.get("url").getAsString());
                    }
                    if (object.has("remotePathValid")) {
                        textMessage.setRemotePathValid(object.get("remotePathValid").getAsBoolean());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return textMessage;
        }
        return null;
    }

    /**
     * Same lazy pattern as the other fromJson getters: parsed on the first call for this type,
     * null for any other type or when parsing fails.
     */
    public ImageMessage getImageMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_IMAGE) {
            if (imageMessage == null) {
                imageMessage = fromJson(ImageMessage.class);
            }
            return imageMessage;
        }
        return null;
    }

    public LocationMessage getLocationMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_LOCATION) {
            if (locationMessage == null) {
                locationMessage = fromJson(LocationMessage.class);
            }
            return locationMessage;
        }
        return null;
    }

    public FileMessage getFileMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_FILE) {
            if (fileMessage == null) {
                fileMessage = fromJson(FileMessage.class);
            }
            return fileMessage;
        }
        return null;
    }

    /**
     * Falls back to an empty string when the type differs or the system body could not be parsed;
     * getText below follows the same rule.
     */
    public String getSystemText() {
        if (displayType == VIMMessage.DISPLAY_TYPE_SYSTEM) {
            SystemMessage message = getSystemMessage();
            if(message==null){
                return "";
            }
            return message.getText();
        }
        return "";
    }

    public SystemMessage getSystemMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_SYSTEM) {
            if (systemMessage == null) {
                systemMessage = fromJson(SystemMessage.class);
            }
            return systemMessage;
        }
        return null;
    }

    public String getText() {
        if (displayType == VIMMessage.DISPLAY_TYPE_TEXT) {
            TextMessage message = getTextMessage();
            if(message==null){
                return "";
            }
            return message.getText();
        }
        return "";
    }

    public ShareQRMessage getShareQRMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_SHARE_QR) {
            if (shareQRMessage == null) {
                shareQRMessage = fromJson(ShareQRMessage.class);
            }
            return shareQRMessage;
        }
        return null;
    }

    public VideoMessage getVideoMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_VIDEO) {
            if (videoMessage == null) {
                videoMessage = fromJson(VideoMessage.class);
            }
            return videoMessage;
        }
        return null;
    }

    public UrlMessage getUrlMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_URL) {
            if (urlMessage == null) {
                urlMessage = fromJson(UrlMessage.class);
            }
            return urlMessage;
        }
        return null;
    }

    public SwitchMessage getSwitchMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_SWITCH) {
            if (switchMessage == null) {
                switchMessage = fromJson(SwitchMessage.class);
            }
            return switchMessage;
        }
        return null;
    }

    public CommandMessage getCommandMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_COMMAND) {
            if (commandMessage == null) {
                commandMessage = fromJson(CommandMessage.class);
            }
            return commandMessage;
        }
        return null;
    }

    /**
     * Accepts both PTT and AUDIO display types, so a PTT body can be read here as an AudioMessage
     * and through getPttMessage as a PttMessage, both from the same jsonStr.
     */
    public AudioMessage getAudioMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_PTT || displayType == VIMMessage.DISPLAY_TYPE_AUDIO) {
            if (audioMessage == null) {
                audioMessage = fromJson(AudioMessage.class);
            }
            return audioMessage;
        }
        return null;
    }


    public TaxiMessage getTaxiMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_SERVICE_TAXI) {
            if (taxiMessage == null) {
                taxiMessage = fromJson(TaxiMessage.class);
            }
            return taxiMessage;
        }
        return null;
    }

    public RevocationMessage getRevocationMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_REVOCATION) {
            if (revocationMessage == null) {
                revocationMessage = fromJson(RevocationMessage.class);
            }
            return revocationMessage;
        }
        return null;
    }

    public ServiceMessage getServiceMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_SERVICE_NORMAL) {
            if (serviceMessage == null) {
                serviceMessage = fromJson(ServiceMessage.class);
            }
            return serviceMessage;
        }
        return null;
    }

    public SOSMessage getSOSMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_SOS) {
            if (sosMessage == null) {
                sosMessage = fromJson(SOSMessage.class);
            }
            return sosMessage;
        }
        return null;
    }

    /**
     * Parses with a Gson that has PttGsonAdapter registered, the same setup build(PttMessage) uses
     * to write the body. Unlike fromJson this call is not wrapped in a try, so a parse error
     * reaches the caller.
     */
    public PttMessage getPttMessage() {
        if (displayType == VIMMessage.DISPLAY_TYPE_PTT) {
            if (pttMessage == null) {
                Gson gson = new GsonBuilder()
                        .registerTypeAdapter(PttMessage.class, new PttGsonAdapter())
                        .setPrettyPrinting()
                        .create();
                pttMessage = gson.fromJson(jsonStr, PttMessage.class);
            }
            return pttMessage;
        }
        return null;
    }

    public MemberChangeMessage getMemberChangeMessage() {
        if (displayType == VIMMessage.DISPLAY_MEMBER_CHANGE) {
            if (memberChangeMessage == null) {
                memberChangeMessage = fromJson(MemberChangeMessage.class);
            }
            return memberChangeMessage;
        }
        return null;
    }

    /**
     * Each build overload serializes its argument with a plain Gson and pairs the JSON with the
     * display type matching the argument's class, so the getter for that type reads it back.
     */
    public static ContentMessage build(TextMessage textMessage){
        String json = new Gson().toJson(textMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_TEXT, json);
    }

    public static ContentMessage build(ImageMessage imageMessage){
        String json = new Gson().toJson(imageMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_IMAGE, json);
    }

    public static ContentMessage build(LocationMessage locationMessage){
        String json = new Gson().toJson(locationMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_LOCATION, json);
    }

    public static ContentMessage build(FileMessage fileMessage){
        String json = new Gson().toJson(fileMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_FILE, json);
    }

    public static ContentMessage build(UrlMessage urlMessage){
        String json = new Gson().toJson(urlMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_URL, json);
    }

    public static ContentMessage build(SwitchMessage switchMessage){
        String json = new Gson().toJson(switchMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_SWITCH, json);
    }

    public static ContentMessage build(VideoMessage videoMessage){
        String json = new Gson().toJson(videoMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_VIDEO, json);
    }

    public static ContentMessage build(ShareQRMessage shareQRMessage) {
        String json = new Gson().toJson(shareQRMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_SHARE_QR, json);
    }

    public static ContentMessage build(CommandMessage commandMessage) {
        String json = new Gson().toJson(commandMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_COMMAND, json);
    }

    public static ContentMessage build(RevocationMessage revocationMessage) {
        String json = new Gson().toJson(revocationMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_REVOCATION, json);
    }

    /**
     * Always tags the body as AUDIO, never PTT, although getAudioMessage also reads PTT bodies.
     */
    public static ContentMessage build(AudioMessage audioMessage){
        String json = new Gson().toJson(audioMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_AUDIO, json);
    }

    /**
     * Uses the PttGsonAdapter setup so the JSON has the form getPttMessage expects; pretty
     * printing puts line breaks into jsonStr, which toContent then escapes inside the envelope.
     */
    public static ContentMessage build(PttMessage pttMessage){
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(PttMessage.class, new PttGsonAdapter())
                .setPrettyPrinting()
                .create();
        String json = gson.toJson(pttMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_PTT, json);
    }

    public static ContentMessage build(SystemMessage systemMessage){
        String json = new Gson().toJson(systemMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_SYSTEM, json);
    }

    public static ContentMessage build(SOSMessage sosMessage){
        String json = new Gson().toJson(sosMessage);
        return new ContentMessage(VIMMessage.DISPLAY_TYPE_SOS, json);
    }


    public int getDisplayType() {
        return displayType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentMessage)) return false;
        ContentMessage that = (ContentMessage) o;
        // Equality and hashCode use only displayType and jsonStr; the cached parsed objects and
        // gsonStr take no part.
        return getDisplayType() == that.getDisplayType() && Objects.equals(jsonStr, that.jsonStr);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getDisplayType(), jsonStr);
    }

    /**
     * Builds the envelope that parseContent reads back, storing jsonStr as a string property so
     * its quotes are escaped: displayType 3 with jsonStr {"a":1} gives
     * {"displayType":3,"jsonStr":"{\"a\":1}"}. The result is cached in gsonStr, and since both
     * inputs are final the cache cannot go stale.
     */
    public String toContent() {
        if (TextUtils.isEmpty(this.gsonStr)) {
            JsonObject contentObj = new JsonObject();
            contentObj.addProperty("displayType",displayType);
            contentObj.addProperty("jsonStr",jsonStr);
            gsonStr = contentObj.toString();
        }
        return gsonStr;
    }
}
