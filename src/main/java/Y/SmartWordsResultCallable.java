package Y;

import java.util.concurrent.Callable;

import common.SmartWordsResultCallback;
import org.json.JSONObject;

/** Work with two captured objects, chosen by kind. Kind 0: hands the message to the smart words callback. */
public final class SmartWordsResultCallable implements Callable<Object> {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public SmartWordsResultCallable(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            ((SmartWordsResultCallback) l0).onResult((JSONObject) l1);
            return null;
        }
        throw new IllegalStateException("no callable of kind " + kind);
    }
}
