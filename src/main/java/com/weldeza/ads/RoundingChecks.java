package com.weldeza.ads;

/**
 * Callers pass their own exactness result; true returns silently, false throws.
 */
public final class RoundingChecks {

    /** Throws an {@link ArithmeticException} unless the given condition holds. */
    public static void requireRoundingNecessary(boolean isRoundingNecessary) {
        if (!isRoundingNecessary) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

}
