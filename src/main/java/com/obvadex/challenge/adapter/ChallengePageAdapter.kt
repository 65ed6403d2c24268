/*
 * Supplies a FragmentPagerAdapter's pages from the assignable fragments list: its size is the page
 * count, or zero when the list is null or empty, and getItem returns entries by position.
 */
package com.obvadex.challenge.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ChallengePageAdapter(fm: FragmentManager, behavior: Int) :
    FragmentPagerAdapter(fm, behavior) {
    var fragments: List<Fragment>? = null

    override fun getCount(): Int {
        return if (fragments != null && fragments!!.size > 0) {
            fragments!!.size
        } else {
            0
        }
    }

    override fun getItem(position: Int): Fragment {
        // This throws if fragments is null or position is out of range, so the list must be
        // assigned before the pager asks for a page.
        return fragments!![position]
    }
}
