/*
 * Lets the user browse groups by category through a row of top-level type views, a row of
 * sub-class chips for each type, and a paged RecyclerView of search results. Each category is an
 * int code with the top-level type in the high 16 bits and the sub-class in the low 16 bits. A
 * click turns that code into a query through the session manager, which returns a search key kept
 * in searchSql. Results do not come back from that call: a GroupEvent delivered on the main thread
 * triggers applySearchResults, which reads the page for searchSql and pageOffset and either
 * replaces or appends the adapter data. Scrolling near the end asks for the next page of the same
 * code until an end event arrives, and tapping a result requests that group's info and then opens
 * the group info screen.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GroupSearchAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.ui.widget.SearchGroupBigTypeView;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for clicks on the eight top-level type views and for item clicks from the result
 * adapter.
 */
public class SearchGroupByClassActivity extends BaseActivity implements View.OnClickListener,
        ItemClickHelper.OnItemClickListener {

    private Logger logger = Logger.getLogger(SearchGroupByClassActivity.class);
    /**
     * Tab indices run from 0 to 8. showSubClass takes them as they are, while query codes shift
     * them left by 16, so tabTrade 3 becomes 0x00030000.
     */
    private final int tabAll = 0;
    private final int tabEducation = 1;
    private final int tabCompany = 2;
    private final int tabTrade = 3;
    private final int tabInterest = 4;
    private final int tabMakeFriend = 5;
    private final int tabFamily = 6;
    private final int tabLeisure = 7;
    private final int tabOther = 8;
    private final int defaultTab = tabAll;

    /**
     * Null until the connection callback runs; each query, paging and tap path checks it before
     * touching the session manager.
     */
    private IMService imService;
    /**
     * Initial category code read from the intent. selectGroupType compares it with shifted codes
     * such as 0x00010000, so the default 0 matches no case and no initial query runs.
     */
    private int groupType = 0x00000000;
    /**
     * Page index passed to both searchGroupsByType and getSearchResult. A value above 0 makes
     * applySearchResults append rather than replace, and it goes back to 0 after each non-empty
     * page is applied.
     */
    private int pageOffset = 0;/*分页起始偏移量*/
    /**
     * Key returned by searchGroupsByType and handed back to getSearchResult; while it is empty,
     * applySearchResults does nothing.
     */
    private String searchSql = "";/* 搜索条件 */
    /**
     * Code of the last query started by queryGroupsByType; the scroll listener reuses it so that
     * later pages stay in the same category.
     */
    private int currentGroupClass = 0x00000000;
    /**
     * Stays -1 until the first downward scroll, so the scroll listener never pages before the user
     * has scrolled down.
     */
    private int lastVisiblePosition = -1;/* RecyclerView的最后一个可见Item的位置*/
    /**
     * Set by SEARCH_GROUP_END and cleared by a new query or by a failure; while it is true the
     * scroll listener requests no further pages.
     */
    private boolean noMoreData = false;/*已搜索完毕*/
    private boolean isReady = true;
    /**
     * Group whose info was requested from a result tap; the info success branch opens a screen
     * only when this is above 0.
     */
    private int selectedGroupId = 0;

    /**
     * A visible line under a type view marks it as the selected category, and onClick reads that
     * line to decide between selecting and deselecting.
     */
    private SearchGroupBigTypeView educationTypeView;
    private SearchGroupBigTypeView companyTypeView;
    private SearchGroupBigTypeView tradeTypeView;
    private SearchGroupBigTypeView interestTypeView;
    private SearchGroupBigTypeView makeFriendTypeView;
    private SearchGroupBigTypeView familyTypeView;
    private SearchGroupBigTypeView leisureTypeView;
    private SearchGroupBigTypeView otherTypeView;

    /**
     * Sub-class rows for the types that have them; other has none. showSubClass hides them all
     * before showing one, so it leaves at most one visible.
     */
    private LinearLayout educationSubClassLayout;
    private LinearLayout companySubClassLayout;
    private LinearLayout tradeSubClassLayout;
    private LinearLayout interestSubClassLayout;
    private LinearLayout makeFriendSubClassLayout;
    private LinearLayout familySubClassLayout;
    private LinearLayout leisureSubClassLayout;

    /**
     * Sub-class chips whose selected state marks the current sub-class; clearSelection resets them
     * all.
     */
    private TextView educationAlumnusView;// 校友
    private TextView educationParentView;// 家长
    private TextView educationTeacherView;// 教师

    private TextView companyColleagueView;// 同事
    private TextView companyDepartmentView;// 部门

    private TextView tradeLogisticsView;// 物流
    private TextView tradeFreightView;// 货运
    private TextView tradeCarView;// 汽车
    private TextView tradeDiningView;// 餐饮
    private TextView tradeTourismView;// 旅游
    private TextView tradeTaxiView;// 出租车

    private TextView interestPhotoView;// 摄影
    private TextView interestWirelessView;// 无线电
    private TextView interestTourismView;// 旅游
    private TextView interestOutdoorView;// 户外
    private TextView interestReadView;// 阅读
    private TextView interestMusicView;// 音乐

    private TextView makeFriendTourismView;// 旅游
    private TextView makeFriendFleetView;// 车队

    private TextView leisureSaunaView;// 桑拿
    private TextView leisureTableGamesView;// 桌游
    private TextView leisureKtvView;// KTV
    private TextView leisureTeaCultureView;// 茶文化
    private TextView leisureSelfDrivingView;// 自驾游

    /**
     * onScrolled also reads layoutManager to find the last visible item.
     */
    private RecyclerView resultRecyclerView;
    private LinearLayoutManager layoutManager;
    private GroupSearchAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The root view is set before initViews inflates into it, and the layout manager is
        // created before initViews attaches it to the list. The service connection starts last so
        // that the views its callback touches already exist.
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Read before the service connects, because onIMServiceConnected passes it to
        // selectGroupType.
        groupType = getIntent().getIntExtra("search_group_type", tabAll);
        layoutManager = new LinearLayoutManager(this);
        initViews();
        imServiceListener.connect(this);
    }

    /**
     * Finds every type view, sub-class row and chip, labels the type views, and wires the result
     * list to its adapter and scroll listener before binding the type-view clicks.
     */
    private void initViews() {
        setTitleText(getString(R.string.tv_group_class));
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing getRootView() as the parent attaches the layout, and inflate then returns that
        // root, which every lookup below searches.
        View contentView = inflater.inflate(R.layout.activity_search_group_by_class, getRootView());

        educationTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_education);
        educationTypeView.setGroupClassName(getString(R.string.tv_education));
        educationTypeView.setIvGroupClassIcon(R.mipmap.img_group_education_icon);

        companyTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_company);
        companyTypeView.setGroupClassName(getString(R.string.tv_company));
        companyTypeView.setIvGroupClassIcon(R.mipmap.img_group_company_icon);

        tradeTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_trade);
        tradeTypeView.setGroupClassName(getString(R.string.tv_trade));
        tradeTypeView.setIvGroupClassIcon(R.mipmap.img_group_trade_icon);

        interestTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_interest);
        interestTypeView.setGroupClassName(getString(R.string.tv_interest));
        interestTypeView.setIvGroupClassIcon(R.mipmap.img_group_interest_icon);

        makeFriendTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_make_friend);
        makeFriendTypeView.setGroupClassName(getString(R.string.tv_make_friend));
        makeFriendTypeView.setIvGroupClassIcon(R.mipmap.img_group_make_friend_icon);

        familyTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_family);
        familyTypeView.setGroupClassName(getString(R.string.tv_family));
        familyTypeView.setIvGroupClassIcon(R.mipmap.img_group_family_icon);

        leisureTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_leisure);
        leisureTypeView.setGroupClassName(getString(R.string.tv_leisure));
        leisureTypeView.setIvGroupClassIcon(R.mipmap.img_group_leisure_icon);

        otherTypeView = (SearchGroupBigTypeView) contentView.findViewById(R.id.group_big_type_other);
        otherTypeView.setGroupClassName(getString(R.string.tv_other));
        otherTypeView.setIvGroupClassIcon(R.mipmap.img_other_icon);

        educationSubClassLayout = (LinearLayout) contentView.findViewById(R.id.ll_education_two_level_class);
        companySubClassLayout = (LinearLayout) contentView.findViewById(R.id.ll_company_two_level_class);
        tradeSubClassLayout = (LinearLayout) contentView.findViewById(R.id.ll_trade_two_level_class);
        interestSubClassLayout = (LinearLayout) contentView.findViewById(R.id.ll_interest_two_level_class);
        makeFriendSubClassLayout = (LinearLayout) contentView.findViewById(R.id.ll_make_friend_two_level_class);
        familySubClassLayout = (LinearLayout) contentView.findViewById(R.id.ll_family_two_level_class);
        leisureSubClassLayout = (LinearLayout) contentView.findViewById(R.id.ll_leisure_two_level_class);

        educationAlumnusView = (TextView) contentView.findViewById(R.id.tv_education_two_class_alumnus);
        educationParentView = (TextView) contentView.findViewById(R.id.tv_education_two_class_parent);
        educationTeacherView = (TextView) contentView.findViewById(R.id.tv_education_two_class_teacher);

        companyColleagueView = (TextView) contentView.findViewById(R.id.tv_company_two_class_colleague);
        companyDepartmentView = (TextView) contentView.findViewById(R.id.tv_company_two_class_department);

        tradeLogisticsView = (TextView) contentView.findViewById(R.id.tv_trade_two_class_logistics);
        tradeFreightView = (TextView) contentView.findViewById(R.id.tv_trade_two_class_freight);
        tradeCarView = (TextView) contentView.findViewById(R.id.tv_trade_two_class_car);
        tradeDiningView = (TextView) contentView.findViewById(R.id.tv_trade_two_class_dining);
        tradeTourismView = (TextView) contentView.findViewById(R.id.tv_trade_two_class_toursim);
        tradeTaxiView = (TextView) contentView.findViewById(R.id.tv_trade_two_class_taxi);

        interestPhotoView = (TextView) contentView.findViewById(R.id.tv_interest_two_class_photo);
        interestWirelessView = (TextView) contentView.findViewById(R.id.tv_interest_two_class_wireless);
        interestTourismView = (TextView) contentView.findViewById(R.id.tv_interest_two_class_toursim);
        interestOutdoorView = (TextView) contentView.findViewById(R.id.tv_interest_two_class_outdoor);
        interestReadView = (TextView) contentView.findViewById(R.id.tv_interest_two_class_read);
        interestMusicView = (TextView) contentView.findViewById(R.id.tv_interest_two_class_music);

        makeFriendTourismView = (TextView) contentView.findViewById(R.id.tv_make_friend_two_class_toursim);
        makeFriendFleetView = (TextView) contentView.findViewById(R.id.tv_make_friend_two_class_fleet);

        leisureSaunaView = (TextView) contentView.findViewById(R.id.tv_leisure_two_class_sauna);
        leisureTableGamesView = (TextView) contentView.findViewById(R.id.tv_leisure_two_class_table_games);
        leisureKtvView = (TextView) contentView.findViewById(R.id.tv_leisure_two_class_ktv);
        leisureTeaCultureView = (TextView) contentView.findViewById(R.id.tv_leisure_two_class_tea_culture);
        leisureSelfDrivingView = (TextView) contentView.findViewById(R.id.tv_leisure_two_class_self_driving);

        // 显示搜索加载结果
        resultRecyclerView = (RecyclerView) contentView
                .findViewById(R.id.rlv_search_group_result);
        resultRecyclerView.setLayoutManager(layoutManager);
        searchAdapter = new GroupSearchAdapter(this);
        resultRecyclerView.setAdapter(searchAdapter);
        // Taps on results go to onItemClick.
        searchAdapter.setOnItemClickListener(SearchGroupByClassActivity.this);

        // Drives paging as the user scrolls; see scrollListener.
        resultRecyclerView.addOnScrollListener(scrollListener);

        bindClickListeners();
    }

    /**
     * Only the eight type views are bound here; groupTwoClassClick handles the sub-class chips by
     * view id.
     */
    private void bindClickListeners() {
        educationTypeView.setOnClickListener(this);
        companyTypeView.setOnClickListener(this);
        tradeTypeView.setOnClickListener(this);
        interestTypeView.setOnClickListener(this);
        makeFriendTypeView.setOnClickListener(this);
        familyTypeView.setOnClickListener(this);
        leisureTypeView.setOnClickListener(this);
        otherTypeView.setOnClickListener(this);
    }

    /**
     * Hides every sub-class row and then shows the one for the given tab index. tabAll and
     * tabOther leave all rows hidden, and an index outside 0 to 8 changes nothing, not even the
     * hiding.
     */
    private void showSubClass(int groupTypeId) {
        switch (groupTypeId) {
            case tabAll:
                hideSubClasses();
                break;
            case tabEducation:
                hideSubClasses();
                educationSubClassLayout.setVisibility(View.VISIBLE);
                break;
            case tabCompany:
                hideSubClasses();
                companySubClassLayout.setVisibility(View.VISIBLE);
                break;
            case tabTrade:
                hideSubClasses();
                tradeSubClassLayout.setVisibility(View.VISIBLE);
                break;
            case tabInterest:
                hideSubClasses();
                interestSubClassLayout.setVisibility(View.VISIBLE);
                break;
            case tabMakeFriend:
                hideSubClasses();
                makeFriendSubClassLayout.setVisibility(View.VISIBLE);
                break;
            case tabFamily:
                hideSubClasses();
                familySubClassLayout.setVisibility(View.VISIBLE);
                break;
            case tabLeisure:
                hideSubClasses();
                leisureSubClassLayout.setVisibility(View.VISIBLE);
                break;
            case tabOther:
                hideSubClasses();
                break;
            default:
                break;
        }
    }

    /**
     * Sets all seven sub-class rows to GONE, so hidden rows take no space in the layout.
     */
    private void hideSubClasses() {
        educationSubClassLayout.setVisibility(View.GONE);
        companySubClassLayout.setVisibility(View.GONE);
        tradeSubClassLayout.setVisibility(View.GONE);
        interestSubClassLayout.setVisibility(View.GONE);
        makeFriendSubClassLayout.setVisibility(View.GONE);
        familySubClassLayout.setVisibility(View.GONE);
        leisureSubClassLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the line on all eight type views so that the type marked next is the only one marked.
     */
    private void hideAllLines() {
        educationTypeView.setViewLineVisible(false);
        companyTypeView.setViewLineVisible(false);
        tradeTypeView.setViewLineVisible(false);
        interestTypeView.setViewLineVisible(false);
        makeFriendTypeView.setViewLineVisible(false);
        familyTypeView.setViewLineVisible(false);
        leisureTypeView.setViewLineVisible(false);
        otherTypeView.setViewLineVisible(false);
    }

    /**
     * Unselects every sub-class chip, so at most one chip stays highlighted after any click
     * handler runs.
     */
    private void clearSelection() {
        educationAlumnusView.setSelected(false);
        educationParentView.setSelected(false);
        educationTeacherView.setSelected(false);

        companyColleagueView.setSelected(false);
        companyDepartmentView.setSelected(false);

        tradeLogisticsView.setSelected(false);
        tradeFreightView.setSelected(false);
        tradeCarView.setSelected(false);
        tradeDiningView.setSelected(false);
        tradeTourismView.setSelected(false);
        tradeTaxiView.setSelected(false);

        interestPhotoView.setSelected(false);
        interestWirelessView.setSelected(false);
        interestTourismView.setSelected(false);
        interestOutdoorView.setSelected(false);
        interestReadView.setSelected(false);
        interestMusicView.setSelected(false);

        makeFriendTourismView.setSelected(false);
        makeFriendFleetView.setSelected(false);

        leisureSaunaView.setSelected(false);
        leisureTableGamesView.setSelected(false);
        leisureKtvView.setSelected(false);
        leisureTeaCultureView.setSelected(false);
        leisureSelfDrivingView.setSelected(false);
    }

    // groupClassId: the top-level class in the high 16 bits
    private void selectGroupType(int groupClassId) {
        // Applies the initial category code: it marks the type view, shows the sub-class row where
        // one exists, and starts the query. Only the exact top-level codes listed here match, for
        // example 0x00030000 for trade; a code with sub-class bits such as 0x00030002 matches
        // nothing. It does not clear other type lines or rows first.
        clearSelection();
        switch (groupClassId) {
            case tabEducation << 16:
                educationTypeView.setViewLineVisible(true);
                educationSubClassLayout.setVisibility(View.VISIBLE);
                queryGroupsByType((tabEducation << 16) | 0x0000);
                break;
            case tabCompany << 16:
                companyTypeView.setViewLineVisible(true);
                companySubClassLayout.setVisibility(View.VISIBLE);
                queryGroupsByType((tabCompany << 16) | 0x0000);
                break;
            case tabTrade << 16:
                tradeTypeView.setViewLineVisible(true);
                tradeSubClassLayout.setVisibility(View.VISIBLE);
                queryGroupsByType((tabTrade << 16) | 0x0000);
                break;
            case tabInterest << 16:
                interestTypeView.setViewLineVisible(true);
                interestSubClassLayout.setVisibility(View.VISIBLE);
                queryGroupsByType((tabInterest << 16) | 0x0000);
                break;
            case tabMakeFriend << 16:
                makeFriendTypeView.setViewLineVisible(true);
                makeFriendSubClassLayout.setVisibility(View.VISIBLE);
                queryGroupsByType((tabMakeFriend << 16) | 0x0000);
                break;
            // Family and leisure are matched by the literal codes 0x00070000 and 0x00060000 rather
            // than by shifted tab constants; the click handlers send queryGroupsByType the same
            // codes.
            case 0x00070000:
                familyTypeView.setViewLineVisible(true);
                queryGroupsByType(0x00070000);
                break;
            case 0x00060000:
                leisureTypeView.setViewLineVisible(true);
                leisureSubClassLayout.setVisibility(View.VISIBLE);
                queryGroupsByType(0x00060000);
                break;
            // Other uses Integer.MAX_VALUE as its code and has no sub-class row to show.
            case Integer.MAX_VALUE:
                otherTypeView.setViewLineVisible(true);
                queryGroupsByType(Integer.MAX_VALUE);
                break;
            default:
                break;
        }
    }

    /**
     * Starts a fresh search for a category code: it records the code for paging, shows the loading
     * dialog, empties the list, and stores the returned key with page 0. Results arrive later
     * through SEARCH_GROUP_SUCCESS. Without a connected service or an adapter it does nothing at
     * all, leaving the previous state in place and showing no dialog.
     */
    private void queryGroupsByType(int groupType) {
        if (imService != null && searchAdapter != null) {
            currentGroupClass = groupType;
            showLoadingDialog();
            searchAdapter.clear();
            searchSql = imService.getSessionManager().searchGroupsByType(groupType, 0);
            pageOffset = 0;
            // Reopens paging after an earlier end event.
            noMoreData = false;
        }
    }

    /**
     * Requests a further page for the same code without clearing the list or showing the dialog.
     * Setting pageOffset to the requested index makes applySearchResults append that page whenever
     * the index is above 0.
     */
    private void queryGroupPage(int groupType, int pageIndex) {
        if (imService != null && searchAdapter != null) {
            searchSql = imService.getSessionManager().searchGroupsByType(groupType, pageIndex);
            pageOffset = pageIndex;
        }
    }

    /**
     * Handles taps on top-level types. For a type with sub-classes, tapping the type that is
     * already marked only unmarks it and hides the rows, leaving the list as it is. Tapping any
     * other type moves the mark, shows that type's row and queries the whole type. Family and
     * other do not toggle and query again on every tap.
     */
    @Override
    public void onClick(View v) {
        // Any type tap drops the current chip highlight, because the query that may follow covers
        // the whole type.
        clearSelection();
        switch (v.getId()) {
            case R.id.group_big_type_education:
                if (educationTypeView.isViewLineVisible()) {
                    educationTypeView.setViewLineVisible(false);
                    // tabAll hides every sub-class row.
                    showSubClass(tabAll);
                } else {
                    hideAllLines();
                    educationTypeView.setViewLineVisible(true);
                    showSubClass(tabEducation);
                    // A low half of 0 means the whole type, so (1 << 16) | 0 gives 0x00010000.
                    queryGroupsByType((tabEducation << 16) | 0x0000);
                }
                break;
            case R.id.group_big_type_company:
                if (companyTypeView.isViewLineVisible()) {
                    companyTypeView.setViewLineVisible(false);
                    showSubClass(tabAll);
                } else {
                    hideAllLines();
                    companyTypeView.setViewLineVisible(true);
                    showSubClass(tabCompany);
                    queryGroupsByType((tabCompany << 16) | 0x0000);
                }
                break;
            case R.id.group_big_type_trade:
                if (tradeTypeView.isViewLineVisible()) {
                    tradeTypeView.setViewLineVisible(false);
                    showSubClass(tabAll);
                } else {
                    hideAllLines();
                    tradeTypeView.setViewLineVisible(true);
                    showSubClass(tabTrade);
                    queryGroupsByType((tabTrade << 16) | 0x0000);
                }
                break;
            case R.id.group_big_type_interest:
                if (interestTypeView.isViewLineVisible()) {
                    interestTypeView.setViewLineVisible(false);
                    showSubClass(tabAll);
                } else {
                    hideAllLines();
                    interestTypeView.setViewLineVisible(true);
                    showSubClass(tabInterest);
                    queryGroupsByType((tabInterest << 16) | 0x0000);
                }
                break;
            case R.id.group_big_type_make_friend:
                if (makeFriendTypeView.isViewLineVisible()) {
                    makeFriendTypeView.setViewLineVisible(false);
                    showSubClass(tabAll);
                } else {
                    hideAllLines();
                    makeFriendTypeView.setViewLineVisible(true);
                    showSubClass(tabMakeFriend);
                    queryGroupsByType((tabMakeFriend << 16) | 0x0000);
                }
                break;
            case R.id.group_big_type_family:
                // Family shows no sub-class row and searches 0x00070000 on every tap.
                hideAllLines();
                familyTypeView.setViewLineVisible(true);
                showSubClass(tabAll);
                queryGroupsByType(0x00070000);
                break;
            case R.id.group_big_type_leisure:
                if (leisureTypeView.isViewLineVisible()) {
                    leisureTypeView.setViewLineVisible(false);
                    showSubClass(tabAll);
                } else {
                    hideAllLines();
                    leisureTypeView.setViewLineVisible(true);
                    showSubClass(tabLeisure);
                    queryGroupsByType(0x00060000);
                }
                break;
            case R.id.group_big_type_other:
                // Other shows no sub-class row and searches Integer.MAX_VALUE on every tap.
                hideAllLines();
                otherTypeView.setViewLineVisible(true);
                showSubClass(tabAll);
                queryGroupsByType(Integer.MAX_VALUE);
                break;
            default:
                break;
        }
    }

    /**
     * Handles sub-class chip taps by view id. Each case builds its code from the type in the high
     * half and the sub-class number in the low half, starts a fresh query, and highlights only
     * that chip. For example, dining is (3 << 16) | 4 = 0x00030004, and leisure uses the literal
     * codes 0x00060001 to 0x00060005.
     */
    public void groupTwoClassClick(View view) {
        clearSelection();
        switch (view.getId()) {
            // 教育
            case R.id.tv_education_two_class_alumnus:
                queryGroupsByType((tabEducation << 16) | 0x0001);
                educationAlumnusView.setSelected(true);
                break;
            case R.id.tv_education_two_class_parent:
                queryGroupsByType((tabEducation << 16) | 0x0002);
                educationParentView.setSelected(true);
                break;
            case R.id.tv_education_two_class_teacher:
                queryGroupsByType((tabEducation << 16) | 0x0003);
                educationTeacherView.setSelected(true);
                break;
            // 公司
            case R.id.tv_company_two_class_colleague:
                queryGroupsByType((tabCompany << 16) | 0x0001);
                companyColleagueView.setSelected(true);
                break;
            case R.id.tv_company_two_class_department:
                queryGroupsByType((tabCompany << 16) | 0x0002);
                companyDepartmentView.setSelected(true);
                break;
            // 行业
            case R.id.tv_trade_two_class_logistics:
                queryGroupsByType((tabTrade << 16) | 0x0001);
                tradeLogisticsView.setSelected(true);
                break;
            case R.id.tv_trade_two_class_freight:
                queryGroupsByType((tabTrade << 16) | 0x0002);
                clearSelection();
                tradeFreightView.setSelected(true);
                break;
            case R.id.tv_trade_two_class_car:
                queryGroupsByType((tabTrade << 16) | 0x0003);
                tradeCarView.setSelected(true);
                break;
            case R.id.tv_trade_two_class_dining:
                queryGroupsByType((tabTrade << 16) | 0x0004);
                tradeDiningView.setSelected(true);
                break;
            case R.id.tv_trade_two_class_toursim:
                queryGroupsByType((tabTrade << 16) | 0x0005);
                tradeTourismView.setSelected(true);
                break;
            case R.id.tv_trade_two_class_taxi:
                queryGroupsByType((tabTrade << 16) | 0x0006);
                tradeTaxiView.setSelected(true);
                break;
            // 兴趣
            case R.id.tv_interest_two_class_photo:
                queryGroupsByType((tabInterest << 16) | 0x0001);
                interestPhotoView.setSelected(true);
                break;
            case R.id.tv_interest_two_class_wireless:
                queryGroupsByType((tabInterest << 16) | 0x0002);
                interestWirelessView.setSelected(true);
                break;
            case R.id.tv_interest_two_class_toursim:
                queryGroupsByType((tabInterest << 16) | 0x0003);
                interestTourismView.setSelected(true);
                break;
            case R.id.tv_interest_two_class_outdoor:
                queryGroupsByType((tabInterest << 16) | 0x0004);
                interestOutdoorView.setSelected(true);
                break;
            case R.id.tv_interest_two_class_read:
                queryGroupsByType((tabInterest << 16) | 0x0005);
                interestReadView.setSelected(true);
                break;
            case R.id.tv_interest_two_class_music:
                queryGroupsByType((tabInterest << 16) | 0x0006);
                interestMusicView.setSelected(true);
                break;
            // 交友
            case R.id.tv_make_friend_two_class_toursim:
                queryGroupsByType((tabMakeFriend << 16) | 0x0001);
                makeFriendTourismView.setSelected(true);
                break;
            case R.id.tv_make_friend_two_class_fleet:
                queryGroupsByType((tabMakeFriend << 16) | 0x0002);
                makeFriendFleetView.setSelected(true);
                break;
            // 休闲
            case R.id.tv_leisure_two_class_sauna:
                queryGroupsByType(0x00060001);
                leisureSaunaView.setSelected(true);
                break;
            case R.id.tv_leisure_two_class_table_games:
                queryGroupsByType(0x00060002);
                leisureTableGamesView.setSelected(true);
                break;
            case R.id.tv_leisure_two_class_ktv:
                queryGroupsByType(0x00060003);
                leisureKtvView.setSelected(true);
                break;
            case R.id.tv_leisure_two_class_tea_culture:
                queryGroupsByType(0x00060004);
                leisureTeaCultureView.setSelected(true);
                break;
            case R.id.tv_leisure_two_class_self_driving:
                queryGroupsByType(0x00060005);
                leisureSelfDrivingView.setSelected(true);
                break;
            // An unknown id leaves every chip unselected and starts no query.
            default:
                clearSelection();
                break;
        }
    }

    /**
     * Runs on SEARCH_GROUP_SUCCESS and fetches the page for searchSql and pageOffset from the
     * session manager. Page 0 replaces the adapter data and any higher page is appended, while a
     * null or empty result changes nothing. The cast needs the returned list to be an ArrayList,
     * otherwise it throws ClassCastException.
     */
    private void applySearchResults() {
        if (imService != null && !TextUtils.isEmpty(searchSql)) {
            List<GroupEvent.GroupUpdateInfo> searchResult = imService.getSessionManager().getSearchResult(searchSql, pageOffset);
            if (searchResult != null && searchResult.size() > 0) {
                logger.d("group#getSearcResult#the size is : %s",
                        searchResult.size());
                if (pageOffset > 0) {
                    searchAdapter.addData((ArrayList<GroupEvent.GroupUpdateInfo>) searchResult);
                } else {
                    searchAdapter
                            .setData((ArrayList<GroupEvent.GroupUpdateInfo>) searchResult);
                }
                // Reset so that a later success with no new page request replaces the data instead
                // of appending. The scroll listener sets it again before each page request.
                pageOffset = 0;
            }
        }

    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            // Registration comes before the initial query so that the events that query produces
            // reach onEventMainThread.
            imService = imServiceListener.getIMService();
            if (imService != null) {
                registerEventBus(SearchGroupByClassActivity.this);
                selectGroupType(groupType);
            }
        }

        // Nothing is reset on disconnect, so imService keeps its last value.
        @Override
        public void onServiceDisconnected() {

        }
    };

    /**
     * onScrolled records the last visible position while the list scrolls down. When scrolling
     * stops with that position on the last or second-to-last item, onScrollStateChanged requests
     * the next page.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With no downward scroll yet, or no adapter, there is nothing to page.
            if (lastVisiblePosition < 0 || null == searchAdapter) {
                return;
            }

            logger.d("group#btnRecycleListener#"
                            + "event newState is : %s,"
                            + "isNotLoadData is : %s,"
                            + "adapter count is : %s,"
                            + "lastVisibleItemPosition : %s",
                    newState, noMoreData,
                    searchAdapter.getItemCount(), lastVisiblePosition);

            // Example: with 21 items, a last visible position of 19 or 20 qualifies once the list
            // is idle and paging has not ended.
            if (!noMoreData && newState == RecyclerView.SCROLL_STATE_IDLE
                    && ((lastVisiblePosition + 2 == searchAdapter
                    .getItemCount()) || (lastVisiblePosition + 1 == searchAdapter
                    .getItemCount()))) {
                // These flags are cleared again on SEARCH_GROUP_FAIL, while SEARCH_GROUP_END sets
                // load end instead.
                searchAdapter.setLoadEnd(false);
                searchAdapter.setLoadingMore(true);
                logger.d("group#btnRecycleListener# the size is : %s",
                        searchAdapter.getItemCount());

                // The next page index is the item count minus one, so 21 items give 20. An empty
                // adapter gives 0, which applySearchResults treats as a first page and so replaces
                // the data.
                pageOffset = searchAdapter.getItemCount() > 0 ? searchAdapter.getItemCount() - 1 : searchAdapter.getItemCount();
                queryGroupPage(currentGroupClass, pageOffset);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only downward scrolls update the position, so scrolling back up does not move it.
            if (layoutManager != null && dy > 0) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                logger.d("group#onScrolled#event lastVisibleItemPosition is : %s",
                        layoutManager.findLastVisibleItemPosition());
            }
        }
    };

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while the list is still moving. Otherwise it remembers the group id and
        // asks the session manager for that group's info, and the outcome arrives as
        // GET_GROUP_INFO_SUCCESS or GET_GROUP_INFO_FAIL.
        GroupEvent.GroupUpdateInfo groupInfo = searchAdapter.getItem(position);
        if (groupInfo != null && imService != null) {
            if (resultRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                selectedGroupId = groupInfo.getGroupId();
                showLoadingDialog();
                imService.getSessionManager().requestGroupInfo(selectedGroupId);
            }
        }
    }

    /**
     * Receives GroupEvent on the main thread once registered in onIMServiceConnected. Each event
     * type it handles dismisses the loading dialog that a query or an item tap opened.
     */
    public void onEventMainThread(GroupEvent event) {
        logger.d("group#onEventMainThread#event is : %s", event.getEvent()
                .toString());

        switch (event.getEvent()) {
            case SEARCH_GROUP_SUCCESS:
                dismissLoadingDialog();
                applySearchResults();
                break;
            case SEARCH_GROUP_FAIL:
                dismissLoadingDialog();
                showToast("搜索群组失败，请重新搜索...");
                if (null != searchAdapter) {
                    searchAdapter.setLoadingMore(false);
                    searchAdapter.setLoadEnd(false);
                }
                // After a failure paging stays open, so the next scroll near the end tries again.
                noMoreData = false;
                break;
            case SEARCH_GROUP_END:
                dismissLoadingDialog();
                if (searchAdapter != null) {
                    searchAdapter.setLoadEnd(true);
                }
                // Stops the scroll listener from requesting more pages until queryGroupsByType
                // resets the flag.
                noMoreData = true;
                break;
            case GET_GROUP_INFO_SUCCESS:
                dismissLoadingDialog();
                GroupEntity groupEntity;
                // The group is looked up through the session manager by the id saved in
                // onItemClick, and its session key is passed to the info screen under
                // "chat_session_key".
                if (imService != null && selectedGroupId > 0) {
                    groupEntity = imService.getSessionManager().findGroup(selectedGroupId);
                    if (groupEntity != null) {
                        IntentHelper.with(this).startActivity(GroupInfoActivity.class, "chat_session_key", groupEntity.getSessionKey());
                    } else {
                        showToast(getString(R.string.tv_group_not_exist));
                    }
                } else {
                    showToast(getString(R.string.tv_group_not_exist));
                }
                break;
            case GET_GROUP_INFO_FAIL:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_group_not_exist));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disconnects from the service and unregisters from events, ending both kinds of callback
        // for this activity.
        super.onDestroy();
        logger.d("onDestroy");
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
