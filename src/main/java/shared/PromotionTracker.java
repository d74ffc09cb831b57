package shared;

import android.view.View;

import com.bytedance.android.btm.api.model.PageFinder;

/**
 * The tracking side of a product promotion: the page its events are put down to.
 */
public final class PromotionTracker {
    private PageFinder finder;

    public void bindFinder(PageFinder finder) {
        this.finder = finder;
    }

    /**
     * The page's name (its class's simple name; for a view, its context's, as the exposure report names
     * it), or null when no page is bound or it is gone.
     */
    public String getPageName() {
        Object page = finder == null ? null : finder.getPage();
        page = page instanceof View ? ((View) page).getContext() : page;
        return page == null ? null : page.getClass().getSimpleName();
    }
}
