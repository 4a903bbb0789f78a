/*
 * Gets an MP3 for a piece of text and announces it. requestTtsFile queues getTtsFile on the io
 * executor. getTtsFile first looks the text up in the system database and reuses the stored file
 * if it still has bytes. Otherwise it asks over the socket for a URL, streams that file into user
 * storage and saves the record. Only a record backed by a non-empty file is posted under
 * textTtsResultKey, with its play time stamped just before.
 */
package quanemex.tts;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.system.SystemDatabase;
import com.melvabex.sdk.VIMManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import quanemex.dao2.TtsMp3Dao;
import quanemex.database.DatabaseManager;
import quanemex.event.EventBusManager;
import quanemex.executor.AppExecutors;
import quanemex.socket.SocketService;
import quanemex.storage2.MediaRecord;
import quanemex.lu.ServerTime;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;

/**
 * TTS语音合成时,<br>
 * 1、 通过 socket 请求语音合成, 返回一个下载URL; <br>
 * 2、 使用 oss 下载 mp3 并保存在本地路径; <br>
 * 3、 通过数据库查询和保存mp3缓存<br>
 * 4、 通过 EventBus 广播结果<br>
 */
public class TtsFileManager {
    public static volatile TtsFileManager instance;
    public final Logger2 logger;

    public TtsFileManager() {
        logger = Logger2.getInstance();
    }

    public static TtsFileManager getInstance() {
        if (instance == null) {
            synchronized (TtsFileManager.class) {
                if (instance == null) {
                    instance = new TtsFileManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the byte count on disk after the copy. It returns 0 when the fetch fails, the copy
     * throws, or the file ends up empty. Only in the non-zero case does the record get its path
     * and a server timestamp and get inserted, and it is not inserted when dao is null.
     */
    public final long downloadTtsFile(MediaRecord record, String url, TtsMp3Dao dao) {
        VIMResult<InputStream> result = VIMManager.instance().getOss().melvabexGet(url);
        InputStream inputStream = null;
        if (result != null && result.isSuccess()) {
            inputStream = result.getResult();
        }
        if (inputStream != null) {
            String filePath = "";
            try (InputStream in = inputStream) {
                URL fileUrl = new URL(url);
                // The local path comes from the URL's file part (path plus any query), so two URLs
                // with the same path land on the same file. A malformed URL throws here and ends
                // in the catch.
                filePath = DatabaseManager.getInstance().getUserStorage().getFilePath(fileUrl.getFile());
                File file = new File(filePath);
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    byte[] buf = new byte[2048];
                    int readLen;
                    while ((readLen = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, readLen);
                    }
                    fos.flush();
                }
                inputStream.close();
            } catch (Exception e) {
                logger.warn("downloadTtsFile#ex: %s", e);
                // After any failure the later length check is made against the empty path rather
                // than the partly written file.
                filePath = "";
            }
            long fileSize = FileUtils.getFileLength(filePath);
            if (fileSize > 0) {
                record.setPath(filePath);
                record.setLocalCreateTime(ServerTime.getServerTime()); //存储数据库已下载
                if (dao != null) {
                    dao.insert(record);
                }
                return fileSize;
            }
        }
        return 0;
    }

    public final MediaRecord createTtsRecord(String text, String url) {
        MediaRecord record = new MediaRecord();
        record.setText(text);
        record.setUrl(url);
        return record;
    }

    public final void getTtsFile(String text) {
        // elapsedRealtime is monotonic, so it measures the duration, while the play time below
        // uses the wall clock.
        long startTime = SystemClock.elapsedRealtime();
        long fileLength = 0L;
        MediaRecord record = null;
        TtsMp3Dao dao = getTtsDao();
        if (dao != null) { //先从本地数据库获取语音文件
            record = dao.findByText(text);
        }
        if (record != null) {
            fileLength = FileUtils.getFileLength(record.getPath());
        }
        // A stored record whose file is missing or empty is treated like a miss and triggers a new
        // URL request.
        if (record == null || fileLength <= 0) { //从服务器端返回语音文件下载URL
            String url = requestMp3Url(text);
            // If no URL comes back, any stale record stays paired with length 0, so no event is
            // sent.
            if (!TextUtils.isEmpty(url)) {
                //通过URL 请求下载语音文件
                record = createTtsRecord(text, url);
                fileLength = downloadTtsFile(record, url, dao);
            }
        }
        long endTime = SystemClock.elapsedRealtime();
        logger.debug("getTtsFile# size: %s, takeTime: %s, text: %s", fileLength, endTime - startTime, text);
        if (record != null && fileLength > 0) { //成功获取语音文件, 通过消息通知
            record.setAddPlayTime(System.currentTimeMillis());
            EventBusManager.getInstance().sendEvent(TtsResultKeys.textTtsResultKey, record);
        }
    }

    public final TtsMp3Dao getTtsDao() {
        SystemDatabase db = DatabaseManager.getInstance().getSystemDatabase();
        if (db != null) {
            return db.ttsMp3Dao();
        }
        return null;
    }

    /**
     * Blank or null text is ignored. synchronized only guards the submission, so several
     * getTtsFile runs for the same text may overlap on io threads.
     */
    public synchronized void requestTtsFile(final String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        AppExecutors.io().execute(() -> {
            getTtsFile(text);
        });
    }

    public final String requestMp3Url(String text) {
        String url = "";
        try {
            SocketService socketService = (SocketService) VIMManager.instance().getSocket();
            VIMResult<String> result = socketService.getTextToMp3Response(text);
            if (result != null && result.isSuccess()) {
                JsonObject urlJson = new JsonParser().parse(result.getResult()).getAsJsonObject();
                if (urlJson != null) {
                    // Gson returns null for a missing url member, so getAsString then throws and
                    // the catch leaves the result empty.
                    url = urlJson.get("url").getAsString();
                }
            }
        } catch (Exception e) {
            logger.warn("txtToUrl#ex: %s", e);
        }
        return url;
    }
}
