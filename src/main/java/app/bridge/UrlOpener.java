package app.bridge;

/**
 * The page-side url opener that reports "application context invalid" (ContextErrorMap); callers read no member
 * of it.
 */
public class UrlOpener {
}
