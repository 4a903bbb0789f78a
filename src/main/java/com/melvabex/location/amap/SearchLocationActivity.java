/*
 * Shows a search box whose results come from keyword POI searches scoped to the city of the last
 * known location, falling back to a stored history list whenever the box is empty. Picking a
 * result puts it at the front of that history, hides the keyboard and returns it to the caller as
 * the activity result. Replies from older searches are dropped by comparing their query text with
 * what the box holds when the reply arrives.
 */
package com.melvabex.location.amap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.melvabex.location.R;
import com.melvabex.location.VoisLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import quanemex.convert.PoiConverter;
import quanemex.location5.LocationImpl;
import quanemex.poi.PoiSearchAdapter;
import quanemex.util3.SpUtil;

public class SearchLocationActivity extends AppCompatActivity {

    /**
     * Preference key for the picked locations, stored as a list with the newest first.
     */
    public final String historyKey = "HistorySpKey";
    /**
     * History length cap, enforced before each insert.
     */
    public final int maxHistorySize = 15;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_location);
        ImageView ivBack = findViewById(R.id.iv_back);
        AppCompatEditText etSearch = findViewById(R.id.et_search);
        RecyclerView rlvSearchResult = findViewById(R.id.rlv_search_result);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlvSearchResult.setLayoutManager(layoutManager);
        PoiSearchAdapter searchAdapter = new PoiSearchAdapter();
        rlvSearchResult.setAdapter(searchAdapter);
        searchAdapter.setOnClickListener(data -> {
            if (data != null) {
                List<VoisLocation> historyItems = SpUtil.getList(historyKey);
                if (historyItems == null) {
                    historyItems = new ArrayList<>();
                }
                // At the cap the entry at index 14, the oldest, is dropped before the new pick
                // goes to index 0; with 15 stored entries the list shrinks to 14 and returns to
                // 15.
                if (historyItems.size() >= maxHistorySize) {
                    historyItems.remove(14);
                }
                historyItems.add(0,data);
                SpUtil.putList(historyKey,historyItems);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch .getWindowToken(), 0);
                Intent intent = new Intent();
                intent.putExtra("location.search.result.key",data);
                setResult(Activity.RESULT_OK,intent);
            } else {
                // A null item ends the screen with RESULT_CANCELED.
                setResult(Activity.RESULT_CANCELED);
            }
            finish();
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Every change that leaves text in the box starts a new search, so several can be
                // in flight at once.
                if (s.length() > 0) {
                    VoisLocation currentLocation = LocationImpl.getInstance().getLastVoisLocation();
                    // Without a last known location the region is an empty string.
                    String city = currentLocation == null ? "" : currentLocation.getCity();
                    PoiSearchHelper.searchPoisWithCallback(getApplicationContext(), s.toString(), city, new PoiSearchHelper.PoiSearchCallback() {
                        @Override
                        public void onPoiResult(String keyword, int errorCode, List<PoiItem> poiItems) {
                            // Only a reply whose query text equals the current box text is shown:
                            // typing "ca" then "caf" starts two searches, and if the "ca" reply
                            // arrives last it no longer matches and is ignored. Replies arriving
                            // after the activity starts finishing are dropped as well.
                            if (!isFinishing() && Objects.equals(etSearch.getText() == null ? "" : etSearch.getText().toString(), keyword)) {
                                List<VoisLocation> locations = new ArrayList<>();
                                for (PoiItem poi : poiItems) {
                                    locations.add(PoiConverter.fromPoiItem(poi));
                                }
                                searchAdapter.setData(locations);
                                // Returns to the top so the new list is seen from its first item.
                                layoutManager.scrollToPosition(0);
                            }
                        }
                    });
                } else {
                    // An emptied box shows the saved history again instead of stale results.
                    List<VoisLocation> locations = SpUtil.getList(historyKey);
                    if (locations == null) {
                        locations = new ArrayList<>();
                    }
                    searchAdapter.setData(locations);
                }
            }
        });
        ivBack.setOnClickListener(v -> finish());
        etSearch.requestFocus();
        // The history is the initial list, shown before anything is typed.
        List<VoisLocation> locations = SpUtil.getList(historyKey);
        if (locations == null) {
            locations = new ArrayList<>();
        }
        searchAdapter.setData(locations);
    }
}
