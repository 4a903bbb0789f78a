/*
 * Receives alarm broadcasts, logs the id, tag and repeat flag read from the intent, and posts the
 * tag to the LiveData that AlarmHelper keeps for that alarm id; ids with no registered LiveData
 * are ignored.
 */
package com.melvabex.quanemex.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import quanemex.channel.AlarmHelper;

public class AlarmBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int alarmId = intent.getIntExtra("intent.key.alarm.id", 785);
        String tag = intent.getStringExtra("intent.key.alarm.tag");
        boolean repeat = intent.getBooleanExtra("intent.key.alarm.repeat", false);
        Log.d("AlarmReceive#", "action:" + action + ",alarmId:" + alarmId + ",alarmTag:" + tag + ",alarmRepeat:" + repeat);
        MutableLiveData<String> alarmLiveData = AlarmHelper.getLiveData(alarmId);
        if (alarmLiveData != null) {
            // A one-shot alarm is unregistered before its tag is posted, so later broadcasts for
            // the same id are dropped.
            if (!repeat) {
                AlarmHelper.removeLiveData(alarmId);
            }
            alarmLiveData.setValue(tag);
        }
    }
}
