package X;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

/** The model that the interest page's modules are bound to. */
public class InterestModel implements QModel {
}
