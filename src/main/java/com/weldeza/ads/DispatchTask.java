/*
 * Wraps one of three kinds of target as a Runnable, together with an enabled flag. Each
 * constructor records its target type in kind. run switches on kind, casts target back to that
 * type and invokes it.
 */
package com.weldeza.ads;

import app.cache.loader.ResourceLoadTask;

import com.spin.ok.gp.code.Scheduler;

public final class DispatchTask implements java.lang.Runnable {
   public final Object target;
   public final boolean enabled;
   /**
    * kind is set only by the constructors and never changes, so the cast in run always matches the
    * type that was stored.
    */
   public final int kind;

   public DispatchTask(ResourceLoadTask task, boolean enabled) {
      super();
      this.kind = 0;
      this.target = task;
      this.enabled = enabled;
   }

   public DispatchTask(com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY dispatcher, boolean enabled) {
      super();
      this.kind = 1;
      this.target = dispatcher;
      this.enabled = enabled;
   }

   public DispatchTask(Scheduler.Task task, boolean enabled) {
      super();
      this.kind = 2;
      this.target = task;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      // kind is only ever 0, 1 or 2. The default branch handles 2, a Scheduler.Task. enabled is
      // forwarded in cases 1 and 2; the page load of case 0 reads its own retry flag.
      switch(this.kind) {
         case 0: {
            ((ResourceLoadTask)this.target).runLoad();
            break;
         }
         case 1: {
			 com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY dispatcher = (com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY)this.target;
			 boolean enabled = this.enabled;
			 // Case 1 reads the dispatcher's MoCLuCHt field and passes the stored enabled flag to
			 // its hEIhrqqe method.
			 com.google.android.exoplayer2.audio.aLvQGE listener = dispatcher.MoCLuCHt;
			 int ignored = com.google.android.exoplayer2.util.Util.hEIhrqqe;
			 listener.hEIhrqqe(enabled);
			 break;
         }
         default: {
            // The target and its flag are handed to Scheduler.schedule instead of being run
            // directly.
            Scheduler.schedule((Scheduler.Task)this.target, this.enabled);
            break;
         }
      }
   }
}
