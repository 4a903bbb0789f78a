/*
 * Background service that gets a spoken audio file for a piece of text and keeps a local copy. It
 * first looks for a stored record for the same text and reuses it when that record's file has a
 * nonzero size. Otherwise it asks the socket for an mp3 URL, downloads the file through the OSS
 * client, and stores a record only if the written file has a positive size. Whatever record it
 * ends up with gets a fresh timestamp and is posted on the event bus, even after a failed
 * download, in which case no local path was set on it.
 */
package com.melvabex.sdk.manager.tts;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.system.SystemDatabase;
import com.melvabex.sdk.VIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import quanemex.account.AccountHelper;
import quanemex.bus.EventDispatcher;
import quanemex.dao.TtsDao;
import quanemex.data.DataManager;
import quanemex.entity.TtsRecord;
import quanemex.socket.VoisSocket;
import quanemex.util.FileHelper;
import quanemex.util.VoisLogger;

public class VoisTextTtsService extends IntentService {
    public final VoisLogger logger;
    public static final String TEXT_TTS_KEY = "com.melvabex.text.tts.text.key";

    public static void start(Context context, String text) {
        Intent intent = new Intent(context,VoisTextTtsService.class);
        intent.putExtra(TEXT_TTS_KEY,text);
        context.startService(intent);
    }

    public VoisTextTtsService() {
        super("VoisTextTts");
        this.logger = VoisLogger.getInstance();
    }

    /**
     * Same pattern as the message variant, reading the "url" field. Returns "" on a failed result
     * or on any exception, including a reply without that field.
     */
    public final String requestTtsUrl(String text) {
        String url = "";
        try { // text to mp3_url
            VIMResult<String> vimResult = ((VoisSocket) VIMManager.instance().getSocket()).getTextToMp3Response(text);
            if(!vimResult.isSuccess()){
                return url;
            }
            JsonElement jsonElement = new JsonParser().parse(vimResult.getResult());
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if(jsonObject != null) {
                JsonElement jsonUrl = jsonObject.get("url");
                url = jsonUrl.getAsString();
            }
        } catch (Exception e) {
            logger.error("txtToUrl#ex: %s",e);
        }
        return url;
    }

    public final TtsRecord buildTtsMessage(String text, String url) {
        TtsRecord ttsMessage = new TtsRecord();
        ttsMessage.setText(text);
        ttsMessage.setUrl(url);
        return ttsMessage;
    }

    /**
     * Returns null while the data manager has no system database. The caller then skips both the
     * cache lookup and the insert.
     */
    public final TtsDao getTtsDao() {
        SystemDatabase systemDatabase = DataManager.getInstance().getSystemDatabase();
        if(systemDatabase != null) {
            return systemDatabase.ttsDao();
        }
        return null;
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        String text = "";
        if(intent != null) {
            text = intent.getStringExtra(TEXT_TTS_KEY);
        }
        // A null intent and a missing extra both end the work here with no event.
        if(TextUtils.isEmpty(text)){
            return;
        }
        long startTime = SystemClock.elapsedRealtime();
        TtsDao ttsDao = getTtsDao();
        TtsRecord ttsMessage = null;
        if(ttsDao != null) {
            ttsMessage = ttsDao.findByText(text);
        }

        // size stays 0 when there is no cached record, which forces a fresh request below.
        long size = 0;
        if(ttsMessage != null) {
            size = FileHelper.getFileSize(ttsMessage.getLocalPath());
        }

        // A cached record whose file is missing or empty is handled like a miss. If the new
        // request then yields no URL, the stale record is still the one posted at the end.
        if(ttsMessage == null || size <= 0) {
            String url = requestTtsUrl(text);
            if(!TextUtils.isEmpty(url)) {
                ttsMessage = buildTtsMessage(text, url);
                InputStream in = null;
                // in stays null when the fetch fails. Nothing is then written, and the freshly
                // built record is still posted below without a local path.
                VIMResult<InputStream> vimResult = VIMManager.instance().getOss().get(url);
                if(vimResult != null && vimResult.isSuccess()){
                    in = vimResult.getResult();
                }
                if (in != null) {
                    String filePath = "";
                    FileOutputStream out = null;
                    try { // download tts file
                        URL tUrl = new URL(url);
                        // getFile returns the URL's path plus any query string, and the file
                        // manager maps that to the local path used for the download.
                        String localPath = DataManager.getInstance().getFileManager().getLocalPath(tUrl.getFile());
                        File file = new File(localPath);
                        File parentFile = file.getParentFile();
                        // Missing parent directories are created first; otherwise opening the
                        // output stream would fail.
                        if(parentFile != null && !parentFile.exists()){
                            parentFile.mkdirs();
                        }
                        out = new FileOutputStream(file);
                        int len = -1;
                        byte[] buff = new byte[2048];
                        while ((len = in.read(buff)) != -1) {
                            out.write(buff, 0, len);
                        }
                        out.flush();
                        out.close();
                        in.close();
                        // filePath is set only after the whole copy succeeds, so on any error it
                        // stays empty.
                        filePath = localPath;
                    } catch (Exception e) {
                        logger.error("downloadTtsFile#ex: %s",e);
                    } finally {
                        // On success both streams were already closed in the try block. Closing
                        // again here does no harm, and any exception it raises is ignored.
                        try {
                            if (out != null) {
                                out.close();
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                    // get real file size.
                    size = FileHelper.getFileSize(filePath);
                    // Only a file with a positive real size is recorded, tagged with the current
                    // user id, so a later request for this text can reuse it.
                    if (size > 0) {
                        ttsMessage.setLocalPath(filePath);
                        ttsMessage.setUserId(AccountHelper.getUserId());
                        if(ttsDao != null) {
                            ttsDao.insert(ttsMessage);
                        }
                    }
                }
            }
        }

        long endTime = SystemClock.elapsedRealtime();
        // The logged size is the cached or downloaded file size, or 0 when no file was found.
        // takeTime is in milliseconds since this call began.
        logger.info("getTtsFile# size: %s, takeTime: %s",
                size, (endTime - startTime));

        // ttsMessage is null only when there was no cached record and the URL request came back
        // empty. Otherwise the cached or newly built record is sent, stamped with the current
        // wall-clock time.
        if(ttsMessage != null) {
            ttsMessage.setTimestamp(System.currentTimeMillis());
            //Notification
            EventDispatcher.getInstance().sendEvent("com.melvabex.text.tts.result.key",ttsMessage);
        }
    }
}
