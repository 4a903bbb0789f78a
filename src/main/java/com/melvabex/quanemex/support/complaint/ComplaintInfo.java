/*
 * Holds one filed report, with its content kept as raw text. getType and getComplaintType parse
 * that text again on every call with Gson's JsonParser, using the KEY_* names from
 * ComplaintHelper, and fall back to defaults instead of throwing. The remaining members are plain
 * accessors over the report's ids, status and timestamps.
 */
package com.melvabex.quanemex.support.complaint;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class ComplaintInfo {
    private long reportId;
    private int status;
    private int userId;

    private long created;
    private long updated;
    private int staffId;

    private String content;

    public ComplaintInfo() {

    }

    /**
     * Only these three fields are set here; userId, created, updated and staffId stay 0 until
     * their setters run.
     */
    public ComplaintInfo(long reportId, int status, String content) {
        this.reportId = reportId;
        this.status = status;
        this.content = content;
    }

    /**
     * Any failure, including empty content, a non-object value or a missing type key whose null
     * get() result throws, is swallowed and yields TYPE_CONTENT; content
     * {type:3,sessionId:9,sessionType:2} yields 3.
     */
    public int getType() {
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonElement jsonElement = new JsonParser().parse(content);
                if (jsonElement.isJsonObject()) {
                    return jsonElement.getAsJsonObject().get(ComplaintHelper.KEY_TYPE).getAsInt();
                }
            } catch (Exception e) {

            }
        }
        return ComplaintHelper.TYPE_CONTENT;
    }

    /**
     * Same parsing as getType but reads reportType, defaulting to COMPLAINT_OTHER; strings from
     * the getComplaint*Str helpers carry no reportType, so they land on that default.
     */
    public int getComplaintType() {
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonElement jsonElement = new JsonParser().parse(content);
                if (jsonElement.isJsonObject()) {
                    return jsonElement.getAsJsonObject().get(ComplaintHelper.KEY_REPORT_TYPE).getAsInt();
                }
            } catch (Exception e) {

            }
        }
        return ComplaintHelper.COMPLAINT_OTHER;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getContent() {
        return content;
    }

    public long getReportId() {
        return reportId;
    }

    public int getStaffId() {
        return staffId;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdated() {
        return updated;
    }

    public int getUserId() {
        return userId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "ComplaintInfo{" +
                "reportId=" + reportId +
                ", status=" + status +
                ", userId=" + userId +
                ", content='" + content + '\'' +
                ", created=" + created +
                ", updated=" + updated +
                ", staffId=" + staffId +
                '}';
    }
}
