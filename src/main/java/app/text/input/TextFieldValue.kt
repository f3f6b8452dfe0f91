/*
 * Immutable editor state: text plus a selection and an optional composition range, each clamped
 * against the text length on construction. Both copy overloads go back through the primary
 * constructor, so every copy is clamped again. Equality and hashCode cover the text and both
 * ranges.
 */
package app.text.input

import app.support.AnnotatedString
import app.support.TextRange
import app.support.TextRangeUtils

class TextFieldValue(
    val text: AnnotatedString,
    selection: TextRange,
    composition: TextRange?
) {
    val selection: TextRange
    val composition: TextRange?

    init {
        // Clamping uses the plain text's length, for example 3 for "abc", and
        // TextRangeUtils.coerce applies it to each packed range.
        val length = text.text.length
        this.selection = TextRange(TextRangeUtils.coerce(length, selection.packed))
        this.composition = composition?.let { TextRange(TextRangeUtils.coerce(length, it.packed)) }
    }

    constructor(text: String = "", selection: TextRange = TextRange.Default, composition: TextRange? = null) : this(
        AnnotatedString(text),
        selection,
        composition
    )

    fun copy(
        text: AnnotatedString = this.text,
        selection: TextRange = this.selection,
        composition: TextRange? = this.composition
    ): TextFieldValue {
        return TextFieldValue(text, selection, composition)
    }

    /**
     * This String overload keeps the current composition, which the constructor clamps again
     * against the new text's length.
     */
    fun copy(
        text: String,
        selection: TextRange = this.selection
    ): TextFieldValue {
        return TextFieldValue(
            AnnotatedString(text),
            selection,
            composition = this.composition
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldValue) return false
        return selection == other.selection && composition == other.composition && text == other.text
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + selection.hashCode()
        result = 31 * result + (composition?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
    }
}
