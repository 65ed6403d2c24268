/*
 * Pretty-prints JSON text by a single character scan, without parsing it. String literals are
 * copied verbatim. A newline plus four spaces per nesting level follows each comma and opening
 * bracket, and a newline precedes each closing bracket. For example, {"a":1,"b":[2]} becomes {,
 * then "a":1, then "b":[, then 2, then ], then }, on lines indented 4, 4, 8, 4 and 0 spaces. On
 * any exception, such as null input, the raw text is returned.
 */
package com.obvadex.oversea.ad.mix.util;

public class JsonFormatter {
    private static final String INDENT = "    ";

    public static String format(String rawJson) {
        try {

            StringBuilder formattedJson = new StringBuilder();
            int level = 0;
            char[] chars = rawJson.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                if (chars[i] == '"') {
                    formattedJson.append(chars[i]);
                    // Copies a string body until a quote preceded by an even number of
                    // backslashes. In "a\"b" the inner quote has one backslash and is copied,
                    // while the final quote ends the literal.
                    while (++i < chars.length && !(chars[i] == '"' && isEscaped(chars, i - 1))) {
                        formattedJson.append(chars[i]);
                    }
                    // For an unterminated literal the scan simply runs to the end, with no closing
                    // quote appended.
                    if (i < chars.length) {
                        formattedJson.append(chars[i]);
                    }
                    // 逗号后面添加换行
                } else if (chars[i] == ',') {
                    formattedJson.append(',');
                    formattedJson.append('\n');
                    formattedJson.append(indent(level));
                    // 如果是左括号,回车并增加indent数量
                } else if (chars[i] == '{' || chars[i] == '[') {
                    level++;
                    formattedJson.append(chars[i]);
                    formattedJson.append('\n');
                    formattedJson.append(indent(level));
                    // 如果是右括号,换行,减少indent数量
                } else if (chars[i] == '}' || chars[i] == ']') {
                    // Extra closing brackets drive level negative, and indent then yields an empty
                    // string rather than failing.
                    level--;
                    formattedJson.append('\n');
                    formattedJson.append(indent(level));
                    formattedJson.append(chars[i]);
                } else {
                    formattedJson.append(chars[i]);
                }
            }
            return formattedJson.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return rawJson;
        }
    }

    /**
     * 引号前的反斜杠个数为偶数时返回 true,即该引号未被转义
     */
    private static boolean isEscaped(char[] json, int i) {
        boolean escaped = false;
        int backslash = 0;
        // Walks backward from the character before the quote, counting consecutive backslashes.
        // The i > -1 guard stops at the array start. For \\" the count is 2, even, so the quote
        // closes the string.
        while (i > -1 && json[i--] == '\\') {
            backslash++;
        }
        if (backslash % 2 == 0) { // 偶数个反斜杠代表前面的反斜杠也是转义
            escaped = true;
        }
        return escaped;
    }

    private static String indent(int level) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < level; i++) {
            stringBuilder.append(INDENT);
        }
        return stringBuilder.toString();
    }
}
