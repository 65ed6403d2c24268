/*
 * Saves a JSON object's text to a file named by its "id" inside the directory held in the static
 * field a, and opens an existing file for reading after checking it. The field a is volatile and
 * read on each write; while it is null, writes do nothing and return null. Writes are synchronized
 * on the class, and failures are logged instead of thrown.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.heliumsdk.utils.LogController;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONObject;

public class z {
    @Nullable public static volatile File a;
    /**
     * Write the JSONObject to the disk cache directory.
     * @param jsonObj  metadata JSONObject to be written to the disk
     * @return the target file; null if no directory is set or the object has no id.
     */
    @Nullable
    public static synchronized File writeJSONToDisk(@NonNull JSONObject jsonObj) {
        File jsonFile = null;
        BufferedWriter bufferedWriter = null;
        FileWriter fileWriter = null;
        try {
            if (a != null) {
                // A missing "id" makes getString throw before jsonFile is set, so null comes back;
                // a failure after this line still returns the File, whose contents may then be
                // absent or partial.
                jsonFile = new File(a, jsonObj.getString("id"));
                // FileWriter without append mode replaces any file already stored under the same
                // id.
                fileWriter = new FileWriter(jsonFile.getAbsoluteFile());
                bufferedWriter = new BufferedWriter(fileWriter);
                bufferedWriter.write(jsonObj.toString());
                bufferedWriter.flush();
            }
        } catch (Exception e) {
            LogController.e("Failed to write into disk");
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    LogController.e("Failed to close buffered writer in writeJSONToDisk()");
                }
            }
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e) {
                    LogController.e("Failed to close file writer in writeJSONToDisk()");
                }
            }
        }
        return jsonFile;
    }

    /**
     * Checks run as existence, then directory, then readability, so a missing path gives
     * FileNotFoundException and a directory gives the "is a directory" IOException.
     */
    public static FileInputStream a(@NonNull File file) throws IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("File '" + file + "' does not exist");
        } else if (file.isDirectory()) {
            throw new IOException("File '" + file + "' exists but is a directory");
        } else if (!file.canRead()) {
            throw new IOException("File '" + file + "' cannot be read");
        } else {
            return new FileInputStream(file);
        }
    }
}
