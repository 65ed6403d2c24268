/*
 * Forwards every click to the wrapped banner backup view by calling its SHV6Fs4o method, whichever
 * view was clicked.
 */
package com.weldeza.ads;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressBackupView;

public class BannerBackupClickListener implements View.OnClickListener {
   public final BannerExpressBackupView bannerView;

   public BannerBackupClickListener(BannerExpressBackupView bannerView) {
      this.bannerView = bannerView;
   }

   @Override
   public void onClick(View v) {
      this.bannerView.SHV6Fs4o();
   }
}
