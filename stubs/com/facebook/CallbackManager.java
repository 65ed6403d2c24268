// Stand-in for the Facebook SDK (core), which can't be had here. Hands activity results to the Facebook dialogs
// registered on it; on the stand-in no dialog waits for a result, so none is taken.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
