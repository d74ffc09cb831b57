/*
 * Contract for chat-detail bottom modules: build one from two ints or from a view, expose the
 * module's class, and get a chat model from a list panel and a string.
 */
package com.ss.android.ugc.aweme.feed.quick.uimodule;

import android.view.View;

import com.ss.android.ugc.aweme.feed.panel.BaseListFragmentPanel;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule;

public interface IFeedBottomModuleWrapper {
    QUIModule buildChatDetailBottomModule(int i, int j);

    QUIModule buildChatDetailBottomModule(View view);

    <T extends QUIModule> Class<T> getChatBottomModuleClass();

    QModel getJXChatModel(BaseListFragmentPanel baseListFragmentPanel, String str);
}
