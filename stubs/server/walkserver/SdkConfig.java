// Stand-in for the ad SDK's server, which can't be had here: the init config it serves.
package server.walkserver;

/** The "data" of the ad SDK's init answer, as ConfigCache reads it. */
public class SdkConfig {
    public boolean openLog = false;
    /** Whether later requests stay encrypted; the SDK's own default is true. */
    public boolean isEncrypt = true;
}
