/*
 * Stacks two ItemFrame views in a vertical LinearLayout inside a ConstraintLayout, then sizes and
 * places that container from an AnimationSettings object, using the view's own width as the scale
 * for every derived pixel value. setLayout copies incoming settings into the owned layoutConfig
 * and applies them at once through refreshLayout. onLayout applies them again whenever the bounds
 * change. refreshLayout does nothing until a config exists, and before the first layout pass
 * getWidth() is 0, so width-based sizes start at 0 until onLayout reruns it.
 */
package activity.render;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;

import com.weldeza.ads.AnimationSettings;
import com.app.walk.sdk.ads.ItemFrame;
import com.app.walk.sdk.ads.RenderState;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StackedLayout extends ConstraintLayout {

    public ItemFrame topItem;
    /**
     * Added below topItem but never resized here; refreshLayout adjusts only topItem's params.
     */
    public ItemFrame bottomItem;
    public LinearLayout container;
    /**
     * Null until setLayout first runs; later setLayout calls refill this same instance.
     */
    public AnimationSettings layoutConfig;


    public StackedLayout(@NonNull Context context) {
        super(context);
        // Tied to the parent on both sides, so the container is centred horizontally.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams layoutParams = new Constraints.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = LayoutParams.PARENT_ID;
        layoutParams.rightToRight = LayoutParams.PARENT_ID;
        container = new LinearLayout(getContext());
        container.setLayoutParams(layoutParams);
        container.setOrientation(LinearLayout.VERTICAL);
        topItem = new ItemFrame(getContext());
        // Children are added top then bottom, and the vertical orientation stacks them in that
        // order.
        container.addView(topItem);
        bottomItem = new ItemFrame(getContext());
        container.addView(bottomItem);
        addView(container);
    }

    public final void refreshLayout() {
        if (layoutConfig == null) {
            return;
        }
        // XOR-decodes an obfuscated string; the result is not used
        byte[] data = new byte[]{-83, 6, -84, 10, -91, 6, -100, 12, -79, 23, -70, 13, -85, 67};
        byte[] key = new byte[]{-33, 99};
        int dataLength = data.length;
        int keyLength = key.length;

        byte keyByte;
        // The two-byte key repeats: index 0 uses key[0], index 1 uses key[1], index 2 uses key[0]
        // again.
        for (int index = 0; index < dataLength; ++index) {
            int keyIndex = index % keyLength;
            keyByte = key[keyIndex];
            int value = data[index];
            value ^= keyByte;
            keyByte = (byte) value;
            data[index] = keyByte;
        }

        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        layoutConfig.toJsonString();
        int mode = RenderState.mode;
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        int size;
        // Any mode but 3 gives a fixed width of getWidth() times fadeRatio, and the compound *=
        // truncates to int, so 1080 and 0.5 give 540; mode 3 uses -1, which is MATCH_PARENT.
        if (layoutConfig.getMaxCount() != 3) {
            size = getWidth();
            size *= layoutConfig.fadeRatio.getValue().floatValue();
        } else {
            size = -1;
        }

        params.width = size;
        container.setLayoutParams(params);
        params = (LayoutParams) container.getLayoutParams();
        // Height and margins are reset before the branches so values from an earlier call don't
        // linger; -2 is WRAP_CONTENT.
        params.height = -2;
        params.topMargin = 0;
        params.bottomMargin = 0;
        int viewWidth = getWidth();
        // The vertical offset also scales with width, e.g. 1080 × 0.1 = 108 px.
        size = (int) (viewWidth * layoutConfig.startAlpha.getValue().floatValue());
        // With 0 as PARENT_ID and -1 as UNSET, mode 0 pins the top and pushes down by the offset,
        // 1 pins both edges to centre vertically, 2 pins the bottom and lifts up by the offset,
        // and 3 fills the parent; any other value keeps the earlier constraints with zero margins.
        if (layoutConfig.getMaxCount() == 0) {
            params.topToTop = 0;
            params.bottomToBottom = -1;
            params.topMargin = size;
        } else if (layoutConfig.getMaxCount() == 1) {
            params.topToTop = 0;
            params.bottomToBottom = 0;
        } else if (layoutConfig.getMaxCount() == 2) {
            params.topToTop = -1;
            params.bottomToBottom = 0;
            params.bottomMargin = size;
        } else if (layoutConfig.getMaxCount() == 3) {
            params.topToTop = 0;
            params.bottomToBottom = 0;
            params.height = -1;
        }

        container.setLayoutParams(params);
        viewWidth = getWidth();
        // Item sizes are fractions of the container width: with 540 and timer.maxCount 0.5 the top
        // item's height is 270, and timer.fadeRatio scales its top margin the same way.
        size = (int) (viewWidth * layoutConfig.fadeRatio.getValue().floatValue());
        LinearLayout.LayoutParams itemParams = (LinearLayout.LayoutParams) topItem.getLayoutParams();
        if (layoutConfig.getMaxCount() != 3) {
            float itemWidth = size;
            int itemValue = (int) (layoutConfig.timer.maxCount.getValue().floatValue() * itemWidth);
            itemParams.height = itemValue;
            itemValue = (int) (layoutConfig.timer.fadeRatio.getValue().floatValue() * itemWidth);
            itemParams.topMargin = itemValue;
        } else {
            // In mode 3 the top item matches its parent's height instead of taking a width-derived
            // value.
            itemParams.height = -1;
        }
        topItem.setLayoutParams(itemParams);
    }

    /**
     * Ignores null; values pass through layout's JSON form into layoutConfig, so the argument's
     * reference is not kept, and refreshLayout then applies them at once.
     */
    @UiThread
    public void setLayout(AnimationSettings layout) {
        if (layout == null) {
            return;
        }
        if (layoutConfig == null) {
            layoutConfig = new AnimationSettings();
        }
        layoutConfig.populate(layout.toJsonObject());
        // XOR-decodes obfuscated strings; the results are not used
        byte[] data = new byte[]{-51, -5, -54, -46, -33, -25, -47, -21, -54, -92, -98};
        byte[] key = new byte[]{-66, -98};
        int dataLength = data.length;
        int keyLength = key.length;

        byte keyByte;
        for (int index = 0; index < dataLength; ++index) {
            int keyIndex = index % keyLength;
            keyByte = key[keyIndex];
            int value = data[index];
            value ^= keyByte;
            keyByte = (byte) value;
            data[index] = keyByte;
        }

        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        layoutConfig.toJsonString();
        byte[] secondData = new byte[]{-72, -16, -103, -4, -112, -16, -68, -4, -113, -30, -54};
        byte[] secondKey = new byte[]{-22, -107};
        dataLength = secondData.length;
        keyLength = secondKey.length;

        for (int index = 0; index < dataLength; ++index) {
            int keyIndex = index % keyLength;
            keyByte = secondKey[keyIndex];
            int value = secondData[index];
            value ^= keyByte;
            keyByte = (byte) value;
            secondData[index] = keyByte;
        }

        Charset secondCharset = StandardCharsets.UTF_8;
        new String(secondData, secondCharset);
        int mode = RenderState.mode;
        refreshLayout();
    }

    /**
     * Reapplying only on changed bounds matters because refreshLayout calls setLayoutParams, which
     * requests another layout; an unconditional call would repeat the work on every pass.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            refreshLayout();
        }
    }
}
