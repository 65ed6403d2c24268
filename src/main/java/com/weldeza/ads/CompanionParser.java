/*
 * Walks a CompanionAds element with a pull parser and builds a CompanionAds from the first
 * Companion child that yields a resource. parse loops until the closing CompanionAds tag and skips
 * every non-Companion element and every element after a companion is chosen. readCompanion reads
 * one Companion's children through VastXmlParser's helpers for element text, tracking lists and
 * skipping. Resource precedence is settled as the children arrive, so a later static resource can
 * replace an earlier HTML or iframe one.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.j.b.c;
import com.bytedance.sdk.openadsdk.core.j.c.a_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a VAST CompanionAds element: the first Companion that has a resource (a static image or script, else HTML,
 * else an iframe), with its click address and the trackers of its clicks and of its creativeView. Starts on the
 * element's START_TAG and leaves the parser on its END_TAG; null when no companion has a resource.
 */
public final class CompanionParser {
    private CompanionParser() {
    }

    public static CompanionAds parse(Context context, XmlPullParser parser) throws IOException, XmlPullParserException {
        // Throws unless the parser sits on a CompanionAds start tag, so callers must hand it over
        // at that tag.
        parser.require(XmlPullParser.START_TAG, null, "CompanionAds");
        CompanionAds chosen = null;
        // next() runs before the check, so the opening tag itself is never handled as a child.
        while (!(parser.next() == XmlPullParser.END_TAG && "CompanionAds".equals(parser.getName()))) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // Once a companion is chosen, the remaining siblings are skipped whole, so the loop
            // still ends on the CompanionAds end tag.
            if (chosen != null || !"Companion".equals(parser.getName())) {
                VastXmlParser.skipElement(parser);
                continue;
            }
            // A Companion with no usable resource returns null, which leaves chosen null so that
            // the next Companion is tried.
            chosen = readCompanion(parser);
        }
        return chosen;
    }

    private static CompanionAds readCompanion(XmlPullParser parser) throws IOException, XmlPullParserException {
        int width = VastXmlParser.parseIntSafe(parser.getAttributeValue(null, "width"));
        int height = VastXmlParser.parseIntSafe(parser.getAttributeValue(null, "height"));
        String resource = null;
        // kind stays NONE unless a static resource is picked, and an HTML or iframe resource
        // resets it to NONE.
        a_2.a_3 kind = a_2.a_3.NONE;
        a_2.b resourceType = null;
        String clickThrough = null;
        List<c> clickTrackers = new ArrayList<>();
        List<c> viewTrackers = new ArrayList<>();
        while (!(parser.next() == XmlPullParser.END_TAG && "Companion".equals(parser.getName()))) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            switch (name) {
                case "StaticResource": {
                    String creativeType = parser.getAttributeValue(null, "creativeType");
                    // Lowercased so the set lookups ignore case; a missing attribute becomes an
                    // empty string rather than null, so the calls below do not fail.
                    creativeType = creativeType == null ? "" : creativeType.toLowerCase();
                    // The text is read before the checks, so the element is consumed even when it
                    // is rejected.
                    String text = VastXmlParser.readElementText(parser, name);
                    // A static resource is taken only when its creative type is in one of the two
                    // sets: the first set gives IMAGE and the second JAVASCRIPT. It overwrites any
                    // earlier resource, whatever that resource's type.
                    if (!TextUtils.isEmpty(text) && (a_2.hEIhrqqe.contains(creativeType)
                            || a_2.MoCLuCHt.contains(creativeType))) {
                        resource = text;
                        kind = a_2.hEIhrqqe.contains(creativeType) ? a_2.a_3.IMAGE : a_2.a_3.JAVASCRIPT;
                        resourceType = a_2.b.STATIC_RESOURCE;
                    }
                    break;
                }
                case "HTMLResource":
                case "IFrameResource": {
                    String text = VastXmlParser.readElementText(parser, name);
                    boolean html = "HTMLResource".equals(name);
                    // Example: an IFrameResource followed by an HTMLResource ends with the HTML
                    // one, and an HTMLResource followed by an IFrameResource keeps the HTML one.
                    // Neither kind ever replaces a static resource.
                    boolean better = resourceType == null || (html && resourceType == a_2.b.IFRAME_RESOURCE);
                    if (!TextUtils.isEmpty(text) && better) {
                        resource = text;
                        kind = a_2.a_3.NONE;
                        resourceType = html ? a_2.b.HTML_RESOURCE : a_2.b.IFRAME_RESOURCE;
                    }
                    break;
                }
                case "CompanionClickThrough":
                    // A repeated CompanionClickThrough replaces the earlier one, so the last one
                    // wins.
                    clickThrough = VastXmlParser.readElementText(parser, name);
                    break;
                case "CompanionClickTracking":
                    // Click trackers accumulate across repeated CompanionClickTracking elements.
                    clickTrackers.addAll(VastXmlParser.parseTrackingList(parser, name));
                    break;
                case "TrackingEvents":
                    // Keeps only Tracking children whose event is creativeView; every other
                    // tracking event is skipped whole.
                    while (!(parser.next() == XmlPullParser.END_TAG && "TrackingEvents".equals(parser.getName()))) {
                        if (parser.getEventType() != XmlPullParser.START_TAG) {
                            continue;
                        }
                        if ("Tracking".equals(parser.getName())
                                && "creativeView".equals(parser.getAttributeValue(null, "event"))) {
                            viewTrackers.addAll(VastXmlParser.parseTrackingList(parser, "Tracking"));
                        } else {
                            VastXmlParser.skipElement(parser);
                        }
                    }
                    break;
                default:
                    VastXmlParser.skipElement(parser);
                    break;
            }
        }
        // Without a resource, the companion is dropped even if it had trackers or a click address.
        if (resource == null) {
            return null;
        }
        return new CompanionAds(width, height, kind, resourceType, resource, clickTrackers, viewTrackers, clickThrough);
    }
}
