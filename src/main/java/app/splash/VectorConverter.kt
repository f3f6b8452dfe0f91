/*
 * Maps one argument to one result according to the integer fixed at construction, and any value
 * above 28 falls to the else branch. The cases cover negating ints, unpacking Longs that hold two
 * 32-bit halves into s.p_2 pairs and packing them back, and wrapping single floats. Other cases
 * configure a kotlinx JSON builder, dispatch to registered callbacks, or update a job after a pool
 * call. Each case casts p1 to the type it expects, so a mismatched argument throws
 * ClassCastException. Cases with nothing to return give Unit.
 */
package app.splash

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

// Holds several small unrelated functions; [initial] selects which one invoke runs.
class VectorConverter(val initial: Int) : (Any?) -> Any? {
    constructor(density: l1.e_2) : this(1)
    override fun invoke(p1: Any?): Any? {
        when (initial) {
            // Negation wraps on overflow, so Int.MIN_VALUE comes back unchanged. Cases 2 and 3
            // behave the same.
            0 -> return -(p1 as Int)
            1 -> {
                E.t_2.z(p1)
                throw NullPointerException()
            }
            2 -> return -(p1 as Int)
            3 -> return -(p1 as Int)
            4 -> {
                val element = p1 as M6.g_2
                // as? yields null for anything that isn't an h7.r_2, whereas the cast above it
                // throws.
                val obj = element as? h7.r_2
                return obj
            }
            5 -> return SerialDescriptorsKt.a(p1 as ClassSerialDescriptorBuilder)
            6 -> return SerialDescriptorsKt.b(p1 as ClassSerialDescriptorBuilder)
            7 -> return JsonElementSerializer.a(p1 as ClassSerialDescriptorBuilder)
            8 -> return JsonObject.a(p1 as Map.Entry<*, *>)
            9 -> {
                p1 as Map<Any?, Any?>
                val mapWrapper = m0.c_2(p1)
                return mapWrapper
            }
            10 -> {
                // Passes the argument through unchanged, null included.
                val value = p1
                return value
            }
            11 -> {
                val jsonBuilder = p1 as JsonBuilder
                // With these settings, decoding skips keys the target class lacks instead of
                // failing, and encoding leaves out properties whose value is null.
                jsonBuilder.ignoreUnknownKeys = true
                jsonBuilder.explicitNulls = false
                return Unit
            }
            12 -> {
                // Callbacks run inside the lock, in list order, and each receives the same
                // argument; an empty list does nothing.
                synchronized(n0.l_2.c) {
                    val wrappers = n0.l_2.i as List<*>
                    val size = wrappers.size
                    var i = 0
                    while (i < size) {
                        val wrapper = wrappers[i] as (Any?) -> Any?
                        wrapper.invoke(p1)
                        i++
                    }
                }
                return Unit
            }
            13 -> {
                p1 as n0.j_2
                val handler = n0.l_2.a
                return Unit
            }
            14 -> {
                p1 as s.l_2
                return Unit
            }
            15 -> {
                val job = p1 as s.h0_2
                // job.r is read before and after pool.d, so the follow-up runs only if that call
                // changed it.
                val targetFps = job.r
                val runnable = job.s_3
                val pool = (s.E0_2.b as Lazy<*>).value as n0.r_2
                pool.d(job, s.E0_2.a, runnable)
                val targetFps2 = job.r
                if (targetFps != targetFps2) {
                    val param = job.z
                    if (param != null) {
                        // A param.a above the new value calls job.y(). Otherwise the new value is
                        // stored in param.g, and param.h is recomputed when param.b is null.
                        if (param.a > targetFps2) {
                            job.y()
                        } else {
                            param.g = targetFps2
                            if (param.b == null) {
                                param.h =
                                    X6.a_2.n0((1.0 - param.e.a(0)) * job.r)
                            }
                        }
                    } else if (targetFps2 != 0L) {
                        job.B()
                    }
                }
                return Unit
            }
            16 -> {
                val action = p1 as () -> Any?
                action.invoke()
                return Unit
            }
            17 -> {
                val floatVal = p1 as Float
                val vector = s.o_2(floatVal)
                return vector
            }
            18 -> {
                val intVal = p1 as Int
                val vector = s.o_2(intVal.toFloat())
                return vector
            }
            19 -> {
                val fv = p1 as s.o_2
                // toInt truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
                val intVal = fv.a.toInt()
                return intVal
            }
            20 -> {
                val dp = p1 as l1.f_2
                val vector = s.o_2(dp.m)
                return vector
            }
            21 -> {
                val fv = p1 as s.o_2
                val dp = l1.f_2(fv.a)
                return dp
            }
            22 -> {
                val packed = p1 as l1.g_2
                // The high half holds the first float's raw bits and the low half the second's, so
                // 0x3F800000_40000000 unpacks to (1.0f, 2.0f). Cases 24 and 26 unpack the same
                // way.
                val high = (packed.a shr 32).toInt()
                val hi = Float.fromBits(high)
                val lowBits = (packed.a and 4294967295).toInt()
                val lo = Float.fromBits(lowBits)
                return s.p_2(hi, lo)
            }
            23 -> {
                val vec = p1 as s.p_2
                val x = vec.a
                val y = vec.b
                val rawX = x.toRawBits().toLong()
                val shiftedX = rawX shl 32
                val rawY = y.toRawBits().toLong()
                // toLong sign-extends, so the mask is needed. For -1.0f the raw bits 0xBF800000
                // would otherwise fill the high half with ones and overwrite x. Cases 25 and 27
                // pack the same way.
                val maskedY = rawY and 4294967295
                val result = shiftedX or maskedY
                return l1.g_2(result)
            }
            24 -> {
                val packed = p1 as v0.e_2
                val high = (packed.a shr 32).toInt()
                val hi = Float.fromBits(high)
                val lowBits = (packed.a and 4294967295).toInt()
                val lo = Float.fromBits(lowBits)
                return s.p_2(hi, lo)
            }
            25 -> {
                val vec = p1 as s.p_2
                val x = vec.a
                val y = vec.b
                val rawX = x.toRawBits().toLong()
                val shiftedX = rawX shl 32
                val rawY = y.toRawBits().toLong()
                val maskedY = rawY and 4294967295
                val result = shiftedX or maskedY
                return v0.e_2(result)
            }
            26 -> {
                val packed = p1 as v0.b_2
                val high = (packed.a shr 32).toInt()
                val hi = Float.fromBits(high)
                val lowBits = (packed.a and 4294967295).toInt()
                val lo = Float.fromBits(lowBits)
                return s.p_2(hi, lo)
            }
            27 -> {
                val vec = p1 as s.p_2
                val x = vec.a
                val y = vec.b
                val rawX = x.toRawBits().toLong()
                val shiftedX = rawX shl 32
                val rawY = y.toRawBits().toLong()
                val maskedY = rawY and 4294967295
                val result = shiftedX or maskedY
                return v0.b_2(result)
            }
            28 -> {
                val packed = p1 as l1.j_2
                val hiInt = packed.a shr 32
                // Here the halves are integers converted by value, not raw float bits: (3L shl 32)
                // or 5L gives (3.0f, 5.0f), and a low half of 0xFFFFFFFF reads as -1.0f.
                val first = hiInt.toInt().toFloat()
                val lowLong = packed.a and 4294967295
                val loInt = lowLong.toInt()
                val second = loInt.toFloat()
                return s.p_2(first, second)
            }
            else -> {
                val vec = p1 as s.p_2
                // Reverse of case 28: (2.6f, -1.4f) rounds to 3 and -1, and the mask keeps the
                // sign bits of -1 out of the high half.
                val roundedX = Math.round(vec.a)
                val hi = roundedX.toLong() shl 32
                val roundedY = Math.round(vec.b)
                val lo = roundedY.toLong() and 4294967295
                val result = hi or lo
                return l1.j_2(result)
            }
        }
    }
}
