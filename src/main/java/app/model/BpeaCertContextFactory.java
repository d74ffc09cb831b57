/*
 * Builds a CertContext from the cert, activity name and id, adding a fixed one-element tag array
 * of "video" and the BPEA entry category type.
 */
package app.model;

import com.bytedance.bpea.basics.Cert;
import com.bytedance.bpea.basics.CertContext;
import com.bytedance.bpea.basics.EntryCategory;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class BpeaCertContextFactory
{
    public static final CertContext createCertContext(int certId, String activityName, Cert cert)
    {
        // activityName goes through CheckNpeV2.throwNpe1 before the context is built.
        CheckNpeV2.throwNpe1(activityName, 0);
        return new CertContext(cert, activityName, certId, new String[]{"video"}, Integer.valueOf(EntryCategory.BPEA_ENTRY.getType()));
    }
}
