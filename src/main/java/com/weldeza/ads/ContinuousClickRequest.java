/*
 * Acts as a load callback and a request-body builder whose behaviour is chosen by an integer mode
 * fixed at construction, with the wrapped object held in an untyped target field. As a callback,
 * mode 1 routes responses to an auth handler with code 12, mode 2 to a report handler with code 7,
 * and every other mode to an ad-item handler with code 16. As a builder, it turns a list of
 * registry items plus device info and a user id into JSON text. A lazily created shared instance
 * uses mode 0.
 */
package com.weldeza.ads;

import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import walk.walksaturn.core.utils.request.RequestBuilder;

public class ContinuousClickRequest implements LoadCallback2, Builder {

    public static ContinuousClickRequest instance;

    /**
     * The second null check, made while holding the class lock, stops a thread that waited on the
     * lock from replacing an instance another thread has just created.
     */
    public static ContinuousClickRequest getInstance() {
        if (instance == null) {
            synchronized (ContinuousClickRequest.class) {
                if (instance == null) {
                    instance = new ContinuousClickRequest(0);
                }
            }
        }
        return instance;
    }

    /**
     * Its real type depends on mode, and each method casts it to the type that its mode branch
     * expects.
     */
    public Object target;
    /**
     * Picks the branch in onLoaded and onError (1, 2, or anything else) and what the int
     * constructor stores as target.
     */
    public int mode;

    public ContinuousClickRequest(AuthHandler t) {
        target = t;
        mode = 1;
    }

    public ContinuousClickRequest(AdItemHandler handler) {
        target = handler;
        mode = 3;
    }

    public ContinuousClickRequest(RequestTarget requestTarget) {
        target = requestTarget;
        mode = 5;
    }

    public ContinuousClickRequest(String value) {
        target = value;
        mode = 4;
    }

    public ContinuousClickRequest(TwitterCallback fileCloser) {
        target = fileCloser;
        mode = 6;
    }

    public ContinuousClickRequest(RealConnectionPool validator) {
        target = validator;
        mode = 8;
    }

    /**
     * Builds a connection pool from the idle limit and keep-alive duration and stores it through
     * the pool constructor, so the mode is 8.
     */
    public ContinuousClickRequest(int maxIdle, long duration, TimeUnit unit) {
        this(new RealConnectionPool(TaskRunner.INSTANCE, maxIdle, duration, unit));
    }

    /**
     * Mode 8 gets a pool of 5 idle connections kept for 5 minutes, mode 9 leaves target null, and
     * every other mode, 7 included, gets an empty HashMap.
     */
    public ContinuousClickRequest(int mode) {
        this.mode = mode;
        if(mode == 7){
            target = new HashMap<>();
        }else if(mode == 8){
            target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
        }else if(mode != 9){
            target = new HashMap<>();
        }
    }

    @Override
    public void onLoaded(PostResponse response) {
        switch (mode) {
            case 1:
                // A non-zero code passes the server message straight to the handler and nothing is
                // parsed.
                if (response.code != 0) {
                    ((AuthHandler) target).sendError(12, response.message);
                    return;
                }
                try {
                    AuthInfo info = ((AuthHandler) target).parse(response.originData, AuthInfo.class);
                    // A null parse result is reported as an error instead of a result.
                    if (info == null) {
                        // XOR-decode the message text
                        byte[] text = {59, -85, 43, -85, 127, -70, 62, -72, 44, -81, 127, -84, 62, -93, 51, -81, 59};
                        // Each text byte is XORed in place with key[i % 2], alternating the two
                        // key bytes, and the result is read as UTF-8.
                        byte[] key = {95, -54};
                        for (int i = 0; i < text.length; i++) {
                            text[i] ^= key[i % key.length];
                        }
                        ((AuthHandler) target).sendError(12, new String(text, StandardCharsets.UTF_8));
                    } else {
                        ((AuthHandler) target).sendResult(12, info);
                    }
                } catch (JsonSyntaxException e) {
                    // XOR-decode the message text
                    byte[] text = {85, 56, 80, 37, 31, 59, 94, 57, 76, 46, 31, 46, 71, 40, 90, 59, 75, 34, 80, 37};
                    byte[] key = {63, 75};
                    for (int i = 0; i < text.length; i++) {
                        text[i] ^= key[i % key.length];
                    }
                    ((AuthHandler) target).sendError(12, new String(text, StandardCharsets.UTF_8));
                }
                break;
            case 2:
                if (response.code != 0) {
                    ((ReportHandler) target).sendError(7, response.message);
                    return;
                }
                ((ReportHandler) target).sendResult(7, new BaseModel());
                break;
            // Every mode other than 1 and 2 lands here, so target must then be an ad-item handler.
            default:
                if (response.code != 0) {
                    ((AdItemHandler) target).sendError(16, response.message);
                    return;
                }
                try {
                    AdItem main = ((AdItemHandler) target).parse(response.originData, AdItem.class);
                    if (main == null) {
                        // XOR-decode the message text
                        byte[] text = {11, -119, 27, -119, 79, -104, 14, -102, 28, -115, 79, -114, 14, -127, 3, -115,
                                11};
                        byte[] key = {111, -24};
                        for (int i = 0; i < text.length; i++) {
                            text[i] ^= key[i % key.length];
                        }
                        ((AdItemHandler) target).sendError(16, new String(text, StandardCharsets.UTF_8));
                    } else {
                        // The parsed item is marked with mode 1 before it is handed on.
                        main.setMode(1);
                        ((AdItemHandler) target).sendResult(16, main);
                    }
                } catch (JsonSyntaxException e) {
                    // XOR-decode the message text
                    byte[] text = {77, 54, 72, 43, 7, 53, 70, 55, 84, 32, 7, 32, 95, 38, 66, 53, 83, 44, 72, 43};
                    byte[] key = {39, 69};
                    for (int i = 0; i < text.length; i++) {
                        text[i] ^= key[i % key.length];
                    }
                    ((AdItemHandler) target).sendError(16, new String(text, StandardCharsets.UTF_8));
                }
                break;
        }
    }

    @Override
    public void onError(String message) {
        // Uses the same mode-to-handler mapping and codes as onLoaded, so a failed load reaches
        // the same handler with the same code.
        switch (mode) {
            case 1:
                ((AuthHandler) target).sendError(12, message);
                break;
            case 2:
                ((ReportHandler) target).sendError(7, message);
                break;
            default:
                ((AdItemHandler) target).sendError(16, message);
                break;
        }
    }

    @Override
    public String build() {
        // Returns null when reporting is closed or the list is empty or null. A target that is
        // not a List also returns null.
        if (ReportGate.isClosed() || !(target instanceof List) || ((List)target).isEmpty()) {

        } else {
            try {
                // Device info forms the top-level object, and the uid and the "continuous" array
                // are added to it; for example, two items give an array of two objects.
                JSONObject object = RequestBuilder.buildDeviceInfo();
                object.put("uid", SessionInfo.getInstance().getUid());
                JSONArray array = new JSONArray();
                // Null ids are written as empty strings, so clickId and offerId keys are present
                // in every entry.
                for (RegistryItem continuous : (List<RegistryItem>)target) {
                    JSONObject jContinuous = new JSONObject();
                    jContinuous.put("clickId", continuous.getClickId() == null ? "" : continuous.getClickId());
                    jContinuous.put("offerId", continuous.getOfferId() == null ? "" : continuous.getOfferId());
                    jContinuous.put("type", continuous.getType());
                    array.put(jContinuous);
                }
                object.put("continuous", array);
                return object.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the first public method, inherited ones included, whose name ends with str and which
     * takes exactly i parameters, or null if none matches; getMethods has no fixed order, so with
     * several matches the pick is not predictable.
     */
    public static  Method findMethod(Class clazz, String str, int i) {
        for (Method method : clazz.getMethods()) {
            if (method.getName().endsWith(str) && method.getParameterTypes().length == i) {
                return method;
            }
        }
        return null;
    }
}
