/*
 * Handles the reply to a config request and reports every outcome to the dispatcher under request
 * type 2. A nonzero code is forwarded as an error. Otherwise the body is parsed twice, as
 * UserData2 and as UserData, and the request fails only when both parses give null. A parsed
 * UserData2 becomes the current user in the lazily created UserCache2 singleton and is attached as
 * extra to the UserData result, which is a fresh UserData when its own parse gave null.
 */
package com.weldeza.ads;

import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;

public class ConfigResponseHandler implements LoadCallback2 {
    public final ResponseDispatcher callback;
    @Override
    public void onLoaded(PostResponse response) {
        // Any nonzero code counts as failure, and the server message is passed on unchanged.
        if (response.code != 0) {
            callback.sendError(2, response.message);
            return;
        }
        try {
             UserData.UserData2 data= callback.parse(response.originData, UserData.UserData2.class);
             UserData data2= callback.parse(response.originData, UserData.class);
             // The error text is built by XOR-ing each byte against a two-byte key that repeats,
             // then decoding the bytes as UTF-8.
             if (data2==null && data==null){
                 byte[] bytes = {};
                 byte[] key = {72, -96};
                 int length = bytes.length;
                 int keyLength = key.length;
                 int i = 0;
                 int j = 0;
                 while (i < length) {
                     if (j >= keyLength) {
                         j = 0;
                     }
                     bytes[i] ^= key[j];
                     i++;
                     j++;
                 }
                 callback.sendError(2, new String(bytes, StandardCharsets.UTF_8));
                 return;
             }
             if (data2==null){
                 data2=new UserData();
             }
            // When only the UserData parse succeeded, the cached user is left unchanged and extra
            // stays unset.
            if (data != null){
                //保存用户信息
                if (UserCache2.instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a cache.
                    synchronized (UserCache2.class) {
                        if (UserCache2.instance == null) {
                            UserCache2.instance = new UserCache2();
                        }
                    }
                }
                UserCache2.instance.currentUser.set(data);
                data2.extra=data;
            }

            callback.sendResult(2,data2);
        } catch (JsonSyntaxException ex) {
            byte[] bytes = {};
            byte[] key = {-15, -20};
            int length = bytes.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            callback.sendError(2, new String(bytes, StandardCharsets.UTF_8));
        }
    }

    @Override
    public void onError(String msg) {
        // Transport failures are reported under the same type 2.
        callback.sendError(2, msg);
    }

    public ConfigResponseHandler(ResponseDispatcher callback) {
        this.callback = callback;
    }
}
