package quanemex.media2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.oss.IOss;

import quanemex.oss.OssAddress;

/**
 * 文件服务接口：图片信息、文件上传及上传/下载结果观察
 */

public interface MediaService extends IOss {
    /**
     * Byte limits: 100 * 1024 = 102400 and 50 * 1024 = 51200.
     */
    long SIZE_100K = 100 * 1024;
    long SIZE_50K = 50 * 1024;

    /**
     * 200 * 1024 = 204800 and 30 * 1024 = 30720 bytes. MAX_SIZE_100K has the same value as
     * SIZE_100K.
     */
    long SIZE_200K = 200 * 1024;
    long SIZE_30K = 30 * 1024;
    long MAX_SIZE_100K = 100 * 1024;

    /**
     * Result of uploadImage: the encoded bytes together with their format and pixel size. data may
     * be null.
     */
    class ImageInfo {
        public static final String FORMAT_JPG = "jpg";
        public static final String FORMAT_WEBP = "webp";
        public String format;
        public int width;

        public int height;
        public byte[] data = null;

        public ImageInfo(String format, int width, int height, byte[] data) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.data = data;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints the byte count, or 0 when data is null, for example
            // "ImageInfo:jpg,[640,480],20480".
            return "ImageInfo:" + format + ",[" + width + "," + height + "]," + (data == null ? 0 : data.length);
        }
    }

    /**
     * 获取访问 OSS 的 Access Token
     *
     * @return VIMResult<String> 包含 Access Token 的结果对象
     */
    VIMResult<String> fetchOssToken();

    /**
     * 生成路径信息
     *
     * @param fromId  源 ID
     * @param type    类型
     * @param subType 子类型
     * @param suffix  后缀
     * @return OssAddress 生成的路径信息
     */
    OssAddress buildImageInfo(long fromId, int type, int subType, String suffix);

    /**
     * 获取图片信息
     *
     * @param path    图片路径
     * @param format  图片格式
     * @param maxSize 最大文件大小
     * @return ImageInfo   图片信息
     */
    ImageInfo uploadImage(String path, String format, long maxSize);

    /**
     * 上传图片文件到 OSS
     *
     * @param fromId  源 ID
     * @param type    类型
     * @param subType 子类型
     * @param path    图片路径
     * @return VIMResult<String> 上传结果
     */
    VIMResult<String> submitImage(long fromId, int type, int subType, String path);

    /**
     * 上传文件到 OSS
     *
     * @param path    文件路径
     * @param address 路径信息
     * @return VIMResult<String> 上传结果
     */
    VIMResult<String> uploadFile(String path, OssAddress address);

    /**
     * 观察上传结果
     *
     * @param observerId 观察者 ID
     * @param bucket     存储桶
     * @return LiveData<VIMResult<String>> 订阅的 LiveData
     */
    LiveData<VIMResult<String>> observeUploadResult(int observerId, String bucket);

    /**
     * 观察下载结果
     *
     * @param observerId 观察者 ID
     * @param cloudKey   云端key值
     * @return LiveData<VIMResult<String>> 订阅的 LiveData
     */
    LiveData<VIMResult<String>> observeDownloadUrl(int observerId, String cloudKey);
}
