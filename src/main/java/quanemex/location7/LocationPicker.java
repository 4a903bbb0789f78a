/*
 * Contract for picking and searching locations. Callers open a picker or launch for a result from
 * an Activity, search a list of locations, select by index, measure distance, test list membership
 * and read the current location. Results come back through the three nested callback interfaces.
 * The three string constants name keys for a screenshot path, a search result and a selection
 * result.
 */
package quanemex.location7;

import android.app.Activity;

import com.melvabex.location.VoisLocation;

import java.util.List;

public interface LocationPicker {
    String SCREEN_SHOT_PATH_KEY = "location.screen.shot.path.key";
    String SEARCH_RESULT_KEY = "location.search.result.key";
    String SELECT_RESULT_KEY = "location.select.result.key";

    /**
     * Receives one search outcome as an index, a key string and the matching locations.
     */
    interface SearchResultCallback {
        void onSearchResult(int index, String sKey, List<VoisLocation> keywordList);
    }

    interface LocationCallback {
        void onLocationPicked(VoisLocation data);
    }

    interface PositionCallback {
        void onLocationSelected(int position, VoisLocation data);
    }

    void openPicker(Activity context, int requestCode);

    void clearSelection();

    void selectIndex(int location);

    void launchForResult(Activity activity, int requestCode, String key);

    void searchLocations(List<VoisLocation> keyword, SearchResultCallback callback);

    float distanceBetween(VoisLocation src, VoisLocation target);

    boolean containsLocation(List<VoisLocation> listData, VoisLocation local);

    void requestLocationAt(VoisLocation location, PositionCallback callback);

    void addTrackItem(LocationCallback callback);

    VoisLocation getCurrentLocation();
}
