/*
 * Staging rows that hold business data in batches, keyed by business type, batch tag and a key
 * string. The static builder turns a list of user ids into rows that the caller inserts in bulk.
 * Only numeric-id rows get keyValueNumeric and a creation timestamp.
 */
package com.melvabex.sdk.api.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用暂存表：用于临时持久化分批业务数据（如 ID 集合或业务数据）。
 * <p>
 * 表名: StagingOperationData
 */
@Entity(
        tableName = "StagingOperationData",
        primaryKeys = {"businessType", "batchTag", "keyValue"},
        indices = {
                @Index(name = "idx_staging_biz_tag_keynum", value = {"businessType", "batchTag", "keyValueNumeric"})
        }
)
public class StagingOperationData {

    // 业务类型定义
    public static final String TYPE_ONLINE_USER = "staging_online_user";

    // The three non-null strings together form the primary key, so a repeated (businessType,
    // batchTag, keyValue) triple breaks the key on insert.
    @NonNull
    public String businessType; // 业务标识

    @NonNull
    public String batchTag; // 批次/任务标识

    @NonNull
    public String keyValue; // 主键值

    // Set only by the numeric constructor; it lets the named index range over ids as numbers
    // instead of strings.
    public Long keyValueNumeric; // 冗余的数字键值 (数字ID时设置)

    public String jsonDataPayload; // JSON 存储的业务数据

    public Long createdAtTimestamp; // 插入时间戳

    // 用于存储字符串类型的 key
    public StagingOperationData(@NonNull String businessType, @NonNull String batchTag, @NonNull String keyValue) {
        // This path leaves keyValueNumeric, jsonDataPayload and createdAtTimestamp null.
        this.businessType = businessType;
        this.batchTag = batchTag;
        this.keyValue = keyValue;
    }

    /**
     * 批量构建：根据 UserID 列表，生成 StagingOperationData 列表供外部批量插入。
     */
    public static List<StagingOperationData> buildStagingOperationData(
            @NonNull String businessType,
            @NonNull String batchTag,
            List<Integer> userIdList) {
        // Always returns a new mutable list, empty when userIdList is null or empty.
        List<StagingOperationData> stagingDataList = new ArrayList<>();
        int userListSize = (userIdList == null) ? 0 : userIdList.size();
        if (userListSize > 0) {
            // A null element throws NullPointerException when it is unboxed for the long
            // constructor, and repeated ids produce rows with the same primary key.
            for (Integer onlineUserId : userIdList) {
                // Example: id 1024 gives keyValue "1024" and keyValueNumeric 1024.
                stagingDataList.add(new StagingOperationData(businessType, batchTag, onlineUserId));
            }
        }
        return stagingDataList;
    }

    private StagingOperationData(
            @NonNull String businessType,
            @NonNull String batchTag,
            long keyValue) {
        this.businessType = businessType;
        this.batchTag = batchTag;
        this.keyValue = String.valueOf(keyValue);
        this.keyValueNumeric = keyValue;
        // Each row reads the clock separately, so rows in one batch may differ by a few
        // milliseconds.
        this.createdAtTimestamp = System.currentTimeMillis();
    }
}
