/*
 * A one-argument function object holding one string, whose invoke picks one of nine handlers by
 * kind; any other kind returns null. Six of them write the string into what they receive: a
 * PropertyBag's text (kinds 0, 1 and 8, where 0 and 1 also set type 5), a PropertyBag entry under
 * PropertyKeys.LABEL (kind 4), or a TextView (kind 6). Kind 3 passes the received throwable to
 * ALogger.e with the string as its first argument. Kinds 2, 5 and 7 are predicates that return a
 * Boolean telling whether a file's or an item's name equals the string.
 */
package kotlin.jvm.internal;

import X.NamedItem;
import X.PropertyBag;
import X.PropertyExtensions;
import X.PropertyKeys;

import android.widget.TextView;

import com.bytedance.android.live.core.log.ALogger;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public class ALambdaS57S1000000_2 extends Lambda implements Function1 {
    public final int kind;
    public String text;

    public ALambdaS57S1000000_2(String str, int i) {
        super(1);
        this.kind = i;
        this.text = str;
    }

    public static final Object setPrimaryProperty(ALambdaS57S1000000_2 self, Object obj) {
        PropertyBag bag = (PropertyBag) obj;
        PropertyExtensions.setText(bag, self.text);
        // The type is set to 5 after the text, whatever text was given.
        PropertyExtensions.setType(bag, 5);
        return Unit.INSTANCE;
    }

    public static final Object setSecondaryProperty(ALambdaS57S1000000_2 self, Object obj) {
        PropertyBag bag = (PropertyBag) obj;
        PropertyExtensions.setText(bag, self.text);
        PropertyExtensions.setType(bag, 5);
        return Unit.INSTANCE;
    }

    public static final Object logError(ALambdaS57S1000000_2 self, Object obj) {
        Throwable th = (Throwable) obj;
        CheckNpeV2.throwNpe1(th, 0);
        ALogger.e(self.text, th);
        return Unit.INSTANCE;
    }

    public static final Object setPropertyKey(ALambdaS57S1000000_2 self, Object obj) {
        PropertyBag bag = (PropertyBag) obj;
        String str = self.text;
        KProperty<Object>[] kPropertyArr = PropertyExtensions.properties;
        // The string goes straight under PropertyKeys.LABEL through put instead of through a
        // PropertyExtensions setter.
        bag.put(PropertyKeys.LABEL, str);
        return Unit.INSTANCE;
    }

    public static final Object setTextView(ALambdaS57S1000000_2 self, Object obj) {
        TextView textView = (TextView) obj;
        CheckNpeV2.throwNpe1(textView, 0);
        // The stored string replaces the view's whole text.
        textView.setText(self.text);
        return Unit.INSTANCE;
    }

    public static final Object setTextProperty(ALambdaS57S1000000_2 self, Object obj) {
        PropertyExtensions.setText((PropertyBag) obj, self.text);
        return Unit.INSTANCE;
    }

    public static final Object fileNameMatches(ALambdaS57S1000000_2 self, Object obj) {
        File file = (File) obj;
        CheckNpeV2.throwNpe1(file, 0);
        // getName compares only the last path component, exactly and case-sensitively; a null text
        // gives false, because equals(null) is false.
        return Boolean.valueOf(file.getName().equals(self.text));
    }

    public static final Object fileNameMatchesAgain(ALambdaS57S1000000_2 self, Object obj) {
        File file = (File) obj;
        CheckNpeV2.throwNpe1(file, 0);
        return Boolean.valueOf(file.getName().equals(self.text));
    }

    public static final Object followUpMatches(ALambdaS57S1000000_2 self, Object obj) {
        String str;
        NamedItem item = (NamedItem) obj;
        // A null item maps to a null name, and Intrinsics.areEqual treats two nulls as equal, so a
        // null item matches when the text is also null.
        if (item != null) {
            str = item.name;
        } else {
            str = null;
        }
        return Boolean.valueOf(Intrinsics.areEqual(str, self.text));
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 run the same steps, as do kinds 2 and 5, so either kind of each pair gives
        // the same result.
        switch (kind) {
            case 0:
                return setPrimaryProperty(this, obj);
            case 1:
                return setSecondaryProperty(this, obj);
            case 2:
                return fileNameMatches(this, obj);
            case 3:
                return logError(this, obj);
            case 4:
                return setPropertyKey(this, obj);
            case 5:
                return fileNameMatchesAgain(this, obj);
            case 6:
                return setTextView(this, obj);
            case 7:
                return followUpMatches(this, obj);
            case 8:
                return setTextProperty(this, obj);
            default:
                return null;
        }
    }
}
