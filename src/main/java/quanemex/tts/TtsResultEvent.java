/*
 * Pairs a message's info and content with the URL resolved for it, in final fields set once by the
 * constructor. MsgTtsHandler only builds one when that URL is non-empty and posts it under
 * msgTtsResultKey.
 */
package quanemex.tts;

import com.melvabex.sdk.manager.account.TtsMsgContent;
import com.melvabex.sdk.manager.account.TtsMsgInfo;

public class TtsResultEvent {
    public final TtsMsgInfo msgInfo;
    public final TtsMsgContent msgContent;
    public final String url;

    public TtsResultEvent(TtsMsgInfo msgInfo, TtsMsgContent msgContent, String url) {
        this.msgInfo = msgInfo;
        this.msgContent = msgContent;
        this.url = url;
    }

    public TtsMsgContent getMsgContent() {
        return msgContent;
    }

    public TtsMsgInfo getMsgInfo() {
        return msgInfo;
    }

    public String getUrl() {
        return url;
    }
}
