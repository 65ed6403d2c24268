/*
 * Builds its tag at construction by decoding a fixed byte array, and on a state change that is not
 * granted, if shouldAttempt allows, resets the attempt count and dispatches itself on the worker
 * executor.
 */
package com.weldeza.ads;

import com.app.walk.runtime.task.DispatchTask;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskLauncher extends RetryGate implements BooleanCallback {
   public final String tag;

   public TaskLauncher(String str,OfferWallApi api){
     super(str,api);
     byte[] data = {20, -48, 63, -37, 48, -26, 48, -61, 52, -58, 49};
     byte[] key = {85, -76};
     int i = 0;
     int keyIndex = 0;
     // XOR-decode the tag with a repeating two-byte key
     while (i < 11) {
        // keyIndex wraps back to 0 after 1, so byte i is combined with key[i % 2].
        if (keyIndex >= 2) {
           keyIndex = 0;
        }
        data[i] ^= key[keyIndex];
        i++;
        keyIndex++;
     }
     Charset charset = StandardCharsets.UTF_8;
     // The decoded bytes are read as UTF-8.
     tag = new String(data, charset);
    }


   @Override
   public void onStateChanged(boolean granted) {
      // A granted state needs no further attempt.
      if (granted) {
         return;
      }
      if (!shouldAttempt()) {
         return;
      }
      ((AtomicInteger) attemptCount).set(0);
      DispatchTask runnable = new DispatchTask(this);
      ExecutorHolder2.workerExecutor.execute(runnable);
   }
}
