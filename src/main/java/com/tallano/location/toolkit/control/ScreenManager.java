/*
 * Starts and stops a set of registered tasks as the screen turns on or off. One shared instance
 * holds each task, keyed by the task's class name, and listens for screen on and off broadcasts
 * once register has been given a listener. On screen on, every held task is started with its
 * stored interval and delay and the current listener. On screen off, every task is stopped.
 * unregister clears the listener and detaches the receiver.
 */
package com.tallano.location.toolkit.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.task.ControlTask;
import quanemex.control.ControlOptions;
import quanemex.control.ScreenTask;
import quanemex.util.LogUtil;

public class ScreenManager extends BroadcastReceiver {
	
	/**
	 * Keyed by each task's fully qualified class name, so at most one task per class is held; the
	 * concurrent map lets broadcasts iterate while tasks are being added.
	 */
	public Map<String, ScreenTask> receivers;

	public ControlOptions listener;

	public static ScreenManager INSTANCE;
	
	static {
		INSTANCE = new ScreenManager();
	}

	/**
	 * Starts true and is written only by onReceive; volatile so readers on other threads see the
	 * latest broadcast.
	 */
	public volatile boolean screenOn = true;
	
	private ScreenManager() {
		receivers = new ConcurrentHashMap<String, ScreenTask>();
	}
	
	public static ScreenManager getInstance() {
		return INSTANCE;
	}

	public void registerTask(ControlTask r, int interval, int delay) {

		try {
			ScreenTask screenModel = new ScreenTask();
			screenModel.running = false;
			screenModel.task = r;
			screenModel.interval = interval;
			screenModel.delay = delay;
			// A second task of the same class is dropped rather than replacing the first.
			if (receivers.get(r.getClass().getName()) == null) {
				receivers.put(r.getClass().getName(), screenModel);
			}
		}catch (Throwable throwable){
		}
	}
	
	public void unregister(Context context) {

		try {
			if (context != null) {
				listener = null;
				context.unregisterReceiver(this);
			}
		}catch (Throwable throwable){
		}
	}

	public void register(Context context, ControlOptions listener) {

		// Only a call made while no listener is held subscribes the receiver; later calls are
		// ignored until unregister clears the listener, so the receiver is not registered twice.
		if (this.listener == null) {
			this.listener = listener;
			try {
				IntentFilter receiverFilter = new IntentFilter();
				receiverFilter.addAction(Intent.ACTION_SCREEN_ON);
				receiverFilter.addAction(Intent.ACTION_SCREEN_OFF);
				if (context != null) {
					context.registerReceiver(this, receiverFilter);
				}
			}catch (Throwable throwable){
			}
		}
	}

	public void setListener(ControlOptions listener) {

		if (listener != null) {
			this.listener = listener;
		}
	}
	
	public boolean isScreenOn() {
		return screenOn;
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent == null) {
			return;
		}

		try {
			String action = intent.getAction();
			if (action == null) {
				return;
			}

			// Broadcasts are ignored while no listener is set or it reports stopped, so tasks are
			// neither started nor stopped then.
			if (listener == null || listener.stopped) {
				return;
			}

			if (receivers == null) {
				return;
			}
			if (receivers.size() == 0) {
				return;
			}

			switch (intent.getAction()) {
				case Intent.ACTION_SCREEN_ON: {
					screenOn = true;
					//-- [screen]screen on
					LogUtil.log("CONTROL_SERVICE", "[screen]screen on");
					for(ScreenTask r : receivers.values()){
						if (r.task != null) {
							// Each task restarts with the interval and delay it was registered
							// with and the listener held at this moment.
							r.task.start(r.interval,r.delay,listener);
						}
					}
					screenOn = true;
				}
				break;
				case Intent.ACTION_SCREEN_OFF: {
					screenOn = false;
					//-- [screen]screen off
					LogUtil.log("CONTROL_SERVICE", "[screen]screen off");
					for(ScreenTask r : receivers.values()){
						if (r.task != null) {
							r.task.stop();
						}
					}
				}
				break;
				default: break;
			}

		} catch (Throwable throwable) {
			//-- [screen]screen THROWABLE
			LogUtil.log("CONTROL_SERVICE", "[screen]screen " + throwable.toString());
		}

	}
}
