/*
 * Parses a VAST XML ad response into a RequestInfo. parseVast turns the string into a pull parser
 * and hands it to readVast, which walks the Ad elements and passes each InLine to readInLine and
 * each Wrapper to readWrapper. readInLine picks one media file by a score built from aspect ratio,
 * width and bitrate, and gathers title, clicks, trackers, an icon and companion ads into one
 * RequestInfo. readWrapper downloads the document a wrapper points to, parses it by calling
 * parseVast again on the same instance, and merges its own trackers and companion ads into the
 * inner result, so instanceCount (a status code) and adType (a hop counter) are shared across
 * these nested calls. readElementText and skipElement leave the parser on the end tag of the
 * element they consume, which every loop relies on.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Xml;

import com.bytedance.sdk.openadsdk.core.j.b.c;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the fields context, aspectRatio, widthDp, adType and instanceCount, none of which are
 * declared here; adType is only ever raised in this class, so it keeps growing across parses made
 * with the same instance.
 */
public class VastXmlParser extends ScreenMetrics {
    public VastXmlParser(Context context, int width, int adType) {
        super(context, width, adType);
    }

    /**
     * Holds the resource chosen while one Icon element is read; only url, kind and resourceType
     * are read back when the icon is built.
     */
    public static class IconResource {
        public String url;
        public com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3 kind;
        public com.bytedance.sdk.openadsdk.core.j.c.a_2.b resourceType;
        public final List<c> creativeTrackers = new ArrayList<>();
        public final List<c> extraTrackers = new ArrayList<>();

        public IconResource(String url, com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3 kind,
                com.bytedance.sdk.openadsdk.core.j.c.a_2.b resourceType) {
            this.url = url;
            this.kind = kind;
            this.resourceType = resourceType;
        }
    }

    /**
     * Reads the element text as one URL: an empty or whitespace-only element yields a new empty
     * list, otherwise a single-item list that cannot be modified, so callers only addAll the
     * result into their own lists.
     */
    public static List<c> parseTrackingList(XmlPullParser parser, String name) throws IOException, XmlPullParserException {
        String url = readElementText(parser, name);
        if (TextUtils.isEmpty(url)) {
            return new ArrayList<>();
        }
        c.aLvQGE builder = new c.aLvQGE(url);
        builder.SzWa2aSt = false;
        return Collections.singletonList(builder.hEIhrqqe());
    }

    /**
     * Returns Integer.MIN_VALUE for null, empty or non-numeric input, so "640" gives 640 while
     * "640px" and null give MIN_VALUE; callers treat MIN_VALUE as missing by requiring values
     * above 0.
     */
    public static int parseIntSafe(String value) {
        if (TextUtils.isEmpty(value)) {
            return Integer.MIN_VALUE;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException exp) {
                return Integer.MIN_VALUE;
            }
        }
    }

    /**
     * Checks before each step, so a parser already on a matching event does not move; matching is
     * by name and event type only, so with nested elements of the same name it stops at the first
     * one reached, and with no match it stops at END_DOCUMENT.
     */
    public static void skipUntilTag(final XmlPullParser parser, final String tagName, final int eventType) throws XmlPullParserException, IOException {
        while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (tagName.equals(parser.getName()) && (parser.getEventType() == eventType))
                break;
            parser.next();
        }
    }

    /**
     * Counts depth from 1: each START_TAG adds one and each END_TAG removes one, so for
     * <a><b/></a> the steps go 2, 1, 0 and the parser stops on </a>. Text and other events leave
     * the depth unchanged; starting anywhere but a START_TAG throws IllegalStateException.
     */
    public static void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG)
            throw new IllegalStateException();

        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Expects the parser on <name>, returns the trimmed text and leaves it on </name>; an empty
     * element such as <Error/> returns an empty string. If the element holds a child element, the
     * closing require fails and an XmlPullParserException is thrown.
     */
    public static String readElementText(XmlPullParser parser, final String name) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, name);
        String text = "";
        if (parser.next() == XmlPullParser.TEXT) {
            text = parser.getText().trim();
            parser.nextTag();
        }
        parser.require(XmlPullParser.END_TAG, null, name);
        return text;
    }

    /**
     * Resets instanceCount to 0, then sets it to -1 when context is null, -2 for a null or empty
     * string, or -3 when an exception escapes parsing, returning null in each case. Because
     * readWrapper calls this again on downloaded XML, a nested call overwrites the status left by
     * the outer one. errorTrackers is passed down and filled in place.
     */
    public RequestInfo parseVast(String xml, final List<c> errorTrackers) {
        instanceCount = 0;
        if (context == null) {
            instanceCount = -1;
            return null;
        }

        if (TextUtils.isEmpty(xml)) {
            instanceCount = -2;
            return null;
        }

        InputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(xml.getBytes("UTF-8"));

            final XmlPullParser parser = Xml.newPullParser();
            // With namespace processing off, getName returns tag names as written, prefix
            // included, and the plain string comparisons below match against that.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, "UTF-8");

            // Moves past the XML declaration and whitespace to the first start tag, since readVast
            // requires a VAST start tag as the current event.
            parser.nextTag();
            return readVast(parser, errorTrackers);
        } catch (Exception ignored) {
            instanceCount = -3;
            return null;
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Scans the children of VAST in order and returns the first Ad that yields a RequestInfo.
     * Top-level Error elements are read as text, a later one replacing an earlier one, and other
     * non-Ad elements are skipped whole. If nothing yields a result it returns null with a status
     * in instanceCount.
     */
    public final RequestInfo readVast(final XmlPullParser parser, final List<c> errorTrackers) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "VAST");

        RequestInfo result;
        String vastErrorUri = null;
        boolean adTagFound = false;
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            if ("Error".equals(name)) {
                vastErrorUri = readElementText(parser, name);
                continue;
            } else if (!"Ad".equals(name)) {
                skipElement(parser);
                continue;
            }
            // An Ad with sequence 2 or higher is skipped; a missing, empty or non-numeric
            // sequence, or a value of 1 or lower, is accepted, so sequence="1" and sequence="0"
            // are read and sequence="3" is passed over.
            String sequence = parser.getAttributeValue(null, "sequence");
            boolean sequenceAccept = true;
            if (!TextUtils.isEmpty(sequence)) {
                try {
                    int parseValue = Integer.parseInt(sequence);
                    if (parseValue >= 2) {
                        sequenceAccept = false;
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            // Any Ad element counts as found, even one skipped for its sequence
            adTagFound = true;
            if (!sequenceAccept) {
                skipElement(parser);
                continue;
            }

            // Walks the Ad's children until </Ad>; an InLine or Wrapper that yields null does not
            // end the Ad, so a later InLine in the same Ad can still succeed, and after the Ad
            // closes the outer loop moves on to the next Ad.
            while (!(parser.next() == XmlPullParser.END_TAG && "Ad".equals(parser.getName()))) {
                if (parser.getEventType() != XmlPullParser.START_TAG) {
                    continue;
                }
                name = parser.getName();
                if ("InLine".equals(name)) {
                    // readInLine receives context, aspectRatio and widthDp from this instance's
                    // fields.
                    result = readInLine(context, parser, errorTrackers, aspectRatio, widthDp);
                    if (result != null) {
                        return result;
                    }
                } else if ("Wrapper".equals(name)) {
                    // adType counts wrapper hops: readWrapper raises it by one per download, so
                    // once it reaches 5 Wrapper elements are skipped. Starting from 0, the fifth
                    // download sets it to 5 and any Wrapper inside that fifth document is ignored.
                    if (adType < 5) {
                        result = readWrapper(context, parser, errorTrackers);
                        if (result != null) {
                            return result;
                        }
                    } else {
                        skipElement(parser);
                    }
                } else {
                    skipElement(parser);
                }
            }
        }

        // Only when no Ad element appeared at all is status -4 set; a top-level Error URI, if
        // present, is then put in a single-item list and handed to c with NO_ADS_VAST_RESPONSE
        // when adType is above 0, otherwise UNDEFINED_ERROR.
        if (!adTagFound) {
            instanceCount = -4;
            if (!TextUtils.isEmpty(vastErrorUri)) {
                c.T6zqwhxG(
                        c.hEIhrqqe(
                                Collections.singletonList(
                                        new c.aLvQGE(vastErrorUri).hEIhrqqe()), adType > 0 ? com.bytedance.sdk.openadsdk.core.j.a.a_2.NO_ADS_VAST_RESPONSE
                                        : com.bytedance.sdk.openadsdk.core.j.a.a_2.UNDEFINED_ERROR, -1L, null
                        )
                );
            }
        }

        // A status already set by a nested parseVast call, such as -2 or -3 from a wrapped
        // document, is kept; only an untouched 0 becomes -5.
        if (instanceCount == 0) {
            instanceCount = -5;
        }
        return null;
    }

    /**
     * Fills one RequestInfo from an InLine element and leaves the parser on </InLine>; it returns
     * null when no media URL was found, so readVast can try the next candidate. aspectRatio and
     * widthDp feed the media file score.
     */
    private RequestInfo readInLine(Context context, XmlPullParser parser, final List<c> errorTrackers, final double aspectRatio, final int widthDp) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "InLine");

        final RequestInfo result = new RequestInfo();
        while (!(parser.next() == XmlPullParser.END_TAG && "InLine".equals(parser.getName()))) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            switch (name) {
                case "AdTitle":
                    result.adTitle = readElementText(parser, name);
                    break;
                case "Description":
                    result.description = readElementText(parser, name);
                    break;
                case "Impression":
                    // Impression URLs go into trackers.firstQuartileTrackers, the same list
                    // readWrapper fills from a wrapper's Impression elements, so the two merge
                    // there.
                    result.trackers.firstQuartileTrackers.addAll(parseTrackingList(parser, name));
                    break;
                case "Creatives":
                    // A Creatives block is read only while the media URL or the companion ads are
                    // still missing; once both are set, later Creatives blocks are skipped whole.
                    if (TextUtils.isEmpty(result.mediaUrl) || result.companionAds == null) {
                        // This loop and the Creative loop below end at the first END_TAG they
                        // meet; that is the parent's end tag only because each child is consumed
                        // up to its own end tag by skipElement, the Linear loop or
                        // CompanionParser.parse.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            name = parser.getName();
                            if ("Creative".equals(name)) {
                                // item is the same object as result, so everything read from a
                                // Creative lands in the returned RequestInfo.
                                RequestInfo item = result;
                                while (parser.next() != XmlPullParser.END_TAG) {
                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                        continue;
                                    }
                                    name = parser.getName();
                                    // Only the first Linear that produces a media URL is read;
                                    // once item.mediaUrl is set, later Linear elements fall to
                                    // skipElement.
                                    if ("Linear".equals(name) && TextUtils.isEmpty(item.mediaUrl)) {
                                        boolean durationAccepted = false;
                                        while (true) {
                                            if (parser.next() != XmlPullParser.END_TAG || !(parser.getName().equals("Linear"))) {
                                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                    continue;
                                                }
                                            } else {
                                                break;
                                            }
                                            if (durationAccepted && TextUtils.isEmpty(item.mediaUrl)) {
                                                skipElement(parser);
                                            }
                                            switch (parser.getName()) {
                                                case "Duration": {
                                                    double duration = 0;
                                                    // Duration must have exactly three colon-separated
                                                    // parts, seconds may carry a fraction: "00:01:30.5"
                                                    // gives 0*3600 + 1*60 + 30.5 = 90.5 seconds, while
                                                    // "90" or "00:xx:10" leaves 0.
                                                    String[] arr = readElementText(parser, "Duration").split(":");
                                                    if (arr.length == 3) {
                                                        try {
                                                            int hours = Integer.parseInt(arr[0].trim()),
                                                                    minutes = Integer.parseInt(arr[1].trim());
                                                            float seconds = Float.parseFloat(arr[2].trim());
                                                            duration = minutes * 60 + hours * 60 * 60 + seconds;
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                    item.duration = duration;
                                                    break;
                                                }
                                                // ClickThrough sets the click URL, a later one
                                                // replacing an earlier one, and ClickTracking URLs
                                                // are added to trackers.skipTrackers, the same list
                                                // readWrapper fills from a wrapper's ClickTracking;
                                                // other children are skipped whole.
                                                case "VideoClicks":
                                                    while (true) {
                                                        if (parser.next() != XmlPullParser.END_TAG || !(parser.getName().equals("VideoClicks"))) {
                                                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                continue;
                                                            }
                                                        } else {
                                                            break;
                                                        }
                                                        name = parser.getName();
                                                        switch (name) {
                                                            case "ClickThrough":
                                                                item.clickThrough = readElementText(parser, "ClickThrough");
                                                                break;
                                                            case "ClickTracking":
                                                                item.trackers.skipTrackers.addAll(parseTrackingList(parser, "ClickTracking"));
                                                                break;
                                                            default:
                                                                skipElement(parser);
                                                                break;
                                                        }
                                                    }
                                                    break;
                                                case "TrackingEvents":
                                                    TrackingParser.parse(parser, item.trackers);
                                                    break;
                                                case "MediaFiles":
                                                    // bestScore starts at negative infinity so the first
                                                    // qualifying file is taken, and the strict
                                                    // comparison below keeps the earlier file when two
                                                    // scores tie.
                                                    double bestScore = Double.NEGATIVE_INFINITY;
                                                    String bestUrl = null;
                                                    while (true) {
                                                        // Stops only on </MediaFiles>; MediaFile elements
                                                        // are read through readElementText, and any other
                                                        // tag is walked over event by event.
                                                        if (parser.next() == XmlPullParser.END_TAG && parser.getName().equals("MediaFiles")) {
                                                            break;
                                                        }
                                                        if (parser.getEventType() == XmlPullParser.START_TAG) {
                                                            if (parser.getName().equals("MediaFile")) {
                                                                // Attributes are read before readElementText because
                                                                // they are only available while the parser sits on
                                                                // the START_TAG.
                                                                String type = parser.getAttributeValue(null, "type"),
                                                                        strWidth = parser.getAttributeValue(null, "width"),
                                                                        strHeight = parser.getAttributeValue(null, "height"),
                                                                        strBitrate = parser.getAttributeValue(null, "bitrate");
                                                                int width = parseIntSafe(strWidth),
                                                                        height = parseIntSafe(strHeight),
                                                                        bitrate = parseIntSafe(strBitrate);
                                                                String url = readElementText(parser, "MediaFile");
                                                                // Only files with a positive width and height, a
                                                                // type in MediaTypes.SUPPORTED and a non-empty URL
                                                                // are scored. Missing size attributes parse to
                                                                // MIN_VALUE and fail here.
                                                                if (width > 0 && height > 0 && MediaTypes.SUPPORTED.contains(type) && !TextUtils.isEmpty(url)) {
                                                                    // Lower distance in aspect ratio, width and bitrate gives a higher score; mp4 is preferred
                                                                    double ratioScore = aspectRatio != Double.MIN_VALUE
                                                                            ? Math.abs(aspectRatio - (height != 0 ? (double) width / height : 0.0))
                                                                            : 0.0;
                                                                    // Relative distance between the file width and
                                                                    // widthDp, left at 0 when widthDp is 0 or MIN_VALUE;
                                                                    // with widthDp 360 a 480-wide file gives
                                                                    // |360-480|/360 ≈ 0.333 and a 1280-wide file ≈
                                                                    // 2.556.
                                                                    double sizeScore = 0.0;
                                                                    if (widthDp != Integer.MIN_VALUE && widthDp != 0) {
                                                                        sizeScore = Math.abs((double) (widthDp - width) / widthDp);
                                                                    }
                                                                    // A missing bitrate parses to MIN_VALUE and is
                                                                    // clamped to 0. Bitrates from 700 to 1500 score 0;
                                                                    // outside that range the score is the smaller
                                                                    // relative distance to either bound, so 400 gives
                                                                    // min(300/700, 1100/1500) ≈ 0.429 and 0 gives min(1,
                                                                    // 1) = 1.
                                                                    int positiveBitrate = Math.max(bitrate, 0);
                                                                    double bitrateScore = 700 <= positiveBitrate && positiveBitrate <= 1500 ? 0.0
                                                                            : Math.min(
                                                                            Math.abs(700 - positiveBitrate) / 700.f,
                                                                            Math.abs(1500 - positiveBitrate) / 1500.f
                                                                    );
                                                                    double mimeScore = "video/mp4".equals(type) ? 1.5 : 1.;
                                                                    // With aspectRatio 16/9 and widthDp 360, an mp4 at
                                                                    // 480x270 and bitrate 400 scores 1.5/(0 + 0.333 + 1
                                                                    // + 0.429) ≈ 0.851 and beats an mp4 at 1280x720 and
                                                                    // bitrate 1000, which scores 1.5/(0 + 2.556 + 1 + 0)
                                                                    // ≈ 0.422. The added 1 keeps the denominator at
                                                                    // least 1, so every score lies in (0, 1.5].
                                                                    double score = 1. / (ratioScore + sizeScore + 1. + bitrateScore) * mimeScore;
                                                                    if (score > bestScore) {
                                                                        bestUrl = url;
                                                                        bestScore = score;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // item.mediaUrl is only replaced when some file
                                                    // qualified, so a MediaFiles block with no usable
                                                    // file leaves it as it was.
                                                    if (!TextUtils.isEmpty(bestUrl)) {
                                                        item.mediaUrl = bestUrl;
                                                    }
                                                    durationAccepted = true;
                                                    break;
                                                case "Icons":
                                                    SegmentedRequest icon = null;
                                                    // Tests the current event before advancing; it ends
                                                    // when the walk reaches </Icons> or right after
                                                    // skipUntilTag below has moved the parser onto it.
                                                    while (parser.getEventType() != XmlPullParser.END_TAG || !(parser.getName().equals("Icons"))) {
                                                        parser.next();
                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                            continue;
                                                        }
                                                        switch (parser.getName()) {
                                                            case "Icon":
                                                                String strWidth = parser.getAttributeValue(null, "width"),
                                                                        strHeight = parser.getAttributeValue(null, "height");
                                                                int width = parseIntSafe(strWidth),
                                                                        height = parseIntSafe(strHeight);
                                                                // Icons whose width or height falls outside 1..300,
                                                                // including missing attributes that parse to
                                                                // MIN_VALUE, are skipped whole; width 300 with
                                                                // height 250 passes, width 320 does not.
                                                                if (!(width > 0 && width <= 300) || !(height > 0 && height <= 300)) {
                                                                    skipElement(parser);
                                                                    break;
                                                                }
                                                                String strOffset = parser.getAttributeValue(null, "offset"),
                                                                        strDuration = parser.getAttributeValue(null, "duration");
                                                                int offset = com.bytedance.sdk.openadsdk.core.j.b.Xw6rDY.mmRPYq2m(strOffset),
                                                                        duration = com.bytedance.sdk.openadsdk.core.j.b.Xw6rDY.mmRPYq2m(strDuration);
                                                                List<c> iconClickTrackers = new ArrayList<>(), iconViewTrackers = new ArrayList<>();
                                                                IconResource resource = null;
                                                                String clickThrough = null;
                                                                while (true) {
                                                                    if (parser.next() != XmlPullParser.END_TAG || !(parser.getName().equals("Icon"))) {
                                                                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                            continue;
                                                                        }
                                                                    } else {
                                                                        break;
                                                                    }
                                                                    switch (parser.getName()) {
                                                                        // The text is read only when the lowercased
                                                                        // creativeType is in hEIhrqqe (kind IMAGE) or
                                                                        // MoCLuCHt (kind JAVASCRIPT); otherwise the element
                                                                        // is not consumed here and the loop walks through
                                                                        // its text and end tag. A StaticResource with text
                                                                        // replaces any resource chosen earlier in the same
                                                                        // Icon.
                                                                        case "StaticResource":
                                                                            String creativeType = parser.getAttributeValue(null, "creativeType").toLowerCase();
                                                                            String staticResource = null;
                                                                            if (com.bytedance.sdk.openadsdk.core.j.c.a_2.hEIhrqqe.contains(creativeType)
                                                                                    || com.bytedance.sdk.openadsdk.core.j.c.a_2.MoCLuCHt.contains(creativeType)) {
                                                                                staticResource = readElementText(parser, "StaticResource");
                                                                            }
                                                                            com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3 type = com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3.NONE;
                                                                            if (com.bytedance.sdk.openadsdk.core.j.c.a_2.hEIhrqqe.contains(creativeType)) {
                                                                                type = com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3.IMAGE;
                                                                            } else if (com.bytedance.sdk.openadsdk.core.j.c.a_2.MoCLuCHt.contains(creativeType)) {
                                                                                type = com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3.JAVASCRIPT;
                                                                            }
                                                                            if (!TextUtils.isEmpty(staticResource)) {
                                                                                resource = new IconResource(staticResource, type,
                                                                                        com.bytedance.sdk.openadsdk.core.j.c.a_2.b.STATIC_RESOURCE);
                                                                            }
                                                                            break;
                                                                        // Taken when no resource is set yet or the current
                                                                        // one is an IFrameResource, so it outranks
                                                                        // IFrameResource, while an earlier StaticResource or
                                                                        // HTMLResource keeps its place.
                                                                        case "HTMLResource":
                                                                            if (resource != null && resource.resourceType != com.bytedance.sdk.openadsdk.core.j.c.a_2.b.IFRAME_RESOURCE) {
                                                                                skipElement(parser);
                                                                            } else {
                                                                                resource = new IconResource(readElementText(parser, "HTMLResource"),
                                                                                        com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3.NONE,
                                                                                        com.bytedance.sdk.openadsdk.core.j.c.a_2.b.HTML_RESOURCE);
                                                                            }
                                                                            break;
                                                                        // Used only when nothing has been chosen yet, making
                                                                        // it the lowest-ranked resource kind.
                                                                        case "IFrameResource":
                                                                            if (resource != null) {
                                                                                skipElement(parser);
                                                                            } else {
                                                                                resource = new IconResource(readElementText(parser, "IFrameResource"),
                                                                                        com.bytedance.sdk.openadsdk.core.j.c.a_2.a_3.NONE,
                                                                                        com.bytedance.sdk.openadsdk.core.j.c.a_2.b.IFRAME_RESOURCE);
                                                                            }
                                                                            break;
                                                                        case "IconClicks":
                                                                            // Only IconClickThrough and IconClickTracking
                                                                            // children are read, other tags are walked over; a
                                                                            // later IconClickThrough replaces an earlier one
                                                                            // while every IconClickTracking URL is kept.
                                                                            while (true) {
                                                                                if (parser.next() != XmlPullParser.END_TAG || !(parser.getName().equals("IconClicks"))) {
                                                                                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                                                                                        continue;
                                                                                    }
                                                                                } else {
                                                                                    break;
                                                                                }
                                                                                if (parser.getName().equals("IconClickThrough")) {
                                                                                    clickThrough = readElementText(parser, "IconClickThrough");
                                                                                } else if (parser.getName().equals("IconClickTracking")) {
                                                                                    c clickTrackerUrl = new c.aLvQGE(readElementText(parser, "IconClickTracking")).hEIhrqqe();
                                                                                    iconClickTrackers.add(clickTrackerUrl);
                                                                                }
                                                                            }
                                                                            break;
                                                                        case "IconViewTracking":
                                                                            String viewTrackerUrl = readElementText(parser, "IconViewTracking");
                                                                            c viewerTracker = new c.aLvQGE(viewTrackerUrl).hEIhrqqe();
                                                                            iconViewTrackers.add(viewerTracker);
                                                                            break;
                                                                        default:
                                                                            skipElement(parser);
                                                                            break;
                                                                    }
                                                                }
                                                                // The first Icon with a non-empty resource URL
                                                                // becomes the icon and the parser jumps to </Icons>,
                                                                // so later Icon elements are never read; an Icon
                                                                // without a usable resource leaves icon null and the
                                                                // walk moves on to the next Icon.
                                                                if (resource != null && !TextUtils.isEmpty(resource.url)) {
                                                                    icon = new SegmentedRequest(width, height, offset, duration,
                                                                            resource.kind, resource.resourceType,
                                                                            resource.url, iconClickTrackers, iconViewTrackers,
                                                                            clickThrough);
                                                                    skipUntilTag(parser, "Icons", XmlPullParser.END_TAG);
                                                                }
                                                                break;
                                                        }
                                                    }
                                                    // The icon takes the media URL known at this moment,
                                                    // so it gets one only when MediaFiles comes before
                                                    // Icons inside the Linear; an icon already on item
                                                    // is not replaced.
                                                    if (icon != null && item.icon == null) {
                                                        icon.mediaUrl = item.mediaUrl;
                                                        item.icon = icon;
                                                    }
                                                    break;
                                                default:
                                                    skipElement(parser);
                                                    break;
                                            }
                                        }
                                    } else if ("CompanionAds".equals(name) && item.companionAds == null) {
                                        CompanionAds companionAds = CompanionParser.parse(context, parser);
                                        if (companionAds != null) {
                                            companionAds.mediaUrl = item.mediaUrl;
                                        }
                                        item.companionAds = companionAds;
                                    } else {
                                        skipElement(parser);
                                    }
                                }
                            } else {
                                skipElement(parser);
                            }
                        }
                    } else {
                        skipElement(parser);
                    }
                    break;
                // Error URLs are added to the caller's errorTrackers list, which is shared with
                // any enclosing wrappers and with the caller of parseVast.
                case "Error":
                    errorTrackers.addAll(parseTrackingList(parser, name));
                    break;
                default:
                    skipElement(parser);
                    break;
            }
        }
        // Every URL in errorTrackers at this point, including ones collected from enclosing
        // wrappers and earlier Ads, is appended to trackers.startTrackers.
        result.trackers.startTrackers.addAll(errorTrackers);

        String mediaUrl = result.mediaUrl;
        // Without a media URL the InLine yields null and instanceCount is left unchanged, so
        // readVast keeps scanning.
        if (TextUtils.isEmpty(mediaUrl)) {
            return null;
        }

        if (TextUtils.isEmpty(mediaUrl)) {
            instanceCount = -6;
            return null;
        }
        return result;
    }

    /**
     * Reads a Wrapper, downloads the VAST document named by VASTAdTagURI, parses it with parseVast
     * and merges this wrapper's trackers and companion ads into the inner result. It returns null
     * when there is no document to parse or the inner parse fails; when the download yields
     * nothing, the parser is moved to </Wrapper> before returning.
     */
    private RequestInfo readWrapper(Context context, final XmlPullParser parser, final List<c> errorTrackers) throws IOException, XmlPullParserException {
        // Collects this wrapper's trackers apart from the inner document's so they can be appended
        // after them once the inner result exists.
        final TrackingEvents localEvents = new TrackingEvents(null);

        String vast = null;
        CompanionAds companionAds = null;

        while (true) {
            // The current event is checked before advancing, so starting on <Wrapper> steps into
            // it and the loop ends on </Wrapper>. The default case skips nothing, so the walk
            // enters unknown elements and any matching names nested inside them are handled too.
            if (!(parser.getEventType() == XmlPullParser.END_TAG && "Wrapper".equals(parser.getName()))) {
                parser.next();
            } else {
                break;
            }
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            switch (parser.getName()) {
                case "Impression":
                    // Impression URLs use firstQuartileTrackers, matching readInLine, so both land
                    // in the same list after the merge below.
                    localEvents.firstQuartileTrackers.addAll(parseTrackingList(parser, parser.getName()));
                    break;
                case "VASTAdTagURI":
                    // vast is reset for each VASTAdTagURI, so a later one replaces the document
                    // fetched for an earlier one.
                    String srcUri = readElementText(parser, "VASTAdTagURI");
                    vast = null;

                    // Each download raises adType by one; once it has reached 5 no request is
                    // made, vast stays null and the wrapper yields null.
                    if (adType < 5) {
                        ++adType;

                        if (srcUri != null) {
                            try {
                                // The body of the response returned by request.execute() becomes
                                // the XML parsed below.
                                final GetRequest request = AdManager4.getInstance().netClient.newGetRequest();
                                request.url = srcUri;
                                vast = request.execute().body;
                            } catch (Exception exp) {
                                try {
                                    JSONObject param = new JSONObject();
                                    param.put("exception", exp.getMessage());
                                    param.put("error_code", 0);
                                    RequestContext.getInstance().logEvent("load_vast", param);
                                } catch (Exception ignored) {
                                }
                                if (!errorTrackers.isEmpty()) {
                                    c.b2h9WqKA(errorTrackers, com.bytedance.sdk.openadsdk.core.j.a.a_2.WRAPPER_TIMEOUT, -1L, null);
                                }
                                vast = null;
                            }
                        }
                    }

                    // A null or empty body, whether from a failed request, an empty response or
                    // the hop limit, moves the parser to </Wrapper> so readVast resumes at the
                    // right place, and the wrapper yields null.
                    if (TextUtils.isEmpty(vast)) {
                        skipUntilTag(parser, "Wrapper", XmlPullParser.END_TAG);
                        return null;
                    }
                    break;
                case "Error":
                    // Wrapper Error URLs go straight into the shared errorTrackers list, so an
                    // inner InLine later copies them into its startTrackers; unlike
                    // parseTrackingList, an empty Error element still adds an entry here.
                    errorTrackers.add(new c.aLvQGE(readElementText(parser, parser.getName())).hEIhrqqe());
                    break;
                case "ClickTracking":
                    localEvents.skipTrackers.addAll(parseTrackingList(parser, parser.getName()));
                    break;
                case "TrackingEvents":
                    TrackingParser.parse(parser, localEvents);
                    break;
                case "CompanionAds": {
                    // A later CompanionAds in the same Wrapper replaces an earlier one.
                    companionAds = CompanionParser.parse(context, parser);
                    break;
                }
                default:
                    break;
            }
        }

        // The wrapped document is parsed once the whole Wrapper element has been read
        RequestInfo result = parseVast(vast, errorTrackers);
        // The nested parseVast shares errorTrackers and adType with this call and resets
        // instanceCount; a Wrapper without any VASTAdTagURI leaves vast null, so that call sets
        // status -2 and returns null.
        if (result != null) {
            // The wrapper's companion ads are used only when the inner ad has none, and they take
            // the inner ad's media URL.
            if (result.companionAds == null) {
                if (companionAds != null) {
                    companionAds.mediaUrl = result.mediaUrl;
                }
                result.companionAds = companionAds;
            }

            // This wrapper's trackers are appended after the inner document's, so as nested
            // wrappers return, the outermost wrapper's URLs end up last in each list.
            TrackingEvents events = result.trackers;
            events.startTrackers.addAll(localEvents.startTrackers);
            events.firstQuartileTrackers.addAll(localEvents.firstQuartileTrackers);
            events.midpointTrackers.addAll(localEvents.midpointTrackers);
            events.thirdQuartileTrackers.addAll(localEvents.thirdQuartileTrackers);
            events.completeTrackers.addAll(localEvents.completeTrackers);
            events.pauseTrackers.addAll(localEvents.pauseTrackers);
            events.resumeTrackers.addAll(localEvents.resumeTrackers);
            events.skipTrackers.addAll(localEvents.skipTrackers);
            events.closeTrackers.addAll(localEvents.closeTrackers);
            events.customClickTrackers.addAll(localEvents.customClickTrackers);

            events.addImpressionEvents(localEvents.errorEvents);
            events.addErrorEventsList(localEvents.impressionEvents);
        }
        return result;
    }
}
