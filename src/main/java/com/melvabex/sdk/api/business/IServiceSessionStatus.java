/*
 * Integer codes for a service session's status; BusinessSessionHelper.isSessionActive treats only
 * SERVICE_INIT and SERVICE_PROCESSING as active.
 */
package com.melvabex.sdk.api.business;

public interface IServiceSessionStatus {
    int SERVICE_CLOSED = -1;
    int SERVICE_INIT = 0;
    int SERVICE_PROCESSING = 1;
    int SERVICE_TERMINATE = 2;
    int SERVICE_FINISH = 3;
    int SERVICE_DISPATCH_TIMEOUT = 4;
    int SERVICE_MSG_TIMEOUT = 5;
    int SERVICE_STAFF_MISSING = 6;
    int SERVICE_CUSTOMER_CANCEL = 7;
    int SERVICE_STAFF_CALLBACK = 8;

}
