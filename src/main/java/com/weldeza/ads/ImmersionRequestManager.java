/*
 * Main-thread manager, reached through InstanceHolder.instance, that keeps two maps from fragment
 * managers to their bar manager fragments, one for android.app and one for androidx. Its handler
 * runs on the main looper with this object as callback, and handleMessage removes the entry for
 * the manager in msg.obj from the map that msg.what selects.
 */
package com.weldeza.ads;

import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gyf.immersionbar.RequestBarManagerFragment;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;

import java.util.HashMap;
import java.util.Map;

public class ImmersionRequestManager implements Handler.Callback {

    public String tag = ImmersionState.class.getName();

    public final Map<FragmentManager, RequestBarManagerFragment> fragmentManagerFragments = new HashMap<>();
    public final Map<androidx.fragment.app.FragmentManager, SupportRequestBarManagerFragment> supportFragments = new HashMap<>();
    public Handler handler = new Handler(Looper.getMainLooper(), this);

    private ImmersionRequestManager() {
    }

    // what == 1: android.app.FragmentManager，what == 2: androidx 的 FragmentManager
    @Override
    public boolean handleMessage(Message msg) {
        boolean handled = true;
        switch (msg.what) {
            case 1:
                FragmentManager fragmentManager = (FragmentManager) msg.obj;
                fragmentManagerFragments.remove(fragmentManager);
                break;
            case 2:
                androidx.fragment.app.FragmentManager supportFragmentManager = (androidx.fragment.app.FragmentManager) msg.obj;
                supportFragments.remove(supportFragmentManager);
                break;
            default:
                // Any other what returns false, so the Handler goes on to its own handleMessage.
                handled = false;
        }
        return handled;
    }

    public static class InstanceHolder {
        public static final ImmersionRequestManager instance = new ImmersionRequestManager();
    }
}
