// Stand-in for Google Play services Tasks' OnCompleteListener (the vendor library can't be had here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
