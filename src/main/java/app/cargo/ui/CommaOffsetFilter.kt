/*
 * Maps cursor offsets between digit text and the same digits with commas inserted, as
 * ThousandSeparatorTransformation uses it with kind 0. It also serves X1.n_2, where getResult
 * hands back this object and c matches a span of source against text.
 */
package app.cargo.ui

import android.text.TextUtils

class CommaOffsetFilter(
    val text: String,
    val kind: Int
) : androidx.compose.ui.text.input.OffsetMapping,
    X1.n_2 {
    override fun toString(): String {
        return when (kind) {
            2 -> com.google.android.gms.internal.measurement.O_2.o(
                StringBuilder("<"),
                text,
                '>'
            ).toString()
            else -> super.toString()
        }
    }

    /**
     * Counts every comma in text, then returns offset plus the commas found in the first commas + offset
     * characters of text.
     */
    override fun originalToTransformed(
        offset: Int
    ): Int {
        var commas = 0
        repeat(text.length) { index ->
            if (text[index] == ',') {
                commas++
            }
        }
        // Taking commas + offset characters covers every comma that can come before the digit at
        // offset. E.g. text "1,234,567", offset 4: take(6) is "1,234,", holding 2 commas, so the
        // result is 6, just before '5'. At the end, offset 7 takes the whole string and gives 9.
        val filter = text.take(
            commas + offset
        )
        var prefixCommas = 0
        repeat(filter.length) { index ->
            if (filter[index] == ',') {
                prefixCommas++
            }
        }
        return offset + prefixCommas
    }

    /**
     * Counts the characters other than ',' in the first offset characters of text.
     */
    override fun transformedToOriginal(
        offset: Int
    ): Int {
        // For "1,234,567" and offset 6, take(6) is "1,234,", whose four digits give 4, the inverse
        // of the example above. With no commas, the result equals offset.
        var count = 0
        val filter = text
            .take(offset)
        repeat(
            filter.length
        ) { index ->
            if (filter[index] != ',') {
                count++
            }
        }
        return count
    }

    override fun getResult(): Any {
        return this
    }

    override fun c(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: X1.w_2
    ): Boolean {
        val subSequence = source.subSequence(
            start,
            end
        )
        val equals = TextUtils.equals(
            subSequence,
            text
        )
        // On a match dest.c keeps only its two low bits and gains 4, and false is returned; e.g. c
        // = 13 becomes 5. A mismatch leaves dest untouched and returns true.
        if (equals) {
            val newVal = dest.c
            dest.c = (newVal and 3) or 4
            return false
        }
        return true
    }
}
