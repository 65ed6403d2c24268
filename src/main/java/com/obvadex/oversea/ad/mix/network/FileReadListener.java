/*
 * Receives the result of reading one cached report file for FileUploadTask and either uploads its
 * content or discards the file.
 */
package com.obvadex.oversea.ad.mix.network;

import android.text.TextUtils;

import com.obvadex.oversea.ad.listener.DnReadFileListener;

/**
 * 读取本地上报失败的文件
 */
public class FileReadListener implements DnReadFileListener {
    public final FileUploadTask uploadTask;

    public FileReadListener(FileUploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }


    @Override
    public void fail(String errMsg) {
        //如果读取文件失败，直接删除本地未被读取到内存的上报数据文件
        try {
            uploadTask.files[uploadTask.index].delete();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    @Override
    public void success(String fileContent) {
        if(!TextUtils.isEmpty(fileContent)){
            // Empty content is not uploaded. The file is deleted below in every case;
            // FailReportUploader checks exists() before its own delete, so whichever delete runs
            // second is skipped.
            FailReportUploader.uploadFile(uploadTask.files[uploadTask.index],fileContent);
        }
        try {
            uploadTask.files[uploadTask.index].delete();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

}
