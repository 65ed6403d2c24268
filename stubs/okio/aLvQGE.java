// Stand-in for the bundled copy of Okio's buffer under its obfuscated names (aLvQGE: T6zqwhxG its size, IROcozRe its
// bytes), which the served Okio lacks. Only the members PayloadRequestBody calls; it holds no bytes.
package okio;

public class aLvQGE {

    /**
     * The number of bytes held.
     */
    public long T6zqwhxG;

    /**
     * The bytes held.
     */
    public ByteString IROcozRe() {
        // Always empty, even when T6zqwhxG is above zero, whereas an Okio buffer gives the bytes
        // it holds.
        return ByteString.EMPTY;
    }
}
