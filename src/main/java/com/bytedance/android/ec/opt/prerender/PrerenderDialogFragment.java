/*
 * Hosts a PrerenderDialog inside a Fragment and ties the dialog's life to the fragment's. onAttach
 * creates the dialog and registers lifecycleCallback with the fragment manager. onViewCreated
 * makes the fragment the dialog's dismiss, state and show listener, binds it as host, and then
 * either shows the dialog when pendingShowCount is positive or forces it hidden. onDestroyView
 * dismisses the dialog unless its state is 3 and unbinds the host, and onDetach drops the dialog
 * and unregisters the callbacks. Dismissing the dialog removes the fragment from its manager.
 */
package com.bytedance.android.ec.opt.prerender;

import X.DialogCallbacks;
import X.DialogEventListener;
import X.DialogStateListener;
import X.FragmentCallbacks2;
import X.ViewUtils2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class PrerenderDialogFragment extends Fragment implements DialogInterface.OnDismissListener, DialogCallbacks, DialogStateListener, DialogEventListener {
    public PrerenderDialog dialog;
    /**
     * -1 means no show is waiting. onViewCreated shows the dialog only when this is above zero and
     * then sets it back to -1.
     */
    public int pendingShowCount = -1;
    public final String label = "";
    /**
     * The same instance is registered in onAttach and unregistered in onDetach, so it must not be
     * replaced between the two calls.
     */
    public final FragmentCallbacks2 lifecycleCallback = new FragmentCallbacks2(this);

    @Override
    public final void onPreShow() {
    }

    @Override
    public final void onPostShow() {
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPreHide() {
    }

    @Override
    public final void onPreDismiss() {
    }

    @Override
    public final void onContentReady() {
    }

    public void ensureNotReachHere(Exception exception) {
        CheckNpeV2.throwNpe1(exception, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog also removes this fragment, so the fragment does not stay in the
        // manager after its dialog is gone.
        this.removeFromManager();
    }

    public final void removeFromManager() {
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (transaction != null) {
                transaction.remove(this);
                // commitAllowingStateLoss lets the removal run even after the host has saved its
                // state, where a plain commit would throw IllegalStateException.
                transaction.commitAllowingStateLoss();
            }
        }

    }

    @Override
    public final void onAttach(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        super.onAttach(context);
        CheckNpeV2.throwNpe1(context, 0);
        // A fresh dialog is made on each attach, and onDetach sets the field back to null.
        PrerenderDialog d = new PrerenderDialog(context, 0, false);
        this.dialog = d;
        FragmentManager parentFragmentManager = getFragmentManager();
        if (parentFragmentManager != null) {
            FragmentCallbacks2 mlifecycleCallback = this.lifecycleCallback;
            parentFragmentManager.registerFragmentLifecycleCallbacks(mlifecycleCallback, false);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            CheckNpeV2.throwNpe1(view, 0);
            super.onViewCreated(view, savedInstanceState);
            // Only a view without a parent is set as the dialog's content. contentHeight is set to
            // 0 first, so the exception fires whenever allowZeroContentHeight is false and is
            // rethrown through sneakyThrow.
            if (view.getParent() == null) {
                if (this.dialog != null) {
                    CheckNpeV2.throwNpe1(view, 0);
                    this.dialog.contentHeight = 0;
                    if (!this.dialog.allowZeroContentHeight) {
                        throw new Exception("[Django] >> content height is 0");
                    }
                    this.dialog.setContentView(view);
                }
            }

            if (this.dialog != null) {
                this.dialog.dismissListener = this;
            }

            if (this.dialog != null) {
                this.dialog.stateListener = this;
            }

            if (this.dialog != null) {
                ViewUtils2.bindHost(this.dialog, this);
            }

            if (this.dialog != null) {
                this.dialog.showListener = this;
            }

            // Each later step checks dialog for null because onDetach clears it.
            if (this.pendingShowCount > 0) {
                this.pendingShowCount = -1;
                if (this.dialog != null) {
                    ViewUtils2.show(this.dialog);
                }
            } else if (this.dialog != null) {
                this.dialog.forceHide();
            }
        } catch (Throwable thrown) {
            // Rethrowing unchecked lets the checked Exception above leave onViewCreated without
            // changing its override signature.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.dialog = null;
        FragmentManager fragmentManager = this.getFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.unregisterFragmentLifecycleCallbacks(this.lifecycleCallback);
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A dialog whose state is 3 is not dismissed again.
        if (this.dialog != null && this.dialog.state != 3) {
            this.dialog.dismiss();
        }

        if (this.dialog != null) {
            // Unbinding clears the host so the dialog no longer refers to this fragment after its
            // view is gone.
            ViewUtils2.bindHost(this.dialog, null);
        }

    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
