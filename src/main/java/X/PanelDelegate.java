package X;

import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;

/** A panel's module tree: the UI manager that builds and binds it and the root module the panel sets. */
public class PanelDelegate {
    public final QUIManager manager = new QUIManager();
    public QUIModule rootModule;
}
