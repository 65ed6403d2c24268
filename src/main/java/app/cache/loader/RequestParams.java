/*
 * Builds the parameter map attached to a failure event. One entry holds the task's source index
 * and one holds the error message. Each key name is rebuilt at construction by XOR-ing a byte
 * array against a repeating two-byte key.
 */
package app.cache.loader;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class RequestParams extends HashMap<String, Object> {
    /**
     * Used by ResourceLoadTask.runLoad once retries are used up. msg is the exception message and
     * may be null, which HashMap accepts as a value.
     */
    public RequestParams(ResourceLoadTask task, String msg) {
        // XOR-decode obfuscated text
        byte[] indexName = {};
        byte[] indexKey = {-18, -75};
        int index = 0;
        int keyIndex = 0;
        while (index < 7) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            indexName[index] ^= indexKey[keyIndex];
            index++;
            keyIndex++;
        }
        put(new String(indexName, StandardCharsets.UTF_8), task.sourceIndex);
        // XOR-decode obfuscated text
        byte[] messageName = {};
        byte[] messageKey = {-92, -122};
        int messageIndex = 0;
        int messageKeyIndex = 0;
        while (messageIndex < 5) {
            if (messageKeyIndex >= 2) {
                messageKeyIndex = 0;
            }
            messageName[messageIndex] ^= messageKey[messageKeyIndex];
            messageIndex++;
            messageKeyIndex++;
        }
        put(new String(messageName, StandardCharsets.UTF_8), msg);
    }
}
