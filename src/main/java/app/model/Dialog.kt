/*
 * The text of the dialog that tells a user the account was signed out: title, subtitle, button text
 * and the button's kind. DialogSerializer reads and writes it; its defaults are the ones it uses.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class Dialog(
    val title: String = "账号已退出登录",
    val subTitle: String = "账号登录信息失效，请重新登录",
    val btn: String = "我知道了",
    val btnType: BtnType = BtnType.TIP,
) {
    companion object {
        // The element serializers by descriptor index: three strings and the button kind.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val lazyChildSerializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(
            lazyOf(String.serializer()), lazyOf(String.serializer()), lazyOf(String.serializer()),
            lazyOf(BtnTypeSerializer),
        ) as Array<Lazy<KSerializer<Any?>>>

        fun serializer(): KSerializer<Dialog> = DialogSerializer
    }
}

// The button kind as its name.
private object BtnTypeSerializer : KSerializer<BtnType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.model.BtnType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: BtnType) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): BtnType = BtnType.valueOf(decoder.decodeString())
}
