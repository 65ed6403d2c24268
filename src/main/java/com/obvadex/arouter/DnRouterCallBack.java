/*
 * Has one varargs method, so a single interface serves callbacks of any shape.
 */
package com.obvadex.arouter;

/**
 * 路由回调：路由方法把结果交回调用方。参数个数和类型由各个路由方法自行约定。
 */
public interface DnRouterCallBack {
    void callBack(Object... params);
}
