/*
 * Maps this module's two data-binding layouts to their generated binding classes and chains to the
 * mappers of its dependencies. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's root tag must then match the expected "layout/..._0"
 * string before a binding is created. LayoutTags gives the reverse direction, from tag to layout
 * id, and BrNames maps binding ids to names.
 */
package com.obvadex.task;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.walk.ads.core.StringUtils;
import com.obvadex.task.databinding.InviteFragmentLayoutBindingImpl;
import com.obvadex.task.databinding.TaskFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_INVITEFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_TASKFRAGMENTLAYOUT = 2;

  /**
   * Missing keys read as 0, which is why the local constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_fragment_layout, LAYOUT_INVITEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_fragment_layout, LAYOUT_TASKFRAGMENTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the lookup give 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A view without a tag fails here before any tag comparison is made.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INVITEFRAGMENTLAYOUT: {
          if("layout/invite_fragment_layout_0".equals(tag)) {
            return new InviteFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for invite_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TASKFRAGMENTLAYOUT: {
          if("layout/task_fragment_layout_0".equals(tag)) {
            return new TaskFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for task_fragment_layout is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts this only requires a tag on the first view; no binding is built from an
    // array, so this method always returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // Unknown tags map to 0, the same value the layout lookup gives for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id returns null.
    String tmpVal = BrNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    return result;
  }

  public static class BrNames {
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all".
      brIdNames.put(0, "_all");
    }
  }

  public static class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

    static {
      // Keys must equal the tag strings checked in getDataBinder; for example,
      // "layout/task_fragment_layout_0" resolves to R.layout.task_fragment_layout.
      tagToLayoutId.put("layout/invite_fragment_layout_0", R.layout.invite_fragment_layout);
      tagToLayoutId.put("layout/task_fragment_layout_0", R.layout.task_fragment_layout);
    }
  }
}
