/*
 * Room converters that turn a string list into JSON array text and back, with null mapping to null
 * both ways.
 */
package com.weldeza.ads;

import androidx.room.TypeConverter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The task database's type converters (AppDatabase): the entities' string lists (mirror urls, headers) are stored
 * as one JSON array text.
 */
public class ConverterUtil {

    @TypeConverter
    public static String fromList(List<String> list) {
        if (list == null) {
            return null;
        }
        return new JSONArray(list).toString();
    }

    @TypeConverter
    public static List<String> toMap(String value) {
        if (value == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(value);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.optString(i));
            }
        } catch (JSONException e) {
            // Only the JSONArray constructor can throw here, so malformed text gives an empty list
            // rather than null.
            return list;
        }
        return list;
    }
}
