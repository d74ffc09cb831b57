/*
 * Builds the header tips row of a long-press panel. createView inflates the layout, and bindView
 * styles it by theme and size style, decides whether the avatar image shows, sets the title, and
 * wires the button's click, touch area and vertical centering. bindView also starts a tag job on
 * an IO dispatcher. When the module's extra JSON enables friend avatars for a logged-in user,
 * bindView requests recent contacts and launches a friend-avatar job in the panel host's coroutine
 * scope. loadAvatars fetches one bitmap per contact concurrently, and mergeAvatars composes them
 * into one overlapping strip whose geometry reads avatarSize and avatarOverlap, which bindView may
 * have resized first.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig

import X.AvatarExperiment
import X.AvatarLayoutHelper
import X.DrawableFactory
import X.HeaderTipsTagJob
import X.HeaderTipsTouchHandler
import X.LoadContactAvatarTask
import X.LoadFriendAvatarsJob
import X.LongPressPanelPriority
import X.LongPressPanelScope
import X.PanelContext
import X.PanelIconConfig
import X.PanelTheme
import X.PanelViewModel
import X.RecentContactCallback
import X.SystemApiWrapper

import Y.PanelClickListener

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import com.google.gson.JsonObject
import com.im.infra.utils.setMarginStart
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.LongPressPanelAbsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.panelconfig.api.LPPModuleStruct
import com.ss.android.ugc.aweme.feed.long_press_panel.utils.applyIconConfig
import com.ss.android.ugc.aweme.im.IMProxy
import com.ss.android.ugc.aweme.im.service.model.IMContact
import com.ss.android.ugc.aweme.im.service.service.LoadContactParams
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.TouchDelegateUtils
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class LongPressPanelHeaderTipsModule(panelContext: PanelContext, panelViewModel: PanelViewModel, val moduleData: LPPModuleStruct) : LongPressPanelAbsModule() {
    var headerBitmap: Bitmap? = null
    var avatarView: ImageView? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block
     * executes after headerBitmap and avatarView are set but before priority, avatarSize and
     * avatarOverlap below are assigned; anything triggered from here sees those unassigned.
     */
    init {
        launchPanelInit(panelContext)
        bindPanelViewModel(panelViewModel)
    }

    private val priority = LongPressPanelPriority.PRIORITY_HEADER_TIPS
    /**
     * Defaults are 38dp avatars with a 2dp gap ring; bindView may replace them with 44dp/3.47dp or
     * 49dp/3.87dp, and mergeAvatars reads whatever values are current.
     */
    var avatarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 38f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()
    var avatarOverlap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()

    override fun getPriority() = priority

    override fun bindView() {
        val view = getView() ?: return
        
        // 设置背景
        val backgroundColor = if (getPanelViewModel().panelStyle.theme == PanelTheme.DARK) {
            // Dark theme uses white at alpha 26 of 255, roughly 10% opacity, so the panel shows
            // through; light theme uses opaque white.
            Color.argb(26, 255, 255, 255)
        } else {
            Color.WHITE
        }
        
        // Large style panels get 12dp corners, others 8dp.
        val cornerRadius = if (getPanelViewModel().panelStyle.isLargeStyle()) {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, SystemApiWrapper.getSystemResources().displayMetrics)
        } else {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, SystemApiWrapper.getSystemResources().displayMetrics)
        }
        
        view.background = DrawableFactory.createRoundRect(0, backgroundColor, null, cornerRadius, null, null)

        // 初始化头像视图
        avatarView = SystemApiWrapper.findView(R.id.foc, view) as ImageView?

        // 非大尺寸样式下按实验调整头像、文本与按钮尺寸
        val viewModel = getPanelViewModel()
        // Resizing happens only for the non-large style and only when the view model asks for it;
        // otherwise the 38dp/2dp defaults stay.
        if (!viewModel.panelStyle.isLargeStyle() && viewModel.shouldAdjustLayout()) {
            val avatarStart = SystemApiWrapper.findView(R.id.foe, view)
            val textView = SystemApiWrapper.findView(R.id.fof, view) as TextView?
            val avatarEnd = SystemApiWrapper.findView(R.id.foc, view)

            // The enlarged variant uses 49dp with a 3.87dp ring, the other 44dp with 3.47dp; the
            // end view only has its height changed.
            if (AvatarExperiment.isEnlarged()) {
                avatarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()
                avatarOverlap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.87f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()

                AvatarLayoutHelper.updateSize(avatarStart, AvatarLayoutHelper.scaledSize())
                AvatarLayoutHelper.setTextSize(textView, AvatarLayoutHelper.scaledTextSize().toFloat())
                AvatarLayoutHelper.updateSize(avatarEnd, height = avatarSize)
            } else {
                avatarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()
                avatarOverlap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.47f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()

                AvatarLayoutHelper.updateSize(avatarStart, AvatarLayoutHelper.defaultSize)
                AvatarLayoutHelper.setTextSize(textView, AvatarLayoutHelper.defaultTextSize().toFloat())
                AvatarLayoutHelper.updateSize(avatarEnd, height = avatarSize)
            }
        }

        // 处理头像加载
        avatarView?.let { imgAvatar ->
            if (!AccountProxyService.userService().isLogin || moduleData.getExtra().isNullOrEmpty()) {
                imgAvatar.visibility = View.GONE
            } else {
                // Any failure is caught and treated as false, which hides the avatar: unparsable
                // JSON, a missing key (Gson's get returns null, so asBoolean throws) or a
                // non-boolean value.
                val isShowFriendsAvatars = runCatching {
                    GsonUtil.getGson().fromJson(moduleData.getExtra() ?: "", JsonObject::class.java)
                        .get("is_show_friends_avatars")
                        .asBoolean
                }.getOrNull() ?: false

                if (!isShowFriendsAvatars) {
                    imgAvatar.visibility = View.GONE
                } else {
                    val callback = RecentContactCallback(this)

                    // A share UID, when found, becomes a one-element string list for the contact
                    // query; otherwise uidList stays null.
                    val awemeId = IMProxy.get().experimentService
                        .getUidFromShare(aweme, getPanelViewModel().enterFrom)
                        ?.let { mutableListOf(it.toString()) }

                    IMProxy.get().contactService.loadRecentContact(
                        LoadContactParams().apply {
                            setFilterGroupChat(getPanelViewModel().filterGroupChat)
                            uidList = awemeId
                            setAweme(getPanelViewModel().aweme)
                            setFlowEnterFrom(getPanelViewModel().enterFrom)
                        },
                        callback
                    )
                    // The friend-avatar job is launched as soon as the contact request call
                    // returns; both it and the callback receive this module.
                    getPanelHost().coroutineScope.launch(block = LoadFriendAvatarsJob(this, null))
                }
            }
        }

        // 设置文本
        (SystemApiWrapper.findView(R.id.fof, view) as TextView?)?.apply {
            // A fixed default prompt is shown when the module has no title.
            text = moduleData.getTitle() ?: "看看分享给朋友、转发等功能去哪儿了"
            
            // 设置边距
            avatarView?.let { avatar ->
                if (avatar.visibility == View.GONE) {
                    // Relies on the avatar block above having already set visibility: when the
                    // avatar is hidden, the text gets a 14dp start margin instead.
                    setMarginStart(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()
                    )
                }
            }

            // 设置暗模式颜色
            if (getPanelViewModel().panelStyle.theme == PanelTheme.DARK) {
                // Only the dark theme overrides the text color; the light theme keeps the layout's
                // color.
                setTextColor(Color.WHITE)
            }
        }

        // 设置按钮
        (SystemApiWrapper.findView(R.id.foe, view) as ImageView?)?.apply {
            // The touch border widens the button's hit area beyond its drawn size; the click
            // listener receives the root view, this module and the fixed code 53.
            val borderSize = AvatarLayoutHelper.touchBorder
            TouchDelegateUtils.adjustBorderTo(borderSize, this)
            SystemApiWrapper.setOnClickListener(this, PanelClickListener(view, this@LongPressPanelHeaderTipsModule, 53))
            // Tints the icon white at 0x80 alpha, about 50% opacity.
            setColorFilter(SystemApiWrapper.parseColor("#80FFFFFF"))
            applyIconConfig(this, PanelIconConfig())
            
            (view as? ConstraintLayout)?.let { root ->
                ConstraintSet().apply {
                    clone(root)
                    // Connecting both top and bottom to the root centers the button vertically;
                    // this step is skipped when the root is not a ConstraintLayout.
                    connect(id, ConstraintSet.TOP, root.id, ConstraintSet.TOP)
                    connect(id, ConstraintSet.BOTTOM, root.id, ConstraintSet.BOTTOM)
                    applyTo(root)
                }
            }
        }

        // 绑定触摸处理
        bindTouchHandler(view, HeaderTipsTouchHandler(this))

        // Runs in the shared long-press panel scope rather than the panel host's scope; a missing
        // tag is passed as an empty string.
        LongPressPanelScope.scope.launch(
            SystemApiWrapper.ioDispatcher(),
            block = HeaderTipsTagJob(moduleData.getTag() ?: "", null)
        )
    }

    override fun createView(context: Context, parent: ViewGroup?): View {
        return SystemApiWrapper.inflate(R.layout.alq, LayoutInflater.from(context), parent, false)
    }

    /**
     * A BitmapDrawable whose bitmap already matches its intrinsic size is returned as that same
     * bitmap object, so callers share it with the drawable; otherwise it is rescaled to the
     * intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight

        if (drawable is BitmapDrawable) {
            if (intrinsicWidth == drawable.bitmap.width && intrinsicHeight == drawable.bitmap.height)
                return drawable.bitmap
            return SystemApiWrapper.createScaledBitmap(drawable.bitmap, intrinsicWidth, intrinsicHeight, true)
        }

        // Other drawables are drawn into a fresh ARGB_8888 bitmap kept at least 1x1, since
        // intrinsic sizes can be -1 or 0; the original bounds are saved and restored afterwards so
        // the drawable's other uses are unaffected.
        val savedRect = Rect(drawable.bounds)
        return SystemApiWrapper.createBitmap(
            intrinsicWidth.coerceAtLeast(1),
            intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        ).apply {
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(Canvas(this))
            drawable.bounds = savedRect
        }
    }

    suspend fun loadAvatars(subscribeList: List<IMContact>): Bitmap? {
        // One async task per contact on the IO dispatcher, so avatars load concurrently; awaitAll
        // fails if any task throws.
        val deferredBitmaps = subscribeList.map { contact ->
            getPanelHost().coroutineScope.async(
                SystemApiWrapper.ioDispatcher(),
                block = LoadContactAvatarTask(this, contact, null)
            )
        }

        // Null results are dropped, the rest keep contact-list order, and an empty result makes
        // mergeAvatars return null.
        return mergeAvatars(deferredBitmaps.awaitAll().filterNotNull())
    }

    // 将头像裁成圆形后横向重叠拼接，除最后一个外，每个头像挖去与下一个头像重叠的部分
    fun mergeAvatars(bitmaps: List<Bitmap>): Bitmap? {
        // Read once so the whole merge uses a single size even if bindView changes the field
        // meanwhile.
        val avatarSize = avatarSize
        val borderSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, SystemApiWrapper.getSystemResources().displayMetrics).roundToInt()
        val mergedBitmap = when {
            bitmaps.isEmpty() -> null
            else -> {
                // Each avatar after the first adds avatarSize - borderSize; at 1px per dp with
                // defaults, three avatars give 38 + 2 × (38 − 15) = 84px wide, placed at x = 0, 23
                // and 46.
                val width = avatarSize + (bitmaps.size.coerceAtLeast(1) - 1) * (avatarSize - borderSize)
                val height = avatarSize
                SystemApiWrapper.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            }
        }

        if (mergedBitmap == null) return null

        val canvas = Canvas(mergedBitmap)
        val paint = Paint().apply {
            isAntiAlias = true
        }

        bitmaps.forEachIndexed { index, bitmap ->
            val shouldAddWhiteBorder = index != bitmaps.size - 1
            // The last avatar gets no cutout, because nothing is drawn over it.
            val xOffset = index * (avatarSize - borderSize).toFloat()
            val whiteBorder = if (shouldAddWhiteBorder) borderSize else 0
            val whiteBorderOverlap = if (shouldAddWhiteBorder) avatarOverlap else 0
            val circularBitmap = with(bitmap) {
                when {
                    // Zero-sized bitmaps are drawn unchanged, which also avoids dividing by a zero
                    // width or height when scaling.
                    width == 0 || height == 0 -> this
                    else -> {
                        val source = this
                        SystemApiWrapper.createBitmap(avatarSize, avatarSize, Bitmap.Config.ARGB_8888).apply {
                            val localCanvas = Canvas(this)
                            val localPaint = Paint(Paint.ANTI_ALIAS_FLAG)

                            val matrix = Matrix().apply {
                                // Width and height are scaled separately, so non-square sources
                                // are stretched to a square rather than cropped.
                                val scale = avatarSize / source.width.toFloat()
                                postScale(scale, avatarSize / source.height.toFloat())
                            }
                            val scaledBitmap = SystemApiWrapper.createTransformedBitmap(source, 0, 0, source.width, source.height, matrix, false)

                            localPaint.shader = BitmapShader(scaledBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                            // Drawing a circle with the bitmap shader keeps only the pixels inside
                            // it, giving a round avatar on a transparent square.
                            localCanvas.drawCircle(avatarSize / 2.toFloat(), avatarSize / 2.toFloat(), avatarSize / 2.toFloat(), localPaint)

                            if (whiteBorderOverlap != 0) {
                                localPaint.reset()
                                // DST_OUT erases where the next circle is drawn. Its center x, 1.5
                                // × avatarSize − borderSize, is the next avatar's center in this
                                // avatar's coordinates (38 × 1.5 − 15 = 42 = 23 + 19). The radius
                                // is avatarOverlap larger, leaving a transparent 2px ring between
                                // neighbors.
                                localPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                                localCanvas.drawCircle(
                                    (avatarSize * 1.5f) - whiteBorder,
                                    avatarSize / 2f,
                                    avatarSize / 2.0f + whiteBorderOverlap,
                                    localPaint
                                )
                            }
                        }
                    }
                }
            }

            // Avatars are drawn left to right, so each later one sits over the area cut out of its
            // predecessor.
            canvas.drawBitmap(
                circularBitmap,
                xOffset.toFloat(),
                0f,
                paint
            )

        }

        return mergedBitmap
    }

    override fun moduleName() = "LongPressPanelHeaderTipsModule"
}
