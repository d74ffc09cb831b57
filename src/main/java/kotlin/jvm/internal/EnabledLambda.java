/*
 * Defers setting an enabled flag, captured as a boolean, until invoke runs. Type 0 hands it to
 * QrShareHelper and type 1 to the LocalLifeService instance.
 */
package kotlin.jvm.internal;

import X.QrShareHelper;

import com.bytedance.locallife.service.ILocalLifeService;
import com.bytedance.locallife.service.LocalLifeService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EnabledLambda extends Lambda implements Function0 {

    // Selects which body invoke runs.
    public final int type;

    public boolean enabled;

    public EnabledLambda(boolean z, int type) {
        super(0);
        this.enabled = z;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                QrShareHelper.setEnabled(this.enabled);
                return Unit.INSTANCE;
            case 1: {
                ILocalLifeService service = LocalLifeService.getInstance();
                // getInstance may return null; in that case the flag is dropped and invoke still
                // returns Unit.
                if (service != null) {
                    service.setEnabled(this.enabled);
                }
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
