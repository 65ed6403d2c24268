/*
 * Growable circular FIFO of ints. Capacity stays a power of two so mask can wrap indexes with a
 * bitwise AND. head is the next slot to remove, tail the last slot written, and size the count
 * held.
 */
package com.weldeza.ads;

import java.util.NoSuchElementException;

public final class IntQueue {
    public int[] elements = new int[16];
    public int mask = elements.length - 1;
    public int head = 0;
    public int tail = -1;
    public int size = 0;

    public int removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException();
        }

        int result = elements[head];
        // AND with mask equals modulo capacity: with 16 slots, head 15 wraps to 0.
        head = (head + 1) & mask;
        size--;
        return result;
    }

    public void addLast(int value) {
        // When full, capacity doubles and contents are unrolled oldest-first: capacity 16, head 10
        // copies slots 10..15 to 0..5, then 0..9 to 6..15, leaving head 0 and tail 15.
        if (size == elements.length) {
            int newCapacity = elements.length << 1;
            // Doubling 2^30 gives 2^31, which overflows int to a negative value and is rejected
            // here.
            if (newCapacity < 0) {
                throw new IllegalStateException();
            }
            int[] newElements = new int[newCapacity];
            int tailPart = elements.length - head;
            System.arraycopy(elements, head, newElements, 0, tailPart);
            System.arraycopy(elements, 0, newElements, tailPart, head);
            head = 0;
            tail = size - 1;
            elements = newElements;
            mask = elements.length - 1;
        }
        tail = (tail + 1) & mask;
        elements[tail] = value;
        size++;
    }

}
