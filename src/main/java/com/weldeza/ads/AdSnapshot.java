/*
 * Two public list fields, null until assigned and replaceable by any holder.
 */
package com.weldeza.ads;

import java.util.List;

/**
 * The ads and end-card pages of the last ad list, as ReportManager keeps them: a task's event updates the matching
 * entries in place (by page id and by ad id).
 */
public class AdSnapshot {
    public List<ItemRef> endcards;
    public List<AdInfo2> adInfos;
}
