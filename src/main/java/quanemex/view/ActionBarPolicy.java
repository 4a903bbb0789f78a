/*
 * Derives action-bar sizing decisions from a Context's resources, configuration and theme. Each
 * call queries the context afresh, so results follow configuration changes. get builds a new
 * instance on every call instead of sharing one.
 */
package quanemex.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.annotation.RestrictTo;
import androidx.appcompat.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ActionBarPolicy {
    public Context context;

    public ActionBarPolicy(Context context) {
        this.context = context;
    }

    public static ActionBarPolicy get(Context context) {
        return new ActionBarPolicy(context);
    }

    public boolean isLegacyTargetSdk() {
        // True for apps whose target SDK level is below 14.
        return context.getApplicationInfo().targetSdkVersion < 14;
    }

    public int getHalfScreenWidth() {
        // Integer division rounds down; a 1080-pixel-wide display gives 540.
        return context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    public int getScreenSizeBucket() {
        final Configuration mConfiguration = context.getResources().getConfiguration();
        final int width = mConfiguration.screenWidthDp;
        final int height = mConfiguration.screenHeightDp;
        // Buckets are tested from largest down. A smallest width or width above 600dp gives 5, a
        // width of at least 500dp gives 4, at least 360dp gives 3, and anything narrower gives 2.
        // Example: a 411x731dp screen with smallest width 411 fails the first two tests and
        // returns 3.
        if (mConfiguration.smallestScreenWidthDp > 600 ||
                width > 600 || (width > 960 && height > 720) ||
                        (width > 720 && height > 960)) {
            return 5;
        } else if (width >= 500 || (width > 640 && height > 480) ||
                (width > 480 && height > 640)) {
            return 4;
        } else if (width >= 360) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Returns the maximum width for a stacked action bar tab.
     */
    public int getStackedTabMaxWidth() {
        return context.getResources()
                .getDimensionPixelSize(
                        R.dimen.abc_action_bar_stacked_tab_max_width);
    }

    public int getActionBarHeight() {
        int height = 0;
        TypedArray a = context.obtainStyledAttributes(null,
                R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        // Height from the theme's actionBarStyle, or 0 when the attribute is unset.
        height = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
        final Resources r = context.getResources();
        if (!isEmbedTabs()) {
            // If we don't have an embed tabs style we need to respect a maximum height
            // for stacked tabs.
            height = Math.min(height,
                    r.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // Returns the TypedArray to the framework; it must not be read after this.
        a.recycle();
        return height;
    }

    public boolean isEmbedTabs() {
        return context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs);
    }

    public boolean hasOverflowMenu() {
        // Always true, whatever the device or configuration.
        return true;
    }
}
