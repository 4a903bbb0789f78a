/*
 * Callbacks for push-to-talk button gestures: double click, click, press and release, each
 * returning a boolean.
 */
package com.melvabex.quanemex.widget;

import android.view.View;

public interface BurstPttBtnListener {

    boolean onPttDoubleClick(View view);

    boolean onPttClick(View view);

    boolean onPttDown(View view);

    boolean onPttUp(View view);
}
