/*
 * Lets the user pick a place on a Baidu map and send it as a group's home location. onCreate
 * builds the map, the nearby-POI search and a location client, and shows a cached position until a
 * real fix arrives. The first fix is saved to preferences and re-posted as a NearbyLocationEvent;
 * it also starts a nearby search whose results come back through the same event. Several callbacks
 * write selectedLatLng and selectedAddress: the first fix, the end of a map pan, reverse geocoding
 * and a list click. Whichever writes last decides what the confirm button sends through
 * reqChangeGroupHome, whose GroupEvent reply closes or keeps the screen.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.LocationEvent;
import com.brivazo.tt.imservice.event.NearbyLocationEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.NearbyLocationAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

public class SelectGroupLocationActivity extends BaseActivity implements View.OnClickListener,
        BaiduMap.OnMapStatusChangeListener, OnGetPoiSearchResultListener, ItemClickHelper.OnItemClickListener {
    private Logger logger = Logger.getLogger(SelectGroupLocationActivity.class);
    private LocationClient locationClient = null;
    private BDLocationListener locationListener = new LocationReceiver();
    private NearbyLocationAdapter adapter;
    private ImageView backButton;
    private RecyclerView nearbyList;
    private MapView mapView;
    /**
     * Keyword for every nearby POI search, both after the first fix and after each map pan.
     */
    private final String companyName = "公司";
    /**
     * Set true in onResume and cleared by the next updateMyLocation call that has a location, so
     * only that call uses FOLLOWING mode. onCreate's cached-location call clears it, then onResume
     * re-arms it, so the first real fix is the one shown in FOLLOWING mode.
     */
    private boolean followMyLocation = true;
    /**
     * Stays true until the first non-null fix. It selects between handling a fix and stopping the
     * client in LocationReceiver, and it gates the map animation in updateMyLocation.
     */
    private boolean isFirstLocation = true;
    /**
     * Current selection, shared by all the callbacks that pick a place; submitGroupLocation
     * refuses to send while either field is empty.
     */
    private LatLng selectedLatLng;
    private String selectedAddress;
    /**
     * Resolved from sessionKey only after the IM service connects; until then submitGroupLocation
     * does nothing.
     */
    private GroupEntity groupEntity;
    private String sessionKey;
    /**
     * True from the moment a change request is sent until its SUCCESS, NOTIFY or FAIL event is
     * handled, so home-change notices that were not asked for here do not close the screen.
     */
    private boolean changeHomePending;

    private IMService imService;
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            // Relies on sessionKey already being read, which onCreate does before it calls
            // connect.
            imService = imServiceListener.getIMService();
            if (imService != null) {
                groupEntity = imService.getSessionManager().getGroupBySessionKey(sessionKey);
                if (groupEntity != null) {
                    logger.i("group#the mGroupEntity");
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
            imService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_group_location);
        registerEventBus(this);
        // Posts LOCATION_STOP before this screen starts its own location client.
        postEvent(new LocationEvent(LocationEvent.Event.LOCATION_STOP));
        sessionKey = getIntent().getStringExtra("chat_session_key");
        backButton = (ImageView) this.findViewById(R.id.iv_group_location_back);
        confirmButton = (TextView) this.findViewById(R.id.tv_confirm);
        nearbyList = (RecyclerView) this.findViewById(R.id.rlv_nearby_info);
        nearbyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearbyLocationAdapter(this);
        nearbyList.setAdapter(adapter);
        // 地图初始化
        mapView = (MapView) findViewById(R.id.mapview_group_location);
        mapView.getMap().setMyLocationEnabled(true);
        // Zoom is fixed at 16 before any position is known; later updates move the centre, not the
        // zoom.
        mapView.getMap().setMapStatus(
                MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16f).build()));
        initPoiSearch();
        // The client must exist before setLocationOption and getCachedLocation, because both call
        // it.
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        setLocationOption();
        // Draws the cached position before start. followMyLocation is still true here, so this
        // call uses FOLLOWING mode and clears the flag. isFirstLocation is also true, so the map
        // animates to the cached point.
        updateMyLocation(getCachedLocation());
        locationClient.start();
        mapView.getMap().setOnMapStatusChangeListener(this);
        backButton.setOnClickListener(this);
        adapter.setOnItemClickListener(this);

        confirmButton.setOnClickListener(confirmClickListener);
        imServiceListener.connect(this);
    }

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitGroupLocation();
        }
    };

    private void setLocationOption() {
        // Options are applied only while the client is stopped; once it is running this just logs.
        if(locationClient.isStarted()){
            logger.d("setLocationOption isStarted");
        }else{
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
            option.setProdName(getPackageName());
            option.setNeedDeviceDirect(true);// 返回的定位结果包含手机机头的方向
            option.setCoorType("bd09ll"); // 返回百度经纬度坐标系 ：bd09ll
            // Asks for a fix every 3000 ms, but LocationReceiver stops the client on the second
            // fix it receives.
            option.setScanSpan(3000);// 设置发起定位请求的间隔时间为3000ms
            option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
            option.setOpenGps(true);// 打开GPS
            option.setLocationNotify(true);// 设置GPS有效时输出GPS结果
            option.setIgnoreKillProcess(true);// 设置stop的时候不杀死定位进程
            option.setEnableSimulateGps(false);// 设置是否需要过滤GPS仿真结果
            option.setIsNeedLocationDescribe(true);// 是否需要位置描述信息
            option.setIsNeedLocationPoiList(false);// 是否需要返回周围poi信息
            locationClient.setLocOption(option);
            logger.d("setLocationOption ScanSpan: " + option.getScanSpan() + "CoorType: "
                    + option.getCoorType() + " locationMode: " + option.getLocationMode());
        }
    }

    private PoiSearch poiSearch;
    private PoiNearbySearchOption nearbySearchOption;
    private TextView confirmButton;
    private GeoCoder geoCoder;

    private void initPoiSearch() {
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(this);
        nearbySearchOption = new PoiNearbySearchOption();
    }

    /**
     * 获取上次定位的位置，没有时读取缓存的位置
     */
    public BDLocation getCachedLocation() {
        // Prefers the client's last fix and falls back to the strings LocationReceiver stores in
        // preferences. If one value is missing or does not parse, the exception is logged and the
        // fields set before it are kept. For example, a good latitude and a bad longitude give a
        // location with only the latitude set. The method never returns null.
        BDLocation bdLocation = locationClient.getLastKnownLocation();
        if (bdLocation == null) {
            bdLocation = new BDLocation();
            try {
                bdLocation.setLatitude(Double.valueOf(SystemConfigSp.instance().getStrConfig(
                        SystemConfigSp.SysCfgDimension.LOCATION_LATITUCDE)));
                bdLocation.setLongitude(Double.valueOf(SystemConfigSp.instance().getStrConfig(
                        SystemConfigSp.SysCfgDimension.LOCATION_LONGTITUDE)));
                bdLocation.setDirection(Float.valueOf(SystemConfigSp.instance().getStrConfig(
                        SystemConfigSp.SysCfgDimension.LOCATION_DIRECTION)));
            } catch (Exception e) {
                logger.e("isAllowShakeFloatView#ex: %s", e.toString());
            }
        }
        return bdLocation;
    }

    /**
     * Reuses one option object, so each call overwrites the keyword and centre. It asks for up to
     * 100 results within radius 10000, and the results arrive later in onGetPoiResult.
     */
    private void searchNearbyPoi(LatLng latLng, String name) {
        nearbySearchOption.keyword(name);
        nearbySearchOption.location(latLng);
        nearbySearchOption.radius(10000);
        nearbySearchOption.pageCapacity(100);
        poiSearch.searchNearby(nearbySearchOption);
    }


    //BDLocationListener回调函数
    private class LocationReceiver implements com.baidu.location.BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                logger.i("topic#the location is null");
            } else {
                logger.i("topic#onReceiveLocation nmae is : %s,address is : %s",
                        location.getLocationDescribe(), location.getAddrStr());
                // Handles only the first fix. The position is stored as strings that
                // getCachedLocation can parse back, and it becomes the initial selection. It is
                // posted as an event so the map update runs on the main thread, and a nearby
                // search is started around it.
                if (isFirstLocation) {
                    // Cleared before the post, so the resulting updateMyLocation call does not
                    // animate and relies on FOLLOWING mode instead.
                    isFirstLocation = false;
                    SystemConfigSp.instance().setStrConfig(SystemConfigSp.SysCfgDimension.LOCATION_LATITUCDE,
                            String.valueOf(location.getLatitude()));
                    SystemConfigSp.instance().setStrConfig(SystemConfigSp.SysCfgDimension.LOCATION_LONGTITUDE,
                            String.valueOf(location.getLongitude()));
                    SystemConfigSp.instance().setStrConfig(SystemConfigSp.SysCfgDimension.LOCATION_DIRECTION,
                            String.valueOf(location.getDirection()));
                    EventBus.getDefault().post(new NearbyLocationEvent(location,
                            NearbyLocationEvent.Event.NEARBY_BDLOCATION));
                    selectedLatLng = new LatLng(location.getLatitude(),location.getLongitude());
                    selectedAddress = location.getLocationDescribe();
                    searchNearbyPoi(new LatLng(location.getLatitude(), location.getLongitude()),
                            companyName);
                } else {
                    // Any fix after the first stops updates, so the client delivers at most two
                    // fixes while this screen is open.
                    if (locationClient != null) {
                        locationClient.stop();
                    }
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    private void updateMyLocation(BDLocation location) {
        try {
            logger.i("topic#setMyLocation");
            MyLocationConfiguration.LocationMode locationMode = MyLocationConfiguration.LocationMode.NORMAL;
            // With no location or no map view, this only logs and leaves followMyLocation
            // unchanged for the next call.
            if (location == null || mapView == null) {
                logger.i("topic#the BDLocation is null");
            } else {
                if (followMyLocation) {
                    locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                    followMyLocation = false;
                }
                MyLocationData data = new MyLocationData.Builder()
                        .latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build();
                mapView.getMap().setMyLocationData(data);
                BitmapDescriptor bitmapDescriptor =BitmapDescriptorFactory.fromResource(R.mipmap.img_my_location_marker);
                // The marker descriptor and configuration are rebuilt on every call, and the mode
                // chosen above is applied with them.
                MyLocationConfiguration configuration = new MyLocationConfiguration(locationMode, true, bitmapDescriptor);
                mapView.getMap().setMyLocationConfigeration(configuration);
                // True only until the first real fix, so in practice only onCreate's
                // cached-location call animates the map.
                if (isFirstLocation) {
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                    mapView.getMap().animateMapStatus(msu);
                }
            }
        } catch (Exception e) {
            // Any exception from the map calls is logged and swallowed, so a failed marker update
            // never reaches the caller.
            logger.i("exception#is : %s", e.toString());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.i("topic#onResume");
        mapView.onResume();
        // Re-arms follow mode so the next position shown after returning to the screen is
        // followed.
        followMyLocation = true;
    }

    private void submitGroupLocation(){
        // Does nothing while the service is disconnected or the group was not found for
        // sessionKey.
        if(imService != null && groupEntity != null){
            if(TextUtils.isEmpty(selectedAddress) || selectedLatLng == null){
                showToast("地址为空");
                return;
            }
            showLoadingDialog();
            // Set before the request goes out so the GroupEvent handler accepts the reply that
            // follows.
            changeHomePending = true;
            imService.getSessionManager().reqChangeGroupHome(groupEntity.getGroupId(),selectedAddress,
                    String.valueOf(selectedLatLng.latitude),String.valueOf(selectedLatLng.longitude));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_group_location_back:
                finish();
                break;
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // A null result or RESULT_NOT_FOUND shows a toast. Other error codes fall through without
        // any feedback.
        if ((result == null) || (result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND)) {
            Toast.makeText(SelectGroupLocationActivity.this, "未找到结果",
                    Toast.LENGTH_LONG).show();
            return;
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // An empty list returns early, so the adapter keeps the previous results.
            if (result.getAllPoi() == null || result.getAllPoi().size() <= 0) {
                return;
            }
            // Delivered through EventBus, and onEventMainThread puts the list into the adapter.
            EventBus.getDefault().post(new NearbyLocationEvent(result.getAllPoi(),
                    NearbyLocationEvent.Event.NEARBY_LOCATION_POI));
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // The map centre after a pan becomes the selection at once. Its address is filled in later
        // by reverseGeocode, and until then selectedAddress still holds the previous place.
        selectedLatLng = mapStatus.target;
        searchNearbyPoi(selectedLatLng,companyName);
        reverseGeocode(selectedLatLng);
        logger.i("topic#onMapStatusChangeFinish");
    }

    private void reverseGeocode(LatLng latLng) {
        // One GeoCoder is created lazily, reused for every pan and destroyed in onDestroy.
        if (geoCoder == null) {
            geoCoder = GeoCoder.newInstance();
        }
        GeoCoder mSearch = geoCoder;
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        // Each call installs a new listener on the shared GeoCoder in place of the previous one.
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Any non-null result replaces both the address and the point, so submit sends the
                // geocoded values rather than the raw map centre.
                if (result != null) {
                    logger.i("topic#name is : %s,address is : %s", result.getAddress(), result.getSematicDescription());
                    selectedAddress = result.getAddress();
                    selectedLatLng = result.getLocation();
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (adapter == null) {
            logger.i("topic#the mTopicNearByLocationAdapter is null");
        } else {
            // The clicked POI's point and address become the selection directly, and the map
            // animates to that point.
            PoiInfo itemPoiInfo = adapter.getItem(position);
            if (itemPoiInfo == null) {
                logger.i("topic#itemPoiInfo is null");
            } else {
                MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(itemPoiInfo.location);
                mapView.getMap().animateMapStatus(msu);
                selectedLatLng = itemPoiInfo.location;
                selectedAddress = itemPoiInfo.address;
            }
        }
    }

    public void onEventMainThread(NearbyLocationEvent loginEvent) {
        logger.i("topic#the event is : %s",loginEvent.getEvent().toString());
        // NEARBY_BDLOCATION moves the my-location marker and NEARBY_LOCATION_POI fills the list. A
        // null location or an empty list is ignored, so the previous state stays.
        switch (loginEvent.getEvent()) {
            case NEARBY_BDLOCATION:
                if (loginEvent.getLocation() != null) {
                    updateMyLocation(loginEvent.getLocation());
                }
                break;
            case NEARBY_LOCATION_POI:
                if (adapter != null && loginEvent.getPoiList() != null && loginEvent.getPoiList().size() > 0) {
                    adapter.setPoiList(loginEvent.getPoiList());
                }
                break;
        }
    }

    public void onEventMainThread(GroupEvent event) {
        switch (event.getEvent()){
            // While a change is pending, a notify is handled like our own success, so either one closes the screen with the
            // selected address under "select_group_loaction". With an empty address, only the
            // dialog is dismissed and the screen stays open.
            case CHANGE_GROUP_HOME_SUCCESS:
            case CHANGE_GROUP_HOME_NOTIFY:
                if (!changeHomePending) {
                    break;
                }
                changeHomePending = false;
                dismissLoadingDialog();
                if(!TextUtils.isEmpty(selectedAddress)){
                    Intent intent = new Intent();
                    intent.putExtra("select_group_loaction",selectedAddress);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            // Unlike success, failure is handled even when no request is pending, and it leaves
            // the screen open so the user can retry.
            case CHANGE_GROUP_HOME_FAIL:
                changeHomePending = false;
                dismissLoadingDialog();
                showToast("变更群组归属地失败，请重新操作");
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Finishes explicitly, then still passes the key on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//这个是keyCode数值而不是keyValue的数值
            finish();
            logger.i("topic#location is onKeyDown");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        logger.i("topic#onPause");
        mapView.onPause();
        // Only the dialog is dismissed. changeHomePending stays set, so a reply that arrives later
        // is still handled while the EventBus registration lasts.
        dismissLoadingDialog();
    }

    @Override
    public void finish() {
        super.finish();
        logger.i("topic#finish");
        if (locationClient != null) {
            locationClient.stop();
        }
        if (mapView != null) {
            mapView.getMap().setMyLocationEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map, detaches the location listener, destroys the POI search and GeoCoder,
        // then drops the IM service connection and the EventBus registration made in onCreate.
        super.onDestroy();
        logger.i("onDestroy");
        if (mapView != null) {
            mapView.onDestroy();
        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
