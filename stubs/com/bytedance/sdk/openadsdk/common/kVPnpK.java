// Stand-in for the Pangle SDK's dislike manager of an ad view (obfuscated name), which can't be had here: the ad's
// view (hEIhrqqe), context (SzWa2aSt) and material (MoCLuCHt), whether the ad was disliked (acoggwJu), and the dislike
// dialog (T6zqwhxG) and toast (qFOv7pZ6) once made. Fields only, as DislikeClickListener reads them.
package com.bytedance.sdk.openadsdk.common;

import android.content.Context;
import android.view.View;

import com.weldeza.ads.AdModel;

import java.util.concurrent.atomic.AtomicBoolean;

public class kVPnpK {
    public View hEIhrqqe;
    public Context SzWa2aSt;
    public AdModel MoCLuCHt;
    public final AtomicBoolean acoggwJu = new AtomicBoolean(false);
    public TTAdDislikeDialog T6zqwhxG;
    public TTAdDislikeToast qFOv7pZ6;
}
