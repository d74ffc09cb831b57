/*
 * A share sheet action with key "refresh" that only calls the live web share callback's onRefresh
 * when run. Its icon and label come from fixed resource ids. Every other SheetAction member passes
 * through to the interface's DefaultImpls, so badge, enablement and label handling follow those
 * defaults.
 */
package app.model;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.android.livehostapi.business.depend.share.LiveWebShareCallback;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.aweme.sharer.ui.SheetAction;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RefreshShareAction implements SheetAction {
    @Override
    public boolean badge() {
        // Uses the shared default, like every SheetAction member below that this class does not
        // implement itself.
        return SheetAction.DefaultImpls.badge(this);
    }

    @Override
    public boolean dismissForDisableAction() {
        return SheetAction.DefaultImpls.dismissForDisableAction(this);
    }

    @Override
    public boolean enable() {
        return SheetAction.DefaultImpls.enable(this);
    }

    @Override
    public String labelText() {
        return SheetAction.DefaultImpls.labelText(this);
    }

    @Override
    public int thinIconId() {
        return SheetAction.DefaultImpls.thinIconId(this);
    }

    /**
     * Set once at construction and called on every execute.
     */
    public final LiveWebShareCallback callback;

    @Override // com.ss.android.ugc.aweme.sharer.ui.SheetAction
    public void execute(Context context, SharePackage sharePackage) {
        // Both arguments must be non-null, even though only the callback is used.
        CheckNpeV2.throwNpe2(context, sharePackage, 0, 0);
        this.callback.onRefresh();
    }

    @Override // com.ss.android.ugc.aweme.sharer.ui.SheetAction
    public int iconId() {
        // The resource id is returned as is, and labelId below works the same way.
        return 2131237382;
    }

    @Override // com.ss.android.ugc.aweme.sharer.ui.SheetAction
    public String key() {
        return "refresh";
    }

    @Override // com.ss.android.ugc.aweme.sharer.ui.SheetAction
    public int labelId() {
        return 2131836910;
    }

    @Override // com.ss.android.ugc.aweme.sharer.ui.SheetAction
    public void onFirstVisibleToUser(Context context) {
        SheetAction.DefaultImpls.onFirstVisibleToUser(this, context);
    }

    @Override // com.ss.android.ugc.aweme.sharer.ui.SheetAction
    public void onIconViewAttachedToWindow(ImageView imageView) {
        SheetAction.DefaultImpls.onIconViewAttachedToWindow(this, imageView);
    }

    @Override // com.ss.android.ugc.aweme.sharer.ui.SheetAction
    public void setLabel(TextView textView) {
        SheetAction.DefaultImpls.setLabel(this, textView);
    }

    public RefreshShareAction(LiveWebShareCallback callback) {
        // A null callback is rejected here, so execute can call it without a check.
        CheckNpeV2.throwNpe1(callback, 0);
        this.callback = callback;
    }
}
