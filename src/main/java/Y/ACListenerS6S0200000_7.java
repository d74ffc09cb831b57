package Y;

import android.view.View;

import com.ss.android.ugc.aweme.sec.accountseal.SecAccountSealDialogInterceptor;

import org.json.JSONObject;

/**
 * Click on an option of a dialog, chosen by kind. Kind 26: an option of the account-seal dialog
 * (l0), which cannot be cancelled otherwise: it closes the dialog and tells its listener the
 * option (l1).
 */
public final class ACListenerS6S0200000_7 implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerS6S0200000_7(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 26:
                SecAccountSealDialogInterceptor.SecAccountSealDialog dialog = (SecAccountSealDialogInterceptor.SecAccountSealDialog) l0;
                dialog.dismiss();
                dialog.dialogListener.onOptionClick((JSONObject) l1);
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
