// Stand-in for the Vungle SDK's repository (obfuscated name), which can't be had here. Only the task type the app's
// thread pool runs as a fallback on the calling thread.
package com.vungle.warren.persistence;

public class kVPnpK {
    public abstract static class lBn6La implements Runnable {
    }
}
