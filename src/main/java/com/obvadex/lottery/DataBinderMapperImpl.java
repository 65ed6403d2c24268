/*
 * Resolves the lottery module's eight data-binding layouts in both directions. getDataBinder maps
 * an R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root's tag
 * against the string that layout expects and builds the matching binding. getLayoutId goes the
 * other way, from tag to R.layout id, through LayoutTags. BrNames gives convertBrIdToString its
 * variable names. The constants, the lookup table, the switch and the tag table must all list the
 * same layouts, or a layout is found in one direction and not the other.
 */
package com.obvadex.lottery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.walk.ads.core.StringUtils;
import com.obvadex.lottery.databinding.LotteryActivityLuckWheelBindingImpl;
import com.obvadex.lottery.databinding.LotteryActivityMonopolyBindingImpl;
import com.obvadex.lottery.databinding.LotteryActivityRedpackageBindingImpl;
import com.obvadex.lottery.databinding.LotteryDialogEmptyBindingImpl;
import com.obvadex.lottery.databinding.LotteryDialogRewardBindingImpl;
import com.obvadex.lottery.databinding.LotteryMarqueeDrawViewBindingImpl;
import com.obvadex.lottery.databinding.LotteryRedPacketItemBindingImpl;
import com.obvadex.lottery.databinding.LotteryRichDialogRewardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the lottery module's data-binding layouts to their generated binding classes. The class is
 * chosen by layout id and then confirmed by the root view's tag; any other layout gives null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because 0 is what the lookup returns on a miss. Each code is stored
   * once in the table below and used once as a switch case.
   */
  private static final int LAYOUT_LOTTERYACTIVITYLUCKWHEEL = 1;

  private static final int LAYOUT_LOTTERYACTIVITYMONOPOLY = 2;

  private static final int LAYOUT_LOTTERYACTIVITYREDPACKAGE = 3;

  private static final int LAYOUT_LOTTERYDIALOGEMPTY = 4;

  private static final int LAYOUT_LOTTERYDIALOGREWARD = 5;

  private static final int LAYOUT_LOTTERYMARQUEEDRAWVIEW = 6;

  private static final int LAYOUT_LOTTERYREDPACKETITEM = 7;

  private static final int LAYOUT_LOTTERYRICHDIALOGREWARD = 8;

  /**
   * Maps each R.layout id to a local constant from 1 to 8. SparseIntArray returns 0 for an unknown
   * id, which means "not this module's layout".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_activity_luck_wheel, LAYOUT_LOTTERYACTIVITYLUCKWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_activity_monopoly, LAYOUT_LOTTERYACTIVITYMONOPOLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_activity_redpackage, LAYOUT_LOTTERYACTIVITYREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_dialog_empty, LAYOUT_LOTTERYDIALOGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_dialog_reward, LAYOUT_LOTTERYDIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_marquee_draw_view, LAYOUT_LOTTERYMARQUEEDRAWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_red_packet_item, LAYOUT_LOTTERYREDPACKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_rich_dialog_reward, LAYOUT_LOTTERYRICHDIALOGREWARD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.lottery_dialog_reward gives 5, the root tag
    // "layout/lottery_dialog_reward_0" matches case 5, and a LotteryDialogRewardBindingImpl is
    // returned. A layout id from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of one of these layouts that carries no tag is rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOTTERYACTIVITYLUCKWHEEL: {
          // The tag must equal this exact string. A root carrying another layout's tag, such as
          // "layout/lottery_dialog_empty_0" under this layout id, fails the check.
          if("layout/lottery_activity_luck_wheel_0".equals(tag)) {
            return new LotteryActivityLuckWheelBindingImpl(component, view);
          }
          // A mismatched tag throws IllegalArgumentException instead of returning null, because
          // null means "not this module's layout".
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_activity_luck_wheel is invalid. Received: ", tag));
        }
        case  LAYOUT_LOTTERYACTIVITYMONOPOLY: {
          if("layout/lottery_activity_monopoly_0".equals(tag)) {
            return new LotteryActivityMonopolyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_activity_monopoly is invalid. Received: ", tag));
        }
        case  LAYOUT_LOTTERYACTIVITYREDPACKAGE: {
          if("layout/lottery_activity_redpackage_0".equals(tag)) {
            return new LotteryActivityRedpackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_activity_redpackage is invalid. Received: ", tag));
        }
        case  LAYOUT_LOTTERYDIALOGEMPTY: {
          if("layout/lottery_dialog_empty_0".equals(tag)) {
            return new LotteryDialogEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_dialog_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_LOTTERYDIALOGREWARD: {
          if("layout/lottery_dialog_reward_0".equals(tag)) {
            return new LotteryDialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_dialog_reward is invalid. Received: ", tag));
        }
        case  LAYOUT_LOTTERYMARQUEEDRAWVIEW: {
          if("layout/lottery_marquee_draw_view_0".equals(tag)) {
            return new LotteryMarqueeDrawViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_marquee_draw_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LOTTERYREDPACKETITEM: {
          if("layout/lottery_red_packet_item_0".equals(tag)) {
            return new LotteryRedPacketItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_red_packet_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LOTTERYRICHDIALOGREWARD: {
          if("layout/lottery_rich_dialog_reward_0".equals(tag)) {
            return new LotteryRichDialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for lottery_rich_dialog_reward is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids the lookup does not hold; every known id either returns or throws
    // inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has several roots: after the tag check this returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/lottery_dialog_empty_0" gives R.layout.lottery_dialog_empty. Passing that
    // id to getDataBinder leads to case 4, whose check accepts the same tag. Any other string
    // misses and returns 0.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in brIdNames, for instance 1.
    String tmpVal = BrNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list on each call with the same three mappers the login module lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.obvadex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids run from 0 to 54 with gaps, so a lookup in between, such as 27, finds nothing.
   */
  public static class BrNames {
    /**
     * Names of the binding variables this module's bindings take, under the ids their
     * setVariable methods test.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(9);

    static {
      // Id 0 is "_all", the same entry the login mapper holds.
      brIdNames.put(0, "_all");
      brIdNames.put(14, "isVoluntarily");
      brIdNames.put(26, "numb");
      brIdNames.put(36, "redNumb");
      brIdNames.put(37, "redPacketBean");
      brIdNames.put(40, "showAd");
      brIdNames.put(47, "submitName");
      brIdNames.put(49, "titleName");
      brIdNames.put(54, "viewModel");
    }
  }

  /**
   * The inverse of the switch's tag checks. Each string here is the one its layout's case accepts,
   * paired with the R.layout id that leads to that case.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(8);

    static {
      tagToLayoutId.put("layout/lottery_activity_luck_wheel_0", R.layout.lottery_activity_luck_wheel);
      tagToLayoutId.put("layout/lottery_activity_monopoly_0", R.layout.lottery_activity_monopoly);
      tagToLayoutId.put("layout/lottery_activity_redpackage_0", R.layout.lottery_activity_redpackage);
      tagToLayoutId.put("layout/lottery_dialog_empty_0", R.layout.lottery_dialog_empty);
      tagToLayoutId.put("layout/lottery_dialog_reward_0", R.layout.lottery_dialog_reward);
      tagToLayoutId.put("layout/lottery_marquee_draw_view_0", R.layout.lottery_marquee_draw_view);
      tagToLayoutId.put("layout/lottery_red_packet_item_0", R.layout.lottery_red_packet_item);
      tagToLayoutId.put("layout/lottery_rich_dialog_reward_0", R.layout.lottery_rich_dialog_reward);
    }
  }
}
