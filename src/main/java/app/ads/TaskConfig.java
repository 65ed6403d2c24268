/*
 * Data holder for one task's display texts, link, label, id, type and state. All fields are
 * public, and type and state are boxed Integers, so any of them may be null. The static block sets
 * DEFAULT_FLAG to 0 and fills a four-entry table that maps codes 0 to 3 to decoded strings.
 */
package app.ads;

import com.weldeza.ads.ConstantsHolder;
import com.app.walk.base.common.StringDecoder;

import java.util.HashMap;

public class TaskConfig {

    /**
     * Final and assigned only in the static block below.
     */
    public static final int DEFAULT_FLAG;
    public String title;
    public String description;
    public String icon;
    public String link;
    public String label;
    public Integer type;
    public Integer state;
    public String id;

    static {
        DEFAULT_FLAG = 0;
        new HashMap<Integer, String>() {{
            StringDecoder decoder = ConstantsHolder.decoder;
            put(0, decoder.xorDecode(new byte[0], new byte[0]));
            put(1, decoder.xorDecode(new byte[0], new byte[0]));
            put(2, decoder.xorDecode(new byte[0], new byte[0]));
            put(3, decoder.xorDecode(new byte[0], new byte[0]));
        }};
    }
}
