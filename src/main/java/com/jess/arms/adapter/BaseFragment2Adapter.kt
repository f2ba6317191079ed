/*
 * Supplies ViewPager2 pages from a list that addFragment grows; createFragment returns the very
 * fragment added at that position, not a new one.
 */
package com.jess.arms.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 pages made of the fragments added in order.
 */
class BaseFragment2Adapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getItemCount() = fragments.size

    /**
     * A position at or past the list's size throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) = fragments[position]
}
