package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.melvabex.quanemex.R;
import com.melvabex.sdk.OfflineSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A screen that only shows an outside site's page opens its web view with that page's address. */
@RunWith(RobolectricTestRunner.class)
public class WebPageScreensTest {

    @Test
    public void helpEntryOpensItsPage() {
        OfflineSdk.start();
        HelpCategoryActivity help = Robolectric.buildActivity(HelpCategoryActivity.class).setup().get();
        help.findViewById(R.id.tv_app_use_help_text).performClick();
        Intent page = shadowOf(help).getNextStartedActivity();

        HelpActivity shown = Robolectric.buildActivity(HelpActivity.class, page).setup().get();
        WebView web = shown.findViewById(R.id.web_hlep);
        assertEquals("http://help.helpcenter.example:10000/android/page/page_1.html", shadowOf(web).getLastLoadedUrl());
    }
}
