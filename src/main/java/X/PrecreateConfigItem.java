package X;

import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;

/** One precreate entry of the settings: how many containers of a scene to create, for a page type (null: any). */
public final class PrecreateConfigItem {
    public String scene;
    public int count;
    public NearbyPageType pageType;

    public PrecreateConfigItem() {
    }

    public PrecreateConfigItem(String scene, int count, NearbyPageType pageType) {
        this.scene = scene;
        this.count = count;
        this.pageType = pageType;
    }

    @Override
    public String toString() {
        return "PrecreateConfigItem(scene=" + scene + ", count=" + count + ", pageType=" + pageType + ")";
    }
}
