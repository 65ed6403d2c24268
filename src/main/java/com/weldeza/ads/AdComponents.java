/*
 * Groups the parts of one ad by role: a name plus separate lists of templates, actions, images,
 * texts and buttons, each starting empty and never reassigned.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;

public class AdComponents {
    public String                name;
    public final List<AdItem2>   templates = new ArrayList<>();
    public final List<AdAction>  actions   = new ArrayList<>();
    public final List<AdItem2>   images    = new ArrayList<>();
    public final List<AdItem2>   texts     = new ArrayList<>();
    public final List<AdItem2>   buttons   = new ArrayList<>();

    public AdComponents() {
    }
}
