/*
 * A contract for one kind of node in a view-tree walk: traverse takes the parent's JSON state and
 * a TreeWalker, and passes children back through visitChild with the processor to use next.
 */
package com.weldeza.ads;

import android.view.View;

import org.json.JSONObject;

/**
 * One kind of view node in a walk over a view tree (ViewTreeTraverser): it visits a node's children through the walker
 * and gives a view's bounds as JSON.
 */
public interface NodeProcessor {

    /**
     * The walk's strategy: what is done with each child a processor hands on.
     */
    interface TreeWalker {
        void visitChild(View child, NodeProcessor processor, JSONObject parentState, boolean allowHidden);
    }

    void traverse(View v, JSONObject parentState, TreeWalker fWalkStrategy, boolean useZIndex, boolean allowHidden);

    JSONObject boundsJson(View v);
}
