/*
 * Maps each cursor row to a TransportContext by reading columns 1 to 3 by position, so the query
 * must select _id, backend_name, priority and extras in that order. The private constructor keeps
 * TRANSPORT_CONTEXTS the only instance.
 */
package com.weldeza.ads;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

/**
 * Readers of the event store's query results, for {@link SqlQueryHelper#mapCursor}.
 */
public final class CursorReaders implements SqlQueryHelper.QueryCallback<Cursor, List<TransportContext>> {

    /**
     * Reads rows of (_id, backend_name, priority, extras) into the transport contexts they describe; the extras are
     * stored Base64-encoded.
     */
    public static final CursorReaders TRANSPORT_CONTEXTS = new CursorReaders();

    private CursorReaders() {
    }

    @Override
    public List<TransportContext> apply(Cursor cursor) {
        List<TransportContext> contexts = new ArrayList<>();
        // Reads from the cursor's current position to its end; an empty result gives an empty
        // list.
        while (cursor.moveToNext()) {
            // The cast to the concrete builder is needed because extras is assigned as a field of
            // that class.
            AutoValue_TransportContext.Builder builder = (AutoValue_TransportContext.Builder) TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(PriorityCodes.fromInt(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // A null extras column stays null instead of being decoded; flag 0 is Base64.DEFAULT.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            contexts.add(builder.build());
        }
        return contexts;
    }
}
