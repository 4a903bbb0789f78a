/*
 * Wraps the AMap search services in static helpers that start asynchronous queries and hand
 * results back through a LiveData or a callback. Every POI search goes through createPoiSearch,
 * which records privacy consent and builds the PoiSearch, returning null on any exception; each
 * caller then delivers an empty result instead of querying. Nearby searches bound the query to a
 * circle around a point, keyword searches may add a region, and reverseGeocode writes address
 * fields into the caller's location object in place. Each call builds its own search object and
 * result list, so calls share no state.
 */
package com.melvabex.location.amap;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.melvabex.location.VoisLocation;

import java.util.ArrayList;
import java.util.List;

import quanemex.convert.PoiConverter;
import quanemex.location7.LocationPicker;

/**
 * POI搜索辅助类
 */
public class PoiSearchHelper {
    /**
     * Pipe-separated category types passed to every PoiSearch.Query built here, limiting all
     * searches to these categories.
     */
    public static final String POI_CATEGORIES = // POI搜索类别
            "汽车服务|汽车销售|汽车维修|摩托车服务|" +
                    "餐饮服务|购物服务|生活服务|体育休闲服务|" +
                    "医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|" +
                    "科教文化服务|交通设施服务|金融保险服务|" +
                    "公司企业|道路附属设施|地名地址信息|公共设施|事件活动|通行设施";
    /**
     * Radius of the circular bound used only by searchNearbyPois; keyword searches set no bound.
     */
    public static final int SEARCH_RADIUS_METERS = 10000;
    public static final int REGEOCODE_RADIUS_METERS = 100;

    /**
     * Consent is recorded before the constructor runs; any exception from these steps is swallowed
     * and becomes a null return, which every caller in this class checks before searching.
     */
    public static PoiSearch createPoiSearch(@NonNull Context context, @NonNull PoiSearch.Query query) {
        try {
            ServiceSettings.updatePrivacyShow(context,true,true);
            ServiceSettings.updatePrivacyAgree(context,true);
            return new PoiSearch(context, query);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The callback gets status 0 when the service replies with code 1000 and -1 for any other code
     * or when the search object cannot be built. In every case the same location object is passed
     * back, unchanged if nothing was filled.
     */
    public static void reverseGeocode(@NonNull Context context, @NonNull final VoisLocation location, final LocationPicker.PositionCallback callback){
        LatLonPoint latLonPoint = new LatLonPoint(location.getLatitude(),location.getLongitude());
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint,REGEOCODE_RADIUS_METERS,"autonavi");
        GeocodeSearch geocodeSearch = null;
        try {
            ServiceSettings.updatePrivacyShow(context,true,true);
            ServiceSettings.updatePrivacyAgree(context,true);
            geocodeSearch = new GeocodeSearch(context);
        } catch (AMapException ignore) {}
        if (geocodeSearch != null) {
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                    // Fields are copied only for code 1000 with both result and address present; a
                    // 1000 reply without an address still reports status 0 with the location
                    // untouched.
                    if (i == 1000) {
                        if (regeocodeResult != null) {
                            RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                            if (regeocodeAddress != null) {
                                location.setAdCode(regeocodeAddress.getAdCode());
                                location.setCityCode(regeocodeAddress.getCityCode());
                                location.setCity(regeocodeAddress.getCity());
                                location.setCountry(regeocodeAddress.getCountry());
                                location.setAddress(PoiConverter.formatAddress(regeocodeAddress));
                                location.setPoiName(PoiConverter.getPoiName(regeocodeAddress));
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onLocationSelected(i == 1000 ? 0 : -1, location);
                    }
                }
            });
            geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } else {
            if (callback != null) {
                callback.onLocationSelected(-1, location);
            }
        }
    }

    /**
     * 搜索附近POI，直接返回LiveData
     */
    public static LiveData<List<PoiItem>> searchNearbyPois(@NonNull Context context, @NonNull LatLng centerPoint) {
        // The LiveData is given one list per call: the POIs on success, or an empty list when the
        // reply fails or no search object exists, so observers always see a final state.
        final MutableLiveData<List<PoiItem>> liveData = new MutableLiveData<>();
        final List<PoiItem> resultPois = new ArrayList<>();
        // An empty keyword plus the category list and the bound below makes this a pure nearby
        // search: matching categories within 10000 meters of the center.
        PoiSearch.Query query = new PoiSearch.Query("", POI_CATEGORIES);
        PoiSearch poiSearch = createPoiSearch(context,query);
        if (poiSearch != null) {
            LatLonPoint point = new LatLonPoint(centerPoint.latitude, centerPoint.longitude);
            PoiSearch.SearchBound bound = new PoiSearch.SearchBound(point, SEARCH_RADIUS_METERS);
            poiSearch.setBound(bound);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int code) {
                    // Other codes and null results leave resultPois empty, yet the observer is
                    // still notified.
                    if (code == 1000) {
                        if (poiResult != null && poiResult.getQuery() != null) {
                            ArrayList<PoiItem> poiItems = poiResult.getPois();
                            if (poiItems != null) {
                                resultPois.addAll(poiItems);
                            }
                        }
                    }
                    liveData.setValue(resultPois);
                }
                @Override
                public void onPoiItemSearched(PoiItem poiItem, int code) {
                }
            });
            poiSearch.searchPOIAsyn();
        } else {
            // postValue delivers the empty list on the main thread, so callers get a value whether
            // or not the search could start.
            liveData.postValue(resultPois);
        }
        return liveData;
    }

    /**
     * 根据用户输入的关键字搜索POI，直接返回LiveData
     */
    public static LiveData<List<PoiItem>> searchPoisByKeyword(@NonNull Context context, String keyword) {
        final MutableLiveData<List<PoiItem>> liveData = new MutableLiveData<>();
        final List<PoiItem> resultPois = new ArrayList<>();
        // A null keyword becomes an empty string; with no bound, the search is limited by keyword
        // and category only.
        PoiSearch.Query query = new PoiSearch.Query(keyword == null ? "" : keyword, POI_CATEGORIES);
        PoiSearch poiSearch = createPoiSearch(context,query);
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int code) {
                    if (code == 1000) {
                        if (poiResult != null && poiResult.getQuery() != null) {
                            ArrayList<PoiItem> poiItems = poiResult.getPois();
                            if (poiItems != null) {
                                resultPois.addAll(poiItems);
                            }
                        }
                    }
                    liveData.setValue(resultPois);
                }
                @Override
                public void onPoiItemSearched(PoiItem poiItem, int code) {
                }
            });
            poiSearch.searchPOIAsyn();
        } else {
            liveData.postValue(resultPois);
        }
        return liveData;
    }

    /**
     * 按关键字和区域搜索POI，结果通过回调返回
     */
    public static void searchPoisWithCallback(@NonNull Context context,
                                       String keyword, String region,
                                       PoiSearchCallback callback) {
        final List<PoiItem> resultPois = new ArrayList<>();
        // The third argument narrows results to a region; SearchLocationActivity passes the city
        // of the last known location.
        PoiSearch.Query query = new PoiSearch.Query(
                keyword == null ? "" : keyword,
                POI_CATEGORIES, region);
        // Asks for up to 50 items in the single page this method fetches.
        query.setPageSize(50);
        PoiSearch poiSearch = createPoiSearch(context,query);
        if (poiSearch != null) {
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int code) {
                    // The query string is read back from the reply so callers can tell which input
                    // it answers; a missing result or query yields an empty string, which never
                    // matches a non-empty input.
                    String queryText = poiResult == null || poiResult.getQuery() == null ? "" : poiResult.getQuery().getQueryString();
                    if (code == 1000) {
                        if (poiResult != null && poiResult.getQuery() != null) {
                            ArrayList<PoiItem> poiItems = poiResult.getPois();
                            if (poiItems != null) {
                                resultPois.addAll(poiItems);
                            }
                        }
                    }
                    // 调用回调，传递错误码和结果
                    if (callback != null) {
                        // The service code is passed through unchanged, so on failure callers see
                        // the real code alongside an empty list.
                        callback.onPoiResult(queryText, code, resultPois);
                    }
                }
                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {
                }
            });
            // 异步搜索
            poiSearch.searchPOIAsyn();
        } else {
            if (callback != null) {
                // With no search object, 1903 is reported with the original keyword, which may be
                // null, and an empty list.
                callback.onPoiResult(keyword, 1903, resultPois);
            }
        }
    }

    /**
     * POI搜索回调接口
     */
    public interface PoiSearchCallback {
        /**
         * poiItems is never null, since every path in this class passes a fresh list.
         */
        void onPoiResult(String keyword, int errorCode, List<PoiItem> poiItems);
    }
}
