package com.weldeza.ads;

/**
 * The attribution settings of the SDK's config as ResponseParser reads them (ConfigPayload.analytics): the
 * attribution type as the code and its data as the message.
 */
public class EndcardFrame extends AdLoadResult {

    /**
     * @param flags a third value ResponseParser passes (0); nothing reads it
     */
    public EndcardFrame(int type, String data, int flags) {
        // Reuses the inherited result fields: the attribution type goes in code and its data in
        // message.
        this.code = type;
        this.message = data;
    }
}
