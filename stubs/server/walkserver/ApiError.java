// Stand-in for the app's backend, which can't be had here: a refused request of the replacement server.
package server.walkserver;

/** A refusal: sent as {"code": code, "msg": msg, "data": null}; the app treats any code but 0 as an error. */
public class ApiError extends Exception {
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
