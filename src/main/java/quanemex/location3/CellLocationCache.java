/*
 * Turns a cell request into a location result by combining a wifi scan query, stored cell records
 * and a result builder, all created in the constructor. locate drops requests whose cell lies
 * within 10 of the previous call's cell. Otherwise it queries the scanner and the store, refreshes
 * currentCell through CacheUpdater when either returns data, and then records the request cell and
 * the call time. lastCell, currentCell and lastUpdateRealtime persist on the instance from one
 * call to the next.
 */
package quanemex.location3;

import android.os.SystemClock;

import java.util.List;

/**
 * 基站定位缓存（单例）
 */
public final class CellLocationCache {
    public WifiScanner wifiScanner;
    public CellRecordStore cellStore;
    // 定位结果构建类
    public ResultBuilder resultBuilder;
    // 上次调用的时间
    public long lastUpdateRealtime = 0;
    // 上次调用的位置
    public GeoPoint lastCell;
    // 当前位置
    public GeoPoint currentCell = new GeoPoint();

    /**
     * 获取基站定位缓存实例
     */
    public static CellLocationCache getInstance() {
        // Double-checked locking: the unsynchronized check avoids taking the lock once an instance
        // exists. Because instance is volatile, other threads see a fully built object.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new CellLocationCache();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so instances other than the getInstance one can also be made.
     */
    public CellLocationCache() {
        wifiScanner = new WifiScanner();
        cellStore = new CellRecordStore();
        resultBuilder = new ResultBuilder();
    }

    /**
     * 定位方法实现
     *
     * @param request 定位请求
     * @return 定位结果，没有结果时为 null
     */
    public final LocationResult locate(CellRequest request) {
        if (request == null) {
            return null;
        }
        // 采集当前时间
        final long currentTimeMillis = System.currentTimeMillis();
        // Elapsed realtime is kept for lastUpdateRealtime, while wall-clock time goes to the store
        // and the updater.
        final long sysTime = SystemClock.elapsedRealtime();

        // 定位的结果
        LocationResult result = null;
        // 与上次调用的位置相距不足 10 时直接返回，且不更新上次调用的记录
        if (lastCell != null && !(request.cell.distanceTo(lastCell) >= 10)) {
            // On the first call lastCell is null, so the check is skipped. An early return leaves
            // lastCell and lastUpdateRealtime unchanged.
            return null;
        }
        WifiScanner.ScanResult2 scanResult = wifiScanner.queryScan(request.cell, request.forceRefresh, request.scanType, request.tag,
                request.cellInfos);
        List<CellRecord> recordList = cellStore.queryRecords(request.cell, request.cellList, request.useWifi,
                request.minIntervalMillis, currentTimeMillis);
        // A result is built if either source returned data. When both are null, null is returned,
        // but lastCell and the call time are still updated below.
        if (scanResult != null || recordList != null) {
            CacheUpdater.update(currentCell, request.cell, request.timestamp, currentTimeMillis);
            result = new LocationResult(0,
                    resultBuilder.build(currentCell, scanResult, request.timeoutMillis, recordList));
        }
        // lastCell moves only past the distance check, so small steps add up. For example, two
        // moves of 6 are each compared with the last accepted cell: the first gives 6 and is
        // dropped, the second gives 12 and proceeds.
        lastCell = request.cell;
        // 标记本次调用的时间
        lastUpdateRealtime = sysTime;
        return result;
    }

    public static Object lock = new Object();
    public static volatile CellLocationCache instance;

    /**
     * Plain mutable request data. cell must be non-null once lastCell is set, because distanceTo
     * is called on it.
     */
    public static final class CellRequest {
        public boolean useWifi;
        public List<CellRecord> cellList;
        public List<CellInfo> cellInfos;
        public GeoPoint cell;
        public long timestamp;
        public long minIntervalMillis;
        public long timeoutMillis;
        public String tag;
        public byte scanType;
        public boolean forceRefresh;
    }
}
