package shared;

import android.content.Context;

import com.bytedance.ies.bullet.core.IBulletLifeCycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request for a search-in-feed (sif) ad: the context it loads in, the bundle (page) to load, and
 * the parameters handed to the services that the loaded page uses.
 */
public class SifAdRequest {
    public Context context;
    public String bundle;
    /** Told of the loaded page's stages (its kit view created, ...); none unless a caller sets one. */
    public IBulletLifeCycle lifeCycle;
    private final Map<String, Object> serviceParam = new LinkedHashMap<>();

    public SifAdRequest() {
    }

    public SifAdRequest(Context context) {
        this.context = context;
    }

    public String getBundle() {
        return bundle;
    }

    public void setBundle(String bundle) {
        this.bundle = bundle;
    }

    /** The parameters for the page's services; empty until a caller puts some. */
    public Map<String, Object> getServiceParam() {
        return serviceParam;
    }
}
