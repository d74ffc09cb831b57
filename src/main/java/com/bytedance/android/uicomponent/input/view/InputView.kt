/*
 * Abstract input field that inflates a layout chosen by the subclass, reads styled attributes for
 * length limit, counter, initial text, hint and text size, and wires its EditText to listener
 * fields that callers fill in later. Construction calls the subclass hooks getLayoutID,
 * applyCustomAttributes and setupViews from this class's init, so they run before the subclass's
 * own property initializers. Editor events are forwarded through the listener fields at event
 * time, so the setters take effect whenever they are called. Error hints switch the subclass's
 * error style on and off, and the cursor is tinted through reflection on TextView internals.
 */
package com.bytedance.android.uicomponent.input.view

import app.model.OnClearListener
import app.model.ViewUtils

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

import com.bytedance.android.uicomponent.R
import com.bytedance.android.uicomponent.UIUtils

abstract class InputView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    lateinit var mErrorHintTv: TextView
    lateinit var mEditText: EditText

    private lateinit var counterTv: TextView

    private var textSize: Float = 15f
    /**
     * Zero means no length limit is applied.
     */
    private var maxNumber: Int = 0
    private var showCounter: Boolean = false

    private var initialValue: String? = null
    private var hint: String? = null

    var mOnEditorActionListener: OnEditorActionListener? = null
    var mOnFocusChangeListener: OnFocusChangeListener? = null
    var mOnClearListener: OnClearListener?
        get() = null
        set(value) {}
    var mTextWatcher: TextWatcher? = null

    @LayoutRes
    abstract fun getLayoutID(): Int


    init {
        // Attaches the layout's views to this frame, which the view lookups below rely on.
        ViewUtils.inflate(getLayoutID(), LayoutInflater.from(context), this, true)
        // Positions read by index below: 1 hint, 3 text size, 5 max length, 6 counter flag and 9
        // initial text. The full array also goes to applyCustomAttributes.
        val attributes = context.obtainStyledAttributes(
            attrs,
            intArrayOf(
                2130969756,
                2130969784,
                2130969907,
                2130970013,
                2130970015,
                2130970303,
                2130970981,
                2130971296,
                2130971309,
                2130971469,
                2130971564
            )
        )
        maxNumber = attributes.getInt(5, 0)
        showCounter = attributes.getBoolean(6, false)
        initialValue = attributes.getString(9)
        hint = attributes.getString(1)
        // getDimension returns pixels, and the 15dp default is converted to pixels too, which is
        // why the size is applied in pixel units.
        textSize =
            attributes.getDimension(
                3,
                UIUtils.dip2Px(
                    getContext(),
                    15f
                )
            )
        // The subclass must read what it needs here, because the array is recycled right after.
        applyCustomAttributes(attributes)

        attributes.recycle()
        mErrorHintTv = ViewUtils.findViewById(R.id.ui_error_hint, this) as TextView
        mEditText = ViewUtils.findViewById(R.id.tf_input_field, this) as EditText
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        // Construction requires the instance to be a SingleLineInputView; any other subclass fails
        // this cast.
        val singleLineInputView = this as SingleLineInputView
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                singleLineInputView.mTextWatcher?.beforeTextChanged(s, start, count, after)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                singleLineInputView.mTextWatcher?.onTextChanged(s, start, before, count)
            }

            // Goes through the open notifyAfterTextChanged so subclasses can add handling around
            // the caller's watcher.
            override fun afterTextChanged(s: Editable?) {
                singleLineInputView.notifyAfterTextChanged(s)
            }
        })
        // Returns false when no listener is set, so the editor's default action handling goes
        // ahead.
        ViewUtils.setOnEditorActionListener(mEditText) { v, actionId, event ->
            singleLineInputView.mOnEditorActionListener?.onEditorAction(v, actionId, event) ?: false
        }
        mEditText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            singleLineInputView.mOnFocusChangeListener?.onFocusChange(v, hasFocus)
        }
        mEditText.tintCursor(ViewUtils.getColorFromRes(getContext().resources, 2131103938))

        hint?.let { mEditText.hint = it }
        // Set after the watcher is attached, so an initial value already passes through
        // notifyAfterTextChanged during construction.
        initialValue?.let { mEditText.setText(it) }

        counterTv = ViewUtils.findViewById(R.id.ui_content_counter_tv, this) as TextView
        // Needs counterTv, so it runs only after the lookup above.
        applyMaxNumber()

        setupViews()
    }

    abstract fun setupViews()

    abstract fun applyCustomAttributes(typedArray: TypedArray)

    abstract fun showErrorStyle()

    abstract fun clearErrorStyle()

    open fun notifyAfterTextChanged(s: Editable?) {
        mTextWatcher?.afterTextChanged(s)
    }

    fun setOnEditorActionListener(listener: OnEditorActionListener) {
        mOnEditorActionListener = listener
    }

    fun setOnClearListener(listener: OnClearListener) {
        // Clear listeners are not kept.
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        mTextWatcher = textWatcher
    }

    fun setEditFocusChangeListener(listener: OnFocusChangeListener) {
        mOnFocusChangeListener = listener
    }

    /**
     * Zero leaves any earlier length filter in place, because applyMaxNumber does nothing for it.
     */
    fun setMaxNumber(number: Int) {
        maxNumber = number
        applyMaxNumber()
    }

    fun setHint(hintStr: String) {
        mEditText.hint = hintStr
    }

    /**
     * Takes dp, unlike the pixel size applied in init: 15f here means 15dp.
     */
    fun setTextSize(dpSize: Float) {
        textSize = dpSize
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
    }

    fun setInputType(inputType: Int) {
        mEditText.inputType = inputType
    }

    /**
     * Replaces all input filters with one length filter. The counter text, for example 3/20, shows
     * the length only at the moment this runs.
     */
    fun applyMaxNumber() {
        if (maxNumber != 0) {
            val filter = InputFilter.LengthFilter(maxNumber)
            mEditText.filters = arrayOf(filter)
            if (!showCounter) {
                counterTv.visibility = View.GONE
            } else {
                counterTv.visibility = View.VISIBLE
                val currentLength = mEditText.length()
                counterTv.text = "${currentLength}/${maxNumber}"
            }
        }
    }

    fun getEditText(): EditText? =
        mEditText

    fun getValue(): String? {
        return mEditText.editableText?.toString()
    }

    /**
     * setText passes through the length filter, so with a limit of 5, abcdefg is stored as abcde
     * and the cursor lands at index 5.
     */
    fun setValue(value: String) {
        mEditText.setText(value)
        val text = mEditText.text
        if (text != null) {
            mEditText.setSelection(text.toString().length)
        }
    }

    /**
     * Any non-null string, even an empty one, shows the hint area and the error style; only null
     * hides it.
     */
    fun setErrorHint(errorHint: String?) {
        if (errorHint == null) {
            mErrorHintTv.visibility = View.GONE
            mErrorHintTv.text = null
            clearErrorStyle()
        } else {
            mErrorHintTv.visibility = View.VISIBLE
            mErrorHintTv.text = errorHint
            showErrorStyle()
        }
    }

    fun setCursorColor(color: Int) {
        mEditText.tintCursor(color)
    }

    /**
     * Finds the TextView's editor object and its class, loads the drawable named by
     * mCursorDrawableRes and tints it. It then stores the drawable in mDrawableForCursor on API 28
     * and later, or as a two-slot array in mCursorDrawable before that.
     */
    fun TextView.tintCursor(@ColorInt color: Int) {
        val editorField = try {
            TextView::class.java.getDeclaredField("mEditor").apply { isAccessible = true }
        } catch (t: Throwable) {
            null
        }

        // Falls back to the view itself when there is no editor instance.
        val editor: Any = try {
            editorField?.get(this) ?: this
        } catch (t: Throwable) {
            // A failing field read ends the call without tinting.
            return
        }

        val editorClass = if (editorField == null) {
            TextView::class.java
        } else {
            editor.javaClass
        }

        try {
            val cursorRes = TextView::class.java
                .getDeclaredField("mCursorDrawableRes")
                .apply { isAccessible = true }.getInt(this)
            // A missing drawable leaves the cursor unchanged.
            val drawable = this@InputView.context.getDrawable(cursorRes)?.apply { setTint(color) } ?: return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cursorField = editorClass
                    .getDeclaredField("mDrawableForCursor")
                    .apply { isAccessible = true }
                cursorField.set(editor, drawable)
            } else {
                val cursorField = editorClass
                    .getDeclaredField("mCursorDrawable")
                    .apply { isAccessible = true }
                val drawables = Array(2) { drawable }
                cursorField.set(editor, drawables)
            }
        } catch (t: Throwable) {
            // Cursor tinting is best effort.
        }
    }
}
