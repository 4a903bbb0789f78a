/*
 * Saves and observes a single DeviceSettings row in the SystemConfig table through Room. The
 * constructor builds one insert-or-replace adapter that binds all 26 columns, and insert runs it
 * inside a transaction and refuses the main thread. loadSystemConfig returns LiveData that
 * re-reads the row with id 0 each time the SystemConfig table changes and copies it into a new
 * DeviceSettings, or yields null when that row is absent. Booleans are stored as 1 or 0 and read
 * back as nonzero-is-true, and several column names differ from the getters and setters they feed.
 */
package quanemex.dao2;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.storage2.DeviceSettings;

/**
 * Maps SystemConfigDao onto SQL. The insert column list, the bind positions and the cursor column
 * names must all list the same 26 columns, or values land in the wrong column.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemConfigDaoImpl implements SystemConfigDao {
    // Database that supplies the connection, the transactions and the invalidation tracker used by
    // the LiveData.
    public final RoomDatabase database;

    // Single insert statement, built once and reused across calls.
    public final EntityInsertionAdapter<DeviceSettings> insertionAdapter;

    public SystemConfigDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DeviceSettings>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // Unlike the other inserts here, id is bound as given with no nullif, so the row
                // key is whatever getRowId returns. OR REPLACE then overwrites any existing row
                // with that id as a whole, so every column takes the new object's value and even a
                // partial change needs a fully filled object.
                return "INSERT OR REPLACE INTO `SystemConfig` (`id`,`deviceId`,`bootComplete`,`playBurstTone`,`playListenerTone`,`playCommandRingMessageTone`,`useTurboResident`,`useDeNoise`,`useRemotePickup`,`volumeAdjust`,`burstKeyUseClickMode`,`useNoVoiceDetect`,`btRecordMode`,`btHandMicUseHandSet`,`btHandMicPlayTone`,`btHandMicScreenSleepInterval`,`btHandMicNormalSleepTime`,`connectedBleMacs`,`useGrabOrderBleMacs`,`toneDelayTime`,`burstRequestToneDelayTime`,`burstReleaseToneDelayTime`,`presetBroadcastKey`,`toneGain`,`playerAudioFocus`,`userPhoneMic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final DeviceSettings entity) {
                // Stored in the column id. loadSystemConfig reads only id 0, so settings saved
                // with any other rowId are written but never seen by it.
                statement.bindLong(1, entity.getRowId());
                if (entity.getDeviceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDeviceId());
                }
                final int _tmp;
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false; the same rule applies to every is-getter below.
                _tmp = entity.isBootComplete() ? 1 : 0;
                statement.bindLong(3, _tmp);
                final int _tmp_1;
                _tmp_1 = entity.isPlayBurstTone() ? 1 : 0;
                statement.bindLong(4, _tmp_1);
                final int _tmp_2;
                _tmp_2 = entity.isPlayListenerTone() ? 1 : 0;
                statement.bindLong(5, _tmp_2);
                final int _tmp_3;
                _tmp_3 = entity.isPlayCommandRingMessageTone() ? 1 : 0;
                statement.bindLong(6, _tmp_3);
                final int _tmp_4;
                _tmp_4 = entity.isUseTurboResident() ? 1 : 0;
                statement.bindLong(7, _tmp_4);
                final int _tmp_5;
                _tmp_5 = entity.isUseDeNoise() ? 1 : 0;
                statement.bindLong(8, _tmp_5);
                final int _tmp_6;
                _tmp_6 = entity.isUseRemotePickup() ? 1 : 0;
                statement.bindLong(9, _tmp_6);
                final long _tmp_7;
                // volumeAdjust is a long and is bound without narrowing.
                _tmp_7 = entity.getVolumeAdjust();
                statement.bindLong(10, _tmp_7);
                final int _tmp_8;
                _tmp_8 = entity.isBurstKeyUseClickMode() ? 1 : 0;
                statement.bindLong(11, _tmp_8);
                final int _tmp_9;
                _tmp_9 = entity.isUseNoVoiceDetect() ? 1 : 0;
                statement.bindLong(12, _tmp_9);
                final int _tmp_10;
                // The column btRecordMode is filled from getRecordMode, and the btHandMic columns
                // at positions 14 to 17 likewise come from getters without that prefix, so
                // renaming either side must keep this pairing.
                _tmp_10 = entity.getRecordMode();
                statement.bindLong(13, _tmp_10);
                final int _tmp_11;
                _tmp_11 = entity.isUseHandSet() ? 1 : 0;
                statement.bindLong(14, _tmp_11);
                final int _tmp_12;
                _tmp_12 = entity.isPlayTone() ? 1 : 0;
                statement.bindLong(15, _tmp_12);
                final int _tmp_13;
                _tmp_13 = entity.getScreenSleepInterval();
                statement.bindLong(16, _tmp_13);
                final int _tmp_14;
                _tmp_14 = entity.getNormalSleepTime();
                statement.bindLong(17, _tmp_14);
                // Both MAC string columns may be NULL; a null field is bound as NULL rather than
                // passed to bindString.
                if (entity.getConnectedBleMacs() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getConnectedBleMacs());
                }
                if (entity.getUseGrabOrderBleMacs() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getUseGrabOrderBleMacs());
                }
                final long _tmp_15;
                // The three delay values are longs and are written as they are.
                _tmp_15 = entity.getToneDelayTime();
                statement.bindLong(20, _tmp_15);
                final long _tmp_16;
                _tmp_16 = entity.getBurstRequestToneDelayTime();
                statement.bindLong(21, _tmp_16);
                final long _tmp_17;
                _tmp_17 = entity.getBurstReleaseToneDelayTime();
                statement.bindLong(22, _tmp_17);
                final int _tmp_18;
                _tmp_18 = entity.isPresetBroadcastKey() ? 1 : 0;
                statement.bindLong(23, _tmp_18);
                final int _tmp_19;
                // toneGain and playerAudioFocus are ints widened to long for binding, so a
                // negative int keeps its sign.
                _tmp_19 = entity.getToneGain();
                statement.bindLong(24, _tmp_19);
                final int _tmp_20;
                _tmp_20 = entity.getPlayerAudioFocus();
                statement.bindLong(25, _tmp_20);
                final int _tmp_21;
                // The last placeholder, 26, fills the column userPhoneMic from isUsePhoneMic.
                _tmp_21 = entity.isUsePhoneMic() ? 1 : 0;
                statement.bindLong(26, _tmp_21);
            }
        };
    }

    @Override
    public void insert(final DeviceSettings systemConfig) {
        // Throws on the main thread. The transaction commits only when insert returns normally; an
        // exception skips setTransactionSuccessful, so endTransaction rolls back.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(systemConfig);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<DeviceSettings> loadSystemConfig() {
        // The query is hard-wired to id 0 and takes no parameters, so the acquired query has 0
        // bind slots.
        final String _sql = "SELECT * FROM SystemConfig WHERE id == 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches SystemConfig, so any write to that table, including an insert with another id,
        // reruns the Callable and pushes the current row with id 0, or null.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"SystemConfig"}, false, new Callable<DeviceSettings>() {
            @Override
            @Nullable
            public DeviceSettings call() throws Exception {
                // Each run opens a new cursor, which is closed in finally; the query itself lives
                // as long as the Callable and is released in finalize.
                final Cursor _cursor = DBUtil.query(SystemConfigDaoImpl.this.database, _statement, false, null);
                try {
                    // Index lookups by column name throw if the table lacks a column, so a schema
                    // mismatch fails on the first read instead of mapping shifted values.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfBootComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "bootComplete");
                    final int _cursorIndexOfPlayBurstTone = CursorUtil.getColumnIndexOrThrow(_cursor, "playBurstTone");
                    final int _cursorIndexOfPlayListenerTone = CursorUtil.getColumnIndexOrThrow(_cursor, "playListenerTone");
                    final int _cursorIndexOfPlayCommandRingMessageTone = CursorUtil.getColumnIndexOrThrow(_cursor, "playCommandRingMessageTone");
                    final int _cursorIndexOfUseTurboResident = CursorUtil.getColumnIndexOrThrow(_cursor, "useTurboResident");
                    final int _cursorIndexOfUseDeNoise = CursorUtil.getColumnIndexOrThrow(_cursor, "useDeNoise");
                    final int _cursorIndexOfUseRemotePickup = CursorUtil.getColumnIndexOrThrow(_cursor, "useRemotePickup");
                    final int _cursorIndexOfVolumeAdjust = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeAdjust");
                    final int _cursorIndexOfBurstKeyUseClickMode = CursorUtil.getColumnIndexOrThrow(_cursor, "burstKeyUseClickMode");
                    final int _cursorIndexOfUseNoVoiceDetect = CursorUtil.getColumnIndexOrThrow(_cursor, "useNoVoiceDetect");
                    final int _cursorIndexOfBtRecordMode = CursorUtil.getColumnIndexOrThrow(_cursor, "btRecordMode");
                    final int _cursorIndexOfBtHandMicUseHandSet = CursorUtil.getColumnIndexOrThrow(_cursor, "btHandMicUseHandSet");
                    final int _cursorIndexOfBtHandMicPlayTone = CursorUtil.getColumnIndexOrThrow(_cursor, "btHandMicPlayTone");
                    final int _cursorIndexOfBtHandMicScreenSleepInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "btHandMicScreenSleepInterval");
                    final int _cursorIndexOfBtHandMicNormalSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "btHandMicNormalSleepTime");
                    final int _cursorIndexOfConnectedBleMacs = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedBleMacs");
                    final int _cursorIndexOfUseGrabOrderBleMacs = CursorUtil.getColumnIndexOrThrow(_cursor, "useGrabOrderBleMacs");
                    final int _cursorIndexOfToneDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "toneDelayTime");
                    final int _cursorIndexOfBurstRequestToneDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burstRequestToneDelayTime");
                    final int _cursorIndexOfBurstReleaseToneDelayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "burstReleaseToneDelayTime");
                    final int _cursorIndexOfPresetBroadcastKey = CursorUtil.getColumnIndexOrThrow(_cursor, "presetBroadcastKey");
                    final int _cursorIndexOfToneGain = CursorUtil.getColumnIndexOrThrow(_cursor, "toneGain");
                    final int _cursorIndexOfPlayerAudioFocus = CursorUtil.getColumnIndexOrThrow(_cursor, "playerAudioFocus");
                    final int _cursorIndexOfUserPhoneMic = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoneMic");
                    final DeviceSettings _result;
                    // Only the first row is read. An empty result leaves the LiveData value null,
                    // which observers must handle.
                    if (_cursor.moveToFirst()) {
                        _result = new DeviceSettings();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setRowId(_tmpId);
                        final String _tmpDeviceId;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDeviceId = null;
                        } else {
                            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        }
                        _result.setDeviceId(_tmpDeviceId);
                        final boolean _tmpBootComplete;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfBootComplete);
                        // Any nonzero stored value reads as true, so both 1 and 2 give true and
                        // only 0 gives false; every other flag below follows this rule.
                        _tmpBootComplete = _tmp != 0;
                        _result.setBootComplete(_tmpBootComplete);
                        final boolean _tmpPlayBurstTone;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfPlayBurstTone);
                        _tmpPlayBurstTone = _tmp_1 != 0;
                        _result.setPlayBurstTone(_tmpPlayBurstTone);
                        final boolean _tmpPlayListenerTone;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfPlayListenerTone);
                        _tmpPlayListenerTone = _tmp_2 != 0;
                        _result.setPlayListenerTone(_tmpPlayListenerTone);
                        final boolean _tmpPlayCommandRingMessageTone;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfPlayCommandRingMessageTone);
                        _tmpPlayCommandRingMessageTone = _tmp_3 != 0;
                        _result.setPlayCommandRingMessageTone(_tmpPlayCommandRingMessageTone);
                        final boolean _tmpUseTurboResident;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfUseTurboResident);
                        _tmpUseTurboResident = _tmp_4 != 0;
                        _result.setUseTurboResident(_tmpUseTurboResident);
                        final boolean _tmpUseDeNoise;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfUseDeNoise);
                        _tmpUseDeNoise = _tmp_5 != 0;
                        _result.setUseDeNoise(_tmpUseDeNoise);
                        final boolean _tmpUseRemotePickup;
                        final int _tmp_6;
                        _tmp_6 = _cursor.getInt(_cursorIndexOfUseRemotePickup);
                        _tmpUseRemotePickup = _tmp_6 != 0;
                        _result.setUseRemotePickup(_tmpUseRemotePickup);
                        final long _tmpVolumeAdjust;
                        _tmpVolumeAdjust = _cursor.getLong(_cursorIndexOfVolumeAdjust);
                        _result.setVolumeAdjust(_tmpVolumeAdjust);
                        final boolean _tmpBurstKeyUseClickMode;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfBurstKeyUseClickMode);
                        _tmpBurstKeyUseClickMode = _tmp_7 != 0;
                        _result.setBurstKeyUseClickMode(_tmpBurstKeyUseClickMode);
                        final boolean _tmpUseNoVoiceDetect;
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfUseNoVoiceDetect);
                        _tmpUseNoVoiceDetect = _tmp_8 != 0;
                        _result.setUseNoVoiceDetect(_tmpUseNoVoiceDetect);
                        final int _tmpBtRecordMode;
                        // The column btRecordMode feeds setRecordMode, the reverse of the pairing
                        // used when binding.
                        _tmpBtRecordMode = _cursor.getInt(_cursorIndexOfBtRecordMode);
                        _result.setRecordMode(_tmpBtRecordMode);
                        final boolean _tmpBtHandMicUseHandSet;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfBtHandMicUseHandSet);
                        _tmpBtHandMicUseHandSet = _tmp_9 != 0;
                        // The btHandMic columns feed setters without that prefix: setUseHandSet,
                        // setPlayTone, setScreenSleepInterval and setNormalSleepTime.
                        _result.setUseHandSet(_tmpBtHandMicUseHandSet);
                        final boolean _tmpBtHandMicPlayTone;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfBtHandMicPlayTone);
                        _tmpBtHandMicPlayTone = _tmp_10 != 0;
                        _result.setPlayTone(_tmpBtHandMicPlayTone);
                        final int _tmpBtHandMicScreenSleepInterval;
                        _tmpBtHandMicScreenSleepInterval = _cursor.getInt(_cursorIndexOfBtHandMicScreenSleepInterval);
                        _result.setScreenSleepInterval(_tmpBtHandMicScreenSleepInterval);
                        final int _tmpBtHandMicNormalSleepTime;
                        _tmpBtHandMicNormalSleepTime = _cursor.getInt(_cursorIndexOfBtHandMicNormalSleepTime);
                        _result.setNormalSleepTime(_tmpBtHandMicNormalSleepTime);
                        final String _tmpConnectedBleMacs;
                        // NULL in either MAC column becomes a null String rather than an empty
                        // one.
                        if (_cursor.isNull(_cursorIndexOfConnectedBleMacs)) {
                            _tmpConnectedBleMacs = null;
                        } else {
                            _tmpConnectedBleMacs = _cursor.getString(_cursorIndexOfConnectedBleMacs);
                        }
                        _result.setConnectedBleMacs(_tmpConnectedBleMacs);
                        final String _tmpUseGrabOrderBleMacs;
                        if (_cursor.isNull(_cursorIndexOfUseGrabOrderBleMacs)) {
                            _tmpUseGrabOrderBleMacs = null;
                        } else {
                            _tmpUseGrabOrderBleMacs = _cursor.getString(_cursorIndexOfUseGrabOrderBleMacs);
                        }
                        _result.setUseGrabOrderBleMacs(_tmpUseGrabOrderBleMacs);
                        final long _tmpToneDelayTime;
                        _tmpToneDelayTime = _cursor.getLong(_cursorIndexOfToneDelayTime);
                        _result.setToneDelayTime(_tmpToneDelayTime);
                        final long _tmpBurstRequestToneDelayTime;
                        _tmpBurstRequestToneDelayTime = _cursor.getLong(_cursorIndexOfBurstRequestToneDelayTime);
                        _result.setBurstRequestToneDelayTime(_tmpBurstRequestToneDelayTime);
                        final long _tmpBurstReleaseToneDelayTime;
                        _tmpBurstReleaseToneDelayTime = _cursor.getLong(_cursorIndexOfBurstReleaseToneDelayTime);
                        _result.setBurstReleaseToneDelayTime(_tmpBurstReleaseToneDelayTime);
                        final boolean _tmpPresetBroadcastKey;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfPresetBroadcastKey);
                        _tmpPresetBroadcastKey = _tmp_11 != 0;
                        _result.setPresetBroadcastKey(_tmpPresetBroadcastKey);
                        final int _tmpToneGain;
                        _tmpToneGain = _cursor.getInt(_cursorIndexOfToneGain);
                        _result.setToneGain(_tmpToneGain);
                        final int _tmpPlayerAudioFocus;
                        _tmpPlayerAudioFocus = _cursor.getInt(_cursorIndexOfPlayerAudioFocus);
                        _result.setPlayerAudioFocus(_tmpPlayerAudioFocus);
                        final boolean _tmpUserPhoneMic;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfUserPhoneMic);
                        _tmpUserPhoneMic = _tmp_12 != 0;
                        // The column userPhoneMic feeds setUsePhoneMic, matching isUsePhoneMic on
                        // the write side.
                        _result.setUsePhoneMic(_tmpUserPhoneMic);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the shared query once the Callable is collected, after which no rerun
                // can use it.
                _statement.release();
            }
        });
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
