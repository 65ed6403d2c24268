/*
 * Adds a one-hour event, from 9:00 to 10:00 local time, to the device calendar for each of a run
 * of days starting today, and can delete events by id. Before each insert, addEvents calls
 * queryEvents to look for an undeleted event with the same title inside that day's window, so
 * calling it again skips days that are already filled. Each new event gets an alert reminder.
 * getEventStartMillis and getEventEndMillis build the window bounds from the current date.
 */
package com.weldeza.ads;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import com.app.walk.core.common.ListUtils;
import com.sdk.walk.core.lib.CalendarEvent;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class CalendarUtils {

    public static CalendarUtils instance;

    /**
     * Creates the shared instance lazily and checks for null again inside the class lock, so a
     * thread that waited on the lock reuses any instance created in the meantime.
     */
    public static CalendarUtils getInstance() {
        if (instance == null) {
            synchronized (CalendarUtils.class) {
                if (instance == null) {
                    instance = new CalendarUtils();
                }
            }
        }
        return instance;
    }

    public void deleteEvents(List<Long> delEventIDs) {
        if (ListUtils.isEmpty(delEventIDs)) return;
        // The content resolver comes from the Application held by ActivityHolder, and when that is
        // null no event is deleted.
        Application application = ActivityHolder.getActivity();
        if (application == null) {
            return;
        }
        ContentResolver contentResolver = application.getContentResolver();
        if (contentResolver == null) {
            return;
        }
        for (long eventID : delEventIDs) {
            // Each id is deleted through its own URI, and the row count is only logged, so an id
            // that matches nothing gives 0 and the loop goes on.
            int rows = contentResolver.delete(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventID), null, null);
            LogImp.logDebug("CalendarUtils", "Rows deleted: " + rows + ", eventID: " + eventID, false);
        }
    }

    /**
     * Returns false only when days is zero or less. Otherwise it returns true even when no
     * Application is available or some inserts failed.
     */
    public boolean addEvents(int days, String eventTitle, String eventDesc) {
        if (days <= 0) {
            return false;
        }
        Calendar currentCalendar = Calendar.getInstance();
        // The bound is inclusive, so days = 3 covers four days: today and the three after it.
        for (int i = 0; i <= days; i++) {
            long startMillis = getEventStartMillis(currentCalendar, i);
            long endMillis = getEventEndMillis(currentCalendar, i);
            // The resolver is fetched again on every pass, and a pass is skipped when the
            // Application or resolver is null.
            Application application = ActivityHolder.getActivity();
            if (application != null) {
                ContentResolver cr = application.getContentResolver();
                if (cr == null) continue;
                List<CalendarEvent> calendarEventList = queryEvents(cr, startMillis, endMillis, eventTitle);
                // Only add the event when no matching one exists for that day
                if (ListUtils.isEmpty(calendarEventList)) {
                    ContentValues values = new ContentValues();
                    // Events always go into the calendar with id 1.
                    values.put(CalendarContract.Events.CALENDAR_ID, 1);
                    values.put(CalendarContract.Events.DTSTART, startMillis);
                    values.put(CalendarContract.Events.DTEND, endMillis);
                    values.put(CalendarContract.Events.TITLE, eventTitle);
                    values.put(CalendarContract.Events.DESCRIPTION, eventDesc);
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                    values.put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_DEFAULT);
                    values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_TENTATIVE);
                    values.put(CalendarContract.Events.HAS_ALARM, 1);
                    values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
                    Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                    // insert returns the new row's URI, and its last segment is the event id, so a
                    // null URI or an empty segment means nothing can be linked and the day is
                    // skipped.
                    if (uri == null || TextUtils.isEmpty(uri.getLastPathSegment())) {
                        continue;
                    }
                    long eventID = 0;
                    try {
                        eventID = Long.parseLong(uri.getLastPathSegment());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The id stays 0 when the segment was not a number, and then the event is kept
                    // without a reminder.
                    if (eventID != 0) {
                        ContentValues reminderValues = new ContentValues();
                        // The alert fires 15 minutes before the start, at 8:45 for a 9:00 event.
                        reminderValues.put(CalendarContract.Reminders.MINUTES, 15);
                        reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID);
                        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns null when the cursor is null or has no rows, and a list that may be empty when rows
     * exist but are all marked deleted. After an exception it returns whatever was collected
     * before the failure. The cursor is closed in every case.
     */
    public final List<CalendarEvent> queryEvents(ContentResolver cr, long dayStartTime, long dayEndTime, String eventTitle) {
        String[] projection = new String[]{CalendarContract.Events._ID, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DELETED};
        List<CalendarEvent> calendarEvents = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only events that lie wholly inside the window match, since start must be at or after
            // the window start and end at or before the window end. The title is passed as a bound
            // argument, not joined into the text.
            String selection = CalendarContract.Events.DTSTART + ">=" + dayStartTime + " and " + CalendarContract.Events.DTEND + "<=" + dayEndTime + " and " + CalendarContract.Events.TITLE + "=?";
            cursor = cr.query(CalendarContract.Events.CONTENT_URI, projection, selection, new String[]{String.valueOf(eventTitle)}, null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Index 5 is DELETED in the projection, so rows flagged 1 are left out.
                    int isDel = cursor.getInt(5);
                    if (isDel == 1) {
                        continue;
                    }
                    CalendarEvent calendarEvent = new CalendarEvent();
                    calendarEvent.id = cursor.getLong(0);
                    calendarEvent.start = cursor.getLong(1);
                    calendarEvent.end = cursor.getLong(2);
                    calendarEvent.title = cursor.getString(3);
                    calendarEvent.description = cursor.getString(4);
                    calendarEvents.add(calendarEvent);
                }
                return calendarEvents;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return calendarEvents;
    }

    /**
     * Takes the year, month and day from currentCalendar, sets the time to 9:00:00.000 in the
     * default zone, and then adds count whole days of 86,400,000 ms. For example, count 2 lies
     * 172,800,000 ms after today's 9:00.
     */
    public final long getEventStartMillis(Calendar currentCalendar, int count) {
        Calendar calendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 9, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The 24L makes the product a long, so large counts do not overflow int.
        return calendar.getTimeInMillis() + count * 24L * 60 * 60 * 1000;
    }

    /**
     * Same as the start computation with the hour set to 10, so every window is exactly one hour
     * long.
     */
    public final long getEventEndMillis(Calendar currentCalendar, int count) {
        Calendar calendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(year, month, day, 10, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() + count * 24L * 60 * 60 * 1000;
    }
}
