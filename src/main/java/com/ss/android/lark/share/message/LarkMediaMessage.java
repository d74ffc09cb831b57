/*
 * Wraps one shareable payload behind an interface that validates its arguments and writes itself
 * into a Bundle.
 */
package com.ss.android.lark.share.message;

import android.os.Bundle;

public final class LarkMediaMessage {
    public IMediaObject mediaObject = null;

    public interface IMediaObject {
        boolean checkArgs();

        void type();

        void prepare();

        void serialize(Bundle bundle);
    }
}
