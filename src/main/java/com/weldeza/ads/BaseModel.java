/*
 * Base of response models; code is 0 until whoever parses the response sets it.
 */
package com.weldeza.ads;

/**
 * Base of the response models (AdItem, AuthInfo, UserWallet, ResponseData2); code is the request type the
 * model answers, which AdLoadCallback.onAdFailed listeners check before casting the model.
 */
public class BaseModel {
    public int code;
}
