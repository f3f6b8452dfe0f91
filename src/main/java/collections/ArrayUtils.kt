/*
 * Provides shared empty arrays, binary searches over the sorted prefix of long and int arrays, and
 * helpers that throw common exceptions.
 */
package collections

import java.util.NoSuchElementException

object ArrayUtils {

    val EMPTY_LONGS: LongArray = LongArray(0)
    val EMPTY_INTS: IntArray = IntArray(0)
    val EMPTY_OBJECTS: Array<Any?> = arrayOfNulls<Any>(0)

    /**
     * Searches only the first size elements, which must be sorted ascending, and returns a match's
     * index or else the inverted insertion point; e.g. [10,20,30] with value 25 ends with lo 2 and
     * returns -3, and size 0 returns -1.
     */
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows Int.
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]

            if (midVal < value) lo = mid + 1
            else if (midVal > value) hi = mid - 1
            else return mid // value found
        }
        return lo.inv() // value not present
    }

    /**
     * Same search as binarySearchLong, but size and value come before the array.
     */
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = (lo + hi).ushr(1)
            val midVal = array[mid]

            if (midVal < value) lo = mid + 1
            else if (midVal > value) hi = mid - 1
            else return mid // value found
        }
        return lo.inv() // value not present
    }

    /** Throws [IllegalArgumentException] with the given [message]. */
    fun throwIllegalArgument(message: String): Nothing {
        throw IllegalArgumentException(message)
    }

    /** Throws [IndexOutOfBoundsException] with the given [message]. */
    fun throwIndexOutOfBounds(message: String): Nothing {
        throw IndexOutOfBoundsException(message)
    }

    /** Throws [NoSuchElementException] with the given [message]. */
    fun throwNoSuchElement(message: String): Nothing {
        throw NoSuchElementException(message)
    }
}
