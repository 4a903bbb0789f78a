/*
 * Maps radio channel indices to frequency and bandwidth labels and builds an RfConfig from a
 * channel index. Three lazily built static tables back it: channel index to frequency text,
 * bandwidth index to bandwidth text, and a set of narrow-band frequencies. getRfConfig calls
 * getBandwidthIndexByFrequencyIndex, which looks up the frequency text, tests it against the
 * narrow set and returns the key of "1.8" or "7.4". The builders are synchronized, so each table
 * is created once.
 */
package com.melvabex.quanemex.support;

import android.util.SparseArray;

import com.melvabex.sdk.api.bluetooth.RfConfig;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class RfHelper {
    private static Set<Float> lowBandwidthSet = null;
    private static SparseArray<String> frequencyMap = null;
    private static SparseArray<String> bandwidthMap = null;
    private static String TM_LOW_BANDWIDTH = "1.8";
    private static String TM_NORMAL_BANDWIDTH = "7.4";

    /**
     * Example: index 2 gives "490.2", which is in the narrow set, so the target is "1.8" and the
     * result is key 2; index 3 gives "490.4" and key 4. indexOfValue compares by reference, which
     * works because the map holds these same String objects. A miss falls back to position 4,
     * which is key 4.
     */
    public static int getBandwidthIndexByFrequencyIndex(int frequencyMapIndex){
        String frequencyText = getFrequencyMap().get(frequencyMapIndex);
        String targetBandwidth;
        if(isLowBandwidth(frequencyText)){
            targetBandwidth = TM_LOW_BANDWIDTH;
        }else {
            targetBandwidth = TM_NORMAL_BANDWIDTH;
        }
        SparseArray<String> bandwidthMap = getBandwidthMap();
        int bandwidthIndex = bandwidthMap.indexOfValue(targetBandwidth);
        return bandwidthMap.keyAt( bandwidthIndex < 0 ? 4 : bandwidthIndex );
    }

    public static synchronized SparseArray<String> getBandwidthMap() {
        if(bandwidthMap == null){
            bandwidthMap = new SparseArray<>();
            bandwidthMap.put(0,"0.4");
            bandwidthMap.put(1,"0.9");
            bandwidthMap.put(2,TM_LOW_BANDWIDTH);
            bandwidthMap.put(3,"3.7");
            bandwidthMap.put(4,TM_NORMAL_BANDWIDTH);
            bandwidthMap.put(5,"14.9");
            bandwidthMap.put(6,"29.9");
            bandwidthMap.put(7,"59.8");
            bandwidthMap.put(8,"85.1");
        }
        return bandwidthMap;
    }

    public static String getChannelFrequency(int index){
        // An unknown index yields just "MHz".
        return getFrequencyMap().get(index,"")+"MHz";
    }

    /**
     * Keys start at 1: index 1 is "490.0", index 2 is "490.2", and so on up to index 101, "510.0".
     * The 510.1 bound and the %.1f format absorb the float drift from repeated 0.2f additions.
     */
    public static synchronized SparseArray<String> getFrequencyMap() {
        if(frequencyMap == null){
            frequencyMap = new SparseArray<>();
            float fre = 490.0f;
            int index = 1 ;
            for (; fre < 510.1f; fre+=0.2f) {
                frequencyMap.put(index++,String.format(Locale.US,"%.1f",fre));
            }
        }
        return frequencyMap;
    }

    /**
     * Ten narrow-band frequencies, 2 MHz apart, from 490.2 to 508.2.
     */
    private static synchronized Set<Float> getLowBandwidthMap() {
        if(lowBandwidthSet == null){
            lowBandwidthSet = new HashSet<>();
            lowBandwidthSet.add(490.2f);
            lowBandwidthSet.add(492.2f);
            lowBandwidthSet.add(494.2f);
            lowBandwidthSet.add(496.2f);
            lowBandwidthSet.add(498.2f);
            lowBandwidthSet.add(500.2f);
            lowBandwidthSet.add(502.2f);
            lowBandwidthSet.add(504.2f);
            lowBandwidthSet.add(506.2f);
            lowBandwidthSet.add(508.2f);
        }
        return lowBandwidthSet;
    }

    public static RfConfig getRfConfig(int channelFrequencyIndex){
        int bandwidthIndex = getBandwidthIndexByFrequencyIndex(channelFrequencyIndex);
        return new RfConfig(channelFrequencyIndex,0,bandwidthIndex);
    }

    public static boolean isLowBandwidth(int channelFrequencyIndex) {
        String frequencyText = getFrequencyMap().get(channelFrequencyIndex);
        return isLowBandwidth(frequencyText);
    }

    /**
     * 判断频率是否是窄带
     *
     */
    public static boolean isLowBandwidth(String frequencyText) {
        // Null text (an unknown index) or text that is not a number makes parseFloat throw; the
        // catch turns that into false, meaning normal bandwidth.
        try {
            float frequency = Float.parseFloat(frequencyText);
            return isLowBandwidth(frequency);
        }catch (Exception ignore){
            // no code
        }
        return false;
    }

    /**
     * 判断频率是否是窄带 1Mhz:10^6hz
     */
    private static boolean isLowBandwidth(float frequency) {
        Set<Float> lowBandwidthMap = getLowBandwidthMap();
        for (Float fre : lowBandwidthMap) {
            // Uses a tolerance instead of equality, because the parsed text and the stored float
            // constants need not be bit-identical.
            if( Math.abs(fre - frequency) < 0.01 ){
                return true;
            }
        }
        return false;
    }
}
