/*
 * Keeps Bitmaps in a SoftLruCache keyed by String behind the untyped MemoryCache get and put,
 * casting keys and values on each call.
 */
package com.weldeza.ads;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public class BitmapMemoryCache implements MemoryCache {

	public SoftLruCache<String, Bitmap>	cache;

	public BitmapMemoryCache(int maxSize, int maxElem) {
		cache  = new SoftLruCache<String, Bitmap>(maxSize) {

			@Override
			public int sizeOf(String key, Bitmap bitmap) {
				// Each entry is weighed by the bytes allocated to its bitmap; a null bitmap weighs
				// zero.
				return bitmap == null ? 0 : bitmap.getAllocationByteCount();
			}

		};
	}

	@Override
	@Nullable
	public Bitmap get(Object keyObject) {
		// A key that is not a String throws ClassCastException; a null key passes the cast.
		String key = (String) keyObject;

		return cache.get(key);
	}

	@Override
	@Nullable
	public boolean put(Object keyObject, Object bitmapObject) {
		String key = (String) keyObject;
		Bitmap bitmap = (Bitmap) bitmapObject;
		boolean result = false;

		// A null key or bitmap stores nothing and yields false; the casts above still throw for
		// non-null values of the wrong type.
		if (key != null && bitmap != null) {
			cache.put(key, bitmap);
			result = true;
		}

		return result;
	}

}
