/*
 * Defines the "ttnet_thread_dynamic_config" experiment. Its ConfigPolicy payload holds a delay,
 * two nullable integer lists and a cold-start flag. loadConfigPolicy picks the policy from the
 * result of a CallScope check. If that check did not match, it takes the value stored in the
 * "ab_repo_cold_boot" repository. If it matched, it returns a fixed policy. DEFAULT is the default
 * "disable" group and is what the repository lookup is given.
 */
package com.ss.android.ugc.aweme.net.experiment

import abtest.AbTestRepository
import abtest.KevaHolder

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.keva.Keva
import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName
import com.ss.aweme.paas.CallScope
import com.ss.aweme.paas.currentAppTarget

@ABKey("ttnet_thread_dynamic_config")
class ThreadDynamicConfigExperiment {

    class ConfigPolicy(
        @SerializedName("delay_time")
        val delayTime: Int = 0,
        @SerializedName("set_list")
        val setList: List<Int>? = null,
        @SerializedName("recover_list")
        val recoverList: List<Int>? = null,
        @SerializedName("enable_cold_start")
        val enableColdStart: Boolean = true,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConfigPolicy) return false
            // The lists are compared with List equality, which checks the elements in order. Two
            // null lists count as equal, but null never equals an empty list.
            if (delayTime != other.delayTime) return false
            if (setList != other.setList) return false
            if (recoverList != other.recoverList) return false
            return enableColdStart == other.enableColdStart
        }

        override fun hashCode(): Int {
            var result = delayTime
            result = 31 * result + (setList?.hashCode() ?: 0)
            result = 31 * result + (recoverList?.hashCode() ?: 0)
            // 1231 and 1237 are the values Java's Boolean.hashCode gives for true and false.
            result = 31 * result + if (enableColdStart) 1231 else 1237
            return result
        }

        /**
         * The label "delaySet" prints the value of delayTime.
         */
        override fun toString(): String {
            return StringBuilderCache.release(
                StringBuilderCache.get().append("ConfigPolicy(delaySet=").append(delayTime)
                    .append(", setList=").append(setList).append(", recoverList=").append(recoverList)
                    .append(", enableColdStart=").append(enableColdStart).append(')')
            )
        }
    }

    companion object {
        @Group(
            isDefault = true,
            value = "disable",
        )
        @JvmField
        val DEFAULT = ConfigPolicy()

        @JvmStatic
        fun loadConfigPolicy(): ConfigPolicy {
            val keva: Keva = KevaHolder.keva
            val scope = CallScope<Boolean>()
            currentAppTarget
            // If no branch set the scope, the result is forced to false, so the repository path
            // below is taken.
            if (!scope.hasMatched) {
                scope.callResult.value = false
            }
            return if (scope.callResult.value as Boolean) {
                // The repository lookup still runs, but a fixed policy is returned instead.
                AbTestRepository.of("ab_repo_cold_boot").getValue(
                    "ttnet_thread_dynamic_config",
                    "com/ss/android/ugc/aweme/net/experiment/ThreadDynamicConfigExperiment",
                    ConfigPolicy::class.java,
                    DEFAULT,
                    "default"
                )
                // Example: the fixed policy has delayTime 10, setList [-19, -19, -19], recoverList
                // [-10, 0, 0] and enableColdStart true.
                ConfigPolicy(
                    10, listOf(-19, -19, -19), listOf(-10, 0, 0), true
                )
            } else {
                // The repository is queried with the experiment key, this class's path,
                // ConfigPolicy's class, DEFAULT and the group name "default". The result is cast
                // to ConfigPolicy.
                AbTestRepository.of("ab_repo_cold_boot").getValue(
                    "ttnet_thread_dynamic_config",
                    "com/ss/android/ugc/aweme/net/experiment/ThreadDynamicConfigExperiment",
                    ConfigPolicy::class.java,
                    DEFAULT,
                    "default"
                ) as ConfigPolicy
            }
        }
    }
}
