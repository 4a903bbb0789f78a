/*
 * Packs a feature code into the high 32 bits and a channel index into the low 32 bits of one long,
 * and unpacks them; for example, code 1000 with channel 5 gives 4294967296005.
 */
package com.melvabex.sdk.api.bluetooth;

public class BtRfSessionHelper {
    public static int getBtRfChannelIndexBySessionId(long sessionId){
        return (int) (sessionId & 0xFFFFFFFF);
    }
    public static int getBtRfFeatureCodeBySessionId(long sessionId){
        return (int) ((sessionId & 0xFFFFFFFF00000000L) >> 32);
    }
    public static long getBtRfSessionId(int featureCode,int channelIndex){
        // channelIndex must be non-negative, or sign extension overwrites the feature code bits; a
        // code of -1 still unpacks to -1 because the right shift keeps the sign.
        return (((long) featureCode) << 32) | channelIndex;
    }
}
