package X;

import com.ss.android.ugc.aweme.common.IBaseView;

/** The view that the nearby publish feed's presenter is bound to; it shows nothing of its own. */
public class NearbyPresenterView implements IBaseView {
}
