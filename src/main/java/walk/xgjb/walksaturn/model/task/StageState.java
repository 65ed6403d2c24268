/*
 * Normalizes a stage state string to one of four values: going, done and completed pass through,
 * and null or any other string becomes get.
 */
package walk.xgjb.walksaturn.model.task;

import java.util.HashMap;

public class StageState {
    static {
        // the table is built but never kept
        new HashMap<String, Integer>(){{
          put("get",0);
          put("going",1);
          put("done",2);
          put("completed",3);
        }};
    }
    /**
     * Matching uses case-sensitive equals, so "Done" or " done" falls through and returns "get".
     */
    public static String normalizeState(final String stageState){
        if(stageState==null){
            return "get";
        }
        if(stageState.equals("going")){
            return "going";
        }
        if(stageState.equals("done")){
            return "done";
        }
        if(stageState.equals("completed")){
            return "completed";
        }
        return "get";
    }
}
