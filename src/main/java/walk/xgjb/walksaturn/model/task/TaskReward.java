/*
 * Holds a reward's type code and two float amounts, and renders them as a comma-separated string
 * whose first field is the type's name.
 */
package walk.xgjb.walksaturn.model.task;

import java.util.HashMap;

public class TaskReward {
    public int type;
    public float amount,bonus;
    public TaskReward(final int type, final float amount, final float bonus) {
        this.type=type;
        this.amount=amount;
        this.bonus=bonus;
    }
    /**
     * Type 0 is CASH, 1 COIN and 2 BOTH; for any other type toString leaves the first field empty,
     * so type 5 with amount 1.5 and bonus 0 gives ",1.5,0.0".
     */
    public static final HashMap<Integer,String> typeNames=new HashMap<Integer,String>(){{
        put(0,"CASH");
        put(1,"COIN");
        put(2,"BOTH");
    }};
    @Override
    public String toString() {
        return new StringBuilder()
            .append(typeNames.get(type)==null?"":typeNames.get(type))
            .append(",").append(amount)
            .append(",").append(bonus)
            .toString();
    }
}
