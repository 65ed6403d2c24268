/*
 * Room entity for the task_stage table, with one row for each pair of task id and stage key, which
 * together form the composite primary key.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(
        tableName = "task_stage",
        primaryKeys = {"task_id", "stage_key"}
)
public class TaskStage {
    // Both key fields are marked NonNull because Room requires primary key columns to be non-null.
    @NonNull
    @ColumnInfo(name = "task_id")
    public String taskId;

    @NonNull
    @ColumnInfo(name = "stage_key")
    public String stageKey;

    public long updatedAt;
    // Boxed fields such as Integer, Float and Long map to nullable columns, while primitive fields
    // like updatedAt and createdAt map to NOT NULL columns.
    public Integer attempts;

    public String url;
    public Integer groupId;

    public String name;
    public String title;
    public String owner;
    public Integer order;
    public String tag;

    public Float progress;
    public String status;
    public Float weight;
    public String remark;
    public String description;
    public Long deadlineMillis;
    public Integer priority;
    public String note;

    public long createdAt;

    // Columns of the earlier stage rows the schema migrations (DatabaseMigrations, TableMigrator) read and write
    public String compositeId;
    public String secondaryId;
    public String serial;
    public String extra;
    public Float target;
    public Integer type;
    public String label;
    public String payload;
    public Long timestamp;
    public Integer count;
    public String idPrefix;
    public String idSuffix;
    // Unlike the boxed fields around it, this primitive int cannot hold null, and an unset row
    // reads as 0.
    public int serialNumber;
    public Integer rank;
    public String category;
}
