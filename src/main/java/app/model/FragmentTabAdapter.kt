/*
 * Pager adapter over a mutable fragment list. POSITION_NONE makes the pager recreate every page on
 * notifyDataSetChanged, and hash-based item ids keep a replaced fragment from reusing its
 * predecessor's tag.
 */
package app.model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.LinkedList

class FragmentTabAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
  var fragments = LinkedList<Fragment>()

  override fun getCount() = fragments.size

  override fun getItem(position: Int) = fragments[position]

  override fun getItemId(position: Int) = fragments[position].hashCode().toLong()

  override fun getItemPosition(`object`: Any) = POSITION_NONE
}
