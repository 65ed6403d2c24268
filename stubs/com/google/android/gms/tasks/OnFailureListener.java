// Stand-in for Google Play services Tasks' OnFailureListener (the vendor library can't be had here). Told when a task
// fails, with the exception it failed with.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
