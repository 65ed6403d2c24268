/*
 * Compile-time constants for the release build: debug flag off, package name, build type.
 */
package com.obvadex.oversea.ad.mix.config;

public final class AdConfig {
    // 是否是Debug模式
    public static final boolean DEBUG = false;
    // 包名
    public static final String PACKAGE_NAME = "com.obvadex.ovea.ad";
    // 构建类型
    public static final String BUILD_TYPE = "release";
}
