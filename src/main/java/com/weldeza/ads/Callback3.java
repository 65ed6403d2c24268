package com.weldeza.ads;

public interface Callback3<T> {
}
