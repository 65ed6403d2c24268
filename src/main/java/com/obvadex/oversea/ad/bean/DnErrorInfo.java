/*
 * Immutable pair of a failure code and its message.
 */
package com.obvadex.oversea.ad.bean;

/**
 * Description: 错误信息
 * PackageName：com.obvadex.oversea.ad.bean
 */
public class DnErrorInfo {

    private final int code;
    private final String message;

    public DnErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // For example, code 3 with message timeout prints as DnErrorInfo{code=3,
        // message='timeout'}, and a null message prints as 'null'.
        return "DnErrorInfo{code=" + code + ", message='" + message + "'}";
    }
}
