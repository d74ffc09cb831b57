package X;

import java.util.Map;

/**
 * The device's extra identifiers that the push channels pass on (such as "oaid"). No OAID source is
 * in the app, so it fills in nothing and the channels leave those identifiers unset.
 */
public final class ExtraInfoProvider2 {
    private static final ExtraInfoProvider2 INSTANCE = new ExtraInfoProvider2();

    private ExtraInfoProvider2() {
    }

    public static ExtraInfoProvider2 getInstance() {
        return INSTANCE;
    }

    public void fillParams(Map<String, String> params) {
    }
}
