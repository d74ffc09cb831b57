package X;

import com.google.gson.annotations.SerializedName;

/** The e-commerce ad settings: the switch that adds the ad's info to the e-commerce extra JSON (1 is on). */
public final class EcomConfig {
    @SerializedName("switch")
    public Integer switchValue;

    public Integer getSwitchValue() {
        return switchValue;
    }
}
