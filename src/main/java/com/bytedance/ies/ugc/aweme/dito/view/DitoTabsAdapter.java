/*
 * Supplies ViewPager2 pages for a list of tabs. The page count and each page come from the tabs of
 * tabSource, and each page is a fragment built by the factory registered under the tab's type. A
 * tab's params and string params are merged into one argument map, marked with isDitoSubTab, and
 * handed to that factory. Any gap falls back to an empty Fragment: no provider, no list, a null
 * tab, no factory, or a factory that returns null. Each page created is also recorded in
 * fragmentCache under its position.
 */
package com.bytedance.ies.ugc.aweme.dito.view;

import shared.TabInfo;
import shared.TabListProvider;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class DitoTabsAdapter extends FragmentStateAdapter {
  public final TabListProvider tabSource;

  public final Map<String, Function1<Map<String, ? extends Object>, Fragment>> fragmentFactories;

  public final WeakHashMap<Integer, Fragment> fragmentCache;

  public DitoTabsAdapter(Map<String, ? extends Function1<? super Map<String, ? extends Object>, ? extends Fragment>> map, TabListProvider tabListProvider, DitoFragment fragment) {
    // Pages belong to the host fragment's child fragment manager and follow the host's lifecycle,
    // so they are kept and removed along with it.
    super(fragment.getChildFragmentManager(), fragment.getLifecycle());
    CheckNpeV2.throwNpe2(map, fragment, 0, 0);
    this.fragmentFactories = (Map) map;
    this.tabSource = tabListProvider;
    this.fragmentCache = new WeakHashMap<Integer, Fragment>();
  }


  @Override
  public int getItemCount() {
    // A null provider and a null tab list both count as zero pages.
    TabListProvider tabListProvider = this.tabSource;
    if (tabListProvider != null) {
      List<TabInfo> list = tabListProvider.getTabs();
      if (list != null) {
        return list.size();
      }
      return 0;
    }
    return 0;
  }

  @Override
  public Fragment createFragment(int i) {
    TabListProvider tabListProvider = this.tabSource;
    List<TabInfo> list;
    TabInfo tabInfo;
    Fragment fragment;
    Function1<Map<String, ? extends Object>, Fragment> function1;
    HashMap<String, Object> hashMap;
    if (tabListProvider != null && (list = tabListProvider.getTabs()) != null && (tabInfo = list.get(i)) != null) {
      hashMap = new LinkedHashMap<String, Object>();
      Map<String, Object> params = tabInfo.getParams();
      if (params == null) {
        params = new LinkedHashMap<>();
      }
      // String params are added after params, so a key present in both keeps the string value.
      // isDitoSubTab is written last, so it always replaces a tab entry of the same name.
      hashMap.putAll(params);
      Map<String, String> stringParams = tabInfo.getStringParams();
      if (stringParams == null) {
        stringParams = new LinkedHashMap<>();
      }
      hashMap.putAll(stringParams);
      hashMap.put("isDitoSubTab", Boolean.TRUE);
      function1 = this.fragmentFactories.get(tabInfo.getType());
      if (function1 != null && (fragment = function1.invoke(hashMap)) != null) {

      } else {
        fragment = new Fragment();
      }

    } else {
      fragment = new Fragment();
    }

    this.fragmentCache.put(Integer.valueOf(i), fragment);
    return fragment;
  }
}
