/*
 * This dialog shows a stacked container styled from DialogOptions and uses its ReportTask to load
 * one banner or native ad, taken from the first supported entry in the options' item list. The
 * constructor links the task back to the dialog and installs the container. The config must be
 * assigned before processQueue, applyStyle or a back-key release, because each of them reads it.
 * Each load step reports a labelled event through ReportSender, and dismiss unregisters whichever
 * listeners the task still holds.
 */
package activity.render;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.weldeza.ads.AdEntry;
import com.weldeza.ads.AdSize;
import com.weldeza.ads.BannerAdListener2;
import com.weldeza.ads.BaseDialog;
import com.weldeza.ads.ColorHelper;
import com.weldeza.ads.DialogOptions;
import com.weldeza.ads.GpUtil;
import com.weldeza.ads.MessageFormatter;
import com.weldeza.ads.NativeAdListener;
import com.weldeza.ads.NativeAdUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PopupLayer extends BaseDialog implements ReportTask.ReportCallback {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The options drive styling, back-key handling and the ad item list. This field is not set by
     * the constructor, so it stays null until it is assigned.
     */
    public DialogOptions config;
    public StackedLayout container;
    /**
     * The task holds the banner listener (sender), the native listener (collector) and the native
     * unit id (tag) that processQueue registers, until dismiss clears them.
     */
    public ReportTask task = new ReportTask();

    /**
     * This interface has no methods. The cancel and dismiss listeners cast it to EntryCallback in
     * order to use it.
     */
    public interface Callback2 {
    }

    @Override
    public void dismiss() {
        // Each listener is unregistered only if it is present, and its field is then set to null,
        // so a repeated dismiss does not unregister the same listener twice.
        super.dismiss();
        ReportTask reportTask = this.task;
        if (reportTask != null) {
            BannerAdListener2 bannerAdListener2 = reportTask.sender;
            if (bannerAdListener2 != null) {
                // The 2 passed here is the same 2 that processQueue uses when it registers and
                // loads the banner.
                GpUtil.unregisterListener(2, bannerAdListener2);
                reportTask.sender = null;
            }
            NativeAdListener nativeAdListener = reportTask.collector;
            if (nativeAdListener != null) {
                // Native listeners are removed by the unit id kept in tag, so tag is cleared
                // together with collector.
                NativeAdUtils.removeAdListener(reportTask.tag, nativeAdListener);
                reportTask.collector = null;
                reportTask.tag = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int i, @NonNull KeyEvent keyEvent) {
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public boolean onKeyUp(int i, @NonNull KeyEvent keyEvent) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. When the options say the dialog is not cancelable,
        // returning false here without calling super keeps Dialog's default back handling from
        // cancelling it.
        if (i == 4 && !this.config.cancelable.value().booleanValue()) {
            return false;
        }
        return super.onKeyUp(i, keyEvent);
    }

    /**
     * This unmasks a nine-byte format pattern, passes a fresh StringBuilder, the pattern and str
     * to MessageFormatter.format, and returns that result.
     */
    public static String resolveLabel(String str) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {-46, -79, -45, -107, -10, -112, -8, -101, -73};
        byte[] key = {-105, -4};
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // Byte i is XORed with key[i % keyLength], and keyIndex resets to 0 once it reaches the
        // key length.
        while (index < dataLength) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String result = MessageFormatter.format(builder, new String(data, charset), str);
        int defaultColor = ColorHelper.DEFAULT_COLOR;
        return result;
    }

    /**
     * The formatted label is sent as the extra value of an event whose name is unmasked with the
     * same cycling XOR.
     */
    public static void reportLabel(String str) {
        String label = resolveLabel(str);
        byte[] data = {53, 104, 15, 119, 53, 107, 52, 96, 34, 90, 52, 105, 55, 90, 53, 119, 34, 106, 34};
        byte[] key = {80, 5};
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < dataLength) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        ReportSender.sendWithExtra(new String(data, charset), label);
    }

    public PopupLayer(@NonNull Context context) {
        super(context);
        ReportTask reportTask = this.task;
        // Assigning the task's callback to this dialog lets the task report back through
        // ReportCallback.
        reportTask.callback = this;
        // The layer's content: the stack that holds its page and its ad (DispatchRunnable fills it after show()).
        container = new StackedLayout(context);
        setContentView(container);
    }

    // Loads the ad of the first entry whose kind is supported, then stops.
    public void processQueue() {
        DialogOptions dialogOptions = this.config;
        Objects.requireNonNull(dialogOptions);
        List items = dialogOptions.items;
        // The loop iterates over a copy, so changes to the options' list do not affect this pass.
        // An empty list returns before anything is reported or loaded.
        ArrayList arrayList = new ArrayList<>(items);
        if (arrayList.isEmpty()) {
            return;
        }
        for (AdEntry adEntry : (ArrayList<AdEntry>) arrayList) {
            byte[] firstType = {-125, 54, -113, 57, -124, 37};
            byte[] firstTypeKey = {-31, 87};
            int firstTypeLength = firstType.length;
            int firstKeyLength = firstTypeKey.length;
            int index = 0;
            int keyIndex = 0;
            while (index < firstTypeLength) {
                if (keyIndex >= firstKeyLength) {
                    keyIndex = 0;
                }
                firstType[index] ^= firstTypeKey[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // An entry passes this gate only if its kind equals one of two unmasked names. Any
            // other kind is skipped with continue, so only a passing entry can reach the break
            // below.
            if (!new String(firstType, charset).equals(adEntry.getKind())) {
                byte[] secondType = {-18, 34, -12, 42, -10, 38};
                byte[] secondTypeKey = {-128, 67};
                int secondTypeLength = secondType.length;
                int secondKeyLength = secondTypeKey.length;
                int secondIndex = 0;
                int secondKeyIndex = 0;
                while (secondIndex < secondTypeLength) {
                    if (secondKeyIndex >= secondKeyLength) {
                        secondKeyIndex = 0;
                    }
                    secondType[secondIndex] ^= secondTypeKey[secondKeyIndex];
                    secondIndex++;
                    secondKeyIndex++;
                }
                Charset secondCharset = StandardCharsets.UTF_8;
                if (!new String(secondType, secondCharset).equals(adEntry.getKind())) {
                    continue;
                }
            }
            ReportTask reportTask = this.task;
            Objects.requireNonNull(reportTask);
            // The kind is compared again to choose between the banner branch and the native
            // branch.
            byte[] branchType = {-95, 66, -83, 77, -90, 81};
            byte[] branchTypeKey = {-61, 35};
            int branchIndex = 0;
            int branchKeyIndex = 0;
            while (branchIndex < 6) {
                if (branchKeyIndex >= 2) {
                    branchKeyIndex = 0;
                }
                branchType[branchIndex] ^= branchTypeKey[branchKeyIndex];
                branchIndex++;
                branchKeyIndex++;
            }
            Charset branchCharset = StandardCharsets.UTF_8;
            if (new String(branchType, branchCharset).equals(adEntry.getKind())) {
                // A banner entry with no unit id loads nothing, but the loop still ends at the
                // break.
                if (adEntry.getUnitId() != null) {
                    byte[] taskLabel = {-78, 60, -82, 35, -125, 53, -81, 58, -92, 38, -128, 48, -78};
                    byte[] taskLabelKey = {-63, 84};
                    int labelIndex = 0;
                    int labelKeyIndex = 0;
                    while (labelIndex < 13) {
                        if (labelKeyIndex >= 2) {
                            labelKeyIndex = 0;
                        }
                        taskLabel[labelIndex] ^= taskLabelKey[labelKeyIndex];
                        labelIndex++;
                        labelKeyIndex++;
                    }
                    Charset labelCharset = StandardCharsets.UTF_8;
                    reportTask.assemble(new String(taskLabel, labelCharset));
                    SourceParamMap sourceParamMap = new SourceParamMap(reportTask, adEntry);
                    byte[] reportTag = {-38, -30, -32, -3, -38, -31, -37, -22, -51, -48, -37, -29, -40, -48, -34, -21, -52,
                            -48, -35, -18, -47, -31, -38, -3, -32, -23, -42, -29, -45};
                    byte[] reportTagKey = {-65, -113};
                    int tagIndex = 0;
                    int tagKeyIndex = 0;
                    while (tagIndex < 29) {
                        if (tagKeyIndex >= 2) {
                            tagKeyIndex = 0;
                        }
                        reportTag[tagIndex] ^= reportTagKey[tagKeyIndex];
                        tagIndex++;
                        tagKeyIndex++;
                    }
                    Charset tagCharset = StandardCharsets.UTF_8;
                    ReportSender.sendReport(new String(reportTag, tagCharset), sourceParamMap);
                    // A listener is registered and a load started only when the task holds no
                    // banner listener. A second call while one is held still sends the report, but
                    // it does not load again.
                    if (reportTask.sender == null) {
                        final BannerAdBridgeListener bannerAdBridgeListener = new BannerAdBridgeListener(reportTask, sourceParamMap);
                        reportTask.sender = bannerAdBridgeListener;
                        adEntry.getUnitId();
                        GpUtil.registerListener(2, bannerAdBridgeListener);
                        // Width and height are read from the entry's value wrappers as ints.
                        AdSize adSize = new AdSize(adEntry.width.value().intValue(), adEntry.height.value().intValue());
                        GpUtil.loadBanner(2, adEntry.getUnitId(), adSize);
                    }
                }
            } else {
                byte[] otherType = {-120, -14, -110, -6, -112, -10};
                byte[] otherTypeKey = {-26, -109};
                int otherIndex = 0;
                int otherKeyIndex = 0;
                while (otherIndex < 6) {
                    if (otherKeyIndex >= 2) {
                        otherKeyIndex = 0;
                    }
                    otherType[otherIndex] ^= otherTypeKey[otherKeyIndex];
                    otherIndex++;
                    otherKeyIndex++;
                }
                Charset otherCharset = StandardCharsets.UTF_8;
                // If neither branch name matches, nothing loads, but the loop still ends at the
                // break.
                if (new String(otherType, otherCharset).equals(adEntry.getKind())) {
                    String unitId = adEntry.getUnitId();
                    byte[] taskLabel = {70, 107, 90, 116, 123, 98, 65, 106, 67, 102, 116, 103, 70};
                    byte[] taskLabelKey = {53, 3};
                    int labelIndex = 0;
                    int labelKeyIndex = 0;
                    while (labelIndex < 13) {
                        if (labelKeyIndex >= 2) {
                            labelKeyIndex = 0;
                        }
                        taskLabel[labelIndex] ^= taskLabelKey[labelKeyIndex];
                        labelIndex++;
                        labelKeyIndex++;
                    }
                    Charset labelCharset = StandardCharsets.UTF_8;
                    reportTask.assemble(new String(taskLabel, labelCharset));
                    ConfigParamMap configParamMap = new ConfigParamMap(reportTask, adEntry);
                    byte[] reportTag = {-119, 90, -77, 69, -119, 89, -120, 82, -98, 104, -120, 91, -117, 104, -115, 83, -97,
                            104, -126, 86, -104, 94, -102, 82, -77, 81, -123, 91, -128};
                    byte[] reportTagKey = {-20, 55};
                    int tagIndex = 0;
                    int tagKeyIndex = 0;
                    while (tagIndex < 29) {
                        if (tagKeyIndex >= 2) {
                            tagKeyIndex = 0;
                        }
                        reportTag[tagIndex] ^= reportTagKey[tagKeyIndex];
                        tagIndex++;
                        tagKeyIndex++;
                    }
                    Charset tagCharset = StandardCharsets.UTF_8;
                    ReportSender.sendReport(new String(reportTag, tagCharset), configParamMap);
                    if (reportTask.collector == null) {
                        final NativeAdBridgeListener nativeAdBridgeListener = new NativeAdBridgeListener(reportTask, configParamMap);
                        reportTask.collector = nativeAdBridgeListener;
                        // The unit id is stored before the listener is added, so dismiss removes
                        // the listener under the same key it was added with.
                        reportTask.tag = unitId;
                        NativeAdUtils.addAdListener(unitId, nativeAdBridgeListener);
                        NativeAdUtils.setAdSize(unitId, adEntry.width.value().intValue(), adEntry.height.value().intValue());
                        // The size is set on the unit before the load is requested.
                        NativeAdUtils.loadNativeAd(unitId);
                    }
                }
            }
            // This break runs for the first entry that passes the gate, whatever its branch did,
            // so at most one ad load starts per call.
            break;
        }
    }

    public final void applyStyle() {
        ViewGroup layout = this.container;
        // Styling is skipped while no container exists.
        if (layout == null) {
            return;
        }
        // The stored colour is a long that is cut to an int before conversion. For example,
        // 0xFF000000L becomes -16777216.
        layout.setBackgroundColor(ColorHelper.toColor((int) this.config.backgroundColor.value().longValue()));
        this.container.setLayout(this.config.layout);
    }
}
