/*
 * Bottom sheet offering two external navigation options for one location set by setLocation. Each
 * option passes longitude, then latitude, to a launcher in IMUIHelper and then closes the sheet.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvabex.location.VoisLocation;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;

public class NavigationDialog extends BottomSheetDialog {

    private VoisLocation voisLocation;

    /**
     * Without a location set, either option only dismisses the sheet.
     */
    public NavigationDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        setContentView(R.layout.dialog_navi_select);
        findViewById(R.id.tv_baidu).setOnClickListener(v -> {
            if (voisLocation != null) {
                IMUIHelper.startBaiduMap(getContext(), voisLocation.getLongitude(), voisLocation.getLatitude());
            }
            dismiss();
        });
        findViewById(R.id.tv_a_map).setOnClickListener(v -> {
            if (voisLocation != null) {
                IMUIHelper.startGaoDeRoute(getContext(), voisLocation.getLongitude(), voisLocation.getLatitude());
            }
            dismiss();
        });
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public NavigationDialog setLocation(@NonNull VoisLocation voisLocation) {
        this.voisLocation = voisLocation;
        return this;
    }

}
