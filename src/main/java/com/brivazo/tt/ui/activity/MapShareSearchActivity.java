/*
 * Lists the members of a group session whose locations are known, refreshes that list on timers,
 * lets the user filter it by name and returns the tapped user's peer id to the caller. After the
 * service connects, initData starts a 100 ms search timer, attaches the adapter for group sessions
 * and then swaps to a 2 s location timer. Every tick posts LOCATION_SEARCH_USER, which
 * onEventMainThread turns into a loadNearbyUsers reload on the main thread, and some ticks also
 * send location requests. The showingSearchResult flag keeps those reloads from overwriting a
 * filter, and any edit to the input clears it.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.LoginConfigSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.entity.SwitchMessage;
import com.brivazo.tt.imservice.event.LocationEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.ui.adapter.MapUserAdapter;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

//Searches the users of a group session that share their location
public class MapShareSearchActivity extends Activity {
    // UI related
    private ImageView backButton;
    /**
     * Tip shown until at least one located user is loaded; loadNearbyUsers hides it once results
     * exist.
     */
    private TextView addDataTipsView;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView resultList;

    private SessionEntity sessionEntity;
    private MapUserAdapter searchAdapter;

    //all service and entity
    private IMService imService;
    private UserEntity loginUser;
    /**
     * Latest unfiltered list of located members, rebuilt on every reload; the search button
     * filters this list, not what the adapter currently shows.
     */
    private ArrayList<UserEntity> searchResults;
    // True while the adapter shows a filtered list from the search button.
    private boolean showingSearchResult = false;

    private Logger logger = Logger.getLogger(MapShareSearchActivity.class);

    //location timers
    private Timer locationTimer = null;
    /**
     * Fast timer that reloads and sends a request every 100 ms, used on first load and again after
     * the input is cleared.
     */
    private Timer searchTimer = null;
    /**
     * Counts location-timer ticks so a location request goes out only every few ticks; it is
     * touched only from the timer's thread.
     */
    private int tickCount = 0;

    private String sessionId;

    /**
     * Both values go into the realtime location start call and into the location request message,
     * so the two requests always agree.
     */
    private final int searchLimit = 15;
    private final int locationMode = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map_share_search);
        sessionId = getIntent().getStringExtra("chat_session_key");

        backButton = (ImageView) findViewById(R.id.iv_back);
        searchButton = (TextView) findViewById(R.id.tv_search);
        addDataTipsView = (TextView) this.findViewById(R.id.tv_add_data_tips);
        searchInput = (EditText) this.findViewById(R.id.et_input_search_infos);

        resultList = (RecyclerView) findViewById(R.id.rv_search_result);
        resultList.setLayoutManager(new LinearLayoutManager(this));

        imServiceListener.connect(this);
    }

    /**
     * Runs once the service connects. The search timer starts first so reloads begin within 100
     * ms, the adapter, item clicks and text watcher are set up only for group sessions, and
     * startLocationTimer then cancels the fast timer in favour of the 2 s one. For other session
     * types the timers still run but no adapter is attached.
     */
    private void initData() {
        sessionEntity = imService.getSessionManager().findSession(sessionId);
        loginUser = imService.getLoginManager().getLoginUser();
        startSearchTimer();

        backButton.setOnClickListener(backClickListener);
        searchButton.setOnClickListener(searchClickListener);
        searchAdapter = new MapUserAdapter(this, imService);

        // 2: group session
        if (sessionEntity.getSessionType() == 2) {
            loadNearbyUsers((GroupEntity)sessionEntity);
            resultList.setAdapter(searchAdapter);
            searchAdapter.setOnItemClickListener(itemClickListener);
            searchInput.addTextChangedListener(searchTextWatcher);

        }
        startLocationTimer();
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                logger.info("imService is null!");
            } else {
                // Registered before initData so the LOCATION_SEARCH_USER events from the timers
                // started there reach onEventMainThread.
                EventBus.getDefault().register(MapShareSearchActivity.this);
                initData();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    /**
     * Does nothing if a location timer already exists, so repeated calls never stack timers; it
     * stops the fast search timer first so the two normally do not run together.
     */
    private void startLocationTimer() {
        logger.debug("startLocationTimer");

        if (locationTimer == null) {
            stopSearchTimer();
            //first run after 2s, then every 2s
            locationTimer = new Timer();
            locationTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new LocationEvent(LocationEvent.Event.LOCATION_SEARCH_USER));
                    // tickCount starts at 0 and is tested before it is incremented, so ticks 1 to
                    // 4 only count up to 4. Tick 5 sees 4, sends a request, resets to 0 and then
                    // becomes 1. The first request therefore goes out at 10 s and then every 4
                    // ticks (8 s), while every tick still triggers a list reload.
                    if (tickCount > 3) {
                        sendLocationRequest();
                        tickCount = 0;
                    }
                    tickCount++;
                }
            }, 2 * 1000, 2 * 1000);
        }
    }

    private void startSearchTimer() {
        if (searchTimer == null) {
            searchTimer = new Timer();
            // Only created when no search timer exists; it fires from 100 ms on, every 100 ms,
            // posting a reload and sending a location request each time.
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new LocationEvent(LocationEvent.Event.LOCATION_SEARCH_USER));
                    sendLocationRequest();
                }
            },100,100);
        }
    }

    private void stopSearchTimer(){
        if(searchTimer != null){
            searchTimer.cancel();
            searchTimer = null;
        }
    }

    /**
     * Sends two requests with the same limit and mode. One is a realtime location start through
     * the location manager, for this session and the stored login id. The other is a
     * location-start switch message built from the login user and session and sent through the
     * message manager. It is called from timer threads.
     */
    private void sendLocationRequest() {
        logger.debug("sendStartRealtimeLocation");
        if (imService != null) {
            imService.getLocationManager().startRealtimeLocation(sessionId, LoginConfigSp.getInstance().getLoginIdentity().getLoginId(),
                    searchLimit, locationMode);
        }

        IMMessage.IMMsgLocationReq imMsgLocationReq = IMMessage.IMMsgLocationReq.newBuilder().setLimit(searchLimit)
                .setMode(locationMode).build();
        IMMessage.IMMsgSwitchData switchData = IMMessage.IMMsgSwitchData.newBuilder()
                .setSwitchMsgType(IMBaseDefine.SwitchMsgType.SWITCH_MSG_TYPE_LOCATION_START).setLocationReq(imMsgLocationReq)
                .build();
        SwitchMessage switchMessage = SwitchMessage.buildForSend(switchData, loginUser, sessionEntity);
        imService.getMessageManager().sendMessage(switchMessage);
    }

    private void stopLocationTimer() {
        logger.info("views#stopLocationTimer");
        if (locationTimer != null) {
            locationTimer.cancel();
            locationTimer = null;
        }
    }

    /**
     * Gathers the group's member peer ids and asks the location manager which of them have a
     * location. Only users found as contacts who are not the signed-in user are kept. Example:
     * members 7, 8 and 9, with locations for 8 and 9 where 9 is the signed-in user, gives a list
     * holding only 8. With no members nothing changes, and with no kept users the previous list
     * and tip stay.
     */
    public void loadNearbyUsers(GroupEntity groupEntity){
        if (imService == null) {
            logger.info("the imService is null!");
            return;
        }

        List<Integer> peerIds = new ArrayList<>();
        List<UserEntity> users = imService.getGroupManager().getGroupMembers(groupEntity.getPeerId());
        if (users != null && users.size() > 0) {
            for (int i = 0; i < users.size(); i++) {
                peerIds.add(users.get(i).getPeerId());
            }
            Map<Integer, BDLocation> locationMap = imService.getLocationManager()
                    .getUserLocations(peerIds);

            searchResults = new ArrayList<UserEntity>();
            for (Map.Entry<Integer, BDLocation> entry : locationMap.entrySet()) {
                int peerId = entry.getKey();
                UserEntity userEntity = imService.getContactManager().findContact(peerId);
                if (userEntity != null && loginUser.getPeerId() != userEntity.getPeerId()) {
                    searchResults.add(userEntity);
                }
            }

            if (searchResults.size() > 0 && searchAdapter != null) {
                addDataTipsView.setVisibility(View.GONE);
                // While a filtered result is shown the adapter is left alone, so reloads keep
                // updating searchResults without undoing the user's filter.
                if (!showingSearchResult) {
                    searchAdapter.setData(searchResults);
                }
            } else {
                logger.info("views#the userEntityArrayList.size() <= 0 or mapDrawerListAdapter==null!");
            }
        }
    }

    // 针对某个群
    public void onEventMainThread(LocationEvent event) {
        // Runs on the main thread, so ticks posted from timer threads end up reloading the list
        // where views can be updated.
        switch (event.getEvent()) {

            case LOCATION_SEARCH_USER:
                if (sessionEntity.getSessionType() == 2) {
                    loadNearbyUsers((GroupEntity) sessionEntity);
                    logger.info("views#is search user data！");
                }
                break;
            default:
                break;
        }
    }

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            logger.info("views#点击了");
            // The location timer is stopped before finishing so no more ticks run after the screen
            // closes.
            stopLocationTimer();
            MapShareSearchActivity.this.finish();
        }
    };

    private View.OnClickListener searchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //filter the shown users by the input string
            final String searchStr = searchInput.getText().toString();
            // Returns silently for empty input or when no located users have loaded yet.
            if (TextUtils.isEmpty(searchStr) || searchResults == null || searchResults.size() <= 0) {
                logger.info("the searchstr is null or the userEntityArrayList.size() <= 0!");
                return;
            }

            ArrayList<UserEntity> searchResultList = new ArrayList<UserEntity>();
            for (int i = 0; i < searchResults.size(); i++) {
                UserEntity userEntity = searchResults.get(i);
                // Case-sensitive substring test on the main name, or on the remark when it is not
                // empty. Example: "li" matches a main name "Oliver" but not "Liam".
                if (userEntity.getMainName().contains(searchStr) || (!TextUtils.isEmpty(userEntity.getRemark()) && userEntity.getRemark().contains(searchStr))) {
                    searchResultList.add(userEntity);
                }
            }

            // With no match a toast is shown and the current list and flag stay as they were.
            if (searchResultList.size() <= 0) {
                logger.info("the search result is null");
                Toast.makeText(MapShareSearchActivity.this, R.string.tv_user_not_in_share_map, Toast.LENGTH_SHORT).show();
                return;
            }
            // Set so the next timer reload keeps this filtered list on screen.
            showingSearchResult = true;
            searchAdapter.setData(searchResultList);
        }
    };

    private MapUserAdapter.OnItemClickListener itemClickListener = new MapUserAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // This local loginUser is the tapped list item, not the signed-in user held in the
            // field of the same name.
            UserEntity loginUser = searchAdapter.getItem(position);

            Intent intent=new Intent();
            intent.putExtra("map_user_search", loginUser.getPeerId());
            // The chosen user's peer id goes back to the caller under "map_user_search" with
            // result code 101.
            MapShareSearchActivity.this.setResult(101, intent);
            stopLocationTimer();
            MapShareSearchActivity.this.finish();
        }
    };

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit drops the filter flag, so the next reload shows every located user again.
            // Emptying the input restarts the fast search timer if it is not running.
            showingSearchResult = false;
            if (s.toString().length() <= 0) {
                startSearchTimer();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @Override
    protected void onPause() {
        super.onPause();
        // Both timers stop while paused. Afterwards only clearing the input restarts a timer (the
        // search timer), so the list otherwise no longer refreshes after resuming.
        stopLocationTimer();
        stopSearchTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopSearchTimer();
        stopLocationTimer();
        // The timers are stopped before leaving the event bus and the service, so no tick posts an
        // event for the destroyed activity.
        EventBus.getDefault().unregister(this);
        imServiceListener.disconnect(this);
    }
}
