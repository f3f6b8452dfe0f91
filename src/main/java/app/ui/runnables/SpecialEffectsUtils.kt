/*
 * Small stateless helpers for composer groups and fragment view states, plus hashing, string
 * building and proto field descriptors. The codes 1 to 4 named by stateName are also the codes
 * that stateFromVisibility and stateOf return, so their results can be printed with stateName.
 */
package app.ui.runnables

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.c_2
import androidx.datastore.preferences.protobuf.l_2
import androidx.navigation.F_2
import androidx.navigation.k_2
import builders.BuilderOwner
import builders.StatefulBuilder
import checks.Validation
import collections.Item
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import content.LayoutEmitter
import keys.ValueKey
import kotlin.jvm.internal.Intrinsics
import modifier.EmptyModifier
import modifier.ModifierElement
import runtime.ComposerHandle
import states.StateOrdinals

@Suppress("NOTHING_TO_INLINE")
object SpecialEffectsUtils {
    fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    /**
     * Ends the current group, opens a new one under key, and returns composer.changed(value) for
     * that new group.
     */
    fun endAndCheckChanged(composer: ComposerHandle, isNode: Boolean, key: Int, value: F_2): Boolean {
        composer.end(isNode)
        composer.startGroup(key)
        return composer.changed(value)
    }

    /**
     * Codes outside 1..3, including 0, give the text "null" rather than a Kotlin null.
     */
    fun lifecycleImpactName(impact: Int): String = when (impact) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

    /**
     * Code 1 stands for removal rather than a visibility, and any unlisted code gives the string
     * "null".
     */
    fun stateName(state: Int): String = when (state) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }

    /**
     * Applies a state to the view: removes it from its parent, or sets it
     * VISIBLE, GONE or INVISIBLE.
     */
    fun applyState(view: View, state: Int) {
        // Branches on the ordinal from StateOrdinals, not on the raw code. Ordinals outside 0..3
        // leave the view untouched.
        when (StateOrdinals.ordinalOf(state)) {
            0 -> {
                // A view without a parent is left alone, so a second removal does nothing.
                val parent = view.parent as ViewGroup?
                if (parent != null) {
                    // The verbose check comes first in each branch, so the message string is only
                    // built when verbose FragmentManager logging is enabled.
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Removing view $view from container $parent"
                        )
                    }
                    parent.removeView(view)
                }
            }
            1 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
                }
                view.visibility = View.VISIBLE
            }
            2 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                }
                view.visibility = View.GONE
            }
            3 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
                }
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Maps Android visibility constants to stateName codes: VISIBLE 0 gives 2, INVISIBLE 4 gives
     * 4, and GONE 8 gives 3. Any other value throws IllegalArgumentException.
     */
    fun stateFromVisibility(visibility: Int): Int = when (visibility) {
        0 -> 2
        4 -> 4
        8 -> 3
        else -> throw IllegalArgumentException(O_2.i(visibility, "Unknown visibility "))
    }

    // A fully transparent but visible view counts as invisible.
    fun stateOf(view: View): Int {
        // With alpha 0 and VISIBLE, the result is 4 instead of 2. A GONE view with alpha 0 still
        // maps to 3.
        if (view.alpha == 0.0f && view.visibility == 0) {
            return 4
        }
        return stateFromVisibility(view.visibility)
    }

    /**
     * Adds the three sizes to the value that l_2.F gives for fieldNumber.
     */
    fun tagSizePlus(fieldNumber: Int, first: Int, second: Int, third: Int): Int {
        return l_2.F(fieldNumber) + first + second + third
    }

    /**
     * The value's hash is added before multiplying, so hash 0 with multiplier 31 gives
     * value.hashCode() * 31. Int overflow wraps without error.
     */
    fun combineHash(hash: Int, multiplier: Int, value: ValueKey): Int {
        return (value.hashCode() + hash) * multiplier
    }

    /**
     * Same step as combineHash, applied to a String.
     */
    fun combineStringHash(hash: Int, multiplier: Int, value: String): Int {
        return (value.hashCode() + hash) * multiplier
    }

    /**
     * The returned value comes only from value and does not depend on the emitted modifier.
     */
    fun emitSizedAndPack(base: EmptyModifier, size: Float, composer: ComposerHandle, value: Int): Long {
        LayoutEmitter.emit(composer, c_2.d(base, size))
        return s0_2.u(value)
    }

    /**
     * begin and end are called back to back before the builder is returned.
     */
    fun startedBuilder(owner: BuilderOwner): StatefulBuilder {
        val builder = owner.builder()
        builder.begin()
        builder.end()
        return builder
    }

    /**
     * Attaches a protobuf tag property to the descriptor, so the encoder writes the field under
     * that tag number.
     */
    fun protoField(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    }

    /**
     * Same group restart as endAndCheckChanged, but it returns the next slot of the new group
     * instead of a comparison.
     */
    fun nextSlotAfterRestart(key: Int, composer: ComposerHandle, isNode: Boolean): Any? {
        composer.end(isNode)
        composer.startGroup(key)
        return composer.nextSlot()
    }

    @Suppress("DEPRECATION")
    fun checkedBundleGet(bundle: Bundle?, bundleName: String, value: String?, valueName: String, key: String): Any? {
        // Each check throws when its argument is null, with the given name in the message, so the
        // !! below is reached only with a non-null bundle.
        Intrinsics.checkNotNullParameter(bundle, bundleName)
        Intrinsics.checkNotNullParameter(value, valueName)
        return bundle!!.get(key)
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun appendWithChar(
        char: Char,
        secondString: String,
        firstString: String,
    ): String {
        // The result order is secondString, then firstString, then char. For example, ('!', "a",
        // "b") gives "ab!".
        val sb = StringBuilder(secondString)
        sb.append(firstString)
        sb.append(char)
        return sb.toString()
    }

    /**
     * The long goes after the string, so (7, "n=") gives "n=7".
     */
    fun concatLong(long: Long, string: String): String {
        val sb = StringBuilder(string)
        sb.append(long)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun appendLongAndString(int: Long, string: String, sb: StringBuilder): String {
        // Mutates the caller's builder and returns its whole contents, not just the appended part.
        // The same holds for appendIntAndChar and appendTwo.
        val innerSb = sb
        innerSb.append(int)
        innerSb.append(string)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun concat2(param1: String, param2: String): String {
        return param1 + param2
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun concat3(param1: String, param2: String, param3: String): String {
        return param1 + param2 + param3
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun concat5(param1: String, param2: String, param3: String, param4: String, param5: String): String {
        val sb = StringBuilder(param1)
        sb.append(param2)
        sb.append(param3)
        sb.append(param4)
        sb.append(param5)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun appendIntAndChar(
        sb: StringBuilder,
        int: Int,
        char: Char,
    ): String {
        val innerSb = sb
        innerSb.append(int)
        innerSb.append(char)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun appendTwo(sb: StringBuilder, first: String, second: String): String {
        val innerSb = sb
        innerSb.append(first)
        innerSb.append(second)
        return sb.toString()
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun StringBuilder(
        s1: String, s2: String, s3: String, s4: String, s5: String,
    ): StringBuilder {
        // Returns the builder itself, with s1 through s5 in order, so callers can keep appending.
        return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
    }

    fun measureAndPlace(
        base: EmptyModifier,
        size: Float,
        composer: ComposerHandle,
        next: EmptyModifier,
        nextSize: Float,
    ): ModifierElement {
        // Only the first modifier is emitted. The one built from next and nextSize is returned
        // without being emitted.
        LayoutEmitter.emit(composer, c_2.d(base, size))
        return c_2.c(next, nextSize)
    }

    fun validateAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
        // Values are checked in argument order, so if one check throws, the later values are not
        // checked.
        Validation.validate(first)
        Validation.validate(second)
        Validation.validate(third)
        Validation.validate(fourth)
        Validation.validate(fifth)
    }

    fun endAndEmitSized(
        composer: ComposerHandle,
        isNode: Boolean,
        base: EmptyModifier,
        size: Float,
        target: ComposerHandle,
    ) {
        // The group ends on composer while the modifier is emitted into target, which may be a
        // different handle.
        composer.end(isNode)
        LayoutEmitter.emit(target, c_2.d(base, size))
    }

    fun setThreeFlags(
        composer: ComposerHandle,
        first: Boolean,
        second: Boolean,
        third: Boolean
    ) {
        // Ends three groups in turn, passing each flag as isNode.
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }

    @Suppress("NOTHING_TO_INLINE")
    inline fun validateNumberAndArgs(
        value: Number,
        expectedClass: Item?,
        functionName: String,
        searchKey: k_2?,
        reason: String,
    ) {
        // The toInt result is discarded. Each null check throws when its argument is null, naming
        // functionName or reason.
        value.toInt()
        Intrinsics.checkNotNullParameter(expectedClass, functionName)
        Intrinsics.checkNotNullParameter(searchKey, reason)
    }

    // Any non-null value fails the cast.
    fun requireNull(
        value: Any?,
    ) {
        if (value != null) {
            throw ClassCastException()
        }
    }
}
