/*
 * Runs one fetch through the session and requestId inherited from BaseTask and reports the result
 * to a callback. It reaches that callback through listener, cast to FailureCallback, and its
 * owner. A missing session or a null response produces a failure message built from masked bytes.
 * A response goes to onSuccess, or is closed when there is no callback. A thrown exception goes to
 * notifyFailed. Every use of listener casts it to FailureCallback, so any non-null listener must
 * be one.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

public class RequestTask extends BaseTask implements Runnable {

    public Listener listener;

    public RequestTask(Downloader request) throws Exception {
        super(request);
    }

    @Override
    public void run() {
        try {
            // With no session the task reports failure and returns. The finally block then has
            // nothing to close.
            if (session == null) {
                if (listener != null) {
                    byte[] data = new byte[]{-42, -46, -52, -99, -48, -55, -52, -51, -104, -34, -41, -45, -42, -40, -37, -55, -47, -46, -42};
                    byte[] mask = new byte[]{-72, -67};
                    int encoded = data.length;
                    int k = mask.length;
                    int n = 0;
                    int alphaEncoded = 0;
                    // unmask the message bytes with the repeating mask
                    while (n < encoded) {
                        int k1;
                        // The mask index goes back to 0 once it reaches the mask length, so byte n
                        // is XORed with mask[n % 2]: byte 0 uses mask[0], byte 1 uses mask[1] and
                        // byte 2 uses mask[0] again.
                        if (alphaEncoded >= k) {
                            k1 = 0;
                        } else {
                            k1 = alphaEncoded;
                        }
                        data[n] = (byte) (data[n] ^ mask[k1]);
                        ++n;
                        alphaEncoded = k1 + 1;
                    }
                    String alphaEncoded2 = new String(data, StandardCharsets.UTF_8);
                    Downloader.ResponseCallback callback = ((FailureCallback) listener).owner.callback;
                    // When the owner has no callback, the failure is not reported anywhere.
                    if (callback != null) {
                        callback.onRequestFailed(alphaEncoded2);
                    }
                }
                return;
            }
            HttpResponse response = session.fetch(requestId);
            if (response == null) {
                if (listener != null) {
                    byte[] data = new byte[]{-83, -85, -84, -66, -80, -96, -84, -85, -1, -89, -84, -18, -79, -69, -77, -94};
                    byte[] mask = new byte[]{-33, -50};
                    int encoded = data.length;
                    int n = mask.length;
                    int k2 = 0;
                    int n2 = 0;
                    // unmask the message bytes with the repeating mask
                    while (k2 < encoded) {
                        int n3;
                        // This is the same wrap-around as above, applied to this message with its
                        // own two-byte mask.
                        if (n2 >= n) {
                            n3 = 0;
                        } else {
                            n3 = n2;
                        }
                        data[k2] = (byte) (data[k2] ^ mask[n3]);
                        ++k2;
                        n2 = n3 + 1;
                    }
                    String utf82 = new String(data, StandardCharsets.UTF_8);
                    Downloader.ResponseCallback callback2 = ((FailureCallback) listener).owner.callback;
                    if (callback2 != null) {
                        callback2.onRequestFailed(utf82);
                    }
                }
            } else if (listener != null) {
                Downloader.ResponseCallback callback3 = ((FailureCallback) listener).owner.callback;
                if (callback3 != null) {
                    callback3.onSuccess(response);
                } else {
                    // With no callback to take the response, it is closed here so that it is still
                    // released.
                    FileIoUtil.closeQuietly(response);
                }
            }
        } catch (Exception e) {
            if (listener != null) {
                // The reported text is the exception's toString(), which is its class name
                // followed by any message.
                String exception2 = e.toString();
                ((FailureCallback) listener).notifyFailed(exception2);
            }
        } finally {
            if (session != null) {
                try {
                    // The session is closed on every path where it exists, including after
                    // onSuccess has returned.
                    session.close();
                } catch (Exception closeError) {
                    // Close errors are printed and swallowed so they do not replace the outcome
                    // already reported.
                    closeError.printStackTrace();
                }
            }

        }

    }

    /**
     * Listener declares no methods; run relies on casting it to FailureCallback.
     */
    public interface Listener {

    }
}
