/*
 * A text payload for a share message, which is accepted only when non-empty and at most 10240
 * characters and is written under one Bundle key.
 */
package com.ss.android.lark.share.message;

import android.os.Bundle;

public class LarkTextMessage implements LarkMediaMessage.IMediaObject {
    /**
     * 文本str, 最大长度10240个字符
     */
    public String text;

    public LarkTextMessage() {
    }

    @Override
    public final boolean checkArgs() {
        // The null check comes first, so equals and length never run on null; 10240 characters
        // passes and 10241 fails.
        return text != null && !text.equals("") && text.length() <= 10240;
    }

    @Override
    public final void type() {
    }

    @Override
    public final void prepare() {

    }

    @Override
    public final void serialize(Bundle bundle) {
        bundle.putString("android.intent.lark.EXTRA_TEXT_OBJECT_TEXT", text);
    }
}
