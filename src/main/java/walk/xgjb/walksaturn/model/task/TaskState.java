/*
 * Turns numeric task states 0 to 3 into names such as STATE_DONE, and for any other state falls
 * back to a text form of the number built by NumberText.concat.
 */
package walk.xgjb.walksaturn.model.task;

import com.weldeza.ads.NumberText;

import java.util.HashMap;

public class TaskState {
    /**
     * Public, static and mutable, so entries put here from elsewhere change what getStateName
     * returns.
     */
    public static HashMap<Integer,String> stateNames=new HashMap<Integer,String>(){{
        put(0,"STATE_INIT"); put(1,"STATE_CLICK"); put(2,"STATE_DONE"); put(3,"STATE_COMPLETED");
    }};
    public static String getStateName(final int state){
        String name="";
        if(stateNames.containsKey(state)){
            name=stateNames.get(state);
        }else{
            name= NumberText.concat("",state);
        }
        return name;
    }
}
