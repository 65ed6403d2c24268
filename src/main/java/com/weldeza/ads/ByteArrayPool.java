/*
 * Byte array pool capped by total bytes. Each pooled array is held in two lists. sortedBySize
 * stays in ascending length so obtain can take the smallest array that fits. insertionOrder lets
 * recycle evict the oldest arrays first.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * byte array recycler
 */
public class ByteArrayPool {

  public final List<byte[]> insertionOrder = new ArrayList<>();
  public final List<byte[]> sortedBySize = new ArrayList<>(64);
  public final int maxSize;
  public int currentSize = 0;

  public static final Comparator<byte[]> BY_LENGTH = new Comparator<byte[]>() {
    @Override
    public int compare(byte[] left, byte[] right) {
      return left.length - right.length;
    }
  };

  public ByteArrayPool(int maxSize) {
    this.maxSize = maxSize;
  }

  public synchronized byte[] obtain(int minSize) {
    for (int i = 0; i < sortedBySize.size(); i++) {
      byte[] candidate = sortedBySize.get(i);
      if (candidate.length >= minSize) {
        currentSize -= candidate.length;
        sortedBySize.remove(i);
        insertionOrder.remove(candidate);
        return candidate;
      }
    }
    // When no pooled array fits, a new array of exactly minSize is returned, and it is counted
    // only once recycled.
    return new byte[minSize];
  }

  public void recycle(byte[] array) {
    synchronized (this) {
      // An array longer than maxSize would break the budget on its own, so it is dropped.
      if (array == null || array.length > maxSize) {
        return;
      }
      insertionOrder.add(array);
      // When no equal length exists, binarySearch returns -(insertion point)-1, so -3 maps to
      // index 2 and the order is kept.
      int key = Collections.binarySearch(sortedBySize, array, BY_LENGTH);
      if (key < 0) {
        key = -key - 1;
      }
      sortedBySize.add(key, array);
      currentSize += array.length;
      synchronized (this) {
        while (currentSize > maxSize) {
          // Example: with maxSize 100, recycling 60 then 50 bytes gives 110, so the 60-byte array,
          // being oldest, is evicted and 50 remain.
          byte[] expired = insertionOrder.remove(0);
          sortedBySize.remove(expired);
          currentSize -= expired.length;
        }
      }
    }
  }
}
