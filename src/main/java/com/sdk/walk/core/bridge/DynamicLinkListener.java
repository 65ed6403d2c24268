/*
 * Handles a resolved pending dynamic link. A result without a link is dropped. Otherwise the link
 * is reported as a "dynamic_link" event and, if the plugin still holds a live sender, forwarded to
 * it as a message on the plugin's channel.
 */
package com.sdk.walk.core.bridge;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.JsMessage;
import com.weldeza.ads.MessageSender;

import walk.walksaturn.push.FirebasePushPlugin;
import walk.walksaturn.push.LinkParams;

/**
 * Takes the deep link an activity was opened with: reports it (with the link, as the failure path reports its
 * error) and passes the link on through the push module's sender.
 */
public final class DynamicLinkListener implements OnSuccessListener<PendingDynamicLinkData> {

    public final FirebasePushPlugin plugin;

    public DynamicLinkListener(FirebasePushPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(PendingDynamicLinkData data) {
        if (data == null || data.getLink() == null) {
            return;
        }
        Uri link = data.getLink();
        ErrorReporter.reportEvent(null, EventFactory.createEvent("dynamic_link", new LinkParams(link)));
        // The plugin holds the sender through a reference that may be unset or already cleared; in
        // either case the link is only reported, not sent.
        MessageSender sender = plugin.senderRef != null ? plugin.senderRef.get() : null;
        if (sender != null) {
            JsMessage.JsMessageBuilder builder = new JsMessage.JsMessageBuilder();
            builder.channel = plugin.getName();
            builder.tags = new String[]{};
            builder.action = "dynamic_link";
            // The message body is the link's full string form, sent with an empty tag list.
            builder.json = link.toString();
            sender.send(builder.build());
        }
    }
}
