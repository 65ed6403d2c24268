package com.weldeza.ads;

/**
 * Base of the server's JSON answers that Gson reads (sign-in, campaigns, server config); as a
 * BaseModel it can be handed to AdLoadCallback.onAdFailed.
 */
public class ResponseFailure extends BaseModel {
}
