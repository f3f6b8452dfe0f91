/*
 * Holds two untyped slots whose contents depend on the constructor, and each group of methods
 * expects one layout. takeCallback, clearPending, removeEntry and setPostAction cast the slots to
 * p.P_2 and p.q_2, the pair the non-2 kind builds. restoreState and saveState cast first to y2.a_2
 * from the registry constructor. clear, ensureCapacity, insertGap and removeGap treat first as an
 * IntArray of keys padded with -1 and second as a list of a0_2. Calling a method on the wrong
 * layout fails its `as` cast with ClassCastException.
 */
package app.state

import android.os.Bundle
import com.google.crypto.tink.shaded.protobuf.f0_2

class StateRegistry {

    // Both slots hold different data depending on the constructor that was used.
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Keeps the registry in first and the value n5.l_2 derives from it in second; restoreState and
     * saveState expect this form.
     */
    constructor(registry: y2.a_2) {
        first = registry
        second = n5.l_2(registry)
    }

    /**
     * Kind 2 fills both slots from J0.c_2(0); any other kind stores the p.P_2 and p.q_2 pair that
     * the callback methods cast to.
     */
    constructor(kind: Int) {
        when (kind) {
            2 -> {
                first = J0.c_2(0)
                second = J0.c_2(0)
            }
            else -> {
                first = p.P_2(0)
                second = p.q_2(null)
            }
        }
    }

    /**
     * Leaves both slots null; ensureCapacity then creates the IntArray on demand, insertGap and
     * removeGap do nothing until it exists, and clear only nulls second.
     */
    constructor()

    /** Resolves and clears the callback for an item. Returns null if none. */
    fun takeCallback(key: U_2, flag: Int): K1.m_2? {
        val list = first as p.P_2
        val index = list.d(key)
        // A negative result from d(key) returns null without touching any flags.
        if (index < 0) return null
        val record = list.j(index) as e0_2? ?: return null

        // Only a stage whose bit is still set is handed out, so a second call with the same flag
        // returns null. Example: a = 12 (PRE and POST) with flag 8 leaves a = 4 and returns c; a
        // later call with 4 returns b and empties the record.
        if ((record.a and flag) == 0) return null
        record.a = record.a and flag.inv()
        // The flag must be FLAG_PRE or FLAG_POST; any other value that reaches this line throws
        // IllegalArgumentException.
        val cb = if (flag == FLAG_PRE) record.b else if (flag == FLAG_POST) record.c else throw IllegalArgumentException("Must provide flag PRE or POST")

        // Recycle if no stages remain
        if ((record.a and (FLAG_PRE or FLAG_POST)) == 0) {
             // Once neither PRE nor POST remains, the entry at index goes to g and the record is
             // reset before e0_2.d.c, so a leftover FLAG_PENDING bit does not keep it.
             list.g(index)
             record.b = null; record.c = null; record.a = 0
             e0_2.d.c(record)
        }
        return cb
    }

    /** Clears the pending flag for an item. */
    fun clearPending(key: U_2) {
         val record = (first as p.P_2)[key] as e0_2? ?: return
         // Only FLAG_PENDING is dropped; PRE and POST stages and their callbacks stay.
         record.a = record.a and FLAG_PENDING.inv()
    }

    /** Completely removes an item and its callbacks. */
    fun removeEntry(key: U_2) {
         // Remove tracker if exists
         val keys = second as p.q_2
         // Scans from the end and compares by identity, so only the last slot holding this exact
         // key object is set to p.r_2.a with m set to true; a slot already holding p.r_2.a is left
         // as is.
         for (i in keys.g() - 1 downTo 0) {
             if (key === keys.i(i)) {
                  val existing = keys.o[i]
                  if (existing !== p.r_2.a) { keys.o[i] = p.r_2.a; keys.m = true }
                  break
             }
         }

         // Remove callback
         val record = (first as p.P_2).remove(key) as e0_2?
         if (record != null) {
             record.a = 0; record.b = null; record.c = null
             e0_2.d.c(record)
         }
    }

    fun setPostAction(token: U_2, cb: K1.m_2) {
        val store = first as p.P_2
        // An existing record is reused, so a PRE stage set earlier keeps its bit and callback next
        // to the new POST one; a repeated call replaces c.
        var record = store[token] as e0_2?
        if (record == null) {
            record = e0_2.a()
            store.put(token, record)
        }
        record.c = cb
        record.a = record.a or FLAG_POST
    }

    fun clear() {
        // Keys are overwritten with -1 rather than dropped, so the capacity stays.
        val keys = first as IntArray?
        if (keys != null) keys.fill(-1)
        second = null
    }

    fun ensureCapacity(index: Int) {
        val currentKeys = first as IntArray?
        if (currentKeys == null) {
            // Example: first null and index 3 gives max(3, 10) + 1 = 11 slots, all -1.
            val newKeys = IntArray(maxOf(index, 10) + 1)
            first = newKeys
            newKeys.fill(-1)
        } else if (index >= currentKeys.size) {
            val currentSize = currentKeys.size
            var newCapacity = currentSize
            // Doubles until the size passes index: size 11 and index 25 goes 11, 22, 44, and slots
            // from 11 on are then set to -1.
            while (newCapacity <= index) newCapacity *= 2

            val newKeys = IntArray(newCapacity)
            first = newKeys
            System.arraycopy(currentKeys, 0, newKeys, 0, currentSize)

            newKeys.fill(-1, currentSize, newKeys.size)
        }
    }

    fun insertGap(start: Int, count: Int) {
        val keys = first as IntArray?
        if (keys != null && start < keys.size) {
             val end = start + count
             // Example start 2, count 3: the array is grown to cover index 5, entries from 2 shift
             // up by 3, slots 2 to 4 become -1, and every a0_2 with m >= 2 gets m + 3.
             ensureCapacity(end)
             val grown = first as IntArray
             System.arraycopy(grown, start, grown, end, grown.size - start - count)
             (first as IntArray).fill(-1, start, end)

             val list = second as ArrayList<a0_2>?
             if (list != null) {
                 for (i in list.size - 1 downTo 0) {
                     val item = list[i]
                     if (item.m >= start) item.m += count
                 }
             }
        }
    }

    fun removeGap(start: Int, count: Int) {
        val keys = first as IntArray?
        if (keys != null && start < keys.size) {
            val end = start + count
            ensureCapacity(end)

            val grown = first as IntArray
            // Example start 2, count 3: entries from index 5 move down to 2 and the last 3 slots
            // become -1; items with m in 2..4 are removed and those with m >= 5 get m - 3.
            System.arraycopy(grown, end, grown, start, grown.size - start - count)
            val shifted = first as IntArray
            shifted.fill(-1, shifted.size - count, shifted.size)

            val list = second as ArrayList<a0_2>?
            if (list != null) {
                // Walking the list backwards keeps the indexes still to visit valid after
                // removeAt.
                for (i in list.size - 1 downTo 0) {
                    val item = list[i]
                    if (item.m >= start) {
                        if (item.m < end) list.removeAt(i)
                        else item.m -= count
                    }
                }
            }
        }
    }

    /**
     * Restores [SavedStateRegistry] previously saved by [saveState].
     *
     * @param savedState Bundle with a previously saved state
     */
    fun restoreState(savedState: Bundle?) {
        val registry = first as y2.a_2
        if (!registry.e) registry.a()
        val owner = registry.a
        // Restoring is allowed only while the owner's lifecycle value is below STARTED, and only
        // once, because g is set at the end and a second call fails the next check with
        // IllegalStateException.
        check(owner.lifecycle.b() < androidx.lifecycle.p_2.STARTED) {
            "performRestore cannot be called when owner is ${owner.lifecycle.b()}"
        }
        check(!registry.g) { "SavedStateRegistry was already restored." }
        registry.f =
            (if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                // A bundle without this key still marks the registry restored, with f left null.
                f0_2.R("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
            } else {
                null
            })
        registry.g = true
    }

    /**
     * Saves [SavedStateRegistry] to the given [outBundle].
     */
    fun saveState(outBundle: Bundle) {
        val holder = first as y2.a_2
        val components = A7.d_2.C()
        // Entries from f are copied first, so bundles from the providers in d, read under the lock
        // on c, replace any with the same key; an empty result writes nothing to outBundle.
        val savedState = holder.f
        if (savedState != null) {
            components.putAll(savedState)
        }
        synchronized(holder.c) {
            for (entry in holder.d.entries) {
                val key = entry.key as String
                val savedState = (entry.value as w2.d_2).a()
                components.putBundle(key, savedState)
            }
        }
        if (!components.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components)
        }
    }

    private companion object {
        /**
         * Distinct bits, so one record's a can hold any mix of the three.
         */
        const val FLAG_PENDING = 1
        const val FLAG_PRE = 4
        const val FLAG_POST = 8
    }
}
