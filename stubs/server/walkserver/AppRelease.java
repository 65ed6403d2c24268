// Stand-in for the app's backend, which can't be had here: the app release offered by the replacement server.
package server.walkserver;

/** The newest release of the app, as apkInfo answers it (the app's AppUpdateBean). */
public class AppRelease {
    /** An update is offered when this is above the installed versionCode. */
    public int versionCode = 1;
    /** 1 forces the update (the dialog has no cancel). */
    public int forceUpdate = 0;
    /** Release notes; a literal "\n" marks a line break. */
    public String updateInfo = "Bug fixes and improvements.";
}
