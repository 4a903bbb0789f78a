/*
 * Two-level group-category picker. Eight top-level views are shown; six expand to reveal a row of
 * subcategories, with at most one expanded at a time, while the other two pick a category at once.
 * A pick becomes one int code that returnGroupClass either hands back as the activity result or
 * forwards to CreateGroupActivity. In the forwarding case this screen stays open on the event bus
 * and closes when CREATE_GROUP_OK arrives.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.GroupBigTypeView;
import com.brivazo.tt.utils.Logger;

public class GroupTypeActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Holds one view per top-level category; each keeps its own expanded flag, which onClick reads
     * and resetBigTypeSelection clears in bulk.
     */
    private GroupBigTypeView educationView;
    private GroupBigTypeView companyView;
    private GroupBigTypeView tradeView;
    private GroupBigTypeView interestView;
    private GroupBigTypeView makeFriendView;
    private GroupBigTypeView familyView;
    private GroupBigTypeView leisureView;
    private GroupBigTypeView otherView;

    /**
     * Subcategory rows exist for only six of the eight top-level categories; family and other have
     * none, so they return a code directly.
     */
    private LinearLayout educationLayout;
    private LinearLayout companyLayout;
    private LinearLayout tradeLayout;
    private LinearLayout interestLayout;
    private LinearLayout makeFriendLayout;
    private LinearLayout leisureLayout;

    private Logger logger = Logger.getLogger(GroupTypeActivity.class);

    /**
     * These are local selectors used only by showSubClassLayout to pick which row to show; they
     * are not the codes returned to the caller.
     */
    private final int CLASS_NONE = 0;
    private final int CLASS_EDUCATION = 1;
    private final int CLASS_COMPANY = 2;
    private final int CLASS_TRADE = 3;
    private final int CLASS_INTEREST = 4;
    private final int CLASS_MAKE_FRIEND = 5;
    private final int CLASS_FAMILY = 6;
    private final int CLASS_LEISURE = 7;
    private final int CLASS_OTHER = 8;

    /**
     * Read from the intent; returnGroupClass uses it to decide whether a pick is returned as a
     * result or opens the create screen.
     */
    private int createGroupClass = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        // A missing extra gives 0, which takes the create-screen path.
        createGroupClass = getIntent().getIntExtra("create_group_class",0);

        initViews();
        // Registered so that onEventMainThread can close this screen once a group has been created
        // from it.
        registerEventBus(this);
    }

    private void initViews() {

        setTitleText("选择群分类");
        View view = LayoutInflater.from(this).inflate(
                R.layout.activity_group_type,getRootView());

        educationView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_education);
        educationView.setGroupTypeName("教育");
        educationView.setGroupTypeIcon(R.mipmap.img_group_education_icon);

        companyView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_company);
        companyView.setGroupTypeName("公司");
        companyView.setGroupTypeIcon(R.mipmap.img_group_company_icon);

        tradeView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_trade);
        tradeView.setGroupTypeName("行业");
        tradeView.setGroupTypeIcon(R.mipmap.img_group_trade_icon);

        interestView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_interest);
        interestView.setGroupTypeName("兴趣");
        interestView.setGroupTypeIcon(R.mipmap.img_group_interest_icon);

        makeFriendView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_make_friend);
        makeFriendView.setGroupTypeName("交友");
        makeFriendView.setGroupTypeIcon(R.mipmap.img_group_make_friend_icon);

        familyView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_family);
        familyView.setGroupTypeName("家庭");
        familyView.setGroupTypeIcon(R.mipmap.img_group_family_icon);

        leisureView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_leisure);
        leisureView.setGroupTypeName("休闲");
        leisureView.setGroupTypeIcon(R.mipmap.img_group_leisure_icon);

        otherView = (GroupBigTypeView) view.findViewById(R.id.group_big_type_other);
        otherView.setGroupTypeName("其它");
        otherView.setGroupTypeIcon(R.mipmap.img_other_icon);

        educationLayout = (LinearLayout) view.findViewById(R.id.ll_education_two_level_class);
        companyLayout = (LinearLayout) view.findViewById(R.id.ll_company_two_level_class);
        tradeLayout = (LinearLayout) view.findViewById(R.id.ll_trade_two_level_class);
        interestLayout = (LinearLayout) view.findViewById(R.id.ll_interest_two_level_class);
        makeFriendLayout = (LinearLayout) view.findViewById(R.id.ll_make_friend_two_level_class);
        leisureLayout = (LinearLayout) view.findViewById(R.id.ll_leisure_two_level_class);

        // Listeners are bound only after every field is assigned, since onClick touches all eight
        // views and six layouts.
        bindClickListeners();
    }

    private void bindClickListeners() {
        educationView.setOnClickListener(this);
        companyView.setOnClickListener(this);
        tradeView.setOnClickListener(this);
        interestView.setOnClickListener(this);
        makeFriendView.setOnClickListener(this);
        familyView.setOnClickListener(this);
        leisureView.setOnClickListener(this);
        otherView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Expandable categories toggle. Tapping an expanded one collapses it and hides all rows.
        // Tapping a collapsed one first collapses all others, then expands it and shows its row,
        // so two rows are never visible at once.
        switch (v.getId()) {
            case R.id.group_big_type_education:
                if (educationView.isExpanded()) {
                    educationView.setExpanded(false);
                    showSubClassLayout(CLASS_NONE);
                }else {
                    resetBigTypeSelection();
                    educationView.setExpanded(true);
                    showSubClassLayout(CLASS_EDUCATION);
                }
                break;
            case R.id.group_big_type_company:
                if (companyView.isExpanded()) {
                    companyView.setExpanded(false);
                    showSubClassLayout(CLASS_NONE);
                }else {
                    resetBigTypeSelection();
                    companyView.setExpanded(true);
                    showSubClassLayout(CLASS_COMPANY);
                }
                break;
            case R.id.group_big_type_trade:
                if (tradeView.isExpanded()) {
                    tradeView.setExpanded(false);
                    showSubClassLayout(CLASS_NONE);
                }else {
                    resetBigTypeSelection();
                    tradeView.setExpanded(true);
                    showSubClassLayout(CLASS_TRADE);
                }
                break;
            case R.id.group_big_type_interest:
                if (interestView.isExpanded()) {
                    interestView.setExpanded(false);
                    showSubClassLayout(CLASS_NONE);
                }else {
                    resetBigTypeSelection();
                    interestView.setExpanded(true);
                    showSubClassLayout(CLASS_INTEREST);
                }
                break;
            case R.id.group_big_type_make_friend:
                if (makeFriendView.isExpanded()) {
                    makeFriendView.setExpanded(false);
                    showSubClassLayout(CLASS_NONE);
                }else {
                    resetBigTypeSelection();
                    makeFriendView.setExpanded(true);
                    showSubClassLayout(CLASS_MAKE_FRIEND);
                }
                break;
            case R.id.group_big_type_leisure:
                if (leisureView.isExpanded()) {
                    leisureView.setExpanded(false);
                    showSubClassLayout(CLASS_NONE);
                }else {
                    resetBigTypeSelection();
                    leisureView.setExpanded(true);
                    showSubClassLayout(CLASS_LEISURE);
                }
                break;
            // Family has no subcategories: it clears any open expansion and returns 458752, which
            // under the high/low 16-bit split used by groupTwoClassClick is 7 × 65536 with a low
            // half of 0.
            case R.id.group_big_type_family:
                resetBigTypeSelection();
                showSubClassLayout(CLASS_NONE);
                returnGroupClass(458752);
                break;
            case R.id.group_big_type_other:
                resetBigTypeSelection();
                showSubClassLayout(CLASS_NONE);
                // Integer.MAX_VALUE, 0x7FFFFFFF, splits into 32767 in the high half and 65535 in
                // the low half.
                returnGroupClass(Integer.MAX_VALUE);
                break;
        }
    }

    // 分类编码：高 16 位为大类，低 16 位为小类
    public void groupTwoClassClick(View v) {

        // Its signature, public with a single View parameter, matches what a layout onClick
        // attribute requires. Each code is major × 65536 + minor: for example, 65537 = 1 × 65536 +
        // 1 (first education entry) and 196614 = 3 × 65536 + 6 (sixth trade entry). Unmatched ids
        // return nothing.
        switch (v.getId()) {
            case R.id.tv_education_two_class_alumnus:
                returnGroupClass(65537);
                break;
            case R.id.tv_education_two_class_parent:
                returnGroupClass(65538);
                break;
            case R.id.tv_education_two_class_teacher:
                returnGroupClass(65539);
                break;
            case R.id.tv_company_two_class_colleague:
                returnGroupClass(131073);
                break;
            case R.id.tv_company_two_class_department:
                returnGroupClass(131074);
                break;
            case R.id.tv_trade_two_class_logistics:
                returnGroupClass(196609);
                break;
            case R.id.tv_trade_two_class_freight:
                returnGroupClass(196610);
                break;
            case R.id.tv_trade_two_class_car:
                returnGroupClass(196611);
                break;
            case R.id.tv_trade_two_class_dining:
                returnGroupClass(196612);
                break;
            case R.id.tv_trade_two_class_toursim:
                returnGroupClass(196613);
                break;
            case R.id.tv_trade_two_class_taxi:
                returnGroupClass(196614);
                break;
            case R.id.tv_interest_two_class_photo:
                returnGroupClass(262145);
                break;
            case R.id.tv_interest_two_class_wireless:
                returnGroupClass(262146);
                break;
            case R.id.tv_interest_two_class_toursim:
                returnGroupClass(262147);
                break;
            case R.id.tv_interest_two_class_outdoor:
                returnGroupClass(262148);
                break;
            case R.id.tv_interest_two_class_read:
                returnGroupClass(262149);
                break;
            case R.id.tv_interest_two_class_music:
                returnGroupClass(262150);
                break;
            case R.id.tv_make_friend_two_class_toursim:
                // 327681 = 5 × 65536 + 1, and the next entry adds one to the low half.
                returnGroupClass(327681);
                break;
            case R.id.tv_make_friend_two_class_fleet:
                returnGroupClass(327682);
                break;
            case R.id.tv_leisure_two_class_sauna:
                // The leisure rows use major 6: 393217 = 6 × 65536 + 1, up to 393221 for minor 5.
                returnGroupClass(393217);
                break;
            case R.id.tv_leisure_two_class_table_games:
                returnGroupClass(393218);
                break;
            case R.id.tv_leisure_two_class_ktv:
                returnGroupClass(393219);
                break;
            case R.id.tv_leisure_two_class_tea_culture:
                returnGroupClass(393220);
                break;
            case R.id.tv_leisure_two_class_self_driving:
                returnGroupClass(393221);
                break;

        }
    }

    /**
     * Collapses all eight views, including family and other, which onClick never expands. It is
     * called before expanding one so that at most one stays expanded.
     */
    private void resetBigTypeSelection() {
        educationView.setExpanded(false);
        companyView.setExpanded(false);
        tradeView.setExpanded(false);
        interestView.setExpanded(false);
        makeFriendView.setExpanded(false);
        familyView.setExpanded(false);
        leisureView.setExpanded(false);
        otherView.setExpanded(false);
    }

    /**
     * Every branch hides all rows first, so the chosen row ends up as the only visible one;
     * family, other and none have no row and just hide.
     */
    private void showSubClassLayout(int classId) {

        switch (classId) {
            case CLASS_EDUCATION:
                hideAllSubClassLayouts();
                educationLayout.setVisibility(View.VISIBLE);
                break;
            case CLASS_COMPANY:
                hideAllSubClassLayouts();
                companyLayout.setVisibility(View.VISIBLE);
                break;
            case CLASS_TRADE:
                hideAllSubClassLayouts();
                tradeLayout.setVisibility(View.VISIBLE);
                break;
            case CLASS_INTEREST:
                hideAllSubClassLayouts();
                interestLayout.setVisibility(View.VISIBLE);
                break;
            case CLASS_MAKE_FRIEND:
                hideAllSubClassLayouts();
                makeFriendLayout.setVisibility(View.VISIBLE);
                break;
            case CLASS_FAMILY:
                hideAllSubClassLayouts();
                break;
            case CLASS_LEISURE:
                hideAllSubClassLayouts();
                leisureLayout.setVisibility(View.VISIBLE);
                break;
            case CLASS_OTHER:
                hideAllSubClassLayouts();
                break;
            case CLASS_NONE:
                hideAllSubClassLayouts();
                break;
        }
    }

    /**
     * Covers all six rows; family and other have no row, so there is nothing more to hide.
     */
    private void hideAllSubClassLayouts() {

        educationLayout.setVisibility(View.GONE);
        companyLayout.setVisibility(View.GONE);
        tradeLayout.setVisibility(View.GONE);
        interestLayout.setVisibility(View.GONE);
        makeFriendLayout.setVisibility(View.GONE);
        leisureLayout.setVisibility(View.GONE);
    }

    private void returnGroupClass(int groupClass) {
        // Only the value 5 returns the code as RESULT_OK under "select_group_class" and finishes.
        // Any other value, including the default 0, starts CreateGroupActivity with the code under
        // "create_group_class" (the same key this screen reads its mode from) and leaves this
        // screen running.
        if (createGroupClass == 5) {
            Intent intent = new Intent();
            intent.putExtra("select_group_class", groupClass);
            this.setResult(Activity.RESULT_OK, intent);
            finish();
        }else {
            Intent intent = new Intent(this, CreateGroupActivity.class);
            intent.putExtra("create_group_class", groupClass);
            startActivity(intent);
        }
    }

    public void onEventMainThread(GroupEvent event) {
        logger.info("group#the event is : %s", event.getEvent().toString());
        // Only CREATE_GROUP_OK is handled; it closes this picker, which the create-screen path
        // left open behind CreateGroupActivity.
        switch (event.getEvent()) {
            case CREATE_GROUP_OK:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        // Paired with the registration in onCreate.
        unregisterEventBus(this);
    }
}
