/*
 * Maps theme ids 0 to 3 to the color names white, purple, orange and green.
 */
package walk.xgjb.walksaturn.model.task;

import java.util.HashMap;

class ThemeNames extends HashMap<Integer,String> {
    {
        put(0,"white");
        put(1,"purple");
        put(2,"orange");
        put(3,"green");
    }
}
