package common;

import com.ss.android.ugc.aweme.kiwi.model.QModel;

/** The model that the notice page's UI modules are bound to. */
public class NoticeModel implements QModel {
}
