// Stand-in for the bundled copy of OkHttp's response body under its obfuscated name (SqnvqU), which the served OkHttp
// lacks: it is the served ResponseBody (ResponseCloser only closes it).
package okhttp3;

public abstract class SqnvqU extends ResponseBody {
}
