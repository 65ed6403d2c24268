/*
 * Resolves binding objects for fourteen challenge layouts. A static block maps each layout
 * resource id to a local constant from 1 to 14. The single-view getDataBinder looks that constant
 * up, reads the root view's tag and builds the matching binding only when the tag equals the
 * expected "layout/<name>_0" string, otherwise it throws. InnerLayoutIdLookup maps the same tag
 * strings back to resource ids for getLayoutId, InnerBrLookup names the bindable ids for
 * convertBrIdToString, and collectDependencies lists three more mappers.
 */
package com.obvadex.challenge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldeza.ads.MessageFormatter2;
import com.obvadex.challenge.databinding.ChallengeActivityTestBindingImpl;
import com.obvadex.challenge.databinding.ChallengeFragmentBindingImpl;
import com.obvadex.challenge.databinding.ChallengeFragmentStandardCenreredBindingImpl;
import com.obvadex.challenge.databinding.ChallengeFragmentStandardEightBindingImpl;
import com.obvadex.challenge.databinding.ChallengeItemRecordLayoutBindingImpl;
import com.obvadex.challenge.databinding.ChallengePopupwindowApplySucessBindingImpl;
import com.obvadex.challenge.databinding.ChallengePopupwindowFinishStandardBindingImpl;
import com.obvadex.challenge.databinding.ChallengeRecordctivityActivityBindingImpl;
import com.obvadex.challenge.databinding.ChallengeResultFinishStandardBindingImpl;
import com.obvadex.challenge.databinding.ChallengeRuleActivityBindingImpl;
import com.obvadex.challenge.databinding.ChallengeStandardHeaderLayoutBindingImpl;
import com.obvadex.challenge.databinding.ChallengeStandardNextLayoutBindingImpl;
import com.obvadex.challenge.databinding.ChallengeStandardRunEightLayoutBindingImpl;
import com.obvadex.challenge.databinding.ChallengeStandardRunLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 14 with no gaps, because SparseIntArray.get returns 0 for a
   * missing key and the checks below treat only positive values as known layouts. Adding a layout
   * needs a new constant, a put in the static block, a switch case and an InnerLayoutIdLookup
   * entry, all kept in step.
   */
  private static final int LAYOUT_CHALLENGEACTIVITYTEST = 1;

  private static final int LAYOUT_CHALLENGEFRAGMENT = 2;

  private static final int LAYOUT_CHALLENGEFRAGMENTSTANDARDCENRERED = 3;

  private static final int LAYOUT_CHALLENGEFRAGMENTSTANDARDEIGHT = 4;

  private static final int LAYOUT_CHALLENGEITEMRECORDLAYOUT = 5;

  private static final int LAYOUT_CHALLENGEPOPUPWINDOWAPPLYSUCESS = 6;

  private static final int LAYOUT_CHALLENGEPOPUPWINDOWFINISHSTANDARD = 7;

  private static final int LAYOUT_CHALLENGERECORDCTIVITYACTIVITY = 8;

  private static final int LAYOUT_CHALLENGERESULTFINISHSTANDARD = 9;

  private static final int LAYOUT_CHALLENGERULEACTIVITY = 10;

  private static final int LAYOUT_CHALLENGESTANDARDHEADERLAYOUT = 11;

  private static final int LAYOUT_CHALLENGESTANDARDNEXTLAYOUT = 12;

  private static final int LAYOUT_CHALLENGESTANDARDRUNEIGHTLAYOUT = 13;

  private static final int LAYOUT_CHALLENGESTANDARDRUNLAYOUT = 14;

  /**
   * Keys are R.layout ids and values are the local constants above; the initial capacity of 14
   * matches the fourteen puts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(14);

  static {
    layoutIds.put(R.layout.challenge_activity_test, LAYOUT_CHALLENGEACTIVITYTEST);
    layoutIds.put(R.layout.challenge_fragment, LAYOUT_CHALLENGEFRAGMENT);
    layoutIds.put(R.layout.challenge_fragment_standard_cenrered, LAYOUT_CHALLENGEFRAGMENTSTANDARDCENRERED);
    layoutIds.put(R.layout.challenge_fragment_standard_eight, LAYOUT_CHALLENGEFRAGMENTSTANDARDEIGHT);
    layoutIds.put(R.layout.challenge_item_record_layout, LAYOUT_CHALLENGEITEMRECORDLAYOUT);
    layoutIds.put(R.layout.challenge_popupwindow_apply_sucess, LAYOUT_CHALLENGEPOPUPWINDOWAPPLYSUCESS);
    layoutIds.put(R.layout.challenge_popupwindow_finish_standard, LAYOUT_CHALLENGEPOPUPWINDOWFINISHSTANDARD);
    layoutIds.put(R.layout.challenge_recordctivity_activity, LAYOUT_CHALLENGERECORDCTIVITYACTIVITY);
    layoutIds.put(R.layout.challenge_result_finish_standard, LAYOUT_CHALLENGERESULTFINISHSTANDARD);
    layoutIds.put(R.layout.challenge_rule_activity, LAYOUT_CHALLENGERULEACTIVITY);
    layoutIds.put(R.layout.challenge_standard_header_layout, LAYOUT_CHALLENGESTANDARDHEADERLAYOUT);
    layoutIds.put(R.layout.challenge_standard_next_layout, LAYOUT_CHALLENGESTANDARDNEXTLAYOUT);
    layoutIds.put(R.layout.challenge_standard_run_eight_layout, LAYOUT_CHALLENGESTANDARDRUNEIGHTLAYOUT);
    layoutIds.put(R.layout.challenge_standard_run_layout, LAYOUT_CHALLENGESTANDARDRUNLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The base module's mapper, whose own tables hold no layouts.
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id not registered here yields 0, skips the whole block and ends at the final return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout must carry a tag on its root view; a null tag throws a
      // RuntimeException before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHALLENGEACTIVITYTEST: {
          // The string literal is the receiver of equals, so tag may be any Object. Example: a
          // view inflated from R.layout.challenge_activity_test gives constant 1, this case, and
          // with tag "layout/challenge_activity_test_0" a ChallengeActivityTestBindingImpl built
          // from the given component and view.
          if ("layout/challenge_activity_test_0".equals(tag)) {
            return new ChallengeActivityTestBindingImpl(bindingComponent, view);
          }
          // Any other tag value, including the tag of a different layout in this module, throws an
          // IllegalArgumentException whose message includes the received tag.
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_activity_test is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGEFRAGMENT: {
          if ("layout/challenge_fragment_0".equals(tag)) {
            return new ChallengeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGEFRAGMENTSTANDARDCENRERED: {
          // Each remaining case follows the same pattern: one exact tag string per layout, a new
          // binding on a match, an exception otherwise.
          if ("layout/challenge_fragment_standard_cenrered_0".equals(tag)) {
            return new ChallengeFragmentStandardCenreredBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_fragment_standard_cenrered is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGEFRAGMENTSTANDARDEIGHT: {
          if ("layout/challenge_fragment_standard_eight_0".equals(tag)) {
            return new ChallengeFragmentStandardEightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_fragment_standard_eight is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGEITEMRECORDLAYOUT: {
          if ("layout/challenge_item_record_layout_0".equals(tag)) {
            return new ChallengeItemRecordLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_item_record_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGEPOPUPWINDOWAPPLYSUCESS: {
          if ("layout/challenge_popupwindow_apply_sucess_0".equals(tag)) {
            return new ChallengePopupwindowApplySucessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_popupwindow_apply_sucess is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGEPOPUPWINDOWFINISHSTANDARD: {
          if ("layout/challenge_popupwindow_finish_standard_0".equals(tag)) {
            return new ChallengePopupwindowFinishStandardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_popupwindow_finish_standard is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGERECORDCTIVITYACTIVITY: {
          if ("layout/challenge_recordctivity_activity_0".equals(tag)) {
            return new ChallengeRecordctivityActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_recordctivity_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGERESULTFINISHSTANDARD: {
          if ("layout/challenge_result_finish_standard_0".equals(tag)) {
            return new ChallengeResultFinishStandardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_result_finish_standard is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGERULEACTIVITY: {
          if ("layout/challenge_rule_activity_0".equals(tag)) {
            return new ChallengeRuleActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_rule_activity is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGESTANDARDHEADERLAYOUT: {
          if ("layout/challenge_standard_header_layout_0".equals(tag)) {
            return new ChallengeStandardHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_standard_header_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGESTANDARDNEXTLAYOUT: {
          if ("layout/challenge_standard_next_layout_0".equals(tag)) {
            return new ChallengeStandardNextLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_standard_next_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGESTANDARDRUNEIGHTLAYOUT: {
          if ("layout/challenge_standard_run_eight_layout_0".equals(tag)) {
            return new ChallengeStandardRunEightLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_standard_run_eight_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CHALLENGESTANDARDRUNLAYOUT: {
          if ("layout/challenge_standard_run_layout_0".equals(tag)) {
            return new ChallengeStandardRunLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter2.concat("The tag for challenge_standard_run_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids absent from layoutIds, because every constant from 1 to 14 has a case
    // and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checking null and empty first guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // No case exists for multi-root layouts, so a known id whose first view has a tag still falls
    // through to null; only a missing tag throws here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/challenge_rule_activity_0" returns R.layout.challenge_rule_activity, while
    // an unknown tag such as one from another module returns 0 through the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 32, since SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * After "_all" at 0, the names are listed alphabetically with ids 1 to 32, and the capacity of
     * 33 matches the number of puts.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "award");
      sKeys.put(2, "baseInfo");
      sKeys.put(3, "bean");
      sKeys.put(4, "challengeDataBean");
      sKeys.put(5, "challengePageDataBean");
      sKeys.put(6, "desc");
      sKeys.put(7, "expect");
      sKeys.put(8, "gold");
      sKeys.put(9, "history");
      sKeys.put(10, "issue");
      sKeys.put(11, "issueStr");
      sKeys.put(12, "jackpot");
      sKeys.put(13, "join");
      sKeys.put(14, "max_gold");
      sKeys.put(15, "max_step");
      sKeys.put(16, "msg");
      sKeys.put(17, "next");
      sKeys.put(18, "nextBean");
      sKeys.put(19, "overCountdown");
      sKeys.put(20, "pageData");
      sKeys.put(21, "popup");
      sKeys.put(22, "present");
      sKeys.put(23, "previous");
      sKeys.put(24, "previousBean");
      sKeys.put(25, "reach");
      sKeys.put(26, "record");
      sKeys.put(27, "signUP");
      sKeys.put(28, "status");
      sKeys.put(29, "step");
      sKeys.put(30, "title");
      sKeys.put(31, "total_gold");
      sKeys.put(32, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Every key here must be the exact tag string that the matching case in getDataBinder compares
     * against, so a layout renamed in one place must be renamed in both or getLayoutId and
     * getDataBinder will disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/challenge_activity_test_0", com.obvadex.challenge.R.layout.challenge_activity_test);
      sKeys.put("layout/challenge_fragment_0", com.obvadex.challenge.R.layout.challenge_fragment);
      sKeys.put("layout/challenge_fragment_standard_cenrered_0", com.obvadex.challenge.R.layout.challenge_fragment_standard_cenrered);
      sKeys.put("layout/challenge_fragment_standard_eight_0", com.obvadex.challenge.R.layout.challenge_fragment_standard_eight);
      sKeys.put("layout/challenge_item_record_layout_0", com.obvadex.challenge.R.layout.challenge_item_record_layout);
      sKeys.put("layout/challenge_popupwindow_apply_sucess_0", com.obvadex.challenge.R.layout.challenge_popupwindow_apply_sucess);
      sKeys.put("layout/challenge_popupwindow_finish_standard_0", com.obvadex.challenge.R.layout.challenge_popupwindow_finish_standard);
      sKeys.put("layout/challenge_recordctivity_activity_0", com.obvadex.challenge.R.layout.challenge_recordctivity_activity);
      sKeys.put("layout/challenge_result_finish_standard_0", com.obvadex.challenge.R.layout.challenge_result_finish_standard);
      sKeys.put("layout/challenge_rule_activity_0", com.obvadex.challenge.R.layout.challenge_rule_activity);
      sKeys.put("layout/challenge_standard_header_layout_0", com.obvadex.challenge.R.layout.challenge_standard_header_layout);
      sKeys.put("layout/challenge_standard_next_layout_0", com.obvadex.challenge.R.layout.challenge_standard_next_layout);
      sKeys.put("layout/challenge_standard_run_eight_layout_0", com.obvadex.challenge.R.layout.challenge_standard_run_eight_layout);
      sKeys.put("layout/challenge_standard_run_layout_0", com.obvadex.challenge.R.layout.challenge_standard_run_layout);
    }
  }
}
