/*
 * Room entity for download task records in table task_info, keyed by task_id. Most columns are
 * boxed types, so each may be null when unset. Equality and hashing use taskId alone.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.List;

@Entity(tableName = "task_info", primaryKeys = {"task_id"})
public class TaskInfo {
    // Must be set before the object is compared or put in a hash collection, because equals and
    // hashCode dereference it.
    @NonNull
    @ColumnInfo(name = "task_id")
    public String taskId;
    public String url;
    public List<String> mirrorUrls;
    public String fileName;
    public String saveDir;

    public Long totalBytes;
    public Long downloadedBytes;
    public Float progress;
    public String contentType;
    public String etag;
    public String md5;

    public Integer statusCode;

    public String localPath;

    public String referer;
    public List<String> headers;

    public Boolean wifiOnly;
    public String title;
    public String type;
    public String version;
    public String channel;
    public String packageName;
    public String label;
    public String description;

    public Integer maxRetries;
    public Integer retryCount;

    public Long createdTime;
    public Long updatedTime;

    public String errorMessage;
    public Integer errorCode;

    public Integer flags;

    // Columns the schema migrations (TableMigration, TableMigrator) read and write
    public String subtitle;
    public Integer priority;
    public String filePath;
    public String extra;

    public TaskInfo() {
    }

    // Matches only objects of exactly this class with the same taskId. A subclass instance never
    // equals a TaskInfo, and other fields are ignored.
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && TaskInfo.class == obj.getClass()) {
            TaskInfo other = (TaskInfo) obj;
            return this.taskId.equals(other.taskId);
        } else {
            return false;
        }
    }

    // Hashes only taskId, consistent with equals, so two records with one id collapse into a
    // single set entry.
    @Override
    public int hashCode() {
        return this.taskId.hashCode();
    }
}
