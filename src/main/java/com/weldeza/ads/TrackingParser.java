/*
 * Walks one TrackingEvents element with a pull parser. Each Tracking child becomes a list of
 * trackers through VastXmlParser.parseTrackingList, and that list is filed by event name into the
 * matching TrackingEvents list. Other children are skipped whole, and progress events go through
 * addProgress, which chooses the tracker form from the offset attribute.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.j.b.Xw6rDY;
import com.bytedance.sdk.openadsdk.core.j.b.c;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Reads a VAST TrackingEvents element into a video ad's tracker lists, by each Tracking's event name. A progress
 * event with an offset in percent becomes a progress tracker at that fraction, one with a time a tracker at that
 * millisecond. Starts on the element's START_TAG and leaves the parser on its END_TAG.
 */
public final class TrackingParser {
    private TrackingParser() {
    }

    public static void parse(XmlPullParser parser, TrackingEvents events) throws IOException, XmlPullParserException {
        // Throws unless the parser sits on a TrackingEvents start tag, so callers must position it
        // there first.
        parser.require(XmlPullParser.START_TAG, null, "TrackingEvents");
        // next() moves on before each test, so the loop stops exactly on this element's own end
        // tag and leaves the parser there.
        while (!(parser.next() == XmlPullParser.END_TAG && "TrackingEvents".equals(parser.getName()))) {
            // Text and the end tags of children are passed over; only a start tag begins a new
            // child.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (!"Tracking".equals(parser.getName())) {
                // Unknown children are skipped together with their content, so their inner tags
                // are never read as Tracking.
                VastXmlParser.skipElement(parser);
                continue;
            }
            // Both attributes are read while the parser is still on the start tag, because
            // parseTrackingList moves it on and attributes are only readable at a START_TAG.
            String event = parser.getAttributeValue(null, "event");
            String offset = parser.getAttributeValue(null, "offset");
            List<c> trackers = VastXmlParser.parseTrackingList(parser, "Tracking");
            // A Tracking with no URLs or no event attribute adds nothing, and unknown event names
            // fall to default and are dropped as well.
            if (trackers.isEmpty() || event == null) {
                continue;
            }
            switch (event) {
                case "start":
                    events.startTrackers.addAll(trackers);
                    break;
                case "firstQuartile":
                    events.firstQuartileTrackers.addAll(trackers);
                    break;
                case "midpoint":
                    events.midpointTrackers.addAll(trackers);
                    break;
                case "thirdQuartile":
                    events.thirdQuartileTrackers.addAll(trackers);
                    break;
                case "complete":
                    events.completeTrackers.addAll(trackers);
                    break;
                case "pause":
                    events.pauseTrackers.addAll(trackers);
                    break;
                case "resume":
                    events.resumeTrackers.addAll(trackers);
                    break;
                case "skip":
                    events.skipTrackers.addAll(trackers);
                    break;
                // Both close names fill the same list.
                case "close":
                case "closeLinear":
                    events.closeTrackers.addAll(trackers);
                    break;
                case "progress":
                    // Only the first tracker's URL is used for a progress event; any other URLs in
                    // the list are dropped.
                    addProgress(events, trackers.get(0).url, offset);
                    break;
                default:
                    break;
            }
        }
    }

    private static void addProgress(TrackingEvents events, String url, String offset) {
        // With a null or empty offset, the URL is added to progressTrackers through c's builder
        // with no offset at all.
        if (TextUtils.isEmpty(offset)) {
            events.progressTrackers.add(new c.aLvQGE(url).hEIhrqqe());
            return;
        }
        offset = offset.trim();
        // An offset such as "25%" parses to 25 and goes to addErrorEvent as 0.25; a non-number
        // such as "x%" is caught and adds nothing.
        if (offset.endsWith("%")) {
            try {
                events.addErrorEvent(url, Float.parseFloat(offset.substring(0, offset.length() - 1)) / 100f);
            } catch (NumberFormatException ignored) {
            }
            return;
        }
        // Any other offset is read by Xw6rDY.mmRPYq2m, and a negative result adds nothing.
        int ms = Xw6rDY.mmRPYq2m(offset);
        if (ms >= 0) {
            // The single entry is wrapped in a list because addErrorEventsList takes a list.
            events.addErrorEventsList(Collections.singletonList(new Xw6rDY(url, ms)));
        }
    }
}
