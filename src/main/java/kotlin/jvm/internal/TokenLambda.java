/*
 * Two string predicates built on UploadUrlResolver.getItemUploadUrl, each passing the token and
 * the captured time. Type 0 collects tokens that resolve to a nonempty url into a captured list,
 * up to the resolver's maxCount. Type 1 keeps the first resolved url in a shared Ref.ObjectRef and
 * returns a Boolean steered by two flags. The first and second fields swap roles between the two
 * types.
 */
package kotlin.jvm.internal;

import X.UploadFallbackFlag;
import X.UploadUrlFlag;
import X.UploadUrlResolver;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class TokenLambda extends Lambda implements Function1 {

    // Selects which body invoke runs.
    public final int type;

    public Object first;

    public Object second;

    public long time;

    public TokenLambda(Object obj, Object obj2, long j, int type) {
        super(1);
        this.first = obj;
        this.second = obj2;
        this.time = j;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                String str = (String) obj;
                CheckNpeV2.throwNpe1(str, 0);
                boolean z = false;
                // An empty token returns false without calling the resolver.
                if (str.length() > 0) {
                    String itemUploadUrl = UploadUrlResolver.getItemUploadUrl((UploadUrlResolver) this.first, str, this.time);
                    if (itemUploadUrl != null && itemUploadUrl.length() > 0) {
                        UploadUrlResolver resolver = (UploadUrlResolver) this.first;
                        List<String> list = (List) this.second;
                        resolver.getClass();
                        // The size check runs first, so once the list holds maxCount entries
                        // nothing more is added. With maxCount 3 and two entries, one more token
                        // is added and true is returned; after that, every token gives false.
                        if (list.size() < resolver.maxCount && list.add(str)) {
                            z = true;
                        }
                        return Boolean.valueOf(z);
                    }
                }
                return Boolean.FALSE;
            }
            case 1: {
                String str = (String) obj;
                CheckNpeV2.throwNpe1(str, 0);
                Ref.ObjectRef ref = (Ref.ObjectRef) this.first;
                String element = (String) ref.element;
                // Once the ref holds a nonempty url, every later token returns false without
                // another lookup. Here first is the ref and second is the resolver.
                if (element != null && element.length() > 0) {
                    return Boolean.FALSE;
                }
                ref.element = UploadUrlResolver.getItemUploadUrl((UploadUrlResolver) this.second, str, this.time);
                String resolved = (String) ref.element;
                if (resolved != null && resolved.length() > 0) {
                    // A resolved url gives true only while UploadUrlFlag is off.
                    return Boolean.valueOf(!UploadUrlFlag.isEnabled());
                }
                // With no url, the result is false when the fallback flag is on and true
                // otherwise. The ref keeps the null or empty result, so the next token is looked
                // up again.
                if (UploadFallbackFlag.isEnabled()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            default:
                return null;
        }
    }
}
