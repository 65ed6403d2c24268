// Stand-in for the OkSpin SDK, which can't be had here. An error the SDK reports: a message.
package com.spin.ok.gp.utils;

public class Error {
    private final String msg;

    public Error(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
