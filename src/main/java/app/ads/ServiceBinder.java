package app.ads;

/**
 * The binding of the task service; Callback2 is what RuntimeState is told through.
 */
public class ServiceBinder {
    public interface Callback2 {
    }
}
