/*
 * Combines unrelated roles, told apart by type and by what the untyped next field holds: a chained
 * bit array, an error callback that copies bits into an ErrorHolder, and a fling tracker keeping a
 * packed two-float offset in bits. As a bit array, each node keeps indices 0 to 63 and hands
 * larger ones, minus 64, to a type 2 node created by ensureNext. setBitValue and removeBit shift
 * higher bits up or down by one, carrying across nodes.
 */
package shared

import callbacks.ErrorCallback
import checks.Checks
import geometry.Offsets
import gestures.ScrollAxis
import input.VelocityState
import sources.SourceHolder
import streams.ByteSource

class LongBitSet : ErrorCallback {
    /**
     * Each method casts next to the type it needs, so a method used in the wrong role throws
     * ClassCastException.
     */
    @JvmField
    var next: Any? = null
    @JvmField
    val type: Int
    @JvmField
    var bits: Long = 0

    constructor(sourceHolder: SourceHolder?) : this(1, 0L, sourceHolder) {
        Checks.checkNotNull(sourceHolder)
    }

    constructor(source: ByteSource) : this(
        4,
        262144L,
        source
    )

    constructor(type: Int) : this(type, 0L, null)

    constructor(bits: Long, axis: ScrollAxis?) : this(3, bits, axis)

    private constructor(type: Int, bits: Long, next: Any?) {
        this.type = type
        this.bits = bits
        this.next = next
    }

    /**
     * setBit(130) creates nodes as needed and sets bit 2 of the third node.
     */
    fun setBit(i: Int) {
        if (i >= 64) {
            ensureNext()
            (this.next as LongBitSet).setBit(i - 64)
        } else {
            this.bits = (((1L shl i.toInt()).toLong() or this.bits.toLong())).toLong()
        }
    }

    fun removeBit(i: Int): Boolean {
        if (i >= 64) {
            ensureNext()
            return (this.next as LongBitSet).removeBit(i - 64)
        }
        val l: Long = ((1L shl i.toInt()).toLong())
        val flag = (this.bits and l) != 0L
        val l2: Long = (this.bits and l.inv().toLong())
        this.bits = l2
        val l3: Long = l - 1L
        // After bit i and the bits below it are cleared, bit 0 is zero, so rotating right acts as
        // an unsigned shift by one. For example, bits 1011 with i 1 becomes 0101. The next node's
        // bit 0 then moves into bit 63 before that node shifts down in turn.
        this.bits = (((java.lang.Long.rotateRight(
            (this.bits and l3.inv()).toLong(),
            1
        ) or (l3 and this.bits))).toLong())
        if (this.next != null) {
            if ((this.next as LongBitSet).getBit(0)) {
                setBit(63)
            }
            (this.next as LongBitSet).removeBit(0)
        }
        return flag
    }

    fun setBitValue(i: Int, z: Boolean) {
        if (i >= 64) {
            ensureNext()
            (this.next as LongBitSet).setBitValue(i - 64, z)
        } else {
            // Old bit 63 is saved before the shift pushes it out, then inserted at index 0 of the
            // next node. For example, bits 0101 with i 1 and true becomes 1011.
            val flag = (this.bits and Long.MIN_VALUE) != 0L
            val l2: Long = (((1L shl i.toInt()).toLong() - 1L))
            this.bits = ((((this.bits and l2.inv()) shl 1) or (this.bits and l2)).toLong())
            if (z) {
                setBit(i)
            } else {
                clearBit(i)
            }
            if (flag || this.next != null) {
                ensureNext()
                (this.next as LongBitSet).setBitValue(0, flag)
            }
        }
    }

    fun getBit(i: Int): Boolean {
        // Reading beyond 63 allocates empty nodes, unlike clearBit, which skips a missing node.
        if (i >= 64) {
            ensureNext()
            return (this.next as LongBitSet).getBit(i - 64)
        }
        return (this.bits and (1L shl i.toInt())) != 0L
    }

    fun clearBit(i: Int) {
        if (i >= 64) {
            val innerWheel: LongBitSet? = this.next as LongBitSet?
            innerWheel?.clearBit(i - 64)
        } else {
            this.bits = ((this.bits and (1L shl i.toInt()).inv().toLong())).toLong()
        }
    }

    fun ensureNext() {
        if ((this.next as LongBitSet?) == null) {
            this.next = LongBitSet(2)
        }
    }

    fun clearAll() {
        this.bits = 0L
        val innerWheel: LongBitSet? = this.next as LongBitSet?
        innerWheel?.clearAll()
    }

    /**
     * Counts set bits below index i. For example, bits 1011 with i 2 gives 2, and without a next
     * node any i of 64 or more counts all bits.
     */
    fun countBitsBefore(i: Int): Int {
        val innerWheel: LongBitSet? = this.next as LongBitSet?
        if (innerWheel == null) {
            return if (i >= 64) bitCount(
                this.bits
            ) else bitCount((this.bits and ((1L shl i.toInt()).toLong() - 1L)))
        }
        if (i < 64) {
            return bitCount((this.bits and ((1L shl i.toInt()).toLong() - 1L)))
        }
        return bitCount(this.bits) + innerWheel.countBitsBefore(i - 64)
    }

    override fun toString(): String {
        // Only type 2 nodes print bits: higher nodes first, joined by xx and without leading
        // zeros, so next 1 and bits 10 give 1xx10.
        if (this.type != 2) {
            return super.toString()
        }
        if (this.next == null) {
            return binaryString(
                this.bits
            )
        }
        return this.next.toString() + "xx" + binaryString(
            this.bits
        )
    }

    /**
     * Copies bits into the next ErrorHolder's counter and ignores the exception.
     */
    override fun onError(e: Exception?) {
        (this.next as ErrorHolder).counter.set(this.bits)
    }

    /**
     * Adds the movement since previousPosition to the running offset, with x as float bits in the
     * high 32 and y in the low 32. Once the magnitude reaches threshold, the offset minus
     * threshold along its direction is returned. Without an axis, magnitude is the full distance;
     * with an axis, it is that one component.
     */
    fun computeFling(change: VelocityState, threshold: Float): Long {
        val previousPosition: Long = change.previousPosition
        val delta: Long = Offsets.minus(change.position, previousPosition)
        val total: Long = Offsets.plus(this.bits, delta)
        this.bits = total
        val axis: ScrollAxis? = this.next as ScrollAxis?
        val result: Long
        if ((if (axis == null) Offsets.distance(total)
            else Math.abs(componentOf(total))) >= threshold
        ) {
            if (axis == null) {
                val n: Long = this.bits
                val distance: Float = Offsets.distance(n)
                // Dividing by distance gives the unit direction, which is repacked with x high
                // before Offsets.scale.
                val x: Float = Float.fromBits((n shr 32).toInt()) / distance
                val y: Float = Float.fromBits((n and 0xFFFFFFFFL).toInt()) / distance
                val high: Long = x.toRawBits().toLong()
                val scaled: Long = Offsets.scale(threshold, (0xFFFFFFFFL and y.toRawBits().toLong()) or (high shl 32))
                result = Offsets.minus(this.bits, scaled)
            } else {
                // Moves the axis component toward zero by threshold and keeps the other one. For
                // example, horizontal x -12 with threshold 5 gives x -7.
                val remaining: Float = componentOf(this.bits) - Math.signum(componentOf(this.bits)) * threshold
                val n: Long = this.bits
                val horizontal = ScrollAxis.Horizontal
                val cross: Float = Float.fromBits((if (axis == horizontal) n and 0xFFFFFFFFL else n shr 32).toInt())
                val high: Long
                val low: Int
                if (axis == horizontal) {
                    high = remaining.toRawBits().toLong()
                    low = cross.toRawBits()
                } else {
                    high = cross.toRawBits().toLong()
                    low = remaining.toRawBits()
                }
                result = (high shl 32) or (0xFFFFFFFFL and low.toLong())
            }
        } else {
            // Packed NaN offset, returned while the threshold is not reached.
            result = 9205357640488583168L
        }
        return result
    }

    /**
     * Horizontal reads the high 32 bits, and any other axis or none reads the low 32.
     */
    fun componentOf(j: Long): Float {
        return Float.fromBits((if ((this.next as ScrollAxis?) == ScrollAxis.Horizontal) (j shr 32) else (j and 0xFFFFFFFFL)).toInt())
    }

    companion object {
        private fun bitCount(j: Long): Int {
            return java.lang.Long.bitCount(j)
        }

        private fun binaryString(j: Long): String {
            return java.lang.Long.toBinaryString(j)
        }
    }
}
