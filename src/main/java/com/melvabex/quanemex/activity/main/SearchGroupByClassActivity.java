/*
 * Shows one screen for browsing groups by class. A top-level class row can be opened to reveal its
 * sub-class chips, and the results list fills from `VIMManager`'s `searchGroupByClass` query.
 * Every new class choice goes through `startSearchGroup`, which clears the list, resets paging and
 * records the class in `clickSearchGroupClass`. The scroll listener then calls
 * `loadMoreSearchGroup` for later pages of that same class. Shared fields hold the current class,
 * the page index and the end-of-results flag, and they tie the two search paths together. Tapping
 * a result opens that group's info screen.
 */
package com.melvabex.quanemex.activity.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.SearchGroupByClassResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SearchGroupByClassAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;
import com.melvabex.quanemex.widget.SearchGroupBigTypeView;

/**
 * Serves as the click listener for the eight top-level class rows and as the item-click listener
 * for the results adapter; sub-class chips are handled by `groupTwoClassClick` instead.
 */
public class SearchGroupByClassActivity extends BaseActivity implements View.OnClickListener, RecyclerViewItemClick.OnItemClickListener {
    private Logger logger = Logger.getLogger(SearchGroupByClassActivity.class);

    private ConstraintLayout ctlEducationTwoLevelClass;
    private ConstraintLayout ctlCompanyTwoLevelClass;
    private ConstraintLayout ctlTadeTwoLevelClass;
    private ConstraintLayout ctlInterestTwoLevelClass;
    private ConstraintLayout ctlMakeFriendTwoLevelClass;
    private ConstraintLayout ctlFamilyTwoLevelClass;
    private ConstraintLayout ctlLeisureTwoLevelClass;

    private SearchGroupBigTypeView mGroupBigTypeEducation;
    private SearchGroupBigTypeView mGroupBigTypeCompany;
    private SearchGroupBigTypeView mGroupBigTypeTrade;
    private SearchGroupBigTypeView mGroupBigTypeInterest;
    private SearchGroupBigTypeView mGroupBigTypeMakeFriend;
    private SearchGroupBigTypeView mGroupBigTypeFamily;
    private SearchGroupBigTypeView mGroupBigTypeLeisure;
    private SearchGroupBigTypeView mGroupBigTypeOther;

    private TextView tvEduactionAlumnus;
    private TextView tvEducationParent;
    private TextView tvEducationTeacher;
    private TextView tvCompanyColleague;
    private TextView tvCompanyDepartment;
    private TextView tvTradeFinance;
    private TextView tvTradeLogistics;
    private TextView tvTradFreight;
    private TextView tvTradeCar;
    private TextView tvTradeDining;
    private TextView tvTradeToursim;
    private TextView tvTradeTaxi;
    private TextView tvInterestPhoto;
    private TextView tvInterestWireless;
    private TextView tvInterestToursim;
    private TextView tvInterestOutDoor;
    private TextView tvInterestRead;
    private TextView tvInterestMusic;
    private TextView tvMakeFriendToursim;
    private TextView tvMakeFriendFleet;
    private TextView tvLeisureSauna;
    private TextView tvLeisureTableGame;
    private TextView tvLeisureKtv;
    private TextView tvLeisureTeaCulture;
    private TextView tvLeisureSelfDriving;

    private RecyclerView rlvSearchGroupResult;
    private LinearLayoutManager mLinearLayoutManager;
    private SearchGroupByClassAdapter mSearchGroupByClassAdapter;

    /**
     * Selectors for `setTwoLevelTypeVisible`: 0 hides every sub-class panel, and 1 to 7 each show
     * one panel (education, company, trade, interest, make-friend, family, leisure), in that
     * order.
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
     * Page index of the first result page; `startSearchGroup` always queries this page and resets
     * `searchGroupIndex` back to it.
     */
    private final int DEFAULT_SEARCH_INDEX = 0;

    /**
     * Class code passed in by the caller; it is read once in `initView` and decides which row is
     * preselected.
     */
    private int searchGroupClass = 0;
    /**
     * Page index of the most recent request. The scroll listener raises it, and a failed load-more
     * lowers it again; the value above zero or at zero decides whether results are appended to the
     * list or replace it.
     */
    private int searchGroupIndex = DEFAULT_SEARCH_INDEX;
    private String SEARCH_KEY = "";
    /**
     * Class code of the latest search. Load-more pages are requested for this class, and the
     * first-page observer drops any result whose class no longer matches it.
     */
    private int clickSearchGroupClass = 0;
    /**
     * Last visible adapter position, recorded only while scrolling down; at -1 it blocks load-more
     * until the user has scrolled at least once.
     */
    private int lastVisibleItemPosition = -1;
    private boolean isNotLoadData = false;
    private boolean isFirstGetData = true;
    /**
     * Holds the id of the last tapped group; it is written only by `onItemClick`.
     */
    private long searchGroupId = 0L;
    /**
     * Set once an appended page comes back empty; from then on the scroll listener only shows the
     * no-more-data state and sends no further requests, until `startSearchGroup` clears it.
     */
    private boolean isSearchEnd = false;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The layout is inflated straight into the base activity's container view, so every
        // `findViewById` below searches inside that inflated tree.
        setBaseTitleText(getString(R.string.tv_group_class));
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search_group_by_class, getBaseView());
        // With no extra the class is 0, which matches no case in `initFirstData`; the screen then
        // opens with no row selected and no search.
        searchGroupClass = getIntent().getIntExtra("search_group_type", 0);
        mLinearLayoutManager = new LinearLayoutManager(this);

        mGroupBigTypeEducation = view.findViewById(R.id.group_big_type_education);
        mGroupBigTypeEducation.setGroupClassName(getString(R.string.tv_education));
        mGroupBigTypeEducation.setIvGroupClassIcon(R.drawable.img_group_education_icon);

        mGroupBigTypeCompany = view.findViewById(R.id.group_big_type_company);
        mGroupBigTypeCompany.setGroupClassName(getString(R.string.tv_company));
        mGroupBigTypeCompany.setIvGroupClassIcon(R.drawable.img_group_company_icon);

        mGroupBigTypeTrade = view.findViewById(R.id.group_big_type_trade);
        mGroupBigTypeTrade.setGroupClassName(getString(R.string.tv_trade));
        mGroupBigTypeTrade.setIvGroupClassIcon(R.drawable.img_group_trade_icon);

        mGroupBigTypeInterest = view.findViewById(R.id.group_big_type_interest);
        mGroupBigTypeInterest.setGroupClassName(getString(R.string.tv_interest));
        mGroupBigTypeInterest.setIvGroupClassIcon(R.drawable.img_group_interest_icon);

        mGroupBigTypeMakeFriend = view.findViewById(R.id.group_big_type_make_friend);
        mGroupBigTypeMakeFriend.setGroupClassName(getString(R.string.tv_make_friend));
        mGroupBigTypeMakeFriend.setIvGroupClassIcon(R.drawable.img_group_make_friend_icon);

        mGroupBigTypeFamily = view.findViewById(R.id.group_big_type_family);
        mGroupBigTypeFamily.setGroupClassName(getString(R.string.tv_family));
        mGroupBigTypeFamily.setIvGroupClassIcon(R.drawable.img_group_family_icon);

        mGroupBigTypeLeisure = view.findViewById(R.id.group_big_type_leisure);
        mGroupBigTypeLeisure.setGroupClassName(getString(R.string.tv_leisure));
        mGroupBigTypeLeisure.setIvGroupClassIcon(R.drawable.img_group_leisure_icon);

        mGroupBigTypeOther = view.findViewById(R.id.group_big_type_other);
        mGroupBigTypeOther.setGroupClassName(getString(R.string.tv_other));
        mGroupBigTypeOther.setIvGroupClassIcon(R.drawable.img_group_class_other_icon);

        ctlEducationTwoLevelClass = view.findViewById(R.id.ctl_education_two_level_class);
        ctlCompanyTwoLevelClass = view.findViewById(R.id.ctl_company_two_level_class);
        ctlTadeTwoLevelClass = view.findViewById(R.id.ctl_trade_two_level_class);
        ctlInterestTwoLevelClass = view.findViewById(R.id.ctl_interest_two_level_class);
        ctlMakeFriendTwoLevelClass = view.findViewById(R.id.ctl_make_friend_two_level_class);
        ctlFamilyTwoLevelClass = view.findViewById(R.id.ctl_family_two_level_class);
        ctlLeisureTwoLevelClass = view.findViewById(R.id.ctl_leisure_two_level_class);


        tvEduactionAlumnus = view.findViewById(R.id.tv_education_two_class_alumnus);
        tvEducationParent = view.findViewById(R.id.tv_education_two_class_parent);
        tvEducationTeacher = view.findViewById(R.id.tv_education_two_class_teacher);
        tvCompanyColleague = view.findViewById(R.id.tv_company_two_class_colleague);
        tvCompanyDepartment = view.findViewById(R.id.tv_company_two_class_department);
        tvTradeFinance = view.findViewById(R.id.tv_trade_two_class_finance_taxation);
        tvTradeLogistics = view.findViewById(R.id.tv_trade_two_class_logistics);
        tvTradFreight = view.findViewById(R.id.tv_trade_two_class_freight);
        tvTradeCar = view.findViewById(R.id.tv_trade_two_class_car);
        tvTradeDining = view.findViewById(R.id.tv_trade_two_class_dining);
        tvTradeToursim = view.findViewById(R.id.tv_trade_two_class_toursim);
        tvTradeTaxi = view.findViewById(R.id.tv_trade_two_class_taxi);
        tvInterestPhoto = view.findViewById(R.id.tv_interest_two_class_photo);
        tvInterestWireless = view.findViewById(R.id.tv_interest_two_class_wireless);
        tvInterestToursim = view.findViewById(R.id.tv_interest_two_class_toursim);
        tvInterestOutDoor = view.findViewById(R.id.tv_interest_two_class_outdoor);
        tvInterestRead = view.findViewById(R.id.tv_interest_two_class_read);
        tvInterestMusic = view.findViewById(R.id.tv_interest_two_class_music);
        tvMakeFriendToursim = view.findViewById(R.id.tv_make_friend_two_class_toursim);
        tvMakeFriendFleet = view.findViewById(R.id.tv_make_friend_two_class_fleet);
        tvLeisureSauna = view.findViewById(R.id.tv_leisure_two_class_sauna);
        tvLeisureTableGame = view.findViewById(R.id.tv_leisure_two_class_table_games);
        tvLeisureKtv = view.findViewById(R.id.tv_leisure_two_class_ktv);
        tvLeisureTeaCulture = view.findViewById(R.id.tv_leisure_two_class_tea_culture);
        tvLeisureSelfDriving = view.findViewById(R.id.tv_leisure_two_class_self_driving);

        rlvSearchGroupResult = view.findViewById(R.id.rlv_search_group_result);
        rlvSearchGroupResult.setLayoutManager(mLinearLayoutManager);
        // The adapter must exist before `initFirstData` runs, because `startSearchGroup` returns
        // without searching while the adapter is null.
        mSearchGroupByClassAdapter = new SearchGroupByClassAdapter(this);
        rlvSearchGroupResult.setAdapter(mSearchGroupByClassAdapter);
        mSearchGroupByClassAdapter.setOnItemClickListener(this);
        // Attaches the listener that drives paging; it works together with
        // `lastVisibleItemPosition` and `searchGroupIndex`.
        rlvSearchGroupResult.addOnScrollListener(btnRecycleListener);
        // The preselection runs before `initListener`, so it does not depend on any click
        // handling.
        initFirstData(searchGroupClass);
        initListener();
    }

    // Group class codes: the top-level class sits in the high 16 bits, the sub-class in the low bits.
    private void initFirstData(int groupClass) {
        // Clears every sub-class chip, then highlights the requested top-level row and opens its
        // sub-class panel where one is shown, and starts a first-page search for that class.
        setTwoGroupClassUnSelect();
        switch (groupClass) {
            // The codes are the top-level index shifted left by 16, so education is 1 << 16 =
            // 65536 and company is 2 << 16 = 131072.
            case 65536:
                mGroupBigTypeEducation.setViewLineVisible(true);

                ctlEducationTwoLevelClass.setVisibility(View.VISIBLE);

                startSearchGroup(65536);
                break;
            case 131072:
                mGroupBigTypeCompany.setViewLineVisible(true);
                ctlCompanyTwoLevelClass.setVisibility(View.VISIBLE);

                startSearchGroup(131072);
                break;
            case 196608:
                mGroupBigTypeTrade.setViewLineVisible(true);
                ctlTadeTwoLevelClass.setVisibility(View.VISIBLE);

                startSearchGroup(196608);
                break;
            case 262144:
                mGroupBigTypeInterest.setViewLineVisible(true);
                ctlInterestTwoLevelClass.setVisibility(View.VISIBLE);

                startSearchGroup(262144);
                break;
            case 327680:
                mGroupBigTypeMakeFriend.setViewLineVisible(true);
                ctlMakeFriendTwoLevelClass.setVisibility(View.VISIBLE);

                startSearchGroup(327680);
                break;
            // Family is 7 << 16 = 458752; this case highlights the row but opens no sub-class
            // panel.
            case 458752:
                mGroupBigTypeFamily.setViewLineVisible(true);

                startSearchGroup(458752);
                break;
            // Leisure is 6 << 16 = 393216 and, unlike family, it does open its sub-class panel.
            case 393216:
                mGroupBigTypeLeisure.setViewLineVisible(true);
                ctlLeisureTwoLevelClass.setVisibility(View.VISIBLE);

                startSearchGroup(393216);
                break;
            // The "other" class uses `Integer.MAX_VALUE` instead of a shifted index, and it has no
            // sub-class panel.
            case Integer.MAX_VALUE:
                mGroupBigTypeOther.setViewLineVisible(true);

                startSearchGroup(Integer.MAX_VALUE);
                break;
            // Any unknown code leaves every row unhighlighted and starts no search.
            default:
        }
    }

    /**
     * Only the top-level rows are registered here; sub-class chip clicks reach
     * `groupTwoClassClick` through a different path.
     */
    private void initListener() {
        mGroupBigTypeEducation.setOnClickListener(this);
        mGroupBigTypeCompany.setOnClickListener(this);

        mGroupBigTypeTrade.setOnClickListener(this);
        mGroupBigTypeInterest.setOnClickListener(this);
        mGroupBigTypeMakeFriend.setOnClickListener(this);
        mGroupBigTypeFamily.setOnClickListener(this);
        mGroupBigTypeLeisure.setOnClickListener(this);
        mGroupBigTypeOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any top-level click first drops the sub-class chip highlight, so a chip stays selected
        // only until the next top-level click.
        setTwoGroupClassUnSelect();
        int clickViewId = v.getId();
        if (clickViewId == R.id.group_big_type_education) {
            // A visible indicator means this row is already open, so the click closes it: the
            // indicator and the panels are hidden, no search is sent, and the current results stay
            // in the list.
            if (mGroupBigTypeEducation.isIndicatorLineVisible()) {
                mGroupBigTypeEducation.setViewLineVisible(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                // Opening a row clears the indicators on all eight rows first, so only one
                // top-level row is highlighted at a time.
                setOneLevelTypeUp();
                mGroupBigTypeEducation.setViewLineVisible(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_ONE_VISIBLE);
                startSearchGroup(65536);
            }
        } else if (clickViewId == R.id.group_big_type_company) {
            if (mGroupBigTypeCompany.isIndicatorLineVisible()) {
                mGroupBigTypeCompany.setViewLineVisible(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeCompany.setViewLineVisible(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_TWO_VISIBLE);
                startSearchGroup(131072);
            }
        } else if (clickViewId == R.id.group_big_type_trade) {
            if (mGroupBigTypeTrade.isIndicatorLineVisible()) {
                mGroupBigTypeTrade.setViewLineVisible(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeTrade.setViewLineVisible(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_THREE_VISIBLE);
                startSearchGroup(196608);
            }
        } else if (clickViewId == R.id.group_big_type_interest) {
            if (mGroupBigTypeInterest.isIndicatorLineVisible()) {
                mGroupBigTypeInterest.setViewLineVisible(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeInterest.setViewLineVisible(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_FOUR_VISIBLE);
                startSearchGroup(262144);
            }
        } else if (clickViewId == R.id.group_big_type_make_friend) {
            if (mGroupBigTypeMakeFriend.isIndicatorLineVisible()) {
                mGroupBigTypeMakeFriend.setViewLineVisible(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeMakeFriend.setViewLineVisible(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_FIVE_VISIBLE);
                startSearchGroup(327680);
            }
        } else if (clickViewId == R.id.group_big_type_family) {
            // Family and "other" do not toggle: each click highlights the row, hides all sub-class
            // panels and searches again from the first page.
            setOneLevelTypeUp();
            mGroupBigTypeFamily.setViewLineVisible(true);
            setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            startSearchGroup(458752);
        } else if (clickViewId == R.id.group_big_type_leisure) {
            if (mGroupBigTypeLeisure.isIndicatorLineVisible()) {
                mGroupBigTypeLeisure.setViewLineVisible(false);
                setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            } else {
                setOneLevelTypeUp();
                mGroupBigTypeLeisure.setViewLineVisible(true);
                setTwoLevelTypeVisible(TWO_LEVEL_TYPE_SEVEN_VISIBLE);
                startSearchGroup(393216);
            }
        } else if (clickViewId == R.id.group_big_type_other) {
            setOneLevelTypeUp();
            mGroupBigTypeOther.setViewLineVisible(true);
            setTwoLevelTypeVisible(ALL_TWO_LEVEL_TYPE_INVISIBLE);
            startSearchGroup(Integer.MAX_VALUE);
        }
    }

    private void startSearchGroup(int currentSearchGroupClass) {
        // Returns before the adapter exists, which covers any call made ahead of `initView`'s
        // setup.
        if (mSearchGroupByClassAdapter == null) {
            return;
        }
        // Recording the class before the request goes out means a response for an older class is
        // already stale by the time it arrives.
        clickSearchGroupClass = currentSearchGroupClass;
        // Clears the list and resets the page index, `isNotLoadData` and `isSearchEnd`, so the new
        // class pages from zero and the no-more-data state of the previous class is not carried
        // over.
        mSearchGroupByClassAdapter.clearAllData();
        searchGroupIndex = DEFAULT_SEARCH_INDEX;
        isNotLoadData = false;
        isSearchEnd = false;
        // The observer is bound to this activity's lifecycle, so LiveData delivers results only
        // while the activity is active and detaches it when the activity is destroyed.
        VIMManager.instance().getGroup().searchGroupByClass(DEFAULT_SEARCH_INDEX, clickSearchGroupClass).observe(this, new Observer<VIMResult<SearchGroupByClassResult>>() {
            @Override
            public void onChanged(VIMResult<SearchGroupByClassResult> vimResult) {
                // Compares the class captured by this observer with the current one. For example,
                // if the user taps education (65536) and then company (131072) before the first
                // reply arrives, the education reply is ignored.
                if (vimResult == null || currentSearchGroupClass != clickSearchGroupClass) {
                    return;
                }
                if (vimResult.isSuccess()) {
                    // The index is checked when the result is delivered: if the scroll listener
                    // has already moved past page zero, the rows are appended; otherwise they
                    // replace the list.
                    if (searchGroupIndex > 0) {
                        mSearchGroupByClassAdapter.addData(vimResult.getResult().getGroupList());
                    } else {
                        mSearchGroupByClassAdapter.setData(vimResult.getResult().getGroupList());
                    }
                } else {
                    // On failure the result code is turned into a message and shown as a short
                    // toast, and the list stays empty.
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(SearchGroupByClassActivity.this, vimResult.getResultCode()));
                }
            }
        });
    }

    /**
     * Asks for page `searchGroupIndex` of the class held in `clickSearchGroupClass`, the value
     * most recently set by `startSearchGroup`.
     */
    private void loadMoreSearchGroup(int currentSearchGroupClass, int searchGroupIndex) {
        if (mSearchGroupByClassAdapter == null) {
            return;
        }
        // The shared index is written before the request so that the observer and the next scroll
        // event both see the requested page.
        this.searchGroupIndex = searchGroupIndex;
        VIMManager.instance().getGroup().searchGroupByClass(this.searchGroupIndex, clickSearchGroupClass).observe(this, new Observer<VIMResult<SearchGroupByClassResult>>() {
            @Override
            public void onChanged(VIMResult<SearchGroupByClassResult> vimResult) {
                if (vimResult == null) {
                    return;
                }
                if (vimResult.isSuccess()) {
                    // Checks the shared index at delivery time; above zero the page is appended,
                    // and at zero it replaces the list.
                    if (SearchGroupByClassActivity.this.searchGroupIndex > 0) {
                        // A null or empty page marks the end: `isSearchEnd` stops further requests
                        // and the adapter is told there is no more data.
                        if (vimResult.getResult().getGroupList() == null || vimResult.getResult().getGroupList().isEmpty()) {
                            isSearchEnd = true;
                            mSearchGroupByClassAdapter.setNoMoreData(true);
                        }
                        mSearchGroupByClassAdapter.addData(vimResult.getResult().getGroupList());
                    } else {
                        mSearchGroupByClassAdapter.setData(vimResult.getResult().getGroupList());
                    }
                } else {
                    // Rolls the index back only if no newer page request has changed it since. For
                    // example, if page 3 fails the index returns to 2, and the next scroll to the
                    // end asks for page 3 again.
                    if (SearchGroupByClassActivity.this.searchGroupIndex == searchGroupIndex) {
                        SearchGroupByClassActivity.this.searchGroupIndex--;
                    }
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(SearchGroupByClassActivity.this, vimResult.getResultCode()));
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Reacts only when the position maps to a group and the list is idle, so a tap during a
        // fling or settle does not open anything.
        Group group = mSearchGroupByClassAdapter.getGroup(position);
        if (group != null && rlvSearchGroupResult.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            searchGroupId = group.getGroupId();
            // The group screen is opened with a session key built from the group id and the group
            // session type.
            PageJumpUtils.openGroupInfoActivity(this, SessionKeyBuilder.getSessionKey(searchGroupId, VIMConstants.SESSION_GROUP));
        }
    }

    /**
     * Handles sub-class chips: it clears every chip, starts a first-page search for that sub-class
     * code and marks the tapped chip selected; the top-level highlight stays as it was.
     */
    public void groupTwoClassClick(View v) {
        setTwoGroupClassUnSelect();
        int clickViewId = v.getId();
        if (clickViewId == R.id.tv_education_two_class_alumnus) {
            // Sub-class codes add the sub-class number to the top-level code: 65537 = 65536 + 1 is
            // education sub-class 1.
            startSearchGroup(65537);
            tvEduactionAlumnus.setSelected(true);
        } else if (clickViewId == R.id.tv_education_two_class_parent) {
            startSearchGroup(65538);
            tvEducationParent.setSelected(true);
        } else if (clickViewId == R.id.tv_education_two_class_teacher) {
            startSearchGroup(65539);
            tvEducationTeacher.setSelected(true);
        } else if (clickViewId == R.id.tv_company_two_class_colleague) {
            startSearchGroup(131073);
            tvCompanyColleague.setSelected(true);
        } else if (clickViewId == R.id.tv_company_two_class_department) {
            startSearchGroup(131074);
            tvCompanyDepartment.setSelected(true);
        } else if (clickViewId == R.id.tv_trade_two_class_finance_taxation) {
            // Finance maps to trade sub-class 7 (196608 + 7 = 196615) even though it is checked
            // first here; the remaining trade chips use 1 to 6.
            startSearchGroup(196615);
            tvTradeFinance.setSelected(true);
        } else if (clickViewId == R.id.tv_trade_two_class_logistics) {
            startSearchGroup(196609);
            tvTradeLogistics.setSelected(true);
        } else if (clickViewId == R.id.tv_trade_two_class_freight) {
            startSearchGroup(196610);
            setTwoGroupClassUnSelect();
            tvTradFreight.setSelected(true);
        } else if (clickViewId == R.id.tv_trade_two_class_car) {
            startSearchGroup(196611);
            tvTradeCar.setSelected(true);
        } else if (clickViewId == R.id.tv_trade_two_class_dining) {
            startSearchGroup(196612);
            tvTradeDining.setSelected(true);
        } else if (clickViewId == R.id.tv_trade_two_class_toursim) {
            startSearchGroup(196613);
            tvTradeToursim.setSelected(true);
        } else if (clickViewId == R.id.tv_trade_two_class_taxi) {
            startSearchGroup(196614);
            tvTradeTaxi.setSelected(true);
        } else if (clickViewId == R.id.tv_interest_two_class_photo) {
            startSearchGroup(262145);
            tvInterestPhoto.setSelected(true);
        } else if (clickViewId == R.id.tv_interest_two_class_wireless) {
            startSearchGroup(262146);
            tvInterestWireless.setSelected(true);
        } else if (clickViewId == R.id.tv_interest_two_class_toursim) {
            startSearchGroup(262147);
            tvInterestToursim.setSelected(true);
        } else if (clickViewId == R.id.tv_interest_two_class_outdoor) {
            startSearchGroup(262148);
            tvInterestOutDoor.setSelected(true);
        } else if (clickViewId == R.id.tv_interest_two_class_read) {
            startSearchGroup(262149);
            tvInterestRead.setSelected(true);
        } else if (clickViewId == R.id.tv_interest_two_class_music) {
            startSearchGroup(262150);
            tvInterestMusic.setSelected(true);
        } else if (clickViewId == R.id.tv_make_friend_two_class_toursim) {
            startSearchGroup(327681);
            tvMakeFriendToursim.setSelected(true);
        } else if (clickViewId == R.id.tv_make_friend_two_class_fleet) {
            startSearchGroup(327682);
            tvMakeFriendFleet.setSelected(true);
        } else if (clickViewId == R.id.tv_leisure_two_class_sauna) {
            // Leisure sub-classes start from the leisure code 393216, so sauna is 393216 + 1 =
            // 393217.
            startSearchGroup(393217);
            tvLeisureSauna.setSelected(true);
        } else if (clickViewId == R.id.tv_leisure_two_class_table_games) {
            startSearchGroup(393218);
            tvLeisureTableGame.setSelected(true);
        } else if (clickViewId == R.id.tv_leisure_two_class_ktv) {
            startSearchGroup(393219);
            tvLeisureKtv.setSelected(true);
        } else if (clickViewId == R.id.tv_leisure_two_class_tea_culture) {
            startSearchGroup(393220);
            tvLeisureTeaCulture.setSelected(true);
        } else if (clickViewId == R.id.tv_leisure_two_class_self_driving) {
            startSearchGroup(393221);
            tvLeisureSelfDriving.setSelected(true);
        } else {
            setTwoGroupClassUnSelect();
        }
    }

    /**
     * Removes the indicator from all eight top-level rows; callers then set it on the one row they
     * want highlighted.
     */
    private void setOneLevelTypeUp() {
        mGroupBigTypeEducation.setViewLineVisible(false);
        mGroupBigTypeCompany.setViewLineVisible(false);
        mGroupBigTypeTrade.setViewLineVisible(false);
        mGroupBigTypeInterest.setViewLineVisible(false);
        mGroupBigTypeMakeFriend.setViewLineVisible(false);
        mGroupBigTypeFamily.setViewLineVisible(false);
        mGroupBigTypeLeisure.setViewLineVisible(false);
        mGroupBigTypeOther.setViewLineVisible(false);
    }

    /**
     * Deselects all 25 sub-class chips so that at most one is marked after a chip or row click.
     */
    private void setTwoGroupClassUnSelect() {
        tvEduactionAlumnus.setSelected(false);
        tvEducationParent.setSelected(false);
        tvEducationTeacher.setSelected(false);
        tvCompanyColleague.setSelected(false);
        tvCompanyDepartment.setSelected(false);
        tvTradeFinance.setSelected(false);
        tvTradeLogistics.setSelected(false);
        tvTradFreight.setSelected(false);
        tvTradeCar.setSelected(false);
        tvTradeDining.setSelected(false);
        tvTradeToursim.setSelected(false);
        tvTradeTaxi.setSelected(false);
        tvInterestPhoto.setSelected(false);
        tvInterestWireless.setSelected(false);
        tvInterestToursim.setSelected(false);
        tvInterestOutDoor.setSelected(false);
        tvInterestRead.setSelected(false);
        tvInterestMusic.setSelected(false);
        tvMakeFriendToursim.setSelected(false);
        tvMakeFriendFleet.setSelected(false);
        tvLeisureSauna.setSelected(false);
        tvLeisureTableGame.setSelected(false);
        tvLeisureKtv.setSelected(false);
        tvLeisureTeaCulture.setSelected(false);
        tvLeisureSelfDriving.setSelected(false);
    }

    /**
     * Uses `GONE` rather than `INVISIBLE` so that hidden panels take up no layout space and the
     * results list moves up.
     */
    private void setTwoLevelTypeInVisible() {
        ctlEducationTwoLevelClass.setVisibility(View.GONE);
        ctlCompanyTwoLevelClass.setVisibility(View.GONE);
        ctlTadeTwoLevelClass.setVisibility(View.GONE);
        ctlInterestTwoLevelClass.setVisibility(View.GONE);
        ctlMakeFriendTwoLevelClass.setVisibility(View.GONE);
        ctlFamilyTwoLevelClass.setVisibility(View.GONE);
        ctlLeisureTwoLevelClass.setVisibility(View.GONE);
    }

    /**
     * Each case hides every panel before showing its own, so after any call at most one sub-class
     * panel is visible; values 0 and 8 and unknown values differ only in whether the panels are
     * hidden or left as they are.
     */
    private void setTwoLevelTypeVisible(int visibleType) {
        switch (visibleType) {
            case ALL_TWO_LEVEL_TYPE_INVISIBLE:
                setTwoLevelTypeInVisible();
                break;
            case TWO_LEVEL_TYPE_ONE_VISIBLE:
                setTwoLevelTypeInVisible();

                ctlEducationTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_TWO_VISIBLE:
                setTwoLevelTypeInVisible();

                ctlCompanyTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_THREE_VISIBLE:
                setTwoLevelTypeInVisible();
                ctlTadeTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_FOUR_VISIBLE:
                setTwoLevelTypeInVisible();
                ctlInterestTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_FIVE_VISIBLE:
                setTwoLevelTypeInVisible();
                ctlMakeFriendTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_SIX_VISIBLE:
                setTwoLevelTypeInVisible();
                ctlFamilyTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_SEVEN_VISIBLE:
                setTwoLevelTypeInVisible();
                ctlLeisureTwoLevelClass.setVisibility(View.VISIBLE);
                break;
            case TWO_LEVEL_TYPE_EIGHT_VISIBLE:
                setTwoLevelTypeInVisible();
                break;
            default:
        }
    }

    /**
     * Paging trigger: `onScrolled` records how far down the user has reached, and
     * `onScrollStateChanged` asks for the next page once scrolling stops near the end of the list.
     */
    private RecyclerView.OnScrollListener btnRecycleListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Nothing happens until a downward scroll has set a position, so an initial list that
            // fits the screen never triggers load-more.
            if (lastVisibleItemPosition >= 0 && mSearchGroupByClassAdapter != null) {
                logger.d("group#btnRecycleListener#event newState is : %s,isNotLoadData is : %s,adapter count is : %s,lastVisibleItemPosition : %s", newState, isNotLoadData, mSearchGroupByClassAdapter.getItemCount(), lastVisibleItemPosition);
                // Fires only when scrolling is idle and the last visible position is one of the
                // last two items. With 20 adapter items, a last visible position of 18 (18 + 2) or
                // 19 (19 + 1) qualifies, but 17 does not.
                if (!isNotLoadData && newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (lastVisibleItemPosition + 2 == mSearchGroupByClassAdapter.getItemCount() ||
                                lastVisibleItemPosition + 1 == mSearchGroupByClassAdapter.getItemCount())) {
                    // Load-more is enabled on the adapter before either branch, so it can show the
                    // loading or the no-more-data state.
                    mSearchGroupByClassAdapter.setLoadMoreEnabled(true);
                    if (!isSearchEnd) {
                        mSearchGroupByClassAdapter.setNoMoreData(false);
                        // Moves to the next page before the request; if that request fails,
                        // `loadMoreSearchGroup`'s observer rolls the index back.
                        searchGroupIndex++;
                        loadMoreSearchGroup(clickSearchGroupClass, searchGroupIndex);
                    } else {
                        mSearchGroupByClassAdapter.setNoMoreData(true);
                    }
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (mLinearLayoutManager != null) {
                // Only downward scrolls (`dy > 0`) update the position, so scrolling back up keeps
                // the deepest position reached since the last downward movement.
                if (dy > 0) {
                    lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
                }
            }
        }
    };
}
