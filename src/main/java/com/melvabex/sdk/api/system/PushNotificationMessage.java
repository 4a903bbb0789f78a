/*
 * Pairs a session user with a message; both references are fixed at construction. The only mutable
 * state is the processed flag, which starts false and changes only through setProcessed.
 */
package com.melvabex.sdk.api.system;

import com.melvabex.sdk.api.session.SessionUser;
import com.melvabex.sdk.api.session.message.VIMMessage;

public class PushNotificationMessage {
    private final SessionUser sessionUser;
    private final VIMMessage message;
    /**
     * Observers that receive the same instance see one shared flag, so marking it processed is
     * visible to all of them.
     */
    private boolean isProcessed;

    public PushNotificationMessage(SessionUser sessionUser, VIMMessage message) {
        this.sessionUser = sessionUser;
        this.message = message;
        isProcessed = false;
    }

    public VIMMessage getMessage() {
        return message;
    }

    public SessionUser getSessionUser() {
        return sessionUser;
    }

    public boolean isProcessed() {
        return isProcessed;
    }

    public void setProcessed(boolean processed) {
        isProcessed = processed;
    }
}
