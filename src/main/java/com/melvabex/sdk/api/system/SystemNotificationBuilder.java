/*
 * Copy constructor that turns an existing SystemNotification into a subclass instance that
 * subclasses can extend.
 */
package com.melvabex.sdk.api.system;

public class SystemNotificationBuilder extends SystemNotification {

    /**
     * Copies every stored field, including id, but not transfer, so the copy starts with transfer
     * false; a null argument throws NullPointerException.
     */
    public SystemNotificationBuilder(SystemNotification notification) {
        setId(notification.getId());
        setNotificationId(notification.getNotificationId());
        setType(notification.getType());
        setContent(notification.getContent());
        setCreatedTime(notification.getCreatedTime());
        setExtend(notification.getExtend());
        setReadStatus(notification.getReadStatus());
        setAnswerStatus(notification.getAnswerStatus());
    }
}
