package X;

import java.util.List;

/** The preload manager's config: the pages to preload. */
public final class PreloadConfig {
    public List<PreloadItem> items;

    public PreloadConfig(List<PreloadItem> items) {
        this.items = items;
    }

    public List<PreloadItem> getItems() {
        return items;
    }
}
