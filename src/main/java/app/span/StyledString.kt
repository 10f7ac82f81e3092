package app.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.DrawableMarginSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.IconMarginSpan
import android.text.style.ImageSpan
import android.text.style.LeadingMarginSpan
import android.text.style.MaskFilterSpan
import android.text.style.QuoteSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TabStopSpan
import android.text.style.TextAppearanceSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import kotlin.jvm.JvmOverloads

/**
 * Spannable text whose helpers each cover the whole current content, from 0 to length, and return
 * this for chaining. Null text becomes an empty string, so every span then covers 0 to 0.
 */
class StyledString(
    text: CharSequence?
) : SpannableString(text ?: "") {
    /**
     * Sets the margin of left side of content.
     */
    @JvmOverloads
    fun leadingMargin(first: Int, rest: Int = first): StyledString {
        addSpan(LeadingMarginSpan.Standard(first, rest))
        return this
    }

    /**
     * Adds a span by also adds flag: [Spanned.SPAN_EXCLUSIVE_EXCLUSIVE].
     */
    fun addSpan(span: Any?) = setSpansRange(0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, span)

    /**
     * Adds a stripe to the whole content.
     */
    fun quote(color: Int): StyledString {
        addSpan(QuoteSpan(color))
        return this
    }

    /**
     * Sets the size of content to a relative proportion.
     */
    fun relativeSize(size: Float): StyledString {
        addSpan(RelativeSizeSpan(size))
        return this
    }

    /**
     * Sets the horizontal scale factor of the text.
     */
    fun scaleX(proportion: Float): StyledString {
        addSpan(ScaleXSpan(proportion))
        return this
    }

    /**
     * Applies spans on the whole content range.
     */
    @JvmOverloads
    fun applySpans(flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, vararg spans: Any?) =
        setSpansRange(0, length, flags, *spans)

    /**
     * Applies the same range and flags to every given span. Nothing happens when start is after
     * end or no spans are given, and null entries are skipped. Indices outside 0..length are
     * passed on to setSpan unchecked.
     */
    @JvmOverloads
    fun setSpansRange(start: Int, end: Int, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, vararg spans: Any?): StyledString {
        if (start > end || spans.isEmpty()) return this

        spans.forEach {
            if (it != null) {
                // Calling setSpan again with a span object that is already attached moves it to
                // the new range instead of adding a second copy.
                super.setSpan(it, start, end, flags)
            }
        }
        return this
    }

    /**
     * Strikes out a range of content.
     */
    fun strikethrough(): StyledString {
        addSpan(StrikethroughSpan())
        return this
    }

    /**
     * Sets subscript for a range of content.
     */
    fun subscript(): StyledString {
        addSpan(SubscriptSpan())
        return this
    }

    /**
     * Sets superscript for a range of content.
     */
    fun superscript(): StyledString {
        addSpan(SuperscriptSpan())
        return this
    }

    /**
     * Sets tab stop for the whole content.
     */
    fun tabStop(distance: Int): StyledString {
        addSpan(TabStopSpan.Standard(distance))
        return this
    }

    /**
     * Sets the text appearance values of a range of content.
     */
    fun textAppearance(context: Context, appearance: Int): StyledString {
        addSpan(TextAppearanceSpan(context, appearance))
        return this
    }

    /**
     * Sets text color for the whole content.
     */
    fun foregroundColor(color: Int): StyledString {
        addSpan(ForegroundColorSpan(color))
        return this
    }

    /**
     * Sets the size for the whole content in device-independent pixels (DIPs).
     */
    fun absoluteSizeDip(size: Int): StyledString {
        // true makes AbsoluteSizeSpan read size as dips; absoluteSizePx passes false for raw
        // pixels.
        addSpan(AbsoluteSizeSpan(size, true))
        return this
    }

    /**
     * Sets the size for the whole content in pixels.
     */
    fun absoluteSizePx(size: Int): StyledString {
        addSpan(AbsoluteSizeSpan(size, false))
        return this
    }

    /**
     * Sets style for the range of content.
     */
    fun style(style: Int): StyledString {
        addSpan(StyleSpan(style))
        return this
    }

    /**
     * Sets alignment for the whole content.
     */
    fun alignment(align: Layout.Alignment): StyledString {
        addSpan(AlignmentSpan.Standard(align))
        return this
    }

    /**
     * Sets the typeface values for the range of content.
     */
    fun typeface(typeface: Typeface): StyledString {
        addSpan(TypefaceStyleSpan(typeface))
        return this
    }

    /**
     * Sets background color for the whole content.
     */
    fun backgroundColor(color: Int): StyledString {
        addSpan(BackgroundColorSpan(color))
        return this
    }

    /**
     * Sets url for the whole content.
     */
    fun linkUrl(view: TextView?, urlSpan: URLSpan): StyledString {
        if (view != null) {
            // LinkMovementMethod is what routes taps to the span. A highlight color of 0 is fully
            // transparent, so the tapped text gets no highlight background.
            view.movementMethod = LinkMovementMethod.getInstance()
            view.highlightColor = 0
        }
        addSpan(urlSpan)
        return this
    }

    /**
     * Blurs the given Span.
     */
    fun blur(radius: Float, style: BlurMaskFilter.Blur) = addSpan(MaskFilterSpan(BlurMaskFilter(radius, style)))

    /**
     * Sets underline for the whole content.
     */
    fun underline(): StyledString {
        addSpan(UnderlineSpan())
        return this
    }

    /**
     * Adds a bullet before content.
     *
     * @param gapWidth - Width in pixels between bullet and text.
     * @param color    - color of peculiar bullet
     */
    @JvmOverloads
    fun bullet(gapWidth: Int = 2, color: Int? = null): StyledString {
        // Without a color, the BulletSpan constructor keeps its default bullet color. The default
        // gapWidth is 2 pixels.
        addSpan(if (color == null) BulletSpan(gapWidth) else BulletSpan(gapWidth, color))
        return this
    }

    /**
     * Sets clickable for the whole content
     */
    fun clickable(view: TextView?, span: ClickableSpan?): StyledString {
        if (view != null) {
            view.movementMethod = LinkMovementMethod.getInstance()
            view.highlightColor = 0
        }
        // A null span is dropped by setSpansRange, yet the view above still gets the movement
        // method.
        addSpan(span)
        return this
    }

    /**
     * Sets drawable for the whole content.
     */
    @JvmOverloads
    fun drawableMargin(drawable: Drawable, margin: Int = 0): StyledString {
        addSpan(DrawableMarginSpan(drawable, margin))
        return this
    }

    /**
     * Sets drawable for the whole content.
     */
    fun dynamicDrawable(dynamicDrawableSpan: DynamicDrawableSpan): StyledString {
        addSpan(dynamicDrawableSpan)
        return this
    }

    /**
     * Sets font family for the whole content.
     */
    fun fontFamily(family: String?): StyledString {
        addSpan(TypefaceSpan(family))
        return this
    }

    /**
     * Adds an icon with a preceding margin for the whole content.
     */
    @JvmOverloads
    fun iconMargin(bitmap: Bitmap, margin: Int = 0): StyledString {
        addSpan(IconMarginSpan(bitmap, margin))
        return this
    }

    /**
     * A span which replaces the text it backs with an image found in a resource.
     */
    @JvmOverloads
    fun imageResource(context: Context, resourceId: Int, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): StyledString {
        // ImageSpan replaces the text it covers, so the whole content is drawn as this one image.
        addSpan(ImageSpan(context, resourceId, verticalAlignment))
        return this
    }

    /**
     * A span which replaces the text it backs with an image represented by a Bitmap.
     */
    @JvmOverloads
    fun imageBitmap(context: Context, bitmap: Bitmap, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): StyledString {
        addSpan(ImageSpan(context, bitmap, verticalAlignment))
        return this
    }

    /**
     * A span which replaces the text it backs with an image specified by a URI.
     */
    @JvmOverloads
    fun imageUri(context: Context, uri: Uri, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): StyledString {
        addSpan(ImageSpan(context, uri, verticalAlignment))
        return this
    }

    /**
     * A span which replaces the text it backs with a drawable.
     */
    @JvmOverloads
    fun imageDrawable(drawable: Drawable, text: String? = null, verticalAlignment: Int = ImageSpan.ALIGN_BOTTOM): StyledString {
        addSpan(
            if (text == null) ImageSpan(drawable, verticalAlignment)
            else ImageSpan(drawable, text, verticalAlignment)
        )
        return this
    }

    /**
     * JvmOverloads only drops trailing defaults, so Java callers have no (drawable,
     * verticalAlignment) form; this overload supplies it with no text.
     */
    fun imageDrawable(drawable: Drawable, verticalAlignment: Int): StyledString {
        return imageDrawable(drawable, null, verticalAlignment)
    }

}
