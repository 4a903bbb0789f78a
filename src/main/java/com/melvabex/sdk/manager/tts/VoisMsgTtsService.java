/*
 * Background service that turns a text message into a voice clip URL. start serialises the message
 * info and content to JSON extras, and the service parses them back on its worker thread. It then
 * asks the socket to convert them and reads ptt_url from the JSON reply. Only when a non-empty URL
 * comes back does it post an event carrying the message and the URL; parse failures, failed
 * requests and empty URLs end the work with no event.
 */
package com.melvabex.sdk.manager.tts;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.account.TtsMsgContent;
import com.melvabex.sdk.manager.account.TtsMsgInfo;

import quanemex.bus.EventDispatcher;
import quanemex.notify.MsgVoicePttNotifyEvent;
import quanemex.socket.VoisSocket;
import quanemex.util.VoisLogger;

public class VoisMsgTtsService extends IntentService {
    public static final String MSG_TTS_KEY = "com.melvabex.msg.tts.key";
    public static final String MSG_TTS_CONTENT_KEY = "com.melvabex.msg.tts.content.key";
    public final VoisLogger logger;
    public static void start(Context context, TtsMsgInfo ttsMsgInfo, TtsMsgContent ttsMsgContent) {
        Gson gson = new Gson();
        Intent intent = new Intent(context,VoisMsgTtsService.class);
        intent.putExtra(MSG_TTS_KEY,gson.toJson(ttsMsgInfo));
        intent.putExtra(MSG_TTS_CONTENT_KEY,gson.toJson(ttsMsgContent));
        context.startService(intent);
    }

    public VoisMsgTtsService() {
        super("VoisMsgTts");
        this.logger = VoisLogger.getInstance();
    }

    /**
     * Returns "" when the socket result is not a success or on any exception. For example, if the
     * reply lacks ptt_url, get returns null, getAsString throws, and the error is logged instead
     * of returned.
     */
    public final String requestPttUrl(TtsMsgInfo ttsMsgInfo,TtsMsgContent ttsMsgContent) {
        String url = "";
        try { // text message to ptt_url
            VIMResult<String> vimResult = ((VoisSocket) VIMManager.instance().getSocket())
                    .getTextMsgToPttResponse(ttsMsgInfo,ttsMsgContent);
            if(!vimResult.isSuccess()){
                return url;
            }
            JsonElement jsonElement = new JsonParser().parse(vimResult.getResult());
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            if(jsonObject != null) {
                JsonElement jsonUrl = jsonObject.get("ptt_url");
                url = jsonUrl.getAsString();
            }
        } catch (Exception e) {
            logger.error("txtToUrl#ex: %s",e);
        }
        return url;
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        Gson gson = new Gson();
        TtsMsgInfo ttsMsgInfo = null;
        TtsMsgContent ttsMsgContent = null;
        try { // parse tts message extras
            // A null intent throws here and is logged. A missing extra makes fromJson return null,
            // and the check below then stops the work.
            ttsMsgInfo = gson.fromJson(intent.getStringExtra(MSG_TTS_KEY), TtsMsgInfo.class);
            ttsMsgContent = gson.fromJson(intent.getStringExtra(MSG_TTS_CONTENT_KEY), TtsMsgContent.class);
        } catch (Exception ex){
            logger.error("onHandleIntent#ex: %s",ex);
        }
        if(ttsMsgInfo == null || ttsMsgContent == null){
            return;
        }

        String url = requestPttUrl(ttsMsgInfo,ttsMsgContent);
        if(!TextUtils.isEmpty(url)){
            //Notification
            MsgVoicePttNotifyEvent event = new MsgVoicePttNotifyEvent(ttsMsgInfo,ttsMsgContent,url);
            // Listeners receive the original info and content together with the URL under this
            // key.
            EventDispatcher.getInstance().sendEvent("com.melvabex.msg.tts.result.key", event);
        }
    }
}
