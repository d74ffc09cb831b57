package X;

import com.ss.android.ugc.aweme.ad.base.component.IAdFeedComponentEnum;

/** The anchor's light web page component kind. */
public class AnchorLightWebPageEnum implements IAdFeedComponentEnum {
    @Override
    public String toString() {
        return "AnchorLightWebPageEnum";
    }
}
