/*
 * Packs one deferred call into a Runnable. Each constructor records a numeric tag, chosen by its
 * parameter types, plus two objects. run() switches on that tag, casts the two objects back and
 * forwards them to the matching handler. Most branches are a single delegating call; the player,
 * DRM, codec-callback, seek-map, state, listener and surface branches do their work inline,
 * reading and writing fields of the target. The three fields are final and set only in
 * constructors, so an instance always replays the same call, and tag 29 or any unlisted tag takes
 * the default branch.
 */
package com.weldeza.ads;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.LoginLogger;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.code.u2bbu2beu2bf;
import com.spin.ok.gp.code.u2bbu2bf;
import com.spin.ok.gp.code.u2bbu2bfu2c8;
import com.spin.ok.gp.code.u2bcu2c8;
import com.spin.ok.gp.model.SpinReward;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONArray;

public final class RunnableDispatcher implements Runnable {
    /**
     * Branch selector for run(). It is set once by the constructor, and the constructors assign
     * the values 0 to 15 and 17 to 29.
     */
    public final int type;
    /**
     * First operand, cast in run() back to the constructor's first parameter type. In the inline
     * branches it is the object whose fields are changed.
     */
    public final Object target;
    /**
     * Second operand, cast in run() to the constructor's second parameter type. Because each
     * constructor pairs its tag with its own types, the casts in the matching case line up.
     */
    public final Object argument;

    @Override
    public final void run() {
        // Start position passed to c(...) in branch 11. It begins at -9223372036854775807L, which
        // is Long.MIN_VALUE + 1, and keeps that value unless a new start position is computed.
        long startTimeUs = -9223372036854775807L;
        // Flag passed to c(...) as its fifth argument in branch 11. It stays true only when
        // REjt8LoT is set and the update points at a different period or start position than the
        // current W4E1w0rH.
        boolean isRunning = true;
        switch (this.type) {
            case 0:
                AppEventQueue.QmHjeejl((AccessTokenAppIdPair) target, (SessionEventsState) this.argument);
                return;
            case 1:
                AppEventsLoggerImpl.Companion.MoCLuCHt((Context) target, (AppEventsLoggerImpl) this.argument);
                return;
            case 2:
                MetadataViewObserver.hEIhrqqe((View) target, (MetadataViewObserver) this.argument);
                return;
            case 3:
                CodelessLoggingEventListener.hEIhrqqe((String) target, (Bundle) this.argument);
                return;
            case 4:
                ViewIndexer.MoCLuCHt((ViewIndexer) target, (TimerTask) this.argument);
                return;
            case 5:
                ViewIndexer.hEIhrqqe((String) target, (ViewIndexer) this.argument);
                return;
            case 6:
                InAppPurchaseBillingClientWrapper.hEIhrqqe((InAppPurchaseBillingClientWrapper) target, (Runnable) this.argument);
                return;
            case 7:
                OnDeviceProcessingManager.MoCLuCHt((String) target, (AppEvent) this.argument);
                return;
            case 8:
                Task.Companion.hEIhrqqe((ScheduledFuture) target, (TaskCompletionSource) this.argument);
                return;
            case 9:
                LoginLogger.hEIhrqqe((LoginLogger) target, (Bundle) this.argument);
                return;
            case 10: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                // jobFinished with false reports the job as done to JobScheduler and asks for no
                // reschedule.
                int ignored = JobInfoSchedulerService.g8uRjFWg;
                service.jobFinished(params, false);
                return;
            }
            case 11: {
                com.google.android.exoplayer2.DfcM28 player = (com.google.android.exoplayer2.DfcM28) target;
                com.google.android.exoplayer2.CMUykw.kVPnpK playbackInfoUpdate = (com.google.android.exoplayer2.CMUykw.kVPnpK) argument;
                // Subtracts the operations this update acknowledges from the player's pending
                // count CmwPGmXk. The timeline and position work below runs only when the count
                // reaches zero. For example, with a count of 3, an update carrying 2 leaves 1 and
                // stops after the flag copies; a later update carrying 1 brings it to 0 and is
                // processed.
                player.CmwPGmXk -= playbackInfoUpdate.SzWa2aSt;
                // The flag and value copies happen even while operations are still pending. A
                // later update that brings the count to zero therefore still sees REjt8LoT and
                // UqKsSMjZ set by an earlier one.
                if (playbackInfoUpdate.SHV6Fs4o) {
                    player.UqKsSMjZ = playbackInfoUpdate.QoW0FpMa;
                    player.REjt8LoT = true;
                }
                if (playbackInfoUpdate.QmHjeejl) {
                    player.NlQVay2f = playbackInfoUpdate.g8uRjFWg;
                }
                if (player.CmwPGmXk == 0) {
                    com.google.android.exoplayer2.ajBNyY newTimeline = playbackInfoUpdate.MoCLuCHt.timeline;
                    // Resets i3zPzcgR to -1 and zFq35Bzn to 0 when the old timeline's zgHogfgA()
                    // is false and the new one's is true.
                    if (!player.W4E1w0rH.timeline.zgHogfgA() && newTimeline.zgHogfgA()) {
                        player.i3zPzcgR = -1;
                        player.zFq35Bzn = 0L;
                    }
                    if (!newTimeline.zgHogfgA()) {
                        // The new timeline must be a ConcatenatedTimeline. Its children are copied
                        // by index into the b2h9WqKA entries, after the check that both lists have
                        // the same length.
                        List timelines = Arrays.asList(((ConcatenatedTimeline) newTimeline).timelines);
                        com.google.android.exoplayer2.util.e9q9gT.SHV6Fs4o(timelines.size() == player.b2h9WqKA.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            player.b2h9WqKA.get(index).MoCLuCHt = (com.google.android.exoplayer2.ajBNyY) timelines.get(index);
                        }
                    }
                    if (player.REjt8LoT) {
                        if (playbackInfoUpdate.MoCLuCHt.periodId.equals(player.W4E1w0rH.periodId) && playbackInfoUpdate.MoCLuCHt.startPositionUs == player.W4E1w0rH.positionUs) {
                            isRunning = false;
                        }
                        if (isRunning) {
                            // BrPa4UJ1 computes the start time from the new timeline, period id
                            // and start position. When the timeline's zgHogfgA() is true or the
                            // period id's hEIhrqqe() is true, the raw startPositionUs is passed
                            // through instead.
                            if (!newTimeline.zgHogfgA() && !playbackInfoUpdate.MoCLuCHt.periodId.hEIhrqqe()) {
                                PlaybackSnapshot snapshot = playbackInfoUpdate.MoCLuCHt;
                                startTimeUs = player.BrPa4UJ1(newTimeline, snapshot.periodId, snapshot.startPositionUs);
                            } else {
                                startTimeUs = playbackInfoUpdate.MoCLuCHt.startPositionUs;
                            }
                        } else {
                            startTimeUs = -9223372036854775807L;
                        }
                    } else {
                        isRunning = false;
                    }
                    // Clears the flag so the next batch of pending updates starts without it.
                    player.REjt8LoT = false;
                    player.c(playbackInfoUpdate.MoCLuCHt, 1, player.NlQVay2f, false, isRunning, player.UqKsSMjZ, startTimeUs, -1);
                    return;
                }
                return;
            }
            case 12: {
                com.google.android.exoplayer2.CMUykw player = (com.google.android.exoplayer2.CMUykw) target;
                com.google.android.exoplayer2.t9WoVK message = (com.google.android.exoplayer2.t9WoVK) argument;
                // A null player throws NullPointerException here, before any message is delivered.
                Objects.requireNonNull(player);
                try {
                    player.SHV6Fs4o(message);
                    return;
                } catch (ExoPlaybackException e) {
                    com.google.android.exoplayer2.util.kVPnpK.hEIhrqqe("Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 13: {
                com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY dispatcher = (com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY) target;
                String str = (String) argument;
                // Forwards the string to the listener held in the dispatcher's MoCLuCHt field via
                // its acoggwJu method.
                com.google.android.exoplayer2.audio.aLvQGE listener = dispatcher.MoCLuCHt;
                int ignored = com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe;
                listener.acoggwJu(str);
                return;
            }
            case 14: {
                DefaultDrmSessionManager.kVPnpK reference = (DefaultDrmSessionManager.kVPnpK) target;
                Format format = (Format) argument;
                DefaultDrmSessionManager defaultDrmSessionManager = reference.this$0;
                // A session is acquired only when the manager's TjHrCp6T is nonzero and this
                // reference's SHV6Fs4o flag is false. Otherwise the format is dropped and nothing
                // changes.
                if (defaultDrmSessionManager.TjHrCp6T != 0 && !reference.SHV6Fs4o) {
                    Looper looper = defaultDrmSessionManager.a6QxGgPP;
                    // The manager's looper must already be set; a null throws before SHV6Fs4o is
                    // called.
                    Objects.requireNonNull(looper);
                    reference.SzWa2aSt = defaultDrmSessionManager.SHV6Fs4o(looper, reference.MoCLuCHt, format, false);
                    // The reference is added to the manager's IROcozRe collection only after its
                    // session result is stored in SzWa2aSt.
                    reference.this$0.IROcozRe.add(reference);
                    return;
                }
                return;
            }
            case 15: {
                AsyncCodecCallback asyncCodecCallback = (AsyncCodecCallback) target;
                Runnable runnable = (Runnable) this.argument;
                // All bookkeeping, including the runnable itself, runs under the callback's lock.
                // Other code synchronizing on lock waits until it finishes.
                synchronized (asyncCodecCallback.lock) {
                    // While running is true the call does nothing and leaves pendingCount
                    // untouched.
                    if (!asyncCodecCallback.running) {
                        // Each dispatch consumes one pending slot. With pendingCount 2, the first
                        // call leaves 1 and returns; the second reaches 0, resets and runs the
                        // runnable. A count already at 0 drops to -1 and records an
                        // IllegalStateException instead.
                        long j = asyncCodecCallback.pendingCount - 1;
                        asyncCodecCallback.pendingCount = j;
                        if (j > 0) {
                            return;
                        } else if (j < 0) {
                            asyncCodecCallback.setStateError(new IllegalStateException());
                            return;
                        } else {
                            asyncCodecCallback.reset();
                            try {
                                runnable.run();
                                return;
                            } catch (IllegalStateException e2) {
                                asyncCodecCallback.setStateError(e2);
                                return;
                            } catch (Exception e3) {
                                asyncCodecCallback.setStateError(new IllegalStateException(e3));
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                }
            }
            case 17: {
                com.google.android.exoplayer2.source.SqnvqU mediaPeriod = (com.google.android.exoplayer2.source.SqnvqU) this.target;
                SeekMap newSeekMap = (SeekMap) this.argument;
                // With UqKsSMjZ null the new seek map is used as given. Otherwise a point map
                // built from -9223372036854775807L and 0 replaces it, while the duration and
                // seekability below are still read from the new map.
                mediaPeriod.i3zPzcgR = mediaPeriod.UqKsSMjZ == null ? newSeekMap : new SeekMapPoints.Point(-9223372036854775807L, 0L);
                mediaPeriod.zFq35Bzn = newSeekMap.getDurationUs();
                // Unbounded means za00bgUX is -1 and the map's duration equals
                // -9223372036854775807L. rI9fJTv9 becomes 7 in that case and 1 otherwise.
                boolean isUnbounded = mediaPeriod.za00bgUX == -1 && newSeekMap.getDurationUs() == -9223372036854775807L;
                mediaPeriod.a36IZUbG = isUnbounded;
                mediaPeriod.rI9fJTv9 = isUnbounded ? 7 : 1;
                ((com.google.android.exoplayer2.source.TA4k3z) mediaPeriod.QuUk88Ju).a6QxGgPP(mediaPeriod.zFq35Bzn, newSeekMap.isSeekable(), mediaPeriod.a36IZUbG);
                // b2h9WqKA() runs only while n8IHeXMQ is false.
                if (!mediaPeriod.n8IHeXMQ) {
                    mediaPeriod.b2h9WqKA();
                    return;
                }
                return;
            }
            case 18: {
                StateNotifier notifier = (StateNotifier) target;
                StateNotifier.Listener listener = (StateNotifier.Listener) argument;
                int state;
                // Only the read of state is locked. The listener is called after the lock is
                // released, so its callback never runs while holding notifier.lock.
                synchronized (notifier.lock) {
                    state = notifier.state;
                }
                listener.onStateChanged(state);
                return;
            }
            case 19: {
                com.google.android.exoplayer2.video.kVPnpK.Xw6rDY dispatcher = (com.google.android.exoplayer2.video.kVPnpK.Xw6rDY) target;
                VideoDimensions videoSize = (VideoDimensions) argument;
                // Tags 19, 20 and 21 share this shape: they take the dispatcher's MoCLuCHt
                // listener and hand it the video size, string or exception respectively.
                com.google.android.exoplayer2.video.kVPnpK listener = dispatcher.MoCLuCHt;
                int ignored = com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe;
                listener.MoCLuCHt(videoSize);
                return;
            }
            case 20: {
                com.google.android.exoplayer2.video.kVPnpK.Xw6rDY dispatcher = (com.google.android.exoplayer2.video.kVPnpK.Xw6rDY) target;
                String str = (String) argument;
                com.google.android.exoplayer2.video.kVPnpK listener = dispatcher.MoCLuCHt;
                int ignored = com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe;
                listener.T6zqwhxG(str);
                return;
            }
            case 21: {
                com.google.android.exoplayer2.video.kVPnpK.Xw6rDY dispatcher = (com.google.android.exoplayer2.video.kVPnpK.Xw6rDY) target;
                Exception exc = (Exception) argument;
                com.google.android.exoplayer2.video.kVPnpK listener = dispatcher.MoCLuCHt;
                int ignored = com.google.android.exoplayer2.util.vaPfBU.hEIhrqqe;
                listener.zgHogfgA(exc);
                return;
            }
            case 22: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                SurfaceTexture oldSurfaceTexture = view.QuUk88Ju;
                Surface oldSurface = view.IROcozRe;
                // Wraps the new texture in a Surface and stores both before telling each
                // registered listener, then releases the previous texture and surface. On the
                // first call both old values are null, so nothing is released.
                Surface newSurface = new Surface(surfaceTexture);
                view.QuUk88Ju = surfaceTexture;
                view.IROcozRe = newSurface;
                Iterator<SphericalGLSurfaceView.aLvQGE> it = view.g8uRjFWg.iterator();
                while (it.hasNext()) {
                    SphericalGLSurfaceView.aLvQGE next = it.next();
                    next.b2h9WqKA(newSurface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            }
            case 23:
                // Tags 23 to 29 forward the two operands unchanged to static handlers.
                com.ogury.ed.internal.cw.hEIhrqqe((com.ogury.ed.internal.cw) target, (com.ogury.ed.internal.lk) this.argument);
                return;
            case 24:
                com.ogury.ed.internal.hk.hEIhrqqe((String) target, (com.ogury.ed.internal.hk) this.argument);
                return;
            case 25:
                u2bbu2beu2bf.hEIhrqqe((String) target, (u2bbu2bfu2c8) this.argument);
                return;
            case 26:
                u2bbu2bf.hEIhrqqe((JSONArray) target, (u2bbu2bf.u2bb) this.argument);
                return;
            case 27:
                u2bcu2c8.TjHrCp6T((OkSpin.QueryRewardsCallback) target, (com.spin.ok.gp.utils.Error) this.argument);
                return;
            case 28:
                u2bcu2c8.SHV6Fs4o((OkSpin.QueryRewardsCallback) target, (SpinReward) this.argument);
                return;
            // Any tag not listed, including the 29 set by the PayoutCallback constructor, lands
            // here and is cast as a payout callback and an error.
            default:
                u2bcu2c8.AEjiVMbE((OkSpin.PayoutCallback) target, (com.spin.ok.gp.utils.Error) this.argument);
                return;
        }
    }

    /**
     * Constructors differ only by parameter types, so overload resolution at the call site fixes
     * the tag. For example, the three overloads taking the video dispatcher map a VideoDimensions
     * to 19, a String to 20 and an Exception to 21.
     */
    public RunnableDispatcher(AccessTokenAppIdPair accountKit, SessionEventsState sessionEventsState) {
        this.type = 0;
        this.target = accountKit;
        this.argument = sessionEventsState;
    }

    public RunnableDispatcher(Context context, AppEventsLoggerImpl appEventsLoggerImpl) {
        this.type = 1;
        this.target = context;
        this.argument = appEventsLoggerImpl;
    }

    public RunnableDispatcher(View view, MetadataViewObserver metadataViewObserver) {
        this.type = 2;
        this.target = view;
        this.argument = metadataViewObserver;
    }

    /**
     * Several overloads take a String first, so the static type of the second argument picks the
     * tag. A bare null second argument is ambiguous and needs a cast to compile.
     */
    public RunnableDispatcher(String str, Bundle bundle) {
        this.type = 3;
        this.target = str;
        this.argument = bundle;
    }

    public RunnableDispatcher(ViewIndexer viewIndexer, TimerTask timerTask) {
        this.type = 4;
        this.target = viewIndexer;
        this.argument = timerTask;
    }

    public RunnableDispatcher(String str, ViewIndexer viewIndexer) {
        this.type = 5;
        this.target = str;
        this.argument = viewIndexer;
    }

    public RunnableDispatcher(InAppPurchaseBillingClientWrapper inAppPurchaseBillingClientWrapper, Runnable runnable) {
        this.type = 6;
        this.target = inAppPurchaseBillingClientWrapper;
        this.argument = runnable;
    }

    public RunnableDispatcher(String str, AppEvent appEvent) {
        this.type = 7;
        this.target = str;
        this.argument = appEvent;
    }

    public RunnableDispatcher(ScheduledFuture scheduledFuture, TaskCompletionSource taskCompletionSource) {
        this.type = 8;
        this.target = scheduledFuture;
        this.argument = taskCompletionSource;
    }

    public RunnableDispatcher(LoginLogger loginLogger, Bundle bundle) {
        this.type = 9;
        this.target = loginLogger;
        this.argument = bundle;
    }

    public RunnableDispatcher(JobInfoSchedulerService jobInfoSchedulerService, JobParameters jobParameters) {
        this.type = 10;
        this.target = jobInfoSchedulerService;
        this.argument = jobParameters;
    }

    /**
     * Sets tag 12, the message-delivery branch, even though it is declared before the tag-11
     * constructor.
     */
    public RunnableDispatcher(com.google.android.exoplayer2.CMUykw player, com.google.android.exoplayer2.t9WoVK message) {
        this.type = 12;
        this.target = player;
        this.argument = message;
    }

    public RunnableDispatcher(com.google.android.exoplayer2.DfcM28 player, com.google.android.exoplayer2.CMUykw.kVPnpK playbackInfoUpdate) {
        this.type = 11;
        this.target = player;
        this.argument = playbackInfoUpdate;
    }

    public RunnableDispatcher(com.google.android.exoplayer2.audio.aLvQGE.Xw6rDY dispatcher, String str) {
        this.type = 13;
        this.target = dispatcher;
        this.argument = str;
    }

    public RunnableDispatcher(DefaultDrmSessionManager.kVPnpK reference, Format format) {
        this.type = 14;
        this.target = reference;
        this.argument = format;
    }

    /**
     * Pairs a codec callback with the work that branch 15 runs once its pending count reaches
     * zero.
     */
    public RunnableDispatcher(AsyncCodecCallback asyncCodecCallback, Runnable runnable) {
        this.type = 15;
        this.target = asyncCodecCallback;
        this.argument = runnable;
    }

    public RunnableDispatcher(com.google.android.exoplayer2.source.SqnvqU mediaPeriod, SeekMap seekMap) {
        this.type = 17;
        this.target = mediaPeriod;
        this.argument = seekMap;
    }

    public RunnableDispatcher(StateNotifier notifier, StateNotifier.Listener listener) {
        this.type = 18;
        this.target = notifier;
        this.argument = listener;
    }

    public RunnableDispatcher(com.google.android.exoplayer2.video.kVPnpK.Xw6rDY dispatcher, VideoDimensions videoSize) {
        this.type = 19;
        this.target = dispatcher;
        this.argument = videoSize;
    }

    public RunnableDispatcher(com.google.android.exoplayer2.video.kVPnpK.Xw6rDY dispatcher, Exception exc) {
        this.type = 21;
        this.target = dispatcher;
        this.argument = exc;
    }

    public RunnableDispatcher(com.google.android.exoplayer2.video.kVPnpK.Xw6rDY dispatcher, String str) {
        this.type = 20;
        this.target = dispatcher;
        this.argument = str;
    }

    public RunnableDispatcher(SphericalGLSurfaceView sphericalGLSurfaceView, SurfaceTexture surfaceTexture) {
        this.type = 22;
        this.target = sphericalGLSurfaceView;
        this.argument = surfaceTexture;
    }

    public RunnableDispatcher(com.ogury.ed.internal.cw receiver, com.ogury.ed.internal.lk value) {
        this.type = 23;
        this.target = receiver;
        this.argument = value;
    }

    public RunnableDispatcher(String str, com.ogury.ed.internal.hk receiver) {
        this.type = 24;
        this.target = str;
        this.argument = receiver;
    }

    public RunnableDispatcher(String str, u2bbu2bfu2c8 receiver) {
        this.type = 25;
        this.target = str;
        this.argument = receiver;
    }

    public RunnableDispatcher(JSONArray jsonArray, u2bbu2bf.u2bb receiver) {
        this.type = 26;
        this.target = jsonArray;
        this.argument = receiver;
    }

    public RunnableDispatcher(OkSpin.QueryRewardsCallback queryRewardsCallback, com.spin.ok.gp.utils.Error error) {
        this.type = 27;
        this.target = queryRewardsCallback;
        this.argument = error;
    }

    public RunnableDispatcher(OkSpin.QueryRewardsCallback queryRewardsCallback, SpinReward spinReward) {
        this.type = 28;
        this.target = queryRewardsCallback;
        this.argument = spinReward;
    }

    /**
     * This constructor's tag, 29, has no case of its own; run() handles it in the default branch.
     */
    public RunnableDispatcher(OkSpin.PayoutCallback payoutCallback, com.spin.ok.gp.utils.Error error) {
        this.type = 29;
        this.target = payoutCallback;
        this.argument = error;
    }
}
