/*
 * Maps LocalizeUserEntity objects to a WCDB table of 29 columns, keyed by a text uid and indexed
 * on sec_uid. Initialising the object builds the schema: each Field is created with a numeric id
 * and, in its apply block, registers its column definition on the shared baseBinding, plus an
 * index for sec_uid. Reads go through extractObject, which walks the selected fields in result
 * order and copies each column into a new entity by switching on fieldId. Writes go through
 * bindField, which switches on the same ids to bind one property to one statement parameter, so
 * ids 1 to 29 are the contract linking the Field declarations, allFields and both switches.
 */
package com.ss.android.ugc.aweme.localize.biz.user

import X.ColumnType
import X.DBEntity
import X.Field
import com.tencent.wcdb.core.PreparedStatement
import com.tencent.wcdb.orm.Binding
import com.tencent.wcdb.winq.ColumnConstraint
import com.tencent.wcdb.winq.ColumnDef
import com.tencent.wcdb.winq.StatementCreateIndex
import kotlin.jvm.JvmStatic

object DBLocalizeUserEntity : DBEntity<LocalizeUserEntity> {
    /**
     * Declared before every Field because each Field's apply block adds to it while the object
     * initialises. Kotlin initialises object properties top to bottom, so moving this below any
     * Field would leave it null when that block runs.
     */
    @JvmField
    val baseBinding = Binding()

    /**
     * uid is the only Field built with true as its fourth argument. Its id 1 is what extractObject
     * and bindField switch on, so every id in this object must stay distinct.
     */
    @JvmField
    val uid = Field("uid", this, 1, true)
        .apply {
            // This is the only column given a primary-key constraint, so two rows cannot share a
            // uid; under SQLite's rules a plain insert of an existing uid fails.
            baseBinding.addColumnDef(
                ColumnDef(this, ColumnType.Text)
                    .apply {
                        constraint(
                            ColumnConstraint()
                                .apply {
                                    primaryKey()
                                }
                        )
                    }
            )
        }
    @JvmField
    val secUid = Field("sec_uid", this, 2, false)
        .apply field@{
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
            // sec_uid is the only column that also registers an index; ifNotExist keeps index
            // creation from failing when table setup runs against a database that already has it.
            baseBinding.addIndex("sec_uid_index", true,
                StatementCreateIndex()
                    .apply {
                        ifNotExist()
                        // this@field is the secUid Field, not the StatementCreateIndex receiver of
                        // the inner apply, which is why the outer apply is labelled.
                        indexedBy(this@field)
                    }
            )
        }
    @JvmField
    val shortId = Field("short_id", this, 3, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    @JvmField
    val uniqueId = Field("unique_id", this, 4, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    @JvmField
    val nickname = Field("nickname", this, 5, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    @JvmField
    val remarkName = Field("remark_name", this, 6, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    /**
     * sort_weight is declared Text and bound as text, so any SQL ordering on it compares strings:
     * "10" sorts before "9".
     */
    @JvmField
    val sortWeight = Field("sort_weight", this, 7, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    /**
     * Column names in the schema are the string literals, not the property names; this column is
     * stored as init_letter.
     */
    @JvmField
    val initialLetter = Field("init_letter", this, 8, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
    }
    @JvmField
    val remarkPinyin = Field("remark_py", this, 9, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
    }
    @JvmField
    val remarkInitial = Field("remark_init_letter", this, 10, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
    }
    @JvmField
    val nickNamePinyin = Field("nickname_py", this, 11, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
    }
    @JvmField
    val nickNameInitial = Field("nickname_init_letter", this, 12, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
    }
    @JvmField
    val followStatus = Field("follow_status", this, 13, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    @JvmField
    val followerStatus = Field("follower_status", this, 14, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    @JvmField
    val signature = Field("signature", this, 15, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    @JvmField
    val customVerify = Field("custom_verify", this, 16, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    @JvmField
    val enterpriseVerifyReason = Field("enterprise_verify_reason", this, 17, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
    }

    @JvmField
    val accountCertInfo = Field("account_cert_info", this, 18, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
    }

    @JvmField
    val verificationType = Field("verification_type", this, 19, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    @JvmField
    val secret = Field("secret", this, 20, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    @JvmField
    val gender = Field("gender", this, 21, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    @JvmField
    val commerceUserLevel = Field("commerce_user_level", this, 22, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
    }
    @JvmField
    val mateAddPermission = Field("mate_add_permission", this, 23, false).apply {
        baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
    }
    /**
     * The stored column is need_fts; renaming the property leaves the table unchanged, but
     * changing the string changes the schema.
     */
    @JvmField
    val needBuildFtsIndex = Field("need_fts", this, 24, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    @JvmField
    val avatarThumbString = Field("avatar_thumb", this, 25, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    @JvmField
    val avatarSmallString = Field("avatar_small", this, 26, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Text))
        }
    @JvmField
    val deleted = Field("deleted", this, 27, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    /**
     * sync_time and modify_time use Integer columns holding long values; SQLite integers are
     * 64-bit, so these round-trip through bindInteger and getLong.
     */
    @JvmField
    val syncTime = Field("sync_time", this, 28, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }
    @JvmField
    val modifyTime = Field("modify_time", this, 29, false)
        .apply {
            baseBinding.addColumnDef(ColumnDef(this, ColumnType.Integer))
        }

    /**
     * Returns the single Binding filled by the Field apply blocks; those blocks have all run once
     * the object has been initialised, which any access to it triggers.
     */
    override fun baseBinding() = baseBinding

    /**
     * extractObject instantiates whatever class its caller passes, so R may also be a subclass of
     * this type.
     */
    override fun bindingType(): Class<LocalizeUserEntity> {
        return LocalizeUserEntity::class.java
    }

    /**
     * Delegates to allFields so both report the same field list.
     */
    override fun allBindingFields(): Array<Field<LocalizeUserEntity>> {
        return allFields()
    }

    /**
     * Lists the fields in id order 1 to 29. A new column needs an entry here, a new id, and a
     * branch in both extractObject and bindField, or it is left out of what allBindingFields
     * reports.
     */
    @JvmStatic fun  allFields(): Array<Field<LocalizeUserEntity>> {
        return arrayOf(
            uid,
            secUid,
            shortId,
            uniqueId,
            nickname,
            remarkName,
            sortWeight,
            initialLetter,
            remarkPinyin,
            remarkInitial,
            nickNamePinyin,
            nickNameInitial,
            followStatus,
            followerStatus,
            signature,
            customVerify,
            enterpriseVerifyReason,
            accountCertInfo,
            verificationType,
            secret,
            gender,
            commerceUserLevel,
            mateAddPermission,
            needBuildFtsIndex,
            avatarThumbString,
            avatarSmallString,
            deleted,
            syncTime,
            modifyTime
        )
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun <R : LocalizeUserEntity> extractObject(
        nos: Array<out Field<LocalizeUserEntity>>,
        statement: PreparedStatement,
        c: Class<R>
    ): R {
        // Properties whose fields are not in nos keep whatever value this constructor gives them.
        val t = c.newInstance()
        // index is the column position in the current result row and drives every read, while
        // fieldId only picks the property. With nos = [nickname, uid], column 0 goes to
        // nicknameValue (id 5) and column 1 to uidValue (id 1). A Field whose id matches no branch
        // is skipped without error.
        nos.forEachIndexed { index, i ->
            when (i.fieldId) {
                1 -> {
                    // Text columns are read only when they are not SQL NULL, so a NULL leaves the
                    // property at its constructed value rather than assigning null. This pairs
                    // with bindField, which writes NULL for a null string.
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.uidValue = statement.getText(index)
                    }
                }
                2 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.secUidValue = statement.getText(index)
                    }
                }
                3 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.shortId = statement.getText(index)
                    }
                }
                4 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.uniqueId = statement.getText(index)
                    }
                }
                5 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.nicknameValue = statement.getText(index)
                    }
                }
                6 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.remarkNameValue = statement.getText(index)
                    }
                }
                7 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.sortWeight = statement.getText(index)
                    }
                }
                8 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.initialLetter = statement.getText(index)
                    }
                }
                9 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.remarkPinyin = statement.getText(index)
                    }
                }
                10 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.remarkInitial = statement.getText(index)
                    }
                }
                11 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.nickNamePinyin = statement.getText(index)
                    }
                }
                12 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.nickNameInitial = statement.getText(index)
                    }
                }
                13 -> {
                    // Integer columns are read without a NULL check; a NULL stored here reaches
                    // the property as whatever getInt returns for NULL, which SQLite's conversion
                    // rules make 0.
                    t.followStatusValue = statement.getInt(index)
                }
                14 -> {
                    t.followerStatus = statement.getInt(index)
                }
                15 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.signature = statement.getText(index)
                    }
                }
                16 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.customVerify = statement.getText(index)
                    }
                }
                17 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.enterpriseVerifyReason = statement.getText(index)
                    }
                }
                18 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.accountCertInfo = statement.getText(index)
                    }
                }
                19 -> {
                    t.verificationType = statement.getInt(index)
                }
                20 -> {
                    t.secret = statement.getInt(index)
                }
                21 -> {
                    t.gender = statement.getInt(index)
                }
                22 -> {
                    t.commerceUserLevel = statement.getInt(index)
                }
                23 -> {
                    t.mateAddPermission = statement.getInt(index)
                }
                24 -> {
                    t.needBuildFtsIndex = statement.getInt(index)
                }
                25 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.avatarThumbString = statement.getText(index)
                    }
                }
                26 -> {
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        t.avatarSmallString = statement.getText(index)
                    }
                }
                27 -> {
                    t.deleted = statement.getInt(index)
                }
                28 -> {
                    // sync_time and modify_time are read with getLong to match their long
                    // properties; reading them with getInt would cut values beyond 32 bits.
                    t.syncTime = statement.getLong(index)
                }
                29 -> {
                    t.modifyTime = statement.getLong(index)
                }
            }
        }
        return t
    }

    /**
     * Binds one property of obj to parameter index of statement, choosing the property by fieldId.
     * The caller decides index, so the same Field may land at different positions in different
     * statements.
     */
    override fun bindField(
        obj: LocalizeUserEntity,
        field: Field<LocalizeUserEntity>,
        index: Int,
        statement: PreparedStatement
    ) {
        when (field.fieldId) {
            1 -> {
                // A null string is bound as SQL NULL rather than skipped, so the parameter is
                // always set; on read, extractObject turns that NULL back into an untouched
                // property.
                if (obj.uidValue != null) {
                    statement.bindText(obj.uidValue, index)
                } else {
                    statement.bindNull(index)
                }
            }
            2 -> {
                if (obj.secUidValue != null) {
                    statement.bindText(obj.secUidValue, index)
                } else {
                    statement.bindNull(index)
                }
            }
            3 -> {
                if (obj.shortId != null) {
                    statement.bindText(obj.shortId, index)
                } else {
                    statement.bindNull(index)
                }
            }
            4 -> {
                if (obj.uniqueId != null) {
                    statement.bindText(obj.uniqueId, index)
                } else {
                    statement.bindNull(index)
                }
            }
            5 -> {
                if (obj.nicknameValue != null) {
                    statement.bindText(obj.nicknameValue, index)
                } else {
                    statement.bindNull(index)
                }
            }
            6 -> {
                if (obj.remarkNameValue != null) {
                    statement.bindText(obj.remarkNameValue, index)
                } else {
                    statement.bindNull(index)
                }
            }
            7 -> {
                if (obj.sortWeight != null) {
                    statement.bindText(obj.sortWeight, index)
                } else {
                    statement.bindNull(index)
                }
            }
            8 -> {
                if (obj.initialLetter != null) {
                    statement.bindText(obj.initialLetter, index)
                } else {
                    statement.bindNull(index)
                }
            }
            9 -> {
                if (obj.remarkPinyin != null) {
                    statement.bindText(obj.remarkPinyin, index)
                } else {
                    statement.bindNull(index)
                }
            }
            10 -> {
                if (obj.remarkInitial != null) {
                    statement.bindText(obj.remarkInitial, index)
                } else {
                    statement.bindNull(index)
                }
            }
            11 -> {
                if (obj.nickNamePinyin != null) {
                    statement.bindText(obj.nickNamePinyin, index)
                } else {
                    statement.bindNull(index)
                }
            }
            12 -> {
                if (obj.nickNameInitial != null) {
                    statement.bindText(obj.nickNameInitial, index)
                } else {
                    statement.bindNull(index)
                }
            }
            13 -> {
                // Integer properties are bound directly, with no null branch, mirroring the
                // unchecked getInt reads in extractObject.
                statement.bindInteger(obj.followStatusValue, index)
            }
            14 -> {
                statement.bindInteger(obj.followerStatus, index)
            }
            15 -> {
                if (obj.signature != null) {
                    statement.bindText(obj.signature, index)
                } else {
                    statement.bindNull(index)
                }
            }
            16 -> {
                if (obj.customVerify != null) {
                    statement.bindText(obj.customVerify, index)
                } else {
                    statement.bindNull(index)
                }
            }
            17 -> {
                if (obj.enterpriseVerifyReason != null) {
                    statement.bindText(obj.enterpriseVerifyReason, index)
                } else {
                    statement.bindNull(index)
                }
            }
            18 -> {
                if (obj.accountCertInfo != null) {
                    statement.bindText(obj.accountCertInfo, index)
                } else {
                    statement.bindNull(index)
                }
            }
            19 -> {
                statement.bindInteger(obj.verificationType, index)
            }
            20 -> {
                statement.bindInteger(obj.secret, index)
            }
            21 -> {
                statement.bindInteger(obj.gender, index)
            }
            22 -> {
                statement.bindInteger(obj.commerceUserLevel, index)
            }
            23 -> {
                statement.bindInteger(obj.mateAddPermission, index)
            }
            24 -> {
                statement.bindInteger(obj.needBuildFtsIndex, index)
            }
            25 -> {
                if (obj.avatarThumbString != null) {
                    statement.bindText(obj.avatarThumbString, index)
                } else {
                    statement.bindNull(index)
                }
            }
            26 -> {
                if (obj.avatarSmallString != null) {
                    statement.bindText(obj.avatarSmallString, index)
                } else {
                    statement.bindNull(index)
                }
            }
            27 -> {
                statement.bindInteger(obj.deleted, index)
            }
            28 -> {
                // bindInteger takes the long syncTime as is; the matching read in extractObject
                // uses getLong, so the full value is preserved.
                statement.bindInteger(obj.syncTime, index)
            }
            29 -> {
                statement.bindInteger(obj.modifyTime, index)
            }
        }
    }

    /**
     * Rows are keyed by the caller-supplied text uid, so no field is auto-incremented.
     */
    override fun isAutoIncrement(obj: LocalizeUserEntity): Boolean {
        return false
    }

    /**
     * Nothing is written back because the entity has no auto-increment field to receive the
     * generated row id.
     */
    override fun setLastInsertRowId(obj: LocalizeUserEntity, lastInsertRowId: Long) {
    }
}
