/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.melvabex.sdk.api.system;

public class ReportLocationNotification {
    //TODO：上报位置通知
}
