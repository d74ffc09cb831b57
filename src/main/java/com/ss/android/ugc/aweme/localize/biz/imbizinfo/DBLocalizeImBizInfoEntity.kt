/*
 * Maps LocalizeImBizInfoEntity onto a WCDB table of 22 columns: one text primary key (uid),
 * integer columns for flags, counters and times, and nullable text columns. The init block builds
 * each column descriptor and registers its ColumnDef on baseBinding in the order 1 to 22, and
 * allFields returns the columns in that same order. On write, bindField copies one entity property
 * into a prepared statement; on read, extractObject walks a requested field list and fills a new
 * entity from the result columns by position. Both methods branch on field.b with cases 1 to 22,
 * matching the third argument each column gets in init. A column added in init therefore also
 * needs a case in both methods and an entry in allFields.
 */
package com.ss.android.ugc.aweme.localize.biz.imbizinfo

import X._09qJ
import X._0nNN
import X._0nNO
import com.tencent.wcdb.core.PreparedStatement
import com.tencent.wcdb.orm.Binding
import com.tencent.wcdb.winq.ColumnConstraint
import com.tencent.wcdb.winq.ColumnDef
import kotlin.jvm.JvmStatic

object DBLocalizeImBizInfoEntity: _0nNN<LocalizeImBizInfoEntity> {
    /**
     * Holds the column definitions added in init; baseBinding() returns this same instance.
     */
    @JvmField val baseBinding = Binding()

    /**
     * deleted is created at its declaration, so it already exists when init runs its ColumnDef
     * first, because Kotlin runs property initializers and init blocks in textual order.
     */
    @JvmField val deleted = _0nNO<LocalizeImBizInfoEntity>("deleted", this, 1, false)
    /**
     * These vals have no initializer and are each assigned exactly once in init, which Kotlin
     * allows for a val that init assigns before use.
     */
    @JvmField val syncTime: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val modifyTime: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val uid: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val aiDoubleAscriptionSecUid: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val aiDoubleSecUid: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val imActiveLevel: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val aiSingleChat: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val hasEAccountRole: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val isImageExempt: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val roleTag: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val aiAliasNickName: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val shareStatus: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val isOverSeaUser: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val isAiDoubleMain: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val blessEndTime: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val lastUpdateUserLabelInfoTime: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val botExtraInfoStr: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val webcastSpInfoString: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val imRoleIdListString: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val aiSignature: _0nNO<LocalizeImBizInfoEntity>
    @JvmField val aiFormatDataString: _0nNO<LocalizeImBizInfoEntity>

    init {
        // Columns are registered in number order, so the binding's definitions come out as
        // deleted, sync_time, modify_time, uid and so on through avatar_format.
        baseBinding.addColumnDef(ColumnDef(deleted, _09qJ.Integer))
        syncTime = _0nNO("sync_time", this, 2, false)
        baseBinding.addColumnDef(ColumnDef(syncTime, _09qJ.Integer))
        modifyTime = _0nNO("modify_time", this, 3, false)
        baseBinding.addColumnDef(ColumnDef(modifyTime, _09qJ.Integer))
        // uid is the only column built with true as the last argument and the only one given a
        // primary-key constraint, so rows are keyed by this text value rather than by a generated
        // integer id.
        uid = _0nNO("uid", this, 4, true)
        val uidDef = ColumnDef(uid, _09qJ.Text)
        val uidConstraint = ColumnConstraint()
        uidConstraint.primaryKey()
        uidDef.constraint(uidConstraint)
        baseBinding.addColumnDef(uidDef)
        aiDoubleAscriptionSecUid = _0nNO("ai_double_ascription_sec_uid", this, 5, false)
        baseBinding.addColumnDef(ColumnDef(aiDoubleAscriptionSecUid, _09qJ.Text))
        aiDoubleSecUid = _0nNO("ai_double_sec_uid", this, 6, false)
        baseBinding.addColumnDef(ColumnDef(aiDoubleSecUid, _09qJ.Text))
        // Several stored names differ from their property names, such as imActiveLevel as
        // im_activeness, isImageExempt as image_send_exempt and shareStatus as can_share_message.
        // SQL written against the table must use the quoted string.
        imActiveLevel = _0nNO("im_activeness", this, 7, false)
        baseBinding.addColumnDef(ColumnDef(imActiveLevel, _09qJ.Integer))
        aiSingleChat = _0nNO("ai_single_chat", this, 8, false)
        baseBinding.addColumnDef(ColumnDef(aiSingleChat, _09qJ.Integer))
        // hasEAccountRole, isImageExempt and isAiDoubleMain are declared Integer but are written
        // with bindBool and read with getBool. shareStatus and isOverSeaUser are also Integer but
        // go through bindInteger and getInt.
        hasEAccountRole = _0nNO("has_e_account_role", this, 9, false)
        baseBinding.addColumnDef(ColumnDef(hasEAccountRole, _09qJ.Integer))
        isImageExempt = _0nNO("image_send_exempt", this, 10, false)
        baseBinding.addColumnDef(ColumnDef(isImageExempt, _09qJ.Integer))
        roleTag = _0nNO("role_tag", this, 11, false)
        baseBinding.addColumnDef(ColumnDef(roleTag, _09qJ.Text))
        aiAliasNickName = _0nNO("alias_nickname", this, 12, false)
        baseBinding.addColumnDef(ColumnDef(aiAliasNickName, _09qJ.Text))
        shareStatus = _0nNO("can_share_message", this, 13, false)
        baseBinding.addColumnDef(ColumnDef(shareStatus, _09qJ.Integer))
        isOverSeaUser = _0nNO("is_im_oversea_user", this, 14, false)
        baseBinding.addColumnDef(ColumnDef(isOverSeaUser, _09qJ.Integer))
        isAiDoubleMain = _0nNO("main_ai_double", this, 15, false)
        baseBinding.addColumnDef(ColumnDef(isAiDoubleMain, _09qJ.Integer))
        blessEndTime = _0nNO("bless_end_time", this, 16, false)
        baseBinding.addColumnDef(ColumnDef(blessEndTime, _09qJ.Integer))
        lastUpdateUserLabelInfoTime = _0nNO("user_label_last_update_time", this, 17, false)
        baseBinding.addColumnDef(ColumnDef(lastUpdateUserLabelInfoTime, _09qJ.Integer))
        botExtraInfoStr = _0nNO("bot_extra_info", this, 18, false)
        baseBinding.addColumnDef(ColumnDef(botExtraInfoStr, _09qJ.Text))
        webcastSpInfoString = _0nNO("webcast_sp_info", this, 19, false)
        baseBinding.addColumnDef(ColumnDef(webcastSpInfoString, _09qJ.Text))
        imRoleIdListString = _0nNO("im_role_ids", this, 20, false)
        baseBinding.addColumnDef(ColumnDef(imRoleIdListString, _09qJ.Text))
        aiSignature = _0nNO("avatar_signature", this, 21, false)
        baseBinding.addColumnDef(ColumnDef(aiSignature, _09qJ.Text))
        aiFormatDataString = _0nNO("avatar_format", this, 22, false)
        baseBinding.addColumnDef(ColumnDef(aiFormatDataString, _09qJ.Text))
    }

    override fun baseBinding(): Binding = baseBinding

    override fun bindingType(): Class<LocalizeImBizInfoEntity> = LocalizeImBizInfoEntity::class.java

    /**
     * Delegates to allFields, so each call gets a new array.
     */
    override fun allBindingFields(): Array<_0nNO<LocalizeImBizInfoEntity>> = allFields()

    /**
     * arrayOf builds a new array on every call, so a caller can reorder or trim it without
     * affecting others. Its order is the result-column order extractObject expects when the array
     * is passed in as fields.
     */
    @JvmStatic
    fun allFields(): Array<_0nNO<LocalizeImBizInfoEntity>> = arrayOf(deleted, syncTime, modifyTime, uid, aiDoubleAscriptionSecUid, aiDoubleSecUid, imActiveLevel, aiSingleChat, hasEAccountRole, isImageExempt, roleTag, aiAliasNickName, shareStatus, isOverSeaUser, isAiDoubleMain, blessEndTime, lastUpdateUserLabelInfoTime, botExtraInfoStr, webcastSpInfoString, imRoleIdListString, aiSignature, aiFormatDataString)

    // Result columns are expected in the same order as `fields`.
    override fun <R : LocalizeImBizInfoEntity> extractObject(fields: Array<_0nNO<LocalizeImBizInfoEntity>>, statement: PreparedStatement, cls: Class<R>): R {
        // newInstance needs a no-argument constructor on R that it can reach. Any property not
        // listed in fields keeps the value that constructor gives it.
        val entity = cls.newInstance()
        // index is the result-column position, starting at 0 and matching the position in fields.
        // With fields = [uid, syncTime], column 0 is read as text into uid and column 1 as a long
        // into syncTime.
        var index = 0
        for (field in fields) {
            when (field.b) {
                1 -> entity.deleted = statement.getInt(index)
                2 -> entity.syncTime = statement.getLong(index)
                3 -> entity.modifyTime = statement.getLong(index)
                // A text column is read only when it isn't NULL; a NULL leaves the property at its
                // constructed value. Integer columns have no such check.
                4 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.uid = statement.getText(index)
                }
                5 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.aiDoubleAscriptionSecUid = statement.getText(index)
                }
                6 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.aiDoubleSecUid = statement.getText(index)
                }
                7 -> entity.imActiveLevel = statement.getInt(index)
                8 -> entity.aiSingleChat = statement.getInt(index)
                // getBool turns the stored integer back into the Boolean that bindField wrote with
                // bindBool.
                9 -> entity.hasEAccountRole = statement.getBool(index)
                10 -> entity.isImageExempt = statement.getBool(index)
                11 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.roleTag = statement.getText(index)
                }
                12 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.aiAliasNickName = statement.getText(index)
                }
                13 -> entity.shareStatus = statement.getInt(index)
                14 -> entity.isOverSeaUser = statement.getInt(index)
                15 -> entity.isAiDoubleMain = statement.getBool(index)
                16 -> entity.blessEndTime = statement.getLong(index)
                17 -> entity.lastUpdateUserLabelInfoTime = statement.getLong(index)
                18 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.botExtraInfoStr = statement.getText(index)
                }
                19 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.webcastSpInfoString = statement.getText(index)
                }
                20 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.imRoleIdListString = statement.getText(index)
                }
                21 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.aiSignature = statement.getText(index)
                }
                22 -> if (statement.getColumnType(index) != _09qJ.Null) {
                    entity.aiFormatDataString = statement.getText(index)
                }
                else -> {}
            }
            // index advances for every field, including one that matches no case. An unknown field
            // then skips its own result column instead of shifting later columns onto the wrong
            // properties.
            index++
        }
        return entity
    }

    /**
     * Writes one property at the index the caller supplies; a field that matches no case binds
     * nothing. Int properties are widened with toLong for bindInteger, while the time properties,
     * which extractObject reads with getLong, are passed in directly.
     */
    override fun bindField(entity: LocalizeImBizInfoEntity, field: _0nNO<LocalizeImBizInfoEntity>, index: Int, statement: PreparedStatement) {
        when (field.b) {
            1 -> statement.bindInteger(entity.deleted.toLong(), index)
            2 -> statement.bindInteger(entity.syncTime, index)
            3 -> statement.bindInteger(entity.modifyTime, index)
            // uid also goes through bindTextOrNull, so a null uid is bound as SQL NULL into the
            // primary-key column.
            4 -> bindTextOrNull(statement, entity.uid, index)
            5 -> bindTextOrNull(statement, entity.aiDoubleAscriptionSecUid, index)
            6 -> bindTextOrNull(statement, entity.aiDoubleSecUid, index)
            7 -> statement.bindInteger(entity.imActiveLevel.toLong(), index)
            8 -> statement.bindInteger(entity.aiSingleChat.toLong(), index)
            9 -> statement.bindBool(entity.hasEAccountRole, index)
            10 -> statement.bindBool(entity.isImageExempt, index)
            11 -> bindTextOrNull(statement, entity.roleTag, index)
            12 -> bindTextOrNull(statement, entity.aiAliasNickName, index)
            13 -> statement.bindInteger(entity.shareStatus.toLong(), index)
            14 -> statement.bindInteger(entity.isOverSeaUser.toLong(), index)
            15 -> statement.bindBool(entity.isAiDoubleMain, index)
            16 -> statement.bindInteger(entity.blessEndTime, index)
            17 -> statement.bindInteger(entity.lastUpdateUserLabelInfoTime, index)
            18 -> bindTextOrNull(statement, entity.botExtraInfoStr, index)
            19 -> bindTextOrNull(statement, entity.webcastSpInfoString, index)
            20 -> bindTextOrNull(statement, entity.imRoleIdListString, index)
            21 -> bindTextOrNull(statement, entity.aiSignature, index)
            22 -> bindTextOrNull(statement, entity.aiFormatDataString, index)
            else -> {}
        }
    }

    /**
     * Binds SQL NULL for a null string and the text otherwise. This mirrors the NULL check in
     * extractObject, so a null property written here is skipped on read and keeps the
     * constructor's value.
     */
    private fun bindTextOrNull(statement: PreparedStatement, value: String?, index: Int) {
        if (value != null) {
            statement.bindText(value, index)
        } else {
            statement.bindNull(index)
        }
    }

    /**
     * Always false, since the key is the text uid rather than an integer row id the database would
     * generate.
     */
    override fun isAutoIncrement(entity: LocalizeImBizInfoEntity): Boolean = false

    /**
     * Left empty: with no auto-increment key there is no property to receive the inserted row id,
     * so the value is dropped.
     */
    override fun setLastInsertRowId(entity: LocalizeImBizInfoEntity, lastInsertRowId: Long) {
    }

}
