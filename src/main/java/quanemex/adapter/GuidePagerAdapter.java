/*
 * Pages through guide images in a ViewPager. It inflates one welcome page per image resource and
 * tags the page with that resource id, so destroyItem can find it again. Each page's jump button
 * ends the hosting Activity with RESULT_OK and an exit animation.
 */
package quanemex.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.melvabex.quanemex.R;

import androidx.viewpager.widget.PagerAdapter;

public class GuidePagerAdapter extends PagerAdapter {
    public int[] guideImages;
    /**
     * Holds only the image view of the most recently instantiated page, because each
     * instantiateItem call overwrites it.
     */
    public ImageView guideImage;
    public Context context;

    public GuidePagerAdapter(Context ctx, int[] images) {
        this.context = ctx;
        this.guideImages = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Finds the page by its resource-id tag; findViewWithTag returns the first match, so two
        // pages with the same image would share one tag.
        container.removeView(container.findViewWithTag(guideImages[position]));
    }

    @Override
    public int getCount() {
        // A null image array gives zero pages.
        return guideImages == null ? 0 : guideImages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_welcome, container, false);
        guideImage = view.findViewById(R.id.img_guide);
        Button jump = view.findViewById(R.id.btn_jump);
        view.setTag(guideImages[position]);
        guideImage.setImageResource(guideImages[position]);
        jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a context that is not an Activity, the button does nothing.
                if (context instanceof Activity) {
                    Intent intent = new Intent();
                    ((Activity) context).setResult(Activity.RESULT_OK, intent);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(R.anim.tt_stay,
                            R.anim.tt_album_exit);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
