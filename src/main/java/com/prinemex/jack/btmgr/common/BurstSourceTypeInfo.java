/*
 * Plain holder that pairs a burst source type code with its name and URL.
 */
package com.prinemex.jack.btmgr.common;

public class BurstSourceTypeInfo {
    public int burstSourceType;
    public String burstSourceName;
    public String burstSourceUrl;
}
