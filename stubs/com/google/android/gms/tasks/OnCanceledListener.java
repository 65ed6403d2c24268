// Stand-in for Google Play services Tasks' OnCanceledListener (the vendor library can't be had here).
package com.google.android.gms.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
