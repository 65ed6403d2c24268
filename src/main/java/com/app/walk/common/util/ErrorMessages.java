/*
 * Two static string builders for bound views; concat uses plain concatenation, so a null value
 * prints as "null".
 */
package com.app.walk.common.util;

/**
 * Text helpers for the bound views.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    /**
     * A money amount with its currency symbol in front, e.g. "$" and "1.20" give "$1.20". A null
     * symbol or total is left out.
     */
    public static String formatCurrency(String symbol, String total) {
        // When both are null the result is an empty string, never null.
        StringBuilder sb = new StringBuilder();
        if (symbol != null) {
            sb.append(symbol);
        }
        if (total != null) {
            sb.append(total);
        }
        return sb.toString();
    }
}
