/*
 * Gathers the JS bridge method classes that optional business modules contribute into one map from
 * name to class. collectJsbMethods looks up each module interface with getOrNull and merges the
 * map from its getJsbMap into a LinkedHashMap. The isCodeCommon flag picks which of two module
 * groups is consulted. A missing module does not stop the merge, and for most modules e is called
 * with a message that names the interface.
 */
package com.android.ttcjpaysdk.base.h5.cjjsb.utils

import X.JsbCallback
import X.JsbParams

import com.android.ttcjpaysdk.base.h5.cjjsb.base.AbsJSBMethod
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.IAlipayBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.ICJTripBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.ICcmBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.ICodeCommonBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.IFaceCheckBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.IFkmBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.ILynxCardBindBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.ISkmBizJsb
import com.android.ttcjpaysdk.base.h5.cjjsb.biz.IVerifyBizJsb
import com.android.ttcjpaysdk.base.ktextension.ICJTag
import com.bytedance.caijing.sdk.infra.base.core.di.getOrNull

object CJBizJSBHelper : ICJTag {

    /**
     * Returns a new map on each call. Merge order matters, because putAll replaces the value of a
     * name already present. A later module therefore wins for a duplicate name, while the name
     * keeps the position where it was first inserted.
     */
    fun collectJsbMethods(isCodeCommon: Boolean): MutableMap<String, Class<out AbsJSBMethod<out JsbParams, out JsbCallback>>> {
        return LinkedHashMap<String, Class<out AbsJSBMethod<out JsbParams, out JsbCallback>>>().apply {
            // True consults ICodeCommonBizJsb, ICcmBizJsb, IFkmBizJsb, ICJTripBizJsb and
            // IVerifyBizJsb; false consults the other four interfaces.
            if (isCodeCommon) {
                // The elvis branch runs when the module is absent or its getJsbMap is null. In
                // every other case let returns the non-null result of putAll.
                getOrNull(ICodeCommonBizJsb::class.java)?.getJsbMap()?.let {
                    putAll(it)
                } ?: e("interface [ICodeCommonBizJsb] impl not found!")
                getOrNull(ICcmBizJsb::class.java)?.getJsbMap()?.let {
                    putAll(it)
                } ?: e("interface [ICcmBizJsb] impl not found!")
                getOrNull(IFkmBizJsb::class.java)?.getJsbMap()?.let {
                    putAll(it)
                } ?: e("interface [IFkmBizJsb] impl not found!")
                getOrNull(ICJTripBizJsb::class.java)?.getJsbMap()?.let {
                    putAll(it)
                } ?: e("interface [ICJTripBizJsb] impl not found!")

                // The nested form behaves the same way: the outer let returns the inner result,
                // which is null when getJsbMap is null, so e runs in that case too.
                getOrNull(IVerifyBizJsb::class.java)?.let {
                    it.getJsbMap()?.let {
                        putAll(it)
                    }
                } ?: e("interface [IVerifyBizJsb] impl not found!")
            } else {
                getOrNull(ISkmBizJsb::class.java)?.getJsbMap()?.let {
                    putAll(it)
                } ?: e("interface [ISkmBizJsb] impl not found!")
                getOrNull(IFaceCheckBizJsb::class.java)?.getJsbMap()?.let {
                    putAll(it)
                } ?: e("interface [IFaceCheckBizJsb] impl not found!")

                // No elvis follows these two lookups, so a missing IAlipayBizJsb or
                // ILynxCardBindBizJsb, or a null map from either, is skipped without calling e.
                getOrNull(IAlipayBizJsb::class.java)?.let {
                    it.getJsbMap()?.let {
                        putAll(it)
                    }
                }

                getOrNull(ILynxCardBindBizJsb::class.java)?.let {
                    it.getJsbMap()?.let {
                        putAll(it)
                    }
                }
            }
        }
    }

    /**
     * Returns a fixed name to satisfy the ICJTag contract.
     */
    override fun CJTag(): String {
        return "CJBizJSBHelper"
    }

}
