/*
 * Declares a listener that receives a single string result.
 */
package app.bridge;

public class Callbacks {

    public interface Listener {
        void onResult(String result);
    }
}
