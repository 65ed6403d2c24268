/*
 * Static helpers that fix link start and end offsets in place after the tweet text changes. One
 * helper undoes the shrinkage when HTML entities become single characters. The other converts
 * offsets that count code points into offsets that count UTF-16 chars. Both do nothing when either
 * list is null or empty.
 */
package com.weldeza.ads;

import java.util.List;

/**
 * Keeps the offsets of a tweet's links right as its text is changed (TweetEntityParser).
 */
public final class EntityIndexer {

    private EntityIndexer() {
    }

    /**
     * The text's HTML entities were each replaced by one character; escapes holds each one's [start, end] (end: its
     * ';'). A link after an entity moves back by the characters the entity lost.
     */
    public static void shiftOffsets(List<? extends AdItem2> items, List<int[]> escapes) {
        if (items == null || escapes == null || escapes.isEmpty()) {
            return;
        }
        for (AdItem2 item : items) {
            int shift = 0;
            for (int[] escape : escapes) {
                // Strictly before the link start, so an entity at the link's own start does not
                // move it. For example, [5, 9] loses 4 characters and moves a link at 20 back to
                // 16.
                if (escape[0] < item.start) {
                    shift += escape[1] - escape[0];
                }
            }
            // Start and end are moved by the same amount.
            item.start -= shift;
            item.end -= shift;
        }
    }

    /**
     * The links' offsets count a character outside the basic plane as one, the text as a surrogate pair of two
     * (surrogateOffsets: where each pair starts, in order): an offset moves on by one for each pair before it.
     */
    public static void adjustSurrogates(List<? extends AdItem2> items, List<Integer> surrogateOffsets) {
        if (items == null || surrogateOffsets == null || surrogateOffsets.isEmpty()) {
            return;
        }
        for (AdItem2 item : items) {
            item.start = toTextOffset(item.start, surrogateOffsets);
            item.end = toTextOffset(item.end, surrogateOffsets);
        }
    }

    /**
     * Counts the surrogate pairs before the offset. Each pair found pushes the offset one char
     * further, so the comparison uses offset plus the shift so far. The loop stops at the first
     * later pair, so the list must be in ascending order. With pairs at [2, 5], offset 4 becomes 5
     * and offset 5 becomes 7.
     */
    private static int toTextOffset(int offset, List<Integer> surrogateOffsets) {
        int shift = 0;
        for (int pair : surrogateOffsets) {
            if (pair < offset + shift) {
                shift++;
            } else {
                break;
            }
        }
        return offset + shift;
    }
}
