/*
 * Reflection helpers that look classes up by name, create instances, find a named ancestor class
 * and read a field by name up the class hierarchy. Every method catches its own exceptions and
 * reports failure as false or null instead of throwing.
 */
package com.obvadex.oversea.ad.utils;

import androidx.annotation.Keep;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
@Keep
public class DnReflectUtils {

    @Keep
    public static boolean classIsExist(String className) {
        try {
            // Class.forName also initializes the class, and catching Throwable covers linkage
            // errors, which are not Exceptions.
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    @Keep
    public static Object getClassInstance(String className) {
        try {
            Class c = Class.forName(className);
            // newInstance needs an accessible no-argument constructor; any failure yields null.
            return c.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 反射获取指定类父类
     */
    @Keep
    public static Class getFatherClass(Object mOb, String className) {
        Class superObj = null;
        try {
            Class objClass = mOb.getClass();
            // Only superclasses are compared, never the object's own class, and the walk runs to
            // the top, so a match at any depth is found. A null mOb fails inside the try and
            // returns null.
            while (objClass != null) {
                objClass = objClass.getSuperclass();//对应子类，得到他所继承的父类
                if (objClass != null && objClass.getName().equals(className)) {
                    superObj = objClass;
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return superObj;
    }

    @Keep
    public static Object getFieldValue(Object object, String fieldName) {
        if (object == null || fieldName == null) {
            return null;
        }
        // Searches from the runtime class upward, so a field hidden in a subclass is found before
        // one with the same name in a parent.
        for (Class<?> cls = object.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object result = field.get(object);
                // A field that exists but holds null does not stop the search; the loop goes on to
                // the superclasses, and null is returned if none gives a value.
                if (result != null) {
                    return result;
                }
            } catch (Exception e) {
                // not found here, try the superclass
            } finally {
                cls.getSuperclass();
            }
        }
        return null;
    }
}
