/*
 * Room entity for one department of a corp, stored in the Department table, with only plain
 * accessors.
 */
package com.melvabex.sdk.api.enterprise;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * departmentId is unique only together with corpNumber, so the same departmentId may appear once
 * in each of several corps; the second index serves queries that filter a corp's departments by
 * status.
 */
@Entity(
        tableName = "Department",
        indices = {
                @Index(value = {"corpNumber","departmentId"},unique = true),
                @Index(value = {"corpNumber","status"})
        }
)
public class Department {

    // Row key that Room assigns when it is 0 on insert, separate from departmentId.
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private long departmentId;
    private String corpNumber;
    /**
     * 部门状态
     * 0-normal
     * 1-inactive
     */
    private int status;
    // Stored only; this class applies no ordering by it.
    private long displayPriority;

    public String getCorpNumber() {
        return corpNumber;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public long getDisplayPriority() {
        return displayPriority;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setCorpNumber(String corpNumber) {
        this.corpNumber = corpNumber;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDisplayPriority(long displayPriority) {
        this.displayPriority = displayPriority;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
