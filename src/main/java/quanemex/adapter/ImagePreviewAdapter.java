/*
 * Pages through image messages by id in a ViewPager, each page a zoomable image. For each page a
 * LiveData observer loads the message and shows its image once it is present. A Runnable that
 * removes that observer is stored on the page view, so destroyItem can detach it when the page
 * goes. Long presses are passed on, with the page position, to an optional listener.
 */
package quanemex.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.session.message.ImageMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.GlideUtils;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {
    public Context context;
    public List<Long> messageIds;
    public OnImageLongClickListener longClickListener;

    public interface OnImageLongClickListener {
        boolean onLongClick(View view, int position);
    }

    public void setOnLongClickListener(OnImageLongClickListener listener) {
        this.longClickListener = listener;
    }

    public ImagePreviewAdapter(Context context, List<Long> list) {
        this.context = context;
        this.messageIds = list;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated without attaching and is added explicitly below. The page view
        // itself is returned as the key that isViewFromObject compares by identity and
        // destroyItem removes.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.preview_message_image, viewGroup, false);
        SubsamplingScaleImageView subsamplingScaleImageView = inflate.findViewById(R.id.iv_preview_image);
        // Zoom is limited to 5x, and each page starts at scale 1 centred on source point (0, 0).
        subsamplingScaleImageView.setMaxScale(5.0f);
        subsamplingScaleImageView.setScaleAndCenter(1.0f, new PointF(0.0f, 0.0f));
        LiveData<VIMMessage> messageData = VIMManager.instance().getSessionData().getMessage(this.messageIds.get(i).longValue());
        Observer<VIMMessage> messageObserver = new Observer<VIMMessage>() {
            @Override
            public void onChanged(VIMMessage vIMMessage) {
                // A missing message, or one with no image part, leaves the page blank; each later
                // change of the message draws the image again.
                if (vIMMessage != null && vIMMessage.getContentMessage().getImageMessage() != null) {
                    ImageMessage imageMessage = vIMMessage.getContentMessage().getImageMessage();
                    GlideUtils.showImage(subsamplingScaleImageView, imageMessage.getLocalPath(), imageMessage.getUrl(), GlideUtils.OssImageSize.SIZE_ORI);
                }
            }
        };
        // The page's context must be a LifecycleOwner; LiveData also drops the observer when that
        // owner is destroyed.
        messageData.observe((LifecycleOwner) inflate.getContext(), messageObserver);
        // The image view's id is used here only as a tag key, so that destroyItem can find this
        // page's cleanup action.
        inflate.setTag(R.id.iv_preview_image, (Runnable) () -> messageData.removeObserver(messageObserver));
        // The page position i is captured, so each page reports its own position on a long press.
        subsamplingScaleImageView.setOnLongClickListener(view -> dispatchLongClick(i, view));
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public int getCount() {
        return this.messageIds.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        // A page without the cleanup tag is simply removed.
        Object unbind = ((View) obj).getTag(R.id.iv_preview_image);
        if (unbind instanceof Runnable) {
            ((Runnable) unbind).run();
        }
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    /**
     * Returns true either way, so the long press counts as handled whether or not a listener is
     * set; the listener's own result is ignored.
     */
    public final boolean dispatchLongClick(int i, View view) {
        OnImageLongClickListener onImageLongClickListener = this.longClickListener;
        if (onImageLongClickListener == null) {
            return true;
        }
        onImageLongClickListener.onLongClick(view, i);
        return true;
    }
}
