/*
 * Feeds a ViewPager2 a fixed, caller-supplied list of fragments, one page per list entry.
 */
package app.product.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ProductFragmentStateAdapter(
    fragments: List<Fragment>,
    manager: FragmentManager,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(manager, lifecycle) {

    private val mFragments = fragments

    override fun getItemCount(): Int {
        return mFragments.size
    }

    /**
     * Returns the stored instance rather than a new one, so each list entry must be a distinct
     * fragment; positions outside the list throw.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }
}
