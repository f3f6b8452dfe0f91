/*
 * Caches one GroupLambda per item, stored in an ActionState in entries. A stored entry is reused
 * while its count and second match the requested version and owner. Otherwise it is replaced.
 * resolveValue maps a value back to a key, first from entries and then through the ItemKeyProvider
 * that factory returns.
 */
package app.ui.runnables

import app.ui.ComposeLambda
import lambdas.GroupLambda
import maps.EntryMap
import app.cargo.ui.FieldValueSetter
import state.ComposeOwner
import kotlin.jvm.functions.Function2

class ComposableLambdaCache(
    val owner: ComposeOwner,
    val factory: FieldValueSetter,
) {
    val entries: EntryMap<Any, ActionState> = EntryMap()

    fun getOrCreateLambda(item: Any, version: Int, owner: Any?): Function2<Any?, Any?, Any?> {
        val keyValue = entries.get(item)
        // An entry is rebuilt when it is missing, when its count differs from version, or when its
        // second differs from owner. For example, an entry stored with count 2 and requested with
        // version 3 is replaced.
        val lambda = if (keyValue == null || keyValue.count != version || keyValue.second != owner) {
            val newValue = ActionState(this, version, item, owner)
            entries.put(item, newValue)
            val newLambda = newValue.pending
            // The lambda is built only while pending is null and is then stored in pending, so
            // later calls with the same version and owner return the same instance.
            if (newLambda != null) {
                newLambda
            } else {
                GroupLambda(818252804, ComposeLambda(this, 1, newValue), true)
                    .also { newValue.pending = it }
            }
        } else {
            val cached = keyValue.pending
            if (cached != null) {
                cached
            } else {
                GroupLambda(818252804, ComposeLambda(keyValue.owner, 1, keyValue), true)
                    .also { keyValue.pending = it }
            }
        }
        return lambda
    }

    /**
     * Null gives null. A cached value gives its entry's second. Otherwise the provider's index for
     * the value is looked up, and -1 gives null.
     */
    fun resolveValue(value: Any?): Any? {
        return if (value == null) {
            null
        } else {
            val keyValue = entries.get(value)
            if (keyValue != null) {
                keyValue.second
            } else {
                val provider = factory.invoke() as ItemKeyProvider
                val index = provider.indexOf(value)
                if (index != -1) provider.getKey(index)
                else null
            }
        }
    }
}
