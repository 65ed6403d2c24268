/*
 * Reports whether the ad SDK can be used. isSdkReady first confirms through isClassAvailable that
 * a class resolves by name, and only then asks the SDK whether it has been initialized.
 */
package com.weldeza.ads;

import com.adtbid.sdk.AdTimingAds;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSdkChecker {
  public static final String TAG = SdkConstants.decoder.xorDecode(new byte[]{}, new byte[]{});
  public static AtomicBoolean initialized = new AtomicBoolean(false);

  /**
   * 检查所需类是否可用
   * @return boolean 是否可用
   */
  public static boolean isClassAvailable() {
        // Each branch XORs a byte array with a repeating two-byte key, resetting the key index j
        // to 0 when it passes the key's end, then reads the result as UTF-8.
        try {
            byte[] data = {};
            byte[] key = {61, 48};
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            Charset charset = StandardCharsets.UTF_8;
            Class.forName(new String(data, charset));
            return true;
        } catch (ClassNotFoundException e) {
            byte[] data = {};
            byte[] key = {-18, 73};
            for (int i = 0, j = 0; i < data.length; i++, j++) {
                if (j >= key.length) {
                    j = 0;
                }
                data[i] ^= key[j];
            }
            Charset charset = StandardCharsets.UTF_8;
            GpUtil.logDebug(TAG, new String(data, charset));
            return false;
        }
    }

  /**
   * 检查广告 SDK 是否已初始化
   * @return boolean 是否有效
   */
  public static boolean isSdkReady() {
    if (!isClassAvailable()) {
      return false;
    }
    
    // 检查 SDK 是否初始化
    return AdTimingAds.isInit();
  }


}
