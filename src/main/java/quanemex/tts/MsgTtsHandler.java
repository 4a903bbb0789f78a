/*
 * Resolves a playable URL for a text message away from the caller's thread. handleTtsTask submits
 * work to the shared executor, which asks the socket service for a conversion, reads ptt_url from
 * the JSON reply, and posts a TtsResultEvent under msgTtsResultKey. Failures are only logged.
 */
package quanemex.tts;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.account.TtsMsgContent;
import com.melvabex.sdk.manager.account.TtsMsgInfo;

import quanemex.event.EventBusManager;
import quanemex.executor.AppExecutors;
import quanemex.socket.SocketService;
import quanemex.util2.Logger2;

public class MsgTtsHandler {
    public static volatile MsgTtsHandler instance;
    public final Logger2 logger;

    public MsgTtsHandler() {
        logger = Logger2.getInstance();
    }

    public static MsgTtsHandler getInstance() {
        // Double-checked locking: volatile on instance makes the fully built object visible to
        // threads that skip the synchronized block.
        if (instance == null) {
            synchronized (MsgTtsHandler.class) {
                if (instance == null) {
                    instance = new MsgTtsHandler();
                }
            }
        }
        return instance;
    }

    public final void sendPttResult(TtsMsgInfo msgInfo, TtsMsgContent msgContent) {
        String pttUrl = requestPttUrl(msgInfo, msgContent);
        // An empty URL is how failure is signalled, so in that case no event is sent and listeners
        // hear nothing.
        if (!TextUtils.isEmpty(pttUrl)) {
            TtsResultEvent ttsResultEvent = new TtsResultEvent(msgInfo, msgContent, pttUrl);
            EventBusManager.getInstance().sendEvent(TtsResultKeys.msgTtsResultKey, ttsResultEvent);
        }
    }

    /**
     * synchronized covers only the submission; the conversion runs later on an executor thread, so
     * conversions are not serialized. Null arguments are dropped silently.
     */
    public synchronized void handleTtsTask(final TtsMsgInfo msgInfo, final TtsMsgContent msgContent) {
        if (msgInfo == null || msgContent == null) {
            return;
        }
        final AppExecutors appExecutors = AppExecutors.getInstance();
        appExecutors.execute(() -> {
            try {
                sendPttResult(msgInfo, msgContent);
            } catch (Exception e) {
                logger.error("handleTtsTask# Error: %s", e.getMessage());
            }
        });
    }

    public final String requestPttUrl(TtsMsgInfo msgInfo, TtsMsgContent msgContent) {
        String url = "";
        try {
            SocketService socketService = (SocketService) VIMManager.instance().getSocket();
            VIMResult<String> result = socketService.getTextMsgToPttResponse(msgInfo, msgContent);
            if (result != null && result.isSuccess()) {
                // A failed or missing result skips this branch, and a reply that is not a JSON
                // object throws into the catch; either way the empty default is returned. For
                // example, {"ptt_url":"a"} yields a, while {} yields empty.
                JsonObject urlJson = new JsonParser().parse(result.getResult()).getAsJsonObject();
                if (urlJson != null && urlJson.has("ptt_url")) {
                    url = urlJson.get("ptt_url").getAsString();
                }
            }
        } catch (Exception e) {
            logger.warn("txtToUrl#ex: %s", e.getMessage());
        }
        return url;
    }
}
