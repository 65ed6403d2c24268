package com.obvadex.oversea.ad.listener;

/**
 * Description:读取文件回调
 * PackageName：com.obvadex.oversea.ad.listener
 */
public interface DnReadFileListener {
    /**
     * 读取文件成功
     *
     * @param filePath 文件本地路径
     */
    void success(final String filePath);

    /**
     * 读取文件失败
     *
     * @param filePath  文件本地路径
     */
    void fail(final String filePath);
}
