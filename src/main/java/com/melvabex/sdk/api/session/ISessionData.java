/*
 * Declares read access to sessions and their messages, with each result delivered through LiveData
 * or an Observable, plus shared integer constants for session and message status, send status,
 * size limits and page sizes.
 */
package com.melvabex.sdk.api.session;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.List;

public interface ISessionData {

    /**
     * The status groups reuse the same numbers, for example SESSION_STATUS_NONE and
     * MESSAGE_STATUS_NONE are both 1, so a stored value only has meaning when its group is known.
     */
    int SESSION_STATUS_NONE = 1;
    int SESSION_STATUS_INVALID = 2;

    int MESSAGE_STATUS_NONE = 1;
    int MESSAGE_STATUS_INVALID = 2;
    int MESSAGE_STATUS_DROPPED = 3;

    int MESSAGE_SEND_STATUS_SENDING = 1;
    int MESSAGE_SEND_STATUS_SUCCESS = 2;
    int MESSAGE_SEND_STATUS_FAILED = 3;

    int SEND_TEXT_MAX_SIZE = 200;
    long SEND_FILE_MAX_SIZE = 63963136L;
    int SEND_DATA_MAX_SIZE = 2048;

    int PAGE_MESSAGE_SIZE = 20;
    int HISTORY_MESSAGE_SIZE = 100;

    Observable<VIMMessage> getMessageDisplayChangedObservable(String sessionKey);

    LiveData<List<VIMMessage>> getLatestMessageList(String sessionKey);

    LiveData<List<VIMMessage>> getMessageListBeforeMessageId(String sessionKey, int size);

    LiveData<VIMMessage> getMessage(long msgId);

    /**
     * Same lookup as the overload above, with a LifecycleOwner passed in as well.
     */
    LiveData<VIMMessage> getMessage(LifecycleOwner lifecycleOwner, long msgId);

    LiveData<VIMMessage> loadMessage(long msgId);

    LiveData<List<VIMSession>> getVIMSessionList();

    LiveData<String> loadSessionName(String sessionKey);

    LiveData<String> loadSessionAvatar(String sessionKey);


    LiveData<VIMResult> setMessageRead(long msgId);


    LiveData<Boolean> isInSession(String sessionKey);

}
