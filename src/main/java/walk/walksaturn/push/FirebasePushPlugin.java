/*
 * Connects Firebase push, topic messaging and dynamic links to a MessageSender that receives
 * JsMessage objects. attach keeps the sender weakly, registers it with FCMessageService and
 * initialises Firebase Analytics, and only if that succeeds does it set PushFlags.ready. onMessage
 * reacts to one event: it checks that a messaging class exists, requests the token and subscribes
 * to a topic built from the package name and an optional promo description. handleIntent looks up
 * dynamic links once ready, then turns the intent's extras into a PushMessage and hands it to
 * dispatchMessage. dispatchMessage base64-decodes the payloads and sends them through the sender.
 */
package walk.walksaturn.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import app.push.message.PushMessageHelper;

import com.weldeza.ads.BaseBridge;
import com.weldeza.ads.CallbackDispatcher;
import com.sdk.walk.core.bridge.DynamicLinkListener;
import com.sdk.walk.core.bridge.EndcardConfig;
import com.weldeza.ads.ItemInfo;
import com.weldeza.ads.JsMessage;
import com.weldeza.ads.JsonService;
import com.app.walk.core.util.Logger2;
import com.weldeza.ads.LogTaskListener;
import com.weldeza.ads.MessageFormatter;
import com.weldeza.ads.MessageSender;
import com.weldeza.ads.CryptoConstants;
import com.weldeza.ads.PushMessage;
import com.weldeza.ads.TaskDispatcher3;
import com.sdk.walk.core.bridge.TokenListener;
import com.weldeza.ads.LogText;
import com.weldeza.ads.ActivityHolder;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class FirebasePushPlugin extends BaseBridge implements PushFlags.PushPlugin {
    /**
     * The first handleIntent call in the process sets this flag. Its old value gives that call tag
     * 3 and every later call tag 2.
     */
    public static AtomicBoolean launchHandled = new AtomicBoolean(false);

    public FirebasePushPlugin() {
        super();
    }

    /**
     * Sends up to two messages. One wraps the decoded payload together with the other message
     * fields as JSON, and the other carries the decoded rawPayload as its JSON. Returns early when
     * there is no sender or when both payloads are empty.
     */
    public static void dispatchMessage(PushMessage pushMessage, MessageSender messageSender) {
        if(messageSender == null) {
            return;
        }
        if(TextUtils.isEmpty(pushMessage.payload) && TextUtils.isEmpty(pushMessage.rawPayload)) {
            return;
        }
        if(!TextUtils.isEmpty(pushMessage.payload) && !TextUtils.isEmpty(pushMessage.payload)) {
            // Uses Base64.DEFAULT. The decoded text replaces payload, so the JSON below carries
            // plain text instead of base64.
            byte[] bytes = Base64.decode(pushMessage.payload, Base64.DEFAULT);
            if(bytes != null && bytes.length > 0) {
                pushMessage.payload = new String(bytes);
                JsMessage.JsMessageBuilder builder = new JsMessage.JsMessageBuilder();
                builder.channel = CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{});
                builder.tags = new String[]{};
                builder.action = CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{});
                // Stays null if building the JSON throws, in which case the message is still sent
                // with a null json field after the error is logged.
                String jsonString = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.id);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.body);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.topic);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.messageType);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.priority);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.collapseKey);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.sentTime);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.from);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.payload);
                    // handled is set to true by handleIntent before dispatch, so messages coming
                    // from extras report it here.
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.handled);
                    jsonObject.put(CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{}), pushMessage.extras);
                    jsonString = jsonObject.toString();
                } catch (JSONException e) {
                    byte[] prefixBytes = {};
                    byte[] prefixKey = {-39, 80};
                    for (int i = 0, k = 0; i < 27; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        prefixBytes[i] ^= prefixKey[k];
                    }
                    Logger2.logDebug("", new String(prefixBytes, StandardCharsets.UTF_8) + e.toString());
                }
                builder.json = jsonString;
                messageSender.send(builder.build());
            } else {
                // the decoded strings are not used
                byte[] encoded = {};
                byte[] key = {121, 35};
                for (int i = 0, k = 0; i < 11; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                byte[] encoded2 = {};
                byte[] key2 = {-102, -114};
                for (int i = 0, k = 0; i < 34; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    encoded2[i] ^= key2[k];
                }
                new String(encoded2, StandardCharsets.UTF_8);
            }
        }
        // This is checked separately from payload, so a message that has both fields causes two
        // sends.
        if(!TextUtils.isEmpty(pushMessage.rawPayload) && !TextUtils.isEmpty(pushMessage.rawPayload)) {
            byte[] bytes = Base64.decode(pushMessage.rawPayload, Base64.DEFAULT);
            if(bytes != null && bytes.length > 0) {
                String payloadString = new String(bytes);
                // Writes the rawPayload text into payload, replacing whatever the first branch put
                // there.
                pushMessage.payload = new String(bytes);
                JsMessage.JsMessageBuilder builder = new JsMessage.JsMessageBuilder();
                builder.channel = CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{});
                builder.tags = new String[]{};
                builder.action = CryptoConstants.decoder.xorDecode(new byte[]{}, new byte[]{});
                // Unlike the first branch, the decoded text is sent as the JSON itself with no
                // wrapping object.
                builder.json = payloadString;
                messageSender.send(builder.build());
            } else {
                // the decoded strings are not used
                byte[] encoded = {};
                byte[] key = {81, -109};
                for (int i = 0, k = 0; i < 11; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                byte[] encoded2 = {};
                byte[] key2 = {34, -42};
                for (int i = 0, k = 0; i < 26; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    encoded2[i] ^= key2[k];
                }
                new String(encoded2, StandardCharsets.UTF_8);
            }
        }
    }
    /**
     * Acts on a single event name and ignores all others.
     */
    @Override
    public void onMessage(JsMessage jsMessage) {
        byte[] actionBytes = {};
        byte[] actionKey = {111, 62};
        for (int i = 0, k = 0; i < 18; i++, k++) {
            if (k >= 2) {
                k = 0;
            }
            actionBytes[i] ^= actionKey[k];
        }
        // equals is called on the computed string, so a null event simply fails to match.
        if(new String(actionBytes, StandardCharsets.UTF_8).equals(jsMessage.event)) {
            // Checks for a class by name before touching FirebaseMessaging. If Class.forName
            // fails, the failure is only logged and the token and topic steps are skipped.
            boolean hasFirebaseMessaging = false;
            try {
                byte[] classNameBytes = {};
                byte[] classNameKey = {24, -23};
                for (int i = 0, k = 0; i < 47; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    classNameBytes[i] ^= classNameKey[k];
                }
                Class.forName(new String(classNameBytes, StandardCharsets.UTF_8));
                hasFirebaseMessaging = true;
            } catch (ClassNotFoundException e) {
                byte[] logBytes = {};
                byte[] logKey = {-68, -120};
                for (int i = 0, k = 0; i < 36; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    logBytes[i] ^= logKey[k];
                }
                LogImp.logDebugMessage(new String(logBytes, StandardCharsets.UTF_8), false);
            }
            if(hasFirebaseMessaging) {
                // The token arrives later through TokenListener.INSTANCE, and the subscription
                // below does not wait for it.
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(TokenListener.INSTANCE);
                // Falls back to an empty string, so the topic builder never receives null.
                String pkgName = !TextUtils.isEmpty(DeviceInfo2.getPackageName()) ? DeviceInfo2.getPackageName() : "";
                // Stays empty unless the parsed config has a promo with a non-empty description.
                String ad_topic =  "";
                byte[] configBytes = {};
                byte[] configKey = {35, -2};
                for (int i = 0, k = 0; i < 6; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    configBytes[i] ^= configKey[k];
                }
                // Parses a JSON string into EndcardConfig. A null result leaves ad_topic empty.
                EndcardConfig endcardConfig = JsonService.Holder.instance.fromJson(new String(configBytes, StandardCharsets.UTF_8), EndcardConfig.class);
                if (endcardConfig != null) {
                    ItemInfo promo = endcardConfig.promo;
                    if (promo != null && !TextUtils.isEmpty(promo.description)) {
                        ad_topic = endcardConfig.promo.description;
                    }
                }
                StringBuilder builder = LogText.newBuilder(pkgName);
                byte[] joinBytes = {-29};
                byte[] joinKey = {-68, 120};
                for (int i = 0, k = 0; i < 1; i++, k++) {
                    if (k >= 2) {
                        k = 0;
                    }
                    joinBytes[i] ^= joinKey[k];
                }
                // The topic comes from MessageFormatter applied to the package-name builder, the
                // one-byte string from the loop above and ad_topic.
                String topic = MessageFormatter.format(builder, new String(joinBytes, StandardCharsets.UTF_8), ad_topic);
                // Four LogTaskListener instances share the topic and differ only by code: 0 on
                // success, 1 on failure, 2 on cancel and 3 on completion.
                FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnSuccessListener(new LogTaskListener(topic, 0)).addOnFailureListener(new LogTaskListener(topic, 1)).addOnCanceledListener(new LogTaskListener(topic, 2)).addOnCompleteListener(new LogTaskListener(topic, 3));
            }
        }
    }

    /**
     * Does nothing for a null activity. Dynamic links are looked up only when the intent exists
     * and attach has set PushFlags.ready.
     */
    @Override
    public void handleIntent(Activity activity) {
        if(activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        if(intent != null && PushFlags.ready.get()) {
            FirebaseDynamicLinks firebaseDynamicLinks;
            // If getInstance fails, the error is printed and dynamic links are treated as
            // unavailable, while the extras handling below still runs.
            try {
                firebaseDynamicLinks = FirebaseDynamicLinks.getInstance();
            } catch (Exception e) {
                e.printStackTrace();
                firebaseDynamicLinks = null;
            }
            if(firebaseDynamicLinks != null) {
                Task task = firebaseDynamicLinks.getDynamicLink(intent);
                if(task != null) {
                    // The listeners are bound to the activity, so Play services removes them when
                    // that activity stops.
                    task.addOnSuccessListener(activity, new DynamicLinkListener(this)).addOnCompleteListener(activity, CallbackDispatcher.handler28).addOnFailureListener(activity, TaskDispatcher3.VARIANT_27);
                }
            }
        }
        // Runs for every non-null activity before the extras are checked. The first call therefore
        // uses up tag 3 even when it has no extras.
        boolean fromLauncher = !launchHandled.getAndSet(true);
        int tag = fromLauncher ? 3 : 2;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            byte[] extraKeyBytes = {};
            byte[] extraKey = {38, -1};
            for (int i = 0, k = 0; i < 15; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                extraKeyBytes[i] ^= extraKey[k];
            }
            // When this extra equals the fixed value, the tag is overridden to 1. For example, a
            // first call starts at tag 3 and becomes 1 on a match.
            String appAction = bundle.getString(new String(extraKeyBytes, StandardCharsets.UTF_8));
            byte[] matchBytes = {};
            byte[] matchKey = {59, 8};
            for (int i = 0, k = 0; i < 4; i++, k++) {
                if (k >= 2) {
                    k = 0;
                }
                matchBytes[i] ^= matchKey[k];
            }
            if (new String(matchBytes, StandardCharsets.UTF_8).equals(appAction)) {
                tag = 1;
            }
            // handled is set before process and dispatchMessage see the message.
            PushMessage pushMessage = PushMessageHelper.fromExtras(tag, bundle);
            pushMessage.handled = true;
            PushMessageHelper.process(pushMessage);
            // attach holds the sender only weakly, so it may already be gone; dispatchMessage then
            // returns without sending.
            MessageSender messageSender = senderRef.get();
            dispatchMessage(pushMessage, messageSender);
        }
    }

    /**
     * Builds the name by XORing each byte with the two-byte key, cycling the key by index.
     */
    @Override
    public String getName() {
        byte[] nameBytes = {};
        byte[] nameKey = {-35, -90};
        for (int i = 0, k = 0; i < nameBytes.length; i++, k++) {
            if (k >= nameKey.length) {
                k = 0;
            }
            nameBytes[i] ^= nameKey[k];
        }
        return new String(nameBytes, StandardCharsets.UTF_8);
    }

    /**
     * Only this method sets PushFlags.ready, so it must run before handleIntent will look up
     * dynamic links.
     */
    @Override
    public void attach(MessageSender sender) {
        senderRef = new WeakReference<MessageSender>(sender);
        FCMessageService.setListener(sender);
        // If FirebaseAnalytics.getInstance throws, the error is printed and ready stays false. The
        // sender reference and the FCMessageService listener stay registered.
        Application application = ActivityHolder.getActivity();
        try {
            FirebaseAnalytics.getInstance(application);
        } catch (Throwable e) {
            e.printStackTrace();
            return;
        }
        PushFlags.ready.set(true);
    }

    /**
     * Leaves the sender reference, the listener and both flags as they are.
     */
    @Override
    public void release() {
        // noop
    }
}
