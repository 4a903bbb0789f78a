/*
 * Presents a help menu of four text entries, each opening HelpActivity with a fixed help page URL
 * and a localized title. initView inflates the layout, looks up the four entries and registers
 * this activity as their shared click listener. onClick maps the clicked view's id to its page and
 * passes both to openHelpActivity, which builds the intent.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.util.HashMap;

public class HelpCategoryActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvAppBgProtectHelp;
    private TextView tvAppOpenFloatHelp;
    private TextView tvAppUseHelpText;
    private TextView tvAppUserHelpVideo;

    private Logger logger = Logger.getLogger(HelpCategoryActivity.class);

    private HashMap<String, String> labelMap = new HashMap<>();

    /**
     * All four entries share this activity as listener, so each id registered here needs a branch
     * in onClick.
     */
    private void initListener() {
        tvAppBgProtectHelp.setOnClickListener(this);
        tvAppOpenFloatHelp.setOnClickListener(this);
        tvAppUseHelpText.setOnClickListener(this);
        tvAppUserHelpVideo.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // The entries are looked up in the inflated layout, so they must exist in
        // activity_help_category or the listener registration fails.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_help_category, getBaseView());
        setBaseTitleText(R.string.tv_help_category);
        tvAppBgProtectHelp = rootView.findViewById(R.id.tv_app_bg_protect_help);
        tvAppOpenFloatHelp = rootView.findViewById(R.id.tv_app_open_float_help);
        tvAppUseHelpText = rootView.findViewById(R.id.tv_app_use_help_text);
        tvAppUserHelpVideo = rootView.findViewById(R.id.tv_app_use_help_video);
        initListener();
    }

    @Override
    public void onClick(View v) {
        // A click on a view whose id matches none of the branches does nothing.
        int id = v.getId();
        if (id == R.id.tv_app_bg_protect_help) {
            openHelpActivity("http://guide.helpcenter.example/help.html", getString(R.string.tv_background_protection));
        } else if (id == R.id.tv_app_open_float_help) {
            openHelpActivity("http://help.helpcenter.example:10000/setting/floating.html", getString(R.string.tv_open_float));
        } else if (id == R.id.tv_app_use_help_text) {
            openHelpActivity("http://help.helpcenter.example:10000/android/page/page_1.html", getString(R.string.tv_app_use_help_text));
        } else if (id == R.id.tv_app_use_help_video) {
            openHelpActivity("http://help.helpcenter.example:10000/android/page/page_2.html", getString(R.string.tv_app_use_help_video));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.d("onDestroy");
    }

    /**
     * The extra keys must match the ones HelpActivity reads in initView; if the URL key differs,
     * the help page opens blank.
     */
    public void openHelpActivity(String url, String title) {
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("open_help_url", url);
        intent.putExtra("help_title_name", title);
        startActivity(intent);
    }
}
