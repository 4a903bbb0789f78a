/*
 * Schedules one-shot or repeating wake-up alarms that broadcast an explicit intent to
 * AlarmBroadcast, and hands each caller a LiveData tied to a freshly generated integer id.
 * AlarmRequest gathers delay, repeat flag and tag, then schedule() takes an id from the
 * synchronized counter, registers an empty MutableLiveData under that id in the static
 * SparseArray, and puts the id, tag and repeat flag into the intent extras. Code that later reads
 * the id from the intent can look the LiveData up with getLiveData and drop it with
 * removeLiveData.
 */
package quanemex.channel;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.quanemex.helper.AlarmBroadcast;

public class AlarmHelper {
    public static final String ACTION_ALARM = "action.alarm.melvabex.quanemex";

    public static final String KEY_ALARM_ID = "intent.key.alarm.id";
    public static final String KEY_ALARM_TAG = "intent.key.alarm.tag";
    public static final String KEY_ALARM_REPEAT = "intent.key.alarm.repeat";
    /**
     * Keyed by alarm id; entries are added in schedule() and removed only through removeLiveData.
     */
    public static final SparseArray<MutableLiveData<String>> sLiveDataMap;

    public static final int BASE_REQUEST_CODE = 0x0311;
    /**
     * Holds the last id handed out, so the first generated id is BASE_REQUEST_CODE + 1.
     */
    public static int sRequestCode = BASE_REQUEST_CODE;

    public static class AlarmRequest {
        public final long delayMillis;
        public boolean repeat;
        public String tag;

        public AlarmRequest(long delayMillis) {
            this.delayMillis = delayMillis;
            this.repeat = false;
            this.tag = "";
        }

        public String getTag() {
            return tag;
        }

        public boolean isRepeat() {
            return repeat;
        }

        public AlarmRequest setRepeat(boolean repeat) {
            this.repeat = repeat;
            return this;
        }

        public AlarmRequest setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The id serves as both map key and PendingIntent request code, so each scheduled alarm
         * gets its own PendingIntent and FLAG_CANCEL_CURRENT only replaces one carrying the same
         * id.
         */
        public LiveData<String> schedule(Context context) {
            int id = nextId();
            MutableLiveData<String> liveData = new MutableLiveData<>();
            getLiveDataMap().put(id, liveData);
            Intent intent = new Intent(ACTION_ALARM);
            intent.setComponent(new ComponentName(context.getPackageName(), AlarmBroadcast.class.getName()));
            intent.putExtra(KEY_ALARM_ID, id);
            intent.putExtra(KEY_ALARM_TAG, getTag());
            intent.putExtra(KEY_ALARM_REPEAT, isRepeat());
            PendingIntent operation = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // The trigger time is on the elapsed-realtime clock to match ELAPSED_REALTIME_WAKEUP;
            // a delay of 5000 fires five seconds after this call, and the repeating branch also
            // reuses the delay as its interval.
            long triggerAtMillis = SystemClock.elapsedRealtime() + delayMillis;
            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            if (repeat) {
                alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis, delayMillis, operation);
            }
            else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtMillis, operation);
            }
            return liveData;
        }
    }

    public static SparseArray getLiveDataMap() {
        return sLiveDataMap;
    }

    public static int nextId() {
        return generateId();
    }

    public static int generateId() {
        int id;
        // Locking on the class keeps concurrent callers from receiving the same id.
        synchronized (AlarmHelper.class) {
            // wrap around before the request code overflows
            if (sRequestCode >= Integer.MAX_VALUE) {
                sRequestCode = BASE_REQUEST_CODE;
            }
            id = ++sRequestCode;
        }
        return id;
    }

    public static MutableLiveData<String> getLiveData(int id) {
        return sLiveDataMap.get(id);
    }

    public static void removeLiveData(int id) {
        sLiveDataMap.remove(id);
    }

    static {
        sLiveDataMap = new SparseArray<>();
    }

}
