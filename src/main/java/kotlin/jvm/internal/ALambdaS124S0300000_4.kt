package kotlin.jvm.internal

import X.AdRoomInfo
import X.ModelRegistry
import X.ModelTypeChecker
import com.bytedance.android.live.base.model.push.LiveCommonPushMessage
import com.bytedance.android.livesdkapi.depend.model.live.IRoom
import com.bytedance.tools.kcp.modelx.runtime.ExportedModelMeta
import com.bytedance.tools.kcp.modelx.runtime.FlexModel
import com.bytedance.tools.kcp.modelx.runtime.ModelXModified
import com.bytedance.tools.kcp.modelx.runtime.ReflectiveFlexDataNode
import com.bytedance.tools.kcp.modelx.runtime.internal.DeclaredModelMeta
import com.bytedance.tools.kcp.modelx.runtime.internal.FieldMeta
import com.ss.android.ugc.aweme.live.livehostimpl.innerpush.LivePushNormalView
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlin.jvm.functions.Function1

public class ALambdaS124S0300000_4(
    @JvmField public var l0: Any?,
    @JvmField public var l1: Any?,
    @JvmField public var l2: Any?,
    @JvmField public val `$t`: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (`$t`) {
            0 -> {
                val jsonObjectBuilder = p1 as JsonObjectBuilder
                jsonObjectBuilder.put("room_id", (l0 as IRoom).getIdStr())
                jsonObjectBuilder.put("room_type", (l0 as IRoom).getLiveRoomModeKmp().toString())
                jsonObjectBuilder.put("room_title", (l0 as IRoom).getTitle())
                jsonObjectBuilder.put("room_introduce", (l0 as IRoom).getIntroduction())
                jsonObjectBuilder.put("room_has_commerce_goods", (l0 as IRoom).isHasCommerceGoods())
                jsonObjectBuilder.put("has_show", true)
                val adInfo = l1 as AdRoomInfo?
                var r0: Int = if (adInfo != null && adInfo.isAd()) 1 else 0
                jsonObjectBuilder.put("is_ad", r0)
                if (!(l0 as IRoom).isHasCommerceGoods()) {
                    r0 = 0
                    val iRoomCart = (l0 as IRoom).getRoomCart()
                    if (iRoomCart != null && iRoomCart.getShowCartExt() == 1) {
                        r0 = 1
                    }
                } else {
                    r0 = 1
                }
                jsonObjectBuilder.put("is_commerce", r0)
                val sceneTypeInfo = (l0 as IRoom).getSceneTypeInfo()
                r0 = if (sceneTypeInfo != null && sceneTypeInfo.isLife()) 1 else 0
                jsonObjectBuilder.put("is_life", r0)
                r0 = if ((l0 as IRoom).isGameRoom() != 0) 1 else 0
                jsonObjectBuilder.put("is_game", r0)
                r0 = if ((l0 as IRoom).isLiveTypeAudio()) 1 else 0
                jsonObjectBuilder.put("is_audio", r0)
                return Unit
            }
            1 -> {
                // Collects fields whose types cannot be cast between a parent model and its child model.
                val registry = p1 as ModelRegistry
                val checker = l0 as ModelTypeChecker
                val flexImplementations = l1 as Map<Any?, Any?>
                val exportedMetas = l2 as Map<Any?, Any?>
                val arrayList2 = ArrayList<String>(0)
                for (element in checker.declaredModels(registry).filterNot(AFLambdaS162S0000000_4.`get$arr$`(88) as (Any?) -> Boolean)) {
                    val meta = element as DeclaredModelMeta
                    val classInfo = ReflectiveFlexDataNode.classInfoOf(meta.modelClass())
                    if (classInfo == null) {
                        throw IllegalArgumentException("ClassInfo must not be null: $meta")
                    }
                    val mapOfNameToFieldInfo = classInfo.fieldsByName()
                    for (pair in registry.entries.asSequence()
                        .filter(AFLambdaS162S0000000_4.`get$arr$`(94) as (Any?) -> Boolean)
                        .filterNot(ALambdaS239S0100000_4(meta, 66) as (Any?) -> Boolean)
                        .filter(ALambdaS239S0100000_4(meta, 67) as (Any?) -> Boolean)
                        .flatMap(AFLambdaS162S0000000_4.`get$arr$`(89) as (Any?) -> Sequence<Pair<*, *>>)
                        .filterNot(AFLambdaS162S0000000_4.`get$arr$`(90) as (Any?) -> Boolean)) {
                        val fieldMeta = pair.first as FieldMeta
                        val declaredModelMeta = pair.second as DeclaredModelMeta
                        val c1 = fieldMeta.typeMeta()?.modelClass()
                        if (c1 != null) {
                            val parentFieldInfo = mapOfNameToFieldInfo[fieldMeta.protoName]
                            if (parentFieldInfo != null) {
                                val parentMeta = exportedMetas[parentFieldInfo.field.type] as ExportedModelMeta?
                                if (parentMeta != null) {
                                    val c2 = parentMeta.modelClass()
                                    if (!c2.isInterface() && !ModelXModified::class.java.isAssignableFrom(c2) ||
                                        !c1.isInterface() && !ModelXModified::class.java.isAssignableFrom(c1)) {
                                        val c3: Class<*> = if (FlexModel::class.java.isAssignableFrom(parentMeta.modelClass())) {
                                            flexImplementations[parentMeta.modelClass()] as Class<*>? ?: parentMeta.modelClass()
                                        } else {
                                            parentMeta.modelClass()
                                        }
                                        if (!c3.isAssignableFrom(c1)) {
                                            arrayList2.add("fields of '${fieldMeta.protoName}' has types that cannot be casted from each other in parent and child, and may lead to runtime crash. \nparent field type: ${parentMeta.modelClass()}, child field type: $c1, \nparent type: ${meta.modelClass()}, child type: ${declaredModelMeta.modelClass()}")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                for (element in checker.declaredModels(registry).filterNot(AFLambdaS162S0000000_4.`get$arr$`(91) as (Any?) -> Boolean)) {
                    val meta2 = element as DeclaredModelMeta
                    val fieldsByName = (meta2.declaredFields as Iterable<*>).associateBy { (it as FieldMeta).protoName }
                    for (pair in registry.entries.asSequence()
                        .filter(AFLambdaS162S0000000_4.`get$arr$`(95) as (Any?) -> Boolean)
                        .filterNot(ALambdaS239S0100000_4(meta2, 69) as (Any?) -> Boolean)
                        .filter(ALambdaS239S0100000_4(meta2, 70) as (Any?) -> Boolean)
                        .flatMap(AFLambdaS162S0000000_4.`get$arr$`(92) as (Any?) -> Sequence<Pair<*, *>>)
                        .filterNot(AFLambdaS162S0000000_4.`get$arr$`(93) as (Any?) -> Boolean)) {
                        val fieldMeta2 = pair.first as FieldMeta
                        val declaredModelMeta2 = pair.second as DeclaredModelMeta
                        val c5 = fieldMeta2.typeMeta()?.modelClass()
                        if (c5 != null) {
                            val parentField = fieldsByName[fieldMeta2.protoName] as FieldMeta?
                            if (parentField != null) {
                                val parentMeta2 = parentField.typeMeta()
                                if (parentMeta2 != null) {
                                    val c6 = parentMeta2.modelClass()
                                    if (!c6.isInterface() && !ModelXModified::class.java.isAssignableFrom(c6) ||
                                        !c5.isInterface() && !ModelXModified::class.java.isAssignableFrom(c5)) {
                                        val c7: Class<*> = if (FlexModel::class.java.isAssignableFrom(parentMeta2.modelClass())) {
                                            flexImplementations[parentMeta2.modelClass()] as Class<*>? ?: parentMeta2.modelClass()
                                        } else {
                                            parentMeta2.modelClass()
                                        }
                                        if (!c7.isAssignableFrom(c5)) {
                                            arrayList2.add("fields of '${fieldMeta2.protoName}' has types that cannot be casted from each other in parent and child, and may lead to runtime crash. \nparent field type: ${parentMeta2.modelClass()}, child field type: $c5, \nparent type: ${meta2.modelClass()}, child type: ${declaredModelMeta2.modelClass()}")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return arrayList2
            }
            2 -> {
                val seconds = (p1 as Number).toLong()
                val buttonTextView = (l0 as LivePushNormalView).buttonTextView
                if (buttonTextView != null) {
                    val buttonText = (l2 as LiveCommonPushMessage).getButtonText()
                    buttonTextView.setText("$buttonText(${seconds}s)")
                }
                return Unit
            }
            else -> {
            }
        }
        return null
    }

}
