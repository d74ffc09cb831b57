/*
 * Holds a VisualSearchResultMainFragment as a FragmentHolder, so it can be passed where that
 * interface is expected; it adds no behavior.
 */
package app.model;

import com.ss.android.ugc.aweme.search.visualsearch.fragment.VisualSearchResultMainFragment;

public final class VisualSearchFragmentHolder implements FragmentHolder {
    public final VisualSearchResultMainFragment fragment;

    public VisualSearchFragmentHolder(VisualSearchResultMainFragment visualSearchResultMainFragment) {
        this.fragment = visualSearchResultMainFragment;
    }
}
