/*
 * Fills host.values with key/value pairs from a table read through host.tableSource, holding the
 * host's write lock during the load and notifying the host's observers afterward. The header row
 * selects the key and value columns by names decoded from masked bytes, and each later row adds
 * one entry.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class TableLoader implements Runnable {

    public final AppConstants host;

    public TableLoader(AppConstants host) {
        this.host = host;
    }

    @Override
    public void run() {
        // The write lock is released after the catch, so a caught exception still reaches the
        // unlock.
        host.lock.writeLock().lock();
        try {

            byte[] key = {63, 117, 45};
            byte[] keyMask = {116, 48};
            // XORs each byte with the mask byte at k modulo the mask length to get the header name
            // to match.
            for (int k = 0; k < key.length; k++) {
                key[k] ^= keyMask[k % keyMask.length];
            }
            byte[] value = {-2, 53, -28, 33, -19};
            byte[] valueMask = {-88, 116};
            for (int k = 0; k < value.length; k++) {
                value[k] ^= valueMask[k % valueMask.length];
            }

            ArrayList<String[]> table = host.tableSource.readRows(
                    AppConstants.TABLE_NAME,
                    AppConstants.TABLE_OPTIONS
            );
            // Both indexes start at 0, so a header name missing from the first row makes that side
            // read column 0.
            int keyIndex = 0;
            int valueIndex = 0;
            for (int i = 0; i < table.size(); i++) {
                String[] row = table.get(i);

                // the first row holds the column headers
                if (i == 0) {
                    for (int j = 0; j < row.length; j++) {
                        String column = row[j];

                        if (column.equals(new String(key, StandardCharsets.UTF_8))) {
                            keyIndex = j;
                        }

                        if (column.equals(new String(value, StandardCharsets.UTF_8))) {
                            valueIndex = j;
                        }
                    }
                } else {
                    // A repeated key overwrites the earlier value, and a row shorter than either
                    // index throws, which ends the load with the rows read so far kept.
                    host.values.put(row[keyIndex], row[valueIndex]);
                }
            }

        } catch (Exception exception) {
            byte[] pattern = {10, 96, 58, 96, 13, 96, 45, 105, 43};
            byte[] patternMask = {78, 1};
            for (int k = 0; k < pattern.length; k++) {
                pattern[k] ^= patternMask[k % patternMask.length];
            }
            // The log message is decoded the same way before use.
            GpUtil.logError(new String(pattern, StandardCharsets.UTF_8), exception);
        }
        host.lock.writeLock().unlock();

        // Observers are notified after unlocking, whether the load succeeded or failed.
        host.notifyObservers();
    }
}
