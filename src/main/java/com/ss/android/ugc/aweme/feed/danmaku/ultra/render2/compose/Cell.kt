package com.ss.android.ugc.aweme.feed.danmaku.ultra.render2.compose

import X.BoundsBuilder
import X.DanmakuCanvas
import X.MeasuredValue

/**
 * One block of a danmaku's drawing (text, background, frame ...), found by its [key]. A cell lays
 * its children out in a row: its size is theirs added up across and the tallest of them down, kept
 * within its minimum and maximum size; each child stands at its offset within the cell.
 */
open class Cell(val key: String) {
    val children = ArrayList<Cell>()
    var width = 0
        protected set
    var height = 0
        protected set
    var offsetX = 0f
    var offsetY = 0f
    var minWidth = 0
    var minHeight = 0
    var maxWidth = Int.MAX_VALUE
    var maxHeight = Int.MAX_VALUE
    /** The size spec the cell was last given. */
    var spec: MeasuredValue<Int>? = null

    fun add(child: Cell): Cell = apply { children.add(child) }

    /** This cell or the first cell under it with [key], or null. */
    fun findCell(key: String): Cell? {
        if (this.key == key) return this
        for (child in children) {
            child.findCell(key)?.let { return it }
        }
        return null
    }

    fun applySpec(spec: MeasuredValue<Int>) {
        this.spec = spec
        children.forEach { it.applySpec(spec) }
    }

    fun setMaxSize(width: Int, height: Int) {
        maxWidth = width
        maxHeight = height
    }

    fun setMinSize(width: Int, height: Int) {
        minWidth = width
        minHeight = height
    }

    /** The cell's own size, before its children's; none. */
    open fun measureSelf(): Pair<Int, Int> = 0 to 0

    fun measure() {
        var w = 0
        var h = 0
        for (child in children) {
            child.measure()
            child.offsetX = w.toFloat()
            child.offsetY = 0f
            w += child.width
            h = maxOf(h, child.height)
        }
        val own = measureSelf()
        width = maxOf(w, own.first).coerceIn(minWidth, maxOf(minWidth, maxWidth))
        height = maxOf(h, own.second).coerceIn(minHeight, maxOf(minHeight, maxHeight))
    }

    /** Drops what the cell keeps from its last measure. */
    open fun releaseCache() {
        children.forEach { it.releaseCache() }
    }

    open fun draw(canvas: DanmakuCanvas) {
        children.forEach { it.draw(canvas) }
    }

    /**
     * Sets [builder] to the area of the cell with [key], relative to this cell; an empty area at
     * the origin when there is none.
     */
    fun fillBounds(builder: BoundsBuilder, key: String) {
        if (!findBounds(builder, key, 0f, 0f)) {
            builder.set(0f, 0f, 0f, 0f)
        }
    }

    private fun findBounds(builder: BoundsBuilder, key: String, x: Float, y: Float): Boolean {
        if (this.key == key) {
            builder.set(x, y, x + width, y + height)
            return true
        }
        return children.any { it.findBounds(builder, key, x + it.offsetX, y + it.offsetY) }
    }
}
