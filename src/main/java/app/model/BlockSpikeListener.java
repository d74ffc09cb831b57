/*
 * Turns low-performance mode on when a block profile crosses a configured ratio, then schedules a
 * cooldown check to turn it off.
 */
package app.model;

import com.ss.android.ugc.aweme.block.service.BlockProfile;
import com.ss.android.ugc.aweme.block.service.IBlockListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

    public final class BlockSpikeListener implements IBlockListener {
        public long lastBlockTime;
        public final BlockConfig config = (BlockConfig) BlockConfigHolder.lazyConfig.getValue();
        /**
         * Must be declared after config, which it reads during construction. The cast to long
         * before multiplying keeps large durations from overflowing int; the default duration 10
         * gives 10000 ms.
         */
        public final long cooldownMs = (((long) config.getDuration()) * 1000);

        @Override
        public final void onBlock(BlockProfile blockProfile) {
            CheckNpeV2.throwNpe1(blockProfile, 0);
            // Profiles with checkType 2 are ignored. Either threshold alone is enough; with rates
            // of 1.0, a ratio must reach 1.
            if (blockProfile.checkType != 2) {
                if (blockProfile.blockRatio >= config.getBlockRate() || blockProfile.javaUsedRate >= config.getJavaUsedRate()) {
                    LowPerformanceMode.setActive(true);
                    lastBlockTime = System.currentTimeMillis();
                    // Each spike posts its own check. With a cooldown of 0 or less, nothing here
                    // turns the mode off.
                    if (cooldownMs > 0) {
                        UiRunner.INSTANCE.getHandler().postDelayed(new BlockCooldownRunnable(this), cooldownMs);
                    }
                }
            }
        }
    }
