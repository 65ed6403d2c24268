/*
 * Handles a message that carries a serialized ad request. When the request's placement is one the
 * placement source lists, it removes the manager's pending operation for that request. If an
 * operation was pending, the operation's result is handed to the manager.
 */
package com.weldeza.ads;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vungle.warren.AdRequest;

import java.util.Collection;

public class PlacementRequestHandler implements MessageHandler {
    public static final int CODE_OK = 0;
    public final com.vungle.warren.aLvQGE manager;
    public final PlacementSource placements;

    public PlacementRequestHandler(@NonNull com.vungle.warren.aLvQGE manager, @NonNull PlacementSource placementSource) {
        this.manager = manager;
        this.placements = placementSource;
    }

    @Override
    public int handle(Bundle params, ReplyCallback cb) {
        AdRequest request = (AdRequest) params.getSerializable("request");
        Collection<String> placements = this.placements.getPlacements();
        // Returns 1 for a missing request or an unlisted placement, and otherwise 0, the value of
        // CODE_OK, even when no operation was pending.
        if (request == null || !placements.contains(request.getPlacementId())) {
            return 1;
        }
        com.vungle.warren.aLvQGE.vaPfBU operation = this.manager.MoCLuCHt.remove(request);
        if (operation != null) {
            this.manager.DZk3zB7e(operation.hEIhrqqe(0L));
        }
        return 0;
    }
}
