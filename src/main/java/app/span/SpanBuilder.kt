/*
 * Builds styled text one segment at a time and joins the segments into one SpannableStringBuilder.
 * Builder keeps the StyledString segment being styled and a result SpanBuilder. Each style call
 * adds one span that covers the whole current segment. text() appends the current segment to the
 * result and starts a new one, and build() does the same for the last segment. Call text() before
 * styling, because styles set before the first text() land on an empty segment, and flushSpannable
 * drops empty segments.
 */
package app.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.widget.TextView

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Adds no members of its own and gets its content only through Builder.
 */
class SpanBuilder : SpannableStringBuilder() {
    class Builder {
        /**
         * Holds the segment now being styled and starts out empty, so spans added before the first
         * text() are lost.
         */
        private var spannable = StyledString("")
        /**
         * Holds the flushed segments. Every build() returns this same instance, so later text()
         * calls keep appending to an object that was already returned.
         */
        private var result: SpanBuilder = SpanBuilder()

        /**
         * The ImageSpan covers the whole segment, so the image replaces its characters. A non-null
         * text selects the ImageSpan constructor that also takes a source string.
         */
        @JvmOverloads
        fun imageDrawable(drawable: Drawable, text: String? = null, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): Builder {
            spannable.imageDrawable(drawable, text, verticalAlignment)
            return this
        }

        fun imageDrawable(drawable: Drawable, verticalAlignment: Int): Builder {
            return imageDrawable(drawable, null, verticalAlignment)
        }

        /**
         * rest defaults to first, so leadingMargin(16) indents the first line and all later lines
         * by 16.
         */
        @JvmOverloads
        fun leadingMargin(first: Int, rest: Int = first): Builder {
            spannable.leadingMargin(first, rest)
            return this
        }

        fun quote(color: Int): Builder {
            spannable.quote(color)
            return this
        }

        fun relativeSize(size: Float): Builder {
            spannable.relativeSize(size)
            return this
        }

        fun scaleX(proportion: Float): Builder {
            spannable.scaleX(proportion)
            return this
        }

        /**
         * Null spans are skipped, and an empty spans array leaves the segment unchanged.
         */
        @JvmOverloads
        fun applySpans(flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, vararg spans: Any?): Builder {
            spannable.applySpans(flags, *spans)
            return this
        }

        /**
         * start and end count from the start of the current segment, not the accumulated result.
         * If start > end, nothing is set.
         */
        @JvmOverloads
        fun setSpansRange(start: Int, end: Int, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, vararg spans: Any?): Builder {
            spannable.setSpansRange(start, end, flags, *spans)
            return this
        }

        fun absoluteSizeDip(size: Int): Builder {
            spannable.absoluteSizeDip(size)
            return this
        }

        fun absoluteSizePx(size: Int): Builder {
            spannable.absoluteSizePx(size)
            return this
        }

        fun strikethrough(): Builder {
            spannable.strikethrough()
            return this
        }

        fun style(style: Int): Builder {
            spannable.style(style)
            return this
        }

        fun subscript(): Builder {
            spannable.subscript()
            return this
        }

        fun superscript(): Builder {
            spannable.superscript()
            return this
        }

        fun alignment(align: Layout.Alignment): Builder {
            spannable.alignment(align)
            return this
        }

        fun tabStop(distance: Int): Builder {
            spannable.tabStop(distance)
            return this
        }

        fun textAppearance(context: Context, appearance: Int): Builder {
            spannable.textAppearance(context, appearance)
            return this
        }

        /**
         * For example, text("a").underline().text("b") appends an underlined "a" to result and
         * starts a new plain segment "b".
         */
        fun text(text: CharSequence?): Builder {
            // If not flushed, can not change text segment.
            flushSpannable()
            spannable = StyledString(text)
            return this
        }

        /**
         * SpannableStringBuilder.append copies the segment's spans to the new position, so styling
         * survives the merge.
         */
        private fun flushSpannable() {
            // Appends the current segment to the result if it has content.
            if (spannable.length != 0) {
                result.append(spannable)
            }
        }

        /**
         * Uses TypefaceStyleSpan, which fakes bold or italic when the old paint style has them and
         * the new typeface lacks them.
         */
        fun typeface(typeface: Typeface): Builder {
            spannable.typeface(typeface)
            return this
        }

        fun backgroundColor(color: Int): Builder {
            spannable.backgroundColor(color)
            return this
        }

        fun underline(): Builder {
            spannable.underline()
            return this
        }

        /**
         * Uses apply so it returns this Builder, like the other chaining methods.
         */
        fun blur(radius: Float, style: BlurMaskFilter.Blur) = apply { spannable.blur(radius, style) }

        /**
         * A non-null view gets LinkMovementMethod and a highlight color of 0 at once, during this
         * call, not when build() runs.
         */
        fun linkUrl(view: TextView?, urlSpan: URLSpan): Builder {
            spannable.linkUrl(view, urlSpan)
            return this
        }

        /**
         * Resetting the segment stops a second build() from appending it again. For example,
         * text("x").build().build() yields "x" once.
         */
        fun build(): SpanBuilder {
            // Guarantee the unused spannable content is saved
            flushSpannable()
            spannable = StyledString("")
            return result
        }

        /**
         * Adds a bullet before content.
         */
        @JvmOverloads
        fun bullet(gapWidth: Int = 2, color: Int? = null): Builder {
            spannable.bullet(gapWidth, color)
            return this
        }

        /**
         * Sets clickable for the whole content
         */
        fun clickable(view: TextView?, span: ClickableSpan?): Builder {
            spannable.clickable(view, span)
            return this
        }

        fun foregroundColor(color: Int): Builder {
            spannable.foregroundColor(color)
            return this
        }

        @JvmOverloads
        fun drawableMargin(drawable: Drawable, margin: Int = 0): Builder {
            spannable.drawableMargin(drawable, margin)
            return this
        }

        fun dynamicDrawable(dynamicDrawableSpan: DynamicDrawableSpan): Builder {
            spannable.dynamicDrawable(dynamicDrawableSpan)
            return this
        }

        /**
         * Selects a font by family name through TypefaceSpan. typeface() takes a Typeface object
         * instead.
         */
        fun fontFamily(family: String?): Builder {
            spannable.fontFamily(family)
            return this
        }

        @JvmOverloads
        fun iconMargin(bitmap: Bitmap, margin: Int = 0): Builder {
            spannable.iconMargin(bitmap, margin)
            return this
        }

        @JvmOverloads
        fun imageResource(context: Context, resourceId: Int, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): Builder {
            spannable.imageResource(context, resourceId, verticalAlignment)
            return this
        }

        @JvmOverloads
        fun imageBitmap(context: Context, bitmap: Bitmap, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): Builder {
            spannable.imageBitmap(context, bitmap, verticalAlignment)
            return this
        }

        @JvmOverloads
        fun imageUri(context: Context, uri: Uri, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): Builder {
            spannable.imageUri(context, uri, verticalAlignment)
            return this
        }
    }

    companion object {
        @JvmStatic
        fun create(): Builder = Builder()
    }
}
