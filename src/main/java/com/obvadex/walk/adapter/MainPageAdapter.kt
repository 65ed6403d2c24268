/*
 * Supplies a fixed list of fragments to a FragmentPagerAdapter, one page per entry in list order,
 * so getItem(n) returns items[n].
 */
package com.obvadex.walk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPageAdapter(fm: FragmentManager, behavior: Int, items: List<Fragment>) :
    FragmentPagerAdapter(fm, behavior) {
    val items = items
    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun getCount(): Int = items.size
}
