/*
 * Supplies, as a Kotlin Function0, the page lifecycle that a BizPageLifecycle's biz extension
 * gives for a container context.
 */
package X;

import com.bytedance.caijing.sdk.infra.base.api.plugin.container.biz.extension.IPageLifecycle;
import com.bytedance.caijing.sdk.infra.base.impl.container.ttpay_container.biz.base.BizPageLifecycle;

import kotlin.jvm.functions.Function0;

/**
 * Resolves a BizPageLifecycle's biz lifecycle for its page's context.
 */
public final class PageLifecycleInitializer implements Function0<IPageLifecycle> {
    public final BizPageLifecycle owner;

    public PageLifecycleInitializer(BizPageLifecycle owner) {
        this.owner = owner;
    }

    @Override
    public IPageLifecycle invoke() {
        // Each call builds a new container context from the owner, its context factory and its
        // container, then asks the extension for that context's lifecycle.
        return owner.bizExtension.getPageLifecycle(
                BizSchemaHelper.createContainerContext(owner, owner.contextFactory, owner.container));
    }
}
