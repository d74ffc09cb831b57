/*
 * Reads and writes Dialog through kotlinx.serialization as a four-element structure of title,
 * subtitle, button text and a BtnType. Both directions share one descriptor whose elements are all
 * optional, and one set of default literals: deserialize starts from them and serialize skips any
 * value equal to them. The BtnType element uses the serializer held in Dialog.lazyChildSerializers
 * at index 3.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object DialogSerializer : GeneratedSerializer<Dialog> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ss.android.ugc.aweme.account.saas.api.base.depend.Dialog",DialogSerializer,4).apply{
        addElement("title",true)
        addElement("subTitle",true)
        addElement("btn",true)
        addElement("btnType",true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches the descriptor indices 0 to 3; the first three are plain strings.
        return arrayOf<KSerializer<*>>(StringSerializer,StringSerializer,StringSerializer,Dialog.lazyChildSerializers[3].value)
    }

    override fun deserialize(decoder: Decoder): Dialog {
        val desc=descriptor
        // Defaults used for elements absent from the input
        var title="账号已退出登录"
        var subTitle="账号登录信息失效，请重新登录"
        var btn="我知道了"
        var btnType:BtnType=BtnType.TIP

        var reading=true
        val input=decoder.beginStructure(desc)
        // When the decoder reports sequential decoding, all four elements are read in index order
        // without asking for indices.
        if(input.decodeSequentially()) {
            title = input.decodeStringElement(desc,0)
            subTitle = input.decodeStringElement(desc,1)
            btn = input.decodeStringElement(desc,2)
            btnType = input.decodeSerializableElement(desc,3, Dialog.lazyChildSerializers[3].value) as BtnType
        }else{
            while(reading){
                when(val index=input.decodeElementIndex(desc)){
                    -1 -> reading=false
                    0 -> title=input.decodeStringElement(desc,0)
                    1 -> subTitle=input.decodeStringElement(desc,1)
                    2 -> btn=input.decodeStringElement(desc,2)
                    3 -> btnType=input.decodeSerializableElement(desc,3, Dialog.lazyChildSerializers[3].value) as BtnType
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Called once all elements are consumed; fields never read keep their default literals in
        // the built Dialog.
        input.endStructure(desc)
        return Dialog(title,subTitle,btn,btnType)
    }

    override fun serialize(encoder: Encoder, value: Dialog) {
        val desc=descriptor
        val output=encoder.beginStructure(desc)
        // Each element is written when the encoder asks for defaults or the value differs from the
        // literal used in deserialize; those literals must stay identical, or an omitted value
        // would read back differently.
        if(output.shouldEncodeElementDefault(desc,0) || value.title != "账号已退出登录")output.encodeStringElement(desc,0,value.title)
        if(output.shouldEncodeElementDefault(desc,1) || value.subTitle != "账号登录信息失效，请重新登录")output.encodeStringElement(desc,1,value.subTitle)
        if(output.shouldEncodeElementDefault(desc,2) || value.btn != "我知道了")output.encodeStringElement(desc,2,value.btn)
        if(output.shouldEncodeElementDefault(desc,3) || value.btnType != BtnType.TIP)output.encodeSerializableElement(desc,3, Dialog.lazyChildSerializers[3].value,value.btnType)
        output.endStructure(desc)
    }
}
