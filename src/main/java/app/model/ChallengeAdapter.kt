/*
 * Converts Challenge objects to and from the protobuf wire format through Wire's ProtoAdapter
 * contract. decode hands off to the companion decodeChallenge, which reads tags in a loop and
 * fills a fresh Challenge field by field. encodedSize and encode walk the same tag numbers in
 * ascending order, and nested messages go to other adapters or decoders. The three tag tables must
 * stay in step, because a field added to only one of them is lost or mis-sized on a round trip.
 */
package app.model

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.share.ShareInfo
import com.ss.android.ugc.aweme.discover.model.CategoryCoverStruct
import com.ss.android.ugc.aweme.discover.model.Challenge
import com.ss.android.ugc.aweme.discover.model.ChallengeAnnouncement
import com.ss.android.ugc.aweme.discover.model.ChallengeDisclaimer
import com.ss.android.ugc.aweme.discover.model.ChallengeTransform
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.ugc.aweme.ChallengeTemplate
import com.ss.ugc.aweme.ChallengeTextTemplateStruct

/**
 * Declared LENGTH_DELIMITED because a Challenge is a message, so when it is embedded in another
 * message it is written with a length prefix.
 */
class ChallengeAdapter : ProtoAdapter<Challenge>(FieldEncoding.LENGTH_DELIMITED, Challenge::class.java) {
  companion object {
    /**
     * Lives in the companion so callers can decode without an adapter instance. Any field whose
     * tag the stream lacks keeps its constructor default, so an empty message yields a bare
     * Challenge().
     */
    fun decodeChallenge(reader: ProtoReader): Challenge {
      val challenge =
        Challenge()
      // The token from beginMessage must be handed back to endMessage after the loop. nextTag
      // reports -1 once this message's bytes are used up, so a nested Challenge stops at its own
      // end and does not read on into the enclosing message.
      val token = reader.beginMessage()
      while (true) {
        val nextTag = reader.nextTag()
        if (nextTag == -1) {
          break
        } else {
          // A scalar tag seen twice keeps the last value, since each occurrence simply reassigns
          // the field.
          when (nextTag) {
              1 -> challenge.cid = STRING.decode(reader)
              2 -> challenge.challengeName = STRING.decode(reader)
              3 -> challenge.desc = STRING.decode(reader)
              4 -> challenge.schema = STRING.decode(reader)
              5 -> challenge.author = User.ADAPTER.decode(reader)
              6 -> challenge.userCount = INT32.decode(reader)
              7 -> challenge.shareInfo = ShareInfo.ADAPTER.decode(reader)
              // Repeated field: the list is created only on the first tag-8 entry. A message with
              // no music leaves connectMusics null, while two tag-8 entries yield a two-element
              // list in stream order.
              8 -> {
                if (challenge.connectMusics == null) {
                  challenge.connectMusics = ArrayList()
                }
                val connectMusics = challenge.connectMusics!!
                connectMusics.add(Music.ADAPTER.decode(reader))
              }
              // Tags 9, 11, 17 and 28 catch EnumConstantNotFoundException and fall back to
              // reader.LJIIJ(). The field then keeps its prior value and the rest of the message
              // still decodes instead of the whole decode aborting.
              9 -> try {
                challenge.type = INT32.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.LJIIJ()
              }
              10 -> challenge.useCountDesc = STRING.decode(reader)
              11 -> try {
                challenge.subType = INT32.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.LJIIJ()
              }
              12 -> challenge.backgroundImageUrl = UrlModel.ADAPTER.decode(reader)
              13 -> challenge.stickerId = STRING.decode(reader)
              14 -> challenge.linkText = STRING.decode(reader)
              15 -> challenge.linkAction = STRING.decode(reader)
              16 -> challenge.pgcshow = BOOL.decode(reader)
              17 -> try {
                challenge.collectStatus = INT32.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.LJIIJ()
              }
              18 -> challenge.coverItem = UrlModel.ADAPTER.decode(reader)
              19 -> challenge.isChallenge = INT32.decode(reader)
              20 -> challenge.viewCount = INT64.decode(reader)
              // The nested messages at tags 21, 24, 29 and 34 are read by dedicated decoder
              // objects, while encode and encodedSize use the types' ADAPTER fields for the same
              // tags.
              21 -> {
                challenge.challengeDisclaimer =
                  ChallengeDisclaimerDecoder.decode(reader)
              }
              22 -> challenge.allowUploadCover = BOOL.decode(reader)
              23 -> challenge.isCommerceAndValid = BOOL.decode(reader)
              24 -> {
                challenge.categoryCover =
                  CategoryCoverStructDecoder.decode(
                    reader
                  )
              }
              25 -> challenge.challengeProfileUrl = STRING.decode(reader)
              26 -> challenge.challengeBgUrl = STRING.decode(reader)
              27 -> challenge.isHotSearch = INT32.decode(reader)
              28 -> try {
                challenge.linkType = INT32.decode(reader)
              } catch (e: EnumConstantNotFoundException) {
                reader.LJIIJ()
              }
              29 -> {
                challenge.challengeAnnouncement =
                  ChallengeAnnouncementDecoder.decode(reader)
              }
              30 -> challenge.contentType = INT32.decode(reader)
              31 -> challenge.moduleType = INT32.decode(reader)
              32 -> challenge.profileTagUrl = STRING.decode(reader)
              // Same lazy-list pattern as tag 8: each tag-33 entry appends one string, and the
              // list stays null if none arrive.
              33 -> {
                if (challenge.attrs == null) {
                  challenge.attrs = ArrayList()
                }
                val attrs = challenge.attrs!!
                attrs.add(STRING.decode(reader))
              }
              34 -> {
                challenge.transfrom =
                  ChallengeTransformDecoder.decode(
                    reader
                  )
              }
              // Tag numbers jump from 34 to 69, 71, 74, 75, 80 and 81. Any number not listed here,
              // including the ones in the gaps, goes to the else branch.
              69 -> challenge.searchSchema = STRING.decode(reader)
              71 -> challenge.inspireId = STRING.decode(reader)
              74 -> challenge.ugcTemplate = ChallengeTemplate.ADAPTER.decode(reader)
              75 -> challenge.publishType = INT32.decode(reader)
              80 -> challenge.textTemplate =
                ChallengeTextTemplateStruct.ADAPTER.decode(
                  reader
                )
              81 -> challenge.hashtagAlbumCellCameraIcon = STRING.decode(reader)
              else -> reader.LJIIJ()
          }
        }
      }
      reader.endMessage(token)
      return challenge
    }
  }

  /**
   * Sums each field's tagged size, and Wire's encodedSizeWithTag counts 0 for a null value, so
   * absent fields add nothing. The total must equal the bytes encode writes, because it becomes
   * the length prefix when a Challenge is nested in another message.
   */
  override fun encodedSize(challenge: Challenge): Int {
    return STRING.encodedSizeWithTag(1, challenge.cid) +
        STRING.encodedSizeWithTag(2, challenge.challengeName) +
        STRING.encodedSizeWithTag(3, challenge.desc) +
        STRING.encodedSizeWithTag(4, challenge.schema) +
        User.ADAPTER.encodedSizeWithTag(5, challenge.author) +
        INT32.encodedSizeWithTag(6, challenge.userCount) +
        ShareInfo.ADAPTER.encodedSizeWithTag(7, challenge.shareInfo) +
        Music.ADAPTER.asRepeated()
        .encodedSizeWithTag(
          8, challenge.connectMusics?.filterNotNull()) +
        INT32.encodedSizeWithTag(9, challenge.type) +
        STRING.encodedSizeWithTag(10, challenge.useCountDesc) +
        INT32.encodedSizeWithTag(11, challenge.subType) +
        UrlModel.ADAPTER.encodedSizeWithTag(12, challenge.backgroundImageUrl) +
        STRING.encodedSizeWithTag(13, challenge.stickerId) +
        STRING.encodedSizeWithTag(14, challenge.linkText) +
        STRING.encodedSizeWithTag(15, challenge.linkAction) +
        BOOL.encodedSizeWithTag(16, challenge.pgcshow) +
        INT32.encodedSizeWithTag(17, challenge.collectStatus) +
        UrlModel.ADAPTER.encodedSizeWithTag(18, challenge.coverItem) +
        INT32.encodedSizeWithTag(19, challenge.isChallenge) +
        INT64.encodedSizeWithTag(20, challenge.viewCount) +
        ChallengeDisclaimer.ADAPTER.encodedSizeWithTag(
          21,
          challenge.challengeDisclaimer
        ) +
        BOOL.encodedSizeWithTag(22, challenge.allowUploadCover) +
        BOOL.encodedSizeWithTag(23, challenge.isCommerceAndValid) +
        CategoryCoverStruct.ADAPTER.encodedSizeWithTag(24, challenge.categoryCover) +
        STRING.encodedSizeWithTag(25, challenge.challengeProfileUrl) +
        STRING.encodedSizeWithTag(26, challenge.challengeBgUrl) +
        INT32.encodedSizeWithTag(27, challenge.isHotSearch) +
        INT32.encodedSizeWithTag(28, challenge.linkType) +
        ChallengeAnnouncement.ADAPTER.encodedSizeWithTag(
          29,
          challenge.challengeAnnouncement
        ) +
        INT32.encodedSizeWithTag(30, challenge.contentType) +
        INT32.encodedSizeWithTag(31, challenge.moduleType) +
        STRING.encodedSizeWithTag(32, challenge.profileTagUrl) +
        STRING.asRepeated()
        .encodedSizeWithTag(33, challenge.attrs?.filterNotNull()) +
        ChallengeTransform.ADAPTER.encodedSizeWithTag(
          34,
          challenge.transfrom
        ) +
        STRING.encodedSizeWithTag(69, challenge.searchSchema) +
        STRING.encodedSizeWithTag(71, challenge.inspireId) +
        ChallengeTemplate.ADAPTER.encodedSizeWithTag(
          74,
          challenge.ugcTemplate
        ) +
        INT32.encodedSizeWithTag(75, challenge.publishType) +
        ChallengeTextTemplateStruct.ADAPTER.encodedSizeWithTag(
          80,
          challenge.textTemplate
        ) +
        STRING.encodedSizeWithTag(81, challenge.hashtagAlbumCellCameraIcon)
  }

  /**
   * Writes fields in ascending tag order, using the same adapter for each tag as encodedSize.
   * Wire's encodeWithTag writes nothing for a null value, so unset fields leave no bytes.
   */
  override fun encode(writer: ProtoWriter, challenge: Challenge) {
    STRING.encodeWithTag(
      writer, 1, challenge.cid
    )
    STRING.encodeWithTag(
      writer,
      2,
      challenge.challengeName
    )
    STRING.encodeWithTag(
      writer, 3, challenge.desc
    )
    STRING.encodeWithTag(
      writer,
      4,
      challenge.schema
    )
    User.ADAPTER.encodeWithTag(writer, 5, challenge.author)
    INT32.encodeWithTag(
      writer,
      6,
      challenge.userCount
    )
    ShareInfo.ADAPTER.encodeWithTag(
      writer,
      7,
      challenge.shareInfo
    )
    // Null elements are dropped first, so a list of [m1, null, m2] is written as two tag-8 entries
    // and the null never reaches the Music adapter; encodedSize filters the same way, so the two
    // stay equal.
    Music.ADAPTER.asRepeated()
      .encodeWithTag(
        writer,
        8,
        challenge.connectMusics?.filterNotNull()
      )
    INT32.encodeWithTag(writer, 9, challenge.type)
    STRING.encodeWithTag(
      writer, 10, challenge.useCountDesc
    )
    INT32.encodeWithTag(
      writer,
      11,
      challenge.subType
    )
    UrlModel.ADAPTER.encodeWithTag(
      writer,
      12,
      challenge.backgroundImageUrl
    )
    STRING.encodeWithTag(
      writer, 13, challenge.stickerId
    )
    STRING.encodeWithTag(
      writer, 14, challenge.linkText
    )
    STRING.encodeWithTag(
      writer,
      15,
      challenge.linkAction
    )
    BOOL.encodeWithTag(writer, 16, challenge.pgcshow)
    INT32.encodeWithTag(
      writer,
      17,
      challenge.collectStatus
    )
    UrlModel.ADAPTER.encodeWithTag(writer, 18, challenge.coverItem)
    INT32.encodeWithTag(
      writer,
      19,
      challenge.isChallenge
    )
    INT64.encodeWithTag(
      writer,
      20,
      challenge.viewCount
    )
    ChallengeDisclaimer.ADAPTER.encodeWithTag(
      writer,
      21,
      challenge.challengeDisclaimer
    )
    BOOL.encodeWithTag(
      writer,
      22,
      challenge.allowUploadCover
    )
    BOOL.encodeWithTag(
      writer,
      23,
      challenge.isCommerceAndValid
    )
    CategoryCoverStruct.ADAPTER.encodeWithTag(
      writer,
      24,
      challenge.categoryCover
    )
    STRING.encodeWithTag(
      writer,
      25,
      challenge.challengeProfileUrl
    )
    STRING.encodeWithTag(
      writer,
      26,
      challenge.challengeBgUrl
    )
    INT32.encodeWithTag(
      writer,
      27,
      challenge.isHotSearch
    )
    INT32.encodeWithTag(
      writer,
      28,
      challenge.linkType
    )
    ChallengeAnnouncement.ADAPTER.encodeWithTag(
      writer,
      29,
      challenge.challengeAnnouncement
    )
    INT32.encodeWithTag(
      writer,
      30,
      challenge.contentType
    )
    INT32.encodeWithTag(
      writer,
      31,
      challenge.moduleType
    )
    STRING.encodeWithTag(
      writer,
      32,
      challenge.profileTagUrl
    )
    // Tag 33 is split into three steps but follows the tag-8 rule: null strings are filtered out,
    // then the repeated STRING adapter writes one tag-33 entry per remaining element.
    val asRepeated: ProtoAdapter<List<String>> =
      STRING.asRepeated()
    val attrs: List<String>? =
      challenge.attrs?.filterNotNull()
    asRepeated.encodeWithTag(
      writer, 33, attrs
    )
    ChallengeTransform.ADAPTER.encodeWithTag(
      writer,
      34,
      challenge.transfrom
    )
    STRING.encodeWithTag(
      writer,
      69,
      challenge.searchSchema
    )
    STRING.encodeWithTag(
      writer,
      71,
      challenge.inspireId
    )
    ChallengeTemplate.ADAPTER.encodeWithTag(
      writer,
      74,
      challenge.ugcTemplate
    )
    INT32.encodeWithTag(
      writer,
      75,
      challenge.publishType
    )
    ChallengeTextTemplateStruct.ADAPTER.encodeWithTag(
      writer,
      80,
      challenge.textTemplate
    )
    STRING.encodeWithTag(writer, 81, challenge.hashtagAlbumCellCameraIcon)
  }

  /**
   * Delegates to the companion so the instance path and the static path share one decoding loop.
   */
  override fun decode(reader: ProtoReader): Challenge {
    return decodeChallenge(reader)
  }

  /**
   * Returns the same instance unchanged, so redaction removes no field from a Challenge.
   */
  override fun redact(challenge: Challenge): Challenge {
    return challenge
  }
}
