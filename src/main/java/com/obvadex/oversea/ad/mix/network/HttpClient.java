/*
 * Singleton that sends string POST requests through a lazily built InfinitiesHttp client and
 * returns results on dnGlobalHandler. post optionally adds an EncryptionInterceptor, attaches a
 * listener that reposts success or failure to the handler, and hands the request to the client;
 * the caller's callback may be null.
 */
package com.obvadex.oversea.ad.mix.network;

import com.obvadex.ads.mediation.v2.network.InfinitiesHttp;
import com.obvadex.ads.mediation.v2.network.Response;
import com.obvadex.ads.mediation.v2.network.error.InfinitiesError;
import com.obvadex.ads.mediation.v2.network.toolbox.Request;
import com.obvadex.oversea.ad.bean.DnErrorInfo;
import com.obvadex.oversea.ad.global.DnGlobalConfigParams;
import com.obvadex.oversea.ad.global.DnGlobalVariableParams;
import com.obvadex.oversea.ad.listener.DnHttpCallBack;

import java.util.concurrent.TimeUnit;

public class HttpClient {

    private InfinitiesHttp http;

    private InfinitiesHttp getInfinitiesHttp(){
        // Built on the first post with 10-second connect and read timeouts, four network threads,
        // one retry and no cache; openLog is read once here, so later changes to it do not affect
        // this client.
        if (http == null) {
            InfinitiesHttp.Builder builder = new InfinitiesHttp.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .setNetWorkThreadPoolSize(4)
                    .logReplace("device", "sdk", "sdk")
                    .openLog(DnGlobalConfigParams.getInstance().openLog)
                    .setRetryTimes(1)
                    .useCache(false);

            http = builder.build();
        }
        return http;
    }

    /**
     * 使用JVM的机制来加载单例对象
     */
    public static final class InstanceHolder {
        /**
         * The holder class is loaded on the first getInstance call, so the instance is created
         * lazily and once.
         */
        public static final HttpClient INSTANCE = new HttpClient();

        private InstanceHolder() {

        }
    }

    public static HttpClient getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private HttpClient() {

    }

    /**
     * @param url      请求路径
     * @param body     请求的正文内容
     * @param callback 回调接口
     */
    public void post(String url, String body, DnHttpCallBack<String> callback) {
        // 请求方法 1 即 POST
        Request.Builder builder = new Request
                .Builder(1, url)
                .runMainUiThread(false)
                .addBody(body);

        // Checked on every call, and a fresh interceptor with its own random key pair is created
        // per request.
        if (DnGlobalConfigParams.getInstance().isEncrypt) {
            EncryptionInterceptor encryptionInterceptor = new EncryptionInterceptor();
            builder.addInterceptor(encryptionInterceptor);
        }

        Request request = builder.build();
        request.setCallBack(new Response.Listener<String>() {
            @Override
            public void onSuccess(String result) {
                DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null){
                            callback.onSuccess(result);
                        }
                    }
                });
            }

            @Override
            public void onError(InfinitiesError e) {
                DnGlobalVariableParams.getInstance().dnGlobalHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(callback!=null){
                            // Every failure reaches the caller with code 0 and the library error's
                            // message.
                            callback.onError(new DnErrorInfo(0,e.getMessage()));
                        }
                    }
                });
             }

        });
        getInfinitiesHttp().execute(request);
    }
}
