/*
 * Inflates the layout named by a BannerResources into this view, finds the icon and text views in
 * it, and makes itself the click listener of the container that holds them. refresh() chooses the
 * icon and text by mode and shows count in a text decoded at runtime by XOR with a repeating key.
 * onClick starts the host's LaunchTarget Activity, and only in mode 2. Callers set mode and count
 * before calling refresh().
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.walk.core.common.BannerResources;
import com.weldeza.ads.ConstantsHolder;

import java.nio.charset.StandardCharsets;

/**
 * Banner View —— 显示图标与文字，点击时启动配置的 Activity
 */
public class BannerView extends ConstraintLayout implements View.OnClickListener {
    public BannerResources mRes; // 传入的资源 ID 层

    public ImageView iconView;  // 图标视图
    public TextView textView;   // 文字视图

    public int mode = 0;        // 状态：1、2 为显示，其他为隐藏
    public int count = 0;       // 显示的数量

    public Listener connectionCallback; // 点击事件监听（用于跳转）

    /**
     * onClick casts the listener to BannerHost and the host's target to LaunchTarget, so a
     * non-null listener has to be a BannerHost whose target, if set, is a LaunchTarget.
     */
    public BannerView(@NonNull Context context, @NonNull BannerResources res, Listener listener) {
        super(context);

        this.connectionCallback = listener;
        this.mRes = res;

        // Inflating with this as the root attaches the layout's views as children, so the
        // findViewById calls below search them.
        View view = LayoutInflater.from(context).inflate(res.layoutId, this);
        if (view != null) {
            iconView = findViewById(res.iconViewId);
            textView = findViewById(res.textViewId);

            // The icon's parent is used first. The text view's parent is used only when the icon
            // is missing or detached, and if both are, no listener is set and clicks do nothing.
            ViewParent parent;
            if (iconView != null && iconView.getParent() != null) {
                parent = iconView.getParent();
                // When the parent is not a View, for example when the child is a window's
                // top-level view, the listener goes on the child itself.
                if (!(parent instanceof View)) {
                    iconView.setOnClickListener(this);
                    return;
                }
            } else {
                if (textView == null || textView.getParent() == null) {
                    return;
                }
                parent = textView.getParent();
                if (!(parent instanceof View)) {
                    textView.setOnClickListener(this);
                    return;
                }
            }
            // 点击监听设置在父容器上
            ((View) parent).setOnClickListener(this);
        }
    }

    /**
     * 根据当前状态刷新视图显示内容
     */
    public final void refresh() {
        // Both views are needed, and without them visibility and content stay as they are.
        if (textView == null || iconView == null) return;

        // The view is made visible first, and the else branch turns it back to INVISIBLE for any
        // mode other than 1 or 2, including the default 0.
        setVisibility(VISIBLE);

        if (mode == 1) {
            iconView.setImageResource(mRes.stateOneIcon);
            // Each byte is XORed with the two-byte key in turn: byte 0 with key[0], byte 1 with
            // key[1], byte 2 with key[0] again. The decoded text is the format pattern and count
            // is its argument.
            byte[] data = {-72, 70, -18};
            byte[] key = {-99, 34};
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                // j goes back to 0 when it reaches the key length, so the key repeats over the
                // data.
                if (j >= key.length) j = 0;
                data[i] ^= key[j];
            }
            textView.setText(String.format(new String(data, StandardCharsets.UTF_8), count));

        } else if (mode == 2) {
            iconView.setImageResource(mRes.stateTwoIcon);
            // The prefix and the suffix are decoded separately with their own keys. The suffix is
            // one byte long, so only suffixKey[0] is used, and count is joined between the two as
            // plain text.
            byte[] prefix = {-90, 78, -125, 74, -122, 79, -36};
            byte[] prefixKey = {-12, 43};
            for (int i = 0, j = 0; i < prefix.length; i++, j++) {
                if (j >= prefixKey.length) j = 0;
                prefix[i] ^= prefixKey[j];
            }
            byte[] suffix = {20};
            byte[] suffixKey = {61, 94};
            for (int i = 0, j = 0; i < suffix.length; i++, j++) {
                if (j >= suffixKey.length) j = 0;
                suffix[i] ^= suffixKey[j];
            }
            textView.setText(String.format(new String(prefix, StandardCharsets.UTF_8) + count + new String(suffix, StandardCharsets.UTF_8)));

        } else {
            // INVISIBLE still keeps the banner's layout space.
            setVisibility(INVISIBLE);
        }
    }

    /**
     * 判断当前 View 是否仍显示在窗口上
     */
    @Override
    public boolean isShown() {
        // The service name is decoded by ConstantsHolder.decoder. The result is true whenever that
        // service can be obtained and this view has a parent, and the visibility of the view or
        // its ancestors is not checked.
        WindowManager wm = (WindowManager) getContext().getSystemService(ConstantsHolder.decoder.decode(new byte[]{9, -39, 16, -44, 17, -57}, new byte[]{126, -80}));
        return wm != null && getParent() != null;
    }

    /**
     * Mode is read at click time, and a launch needs mode 2, a LaunchTarget with a context and a
     * non-empty class name. In every other case the method returns without doing anything.
     */
    @Override
    public void onClick(View view) {
        Listener listener = connectionCallback;
        if (listener != null) {
            int currentMode = mode;
            BannerHost.Target target = ((BannerHost) listener).target;
            if (target != null) {
                LaunchTarget launchTarget = (LaunchTarget) target;
                if (launchTarget.context != null && currentMode == 2 && !TextUtils.isEmpty(launchTarget.activityClassName)) {
                    Intent intent = new Intent();
                    try {
                        // The class is looked up by name through reflection, and if it is not
                        // found the stack trace is printed and nothing is launched.
                        Class<?> activityClass = Class.forName(launchTarget.activityClassName);
                        intent.setClass(launchTarget.context, activityClass);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                        return;
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // These 32 bytes are XORed with the two-byte key, even indexes with key[0] and
                    // odd indexes with key[1], and the result becomes the intent category.
                    byte[] category = {-79, -40, -76, -60, -65, -33, -76, -104, -71, -40, -92, -45, -66, -62, -2, -43, -79,
                            -62, -75, -47, -65, -60, -87, -104, -100, -9, -123, -8, -109, -2, -107, -28};
                    byte[] categoryKey = {-48, -74};
                    for (int i = 0, j = 0; i < category.length; i++, j++) {
                        if (j >= categoryKey.length) j = 0;
                        category[i] ^= categoryKey[j];
                    }
                    intent.addCategory(new String(category, StandardCharsets.UTF_8));
                    // setFlags replaces the whole flag set. NEW_TASK is needed because the stored
                    // context may not be an Activity, and starting an Activity from such a context
                    // without it throws.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    launchTarget.context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 点击回调接口
     */
    public interface Listener {
    }
}
