package X;

import com.ss.android.ugc.aweme.ad.base.component.IAdFeedComponentEnum;

/** The ad's light web page component kind. */
public class AdLightWebPageEnum implements IAdFeedComponentEnum {
    @Override
    public String toString() {
        return "AdLightWebPageEnum";
    }
}
