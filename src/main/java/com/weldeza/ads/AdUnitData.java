package com.weldeza.ads;

import com.dravodex.sdk.Model.Xw6rDY;

/**
 * The ad unit whose assets AssetDownloadCallback waits for: the ad network's settings of one ad.
 */
public class AdUnitData extends Xw6rDY {
}
