/*
 * Interface for reading the current show index, setting a title on a TextView, setting an aweme
 * position and asking hasMore. It also has a companion singleton that holds the constant 2054.
 */
package com.ss.android.ugc.aweme.im.service.service;

import android.widget.TextView;

public interface ExtDetailChatOperator {

    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        public static final int ERROR_CODE_NO_DATA = 2054;

        public final int getERROR_CODE_NO_DATA() {
            return ERROR_CODE_NO_DATA;
        }
    }

    Long getCurrentShowIndex();

    void setTitle(int i, TextView textView);

    void setCurrentAwemePosition(int i);

    boolean hasMore();
}
