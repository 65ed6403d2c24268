/*
 * Visits a view's direct children through a supplied walker and reports a view's on-screen bounds
 * as JSON. Children are visited either in plain child order or grouped by Z value from lowest to
 * highest, keeping child order within each group. boundsJson fills one reusable location array on
 * every call.
 */
package com.weldeza.ads;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ViewTreeTraverser implements NodeProcessor {
  public final int[] location = new int[2];

  @Override
  public void traverse(View v, JSONObject parentState, NodeProcessor.TreeWalker fWalkStrategy, boolean useZIndex, boolean allowHidden) {
    // A view that is not a ViewGroup has no children to walk, so nothing is visited.
    if (!(v instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) v;
    if (useZIndex) {
      // 按 Z 值分组后从低到高遍历子视图
      Map<Float, ArrayList<View>> zIndexMap = new HashMap<Float, ArrayList<View>>();
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        // Children with equal Z share one list. E.g. children a, b, c with Z values 2, 0, 2 form
        // groups 0:[b] and 2:[a, c] and are visited b, a, c.
        ArrayList<View> viewsWithCurrentZIndex = zIndexMap.get(child.getZ());
        if (viewsWithCurrentZIndex == null) {
          viewsWithCurrentZIndex = new ArrayList<View>();
          zIndexMap.put(child.getZ(), viewsWithCurrentZIndex);
        }
        viewsWithCurrentZIndex.add(child);
      }

      List<Float> keys = new ArrayList<Float>(zIndexMap.keySet());
      Collections.sort(keys);
      for (Float key : keys) {
        ArrayList<View> viewWithZIndex = zIndexMap.get(key);
        for (View view : viewWithZIndex) {
          // The walker receives this traverser, so it can recurse into the child's own children.
          fWalkStrategy.visitChild(view, this, parentState, allowHidden);
        }
      }
    } else {
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        fWalkStrategy.visitChild(child, this, parentState, allowHidden);
      }
    }
  }

  @Override
  public JSONObject boundsJson(View v) {
    // A null view yields an all-zero bounds object rather than throwing.
    if (v == null) {
      return ViewStateUtils.buildBoundsJson(0, 0, 0, 0);
    } else {
      int width = v.getWidth();
      int height = v.getHeight();
      v.getLocationOnScreen(location);
      int x = location[0];
      int y = location[1];
      return ViewStateUtils.buildBoundsJson(x, y, width, height);
    }
  }
}
