package X;

import com.google.gson.annotations.SerializedName;
import com.ss.android.mannor_data.model.styletemplatemodel.IData;

/** A style-template component's parsed data: whether the component is switched on. */
public final class ComponentDataModel implements IData {
    @SerializedName("enable")
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
