/*
 * Models an image message that can also carry a location, a video or a plain file, and converts it
 * between wire, storage and display forms. Outgoing messages come from the create factories and
 * are sent through getRawBody. getRawBody wraps the url and an optional query string in fixed
 * start and end markers and encrypts the result. parseImageMessage reads that marker layout back
 * from a received entity's content. For storage, getContent writes a JSON object and parseFromDb
 * reads the same keys back, while a static cache keyed by database id feeds getSortedImages.
 */
package com.brivazo.tt.imservice.entity;

import android.text.TextUtils;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.imservice.manager.LoginManager;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.utils.IdDecoder;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageMessage extends MessageEntity implements Serializable {


    /**
     * Set to 1 by every factory and by parseImageMessage; parseFromDb turns a stored 2 into 1 and
     * keeps any other value.
     */
    private int loadStatus;
    /**
     * Local file path and remote url; both start empty, but the parsers and factories may set
     * either to null.
     */
    private String path = "";
    private String url = "";

    private boolean visible = true;
    private boolean locationSet = false; // 位置信息是否设置
    /**
     * Default location type; the two-coordinate setLocation overload uses the same string.
     */
    private String locationType = "baidu";

    private double latitude;
    private double longitude;
    private String locationName;
    private String address;

    private boolean videoSet = false; // 视频类型信息设置
    private boolean fileSet = false; //普通文件类型信息设置

    /**
     * Shared by video and file data; which one they describe depends on videoSet and fileSet, and
     * getContent writes them under each flag that is set.
     */
    private String fileUrl;
    private long fileSize;
    private String fileName;

    /**
     * Replaced by a fresh list on every getSortedImages call.
     */
    private static ArrayList<ImageMessage> sortedImages = null;

    /**
     * Keyed by database id, so caching a second message with the same id replaces the first; the
     * synchronized static methods guard it with the class lock.
     */
    private static HashMap<Long, ImageMessage> imageCache = new HashMap<Long, ImageMessage>();

    /**
     * Adds a message unless it is null, a video, or has no database id; any exception is reported
     * to the crash reporter under a fixed text instead of being thrown.
     */
    public static synchronized void cacheMessage(ImageMessage message) {
        try{
            if (message != null && !message.isVideoSet() && message != null && message.getId() != null)
                imageCache.put(message.getId(), message);
        }catch (Exception e){
            CrashReport.postCatchedException(new Throwable("onMsgRecv error"));
        }

    }

    /**
     * Each new outgoing message draws a fresh msgId from the login manager, so this constructor
     * needs that singleton to be available.
     */
    public ImageMessage(){
        super();
        this.msgId = LoginManager.getInstance().nextMsgId();
    }

    /**
     * Copies the stored columns of an entity without drawing a new msgId; the media fields keep
     * their defaults until a parser fills them.
     */
    private ImageMessage(MessageEntity entity){
        this.id = entity.getId();
        this.msgId = entity.getMsgId();
        this.fromId = entity.getFromId();
        this.toId = entity.getToId();
        this.sessionKey = entity.getSessionKey();
        this.msgType = entity.getMsgType();
        this.displayType = entity.getDisplayType();
        this.sessionType = entity.getSessionType();
        this.status = entity.getStatus();
        this.created = entity.getCreated();
        this.updated = entity.getUpdated();
        this.content = entity.getContent();
    }

    /**
     * Builds a new list from the cache on every call, newest updated time first, with ties broken
     * by larger id first. For example, entries (updated 100, id 5), (100, id 7) and (200, id 3)
     * come out as id 3, id 7, id 5.
     */
    public static synchronized ArrayList<ImageMessage> getSortedImages() {
        sortedImages = new ArrayList<ImageMessage>();
        Iterator<Long> iterator = imageCache.keySet().iterator();
        while (iterator.hasNext()) {
            sortedImages.add(imageCache.get(iterator.next()));
        }
        Collections.sort(sortedImages, new Comparator() {

            @Override
            public int compare(Object lhs, Object rhs) {
                return compareMessages((ImageMessage) lhs,
                        (ImageMessage) rhs);
            }


            public int compareMessages(ImageMessage message,
                    ImageMessage comparemessage) {
                Integer integer = message.getUpdated();
                Integer integer2 = comparemessage.getUpdated();
                // Equal update times fall back to id order, reversed by comparing the second id
                // against the first.
                if (integer.equals(integer2)) {
                    return comparemessage.getId().compareTo(message.getId());
                }
                return integer2.compareTo(integer);
            }
        });
        return sortedImages;
    }


    /**
     * Empties the cache that getSortedImages reads; the next call then returns an empty list.
     */
    public static synchronized void clearCache() {
        imageCache.clear();
    }

    /**
     * Reads a received entity whose content has the marker layout getRawBody builds; content
     * missing either marker throws a RuntimeException. The text between the markers is a url
     * optionally followed by a query. For example,
     * img.jpg?serviceType=location&latitude=22.5&longitude=114.1 gives url img.jpg with a location
     * at 22.5, 114.1 of the default type and empty name and address.
     */
    public static ImageMessage parseImageMessage(MessageEntity entity) throws JSONException {
        String content = entity.getContent();
        if (!content.startsWith("&$#@~^@[{:") || !content.endsWith(":}]&$~@#@")) {
            throw new RuntimeException("no image type,cause by [start,end] is wrong!");
        }
        ImageMessage imageMessage = new ImageMessage(entity);
        imageMessage.setDisplayType(2);
        content = content.substring("&$#@~^@[{:".length());
        // Cuts at the first end marker once the start marker is removed, so anything after it is
        // dropped.
        String data = content.substring(0, content.indexOf(":}]&$~@#@"));

        // parser location or files
        boolean _cmIsSet = false;
        // Defaults used when a parameter is absent; they match the fallbacks of the shorter
        // setLocation overloads.
        String _cmType = "baidu";
        double _cmLat = 0d;
        double _cmLng = 0d;
        String _cmName = "";
        String _cmAddress = "";

        boolean _videoIsSet = false;
        boolean _fileIsSet = false;
        String _fileUrl = "";
        long _fileSize = 0;
        String _fileName = "";
        try {
            // Without a '?' the whole text is the url and all three flags stay false.
            int pos = data.indexOf('?');
            if(pos>=0 && pos<data.length()){
                String fileUrl = data.substring(0,pos);
                String appendParams = data.substring(pos+1);

                if(!TextUtils.isEmpty(appendParams)){
                    // Pairs are split on '&'; a pair without '=' or starting with '=' is skipped,
                    // and a repeated name keeps its last value.
                    String[] params = Pattern.compile("&").split(appendParams);

                    if(params.length>0){
                        for(String param : params){
                            if(param.length()>0){
                                int x = param.indexOf('=');
                                if(x>0){
                                    String name = param.substring(0,x);
                                    String value = param.substring(x+1);

                                    // serviceType picks which flag to set; an unknown value sets
                                    // none, and separate serviceType pairs could each set a
                                    // different flag.
                                    if("serviceType".equals(name)){
                                        if("location".equals(value)){
                                            _cmIsSet = true;
                                        }
                                        else if("video".equals(value)){
                                            _videoIsSet = true;
                                        }
                                        else if("file".equals(value)){
                                            _fileIsSet = true;
                                        }
                                    }
                                    else if("locationType".equals(name)){
                                        _cmType = value;
                                    }
                                    else if("latitude".equals(name)){
                                        _cmLat = Double.valueOf(value);
                                    }
                                    else if("longitude".equals(name)){
                                        _cmLng = Double.valueOf(value);
                                    }
                                    else if("name".equals(name)){
                                        // Text values were passed through IdDecoder.encode by the
                                        // build*Query methods and are decoded here.
                                        _cmName = IdDecoder.decode(value);
                                    }
                                    else if("address".equals(name)){
                                        _cmAddress = IdDecoder.decode(value);
                                    }
                                    else if("fileUrl".equals(name)){
                                        _fileUrl = value;
                                    }
                                    else if("fileSize".equals(name)){
                                        _fileSize = Long.valueOf(value);
                                    }
                                    else if("fileName".equals(name)){
                                        _fileName = IdDecoder.decode(value);
                                    }
                                }
                            }
                        }
                    }
                }

                // Only when the whole query parses is data trimmed to the part before '?'.
                data = fileUrl;
            }
        } catch (Exception e){
            // A bad number or a decode failure clears all three flags; data then still holds the
            // full text, query included, because the trim above was never reached.
            _cmIsSet = false;
            _fileIsSet = false;
            _videoIsSet = false;
        }

        // An empty url is stored as null.
        imageMessage.setUrl(data.isEmpty() ? null : data);
        imageMessage.setLoadStatus(1);
        imageMessage.setStatus(3);

        // Each flag either fills its fields or is explicitly cleared, so the message reflects only
        // what this content declared.
        if(_cmIsSet){
            imageMessage.setLocation(_cmType, _cmLat, _cmLng, _cmName, _cmAddress);
        } else{
            imageMessage.setLocationSet(false);
        }

        if(_videoIsSet){
            imageMessage.setVideoInfo(_fileUrl, _fileSize, _fileName);
        } else{
            imageMessage.setVideoSet(false);
        }

        if(_fileIsSet){
            imageMessage.setFileInfo(_fileUrl, _fileSize, _fileName);
        }else{
            imageMessage.setFileSet(false);
        }

        return imageMessage;
    }

    public static String getSnapshotSuffix() {
        // Fixed query that getSnapshotUrl appends to a video's fileUrl.
        return "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
    }

    public String getSnapshotUrl() {
        // Returns an empty string for non-video messages. A video built by createFromVideo has an
        // empty fileUrl, so its result is the suffix alone until setFileUrl is called.
        return isVideoSet() ? fileUrl + getSnapshotSuffix() : "";
    }

    /**
     * db读出来数据直接转换成显示对象
     */
    public static ImageMessage parseFromDb(MessageEntity entity){
        // Requires display type 2 and throws otherwise. The content is the JSON written by
        // getContent. A JSON error is printed and the message is returned with whatever fields
        // were set before it. A missing loadStatus, for instance, leaves location, video and file
        // unset.
        if(entity.getDisplayType()!= 2){
            throw new RuntimeException("#ImageMessage# parseFromDB,not SHOW_IMAGE_TYPE");
        }
        ImageMessage imageMessage = new ImageMessage(entity);

        String _content = entity.getContent();
        try {
            JSONObject jsonContest = new JSONObject(_content);
            imageMessage.setPath(jsonContest.optString("path", null));
            imageMessage.setUrl(jsonContest.optString("url", null));

            int _loadState = jsonContest.getInt("loadStatus");
            // A stored loadStatus of 2 is read back as 1; other values pass through.
            imageMessage.setLoadStatus(_loadState == 2 ? 1 : _loadState);

            // Location is restored when the type and both coordinates exist; name and address are
            // then also required, and their absence ends parsing through the catch.
            if (jsonContest.has("locationType") && jsonContest.has("latitude") && jsonContest.has("longitude")) {
                imageMessage.setLocation(jsonContest.getString("locationType"), jsonContest.getDouble("latitude"), jsonContest.getDouble("longitude"), jsonContest.getString("name"), jsonContest.getString("address"));
            }else{
                imageMessage.setLocationSet(false);
            }

            // Video and file each need their own marker key plus all three shared file keys.
            if (jsonContest.has("isHasVideo") && jsonContest.has("fileUrl") && jsonContest.has("fileSize") && jsonContest.has("fileName")) {
                imageMessage.setVideoInfo(jsonContest.getString("fileUrl"), jsonContest.getLong("fileSize"), jsonContest.getString("fileName"));
            }else{
                imageMessage.setVideoSet(false);
            }

            if (jsonContest.has("isHasFile") && jsonContest.has("fileUrl") && jsonContest.has("fileSize") && jsonContest.has("fileName")) {
                imageMessage.setFileInfo(jsonContest.getString("fileUrl"), jsonContest.getLong("fileSize"), jsonContest.getString("fileName"));
            }else{
                imageMessage.setFileSet(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return imageMessage;
    }

    /**
     * Session type 1 maps to 1, 3 to 257, and anything else to 17.
     */
    public static int mapMsgType(int sessionType) {
        int msgType = 17;
        switch (sessionType) {
            case 1:
                msgType = 1;
                break;
            case 3:
                msgType = 257;
                break;
        }
        return msgType;
    }

    /**
     * Uses the item's name as the path when that file exists, else the thumbnail path when that
     * exists, else null. Times are seconds since the epoch truncated to int, and the session key
     * is built after the peer ids and message type are in place.
     */
    public static ImageMessage createFromImageItem(ImageItem item,UserEntity sender,SessionEntity session){
        ImageMessage imageMessage = new ImageMessage();
        if(new File(item.getName()).exists()){
            imageMessage.setPath(item.getName());
        }else if(new File(item.getThumbnailPath()).exists()){
            imageMessage.setPath(item.getThumbnailPath());
        }else{
            imageMessage.setPath(null);
        }

        int currentTime = (int) (System.currentTimeMillis() / 1000);

        imageMessage.setFromId(sender.getPeerId());
        imageMessage.setToId(session.getPeerId());
        imageMessage.setCreated(currentTime);
        imageMessage.setUpdated(currentTime);
        imageMessage.setDisplayType(2);
        imageMessage.setMsgType(mapMsgType(session.getPeerType()));
        imageMessage.setStatus(1);
        imageMessage.setLoadStatus(1);
        imageMessage.buildSessionKey(true);

        return imageMessage;
    }


    /**
     * Same as createFromImageItem, but takes the path as given without checking that the file
     * exists.
     */
    public static ImageMessage createFromPath(String path,UserEntity sender,SessionEntity session){
        ImageMessage imageMessage = new ImageMessage();

        int currentTime = (int) (System.currentTimeMillis() / 1000);

        imageMessage.setFromId(sender.getPeerId());
        imageMessage.setToId(session.getPeerId());
        imageMessage.setUpdated(currentTime);
        imageMessage.setCreated(currentTime);
        imageMessage.setDisplayType(2);
        imageMessage.setPath(path);
        imageMessage.setMsgType(mapMsgType(session.getPeerType()));
        imageMessage.setStatus(1);
        imageMessage.setLoadStatus(1);
        imageMessage.buildSessionKey(true);

        return imageMessage;
    }

    /**
     * The given fileUrl goes into url, while the video info gets an empty fileUrl and an empty
     * file name, keeping only the size.
     */
    public static ImageMessage createFromVideo(String fileUrl, String path, long fileSize, UserEntity sender,SessionEntity session){
        ImageMessage imageMessage = new ImageMessage();

        int currentTime = (int) (System.currentTimeMillis() / 1000);

        imageMessage.setFromId(sender.getPeerId());
        imageMessage.setToId(session.getPeerId());
        imageMessage.setUpdated(currentTime);
        imageMessage.setCreated(currentTime);
        imageMessage.setDisplayType(2);
        imageMessage.setUrl(fileUrl);
        imageMessage.setPath(path);
        imageMessage.setVideoInfo(fileSize, "");
        imageMessage.setMsgType(mapMsgType(session.getPeerType()));
        imageMessage.setStatus(1);
        imageMessage.setLoadStatus(1);
        imageMessage.buildSessionKey(true);

        return imageMessage;
    }

    /**
     * Like createFromVideo, but marks file data and keeps the given file name.
     */
    public static ImageMessage createFromFile(String fileUrl, String path, long fileSize, String fileName, UserEntity sender,SessionEntity session){
        ImageMessage imageMessage = new ImageMessage();

        int currentTime = (int) (System.currentTimeMillis() / 1000);

        imageMessage.setFromId(sender.getPeerId());
        imageMessage.setToId(session.getPeerId());
        imageMessage.setUpdated(currentTime);
        imageMessage.setCreated(currentTime);
        imageMessage.setDisplayType(2);
        imageMessage.setUrl(fileUrl);
        imageMessage.setPath(path);
        imageMessage.setFileInfo(fileSize, fileName);
        imageMessage.setMsgType(mapMsgType(session.getPeerType()));
        imageMessage.setStatus(1);
        imageMessage.setLoadStatus(1);
        imageMessage.buildSessionKey(true);

        return imageMessage;
    }

    /**
     * Writes the keys parseFromDb reads. Location keys appear only when locationSet is true, and
     * the shared file keys when videoSet or fileSet is true. Returns null if building the JSON
     * fails.
     */
    @Override
    public String getContent(){
        JSONObject jsonObject = new JSONObject();
        String ret = null;
        try {
            jsonObject.put("path", path);
            jsonObject.put("url", url);
            jsonObject.put("loadStatus", loadStatus);
            if (locationSet){
                jsonObject.put("locationType", locationType);
                jsonObject.put("latitude", latitude);
                jsonObject.put("longitude", longitude);
                jsonObject.put("name", locationName);
                jsonObject.put("address", address);
            }
            if (videoSet){
                jsonObject.put("isHasVideo", videoSet);
                jsonObject.put("fileUrl", fileUrl);
                jsonObject.put("fileSize", fileSize);
                jsonObject.put("fileName", fileName);
            }
            if (fileSet){
                jsonObject.put("isHasFile", fileSet);
                jsonObject.put("fileUrl", fileUrl);
                jsonObject.put("fileSize", fileSize);
                jsonObject.put("fileName", fileName);
            }
            ret = jsonObject.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Location part of the wire query, prefixed with '?', or an empty string when no location is
     * set; name and address go through IdDecoder.encode, matched by IdDecoder.decode in
     * parseImageMessage.
     */
    private String buildLocationQuery(){
        String query = "";
        if(locationSet){
            query = String.format("?%s=%s&%s=%s&%s=%s&%s=%s&%s=%s&%s=%s",
                    "serviceType", "location",
                    "locationType", locationType,
                    "latitude", latitude,
                    "longitude", longitude,
                    "name", IdDecoder.encode(locationName),
                    "address", IdDecoder.encode(address)
            );
        }
        return query;
    }

    /**
     * Video query built from the shared file fields; the file name is appended only when
     * non-empty, and parsing then falls back to an empty name.
     */
    private String buildVideoQuery(){
        String query = "";
        if(videoSet){
            query = String.format("?%s=%s&%s=%s&%s=%s",
                    "serviceType", "video",
                    "fileUrl", fileUrl,
                    "fileSize", fileSize);

            if(!TextUtils.isEmpty(fileName)){
                query += String.format("&%s=%s", "fileName", IdDecoder.encode(fileName));
            }
        }
        return query;
    }



    /**
     * Same shape as buildVideoQuery, with serviceType file.
     */
    private String buildFileQuery(){
        String query = "";
        if(fileSet){
            query = String.format("?%s=%s&%s=%s&%s=%s",
                    "serviceType", "file",
                    "fileUrl", fileUrl,
                    "fileSize", fileSize);

            if(!TextUtils.isEmpty(fileName)){
                query += String.format("&%s=%s", "fileName", IdDecoder.encode(fileName));
            }
        }
        return query;
    }



    @Override
    public byte[] getRawBody() {
        // Wire form is the start marker, url, the three optional queries and the end marker,
        // passed through Security.EncryptMsg. The encrypted bytes become a String in the platform
        // default charset and are then encoded as UTF-8; the result is null if UTF-8 is
        // unsupported.
        String textContent = "&$#@~^@[{:" + url + buildLocationQuery() + buildVideoQuery() + buildFileQuery() + ":}]&$~@#@";
        Security instance = Security.getInstance();
        String encode = new String(instance.EncryptMsg(textContent));
        byte[] sendContent = null;
        try {
            sendContent = encode.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sendContent;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public String getDisplayUrl() {
        // Appends a fixed suffix for urls on one specific storage host and returns every other
        // url, including null or empty ones, unchanged.
        if (!TextUtils.isEmpty(url) && url.contains("oss-cn-shenzhen.aliyuncs.com"))
            return url + "!hw320";
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isLocationSet() {
        return locationSet;
    }

    public String getLocationType() {
        return locationType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The flag setters are private, so only the parsers and the set*Info methods change the flags.
     */
    private void setLocationSet(boolean locationSet) {
        this.locationSet = locationSet;
    }

    public boolean isVideoSet() {
        return videoSet;
    }

    private void setVideoSet(boolean videoSet) {
        this.videoSet = videoSet;
    }

    public boolean isFileSet() {
        return fileSet;
    }

    private void setFileSet(boolean fileSet) {
        this.fileSet = fileSet;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLocation(double lat, double lng) {
        // Uses the default type and empty name and address.
        setLocation("baidu", lat, lng);
    }

    public void setLocation(String type, double lat, double lng) {
        setLocation(type, lat, lng, "", "");
    }

    public void setLocation(String type, double lat, double lng, String name, String address){
        locationType = type;
        latitude = lat;
        longitude = lng;
        locationName = name;
        this.address = address;
        locationSet = true;
    }

    /**
     * The two-argument forms leave fileUrl empty; the three-argument forms set fileUrl, fileSize,
     * fileName and the flag together.
     */
    private void setVideoInfo(long fileSize, String fileName) {
        setVideoInfo("", fileSize, fileName);
    }

    private void setVideoInfo(String fileUrl, long fileSize, String fileName) {
        this.fileUrl = fileUrl;
        this.fileSize = fileSize;
        this.fileName = fileName;
        videoSet = true;
    }

    private void setFileInfo(long fileSize, String fileName) {
        setFileInfo("", fileSize, fileName);
    }

    private void setFileInfo(String fileUrl, long fileSize, String fileName) {
        this.fileUrl = fileUrl;
        this.fileSize = fileSize;
        this.fileName = fileName;
        fileSet = true;
    }
}
