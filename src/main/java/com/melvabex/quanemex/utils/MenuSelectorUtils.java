package com.melvabex.quanemex.utils;

import android.view.View;

import java.util.List;

/**
 * Single choice among menu rows: the row at the index is selected, all others are not.
 */
public class MenuSelectorUtils {

    public static void setViewSelector(int index, List<? extends View> views) {
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSelected(i == index);
        }
    }
}
