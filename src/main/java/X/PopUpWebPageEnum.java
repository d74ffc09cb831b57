package X;

import com.ss.android.ugc.aweme.ad.base.component.IAdFeedComponentEnum;

/** The ad's pop-up web page component kind. */
public class PopUpWebPageEnum implements IAdFeedComponentEnum {
    @Override
    public String toString() {
        return "PopUpWebPageEnum";
    }
}
