/*
 * Simple view holder whose bind forwards to a four-argument function with the holder, the bound
 * data, the boxed position and the payload list. unbind does nothing.
 */
package com.bytedance.jedi.ext.adapter.extension;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.jedi.ext.adapter.JediSimpleViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class JediAdapterBuilder$viewHolder$factory$2$1 extends JediSimpleViewHolder {
        public final Function4 $bindAction;

        public JediAdapterBuilder$viewHolder$factory$2$1(Function4 function4, View view) {
            this.$bindAction = function4;
            super(view);
        }

        @Override
        public void bind(int i, Object data, List payloads) {
            // Order is holder, data, position, payloads; the payload list is passed on exactly as
            // received, including an empty one.
            this.$bindAction.invoke(this, data, Integer.valueOf(i), payloads);
        }

        @Override
        public void unbind(Object data) {
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            super.onStateChanged(source, event);
        }
    }
