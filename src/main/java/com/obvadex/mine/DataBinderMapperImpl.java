/*
 * Data-binding mapper for this module's nine layouts. getDataBinder turns a layout resource id
 * into a local constant through layoutIds, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString names bindable property ids.
 * collectDependencies lists the mappers of other packages this one relies on. The static tables
 * are filled once when the class loads.
 */
package com.obvadex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.ads.MessageFormatter2;
import com.obvadex.mine.databinding.MineActivityAboutMineBindingImpl;
import com.obvadex.mine.databinding.MineActivityBackDoorBindingImpl;
import com.obvadex.mine.databinding.MineActivitySettingBindingImpl;
import com.obvadex.mine.databinding.MineDialogCloseAccountBindingImpl;
import com.obvadex.mine.databinding.MineFragmentBindingImpl;
import com.obvadex.mine.databinding.MineLanguageArrayItemBindingImpl;
import com.obvadex.mine.databinding.MineLanguageDialogBindingImpl;
import com.obvadex.mine.databinding.MineServiceActivityBindingImpl;
import com.obvadex.mine.databinding.MineServiceDetailActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an unknown key, which lets
   * 0 mean a layout outside this module.
   */
  private static final int LAYOUT_MINEACTIVITYABOUTMINE = 1;

  private static final int LAYOUT_MINEACTIVITYBACKDOOR = 2;

  private static final int LAYOUT_MINEACTIVITYSETTING = 3;

  private static final int LAYOUT_MINEDIALOGCLOSEACCOUNT = 4;

  private static final int LAYOUT_MINEFRAGMENT = 5;

  private static final int LAYOUT_MINELANGUAGEARRAYITEM = 6;

  private static final int LAYOUT_MINELANGUAGEDIALOG = 7;

  private static final int LAYOUT_MINESERVICEACTIVITY = 8;

  private static final int LAYOUT_MINESERVICEDETAILACTIVITY = 9;

  /**
   * Maps a layout resource id to its local constant and is sized for the nine entries below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    layoutIds.put(R.layout.mine_activity_about_mine, LAYOUT_MINEACTIVITYABOUTMINE);
    layoutIds.put(R.layout.mine_activity_back_door, LAYOUT_MINEACTIVITYBACKDOOR);
    layoutIds.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    layoutIds.put(R.layout.mine_dialog_close_account, LAYOUT_MINEDIALOGCLOSEACCOUNT);
    layoutIds.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    layoutIds.put(R.layout.mine_language_array_item, LAYOUT_MINELANGUAGEARRAYITEM);
    layoutIds.put(R.layout.mine_language_dialog, LAYOUT_MINELANGUAGEDIALOG);
    layoutIds.put(R.layout.mine_service_activity, LAYOUT_MINESERVICEACTIVITY);
    layoutIds.put(R.layout.mine_service_detail_activity, LAYOUT_MINESERVICEDETAILACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout that is not in layoutIds this yields 0, the check fails and the method returns
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated, and a missing tag is an
      // error rather than a reason to fall back.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUTMINE: {
          // Each layout has only its _0 variant, so any other tag is rejected with
          // IllegalArgumentException; the other eight cases follow the same pattern.
          if ("layout/mine_activity_about_mine_0".equals(tag)) {
            return new MineActivityAboutMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_activity_about_mine is invalid. Received: ", tag));
        }
        case  LAYOUT_MINEACTIVITYBACKDOOR: {
          if ("layout/mine_activity_back_door_0".equals(tag)) {
            return new MineActivityBackDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_activity_back_door is invalid. Received: ", tag));
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_activity_setting is invalid. Received: ", tag));
        }
        case  LAYOUT_MINEDIALOGCLOSEACCOUNT: {
          if ("layout/mine_dialog_close_account_0".equals(tag)) {
            return new MineDialogCloseAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_dialog_close_account is invalid. Received: ", tag));
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_MINELANGUAGEARRAYITEM: {
          if ("layout/mine_language_array_item_0".equals(tag)) {
            return new MineLanguageArrayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_language_array_item is invalid. Received: ", tag));
        }
        case  LAYOUT_MINELANGUAGEDIALOG: {
          if ("layout/mine_language_dialog_0".equals(tag)) {
            return new MineLanguageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_language_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_MINESERVICEACTIVITY: {
          if ("layout/mine_service_activity_0".equals(tag)) {
            return new MineServiceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_service_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_MINESERVICEDETAILACTIVITY: {
          if ("layout/mine_service_detail_activity_0".equals(tag)) {
            return new MineServiceDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for mine_service_detail_activity is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layouts that are not listed in layoutIds.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and an unknown tag also yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for ids 0 to 10 and null for any other id, since SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call, holding one mapper per dependency package in a fixed
    // order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    result.add(new com.obvadex.task.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views, and a null or empty array yields null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; there is no multi-view case here, so a known layout
      // with a tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Maps bindable property ids 0 to 10 to their names, where id 0 is the "_all" entry.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(11);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "answer");
      brNames.put(2, "bean");
      brNames.put(3, "click");
      brNames.put(4, "loginFinish");
      brNames.put(5, "mViewModel");
      brNames.put(6, "question");
      brNames.put(7, "userDrawInfo");
      brNames.put(8, "userName");
      brNames.put(9, "viewModel");
      brNames.put(10, "withDrawShow");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverses the tag check in getDataBinder by mapping each "layout/<name>_0" tag to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(9);

    static {
      layoutIdsByTag.put("layout/mine_activity_about_mine_0", R.layout.mine_activity_about_mine);
      layoutIdsByTag.put("layout/mine_activity_back_door_0", R.layout.mine_activity_back_door);
      layoutIdsByTag.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      layoutIdsByTag.put("layout/mine_dialog_close_account_0", R.layout.mine_dialog_close_account);
      layoutIdsByTag.put("layout/mine_fragment_0", R.layout.mine_fragment);
      layoutIdsByTag.put("layout/mine_language_array_item_0", R.layout.mine_language_array_item);
      layoutIdsByTag.put("layout/mine_language_dialog_0", R.layout.mine_language_dialog);
      layoutIdsByTag.put("layout/mine_service_activity_0", R.layout.mine_service_activity);
      layoutIdsByTag.put("layout/mine_service_detail_activity_0", R.layout.mine_service_detail_activity);
    }
  }
}
