/*
 * Lists the device's images in a multiple-choice list and returns the ticked ones. loadImages
 * fills uris in the same order as the rows, so a row's position indexes straight into uris.
 * confirm maps the ticked positions back to those URIs.
 */
package com.ss.android.ugc.aweme.fe.method.upload

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView

/**
 * The in-app image chooser: the device's images, newest first, of which up to maxSelectNum can be
 * ticked. Confirming answers RESULT_IMAGES with the ticked images' URIs in "images"; leaving
 * answers RESULT_CANCELED.
 */
class ImageChooseActivity : Activity() {
    private val uris = ArrayList<Uri>()
    private lateinit var list: ListView

    /**
     * When the starter passes no "maxSelectNum", the limit is one image.
     */
    val maxSelectNum: Int
        get() = intent.getIntExtra("maxSelectNum", 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, so leaving by back, or confirming with nothing ticked, still answers
        // canceled.
        setResult(RESULT_CANCELED)
        list = ListView(this)
        list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        // Each row shows the last path segment of its image's URI, in the order of uris.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, loadImages().map { it.lastPathSegment })
        list.setOnItemClickListener { _, _, position, _ ->
            // A tick past the limit is taken back.
            if (list.checkedItemCount > maxSelectNum) {
                // With maxSelectNum 2, ticking a third row makes the count 3, which is over 2, so
                // that row is unticked again.
                list.setItemChecked(position, false)
            }
        }
        val confirm = Button(this)
        confirm.setText(android.R.string.ok)
        confirm.setOnClickListener { confirm() }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        // A height of 0 with weight 1 lets the list take all the space above the button.
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(confirm)
        setContentView(root)
    }

    private fun loadImages(): List<Uri> {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // A null cursor adds nothing, so the list is empty.
        contentResolver.query(collection, arrayOf(MediaStore.Images.Media._ID), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)))
            }
        }
        return uris
    }

    private fun confirm() {
        val checked = list.checkedItemPositions
        // A position that was never ticked reads as false here, so only ticked rows are kept.
        val chosen = uris.indices.filter { checked.get(it) }.map { uris[it].toString() }
        if (chosen.isNotEmpty()) {
            setResult(RESULT_IMAGES, Intent().putExtra("images", chosen.toTypedArray()))
        }
        finish()
    }

    companion object {
        /** The result code of a confirmed choice. */
        const val RESULT_IMAGES = 41312
    }
}
