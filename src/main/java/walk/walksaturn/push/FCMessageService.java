/*
 * Receives Firebase Cloud Messaging callbacks: a new token goes to RewardFactory.setSavedValue,
 * and each incoming message's extras bundle becomes a PushMessage that PushMessageHelper processes
 * and FirebasePushPlugin dispatches to the MessageSender last given to setListener. Before the
 * base class handles a raw intent, handleIntent adds an extra whose key and value depend on
 * whether this app process is in the foreground. After the base class handles it, handleIntent
 * reports an event built from the intent's action, two string extras and a BundleChecker result.
 * The listener is held in a static AtomicReference, so it can be set from any thread at any time.
 */
package walk.walksaturn.push;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import ax.b.pus.NetworkLoader;

import app.push.message.PushMessageHelper;

import com.weldeza.ads.RewardFactory;
import com.weldeza.ads.BundleChecker;
import com.weldeza.ads.CryptoConstants;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.MessageSender;
import com.weldeza.ads.ObjectPool;
import com.weldeza.ads.PushMessage;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.messaging.RemoteMessage;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class FCMessageService extends NetworkLoader {
    private static final String TAG="FCMessageService";
    public FCMessageService() {
    }
    /**
     * Shared by every instance and null until setListener is called; parsePushMessage reads it
     * once per message, so a listener set later only affects messages parsed afterwards, and a
     * null listener is passed to dispatchMessage as is.
     */
    private static AtomicReference<MessageSender> listenerRef= new AtomicReference<>(null);
    public static void setListener(final MessageSender listener){
        listenerRef.set(listener);
    }

    // XORs the bytes in place with the repeating key and reads them as UTF-8.
    private static String xorDecode(final byte[] text, final byte[] key){
        // The key index j is reset to zero before it can pass the key's end, so a three-byte text
        // with key {a,b} is XORed with a, b, a; the input array itself is overwritten.
        for(int i=0, j=0; i<text.length; i++, j++){
            if(j>=key.length){
                j=0;
            }
            text[i]^=key[j];
        }
        return new String(text, StandardCharsets.UTF_8);
    }

    @Override
    public void onNewToken(@NonNull final String token) {
        super.onNewToken(token);
        xorDecode(new byte[]{}, new byte[]{(byte)0x8e,(byte)0x38});
        // The superclass sees the token first, then it is handed to RewardFactory.setSavedValue.
        RewardFactory.setSavedValue(token);
    }

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogImp.logDebug(TAG, xorDecode(new byte[]{}, new byte[]{(byte)0x9d,(byte)0xaf})+remoteMessage.toIntent().getExtras().toString(), false);
        // Extras are taken from a fresh toIntent() conversion, and a message whose bundle is null
        // is skipped rather than parsed.
        final Bundle bundle=remoteMessage.toIntent().getExtras();
        if(bundle!=null){
            parsePushMessage(bundle);
        }
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void handleIntent(Intent intent) {

        // The extra is written before super.handleIntent, so both the base class and the later
        // report see it; isAppForeground decides which key and value are used.
        if(isAppForeground()){
            final String extraKey = xorDecode(new byte[]{}, new byte[]{0x66,0x48});
            intent.putExtra(extraKey, xorDecode(new byte[]{}, new byte[]{(byte)0x2c,(byte)0x83}));
        }else {
            final String extraKey = xorDecode(new byte[]{}, new byte[]{0x0f,(byte)0xe0});
            intent.putExtra(extraKey, xorDecode(new byte[]{}, new byte[]{(byte)0x44,(byte)0xa9}));
        }

        super.handleIntent(intent);
        // Runs only after the base class has processed the intent; the values come from
        // buildPushMsgReceivedValues, and both null arguments are passed through unchanged.
        ErrorReporter.report(null, EventFactory.create(null, xorDecode(new byte[]{}, new byte[]{0x6f,0x6a}), buildPushMsgReceivedValues(intent)));
        xorDecode(new byte[]{}, new byte[]{(byte)0xfe,(byte)0xa7});
        intent.getExtras().toString();
    }

    /**
     * Collects the intent's action, two string extras and one of two status values chosen by
     * BundleChecker.check; a null intent gives an empty map, and a missing extras bundle takes the
     * same branch as a failed check.
     */
    private HashMap<String,Object> buildPushMsgReceivedValues(final Intent intent){
        final HashMap<String,Object> values=new HashMap<>();
        if(intent==null){
            return values;
        }
        // Keys and values in this method come from the shared CryptoConstants decoder, not from
        // this class's own xorDecode.
        final ObjectPool decoder = CryptoConstants.decoder;
        final String extra = intent.getStringExtra(decoder.xorDecode(new byte[]{}, new byte[]{}));
        final String otherExtra = intent.getStringExtra(decoder.xorDecode(new byte[]{}, new byte[]{}));

        values.put(decoder.xorDecode(new byte[]{}, new byte[]{}),intent.getAction());
        values.put(decoder.xorDecode(new byte[]{}, new byte[]{}),otherExtra);
        values.put(decoder.xorDecode(new byte[]{}, new byte[]{}),extra);

        if(intent.getExtras()!=null && BundleChecker.check(intent.getExtras())){
            values.put(decoder.xorDecode(new byte[]{}, new byte[]{}),decoder.xorDecode(new byte[]{}, new byte[]{}));
        }else{
            values.put(decoder.xorDecode(new byte[]{}, new byte[]{}),decoder.xorDecode(new byte[]{}, new byte[]{}));
        }
    return values;}

    /**
     * A locked keyguard counts as background without querying processes; otherwise this process's
     * pid is looked up in the running list, and only IMPORTANCE_FOREGROUND gives true, so a
     * visible-but-not-foreground state, a null list or no matching pid all give false.
     */
    private boolean isAppForeground() {
        final KeyguardManager kgMgr = (KeyguardManager) getSystemService(xorDecode(new byte[]{}, new byte[]{(byte)0x93,(byte)0xf7}));
        if(kgMgr.inKeyguardRestrictedInputMode()){
            return false;
        }
        // Only on platforms older than Lollipop does the thread sleep 10 ms before the process
        // list is read.
        if(!PlatformVersion.isAtLeastLollipop()){
            SystemClock.sleep(10);
        }

        final int pid = android.os.Process.myPid();
        final ActivityManager am = (ActivityManager)getSystemService(
                xorDecode(new byte[]{}, new byte[]{(byte)0xe2,(byte)0xd6}));
        final List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if(processes!=null){
            for(final ActivityManager.RunningAppProcessInfo process : processes) {
                if(process.pid == pid) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return false;
    }

    private void parsePushMessage(final Bundle bundle){
        // The constant 1 is passed to fromExtras as is; process runs before dispatchMessage, so
        // the listener gets the message after PushMessageHelper has handled it.
        final PushMessage message= PushMessageHelper.fromExtras(1,bundle);
        PushMessageHelper.process(message);
        final MessageSender listener=listenerRef.get();
        FirebasePushPlugin.dispatchMessage(message,listener);
    }
}
