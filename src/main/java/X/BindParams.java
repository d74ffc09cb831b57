package X;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

/** The model that the notice page binds to start its data: the root presenter's binder hands it on. */
public class BindParams implements QModel {
}
