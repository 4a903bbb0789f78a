/*
 * Builds OSS object addresses for chat images and avatars, compresses images under a byte budget,
 * uploads them and rewrites the returned host through cdnDomainMap. File and video attachments
 * download either through OssUtils with a DownloadCallback or by a plain stream copy. Both repost
 * one shared result through LiveData, and a finished download stores its local path in the
 * message. URLs that failed with BAD_URL_FLAG go into a database deny list that later fetches
 * check first. The synchronized sequence counter feeds every generated name, and cancelFlags links
 * stream downloads to stopDownload.
 */
package quanemex.media2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.oss.IOss;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;
import com.melvabex.sdk.manager.VIMService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import quanemex.converter.ModelConverter;
import quanemex.database.DatabaseManager;
import quanemex.executor.AppExecutors;
import quanemex.common2.ApiRequest;
import quanemex.oss.OssAddress;
import quanemex.oss.OssDownloadResult;
import quanemex.oss.OssUtils;
import quanemex.service2.ServiceFacade;
import quanemex.storage2.UrlEntity;
import quanemex.util2.FileUtils;
import quanemex.util2.ImageUtils;
import quanemex.util2.Logger2;

public class OssMediaManager extends ServiceFacade implements MediaService {

    /**
     * These four names plus the two endpoints below form two fixed sets. isOssBucketMedia() picks one
     * whole set, so the bucket, key prefix and endpoint of one upload always match.
     */
    public final String cacheBucketName = "weilacache";
    public final String avatarBucketName = "weilaavatar";
    public final String shenzhenEndpoint = "oss-cn-shenzhen.aliyuncs.com";
    public final String mediaBucketName = "voismedia";
    public final String hongkongEndpoint = "oss-cn-hongkong.aliyuncs.com";
    /**
     * Minimum percent gain before the stream-copy loop in downloadMedia posts another progress
     * update. DownloadCallback uses its own literal 5.
     */
    public final int progressStep = 5;

    /**
     * The only mapped host is bucket "voismedia" on the Hong Kong endpoint, which is the pair
     * chosen when isOssBucketMedia() is true. URLs from the other set keep their original host.
     */
    public final Map<String, String> cdnDomainMap = new HashMap<String, String>() {{
        // The key has the bucket.endpoint form that URI.getHost() returns for OSS URLs, so
        // replaceDomain can look a host up directly.
        put("voismedia" + "." + hongkongEndpoint, "cdn.media.example");
    }};

    public final Logger2 logger = Logger2.getInstance();
    /**
     * Keyed by local target path. downloadMedia registers a flag for each non-OSS download and
     * removes it in its finally block, while stopDownload sets the flag and removes the entry.
     */
    public final ConcurrentHashMap<String, AtomicBoolean> cancelFlags = new ConcurrentHashMap<>();
    /**
     * Last value handed out by nextSequence, which is the only method here that reads or changes
     * it. It starts at 0, so the first generated name gets 1.
     */
    public int sequence = 0;

    public OssMediaManager(VIMService imService) {
        super(imService);
    }

    /**
     * Rewrites the URL inside the given result in place and returns that same object. Failed
     * results come back untouched, and replaceDomain leaves unmapped or unparsable URLs as they
     * are.
     */
    public final VIMResult<String> replaceResultDomain(@NonNull VIMResult<String> result) {
        if (result.isSuccess()) {
            String url = result.getResult();
            String newUrl = replaceDomain(url);
            logger.info("handleAliOssUploadResult# %s -> \n    %s", url, newUrl);
            result.setResult(newUrl);
        }
        return result;
    }

    /**
     * Builds a per-user key from the current local time plus a sequence number, e.g. user 42 gives
     * user_42_YYYY-MM-DD_HH-mm-ss_7. The sequence keeps two keys made in the same second apart.
     */
    public final String buildUserKey(int userId) {
        Calendar calendar = Calendar.getInstance();
        String date = String.format(Locale.getDefault(),
                "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        String time = String.format(Locale.getDefault(),
                "%02d-%02d-%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));

        return String.format("user_%s_%s_%s_%s",
                userId, date, time, nextSequence());
    }

    /**
     * Synchronized so concurrent uploads and downloads never get the same number. The check runs
     * before the increment, so values go from 1 up to Integer.MAX_VALUE, and the call after that
     * resets and returns 1 instead of overflowing.
     */
    public final synchronized String nextSequence() {
        if (sequence >= Integer.MAX_VALUE) {
            sequence = 0;
        }
        return String.valueOf(++sequence);
    }

    @Override
    public OssAddress buildImageInfo(long sessionId, int sessionType, int userId, String localFile) {
        Calendar calendar = Calendar.getInstance();
        String date = String.format(Locale.getDefault(),
                "%d%d%d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        String time = String.format(Locale.getDefault(),
                "%02d%02d%02d",
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)
        );
        String name = String.format("%s_%s_%s%s", userId,  time, nextSequence(),
                extractExtension(localFile));
        long key;
        String type;
        switch (sessionType) {
            case 1:
                // 单聊：以双方用户id（小的在高位）组合为key
                int srcUserId = (int) sessionId;
                // For example, sessionId 7 and userId 3 give (3 << 32) | 7 = 12884901895,
                // whichever of the two users uploads.
                key = (long) Math.min(srcUserId, userId) << 32 | Math.max(srcUserId, userId);
                type = "s";
                break;
            // Same symmetric key as case 1; only the type folder differs.
            case 17:
                srcUserId = (int) sessionId;
                key = (long) Math.min(srcUserId, userId) << 32 | Math.max(srcUserId, userId);
                type = "cs";
                break;
            // For the remaining session types, the session id itself is the folder key.
            case 2:
                key = sessionId;
                type = "g";
                break;
            case 18:
            case 19:
                key = sessionId;
                type = "cg";
                break;
            case 8:
                key = sessionId;
                type = "b";
                break;
            default:
                key = sessionId;
                type = "co";
        }

        String bucket = pickCacheBucket();
        String objectName = String.format("%s%s/%s/%s/%s/%s", pickKeyPrefix(),
                "media", type, key, date, name);
        String endpoint = pickEndpoint();

        return new OssAddress(bucket, objectName, endpoint, "");
    }

    /**
     * 压缩并上传用户头像
     * @return 上传后的图片URL
     */
    @Override
    public LiveData<VIMResult<String>> observeDownloadUrl(int userId, String path) {
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();

        // 在子线程中执行耗时操作
        AppExecutors.io().execute(() -> {
            // 1. 先进行图片压缩（子线程执行）
            ImageInfo result = compressToJpeg(path, 102400);

            if (result != null) {
                // 2. 构建OssAddress
                // 生成用户级别的唯一标识
                String objectName = String.format("%s%s-%s%s", pickKeyPrefix(),
                        buildUserKey(userId),
                        result.width + "x" + result.height, ".jpg");
                OssAddress address = new OssAddress(pickAvatarBucket(),
                        objectName, pickEndpoint(), "");
                // 3. 上传到OSS（子线程执行）
                VIMResult<String> uploadResult = OssUtils.uploadData(getContext(),
                        address, result.data);
                uploadResult = replaceResultDomain(uploadResult);
                liveData.postValue(uploadResult);
            } else {
                // 图片压缩失败
                liveData.postValue(new VIMResult<String>(-109));
            }
        });

        return liveData;
    }

    @Override
    public LiveData<VIMResult<String>> observeUploadResult(int userId, String path) {
        MutableLiveData<VIMResult<String>> liveData = new MutableLiveData<>();

        // 在子线程中执行耗时操作
        AppExecutors.io().execute(() -> {
            // 1. 先进行图片压缩（子线程执行）
            ImageInfo result = compressToJpeg(path, 102400);

            if (result != null) {
                // 2. 构建OssAddress
                // 生成群组级别的唯一标识
                String objectName = String.format("%s%s-%s%s", pickKeyPrefix(),
                        "group/" + buildUserKey(userId),
                        result.width + "x" + result.height, ".jpg");
                OssAddress address = new OssAddress(pickAvatarBucket(),
                        objectName, pickEndpoint(), "");
                // 3. 上传到OSS（子线程执行）
                VIMResult<String> uploadResult = OssUtils.uploadData(getContext(),
                        address, result.data);
                uploadResult = replaceResultDomain(uploadResult);
                liveData.postValue(uploadResult);
            } else {
                // 图片压缩失败
                liveData.postValue(new VIMResult<String>(-109));
            }
        });

        return liveData;
    }

    public final String pickCacheBucket() {
        if (isOssBucketMedia()) {
            return mediaBucketName;
        }
        return cacheBucketName;
    }

    /**
     * The key prefix follows the same choice. With the media set, avatar and cache uploads both
     * sit under cache/ in the media bucket; otherwise names start at the bucket root.
     */
    public final String pickKeyPrefix() {
        if (isOssBucketMedia()) {
            return "cache/";
        }
        return "";
    }

    public final String pickEndpoint() {
        if (isOssBucketMedia()) {
            return hongkongEndpoint;
        }
        return shenzhenEndpoint;
    }

    public final String pickAvatarBucket() {
        if (isOssBucketMedia()) {
            return mediaBucketName;
        }
        return avatarBucketName;
    }

    /**
     * Always asks uploadImage for JPEG output. imageSize is the byte limit the quality loop aims
     * for.
     */
    public final ImageInfo compressToJpeg(String path, long imageSize) {
        return uploadImage("jpg",path, imageSize);
    }

    /**
     * Encoded size grows roughly with pixel area, so the linear scale is the square root of the
     * byte ratio: 409600 source bytes and a 102400 target give sqrt(4) = 2.0. A target at or above
     * the source size gives 1.0.
     */
    public static float calcSizeScale(int srcSize, long targetSize) {
        return targetSize < srcSize ? (float) Math.sqrt((double) srcSize / targetSize) : 1.0f;
    }

    /**
     * Picks a decode sample size from the dimensions alone, after rounding odd sides up to even.
     * Near-square images (short/long above 0.5625) use long-side bands: 3000x4000 gives ratio 0.75
     * and, with 4000 under 4990, scale 2. Ratios in (0.5, 0.5625], such as 1080x1920, use
     * long/1280, here 1. Narrower images use ceil(long * ratio / 1280), which equals ceil(short /
     * 1280), so 1000x5000 gives 1.
     */
    public static int calcSampleSize(int width, int height) {
        int scale = 1;
        if (width % 2 == 1) {
            width += 1;
        }

        if (height % 2 == 1) {
            height += 1;
        }

        int shortSide = (width > height) ? height : width;
        int longSide = (width > height) ? width : height;
        double ratio = (double) shortSide / longSide;
        if (ratio <= 1 && ratio > 0.5625) {
            if (longSide < 1664) {
                scale = 1;
            } else if (longSide < 4990) {
                scale = 2;
            } else if (longSide < 10240) {
                scale = 4;
            } else {
                scale = (longSide / 1280 == 0) ? 1 : longSide / 1280;
            }
        } else if (ratio <= 0.5625 && ratio > 0.5) {
            // long/1280 is 0 for long sides under 1280, hence the fallback to 1.
            scale = (longSide / 1280 == 0) ? 1 : longSide / 1280;
        } else {
            scale = (int) Math.ceil(longSide / (1280.0 / ratio));
        }
        return scale;
    }

    @Override
    public VIMResult<String> fetchOssToken() {
        ApiRequest request = new ApiRequest(getServerAddress() + "/v2/aliyun/sts");
        return request.getResponse(resp -> {
            return resp;
        });
    }

    /**
     * Static bridge that lets DownloadCallback reach the instance's message update.
     */
    public static void applyLocalFile(OssMediaManager manager, long id,
                                      @NonNull ContentMessage message, @NonNull String localPath) {
        manager.updateMessageLocalPath(id, message, localPath);
    }

    /**
     * Static bridge that lets DownloadCallback add a URL to the deny list.
     */
    public static void recordBadUrl(OssMediaManager manager, String url) {
        manager.recordUrl(url);
    }

    /**
     * Result code that puts a URL on the deny list when an OSS download returns it. It is also the
     * code reported for URLs already on that list.
     */
    private static final int BAD_URL_FLAG = -107;

    /**
     * 图片URL资源
     */
    @Override
    public VIMResult<InputStream> melvabexGet(String url) {

        //是否不在拒绝名单
        if (isUrlAllowed(url)) {
            //是否是OSS地址
            OssAddress address = parseOssUrl(url);
            if (address != null) {
                //是OSS地址
                VIMResult<OssDownloadResult> ossResult = OssUtils.download(getContext(), address);
                if (ossResult.getResultCode() == BAD_URL_FLAG) {
                    //加入拒绝名单
                    recordUrl(url);
                }
                // The content stream is taken from the OSS result only when it succeeded; a
                // failure passes null along with its own code.
                return toResultWithData(ossResult, ossResult.isSuccess() ? ossResult.getResult().getContent() : null);
            } else {
                //非OSS地址:提供在线负载服务
                return getAccount().fetchMelvabexResource(url);
            }
        }

        //拒绝名单
        int resultCode = TextUtils.isEmpty(url) ? -109 : BAD_URL_FLAG;
        // isUrlAllowed also returns false for empty URLs, so the code is chosen here: -109 for an
        // empty URL, BAD_URL_FLAG for a listed one.
        return new VIMResult<InputStream>(resultCode);
    }

    /**
     * Empty input is never allowed. Otherwise a URL is allowed exactly when the deny-list table
     * has no row for that exact string, so a URL that differs only in its query counts as new. The
     * database query runs on the calling thread.
     */
    public final boolean isUrlAllowed(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return null == DatabaseManager.getInstance()
                .getSystemDatabase().invalidateUrlDao().findInvalidateUrl(url);
    }

    /**
     * Stores the URL with a creation time in seconds since the epoch; from then on, isUrlAllowed
     * refuses it.
     */
    public final void recordUrl(String url) {
        UrlEntity entity = new UrlEntity(url);
        entity.setCreateTimestamp(System.currentTimeMillis() / 1000);
        DatabaseManager.getInstance().getSystemDatabase().invalidateUrlDao().insertInvalidateUrls(entity);
    }

    /**
     * Returns the last dot and everything after it in the file name, with case kept. /a/photo.JPG
     * gives .JPG, /a/README gives an empty string, and null or empty input gives .dat.
     */
    public final String extractExtension(String filePath) {
        // 处理空值或空字符串
        if (TextUtils.isEmpty(filePath)) {
            return ".dat";
        }
        // 获取文件名（包含扩展名）
        File file = new File(filePath);
        String fileName = file.getName();
        // 处理空文件名
        if (TextUtils.isEmpty(fileName)) {
            // A path such as / has an empty name, which also falls back to .dat.
            return ".dat";
        }
        // 查找最后一个点
        int dotIndex = fileName.lastIndexOf(".");
        // 如果没有找到点，则没有扩展名
        if (dotIndex < 0) {
            return "";
        }
        // 返回扩展名（带点）
        return fileName.substring(dotIndex);
    }

    @Override
    public ImageInfo uploadImage(String fileExt, String filePath, long maxSize) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        if ("webp".equals(fileExt)) {
            format = Bitmap.CompressFormat.WEBP;
        }
        Uri fileUri = FileUtils.resolveUri(getContext(), filePath);
        if (fileUri != null) {
            try {
                long startTime = getTimestamp();
                StringBuilder log = new StringBuilder();
                InputStream inputStream = getContext().getContentResolver()
                        .openInputStream(fileUri);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first decode reads only the dimensions and consumes the stream, which is
                // why the file is opened again before the real decode.
                options.inJustDecodeBounds = true;
                options.inSampleSize = 1;
                BitmapFactory.decodeStream(inputStream, null, options);
                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                // available() is read after the bounds decode and serves as the source byte count
                // for calcSizeScale.
                int available = inputStream.available();
                inputStream.close();
                log.append("[")
                        .append(outWidth).append("x")
                        .append(outHeight).append("]")
                        .append(",srcSize:").append(available)
                        .append(",targetSize").append(maxSize);
                // 按图片尺寸计算缩放
                int sizeByVoisChat = calcSampleSize(outWidth, outHeight);
                log.append(",scaleByVoisChat:").append(sizeByVoisChat);
                options.inSampleSize = sizeByVoisChat;

                //低于200kb 或者低于50kb更严格缩放
                if (maxSize < 204800L) {
                    // Size-based sampling applies only to targets under 204800: the avatar calls
                    // at 102400 use it, while submitImage at 204800 does not. For a 102400 target,
                    // 819200 source bytes give sqrt(8) ≈ 2.83; divided by 2.0 and rounded, that is
                    // 1, so the dimension-based value wins.
                    float scaleBySize = calcSizeScale(available, maxSize);
                    //低于30kb或者低于50kb更严格缩放
                    float divisor;
                    // Smaller targets divide by less and so sample harder: a 30720 target with
                    // 307200 source bytes gives sqrt(10) ≈ 3.16 / 1.2 ≈ 2.64, rounded to 3.
                    if (maxSize <= 30720) {
                        divisor = 1.2f;
                    } else if (maxSize <= 51200) {
                        divisor = 1.7f;
                    } else {
                        divisor = 2.0f;
                    }
                    int integer = Math.round(scaleBySize / divisor);
                    log.append(",scaleBySize:").append(scaleBySize).append("->").append(integer);
                    // The stricter of the two sample sizes is kept.
                    options.inSampleSize = Math.max(sizeByVoisChat, integer);
                }
                inputStream = getContext().getContentResolver().openInputStream(fileUri);
                options.inJustDecodeBounds = false; //必须将该参数置为false，否则生成的bitmap会是空bitmap
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                inputStream.close();
                int scaleQuality = 95;
                byte[] data;
                // Tries qualities 95, 90 and so on down to 20, at most 16 encodes, stopping at the
                // first output within maxSize. If even quality 20 is too large, that last output
                // is still returned. A null from compressBitmap counts as size 0 and ends the
                // loop.
                do {
                    data = ImageUtils.compressBitmap(bitmap, format, scaleQuality);
                    int size = data != null ? data.length : 0;
                    log.append(",\r\nquality:").append(scaleQuality).append(",size:").append(size);
                    if (size <= maxSize) {
                        break;
                    }
                    scaleQuality -= 5;
                } while (scaleQuality >= 20);
                long endTime = getTimestamp();
                log.append(",time:").append(Math.abs(endTime - startTime)).append(" sec");
                logger.info("ImageInfo#%s", log.toString());
                // Width and height are those of the sampled bitmap, which are the numbers the
                // avatar names embed.
                return new ImageInfo(format != Bitmap.CompressFormat.WEBP ? "jpg" : "webp",
                        bitmap.getWidth(), bitmap.getHeight(), data);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public final void updateMessageLocalPath(final long id,
                                             @NonNull final ContentMessage ct,
                                             @NonNull final String localPath) {
        // Display type 4 is treated as a file message and any other type as a video; downloadMedia
        // only gets here with 4 or 5.
        if (ct.getDisplayType() == 4) {
            FileMessage fileMessage = ct.getFileMessage();
            fileMessage.setLocalFile(localPath, fileMessage.getFileName(),
                    fileMessage.getFileSize());
            // The message content is rebuilt from the updated part and written back to the row by
            // id.
            DatabaseManager.getInstance().getUserDatabase().messageDao().updateContent(id,
                    ContentMessage.build(fileMessage).toContent());
        } else {
            VideoMessage videoMessage = ct.getVideoMessage();
            videoMessage.setLocalVideo(localPath, videoMessage.getFileName(),
                    videoMessage.getFileSize());
            DatabaseManager.getInstance().getUserDatabase().messageDao().updateContent(id,
                    ContentMessage.build(videoMessage).toContent());
        }
        // The row is read back after the update, so the repository receives the message as stored
        // with its new local path.
        getMessageRepository().deleteMessage(ModelConverter.toVIMMessage(DatabaseManager.getInstance()
                .getUserDatabase().messageDao().getMessage(id)));
    }

    /**
     * 根据消息Id 获取消息，根据消息来了解其文件URL，本地路径等
     * @param messageId Long 消息Id
     * @return LiveData<VIMResult<IOss.DownloadResult>>
     */
    @Override
    public LiveData<VIMResult<IOss.DownloadResult>> downloadFile(long messageId, FileMessage fileMessage) {
        // The FileMessage argument is not used; downloadMedia reloads the message by id and takes
        // the file part from the stored content.
        return downloadMedia(messageId);
    }

    /**
     * Like downloadFile: the VideoMessage argument is ignored in favour of the stored message.
     */
    @Override
    public LiveData<VIMResult<IOss.DownloadResult>> downloadVideo(long messageId, VideoMessage videoMessage) {
        return downloadMedia(messageId);
    }

    /**
     * 读取本地文件并上传到指定OSS地址
     * @param filePath String 本地文件路径
     * @return VIMResult<String> 上传后的URL
     */
    @Override
    public VIMResult<String> uploadFile(String filePath, OssAddress address) {
        byte[] data = FileUtils.readUriBytes(getContext(), filePath);
        // An unreadable file, zero bytes or a null address returns -109 before any upload. A
        // successful upload then has its host replaced in the same way as the image uploads.
        if (data == null || data.length <= 0 || address == null) {
            return new VIMResult<>(-109);
        }
        return replaceResultDomain(OssUtils.uploadData(getContext(), address, data));
    }

    /**
     * 根据消息Id 下载文件或视频
     * @param messageId Long 消息Id
     * @return LiveData<VIMResult<IOss.DownloadResult>>
     */
    public final LiveData<VIMResult<IOss.DownloadResult>> downloadMedia(long messageId) {
        // Returns the LiveData at once; all work runs on the io executor. The first post is either
        // a rejection (-125 for a missing or non file/video message, -109 for an empty URL,
        // BAD_URL_FLAG for a denied one) or a result with code -120 and percent 0. Progress and a
        // final code then follow from DownloadCallback or the stream copy below.
        MutableLiveData<VIMResult<IOss.DownloadResult>> liveData = new MutableLiveData();
        AppExecutors.io().execute(() -> {
            ContentMessage ct;
            try {
                ct = null;
                quanemex.message4.Message2 serverMessage = DatabaseManager.getInstance().getUserDatabase().messageDao().getMessage(messageId);
                if (serverMessage != null) {
                    ct = ContentMessage.parseContent(serverMessage.getContent());
                }
                // When ct is null, displayType becomes 99, which fails the check below and posts
                // -125.
                int displayType = ct != null ? ct.getDisplayType() : 99;
                if (displayType != 5 && displayType != 4) {
                    logger.warn("downloadMessage param error!#id: %s, displayType: %s", messageId, displayType);
                    liveData.postValue(new VIMResult<>(-125));
                    return;
                }
                String localPath;
                final String fileUrl;
                long fileSize;
                if (displayType == 4) {
                    FileMessage fileMsg = ct.getFileMessage();
                    fileUrl = fileMsg.getFileUrl();
                    fileSize = fileMsg.getFileSize();
                    localPath = fileMsg.getLocalPath();
                    // A stored local path is reused, so a repeated download writes to the same
                    // file. Otherwise a new name, <millis>_seq_<n> plus the URL's extension, is
                    // resolved through the path provider.
                    if (TextUtils.isEmpty(localPath)) {
                        localPath = getPathProvider().getFilePath(System.currentTimeMillis() + "_seq_" + nextSequence()
                                + extractExtension(fileMsg.getFileUrl()));
                    }
                } else {
                    VideoMessage videoMsg = ct.getVideoMessage();
                    fileUrl = videoMsg.getFileUrl();
                    fileSize = videoMsg.getFileSize();
                    localPath = videoMsg.getLocalPath();
                    if (TextUtils.isEmpty(localPath)) {
                        localPath = getPathProvider().getFilePath(System.currentTimeMillis() + "_seq_" + nextSequence()
                                + extractExtension(videoMsg.getFileUrl()));
                    }
                }
                // URL为空或在拒绝名单中时不下载
                boolean urlAllowed = isUrlAllowed(fileUrl);
                // Traced cases: a listed URL gives BAD_URL_FLAG, and an empty URL gives -109
                // because isUrlAllowed is false for it too. An allowed URL starts with -120, which
                // stays the code until the transfer sets its own.
                final VIMResult<IOss.DownloadResult> result = new VIMResult<IOss.DownloadResult>(
                        urlAllowed ? -120 : TextUtils.isEmpty(fileUrl) ? -109 : BAD_URL_FLAG);
                // Percent starts at 0, and both progress paths compare new percents against the
                // value held in this object.
                IOss.DownloadResult downloadResult = new IOss.DownloadResult(0, localPath);
                if (!urlAllowed) {
                    liveData.postValue(result);
                    return;
                }
                // This result and downloadResult are reposted at every later step.
                // LiveData.postValue keeps only the newest pending value, so observers can miss
                // intermediate percents but always receive the same instance carrying the latest
                // state.
                result.setResult(downloadResult);
                liveData.postValue(result);
                OssAddress address = parseOssUrl(fileUrl);
                final String finalLocalPath = localPath;
                if (address != null) {
                    // Hands the transfer to OssUtils and ends this task; DownloadCallback posts
                    // progress and the final code and records the local path. fileSize is passed
                    // along for the ranged transfer.
                    OssUtils.asyncRangeDownload(getContext(), address, localPath,
                            fileSize, new DownloadCallback(this, result, downloadResult, liveData, fileUrl, messageId, ct));
                } else {
                    //非OSS地址： 下载 并 保存至指定路径
                    AtomicBoolean cancelFlag = new AtomicBoolean(false);
                    // Registered before the fetch so that stopDownload can cancel by local path at
                    // any point. stopDownload also removes the entry, but the loop below holds
                    // this reference and still sees the set flag.
                    cancelFlags.put(finalLocalPath, cancelFlag);
                    VIMResult<InputStream> netResult = getAccount().fetchMelvabexResource(fileUrl);
                    if (netResult.isSuccess()) {
                        InputStream inputStream = netResult.getResult();
                        File targetFile = new File(finalLocalPath);
                        // 确保父目录存在
                        File parentDir = targetFile.getParentFile();
                        if (parentDir != null && !parentDir.exists()) {
                            // A failed mkdirs closes the fetched stream itself, because the
                            // try-with-resources below has not taken it yet. The IOException then
                            // reaches the outer catch, which posts -100.
                            if (!parentDir.mkdirs()) {
                                inputStream.close();
                                throw new IOException("Create file error: " + parentDir.getAbsolutePath());
                            }
                        }
                        try (InputStream netStream = inputStream;
                             FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                            byte[] buffer = new byte[4096]; // 4KB buffer
                            int bytesRead;
                            long totalBytesRead = 0;
                            boolean cancelled = false;
                            // 读取并写入数据，支持取消检查
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                // 检查取消标志
                                if (cancelFlag.get()) {
                                    logger.warn("downloadMessage cancelled#id: %s, localPath: %s", messageId, localPath);
                                    result.setResultCode(-128);
                                    result.setResultReason("User operation cancelled!");
                                    liveData.postValue(result);
                                    cancelled = true;
                                    break;
                                }
                                outputStream.write(buffer, 0, bytesRead);
                                totalBytesRead += bytesRead;

                                // 更新进度
                                if (fileSize > 0) {
                                    // Computed in long: 204800 of 1000000 bytes give 20 percent.
                                    // With a zero or unknown fileSize, no progress is posted until
                                    // the final 100.
                                    int percent = (int) (100 * totalBytesRead / fileSize);
                                    IOss.DownloadResult downloadResult1 = result.getResult();
                                    int percent2 = percent - downloadResult1.getPercent();
                                    if (percent2 >= progressStep) {
                                        downloadResult.setPercent(percent);
                                        result.setResult(downloadResult);
                                        liveData.postValue(result);
                                    }
                                }
                            }
                            // Returning here still runs the finally block, which drops the cancel
                            // flag.
                            if (cancelled) {
                                return;
                            }
                            downloadResult.setPercent(100);
                            result.setResult(downloadResult);
                            result.setResultCode(0);
                            liveData.postValue(result);
                            inputStream.close();
                            // The local path is stored in the message only after 100 percent and
                            // code 0 have been posted.
                            applyLocalFile(this, messageId, ct, downloadResult.getLocalPath());
                        } catch (Exception ex1) {
                            // Read or write failures post -101 with the exception message on the
                            // shared result.
                            logger.warn("downloadMessage IO error!#id: %s, ex: %s", messageId, ex1);
                            result.setResultCode(-101);
                            result.setResultReason(ex1.getMessage());
                            liveData.postValue(result);
                        } finally {
                            // Runs after success, cancellation or a copy failure alike, removing
                            // this download's flag if stopDownload has not already done so.
                            if (!TextUtils.isEmpty(finalLocalPath)) {
                                cancelFlags.remove(finalLocalPath);
                            }
                        }
                    } else {
                        // A failed fetch forwards its own code and reason on the shared result.
                        result.setResultCode(netResult.getResultCode());
                        result.setResultReason(netResult.getResultReason());
                        liveData.postValue(result);
                    }
                }
            } catch (Exception ex) {
                // Any other exception, including a failed directory creation, posts a new -100
                // result instead of the shared one.
                logger.warn("downloadMessage Exception error!#id: %s, ex: %s", messageId, ex);
                liveData.postValue(new VIMResult<IOss.DownloadResult>(-100));
            }
        });
        return liveData;
    }

    @Override
    public void stopDownload(String localPath) {
        // Covers both download kinds by local path: OSS transfers through OssUtils, and stream
        // copies through their cancel flag. A stream copy notices the flag at its next chunk and
        // posts -128; an unknown path changes nothing here.
        OssUtils.stopAsyncDownload(localPath);

        // 获取对应的取消标志
        AtomicBoolean cancelFlag = cancelFlags.get(localPath);
        if (null != cancelFlag) {
            cancelFlag.set(true);
            cancelFlags.remove(localPath);
        }
    }

    /**
     * 压缩并上传会话图片
     * @return 上传后的图片URL
     */
    @Override
    public VIMResult<String> submitImage(long sessionId, int sessionType, int userId, String localPath) {
        // The 204800 target is not below the 204800 threshold in uploadImage, so only
        // dimension-based sampling applies. A compression failure returns -109 without uploading.
        ImageInfo info = compressToJpeg(localPath, 204800);
        if (info != null) {
            return replaceResultDomain(OssUtils.uploadData(getContext(), buildImageInfo(sessionId, sessionType, userId, localPath), info.data));
        }
        return new VIMResult<>(-109);
    }

    /**
     * 根据OSS地址剖析各参数
     * @param url OSS 认识且完整的地址
     * @return OssAddress，非OSS地址返回null
     */
    public final OssAddress parseOssUrl(String url) {
        if (url == null || url.isEmpty()) {
            return null;
        }

        // Host <bucket>.<endpoint> is split at its first dot only. For example, the media bucket
        // on hongkongEndpoint with path /cache/a.jpg gives that bucket, hongkongEndpoint and
        // object cache/a.jpg.
        try {
            // 使用Android的Uri解析器来解析URL
            Uri uri = Uri.parse(url);

            // 获取主机名（bucket.endpoint）
            String host = uri.getHost();
            if (host == null) {
                return null;
            }

            // 分离bucket和endpoint
            String[] hostParts = host.split("\\.", 2);
            if (hostParts.length != 2) {
                return null;
            }

            String bucket = hostParts[0];
            String endpoint = hostParts[1];

            // 验证endpoint格式（简单检查是否包含阿里云OSS域名特征）
            if (!endpoint.matches("^oss-[a-zA-Z0-9\\-]+\\.aliyuncs\\.com$")) {
                return null;
            }

            // 获取路径部分（objectName）
            String path = uri.getPath();
            if (path == null) {
                return null;
            }

            // 移除路径开头的斜杠
            if (path.startsWith("/")) {
                path = path.substring(1);
            }

            // 获取查询参数部分
            String query = uri.getQueryParameter("x-oss-process");

            // The process value is null when the URL has no x-oss-process parameter.
            return new OssAddress(bucket, path, endpoint, query);
        } catch (Exception e) {
            // 解析过程中出现任何异常都返回null
            return null;
        }
    }

    /**
     * 判断是否是OSS地址URL
     * @param ossUrl OSS地址url
     * @return true-是，false-不是
     */
    public final boolean isOssUrl(String ossUrl) {
        return parseOssUrl(ossUrl) != null;
    }

    /**
     * 替换URL地址为自定义地址
     * @param originalUrl 原始 OSS 或 URL地址
     * @return 替换后地址URL
     */
    public final String replaceDomain(String originalUrl) {
        if (originalUrl == null || originalUrl.isEmpty()) {
            return originalUrl;
        }

        // Only an exact host match in cdnDomainMap is rewritten; scheme, user info, port (-1 when
        // absent), path, query and fragment carry over. A URL that java.net.URI rejects is logged
        // and returned unchanged, and so is any unmapped host.
        try {
            // 使用Java原生URI类处理
            URI uri = new URI(originalUrl);
            String host = uri.getHost();

            if (host != null && cdnDomainMap.containsKey(host)) {
                String newHost = cdnDomainMap.get(host);

                // 构建新的URI，替换主机名但保留其他所有部分
                URI newUri = new URI(
                        uri.getScheme(),
                        uri.getUserInfo(),
                        newHost,
                        uri.getPort(),
                        uri.getPath(),
                        uri.getQuery(),
                        uri.getFragment()
                );

                return newUri.toString();
            }
        } catch (Exception e) {
            logger.warn("replaceDomain Exception error!#ex: %s", e.getMessage());
        }

        // 如果解析失败或不匹配，返回原始URL
        return originalUrl;
    }
}
