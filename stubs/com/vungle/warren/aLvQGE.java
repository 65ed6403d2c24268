// Stand-in for the Vungle SDK's ad loader (obfuscated name), which can't be had here: the load operations waiting
// for their time, by request (MoCLuCHt), and DZk3zB7e, which starts one. The stand-in loads no ads: a started
// operation is kept in `started`.
package com.vungle.warren;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class aLvQGE {
    public final Map<AdRequest, vaPfBU> MoCLuCHt = new ConcurrentHashMap<>();
    public final List<vaPfBU> started = new CopyOnWriteArrayList<>();

    public void DZk3zB7e(vaPfBU operation) {
        started.add(operation);
    }

    /** One load operation: the request and the delay before it runs, in milliseconds. */
    public static class vaPfBU {
        public final AdRequest request;
        public long delay;

        public vaPfBU(AdRequest request, long delay) {
            this.request = request;
            this.delay = delay;
        }

        /** The operation with its delay set. */
        public vaPfBU hEIhrqqe(long delay) {
            this.delay = delay;
            return this;
        }
    }
}
