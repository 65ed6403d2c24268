/*
 * Pairs a key with an AdNodeItem and a flag that starts true, comparing by key identity and target
 * equality.
 */
package com.weldeza.ads;

public final class KeyedReference {
    public final Object key;
    public final AdNodeItem target;
    /**
     * Volatile so a change to active made on one thread is seen by readers on others.
     */
    public volatile boolean active;

    public KeyedReference(Object key, AdNodeItem nodeItem) {
        this.key = key;
        this.target = nodeItem;
        this.active = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof KeyedReference) {
            KeyedReference ref = (KeyedReference) o;
            // Keys are compared by identity, so two equal but distinct key objects make the
            // references unequal.
            if (key == ref.key) {
                return target.equals(ref.target);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes target.id, not the target itself, so consistency with equals needs equal targets
        // to share an id.
        int sum = key.hashCode();
        sum += target.id.hashCode();
        return sum;
    }
}
