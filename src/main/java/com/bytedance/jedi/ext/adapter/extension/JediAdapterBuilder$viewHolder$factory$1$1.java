/*
 * Simple view holder whose bind forwards to a three-argument function, passing the holder, the
 * bound data and the position boxed as an Integer. Payloads are ignored and unbind does nothing.
 */
package com.bytedance.jedi.ext.adapter.extension;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.jedi.ext.adapter.JediSimpleViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class JediAdapterBuilder$viewHolder$factory$1$1 extends JediSimpleViewHolder {
        public final Function3 $bindAction;

        public JediAdapterBuilder$viewHolder$factory$1$1(Function3 function3, View view) {
            this.$bindAction = function3;
            super(view);
        }

        @Override
        public void bind(int i, Object data, List payloads) {
            // Argument order is holder, data, position, unlike bind's position-first signature.
            this.$bindAction.invoke(this, data, Integer.valueOf(i));
        }

        @Override
        public void unbind(Object data) {
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            super.onStateChanged(source, event);
        }
    }
