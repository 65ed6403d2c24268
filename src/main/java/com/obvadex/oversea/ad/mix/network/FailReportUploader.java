/*
 * Re-sends report payloads cached on disk after failed uploads. uploadAllFailedReports lists the
 * directory at dnFailFilePath and hands each file to a FileUploadTask on TaskExecutor; the task
 * reads the file and calls uploadFile, which posts the content to REPORT_URL. The file is deleted
 * after either outcome, so a payload gets one more attempt here.
 */
package com.obvadex.oversea.ad.mix.network;

import com.obvadex.oversea.ad.bean.DnErrorInfo;
import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.listener.DnHttpCallBack;
import com.obvadex.oversea.ad.mix.util.TaskExecutor;
import com.obvadex.oversea.ad.utils.DnLogUtils;

import java.io.File;

/**
 * 上报失败的内容数据
 */
public class FailReportUploader {


    public static void uploadFile(final File failFile, final String strContent) {

        sendFailFile(failFile, strContent);
    }

    private static void sendFailFile(final File failFile, final String strContent) {


        HttpClient.getInstance().post(ApiUrls.REPORT_URL, strContent, new DnHttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                DnLogUtils.d("DnSdk reportFailData Success: " + data);
                try {
                    if (failFile != null && failFile.exists()) {
                        failFile.delete();
                    }
                } catch (Throwable exception) {
                    // 删除失败时忽略
                }
            }

            @Override
            public void onError(DnErrorInfo error) {
                // error is non-null here because HttpClient always builds a DnErrorInfo for
                // onError.
                DnLogUtils.d("DnSdk reportFailData fail: " + error.getMessage());
                try {
                    if (failFile != null && failFile.exists()) {
                        failFile.delete();
                    }
                } catch (Throwable exception) {
                    // 删除失败时忽略
                }
            }

        });
    }

    /**
     * 上报缓存的上报数据
     */
    public static void uploadAllFailedReports(){
        //检查是否有缓存的上报失败数据
        File file = new File(DnGlobalVariableParams.getInstance().dnFailFilePath);
        if(file.exists()){
            // listFiles returns null when the path is not a directory or cannot be read; each task
            // gets the shared array plus its own index.
            File[] files = file.listFiles();
            if(files!=null){
                for (int i = 0; i < files.length; i++) {
                    TaskExecutor.getInstance().execute(new FileUploadTask(files,i));
                }
            }
        }
    }

}
