/*
 * Turns a StatusInfo's code into a level and copies its source, with the default constructor
 * giving level 2 and source 1.
 */
package com.weldeza.ads;

public class StatusMapper {

    public int level;

    public int source;

    public StatusMapper(){
        this.level = 2;
        this.source = 1;
    }

    /**
     * With a null bean, level stays 0 and source keeps the int default 0.
     */
    public StatusMapper(StatusInfo bean) {
        this.level = 0;
        this.updateFrom(bean);
    }


    public void updateFrom(StatusInfo bean) {
        // A null bean leaves both fields as they were.
        if (bean == null) return;

        this.source = bean.source;

        // Codes 1 to 3 keep their value, 10 to 12 become 5 to 7, and 21 to 23 become 8 to 10. Any
        // other code, for example 0, 4 or 13, becomes 4.
        switch (bean.code) {
            case 1:
                this.level = 1;
                break;
            case 2:
                this.level = 2;
                break;
            case 3:
                this.level = 3;
                break;
            case 10:
                this.level = 5;
                break;
            case 11:
                this.level = 6;
                break;
            case 12:
                this.level = 7;
                break;
            case 21:
                this.level = 8;
                break;
            case 22:
                this.level = 9;
                break;
            case 23:
                this.level = 10;
                break;
            default:
                this.level = 4;
                break;
        }
    }
}
