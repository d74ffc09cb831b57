package com.bytedance.android.ec.hybrid.ui;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live box view, as a host builds it for a context. */
@RunWith(RobolectricTestRunner.class)
public class IHybridLiveBoxViewTest {
    static class Box extends IHybridLiveBoxView {
        Box(Context context) {
            super(context);
        }

        @Override public void setLiveData(String liveData) {}
        @Override public void setMute(boolean mute) {}
        @Override public void setPoster(String poster) {}
        @Override public void setRoomID(String roomId) {}
        @Override public void setStreamData(String streamData) {}
        @Override public void setVolume(float f) {}
        @Override public void saveFrameV2(Function2<? super Map<String, ? extends Object>, ? super Bitmap, Unit> function2) {}
    }

    @Test
    public void builtForAContextKeepsIt() {
        Context context = RuntimeEnvironment.getApplication();
        Box box = new Box(context);
        assertSame(context, box.getContext());
    }
}
