/*
 * Topic search screen. While the user types, the list shows whatever the topic manager's
 * findTopics returns for the trimmed text. The search button and the tips row both send a server
 * search for the text, 20 topics per page. Server results and join outcomes arrive as TopicEvent
 * callbacks on the main thread. Tapping a topic opens TopicMessageActivity at once if it is
 * already joined. Otherwise a join request is sent, and the activity opens on JOIN_SUCCESS for the
 * position kept in selectedPosition. Further pages are requested by the scroll listener, but only
 * after a server search and while the last result filled a whole page.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.SearchTopicAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.ErrorCodeHelper;
import com.brivazo.tt.utils.GridSpacingDecoration;
import com.brivazo.tt.utils.Logger;

import java.util.List;

public class SearchTopicActivity extends BaseActivity
        implements ItemClickHelper.OnItemClickListener {

    private Logger logger = Logger.getLogger(SearchTopicActivity.class);

    private ImageView backButton;
    private TextView searchButton;
    private EditText inputEditText;
    private LinearLayout emptyTipsLayout;
    private TextView searchTipText;
    private RecyclerView topicRecyclerView;
    private LinearLayoutManager layoutManager;
    private SearchTopicAdapter topicAdapter;

    private IMService imService;
    /**
     * Page number sent to the server: reset to 0 by a search click, increased by one for each
     * load-more request.
     */
    private int pageIndex = 0;
    /**
     * Stays -1 until the first downward scroll, so the scroll listener does nothing before that.
     */
    private int lastVisiblePosition = -1;
    /**
     * Position tapped for a join; JOIN_SUCCESS reads the topic id and session key at this
     * position, so it must still point to the same item when the event arrives.
     */
    private int selectedPosition = - 1;
    /**
     * Size of the last server result, -1 before any; load-more needs at least 20, one full page.
     */
    private int resultCount = -1;

    /**
     * Set by a search click and cleared by any text change, so paging only continues a server
     * search for the text still in the box.
     */
    private boolean canLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // The inflated layout supplies its own back button and input field in place of the
        // standard title bar.
        setTitleLayoutVisibility(View.GONE);

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.activity_search_topic, getRootView());
        backButton = (ImageView) contentView.findViewById(R.id.img_topic_back);
        inputEditText = (EditText) contentView.findViewById(R.id.et_input_topic_room_text);
        emptyTipsLayout = (LinearLayout) contentView.findViewById(R.id.ll_search_topic_tips);
        searchTipText = (TextView) contentView.findViewById(R.id.tv_search_topic_id);
        searchButton = (TextView) contentView.findViewById(R.id.tv_search_topic);
        layoutManager = new LinearLayoutManager(this);
        topicRecyclerView = (RecyclerView) contentView.findViewById(R.id.rlv_search_topic);
        topicRecyclerView.setLayoutManager(layoutManager);
        topicRecyclerView.addItemDecoration(new GridSpacingDecoration(3, 0));
        topicAdapter = new SearchTopicAdapter(this);
        topicRecyclerView.setAdapter(topicAdapter);

        backButton.setOnClickListener(backClickListener);
        inputEditText.addTextChangedListener(searchTextWatcher);
        // The tips row and the search button run the same server search.
        emptyTipsLayout.setOnClickListener(searchClickListener);
        searchButton.setOnClickListener(searchClickListener);
        topicAdapter.setOnItemClickListener((ItemClickHelper.OnItemClickListener) this);
        topicRecyclerView.addOnScrollListener(scrollListener);

        // Event registration and handing the service to the adapter happen in
        // onIMServiceConnected.
        imServiceListener.connect((SearchTopicActivity.this));
    }

    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imService != null && topicAdapter != null){
                // Paging is enabled even when the input is empty and no request goes out.
                canLoadMore = true;
                String inputStr = inputEditText.getText().toString();
                if (TextUtils.isEmpty(inputStr)){
                    logger.debug("topic#inputSearchStr is null");
                }else {
                    // Clears the list and resets to page 0, so the first result stands alone.
                    topicAdapter.clear();
                    showLoadingDialog();
                    // Requests the first page of 20 topics, the same page size
                    // used by the load-more check.
                    pageIndex = 0;
                    imService.getTopicManager().searchTopic(inputStr, pageIndex,
                            20);
                }

            }else {
                logger.debug("imService is null");
            }
        }
    };

    private void bindImService(){
        if (imService == null) {
            logger.debug("imService is null");
            return;
        }

        // The adapter receives the service here; this needs imService to be connected.
        topicAdapter.setImService(imService);
    }

    /**
     * Unlike the search click, this keeps the current list and uses the page number it is given;
     * the scroll listener calls it.
     */
    private void searchTopics(final int searchPage){
        if (imService == null){
            logger.debug("imService is null");
        }else {
            String inputStr = inputEditText.getText().toString();
            if (TextUtils.isEmpty(inputStr)){
                logger.debug("topic#the inputStr is null");
            }else {
                showLoadingDialog();
                imService.getTopicManager().searchTopic(inputStr, searchPage,
                        20);
            }
        }

    }

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Non-empty text shows the tips row echoing the text and refills the list from
            // findTopics, or clears it when nothing matches. Empty text hides the tips but leaves
            // the list unchanged.
            if (s.length() > 0){
                emptyTipsLayout.setVisibility(View.VISIBLE);
                searchTipText.setText(s);
                if (imService != null && topicAdapter != null){
                    // Any edit turns paging off until the next search click.
                    if(canLoadMore){
                        canLoadMore = false;
                    }
                    List<TopicEntity> topicEntityList = imService.getTopicManager().findTopics(
                            s.toString().trim());
                    if (topicEntityList != null && topicEntityList.size() > 0) {
                        topicAdapter.setData(topicEntityList);
                    } else{
                        topicAdapter.clear();
                    }
                }else {
                    logger.debug("imSrervice is null");
                }
            }else {
                emptyTipsLayout.setVisibility(View.GONE);
                searchTipText.setText("");
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onItemClick(View view, int position) {
        if (imService == null || topicAdapter == null){
            logger.debug("topic#imService is null");
            return;
        }

        int topicId = topicAdapter.getTopicId(position);
        // Ids of 0 or below are only logged and the tap is ignored.
        if (topicId <= 0){
            logger.debug("topic#the topicId is : %s", topicId);
        } else {
            selectedPosition = position;
            // Already joined: open the topic now. Otherwise join first; the dialog stays until
            // JOIN_SUCCESS or JOIN_FAILED.
            if (imService.getTopicManager().isJoinedTopic(topicId)){
                Intent intent = new Intent(this, TopicMessageActivity.class);
                intent.putExtra("topic_id", topicAdapter.getTopicId(position));
                intent.putExtra("topic_session_key", topicAdapter.getSessionKey(position));
                startActivity(intent);
            }else {
                showLoadingDialog();
                imService.getTopicManager().joinTopic(topicId);
            }

        }
    }

    public void onEventMainThread(TopicEvent event){
        switch (event.getEvent()){
            case SEARCH_TOPIC_SUCCESS:
                dismissLoadingDialog();
                TopicEvent.TopicSnapshot topicSnapshot = event.getTopic();
                if (topicSnapshot != null && topicAdapter != null){
                    // The result size is kept so the scroll listener can tell whether a full page
                    // of 20 came back.
                    resultCount = topicSnapshot.getTopics().size();
                    topicAdapter.setData(topicSnapshot.getTopics());
                    if (emptyTipsLayout != null){
                        emptyTipsLayout.setVisibility(View.GONE);
                    }
                    logger.debug("topic#search result is : %s", topicSnapshot.getTopics().size());
                }
                break;
            // On failure the tips row returns, and the snapshot's count field is used as an error
            // code for the toast message.
            case SEARCH_TOPIC_FAILED:
                dismissLoadingDialog();
                if (emptyTipsLayout != null){
                    emptyTipsLayout.setVisibility(View.VISIBLE);
                }
                TopicEvent.TopicSnapshot topic = event.getTopic();
                if (topic != null){
                    showToast(ErrorCodeHelper.getInstance().getErrorMessage(
                            event.getTopic().getCount()));
                    logger.debug("topic#the result code is : %s",topic.getCount());
                }
                break;
            case JOIN_SUCCESS:
                dismissLoadingDialog();
                if (topicAdapter != null){
                    Intent intent = new Intent(this, TopicMessageActivity.class);
                    // Uses the position saved by onItemClick.
                    intent.putExtra("topic_id", topicAdapter.getTopicId(selectedPosition));
                    intent.putExtra("topic_session_key",
                            topicAdapter.getSessionKey(selectedPosition));
                    startActivity(intent);
                }
                break;
            case JOIN_FAILED:
                // The dialog is closed only when the event carries a snapshot.
                if (event.getTopic() != null){
                    dismissLoadingDialog();
                    showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
                    logger.debug("topic#errorCode is : %s", event.getTopic().getCount());
                }
                break;
            default:
                break;
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (lastVisiblePosition >= 0 && topicAdapter != null
                    && canLoadMore){
                // For example, after a first page of 20 the adapter holds 20 items; stopping with
                // position 19 visible requests page 1. That result's size then decides whether
                // another page can follow.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && resultCount >= 20
                        && lastVisiblePosition + 1 == topicAdapter.getItemCount()) {
                    topicAdapter.setLoadingMore(true);
                    topicAdapter.setNoMoreData(false);
                    pageIndex = pageIndex + 1;
                    searchTopics(pageIndex);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (layoutManager != null){
                // Only downward scrolls update the stored position; scrolling up keeps the last
                // value.
                if (dy > 0){
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imServiceListener.disconnect((this));
        unregisterEventBus(this);
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null){
                logger.debug("imService is null");
            }else {
                registerEventBus((SearchTopicActivity.this));
                bindImService();
            }
        }
        // Nothing is done here, so imService keeps its last value after a disconnect.
        @Override
        public void onIMServiceDisconnected() {

        }
    };

}
