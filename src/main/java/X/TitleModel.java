package X;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

/** The title that the share panel's TitlePresenter shows; an empty title leaves the view's text. */
public class TitleModel implements QModel {
    public final String title;

    public TitleModel(String title) {
        this.title = title;
    }
}
