/*
 * Builds the intent that Firebase would deliver for a push, checks that the manifest routes
 * MESSAGING_EVENT to FCMessageService alone, and hands the message to that service. A list
 * attached to a FirebasePushPlugin collects what gets sent, so the test can check the payload
 * after the service passed it on. Teardown drops the application so the next test starts from a
 * new one.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;
import com.weldeza.ads.JsMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import walk.walksaturn.push.FCMessageService;
import walk.walksaturn.push.FirebasePushPlugin;

/**
 * A push message as Firebase hands it to the service that the manifest declares for it (FCMessageService),
 * dispatched by FirebasePushPlugin to its sender.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void rawPayloadReachesTheAttachedSender() {
        List<JsMessage> sent = new ArrayList<>();
        // The sender is attached first because the list is checked as soon as onMessageReceived
        // returns.
        new FirebasePushPlugin().attach(sent::add);

        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        intent.putExtra("from", "sender-1");
        // The payload travels Base64-encoded under raw_payload; the assertion below expects the
        // decoded JSON text to be handed on unchanged.
        intent.putExtra("raw_payload", Base64.encodeToString("{\"task\":\"sign_in\"}".getBytes(), Base64.DEFAULT));
        // Firebase delivers to the service that the manifest declares for MESSAGING_EVENT.
        List<ResolveInfo> declared = app.getPackageManager().queryIntentServices(intent, 0);
        // Exactly one declared service, so Firebase has no other receiver to choose.
        assertEquals(1, declared.size());
        assertEquals(FCMessageService.class.getName(), declared.get(0).serviceInfo.name);
        FCMessageService service = Robolectric.buildService(FCMessageService.class, intent).create().get();
        // The RemoteMessage is built from the same intent's extras, the form in which the service
        // receives it.
        service.onMessageReceived(new RemoteMessage(intent));

        assertEquals(1, sent.size());
        // data must hold the decoded text, not the Base64 string.
        assertEquals("{\"task\":\"sign_in\"}", sent.get(0).data);
    }
}
