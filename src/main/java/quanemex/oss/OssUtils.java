/*
 * Downloads from and uploads to an OSS bucket, both blocking and through the SDK's asynchronous
 * tasks, and turns outcomes into integer result codes, 0 for success and negative values for
 * failures. Every operation builds a fresh OSSClient whose credentials come from one cached STS
 * token. fetchFederationToken refreshes that token near expiry, and handleServiceException
 * discards it on token errors. Asynchronous range downloads resume from the local file length,
 * append the fetched bytes, and are tracked in asyncTasks by file path so stopAsyncDownload can
 * cancel them. Results and progress reach callers through TransferCallback.
 */
package quanemex.oss;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.Range;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import quanemex.media2.MediaService;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;

public class OssUtils {
    /**
     * Keyed by local file path, one download task per path; registering a second download for the
     * same path replaces the earlier entry.
     */
    public static final Map<String, OSSAsyncTask> asyncTasks = new ConcurrentHashMap<>();

    /**
     * Cached STS token used for every client; it is read and replaced inside the two synchronized
     * methods below, so both use the class lock.
     */
    public static OSSFederationToken federationToken;
    /**
     * Record directory for resumable uploads, set on first use by ensureRecordDir and kept
     * afterwards.
     */
    public static String recordDir;

    /**
     * Milliseconds are truncated to whole seconds, and the token expiry check compares against
     * this, so Expiration is treated as seconds since the epoch.
     */
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Blocking fetch of one object, passing the x-oss-process value when present. The code starts
     * at -109 and ends as 0 on success, -112 on a client error, the mapped service code, or -100
     * on any other exception. On success the result wraps the SDK's open object stream, which the
     * caller must read and close.
     */
    public static VIMResult<OssDownloadResult> download(Context context, @NonNull OssAddress ossAddress) {
        VIMResult<OssDownloadResult> vimResult = new VIMResult<>(-109);
        StringBuilder logBuilder = new StringBuilder();
        GetObjectRequest request = new GetObjectRequest(ossAddress.bucket, ossAddress.object);
        if (ossAddress.hasProcess()) {
            request.setxOssProcess(ossAddress.process);
        }
        logBuilder.append(ossAddress.toUrl());
        try {
            GetObjectResult object = createOssClient(context, ossAddress).getObject(request);
            logBuilder.append(", Content-Length:").append(object.getContentLength());
            vimResult.setResultCode(0);
            vimResult.setResult(new OssDownloadResult(object.getContentLength(), object.getObjectContent()));
        } catch (ClientException e) {
            logBuilder.append(", ClientException:").append(e.getMessage());
            vimResult.setResultCode(-112);
        } catch (ServiceException e) {
            logBuilder.append(", ServiceException:").append(e.getMessage());
            // Runs before mapping so a token-expiry error clears the cache and the next call
            // fetches a new token.
            handleServiceException(e);
            vimResult.setResultCode(toResultCode(e));
        } catch (Exception e) {
            logBuilder.append(", Exception:").append(e.getClass().getSimpleName());
            vimResult.setResultCode(-100);
        } finally {
            // Logging must not affect the download result
            try {
                Log.d("AliOssUtils", "download#" + logBuilder.toString());
            } catch (Exception ignored) {
            }
        }
        return vimResult;
    }

    /**
     * Blocking put of the whole byte array. The result stays -104 with an empty string unless the
     * response status is exactly 200, in which case it holds the address from toUrl. A generic
     * exception also leaves -104, while client and service errors get -112 and the mapped service
     * code.
     */
    public static VIMResult<String> uploadData(Context context, OssAddress ossAddress, byte[] uploadData) {
        VIMResult<String> vimResult = new VIMResult<>(-104, "");
        PutObjectRequest request = new PutObjectRequest(ossAddress.bucket, ossAddress.object, uploadData);
        try {
            // Only used for the log line; null data is logged as size 0.
            int size = uploadData != null ? uploadData.length : 0;
            // Timing is in whole seconds, so uploads that take under a second can log 0.
            long startTime = currentTimeSeconds();
            OSSResult response = createOssClient(context, ossAddress).putObject(request);
            if (null != response) {
                int statusCode = response.getStatusCode();
                Logger2.getInstance().info("uploadData#size: %s, time: %s, statusCode: %s",
                        size, Math.abs(currentTimeSeconds() - startTime), statusCode);
                if (statusCode == 200) {
                    String url = ossAddress.toUrl();
                    Logger2.getInstance().info("uploadData#url:%s", url);
                    vimResult.setResultCode(0);
                    vimResult.setResult(url);
                    return vimResult;
                }
            }
        } catch (ClientException e) {
            Logger2.getInstance().warn("uploadData#ClientException#e: %s", e);
            vimResult.setResultCode(-112);
        } catch (ServiceException e) {
            handleServiceException(e);
            vimResult.setResultCode(toResultCode(e));
        } catch (Exception e) {
            Logger2.getInstance().warn("uploadData#Exception#ex:%s", e);
        }
        return vimResult;
    }

    /**
     * Starts an SDK resumable upload of the local file and returns at once. The callback gets 0
     * when the upload finishes with status 200 and -104 for any other status. A failed upload gets
     * the mapped service code or -112, and -100 means building the request threw. This task is not
     * added to asyncTasks, so stopAsyncDownload cannot cancel it.
     */
    public static void asyncResumableUpload(Context context, OssAddress ossAddress, final String localPath,
                                             final TransferCallback callback) {
        try {
            // The record directory must exist before the request is built, because the request
            // takes recordDir as its record location.
            ensureRecordDir(context);
            Logger2.getInstance().debug("asyncResembleUpload#localPath: %s", localPath);
            Uri fileUri = FileUtils.resolveUri(context, localPath);
            ResumableUploadRequest request = new ResumableUploadRequest(ossAddress.bucket, ossAddress.object, fileUri,
                    recordDir);

            // Asks the SDK to keep the already uploaded parts when the task is cancelled instead
            // of deleting them.
            request.setDeleteUploadOnCancelling(false);
            request.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
                private int lastPercent = 0;
                @Override
                public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                    // A total size of 0 counts as complete. Otherwise, for example, 512 of 2048
                    // bytes gives (100*512)/2048 = 25, multiplying first so long division keeps
                    // the whole percent.
                    int percent = 100;
                    if(totalSize > 0) {
                        percent = (int)((100 * currentSize)/totalSize);
                    }

                    // Only a higher percentage is forwarded, so repeated events within the same
                    // whole percent are dropped.
                    if(percent > lastPercent) {
                        lastPercent = percent;
                        Logger2.getInstance().debug("asyncResembleUpload#onProgress: [%s/%s]", currentSize, totalSize);
                        if (callback != null) {
                            callback.onProgress(percent);
                        }
                    }
                }
            });

            createOssClient(context, ossAddress).asyncResumableUpload(request,
                    new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
                        @Override
                        public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                            if (clientException != null) {
                                Logger2.getInstance().warn("asyncResembleUpload#onFailure#clientException:%s", clientException.toString());
                            }
                            if (serviceException != null) {
                                reportServiceException(serviceException);
                            }
                            if (callback != null) {
                                Logger2.getInstance().warn("asyncResembleUpload#onFailureCallback!");
                                // A service error takes priority for the code; a failure with only
                                // a client exception reports -112.
                                callback.onResult(serviceException != null ? toErrorCode(serviceException) : -112);
                            }
                        }

                        @Override
                        public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                            if (callback != null) {
                                int statusCode = result.getStatusCode();
                                Logger2.getInstance().debug("statusCode:%s", statusCode);
                                if (statusCode == 200) {
                                    if (callback != null) {
                                        callback.onResult(0);
                                    }
                                } else {
                                    if (callback != null) {
                                        callback.onResult(-104);
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            Logger2.getInstance().error(e.toString());
            if (callback != null) {
                Logger2.getInstance().warn("asyncResembleUpload#onFailureCallback!");
                callback.onResult(-100);
            }
        }
    }

    /**
     * Asynchronous download into filePath that resumes from the current file length. maxSize is
     * the expected full size, and values below 1 skip the size checks. The callback gets 0 when
     * the file is already complete or after the data is written, and -109 for an empty path. A
     * failed download gets the mapped service code or -112, and -100 means setup threw.
     */
    public static void asyncRangeDownload(Context context, @NonNull OssAddress ossAddress, final String filePath,
                                          final long maxSize, final TransferCallback callback) {
        try {
            File file = new File(filePath);
            long startOffset = 0;
            // The file length on disk becomes the resume offset.
            if (file.exists()) {
                // Opening the stream checks that the file can be read before its length is used;
                // if it cannot, the outer catch reports -100.
                FileInputStream completedInput = new FileInputStream(file);
                startOffset = file.length();
                completedInput.close();
            } else {
                // An empty path never exists as a file, so it lands here and is rejected with -109
                // before any directory work.
                if (TextUtils.isEmpty(filePath)) {
                    if (callback != null) {
                        callback.onResult(-109);
                    }
                    return;
                }
                // filePath must contain a separator; without one, lastIndexOf gives -1, substring
                // throws, and the outer catch reports -100.
                String subDir = filePath.substring(0, filePath.lastIndexOf(File.separator));
                File subDirFile = new File(subDir);
                if (!subDirFile.exists()) {
                    subDirFile.mkdirs();
                }
                // Creates an empty file so the offset stays 0 and the later append has a target.
                file.createNewFile();
            }

            // Local file already holds the full object
            if (maxSize > 0 && startOffset == maxSize) {
                if (callback != null) {
                    callback.onResult(0);
                }
                return;
            }
            String bucket = ossAddress.bucket;
            String object = ossAddress.object;
            // Local file is larger than expected: download again from the start
            final boolean droppingExcess = maxSize > 0 && startOffset > maxSize;
            if (droppingExcess) {
                startOffset = 0;
            }

            // After the reset above, startOffset can exceed maxSize only when maxSize is below 1,
            // so this warns just when no positive expected size was given; the download still goes
            // ahead.
            if (startOffset > maxSize || maxSize < 1) {
                Logger2.getInstance().warn("File size is 0 !!!");
            }
            Logger2.getInstance().info("asyncRangeDownload#\nbucket:%s,\nobject:%s,\nfilePath:%s, \nRange:[%s->%s]",
                    bucket, object, filePath, startOffset, -1L);
            GetObjectRequest request = new GetObjectRequest(bucket, object);
            if (ossAddress.hasProcess()) {
                request.setxOssProcess(ossAddress.process);
            }

            // An end of -1 leaves the range open, fetching from startOffset to the end of the
            // object.
            request.setRange(new Range(startOffset, -1));
            final long hasDownloadSize = startOffset;
            request.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
                private int lastPercent = 0;

                @Override
                public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                    // Progress is scaled to the whole file, not just this range. With 4096 bytes
                    // already on disk and 2952 of 5904 fetched, (4096+2952)*100/(4096+5904) = 70.
                    int percent = (int) ((hasDownloadSize + currentSize) * 100 / (hasDownloadSize + totalSize));
                    if (percent > lastPercent) {
                        lastPercent = percent;
                        Logger2.getInstance().debug("RangeDownload#onProgress: hasDownloadSize: %s [%s/%s], percent: %s",
                                hasDownloadSize, currentSize, totalSize, percent);
                        if (callback != null) {
                            callback.onProgress(percent);
                        }
                    }
                }
            });

            // Set by either completion path and read after registration, to detect a completion
            // that ran before addAsyncTask.
            final AtomicBoolean finished = new AtomicBoolean(false);
            // The task is stored under filePath only after asyncGetObject returns, so a completion
            // that already ran had nothing to remove; the finished check below then removes that
            // stale entry.
            addAsyncTask(filePath, createOssClient(context, ossAddress).asyncGetObject(request,
                    new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                        @Override
                        public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                            try {
                                Logger2.getInstance().debug("asyncRangeDownload#onSuccess");
                                // Empties the oversized old content so the append below starts at
                                // byte 0.
                                if (droppingExcess && file.exists()) {
                                    FileWriter dropContentWriter = new FileWriter(file);
                                    dropContentWriter.write("");
                                    dropContentWriter.flush();
                                    dropContentWriter.close();
                                }

                                InputStream objectContent = result.getObjectContent();
                                byte[] buffer = new byte[2048];
                                int len;
                                RandomAccessFile accessFile = null;
                                try {
                                    accessFile = new RandomAccessFile(file, "rw");
                                    // Seeking to the current length appends, so resumed bytes
                                    // follow the ones already on disk.
                                    accessFile.seek(file.length());
                                    while ((len = objectContent.read(buffer)) != -1) {
                                        accessFile.write(buffer, 0, len);
                                    }
                                } finally {
                                    // The nested finally closes the object stream even if closing
                                    // the file throws.
                                    try {
                                        if (accessFile != null) {
                                            accessFile.close();
                                        }
                                    } finally {
                                        objectContent.close();
                                    }
                                }
                                if (callback != null) {
                                    // Completion is marked before the task entry is cleared and 0
                                    // is reported.
                                    finished.set(true);
                                    removeDownloadRecord(filePath);
                                    Logger2.getInstance().debug("asyncRangeDownload#send onSuccess event");
                                    callback.onResult(0);
                                }
                            } catch (Exception ex) {
                                Logger2.getInstance().error(ex.toString());
                                finished.set(true);
                                // stopAsyncDownload removes the entry before cancelling, so a read
                                // error after a stop finds no entry and sends no result; other
                                // errors report -112.
                                if (isDownloadInProgress(filePath)) {
                                    removeDownloadRecord(filePath);
                                    if (callback != null) {
                                        callback.onResult(-112);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(GetObjectRequest request, ClientException clientException,
                                              ServiceException serviceException) {
                            Logger2.getInstance().warn("asyncRangeDownload#onFailure");
                            if (clientException != null) {
                                Logger2.getInstance().warn("asyncRangeDownload#onFailure#clientException:%s",
                                        clientException.toString());
                            }
                            if (serviceException != null) {
                                reportServiceException(serviceException);
                            }
                            // Unlike the error path in onSuccess, a failure always clears the
                            // entry, and with a callback it reports a code even after a stop.
                            finished.set(true);
                            removeDownloadRecord(filePath);
                            if (callback != null) {
                                callback.onResult(serviceException != null ? toErrorCode(serviceException) : -112);
                            }
                        }
                    }));
            if (finished.get()) {
                removeAsyncTask(filePath);
            }
        } catch (Exception e) {
            // Setup failures clear any registration for this path before reporting -100.
            Logger2.getInstance().error(e.toString());
            removeAsyncTask(filePath);
            if (callback != null) {
                callback.onResult(-100);
            }
        }
    }

    public static void reportServiceException(ServiceException e) {
        handleServiceException(e);
    }

    public static int toErrorCode(ServiceException e) {
        return toResultCode(e);
    }

    /**
     * Gives -107 when the ec starts with "0003-" and -113 otherwise, including a null exception or
     * a null or empty ec.
     */
    public static int toResultCode(ServiceException e) {
        if (e == null || TextUtils.isEmpty(e.getEc()) || !e.getEc().startsWith("0003-")) {
            return -113;
        }
        return -107;
    }

    /**
     * Any exception while getting or wrapping the token is logged and replaced by a provider built
     * from blank fields, so this method itself returns a provider rather than throwing.
     */
    public static OSSCredentialProvider createCredentialProvider() {
        try {
            OSSFederationToken token = fetchFederationToken();
            return new OSSStsTokenCredentialProvider(token);
        } catch (Exception e) {
            Logger2.getInstance().error(e.toString());
        }
        return new OSSStsTokenCredentialProvider("", "", "");
    }

    /**
     * A new client per operation, built on the application context, so the token refresh check
     * runs for every call.
     */
    public static OSSClient createOssClient(Context context, OssAddress ossAddress) {
        return new OSSClient(context.getApplicationContext(), ossAddress.endpoint, createCredentialProvider());
    }

    // Refreshes the STS token when missing or within 600 seconds of expiry
    public static synchronized OSSFederationToken fetchFederationToken() {
        // Example: at 1000 s with an expiry of 1500 s, 1000+600 = 1600 >= 1500 triggers a refresh.
        // Synchronization lets only one caller fetch at a time.
        if (federationToken == null || (currentTimeSeconds() + 600 >= federationToken.getExpiration())) {
            VIMResult<String> tokenResult = ((MediaService)VIMManager.instance().getOss()).fetchOssToken();
            // If the fetch is unsuccessful, the previous token, possibly null or near expiry, is
            // returned unchanged.
            if (tokenResult.isSuccess()) {
                try {
                    // Expects a JSON object with these four fields; a missing field or a parse
                    // error clears the cache, so the next call fetches again.
                    JsonObject jsonObject = new JsonParser().parse(tokenResult.getResult()).getAsJsonObject();
                    String akId = jsonObject.get("AccessKeyId").getAsString();
                    String akSecret = jsonObject.get("AccessKeySecret").getAsString();
                    String sToken = jsonObject.get("SecurityToken").getAsString();
                    long expiration = jsonObject.get("Expiration").getAsLong();
                    federationToken = new OSSFederationToken(akId, akSecret, sToken, expiration);
                } catch (Exception e) {
                    federationToken = null;
                }
            }
        }
        return federationToken;
    }

    /**
     * Clears the cached token for the SecurityTokenExpired error code or any ec starting "0002-";
     * other errors are only logged. Sharing the class lock with fetchFederationToken keeps a clear
     * from interleaving with a refresh.
     */
    public static synchronized void handleServiceException(ServiceException e) {
        Logger2.getInstance().warn("handleServiceException#ex: %s", e);
        if (e != null) {
            String ec = TextUtils.isEmpty(e.getEc()) ? "" : e.getEc();
            if ("SecurityTokenExpired".equals(e.getErrorCode()) || ec.startsWith("0002-")) {
                if (federationToken != null) {
                    Logger2.getInstance().warn("current:%s, expired:%s", currentTimeSeconds(), federationToken.getExpiration());
                    federationToken = null;
                }
            }
        }
    }

    /**
     * Called before each resumable upload. The path is fixed on the first call, and mkdirs
     * recreates the directory if it has been deleted since.
     */
    public static void ensureRecordDir(Context context) {
        if (TextUtils.isEmpty(recordDir)) {
            recordDir = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/quanemex_upload_record/";
        }

        File recordUploadDir = new File(recordDir);

        if (!recordUploadDir.exists()) {
            recordUploadDir.mkdirs();
        }
    }

    public static boolean isDownloadInProgress(String filePath) {
        return hasAsyncTask(filePath);
    }

    public static void addAsyncTask(String key, OSSAsyncTask task) {
        asyncTasks.put(key, task);
        Logger2.getInstance().info("addAsyncDownloadTask#path:%s", key);
    }
    public static void removeDownloadRecord(String filePath) {
        removeAsyncTask(filePath);
    }
    public static boolean hasAsyncTask(String key) {
        return asyncTasks.containsKey(key);
    }

    public static void removeAsyncTask(String key) {
        asyncTasks.remove(key);
        Logger2.getInstance().info("removeAsyncDownloadTask#path:%s", key);
    }

    /**
     * Cancels the download registered for path. get can still return null if the task removed
     * itself between the contains check and the lookup. Removing the entry before cancelling is
     * what keeps the error path in onSuccess silent.
     */
    public static void stopAsyncDownload(String path) {
        if (hasAsyncTask(path)) {
            OSSAsyncTask task = asyncTasks.get(path);
            if (task == null) {
                return;
            }
            Logger2.getInstance().warn("stopAsyncDownload#isCanceled:%s, isCompleted:%s",
                    task.isCanceled(),
                    task.isCompleted());
            removeAsyncTask(path);
            task.cancel();
        }
    }

    /**
     * onResult gets 0 on success or a negative code. onProgress gets strictly rising percentages
     * up to 100.
     */
    public interface TransferCallback {
        void onResult(int code);
        void onProgress(int percent);
    }
}
