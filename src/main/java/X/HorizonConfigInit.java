package X;

import com.ss.android.ugc.aweme.horizon.model.CommonHorizonConfig;

import java.util.Map;

/** The init step of a horizon config's builder: the plain builder adds no init params. */
public final class HorizonConfigInit {
    private final CommonHorizonConfig.Builder builder;

    public HorizonConfigInit(CommonHorizonConfig.Builder builder) {
        this.builder = builder;
    }

    public void invoke(Map<String, Object> initParams) {
    }
}
