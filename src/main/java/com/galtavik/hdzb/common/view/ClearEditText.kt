/*
 * An EditText that shows a clear icon at its right edge whenever its text, trimmed of characters
 * at or below a space, is non-empty. The init block loads the icon from the first ClearEditText
 * styleable attribute and sizes it. It then registers ClearTextWatcher and starts with the icon
 * hidden. After every edit the watcher shows or hides the icon. A touch released over the right
 * padding area empties the field and then calls the optional clear listener.
 */
package com.galtavik.hdzb.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

import com.galtavik.hdzb.R

class ClearEditText(context: Context, attrs: AttributeSet) : EditText(context, attrs) {
    private var clearDrawable: Drawable? = null
    private var clearListener: OnClickListener? = null

    init {
        val type: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText)
        clearDrawable = type.getDrawable(0)
        if (clearDrawable != null) {
            // setCompoundDrawables uses the bounds already on the drawable, so without this the
            // icon would have zero size; a missing attribute leaves the icon null.
            clearDrawable!!.setBounds(
                0, 0,
                clearDrawable!!.minimumWidth, clearDrawable!!.minimumHeight
            )
        }
        compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_5)
        // The watcher is added after the superclass constructor has run, so text set from XML is
        // not seen here and the icon starts hidden.
        addTextChangedListener(ClearTextWatcher())
        setHideRightClearDrawable(false)
        type.recycle()
    }

    /**
     * Replaces only the right slot and keeps the left, top and bottom drawables; isShow true shows
     * the icon.
     */
    private fun setHideRightClearDrawable(isShow: Boolean) {
        val compoundDrawables = compoundDrawables
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1],
            if (isShow) clearDrawable else null, compoundDrawables[3]
        )
    }

    inner class ClearTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        /**
         * The text is scanned twice with the same trim, and the icon shows only when both results
         * are non-empty; for "  " the index passes the end so the trimmed string is "" and the
         * icon hides, while " ab " trims to "ab" and shows it.
         */
        override fun afterTextChanged(editable: Editable?) {
            // Trim characters <= ' ' from both ends of the text
            val oldS = text.toString()
            val start = 0
            val end = oldS.length - 1
            var startVisited = false
            var endVisited = false
            var index = start
            var length = end
            var charAt: Char
            // Empty text gives length -1, so the loop is skipped and the substring is empty;
            // otherwise the loop moves right until a visible character, then moves left from the
            // end.
            while (index <= length) {
                charAt = if (startVisited) oldS[length] else oldS[index]
                val b: Boolean = charAt.code - 32 <= 0
                if (!startVisited) {
                    if (!b) {
                        startVisited = true
                    } else {
                        ++index
                    }
                } else {
                    if (!b) {
                        break
                    }
                    --length
                }
            }
            val newS = oldS.subSequence(index, length + 1).toString()
            if (newS != "") {
                val chars = text.toString()
                index = 0
                length = chars.length - 1
                startVisited = false
                while (index <= length) {
                    charAt = if (endVisited) chars[length] else chars[index]
                    val b: Boolean = charAt.code - 32 <= 0
                    if (!endVisited) {
                        if (!b) {
                            endVisited = true
                        } else {
                            ++index
                        }
                    } else {
                        if (!b) {
                            break
                        }
                        --length
                    }
                }
                val checkS = chars.subSequence(index, length + 1).toString()
                if (checkS.length > 0) {
                    setHideRightClearDrawable(true)
                    return
                }
            }
            setHideRightClearDrawable(false)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val width = width
        val right = width - totalPaddingRight
        // With width 300 and totalPaddingRight 40, only releases at x between 260 and 300 count;
        // the event still reaches super afterwards.
        if (event.action == MotionEvent.ACTION_UP && x > right && x < width && event.y < height) {
            // Clearing fires the watcher, which hides the icon before the listener runs.
            setText("")
            clearListener?.onClick(this)
        }
        return super.onTouchEvent(event)
    }

    fun setClearListener(onClickListener: OnClickListener) {
        clearListener = onClickListener
    }
}
