/*
 * Runs a finished load's callback with the task's view, the decoded bitmap (which may be null) and
 * the task's url as an extra argument.
 */
package com.melvabex.quanemex.adapter.album;

import android.graphics.Bitmap;

public class DeliverTask implements Runnable {

    public final LoadTask loadTask;
    public final Bitmap bitmap;

    public DeliverTask(LoadTask loadTask, Bitmap bitmap) {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        loadTask.callback.onBitmapLoaded(loadTask.view, bitmap, loadTask.url);
    }
}
