/*
 * Help menu that opens device-vendor-specific guides in HelpActivity. Two sections, background
 * protection and floating window, behave as an accordion: opening one hides the other, and each
 * has a flag saying whether its next tap expands. Entries call openHelpPage with a fixed address
 * and a title. A first-install notice can be shown and then dismissed with one tap.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class HelpCategoryActivity extends BaseActivity implements View.OnClickListener{

    private LinearLayout backgroundProtectionLayout;
    private LinearLayout floatingWindowLayout;
    private LinearLayout phoneSetLayout;

    private TextView backgroundProtectionView;
    private TextView openFloatView;
    private TextView xiaomiFloatView;
    private TextView flyme5FloatView;
    private TextView flyme6FloatView;
    private TextView huaweiFloatView;
    private TextView otherFloatView;
    private TextView appUseHelpView;
    private ImageView knowImage;

    /**
     * Both flags start true, meaning the next tap on that header expands. A tap flips its own flag
     * and resets the other's to true, since the other section is now hidden.
     */
    private boolean backgroundProtectionExpanded = true;
    private boolean floatWindowExpanded = true;

    private Logger logger = Logger.getLogger(HelpCategoryActivity.class);

    /**
     * Stays at -1 when the extra is absent; only 0 shows the phone-setting notice in initViews.
     */
    private int firstInstallOpen = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        setTitleText(R.string.tv_help_category);

        firstInstallOpen = getIntent().getIntExtra("first_install_and_open",-1);

        initViews();
        bindClickListeners();
    }

    private void initViews() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.activity_help_category,getRootView());

        backgroundProtectionLayout = (LinearLayout) view.findViewById(R.id.ll_background_protection);
        floatingWindowLayout = (LinearLayout) view.findViewById(R.id.ll_floating_window);

        backgroundProtectionView = (TextView) view.findViewById(R.id.tv_background_protection);
        openFloatView = (TextView) view.findViewById(R.id.tv_open_float);
        xiaomiFloatView = (TextView) view.findViewById(R.id.tv_xiaomi_float);
        flyme5FloatView = (TextView) view.findViewById(R.id.tv_flyme5_float);
        flyme6FloatView = (TextView) view.findViewById(R.id.tv_flyme6_float);
        huaweiFloatView = (TextView) view.findViewById(R.id.tv_huawei_float);
        otherFloatView = (TextView) view.findViewById(R.id.tv_help_float_other);
        appUseHelpView = (TextView) view.findViewById(R.id.tv_app_use_help);
        phoneSetLayout = (LinearLayout) view.findViewById(R.id.ll_select_phone_set);
        knowImage = (ImageView) view.findViewById(R.id.img_know);

        // The notice stays hidden for any other value, so it appears only when the caller passes
        // 0.
        if (firstInstallOpen == 0) {
            phoneSetLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindClickListeners() {
        backgroundProtectionView.setOnClickListener(this);
        openFloatView.setOnClickListener(this);
        xiaomiFloatView.setOnClickListener(this);
        flyme5FloatView.setOnClickListener(this);
        flyme6FloatView.setOnClickListener(this);
        huaweiFloatView.setOnClickListener(this);
        otherFloatView.setOnClickListener(this);
        appUseHelpView.setOnClickListener(this);
        knowImage.setOnClickListener(this);
    }

    /**
     * Not registered in bindClickListeners; its public single-View-parameter signature fits a
     * layout onClick attribute. Each case opens a device-vendor guide with a matching literal
     * title, and unknown ids do nothing.
     */
    public void onBackGroundProtectionClick(View v) {

        switch (v.getId()) {
            case R.id.tv_mi_background_protection://小米手机后台保护
                openHelpPage("http://v6.rabbitpre.com/m/FrQZzuu","小米手机后台保护帮助");
                break;
            case R.id.tv_hua_background_protection://华为手机后台保护
                openHelpPage("http://v7.rabbitpre.com/m/2Iryyyu","华为手机后台保护帮助");
                break;
            case R.id.tv_oppo_background_protection://OPPO手机后台保护
                openHelpPage("http://v6.rabbitpre.com/m/jeMrIvy","OPPO手机后台保护帮助");
                break;
            case R.id.tv_vivo_background_protection://vivo手机后台保护
                openHelpPage("http://v6.rabbitpre.com/m/Mmzzjr6eY","VIVO手机后台保护帮助");
                break;
            case R.id.tv_mei_background_protection://魅族手机后台保护
                openHelpPage("http://v6.rabbitpre.com/m/EVVjAj1","魅族手机后台保护帮助");
                break;
            case R.id.tv_samsung_background_protection://三星手机后台保护
                openHelpPage("http://v6.rabbitpre.com/m/AAQuizb6l","三星手机后台保护帮助");
                break;
            case R.id.tv_jinli_background_protection://金立手机后台保护
                openHelpPage("http://v7.rabbitpre.com/m/3VReqaEJW","金立手机后台保护帮助");
                break;
            case R.id.tv_other_background_protection://其它手机后台保护
                openHelpPage("http://v6.rabbitpre.com/m/3eiuQvQ","其它手机后台保护帮助");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Trace from the start: both flags are true. Tapping this header shows its section and
            // sets its flag to false. Tapping the float header then shows that section, hides this
            // one and resets this flag to true, so the next tap here expands again instead of
            // collapsing.
            case R.id.tv_background_protection:
                if (backgroundProtectionExpanded) {
                    floatingWindowLayout.setVisibility(View.GONE);
                    backgroundProtectionLayout.setVisibility(View.VISIBLE);
                    backgroundProtectionExpanded = false;
                }else {
                    floatingWindowLayout.setVisibility(View.GONE);
                    backgroundProtectionLayout.setVisibility(View.GONE);
                    backgroundProtectionExpanded = true;
                }
                // The floating section was just hidden in both branches, so its next tap must
                // expand.
                floatWindowExpanded = true;
                break;
            case R.id.tv_open_float:
                if (floatWindowExpanded) {
                    floatingWindowLayout.setVisibility(View.VISIBLE);
                    backgroundProtectionLayout.setVisibility(View.GONE);
                    floatWindowExpanded = false;
                }else {
                    floatingWindowLayout.setVisibility(View.GONE);
                    backgroundProtectionLayout.setVisibility(View.GONE);
                    floatWindowExpanded = true;
                }
                // Mirrors the reset in the background-protection case, because that section was
                // hidden in both branches here.
                backgroundProtectionExpanded = true;
                break;
            // Titles here come from string resources, whereas onBackGroundProtectionClick passes
            // literal titles.
            case R.id.tv_xiaomi_float://小米手机悬浮窗开启帮助
                openHelpPage("http://a2.rabbitpre.com/m/AeMuqy7Yg",
                        getString(R.string.tv_xiaomi_floatview_help));
                break;
            case R.id.tv_flyme5_float://flyme5悬浮窗开启帮助
                openHelpPage("http://a1.rabbitpre.com/m/bMFJBzT",
                        getString(R.string.tv_flyme5_floatview_help));
                break;
            case R.id.tv_flyme6_float://flyme6悬浮窗开启帮助
                openHelpPage("http://a1.rabbitpre.com/m/AIfMA2zrJ",
                        getString(R.string.tv_flyme6_floatview_help));
                break;
            case R.id.tv_huawei_float://华为悬浮窗开启帮助
                openHelpPage("http://a3.rabbitpre.com/m/ieaaMz3",
                        getString(R.string.tv_huawei_floatview_help));
                break;
            case R.id.tv_help_float_other://其它手机悬浮窗开启帮助
                openHelpPage("http://a1.rabbitpre.com/m/RbaANjN",
                        getString(R.string.tv_other_floatview_help));
                break;
            case R.id.tv_app_use_help://APP操作帮助中心
                openHelpPage("http://help.chatapp.example:10000/android",
                        getString(R.string.tv_app_use_help));
                break;
            // Dismisses the first-install notice; nothing records the dismissal, so it shows again
            // whenever this screen is opened with 0.
            case R.id.img_know:
                phoneSetLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The extra keys must match those read in HelpActivity.onCreate, "open_help_url" and
     * "help_title_name", or the page opens blank.
     */
    public void openHelpPage(String url , String name) {
        Intent intent = new Intent(this, HelpActivity.class);
        intent.putExtra("open_help_url", url);
        intent.putExtra("help_title_name", name);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
    }
}
