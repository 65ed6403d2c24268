/*
 * Gives callers a TaskCallback backed by the app's Room database, using the database's open helper
 * and task DAO. If no database instance comes back, it throws a checked Exception instead, so
 * callers must handle that failure.
 */
package walk.walksaturn.comm;

import android.content.Context;

import com.shared.walk.sdk.core.TaskCallback;
import com.shared.walk.sdk.core.TaskCallbackImpl;

import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.comm.db.AppDatabase;

public class TaskStoreProvider {
    public static TaskCallback getTaskStore(Context context) throws Exception {
        var db = AppDatabase.getInstance(context);
        if (db != null) {
            return new TaskCallbackImpl(db.getOpenHelper(), db.taskDao());
        } else {
            // XOR-decoded error message
            byte[] data = {};
            // The key is used cyclically: k goes back to 0 once it reaches the key length, so byte
            // i is XORed with key[i % 2].
            byte[] key = {-39, -4};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                data[i] ^= key[k];
            }
            throw new Exception(new String(data, StandardCharsets.UTF_8));
        }
    }
}
