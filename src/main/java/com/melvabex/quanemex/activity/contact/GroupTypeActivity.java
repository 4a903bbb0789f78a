/*
 * Presents a two-level picker of group categories: eight main-category rows, six of which expand a
 * panel of sub-category entries. Tapping a main row collapses every other row and panel and opens
 * its own, or closes it if it is already open; Family and Other have no panel and pick a code at
 * once. Each chosen category becomes an int class code that startIntent either hands back to the
 * caller or passes to CreateGroupActivity, depending on the create_group_class extra read in
 * initView. initView must run before any click, because it finds every view the handlers use and
 * only then attaches the listeners.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.GroupBigTypeView;

/**
 * Main-category rows are handled through onClick; sub-category taps reach groupTwoClassClick.
 */
public class GroupTypeActivity extends BaseActivity implements View.OnClickListener {

    private Logger logger = Logger.getLogger(GroupTypeActivity.class);
    /**
     * Main-category rows; each shows a down indicator while its panel is open, and after any
     * onClick at most one row is down.
     */
    private GroupBigTypeView mGroupBigTypeEducation;
    private GroupBigTypeView mGroupBigTypeCompany;
    private GroupBigTypeView mGroupBigTypeTrade;
    private GroupBigTypeView mGroupBigTypeInterest;
    private GroupBigTypeView mGroupBigTypeMakeFriend;
    private GroupBigTypeView mGroupBigTypeFamily;
    private GroupBigTypeView mGroupBigTypeLeisure;
    private GroupBigTypeView mGroupBigTypeOther;

    /**
     * Sub-category panels, shown or hidden only through setTwoLevelTypeVisible; Family and Other
     * have none.
     */
    private LinearLayout llEducationTwoLevelClass;
    private LinearLayout llCompanyTwoLevelClass;
    private LinearLayout llTadeTwoLevelClass;
    private LinearLayout llInterestTwoLevelClass;
    private LinearLayout llMakeFriendTwoLevelClass;
    private LinearLayout llLeisureTwoLevelClass;

    /**
     * Selector values for setTwoLevelTypeVisible: 0 hides every panel, and 1 to 8 follow the main
     * rows in order, from education to other.
     */
    private final int ALL_TWO_LEVEL_TYPE_INVISIBLE = 0;
    private final int TWO_LEVEL_TYPE_ONE_VISIBLE = 1;
    private final int TWO_LEVEL_TYPE_TWO_VISIBLE = 2;
    private final int TWO_LEVEL_TYPE_THREE_VISIBLE = 3;
    private final int TWO_LEVEL_TYPE_FOUR_VISIBLE = 4;
    private final int TWO_LEVEL_TYPE_FIVE_VISIBLE = 5;
    private final int TWO_LEVEL_TYPE_SIX_VISIBLE = 6;
    private final int TWO_LEVEL_TYPE_SEVEN_VISIBLE = 7;
    private final int TWO_LEVEL_TYPE_EIGHT_VISIBLE = 8;

    /**
     * Mode taken from the create_group_class extra, 0 when absent; only the value 5 makes
     * startIntent return the pick instead of opening CreateGroupActivity.
     */
    private int createGroupClass = 0;

    /**
     * Routes all eight main rows to onClick; it is called last in initView because the fields stay
     * null until they are found there.
     */
    private void initListener() {
        mGroupBigTypeEducation.setOnClickListener(GroupTypeActivity.this);
        mGroupBigTypeCompany.setOnClickListener(GroupTypeActivity.this);
        mGroupBigTypeTrade.setOnClickListener(GroupTypeActivity.this);
        mGroupBigTypeInterest.setOnClickListener(GroupTypeActivity.this);
        mGroupBigTypeMakeFriend.setOnClickListener(GroupTypeActivity.this);
        mGroupBigTypeFamily.setOnClickListener(GroupTypeActivity.this);
        mGroupBigTypeLeisure.setOnClickListener(GroupTypeActivity.this);
        mGroupBigTypeOther.setOnClickListener(GroupTypeActivity.this);
    }

    /**
     * Resets every main row to the up indicator before one is set down, which keeps the indicators
     * in step with the single open panel.
     */
    private void setOneLevelTypeUp() {
        mGroupBigTypeEducation.setIndicatorDown(false);
        mGroupBigTypeCompany.setIndicatorDown(false);
        mGroupBigTypeTrade.setIndicatorDown(false);
        mGroupBigTypeInterest.setIndicatorDown(false);
        mGroupBigTypeMakeFriend.setIndicatorDown(false);
        mGroupBigTypeFamily.setIndicatorDown(false);
        mGroupBigTypeLeisure.setIndicatorDown(false);
        mGroupBigTypeOther.setIndicatorDown(false);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden panel takes no space in the layout.
     */
    private void setTwoLevelTypeInVisible() {
        llEducationTwoLevelClass.setVisibility(View.GONE);
        llCompanyTwoLevelClass.setVisibility(View.GONE);
        llTadeTwoLevelClass.setVisibility(View.GONE);
        llInterestTwoLevelClass.setVisibility(View.GONE);
        llMakeFriendTwoLevelClass.setVisibility(View.GONE);
        llLeisureTwoLevelClass.setVisibility(View.GONE);
    }

    /**
     * Always hides every panel first and then shows at most one, so switching rows never leaves
     * two panels open. 6 and 8 only hide, since those rows have no panel, and a level outside 0 to
     * 8 changes nothing.
     */
    private void setTwoLevelTypeVisible(int level) {
        switch (level) {
            case ALL_TWO_LEVEL_TYPE_INVISIBLE:
                setTwoLevelTypeInVisible();
                break;
            case TWO_LEVEL_TYPE_ONE_VISIBLE:
                setTwoLevelTypeInVisible();
                llEducationTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_TWO_VISIBLE:
                setTwoLevelTypeInVisible();
                llCompanyTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_THREE_VISIBLE:
                setTwoLevelTypeInVisible();
                llTadeTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_FOUR_VISIBLE:
                setTwoLevelTypeInVisible();
                llInterestTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_FIVE_VISIBLE:
                setTwoLevelTypeInVisible();
                llMakeFriendTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_SIX_VISIBLE:
                setTwoLevelTypeInVisible();
                break;
            case TWO_LEVEL_TYPE_SEVEN_VISIBLE:
                setTwoLevelTypeInVisible();
                llLeisureTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_EIGHT_VISIBLE:
                setTwoLevelTypeInVisible();
                break;

        }
    }

    /**
     * Every pick ends here, and the screen finishes on both branches.
     */
    private void startIntent(int secondClass) {
        // Opened only to pick a class: hand it back to the caller
        if (createGroupClass == 5) {
            // Result mode: the code goes back under select_group_class with RESULT_OK, and nothing
            // else is started.
            Intent intent = new Intent();
            intent.putExtra("select_group_class", secondClass);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Normal mode: the code is forwarded to CreateGroupActivity under create_group_class, the
        // same key this screen reads its own mode from, and this screen finishes so it does not
        // stay on the back stack.
        Intent intent = new Intent(GroupTypeActivity.this, CreateGroupActivity.class);
        intent.putExtra("create_group_class", secondClass);
        startActivity(intent);
        finish();
    }

    // Class codes: main category in the high 16 bits, sub-category in the low 16 bits
    public void groupTwoClassClick(View view) {
        //教育
        int id = view.getId();
        // 65537 is 1 << 16 | 1, main category 1 with sub-category 1; parent and teacher follow as
        // 65538 and 65539 (subs 2 and 3).
        if (id == R.id.tv_education_two_class_alumnus) {
            startIntent(65537);
            return;

        }
        if (id == R.id.tv_education_two_class_parent) {
            startIntent(65538);
            return;

        }
        if (id == R.id.tv_education_two_class_teacher) {
            startIntent(65539);
            return;

        }
        //公司
        if (id == R.id.tv_company_two_class_colleague) {
            // 131073 is 2 << 16 | 1; department is sub-category 2 (131074).
            startIntent(131073);
            return;

        }
        if (id == R.id.tv_company_two_class_department) {
            startIntent(131074);
            return;

        }
        //行业
        if (id == R.id.tv_trade_two_class_finance_taxation) {
            // Trade codes use main 3 (196608). Finance and taxation gets sub-category 7 (196615)
            // although it is checked first, while logistics through taxi take 1 to 6.
            startIntent(196615);
            return;

        }
        if (id == R.id.tv_trade_two_class_logistics) {
            startIntent(196609);
            return;

        }
        if (id == R.id.tv_trade_two_class_freight) {
            startIntent(196610);
            return;

        }
        if (id == R.id.tv_trade_two_class_car) {
            startIntent(196611);
            return;

        }
        if (id == R.id.tv_trade_two_class_dining) {
            startIntent(196612);
            return;

        }
        if (id == R.id.tv_trade_two_class_toursim) {
            startIntent(196613);
            return;

        }
        if (id == R.id.tv_trade_two_class_taxi) {
            startIntent(196614);
            return;

        }
        //兴趣
        if (id == R.id.tv_interest_two_class_photo) {
            // Interest codes are 262144 (4 << 16) plus sub-categories 1 to 6.
            startIntent(262145);
            return;

        }
        if (id == R.id.tv_interest_two_class_wireless) {
            startIntent(262146);
            return;

        }
        if (id == R.id.tv_interest_two_class_toursim) {
            startIntent(262147);
            return;

        }
        if (id == R.id.tv_interest_two_class_outdoor) {
            startIntent(262148);
            return;

        }
        if (id == R.id.tv_interest_two_class_read) {
            startIntent(262149);
            return;

        }
        if (id == R.id.tv_interest_two_class_music) {
            startIntent(262150);
            return;

        }
        //交友
        if (id == R.id.tv_make_friend_two_class_toursim) {
            // Make-friend codes are 327680 (5 << 16) plus sub-categories 1 and 2.
            startIntent(327681);
            return;

        }
        if (id == R.id.tv_make_friend_two_class_fleet) {
            startIntent(327682);
            return;

        }
        //休闲娱乐
        if (id == R.id.tv_leisure_two_class_sauna) {
            // Leisure codes are 393216 (6 << 16) plus sub-categories 1 to 5.
            startIntent(393217);
            return;

        }
        if (id == R.id.tv_leisure_two_class_table_games) {
            startIntent(393218);
            return;

        }
        if (id == R.id.tv_leisure_two_class_ktv) {
            startIntent(393219);
            return;

        }
        if (id == R.id.tv_leisure_two_class_tea_culture) {
            startIntent(393220);
            return;

        }
        // This is the final check, so the method ends after it; an id that matches none of the
        // checks starts nothing.
        if (id == R.id.tv_leisure_two_class_self_driving) {
            startIntent(393221);

        }
    }

    @Override
    public void initView() {
        // Read before the views are built; a caller that passes no extra gets 0 and the normal
        // create flow.
        createGroupClass = getIntent().getIntExtra("create_group_class", 0);
        setBaseTitleText(getString(R.string.tv_choose_group_type));
        // Inflated into the base container, and every field below is found in this view; a missing
        // id leaves its field null, which fails once initListener or a click uses it.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_group_type, getBaseView());
        mGroupBigTypeEducation = view.findViewById(R.id.group_big_type_education);
        mGroupBigTypeEducation.setGroupTypeName(getString(R.string.tv_education));
        mGroupBigTypeEducation.setGroupTypeIcon(R.drawable.img_group_education_icon);

        mGroupBigTypeCompany = view.findViewById(R.id.group_big_type_company);
        mGroupBigTypeCompany.setGroupTypeName(getString(R.string.tv_company));
        mGroupBigTypeCompany.setGroupTypeIcon(R.drawable.img_group_company_icon);

        mGroupBigTypeTrade = view.findViewById(R.id.group_big_type_trade);
        mGroupBigTypeTrade.setGroupTypeName(getString(R.string.tv_industry));
        mGroupBigTypeTrade.setGroupTypeIcon(R.drawable.img_group_trade_icon);

        mGroupBigTypeInterest = view.findViewById(R.id.group_big_type_interest);
        mGroupBigTypeInterest.setGroupTypeName(getString(R.string.tv_interest));
        mGroupBigTypeInterest.setGroupTypeIcon(R.drawable.img_group_interest_icon);

        mGroupBigTypeMakeFriend = view.findViewById(R.id.group_big_type_make_friend);
        mGroupBigTypeMakeFriend.setGroupTypeName(getString(R.string.tv_make_friend));
        mGroupBigTypeMakeFriend.setGroupTypeIcon(R.drawable.img_group_make_friend_icon);

        mGroupBigTypeFamily = view.findViewById(R.id.group_big_type_family);
        mGroupBigTypeFamily.setGroupTypeName(getString(R.string.tv_home));
        mGroupBigTypeFamily.setGroupTypeIcon(R.drawable.img_group_family_icon);

        mGroupBigTypeLeisure = view.findViewById(R.id.group_big_type_leisure);
        mGroupBigTypeLeisure.setGroupTypeName(getString(R.string.tv_leisure));
        mGroupBigTypeLeisure.setGroupTypeIcon(R.drawable.img_group_leisure_icon);

        mGroupBigTypeOther = view.findViewById(R.id.group_big_type_other);
        mGroupBigTypeOther.setGroupTypeName(getString(R.string.tv_other));
        mGroupBigTypeOther.setGroupTypeIcon(R.drawable.img_group_class_other_icon);

        llEducationTwoLevelClass = view.findViewById(R.id.ll_education_two_level_class);
        llCompanyTwoLevelClass = view.findViewById(R.id.ll_company_two_level_class);
        llTadeTwoLevelClass = view.findViewById(R.id.ll_trade_two_level_class);
        llInterestTwoLevelClass = view.findViewById(R.id.ll_interest_two_level_class);
        llMakeFriendTwoLevelClass = view.findViewById(R.id.ll_make_friend_two_level_class);
        llLeisureTwoLevelClass = view.findViewById(R.id.ll_leisure_two_level_class);
        initListener();
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id, so each row's id in the layout must match one of the
        // branches below.
        int viewId = view.getId();
        // Each expandable row toggles. If its indicator is already down, it goes up and every
        // panel hides; otherwise all rows go up, this one goes down, and only its panel is shown.
        if (viewId == R.id.group_big_type_education) {
            if (mGroupBigTypeEducation.isIndicatorDown()) {
                mGroupBigTypeEducation.setIndicatorDown(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeEducation.setIndicatorDown(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_ONE_VISIBLE);
            }
        } else if (viewId == R.id.group_big_type_company) {
            if (mGroupBigTypeCompany.isIndicatorDown()) {
                mGroupBigTypeCompany.setIndicatorDown(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeCompany.setIndicatorDown(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_TWO_VISIBLE);
            }
        } else if (viewId == R.id.group_big_type_trade) {
            if (mGroupBigTypeTrade.isIndicatorDown()) {
                mGroupBigTypeTrade.setIndicatorDown(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeTrade.setIndicatorDown(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_THREE_VISIBLE);
            }
        } else if (viewId == R.id.group_big_type_interest) {
            if (mGroupBigTypeInterest.isIndicatorDown()) {
                mGroupBigTypeInterest.setIndicatorDown(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeInterest.setIndicatorDown(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_FOUR_VISIBLE);
            }
        } else if (viewId == R.id.group_big_type_make_friend) {
            if (mGroupBigTypeMakeFriend.isIndicatorDown()) {
                mGroupBigTypeMakeFriend.setIndicatorDown(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeMakeFriend.setIndicatorDown(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_FIVE_VISIBLE);
            }
        } else if (viewId == R.id.group_big_type_family) {
            // Family has no panel, so rows and panels are reset and code 458752 (7 << 16,
            // sub-category 0) is picked at once.
            setOneLevelTypeUp();
            setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            startIntent(458752);
        } else if (viewId == R.id.group_big_type_leisure) {
            if (mGroupBigTypeLeisure.isIndicatorDown()) {
                mGroupBigTypeLeisure.setIndicatorDown(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeLeisure.setIndicatorDown(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_SEVEN_VISIBLE);
            }
        } else if (viewId == R.id.group_big_type_other) {
            // Other also picks at once and passes Integer.MAX_VALUE as its code instead of a
            // shifted main-category value.
            setOneLevelTypeUp();
            setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            startIntent(Integer.MAX_VALUE);
        }
    }

}
