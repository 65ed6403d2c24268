/*
 * Builds the power and log tables once, then multiplies by adding logs.
 */
package com.weldeza.ads;

/**
 * The finite field GF(size) with size a power of two, built from a primitive polynomial; the field that
 * {@link GenericGFPoly}'s coefficients live in. Multiplication goes through exponent and logarithm tables.
 */
public final class GenericGF {

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int primitive;
    /** The zero polynomial over this field. */
    public final GenericGFPoly zero;

    /**
     * @param primitive the primitive polynomial, as a bit mask (bit i is the coefficient of x^i)
     * @param size      the field's size, a power of two
     */
    public GenericGF(int primitive, int size) {
        this.primitive = primitive;
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            // Once x passes the top bit, reducing it by the primitive polynomial keeps it in the
            // field. For GF(8) with primitive 11, the powers are 1, 2, 4, 3, 6, 7, 5 and then 1
            // again.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops one entry short because the last power wraps to 1 and would overwrite log(1) = 0;
        // log(0) stays unset, which is why multiply checks for zero first.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[]{0});
    }

    /** The product of two field elements. */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents wrap mod size - 1; in GF(8), 3 times 6 is exp[(3 + 4) % 7] = exp[0] = 1.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
