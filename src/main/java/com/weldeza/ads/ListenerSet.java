/*
 * A holder whose behaviour depends on the kind fixed at construction and the object kept in
 * target. For a list-holding instance, such as the kind-0 singleton, the list methods cast target
 * to List and synchronize on it, so each read or change is atomic with respect to the others.
 * Kinds 1 and 2, and any other kind, route network results from onLoaded and onError to a
 * global-config, config-data or report request. The adjoe callbacks forward to a usage-permission
 * request, and the indicator methods forward web view progress to a BaseIndicatorSpec. Every
 * method casts target without checking kind, so callers must use only the methods that match the
 * object they supplied.
 */
package com.weldeza.ads;

import android.webkit.WebView;

import com.obvadex.webview.port.BaseIndicatorSpec;
import com.obvadex.webview.port.IndicatorController;
import com.google.gson.JsonSyntaxException;

import io.adjoe.sdk.AdjoeException;
import io.adjoe.sdk.AdjoeInitialisationListener;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 动态列表持有者封装类，对获取指定的数据时需要进行使用
 * <p>
 * 此类提供一个循环使用对象并按序存储新建对象
 * {@link #getInstance()}
 */
public class ListenerSet implements LoadCallback2, IndicatorController, AdjoeInitialisationListener {

    /**
     * Set once by the constructor and never changed afterwards; it selects the branch taken in
     * onLoaded and onError.
     */
    public final int kind;
    // 持有的对象，其类型由 kind 决定
    public Object target;



    public ListenerSet(GlobalConfigRequest request) {
        this.kind = 1;
        this.target = request;
    }

    /**
     * Kind 5 leaves target null, 6 gets a new HashMap, and 8 gets whatever TargetFactory.create
     * returns. Every other value gets an ItemList, so new ListenerSet(0) from getInstance holds a
     * list.
     */
    public ListenerSet(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                break;
            case 6:
                this.target = new HashMap<>();
                break;
            case 8:
                this.target = TargetFactory.create();
                break;
            default:
                this.target = new ItemList();
                break;
        }
    }
    public static ListenerSet instance;

    /**
     * Once an instance exists it is returned without locking. Otherwise the second null check
     * inside the class lock stops two threads that both saw null from each creating a kind-0
     * holder.
     */
    public static ListenerSet getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ListenerSet.class) {
            if (instance == null) {
                instance = new ListenerSet(0);
            }
        }
        return instance;
    }
    /**
     * The empty check only skips the clear call, and the result is the same either way.
     */
    public void clearList() {
        List List = (List) target;
        synchronized (List) {
            if (List.isEmpty()) {
                return;
            }
            List.clear();
        }
    }

    /**
     * An empty argument leaves the current contents untouched instead of emptying the list.
     * Otherwise clear and addAll run under one lock, so other list methods never see the list half
     * replaced.
     */
    public void replaceAll(List list) {
        if (list.isEmpty()) {
            return;
        }
        List List = (List) target;
        synchronized (List) {
            List.clear();
            List.addAll(list);
        }
    }


    /**
     * 获取数据列表的拷贝
     *
     * @return 数据列表的拷贝，永远不为null
     */
    public List copyList() {
        // Elements are copied under the held list's lock into a new ArrayList, so later adds or
        // removes on either list do not affect the other.
        List imgs = new ArrayList<>();
        List oList = (List) target;
        synchronized (oList) {
            imgs.addAll(oList);
        }
        return imgs;
    }

    /**
     * 获取数据列表的引用快照
     *
     * @return 数据列表引用快照,永远不为null
     */
    public List getSnapshot() {
        List oList = (List) target;
        synchronized (oList) {
            // Unlike copyList, subList returns a view backed by the held list rather than a new
            // list.
            return oList.subList(0, oList.size());
        }
    }
    public ListenerSet(ReportRequest request) {
        this.kind = 3;
        this.target = request;
    }

    public ListenerSet(UsagePermissionRequest request) {
        this.kind = 7;
        this.target = request;
    }

    public ListenerSet(String value) {
        this.kind = 4;
        this.target = value;
    }

    /**
     * Membership is decided by equals, checked while holding the list's lock.
     */
    public boolean contains2(Object data) {
        List oList = (List) target;
        synchronized (oList) {
            return (oList.contains(data));
        }
    }


    /**
     * 获取头部一个数据元素，并将其从列表中移除
     *
     * @return 头部一个数据元素，如果数据列表为空，则返回null
     */
    public Object poll() {
        // Removing index 0 while addOrReplace appends at the end gives first-in, first-out order.
        // For example, adding a then b and then polling returns a.
        List list = (List) target;
        synchronized (list) {
            if (list.isEmpty()) {
                return null;
            }
            return list.remove(0);
        }
    }

    public int size() {
        List List = (List) target;
        synchronized (List) {
            return List.size();
        }
    }


    @Override
    public void onLoaded(PostResponse response) {
        // Code 0 means success, and any other code passes response.message to sendError. Each
        // request type keeps its own code (20, 5, 29) for both sendResult and sendError.
        switch (kind) {
            case 1:
                GlobalConfigRequest configRequest = (GlobalConfigRequest) target;
                if (response.code != 0) {
                    configRequest.sendError(20, response.message);
                    return;
                }

                try {
                    GlobalConfig config = configRequest.parse(response.originData, GlobalConfig.class);
                    // A null parse result is reported with code 1, not 20, unlike the other kind-1
                    // errors.
                    if (config == null) {
                        byte[] bytes = {-107, -11, -123, -11, -47, -28, -112, -26, -126, -15, -47, -14, -112, -3, -99,
                                -15, -107};
                        byte[] keys = {-15, -108};
                        // The message bytes are XORed in place with the two-byte key, and k wraps
                        // to 0 after index 1 so the key repeats across all 17 bytes.
                        for (int i = 0, k = 0; i < 17; i++, k++) {
                            if (k >= 2) {
                                k = 0;
                            }
                            bytes[i] ^= keys[k];
                        }
                        configRequest.sendError(1, new String(bytes, StandardCharsets.UTF_8));
                        return;
                    }
                    configRequest.sendResult(20, config);
                } catch (JsonSyntaxException e) {
                    byte[] bytes = {-48, 79, -43, 82, -102, 76, -37, 78, -55, 89, -102, 89, -62, 95, -33, 76, -50, 85,
                            -43, 82};
                    byte[] keys = {-70, 60};
                    for (int i = 0, k = 0; i < 20; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        bytes[i] ^= keys[k];
                    }
                    configRequest.sendError(20, new String(bytes, StandardCharsets.UTF_8));
                }

                return;
            case 2:
                ConfigDataRequest dataRequest = (ConfigDataRequest) target;
                if (response.code != 0) {
                    dataRequest.sendError(5, response.message);
                    return;
                }

                try {
                    ConfigData data = dataRequest.parse(response.originData, ConfigData.class);
                    if (data == null) {
                        byte[] bytes = {118, 19, 102, 19, 50, 2, 115, 0, 97, 23, 50, 20, 115, 27, 126, 23, 118};
                        byte[] keys = {18, 114};
                        for (int i = 0, k = 0; i < 17; i++, k++) {
                            if (k >= 2) {
                                k = 0;
                            }
                            bytes[i] ^= keys[k];
                        }
                        dataRequest.sendError(5, new String(bytes, StandardCharsets.UTF_8));
                        return;
                    }
                    dataRequest.sendResult(5, data);
                } catch (JsonSyntaxException e) {
                    byte[] bytes = {-21, 7, -18, 26, -95, 4, -32, 6, -14, 17, -95, 17, -7, 23, -28, 4, -11, 29, -18,
                            26};
                    byte[] keys = {-127, 116};
                    for (int i = 0, k = 0; i < 20; i++, k++) {
                        if (k >= 2) {
                            k = 0;
                        }
                        bytes[i] ^= keys[k];
                    }
                    dataRequest.sendError(5, new String(bytes, StandardCharsets.UTF_8));
                }

                return;
            // Every kind other than 1 and 2 is treated as a report request. On success the body is
            // not parsed, and a new empty ReportResult is sent.
            default:
                ReportRequest reportRequest = (ReportRequest) target;
                if (response.code != 0) {
                    reportRequest.sendError(29, response.message);
                    return;
                }
                reportRequest.sendResult(29, new ReportResult());
        }
    }

    @Override
    public void onError(String error) {
        // Uses the same routing by kind as onLoaded and passes the raw error text with each
        // request's code.
        switch (kind) {
            case 1:
                ((GlobalConfigRequest) target).sendError(20, error);
                return;
            case 2:
                ((ConfigDataRequest) target).sendError(5, error);
                return;
            default:
                ((ReportRequest) target).sendError(29, error);
        }
    }

    /**
     * Null is ignored. The first element equal to item is removed and item is appended, so [a, b]
     * plus an item equal to b becomes [a, b'] and the equal entry moves to the end. The break
     * right after removal stops the loop before its iterator runs on the changed list.
     */
    public void addOrReplace(Object item) {
        if (item == null) {
            return;
        }
        List list = (List) target;
        synchronized (list) {
            //遍历所有对象
            for (Object element : list) {
                if (element.equals(item)) {
                    list.remove(element);
                    break;
                }
            }
            list.add(item);
        }
    }

    /**
     * Null is ignored, and only the first equal element is removed. The immediate break keeps the
     * for-each iterator from advancing over a list that has just been changed.
     */
    public void remove2(Object item) {
        if (item == null) {
            return;
        }
        List list = (List) target;
        synchronized (list) {
            //遍历所有对象
            for (Object element : list) {
                if (element.equals(item)) {
                    list.remove(element);
                    break;
                }
            }
        }
    }

    /**
     * Wraps the initialisation failure in an AdjoeException with a fixed message before handing it
     * to the usage-permission callback.
     */
    @Override
    public void onInitialisationError(Exception exception) {
        ((UsagePermissionRequest) target).callback.onUsagePermissionError(
            new AdjoeException("could not save usage permission allowed state", exception));
    }

    @Override
    public void onInitialisationFinished() {
        ((UsagePermissionRequest) target).callback.onUsagePermissionAccepted();
    }


    /**
     * A value of 0 resets the indicator, 1–10 shows it, and 11–94 updates it. Anything else,
     * including 95 and above or a negative value, updates and then hides it, so 100 calls
     * setProgress(100) and then hide. A null target makes every branch do nothing.
     */
    @Override
    public void progress(WebView view, int newProgress) {
        if (newProgress == 0) {
            if (target != null) {
                ((BaseIndicatorSpec) target).reset();
            }
        } else if (newProgress > 0 && newProgress <= 10) {
            if (target != null) {
                ((BaseIndicatorSpec) target).show();
            }
        } else if (newProgress > 10 && newProgress < 95) {
            if (target != null) {
                ((BaseIndicatorSpec) target).setProgress(newProgress);
            }
        } else {
            if (target != null) {
                ((BaseIndicatorSpec) target).setProgress(newProgress);
            }
            if (target != null) {
                ((BaseIndicatorSpec) target).hide();
            }
        }
    }

    @Override
    public BaseIndicatorSpec offerIndicator() {
        // Returns target cast as is, which is null for a holder built with kind 5.
        return (BaseIndicatorSpec) target;
    }

    @Override
    public void setProgress(int progress) {
        if (target != null) {
            ((BaseIndicatorSpec) target).setProgress(progress);
        }
    }

    /**
     * 完成
     */
    @Override
    public void finish() {
        if (target != null) {
            ((BaseIndicatorSpec) target).hide();
        }
    }

    /**
     * 显示指示器
     */
    @Override
    public void showIndicator() {
        if (target != null) {
            ((BaseIndicatorSpec) target).show();
        }
    }

    /**
     * Reads isEmpty under the list's lock, like the other list methods.
     */
    public boolean isEmpty2() {
        List oList = (List) target;
        synchronized (oList) {
            return (oList.isEmpty());
        }
    }

}
