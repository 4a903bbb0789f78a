/*
 * Session interface that extends ISession with connection and disconnection observers, message
 * sending, burst control requests, unread clearing, session record updates and play listeners,
 * plus shared constants.
 */
package quanemex.bluetooth;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.session.ISession;
import com.melvabex.sdk.api.session.message.ContentMessage;

import quanemex.message4.Message2;
import quanemex.protocol.DataConverter;

public interface SessionApi extends ISession {

    /**
     * Frames per packet that PttSender uses for most sessions; SHORT_FRAME_COUNT is used for
     * session type 241.
     */
    int FRAME_COUNT = 25;

    int SHORT_FRAME_COUNT = 20;

    int LONG_FRAME_COUNT = 60;

    String CHARSET = "Unicode";

    String IMAGE_FORMAT = "jpg";

    String BURST_CONTROL_ACTION = "melvabex.service.session.burst_control";

    String PLAY_MESSAGE_ACTION = "melvabex.service.session.play.message";

    String RECEIVE_MESSAGE_ACTION = "melvabex.session.receive.message";

    String BURST_ACTION = "melvabex.service.session.burst.action";

    LiveData<VIMResult> observeConnect();

    LiveData<VIMResult> observeDisconnect();

    void sendMessage(@NonNull Message2 msg, @NonNull ContentMessage message);

    LiveData<VIMResult> requestBurstControl(String sessionKey, boolean isStart);

    void clearUnread(long targetId, int targetType);

    void updateSessionRecord(SessionRecord record);

    void addPlayListener(@NonNull String sessionKey, DataConverter.Frame listener);
}
