/*
 * Read-only list over an array of enum constants. It finds an element by its ordinal instead of
 * scanning: contains and indexOf check only the slot at that ordinal, by identity. lastIndexOf
 * therefore equals indexOf.
 */
package app.util.enums

import com.google.android.gms.internal.measurement.O_2
import java.io.Serializable

class EnumEntriesList(val entries: Array<Enum<*>>) : AbstractList<Enum<*>>(), EnumEntries<Enum<*>>, Serializable {

    override fun contains(element: Enum<*>): Boolean {
        // A constant from another enum whose ordinal is 7 in a three-entry list gets null from
        // getOrNull, so the result is false.
        return this.entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): Enum<*> {
        if (index < 0 || index >= this.entries.size) {
            throw IndexOutOfBoundsException(O_2.h(index, this.entries.size, "index: ", ", size: "))
        }
        return this.entries[index]
    }

    override val size: Int
        get() = entries.size

    override fun indexOf(element: Enum<*>): Int {
        val ordinal = element.ordinal
        return if (this.entries.getOrNull(ordinal) === element) ordinal else -1
    }

    override fun lastIndexOf(element: Enum<*>): Int {
        return indexOf(element)
    }
}
