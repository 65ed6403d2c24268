/*
 * Gathers many one-method callback interfaces from the Facebook SDK, Firebase, Google Play
 * services tasks and ExoPlayer into one class, so a single object can be handed to any of them.
 * Each instance carries a kind number fixed at construction. Methods that switch on that number
 * pick a body per kind, and methods without a switch act the same for every instance. The class
 * has no mutable state, so shared instances can be reused freely.
 */
package com.weldeza.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import walk.walksaturn.push.PushFlags;

public final class CallbackDispatcher implements FeatureManager.Callback, FacebookSdk.GraphRequestCreator, ObjectTransformer,
		SqlQueryHelper.QueryCallback,com.google.android.exoplayer2.util.OsChhs.Xw6rDY,ObjectConsumer,ObjectProcessor,
		ExtractorProvider,  com.google.android.exoplayer2.metadata.id3.Xw6rDY.Xw6rDY_2,
		LibraryVersionComponent.VersionExtractor, Continuation, OnFailureListener, OnCompleteListener {

	/**
	 * Prebuilt shared instances, one per kind. A caller picks the instance whose kind selects the
	 * body it needs.
	 */
	public static final CallbackDispatcher handler0 = new CallbackDispatcher(0);
	public static final CallbackDispatcher handler1 = new CallbackDispatcher(1);
	public static final CallbackDispatcher handler2 = new CallbackDispatcher(2);
	public static final CallbackDispatcher handler3 = new CallbackDispatcher(3);
	public static final CallbackDispatcher handler4 = new CallbackDispatcher(4);
	public static final CallbackDispatcher handler5 = new CallbackDispatcher(5);
	public static final CallbackDispatcher handler7 = new CallbackDispatcher(7);
	public static final CallbackDispatcher handler10 = new CallbackDispatcher(10);
	public static final CallbackDispatcher handler11 = new CallbackDispatcher(11);
	public static final CallbackDispatcher handler12 = new CallbackDispatcher(12);
	public static final CallbackDispatcher handler13 = new CallbackDispatcher(13);
	public static final CallbackDispatcher handler14 = new CallbackDispatcher(14);
	public static final CallbackDispatcher handler18 = new CallbackDispatcher(18);
	public static final CallbackDispatcher handler19 = new CallbackDispatcher(19);
	public static final CallbackDispatcher handler20 = new CallbackDispatcher(20);
	public static final CallbackDispatcher handler21 = new CallbackDispatcher(21);
	public static final CallbackDispatcher handler22 = new CallbackDispatcher(22);
	public static final CallbackDispatcher handler23 = new CallbackDispatcher(23);
	public static final CallbackDispatcher handler25 = new CallbackDispatcher(25);
	public static final CallbackDispatcher handler26 = new CallbackDispatcher(26);
	public static final CallbackDispatcher handler27 = new CallbackDispatcher(27);
	public static final CallbackDispatcher handler28 = new CallbackDispatcher(28);
	// Selects which callback body this instance runs.
	public final int dispatchKind;
	/**
	 * Any int is accepted. A kind that no switch matches falls through to that method's default
	 * body.
	 */
	public CallbackDispatcher(int kind){
		this.dispatchKind = kind;
	}
	@Override
	public void onCompleted(boolean enabled) {
		// Kinds 0, 2, 3 and 4 send the flag to their own targets. Every other kind, including 1,
		// reaches InstrumentManager.
		switch (this.dispatchKind){
			case 0:
				FacebookSdk.g8uRjFWg(enabled);
				break;
			case 2:
				AppEventsManager$start$1.QoW0FpMa(enabled);
				break;
			case 3:
				AppEventsManager$start$1.SzWa2aSt(enabled);
				break;
			case 4:
				ActivityLifecycleTracker.SHV6Fs4o(enabled);
				break;
			default:
				InstrumentManager.SzWa2aSt(enabled);
				break;
		}
	}
	@Override
	public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject parameters, GraphRequest.Callback callback) {
		// Delegates straight to FacebookSdk whatever the kind, passing every argument through
		// unchanged.
		return FacebookSdk.qFOv7pZ6(accessToken, graphPath, parameters, callback);
	}
	/**
	 * The exception is dropped, so failure reports have no effect for any instance.
	 */
	@Override
	public void onFailure(Exception exception) {
	}
	/**
	 * The ids are character codes, so 67,79,77,77 spells "COMM". For example, (3, 'C','O','M','M')
	 * is true and (3, 'C','O','M','X') is false. With majorVersion 2, id3 is not checked at all,
	 * so (2, 'C','O','M', any) is true.
	 */
	@Override
	public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
		com.google.android.exoplayer2.metadata.id3.Xw6rDY.Xw6rDY_2 type = Id3FrameFilters.FRAME_PREDICATE;
		// Accepts the COMM and MLLT frame ids (or their three-letter forms for major version 2).
		return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
				|| id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
	}

	@Override
	public String extract(Object param) {
		// The param must be a Context, or the cast throws ClassCastException.
		return FirebaseCommonRegistrar.SHV6Fs4o((Context) param);
	}

	@Override
	public Object apply(Object param) {
		// Only kinds 8, 9 and 10 have their own bodies. Any other kind treats param as a
		// MessagingClientEventExtension and returns its bytes.
		int dispatchName = dispatchKind;
		switch (dispatchName) {
			case 8:
				SQLiteDatabase db = (SQLiteDatabase) param;
				DefaultQueryMapper mapper = SqlQueryHelper.CURSOR_MAPPER;
				// The join keeps transport contexts that have at least one event. DISTINCT
				// collapses the repeated rows a context with several events would produce. The
				// query has no placeholders, so the argument array is empty.
				Cursor c = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
				CursorReaders readers = CursorReaders.TRANSPORT_CONTEXTS;
				return (List) SqlQueryHelper.mapCursor(c, readers);
			case 9:
				Throwable ex = (Throwable) param;
				DefaultQueryMapper mapperEx = SqlQueryHelper.CURSOR_MAPPER;
				// Kind 9 never returns a value. It always throws, keeping the given Throwable as
				// the cause.
				throw new SynchronizationException("Timed out while trying to acquire the lock.", ex);
			case 10:
				Cursor cursor = (Cursor) param;
				DefaultQueryMapper mapCursor = SqlQueryHelper.CURSOR_MAPPER;
				// Returns a boxed Boolean: a cursor with zero rows gives false, and one or more
				// rows gives true.
				boolean b = cursor.getCount() > 0;
				return b;
		}
		// A param of any other type makes this cast throw ClassCastException.
		return ((MessagingClientEventExtension) param).toByteArray();
	}

	@Override
	public ContainerExtractor[] createExtractors() {
		int dispatchName = dispatchKind;
		switch (dispatchName) {
			// Kind 17 gives an empty extractor array, 18 an FLV extractor, and 20 a
			// SimpleMediaExtractor. Every other kind, including 0 and 19, gets the transport
			// stream extractor below.
			case 17:
				return ExtractorProvider.emptyExtractors();
			case 18:
				return new ContainerExtractor[]{new FlvExtractor()};
			case 20:
				return new ContainerExtractor[]{new SimpleMediaExtractor()};
		}
		return new ContainerExtractor[]{new TransportStreamExtractor(1, 0, 112800)};
	}
	/**
	 * Forwards the seek-processed notification to the param whatever the kind.
	 */
	@Override
	public void invoke(Object param) {
		((com.google.android.exoplayer2.c8GH8u.OsChhs) param).onSeekProcessed();
	}

	@Override
	public void accept(Object lock) {
		// Kind 16 calls the param's own method. Any other kind releases a member held by the
		// param, so the param's type must match the kind.
		switch (dispatchKind) {
			case 16:
				((com.google.android.exoplayer2.drm.aLvQGE.Xw6rDY) lock).SzWa2aSt();
				return;
			default:
				((com.google.android.exoplayer2.source.VhiPVO.OsChhs) lock).MoCLuCHt.release();
				return;
		}
	}

	@Override
	public Object then(Task task) {
		// Hands the finished task to FcmBroadcastProcessor and returns its result.
		return FcmBroadcastProcessor.MoCLuCHt(task);
	}

	@Override
	public void onComplete(Task task) {
		AtomicBoolean atomicBoolean = PushFlags.ready;
		byte[] encoded = {-59, -15, -42, -48, -37, -6, -61, -7, -53, -9, -18, -3, -52, -1, -104, -5, -52, -41, -51, -7, -46,
				-8, -57, -32, -57};
		byte[] mask = {-94, -108};
		int index = 0;
		int maskIndex = 0;
		// Decodes the bytes in place by cycling through the mask.
		while (index < 25) {
			// Wraps the mask position after two steps, so byte 0 uses mask[0], byte 1 uses
			// mask[1], byte 2 uses mask[0] again, and so on. The loop bound 25 equals the length
			// of encoded.
			if (maskIndex >= 2) {
				maskIndex = 0;
			}
			// XOR is its own inverse, so applying the same mask twice restores the original bytes.
			encoded[index] ^= mask[maskIndex];
			index++;
			maskIndex++;
		}
		new String(encoded, StandardCharsets.UTF_8);
	}
}
