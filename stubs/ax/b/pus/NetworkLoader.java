// Stand-in for Firebase Cloud Messaging's messaging service, under the obfuscated name the app bundles it as
// (ax.b.pus.NetworkLoader); the vendor library can't be had here. The service takes the push intents it is given:
// handleIntent turns one into a RemoteMessage for onMessageReceived. Only the members the app calls or overrides.
package ax.b.pus;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.firebase.messaging.RemoteMessage;

public class NetworkLoader extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Runs on the main thread, whereas Firebase uses a background thread.
            handleIntent(intent);
        }
        return START_NOT_STICKY;
    }

    /** Called when the registration token changes. */
    public void onNewToken(String token) {
    }

    /** Called for each message received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the server deleted pending messages. */
    public void onDeletedMessages() {
    }

    /** Hands a push intent on: a deleted-messages notice or a message. */
    public void handleIntent(Intent intent) {
        if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
            onDeletedMessages();
        } else {
            // Any other intent, including a token change, becomes a message here, unlike Firebase.
            onMessageReceived(new RemoteMessage(intent));
        }
    }
}
