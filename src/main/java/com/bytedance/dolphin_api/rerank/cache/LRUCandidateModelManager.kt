/*
 * Caches candidate models by their key in a pool capped at 30 entries, where put adds or replaces
 * and get, contains and remove act on the pool directly.
 */
package com.bytedance.dolphin_api.rerank.cache

import X.CandidateModel
import X.CandidateModelCache

class LRUCandidateModelManager<ORIGIN_MODEL> : CandidateModelCache<CandidateModel<ORIGIN_MODEL>> {

    private val candidatePool = object : ThreadSafeLinkedHashMap<String, CandidateModel<ORIGIN_MODEL>>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, CandidateModel<ORIGIN_MODEL>>?): Boolean {
            // Checked after each insert: putting a 31st distinct key makes size 31, so the eldest
            // entry is dropped and 30 remain.
            return size > 30
        }
    }

    override fun listAll(): List<CandidateModel<ORIGIN_MODEL>> {
        return candidatePool.values.toList()
    }

    override fun put(model: CandidateModel<ORIGIN_MODEL>) {
        candidatePool[model.key] = model
    }

    override fun contains(key: String): Boolean {
        return key in candidatePool
    }

    override fun get(key: String): CandidateModel<ORIGIN_MODEL>? {
        return candidatePool[key]
    }

    override fun remove(key: String): CandidateModel<ORIGIN_MODEL>? {
        return candidatePool.remove(key)
    }

    /**
     * Trims the caller's set in place to keys already in the pool, e.g. {a, b, c} against pool {b,
     * c, d} leaves {b, c}; the pool itself loses nothing.
     */
    override fun retainKeys(keys: HashSet<String>) {
        keys.retainAll(candidatePool.keys)
        // 逐个访问保留下来的键
        for (key in keys) {
            candidatePool[key]
        }
    }
}
