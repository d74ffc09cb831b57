package com.bytedance.android.live.strategy.api;

/**
 * Stand-in for the live SDK's strategy service: the value of a scene's strategy factor, by the
 * scene's name (the default value when the strategy has not set one).
 */
public interface IStrategyService {
    Factor getFactor(String name, Object defaultValue);

    /** One strategy factor's value. */
    final class Factor {
        private final Object value;

        public Factor(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
