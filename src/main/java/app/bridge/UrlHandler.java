package app.bridge;

/**
 * The page-side url handler that reports "url invalid" (UrlErrorMap); callers read no member of it.
 */
public class UrlHandler {
}
