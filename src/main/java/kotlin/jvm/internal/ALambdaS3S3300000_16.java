/*
 * Handles loaded template bytes, keyed by channel and bundle name plus the template key and URI.
 * Branch 0 decodes on the handler's thread, caches a success with its version, stores the result
 * (or null) on the decode ability and counts down a latch so a waiting caller can go on; called
 * from another thread, it posts the same work to the front of the handler's queue. Branch 1 reuses
 * a cached bundle whose version matches, otherwise decodes, caches and passes bundle and version
 * to a two-argument callback, or sends an IllegalStateException to an error callback. The
 * decodeAbility and latch fields hold different types per branch.
 */
package kotlin.jvm.internal;

import X.BundleKey;
import X.TemplateCacheKey;
import X.ViewUtils2;
import X.LoadResult;
import X.TemplateDecoder;
import X.TemplateCacheEntry;
import X.DecodeBundleCache;
import X.CachedTemplate;
import X.DecodeBundleTask;
import X.LatchHolder;

import android.net.Uri;
import android.os.Looper;
import android.util.LruCache;

import com.bytedance.ies.hunter.ability.HunterDecodeBundleAbility;
import com.bytedance.ies.hunter.ability.TemplateBundleSourceEnum;
import com.bytedance.ies.hunter.base.HunterContext;
import com.bytedance.ies.hunter.tools.HunterThreadUtils;
import com.zenlafen.tasm.TemplateBundle;
import com.ss.android.ugc.bytex.async.stack.AsyncStackHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS3S3300000_16 extends Lambda implements Function1 {

    /**
     * A LatchHolder in branch 0, a Function1 error callback in branch 1.
     */
    public Object latch;
    public String channel;
    /**
     * A HunterDecodeBundleAbility in branch 0, a Function2 taking bundle and version in branch 1.
     */
    public Object decodeAbility;
    public String bundleName;
    public String templateKey;
    public Object uri;
    public final int branch;

    @Override
    public final Object invoke(Object param1) {
        switch (branch) {
            case 0:
                return invokeBranch0(this, param1);
            case 1:
                return invokeBranch1(this, param1);
        }
        return null;
    }
    public static final Object invokeBranch0(final ALambdaS3S3300000_16 self, final Object anchor) {
        LoadResult returnState = (LoadResult)anchor;
        CheckNpeV2.throwNpe1(returnState, 0);
        BundleKey holder = new BundleKey(self.channel, self.bundleName);
        // Decode directly on the handler's thread, otherwise hand the work over to it
        if (Intrinsics.areEqual((Object)Looper.myLooper(), (Object)ViewUtils2.getHandlerLooper())) {
            Map<String, LruCache<TemplateCacheKey, TemplateCacheEntry>> cacheMap = TemplateDecoder.cacheMap;
            TemplateBundle templateBundle = TemplateDecoder.decode(returnState.data, (Uri)self.uri);
            // Only a successful decode is written to the cache; a null result leaves the cache
            // untouched.
            if (templateBundle != null) {
                DecodeBundleCache.putCached(holder, new CachedTemplate(returnState.version, templateBundle), self.templateKey, (Uri)self.uri);
            }
            HunterDecodeBundleAbility hunterDecodeBundleAbility = (HunterDecodeBundleAbility)self.decodeAbility;
            // Source markers are set only for a decoded bundle, and each step rereads
            // hunterContext so a null context is skipped.
            if (templateBundle != null) {
                HunterContext hunterContext = hunterDecodeBundleAbility.hunterContext;
                if (hunterContext != null) {
                    hunterContext.setSourceType("gecko");
                }
                if ((hunterContext = hunterDecodeBundleAbility.hunterContext) != null) {
                    hunterContext.setBundleSource(TemplateBundleSourceEnum.FROM_GECKO);
                }
            } else {
                templateBundle = null;
            }
            // The result, null on failure, is assigned before the latch is counted down, so a
            // caller released by the latch finds the field already set.
            hunterDecodeBundleAbility.templateBundle = templateBundle;
            ((LatchHolder)self.latch).latch.countDown();
        } else {
            // The posted task gets the same inputs as the inline path, and posting at the front
            // runs it ahead of work already queued.
            AsyncStackHandler.postAtFrontOfQueue(HunterThreadUtils.getHandler(), new DecodeBundleTask(returnState, (Uri)self.uri, holder, self.templateKey, (HunterDecodeBundleAbility)self.decodeAbility, (LatchHolder)self.latch));
        }
        return Unit.INSTANCE;
    }


    public static final Object invokeBranch1(final ALambdaS3S3300000_16 self, final Object anchor) {
        LoadResult returnState = (LoadResult)anchor;
        CheckNpeV2.throwNpe1(returnState, 0);
        BundleKey holder = new BundleKey(self.channel, self.bundleName);
        // Reuse the cached bundle when its version matches
        CachedTemplate cached = DecodeBundleCache.getCached(holder, self.templateKey, (Uri)self.uri);
        long version;
        // A hit needs an equal version: a cached version 5 against loaded version 6 falls through
        // and decodes the new bytes.
        if (cached != null && (version = cached.version) == returnState.version) {
            ((Function2)self.decodeAbility).invoke(cached.bundle, version);
        } else {
            Map<String, LruCache<TemplateCacheKey, TemplateCacheEntry>> cacheMap = TemplateDecoder.cacheMap;
            TemplateBundle templateBundle = TemplateDecoder.decode(returnState.data, (Uri)self.uri);
            // A successful decode is cached and then handed to the callback with the loaded
            // version; a null result goes to the error callback and nothing is cached.
            if (templateBundle != null) {
                DecodeBundleCache.putCached(holder, new CachedTemplate(returnState.version, templateBundle), self.templateKey, (Uri)self.uri);
                ((Function2)self.decodeAbility).invoke(templateBundle, returnState.version);
            } else {
                ((Function1)self.latch).invoke(new IllegalStateException("decodeFromBytes failed"));
            }
        }
        return Unit.INSTANCE;
    }


    /**
     * Fields are untyped so one class serves both branches; the caller must pass the types the
     * chosen branch casts to.
     */
    public ALambdaS3S3300000_16(String channel, String bundleName, Object uri, String templateKey, Object decodeAbility, Object latch, int branch) {
        super(1);
        this.branch = branch;
        this.channel = channel;
        this.bundleName = bundleName;
        this.uri = uri;
        this.templateKey = templateKey;
        this.decodeAbility = decodeAbility;
        this.latch = latch;
    }
}
