/*
 * Lets the user pick a point on a Baidu map and send it to a topic session as an image message
 * that carries coordinates, or, when launched with an existing location message, only shows that
 * point. In picking mode onCreate starts the location client, the nearby POI search and the
 * map-status listener. The first fix caches its coordinates, seeds the selected point, name and
 * address, and searches nearby; each finished map pan repeats the search and a reverse geocode,
 * and a list click overrides the selection. Send takes a map snapshot around the centre marker and
 * reports it through an EventBus event; a save thread then hands the saved path to the handler,
 * which builds and sends the message, returns it as the result and finishes. EventBus callbacks
 * keep map and list updates on the main thread, and click listeners are only wired once the IM
 * service has connected.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.event.LocationEvent;
import com.brivazo.tt.imservice.event.NearbyLocationEvent;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.NearbyLocationAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.ItemClickHelper;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.ErrorCodeHelper;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

/**
 * The activity is its own listener for map-status changes, POI search results and nearby-list
 * clicks.
 */
public class TopicLocationActivity extends BaseActivity
    implements BaiduMap.OnMapStatusChangeListener, OnGetPoiSearchResultListener,
    ItemClickHelper.OnItemClickListener {
  private MapView mapView;
  private ImageView backButton; // 返回按钮
  private ImageView markerView; // 中心小红点
  private TextView sendView; // 发送位置
  private RecyclerView nearbyRecycler; // 展示附近地址

  /**
   * Only created in picking mode; it stays null while showing an existing message, which is why
   * callers check it.
   */
  private NearbyLocationAdapter nearbyAdapter;

  /**
   * Selected point, written by the first location fix, by each finished map pan and by a list
   * click; send is refused while it is null.
   */
  private LatLng currentLatLng; // 当前的坐标
  /**
   * Written by the snapshot callback and read on the LOCATION_SCREEN_SHOT event, where null is
   * treated as a failed snapshot.
   */
  private Bitmap screenShot; // 屏幕截图
  /**
   * Name and address are filled by the first fix, by reverse geocoding or by a POI click; the
   * handler will not send if either is empty.
   */
  private String locationName; // 当前位置名称
  private String locationAddress; // 当前位置地址

  private PoiSearch poiSearch;
  private PoiNearbySearchOption poiOption;

  private UserEntity loginUser;
  private SessionEntity topicEntity;

  /**
   * Non-null selects view-only mode, where no location client, POI search or send button is used.
   */
  private ImageMessage locationMessage; // 展示的位置位置

  private Logger logger = Logger.getLogger(TopicLocationActivity.class);
  private IMService imService;

  // 百度定位
  private LocationClient locationClient = null;
  private BDLocationListener locationListener = new LocationReceiver();

  /**
   * Keyword passed to every nearby POI search.
   */
  private final String companyKeyword = "公司";
  /**
   * Defaults to empty so the service callback stops early when the intent carries no session key.
   */
  private String sessionKey = "";
  /**
   * Reset to true on every onResume and consumed by the next setMyLocation, which uses FOLLOWING
   * mode for that one call and then clears it.
   */
  private boolean followUser = true;
  /**
   * True until the first location callback; it gates caching and searching in LocationReceiver and
   * the centring animation in setMyLocation and showLocation.
   */
  private boolean firstFix = true;
  private LinearLayoutManager layoutManager = new LinearLayoutManager(this);

  // imService
  private IMServiceListener imServiceListener = new IMServiceListener() {
    // Each early return below skips initData, so the back and send views get no click listeners;
    // the hardware back key still works through onKeyDown.
    @Override public void onIMServiceConnected() {
      imService = imServiceListener.getIMService();

      if (imService == null) {
        logger.d("imService is null");

        return;
      }

      loginUser = imService.getLoginManager().getLoginUser();
      if (loginUser == null || TextUtils.isEmpty(sessionKey)) {
        logger.d("loginUserEntity is null");
        return;
      }

      // 查询topic信息
      topicEntity = imService.getSessionManager().getSession(sessionKey);
      if (topicEntity == null) {
        logger.d("topicEntity is null");
        return;
      }

      initData();
      logger.d("topic#location onServiceConnected");
    }

    @Override public void onIMServiceDisconnect() {

    }
  };

  /**
   * back button click
   */
  private View.OnClickListener backClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      finish();
    }
  };

  /**
   * send click
   */
  private View.OnClickListener sendClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Both are needed: the map for the snapshot and the point for the message coordinates.
      if (mapView == null || currentLatLng == null) {
        logger.d("mMapView is null");
        showToast(getString(R.string.tv_map_not_open));
        return;
      }

      // 百度定位停止
      if (locationClient != null) {
        // Stopping updates keeps later fixes from moving the location layer while the snapshot is
        // taken.
        locationClient.stop();
      }

      // 显示选中的位置
      showLocation(currentLatLng, true);
      showLoadingDialog();

      // 获取屏幕截图
      DensityUtil.getInstance(TopicLocationActivity.this).init();
      // Waits the same 200 ms that showLocation uses to hide the centre marker, so the capture
      // happens after that change.
      mapView.postDelayed(new Runnable() {
        @Override public void run() {
          // The capture spans x 180 to 900 and from 150 above the marker view's top to 150 below
          // its bottom; with top 600 and bottom 660 the rect is (180, 450, 900, 810).
          final Rect screenRect =
              new Rect(180, markerView.getTop() - 150, 900, markerView.getBottom() + 150);

          new Thread(new Runnable() {
            @Override public void run() {

              // The event is posted even when the bitmap is null; the main-thread handler then
              // reports the failure by checking screenShot.
              mapView.getMap().snapshotScope(screenRect, new BaiduMap.SnapshotReadyCallback() {
                @Override public void onSnapshotReady(Bitmap bitmap) {
                  screenShot = bitmap;
                  EventBus.getDefault().post(new NearbyLocationEvent(NearbyLocationEvent.Event.LOCATION_SCREEN_SHOT));

                  if (bitmap != null) {
                    logger.d(
                        "topic#the screen shot bitmap width is : %s,height is : %s,size is : %s",
                        bitmap.getWidth(), bitmap.getHeight(), bitmap.getByteCount());
                  }

                  // 需要释放
                  if (bitmap != null && bitmap.isRecycled()) {
                    bitmap.recycle();
                  }
                }
              });
            }
          }).start();
        }
      }, 200);
    }
  };

  /**
   * Receives the result of the ScreenShotSaveThread started in onEventMainThread; case 2000
   * expects msg.obj to be the saved image path as a String.
   */
  private Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      switch (msg.what) {
        case 2000:
          dismissLoadingDialog();
          logger.d("topic#the Screen shot path is : %s", msg.obj.toString());

          // 发送位置消息(保存后)
          if (imService == null
              || TextUtils.isEmpty((String) msg.obj)
              || TextUtils.isEmpty(locationName)
              || TextUtils.isEmpty(locationAddress)) {

            logger.d("topic# is null");
            return;
          }

          // Built from the saved image file, with the login user and session found when the IM
          // service connected.
          ImageMessage imageMessage =
              ImageMessage.createFromPath((String) msg.obj, loginUser, topicEntity);
          // Coordinates are tagged "baidu" and come in bd09ll, the coordinate type set in
          // configureLocation.
          imageMessage.setLocationDetails("baidu", currentLatLng.latitude, currentLatLng.longitude,
              locationName, locationAddress);

          imService.getMessageManager().sendMessage(imageMessage);

          // 返回发送的消息
          Intent intent = new Intent(TopicLocationActivity.this, TopicMessageActivity.class);
          intent.putExtra("topic_send_location", imageMessage);
          setResult(RESULT_OK, intent);
          finish();

          break;
        default:
          break;
      }
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_topic_location);

    logger.d("topic#onCreate");

    // Without this key the service callback returns before initData.
    sessionKey = getIntent().getStringExtra("topic_session_key");

    locationMessage = (ImageMessage) getIntent().getSerializableExtra("topic_send_location");

    mapView = (MapView) findViewById(R.id.topic_mapview);
    backButton = (ImageView) findViewById(R.id.img_back);
    markerView = (ImageView) findViewById(R.id.img_marker);
    sendView = (TextView) findViewById(R.id.tv_send);
    nearbyRecycler = (RecyclerView) findViewById(R.id.rlv_nearby_info);

    registerEventBus(this);
    postEvent(new LocationEvent(LocationEvent.Event.LOCATION_STOP));

    /** 添加定位图标 显示定位 */
    mapView.getMap().setMyLocationEnabled(true);

    // Picking mode opens at zoom 15; view mode further down uses 17.
    if (locationMessage == null) {
      mapView.getMap().setMapStatus(
          MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15f).build()));

      nearbyAdapter = new NearbyLocationAdapter(this);
      nearbyRecycler.setLayoutManager(layoutManager);
      nearbyRecycler.setAdapter(nearbyAdapter);

      // 初始化查询条件
      initPoiSearch();

      // 百度定位
      locationClient = new LocationClient(getApplicationContext());
      locationClient.registerLocationListener(locationListener);

      // 定位配置初始化
      configureLocation();

      // 启动定位
      locationClient.start();

      // 地图状态改变的监听
      mapView.getMap().setOnMapStatusChangeListener(this);
    } else {

      mapView.getMap().setMapStatus(
          MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(17f).build()));
      // 界面定位的位置就是消息中携带的坐标
      nearbyRecycler.setVisibility(View.GONE);
      sendView.setVisibility(View.GONE);
      markerView.setVisibility(View.GONE);
    }

    // initData runs from the connection callback, not here.
    imServiceListener.connect(this);
  }

  @Override protected void onResume() {
    super.onResume();

    logger.d("topic#onResume");

    // 在继续MapView
    mapView.onResume();
    // 是否更新位置和设置方向跟随模式
    followUser = true;
  }

  private void initData() {
    if (locationMessage == null) {
      // getCachedLocation dereferences locationClient, which exists only in this branch.
      BDLocation lastLocation = getCachedLocation();
      setMyLocation(lastLocation);
      // 附近地址点击
      if (nearbyAdapter != null) {
        nearbyAdapter.setOnItemClickListener(this);
      }

      logger.d("topic#location initData locationImageMessage is null");
    } else {
      // firstFix is still true and locationMessage is non-null here, so showLocation centres the
      // map on the message's point.
      showLocation(new LatLng(locationMessage.getLatitude(), locationMessage.getLongitude()), true);

      logger.d("topic#location initData locationImageMessage is not null");
    }

    // 点击事件
    backButton.setOnClickListener(backClickListener);
    sendView.setOnClickListener(sendClickListener);
  }

  /**
   * Draws the device location on the map's location layer; null input or a missing map only logs.
   */
  private void setMyLocation(BDLocation location) {
    try {
      logger.d("topic#setMyLocation");
      /**
       * 获取当前坐标信息
       */
      MyLocationConfiguration.LocationMode mode;
      mode = MyLocationConfiguration.LocationMode.NORMAL;
      if (location != null && mapView != null) {
        // FOLLOWING is used for one update after each resume; later calls fall back to NORMAL.
        if (followUser) {
          mode = MyLocationConfiguration.LocationMode.FOLLOWING;
          followUser = false;
        }
        MyLocationData locData =
            new MyLocationData.Builder().latitude(location.getLatitude())
                .longitude(location.getLongitude())
            .build();

        mapView.getMap().setMyLocationData(locData);
        BitmapDescriptor myMarker =
            BitmapDescriptorFactory.fromResource(R.mipmap.img_my_location_marker);
        MyLocationConfiguration config =
            new MyLocationConfiguration(mode, true, myMarker);
        mapView.getMap().setMyLocationConfigeration(config);
        // Centres only before the first fix has been handled, such as when initData draws the
        // cached location; LocationReceiver clears firstFix before its event reaches this method.
        if (firstFix) {
          MapStatusUpdate u =
              MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(),
                  location.getLongitude()));
          mapView.getMap().animateMapStatus(u);
        }
      } else {
        logger.d("topic#the BDLocation is null");
      }
    } catch (Exception e) {
      logger.e(e);
    }
  }

  /**
   * 展示具体的某个定位点
   *
   * @param showFlag true:地图中心显示小红点 false:显示蓝色小点
   */
  private void showLocation(LatLng location, boolean showFlag) {
    logger.d("topic#setMyLocation");
    /**
     * 获取当前坐标信息
     */
    if (location != null && mapView != null) {
      // Always NORMAL here, unlike setMyLocation, so the layer does not follow the device.
      MyLocationConfiguration.LocationMode mode = MyLocationConfiguration.LocationMode.NORMAL;
      MyLocationData locData = new MyLocationData.Builder().latitude(location.latitude)
          .longitude(location.longitude)
          .build();

      mapView.getMap().setMyLocationData(locData);
      BitmapDescriptor myMarker;
      if (showFlag) {
        myMarker = BitmapDescriptorFactory.fromResource(R.mipmap.img_location_marker);
      } else {
        myMarker = BitmapDescriptorFactory.fromResource(R.mipmap.img_my_location_marker);
      }

      MyLocationConfiguration config = new MyLocationConfiguration(mode, true, myMarker);
      mapView.getMap().setMyLocationConfigeration(config);
      // True only in view mode before any fix: centre on the message point; in picking mode the
      // centre marker view is toggled instead.
      if (firstFix && locationMessage != null) {
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(location);
        mapView.getMap().animateMapStatus(u);
      } else {
        // 其它添加Marker的操作
        markerView.postDelayed(new Runnable() {
          @Override public void run() {
            if (showFlag) {
              markerView.setVisibility(View.GONE);
            } else {
              markerView.setVisibility(View.VISIBLE);
            }
          }
        }, 200);
      }
    } else {
      logger.d("topic#the BDLocation is null");
    }
  }

  /**
   * Finishes on back and still passes the key on to the default handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
      logger.d("topic#location is onKeyDown");
    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * 百度查询信息
   */
  private void initPoiSearch() {
    // 周边POI 初始化 poi search : 初始化 PoiSearch 实例
    poiSearch = PoiSearch.newInstance();
    // 周边POI 初始化 poi search: 设置Poi检索监听者
    poiSearch.setOnGetPoiSearchResultListener(this);
    // One option object is reused; searchNearby overwrites each field before every request.
    poiOption = new PoiNearbySearchOption();
  }

  /**
   * 请求附近信息
   */
  private void searchNearby(LatLng latLng, String keyWord) {
    // Requests up to 100 results around the point within radius 10000, filtered by the keyword;
    // answers arrive in onGetPoiResult.
    poiOption.keyword(keyWord);
    poiOption.location(latLng);
    poiOption.radius(10000);
    poiOption.pageCapacity(100);
    poiSearch.searchNearby(poiOption);
  }

  @Override protected void onPause() {
    super.onPause();

    logger.d("topic#onPause");

    // MapView 的生命周期与Activity 同步，当activity 挂起时需调用MapView.onPause()
    mapView.onPause();

    // 截图加载框消失
    dismissLoadingDialog();
  }

  /**
   * 通过本地缓存获取过去的位置
   */
  public BDLocation getCachedLocation() {

    // Falls back to the coordinates and direction that LocationReceiver stored on its first fix;
    // if any stored value fails to parse, the exception is logged and the partly filled BDLocation
    // is still returned.
    BDLocation location = locationClient.getLastKnownLocation();

    if (location == null) {
      location = new BDLocation();
      try {
        location.setLatitude(Double.valueOf(SystemConfigSp.getInstance()
            .getConfig(SystemConfigSp.SysCfgDimension.LOCATION_LATITUCDE)));
        location.setLongitude(Double.valueOf(SystemConfigSp.getInstance()
            .getConfig(SystemConfigSp.SysCfgDimension.LOCATION_LONGTITUDE)));
        location.setDirection(Float.valueOf(SystemConfigSp.getInstance()
            .getConfig(SystemConfigSp.SysCfgDimension.LOCATION_DIRECTION)));
      } catch (Exception e) {
        logger.e("isAllowShakeFloatView#ex: %s", e.toString());
      }
    }
    return location;
  }

  // 分享位置定位配置
  private void configureLocation() {
    // Options are only applied before start; a started client keeps its current options.
    if (locationClient.isStarted()) {
      logger.i("setLocationOption isStarted");
      return;
    }

    LocationClientOption option = new LocationClientOption();
    option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 定位模式
    option.setProdName(getPackageName());
    option.setNeedDeviceDirect(true);
    option.setCoorType("bd09ll");// 坐标系
    // Requests a fix every 3000 ms, but LocationReceiver stops the client on the first callback
    // after the first fix.
    option.setScanSpan(3000);
    option.setIsNeedAddress(true);
    option.setOpenGps(true);
    option.setLocationNotify(true);
    option.setIgnoreKillProcess(true);
    option.setEnableSimulateGps(false);

    // 位置名称描述
    option.setIsNeedLocationDescribe(true);
    // 位置周边POI
    option.setIsNeedLocationPoiList(false);

    locationClient.setLocOption(option);
    logger.i("setLocationOption ScanSpan: "
        + option.getScanSpan()
        + "CoorType: "
        + option.getCoorType()
        + " locationMode: "
        + option.getLocationMode());
  }

  @Override public void onMapStatusChangeStart(MapStatus mapStatus) {}

  @Override public void onMapStatusChange(MapStatus mapStatus) {

  }

  /**
   * The new map centre becomes the selected point; the search and geocode answers arrive later and
   * replace the list and the name and address.
   */
  @Override public void onMapStatusChangeFinish(MapStatus mapStatus) {
    // 更新中心坐标
    currentLatLng = mapStatus.target;
    // 查询poi
    searchNearby(currentLatLng, companyKeyword);

    // 请求地理位置
    reverseGeocode(currentLatLng);

    logger.d("topic#onMapStatusChangeFinish");
  }

  /**
   * 反地理编码
   */
  private void reverseGeocode(LatLng latLng) {
    // 创建地理编码检索实例
    GeoCoder geoCoder = GeoCoder.newInstance();

    // 发起反地理编码请求(经纬度->地址信息)
    ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
    reverseGeoCodeOption.location(latLng);
    geoCoder.reverseGeoCode(reverseGeoCodeOption);

    // 反地理编码结果监听
    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
      @Override public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

      }

      @Override public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if (reverseGeoCodeResult != null) {
          logger.d("topic#name is : %s,address is : %s", reverseGeoCodeResult.getAddress(),
              reverseGeoCodeResult.getSematicDescription());

          // The semantic description serves as the place name, and the full address as its
          // address.
          locationName = reverseGeoCodeResult.getSematicDescription();
          locationAddress = reverseGeoCodeResult.getAddress();
        }
        geoCoder.destroy();
      }
    });
  }

  /**
   * Moves the map to the tapped POI and makes it the selection, with the POI's own name and
   * address.
   */
  @Override public void onItemClick(View v, int position) {
    if (nearbyAdapter == null) {
      logger.d("topic#the mTopicNearByLocationAdapter is null");

      return;
    }

    PoiInfo itemPoiInfo = nearbyAdapter.getItem(position);
    if (itemPoiInfo == null) {
      logger.d("topic#itemPoiInfo is null");

      return;
    }

    // 移动地图中心到当前poi上
    MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(itemPoiInfo.location);
    mapView.getMap().animateMapStatus(update);

    // update
    currentLatLng = itemPoiInfo.location;
    locationName = itemPoiInfo.name;
    locationAddress = itemPoiInfo.address;
  }

  /**
   * Null or RESULT_NOT_FOUND shows a toast, a successful non-empty result goes to the list, and
   * any other error is ignored.
   */
  @Override public void onGetPoiResult(PoiResult result) {
    if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
      Toast.makeText(this, "未找到结果", Toast.LENGTH_LONG).show();
      return;
    }
    if (result.error == SearchResult.ERRORNO.NO_ERROR
        && result.getAllPoi() != null
        && result.getAllPoi().size() > 0) {
      // Posted through EventBus so the adapter is updated in onEventMainThread.
      EventBus.getDefault().post(new NearbyLocationEvent(result.getAllPoi(), NearbyLocationEvent.Event.NEARBY_LOCATION_POI));
    }
  }

  @Override public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

  }

  @Override public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

  }

  /**
   * With greenrobot EventBus, a method named onEventMainThread receives events on the main thread.
   */
  public void onEventMainThread(NearbyLocationEvent event) {
    logger.d("topic#the event is : %s", event.getEvent().toString());

    switch (event.getEvent()) {
      case LOCATION_SCREEN_SHOT:
        if (screenShot == null) {
          dismissLoadingDialog();
          Toast.makeText(this,
              R.string.tv_location_screen_shot_failed, Toast.LENGTH_SHORT).show();

          return;
        }

        // 截图之后可以让定位的小蓝点不消失
        if (currentLatLng != null) {
          // Switches the layer back to the device icon and shows the centre marker again after 200
          // ms.
          showLocation(currentLatLng, false);
        }

        // 后台保存图片
        ErrorCodeHelper.ScreenShotSaveThread saveThread =
            new ErrorCodeHelper.ScreenShotSaveThread(this, screenShot, handler);
        saveThread.start();

        break;

      case NEARBY_BDLOCATION:
        // 百度定位监听
        if (event.getLocation() != null) {
          // Only the first fix is posted, so this draws that fix once.
          setMyLocation(event.getLocation());
        }
        break;

      case NEARBY_LOCATION_POI:
        if (nearbyAdapter != null
            && event.getPoiList() != null
            && event.getPoiList().size() > 0) {

          // Empty lists are ignored so the previous results stay visible.
          nearbyAdapter.setData(event.getPoiList());
        }
        break;
      default:
        break;
    }
  }

  /**
   * Stops location updates and turns off the location layer as soon as the activity finishes,
   * before onDestroy releases the map.
   */
  @Override public void finish() {
    super.finish();

    logger.d("topic#finish");

    // 百度定位停止
    if (locationClient != null) {
      locationClient.stop();
    }

    // 关闭定位图层
    if (mapView != null) {
      mapView.getMap().setMyLocationEnabled(false);
    }

    if (screenShot != null && screenShot.isRecycled()) {
      screenShot.recycle();
      screenShot = null;
    }
  }

  /**
   * Releases the map view and POI search, then stops event and IM service callbacks to this
   * activity.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    logger.d("onDestroy");

    if (mapView != null) {
      mapView.onDestroy();
    }

    if (poiSearch != null) {
      poiSearch.destroy();
    }

    unregisterEventBus(this);
    imServiceListener.disconnect(this);
  }

  /**
   * 百度定位监听，首次定位时缓存位置并查询附近信息，之后停止定位
   */
  private class LocationReceiver implements BDLocationListener {
    /**
     * The first fix caches its coordinates and direction, posts the fix, seeds the selection and
     * starts a nearby search; the next callback stops the client.
     */
    @Override public void onReceiveLocation(BDLocation location) {
      if (location == null) {
        logger.d("topic#the location is null");
      } else {
        logger.d("topic#onReceiveLocation nmae is : %s,address is : %s",
            location.getLocationDescribe(), location.getAddrStr());

        if (firstFix) {
          firstFix = false;
          SystemConfigSp.getInstance().setConfig(SystemConfigSp.SysCfgDimension.LOCATION_LATITUCDE,
              String.valueOf(location.getLatitude()));
          SystemConfigSp.getInstance().setConfig(SystemConfigSp.SysCfgDimension.LOCATION_LONGTITUDE,
              String.valueOf(location.getLongitude()));
          SystemConfigSp.getInstance().setConfig(SystemConfigSp.SysCfgDimension.LOCATION_DIRECTION,
              String.valueOf(location.getDirection()));

          // 定位信息
          EventBus.getDefault().post(new NearbyLocationEvent(location, NearbyLocationEvent.Event.NEARBY_BDLOCATION));

          currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
          locationName = location.getLocationDescribe();
          locationAddress = location.getAddrStr();

          // 查询poi
          searchNearby(new LatLng(location.getLatitude(), location.getLongitude()), companyKeyword);
        } else if (locationClient != null) {
          // In view mode the client is never created, so this check keeps the stop call from
          // running on null.
          locationClient.stop();
        }
      }
    }

    @Override public void onConnectHotSpotMessage(String s, int i) {}
  }
}
