package quanemex.convert;

import static org.junit.Assert.assertEquals;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.melvabex.location.VoisLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PoiConverterTest {

    @Test
    public void poiItemBecomesLocationWithItsNameAndAddress() {
        PoiItem poi = new PoiItem("id1", new LatLonPoint(30.25, 120.15), "West Lake", "1 Lake Road");
        poi.setProvinceName("Zhejiang");
        poi.setCityName("Hangzhou");
        poi.setAdName("Xihu");
        poi.setCityCode("0571");
        poi.setAdCode("330106");

        VoisLocation location = PoiConverter.fromPoiItem(poi);

        assertEquals(30.25, location.getLatitude(), 0);
        assertEquals(120.15, location.getLongitude(), 0);
        assertEquals("West Lake", location.getPoiName());
        assertEquals("ZhejiangHangzhouXihu1 Lake Road", location.getAddress());
        assertEquals("Hangzhou", location.getCity());
        assertEquals("0571", location.getCityCode());
        assertEquals("330106", location.getAdCode());
    }

    @Test
    public void poiNameFallsBackFromPoiToBuildingToAddress() {
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("Hangzhou Xihu 1 Lake Road");
        assertEquals("Hangzhou Xihu 1 Lake Road", PoiConverter.getPoiName(address));
        address.setBuilding("Tower A");
        assertEquals("Tower A", PoiConverter.getPoiName(address));
        address.setPois(Collections.singletonList(new PoiItem("id", new LatLonPoint(1, 1), "Cafe", "")));
        assertEquals("Cafe", PoiConverter.getPoiName(address));
    }
}
