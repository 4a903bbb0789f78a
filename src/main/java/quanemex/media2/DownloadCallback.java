/*
 * Relays progress and completion of one ranged OSS transfer to a LiveData observer, then stores
 * the local path on the message. OssMediaManager.downloadMedia builds it from the VIMResult,
 * DownloadResult and LiveData it has already posted, so every update changes and reposts those
 * same shared instances.
 */
package quanemex.media2;

import androidx.lifecycle.MutableLiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.oss.IOss;
import com.melvabex.sdk.api.session.message.ContentMessage;

import quanemex.oss.OssUtils;

    public class DownloadCallback implements OssUtils.TransferCallback {

       public final OssMediaManager manager;
        public final VIMResult result;
        public final IOss.DownloadResult downloadResult;
        public final MutableLiveData liveData;
        public final String url;
        public final long id;
        public final ContentMessage contentMessage;
        public DownloadCallback(
                final OssMediaManager manager,
                final VIMResult result,
                final IOss.DownloadResult downloadResult,
                final MutableLiveData<VIMResult<IOss.DownloadResult>> liveData
                , final String url,
                final long id,
                final ContentMessage contentMessage) {
            this.manager = manager;
            this.result = result;
            this.downloadResult = downloadResult;
            this.liveData = liveData;
            this.url = url;
            this.id = id;
            this.contentMessage = contentMessage;
        }

        @Override
        public void onProgress(int percent) {
            // result already holds downloadResult when this callback is built, so this compares
            // against the last posted percent. Only a gain of at least 5 points posts: after 10, a
            // 14 is skipped and a 15 is posted.
            int percent2 = percent - ((IOss.DownloadResult) this.result.getResult()).getPercent();
            if (percent2 >= 5) {
                this.downloadResult.setPercent(percent);
                this.result.setResult(this.downloadResult);
                this.liveData.postValue(this.result);
            }
        }

        @Override
        public void onResult(int resultCode) {
            // -107：地址无效，加入拒绝名单
            if (resultCode == -107) {
                OssMediaManager.recordBadUrl(manager, url);
            }
            // Code 0 forces 100. The step filter above can leave the last posted value as low as
            // 96, because a later 100 is only 4 points higher. The local path below is recorded
            // for every result code.
            if (resultCode == 0) {
                this.downloadResult.setPercent(100);
            }
            this.result.setResult(this.downloadResult);
            this.result.setResultCode(resultCode);
            this.liveData.postValue(this.result);
            OssMediaManager.applyLocalFile(manager, id, contentMessage, this.downloadResult.getLocalPath());
        }
    }
