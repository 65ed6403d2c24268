package com.weldeza.ads;

import android.util.SparseArray;

/**
 * A {@link SparseArray} wrapper to keep values of sorted keys.
 *
 * @param <V> The type of the items mapped by this object.
 */
public final class SparseKeyedQueue<V> {

	public final ValueConsumer<V> consumer;
	public final SparseArray<V> values;

	// -1 until the first lookup or insertion.
	public int index;

	public SparseKeyedQueue(ValueConsumer<V> consumer) {
		this.consumer = consumer;
		this.values = new SparseArray<>();
		this.index = -1;
	}

	public V get(int key) {
		if (index == -1) {
			index = 0;
		}

		while (index > 0 && key < values.keyAt(index)) {
			index--;
		}

		while (
				index < values.size() - 1 && key >= values.keyAt(/* index= */ index + 1)) {
			index++;
		}

		return values.valueAt(index);
	}

	public V last() {
		return values.valueAt(values.size() - 1);
	}

	public void put(int key, V value) {
		if (index == -1) {
			com.google.android.exoplayer2.util.e9q9gT.SHV6Fs4o(values.size() == 0);
			index = 0;
		}

		if (values.size() > 0) {
			int lastKey = values.keyAt(values.size() - 1);
			com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(key >= lastKey);
			if (lastKey == key) {
				// The last value is about to be overwritten; hand it to the consumer.
				consumer.accept(values.valueAt(values.size() - 1));
			}
		}
		values.append(key, value);
	}
}
