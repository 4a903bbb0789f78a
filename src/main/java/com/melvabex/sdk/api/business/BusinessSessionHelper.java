/*
 * Packs a service id into the high 32 bits and a customer id into the low 32 bits of one session
 * id, and splits them back out.
 */
package com.melvabex.sdk.api.business;

public class BusinessSessionHelper {
    public static int getBusinessCustomerIdBySessionId(long sessionId) {
        return (int) (sessionId & 0xffffffffL);
    }

    public static int getBusinessServiceIdBySessionId(long sessionId) {
        return (int) ((sessionId & 0xffffffff00000000L) >> 32);
    }

    public static long getBusinessSessionId(int serviceId, int customerId) {
        // Masking customerId stops a negative id from sign-extending over the service bits;
        // serviceId 2 with customerId -1 gives 0x00000002FFFFFFFF.
        return (((long) serviceId) << 32) | (customerId & 0xffffffffL);
    }

    public static boolean isSessionActive(int status) {
        return status == IServiceSessionStatus.SERVICE_INIT || status == IServiceSessionStatus.SERVICE_PROCESSING;
    }
}
