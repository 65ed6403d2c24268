package com.weldeza.ads;

public interface ResultCallback {

    void onResult(ResultData resultData);
}
