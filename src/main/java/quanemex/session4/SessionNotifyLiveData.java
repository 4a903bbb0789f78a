/*
 * Derives one Boolean per session key from global settings and per-session sources. The value is
 * true when shouldNotify finds a mute condition and false otherwise. Every non-empty key observes
 * four settings sources, plus type-specific sources chosen by the session type parsed from the
 * key. Each source writes its field and calls scheduleUpdate, which keeps at most one MSG_UPDATE
 * queued on the main looper. After 100 ms the callback re-runs shouldNotify and sets the value
 * only if it changed.
 */
package quanemex.session4;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.VIMManager;

import quanemex.corp.EnterpriseManager;
import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.storage2.SettingsStore;

public class SessionNotifyLiveData extends MediatorLiveData<Boolean> {

    public final String           sessionKey;
    public final boolean          isTextType;

    /**
     * Each field holds the latest value from its source; a session type with no type-specific
     * source keeps mute false and textToAudio true.
     */
    public boolean                globalMute                  = false;
    public boolean                listenCurrentSession        = false;
    public String                 defaultBurstSession         = "";
    public boolean                mute                        = false;
    public boolean                textToAudio                 = true;
    public boolean                sessionUserMute             = false;

    public final int              MSG_UPDATE                  = 0x212;
    public final int              UPDATE_DELAY_MS             = 100;
    public final Handler.Callback callback;
    public final Handler          handler;

    public SessionNotifyLiveData(String sessionKey, int userId, boolean isTextType) {
        callback  = message -> {
            if (MSG_UPDATE == message.what) {
                Boolean value = shouldNotify();
                Boolean prev = getValue();
                if (!value.equals(prev)) {
                    setValue(value);
                }
            }
            return true;
        };
        handler = new Handler(Looper.getMainLooper(), callback);
        this.sessionKey = sessionKey;
        this.isTextType = isTextType;
        // null or empty string, return immediately.
        if (TextUtils.isEmpty(sessionKey)) {
            // postValue delivers true later on the main thread, and since no sources are added
            // nothing here recomputes it.
            postValue(true);
            return;
        }

        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        long dstId = SessionKeyBuilder.getSessionId(sessionKey);

        addSource(getSettingsStore().loadGlobalMute(), mute -> {
            globalMute = mute;
            scheduleUpdate();
        });
        addSource(getSettingsStore().loadDefaultBurstSession(), session -> {
            defaultBurstSession = session;
            scheduleUpdate();
        });
        addSource(getSettingsStore().loadListenCurrentSession(), enable -> {
            listenCurrentSession = enable;
            scheduleUpdate();
        });
        addSource(getSettingsStore().loadSessionUserMute(sessionKey, userId), mute -> {
            sessionUserMute = mute;
            scheduleUpdate();
        });
        // With no friend row, mute is cleared and text-to-audio turned on. An existing row mutes
        // on any non-zero shield status and enables text-to-audio only when getTts() is 1.
        if (1 == sessionType) {
            addSource(getUserDatabase().friendDao().getFriendLiveData(userId), friend -> {
                mute = (null != friend && friend.getShieldStatus() != 0);
                textToAudio = (null == friend || friend.getTts() == 1);
                scheduleUpdate();
            });
        } else if (2 == sessionType) {
            // The group and member observers both write textToAudio, so the one that fires last
            // wins. A non-zero burst type turns it off, and a later member emission with getTts()
            // of 1 turns it back on.
            addSource(getUserDatabase().groupDao().observeGroupById(dstId), group -> {
                if (null != group && group.getBurstType() != 0) {
                    textToAudio = false;
                }
                scheduleUpdate();
            });

            addSource(getUserDatabase().groupMemberDao().observeMemberInfo(dstId, getCurrentUserId()), member -> {
                mute = (null != member && member.getShieldStatus() != 0);
                // A missing member row disables text-to-audio, unlike the friend case, where a
                // missing row enables it.
                textToAudio = (null != member && member.getTts() == 1);
                scheduleUpdate();
            });
        } else if (241 == sessionType) {
            addSource(getSettingsStore().loadSessionConfig(sessionKey), config -> {
                mute = config.isMute();
                textToAudio = config.isTextToAudio();
                scheduleUpdate();
            });
        } else if (17 == sessionType ||
                18 == sessionType ||
                19 == sessionType) {
            // These types clear both mute flags up front and read only text-to-audio from the
            // session config.
            mute = false;
            sessionUserMute = false;
            addSource(getSettingsStore().loadSessionConfig(sessionKey), config -> {
                textToAudio = config.isTextToAudio();
                scheduleUpdate();
            });
        }
    }

    public final SettingsStore getSettingsStore() {
        return AppContext.getInstance().getSettingsStore();
    }

    public final EnterpriseManager getEnterprise() {
        return (EnterpriseManager) VIMManager.instance().getEnterprise();
    }

    public final int getCurrentUserId() {
        return DatabaseManager.getInstance().getCurrentUserId();
    }

    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final boolean shouldNotify() {
        // Example: global mute off, listen-current-session on and a type 2 session that is not the
        // default burst session skip the inner branch and return true.
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        boolean isCurrentBurst = sessionKey.equals(defaultBurstSession);

        // Global mute always mutes. With listen-current-session on, only one-to-one sessions
        // and the default burst session are left to the per-session settings below.
        if (!globalMute && (!listenCurrentSession || sessionType == 1 || isCurrentBurst)) {
            // Neither the session nor the session user is muted.
            boolean muteSwitch = !mute && !sessionUserMute;

            // Text messages additionally need text-to-audio to be enabled.
            if (isTextType) {
                // Example: with both mute flags false and textToAudio false, muteSwitch is true
                // and the result is !(true && false), which is true; with textToAudio true it is
                // false.
                return !(muteSwitch && textToAudio);
            }
            // Other messages are muted only by the mute flags.
            return !muteSwitch;
        }
        return true;
    }

    public final void scheduleUpdate() {
        if (!handler.hasMessages(MSG_UPDATE)) {
            handler.sendEmptyMessageDelayed(MSG_UPDATE, UPDATE_DELAY_MS);
        }
    }
}
