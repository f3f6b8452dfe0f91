/*
 * Runs one of several single-argument actions on its receiver, chosen by dispatchCase, casting arg
 * to the type each case expects. Cases 0, 1, 7 and the default pass a String to
 * ProvincePickerViewModel.onQueryChanged. Case 2 turns a key event into either one-character text
 * or a command from handler.j.h, applies it and returns a Boolean saying whether it was handled;
 * case 6 reacts to a focus flag, and the rest hand arg to a receiver method or to h7.x_2.x. Every
 * case except 2 returns I6.G_2.a.
 */
package app.fleet

import J.K0_2
import J.S0_2
import J.y0_2
import android.view.KeyCharacterMap
import android.view.KeyEvent
import com.bt.barex.feature.list.ProvincePickerViewModel

/**
 * Bound one-argument function reference; [dispatchCase] selects which receiver method runs.
 */
class ReceiverDispatchFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val dispatchCase: Int,
) : kotlin.jvm.internal.o_2(arity, flags, owner, boundReceiver, name, signature), V6.c_2 {
    /**
     * Any dispatchCase outside 0 to 7 takes the default branch, so it is treated as a query change
     * and needs a String arg.
     */
    override fun invoke(arg: Any?): Any? {
        return when (dispatchCase) {
            0 -> {
                val query = arg as String
                (this.receiver as ProvincePickerViewModel).onQueryChanged(query)
                I6.G_2.a
            }
            1 -> {
                val query = arg as String
                (this.receiver as ProvincePickerViewModel).onQueryChanged(query)
                I6.G_2.a
            }
            2 -> {
                val event: KeyEvent = (arg as G0.b_2).a
                val handler = this.receiver as y0_2
                var consumed = true
                val command: e1.a_2?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = handler.i
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((Int.MIN_VALUE and unicodeChar) != 0) {
                        // Dead key: remember the accent for the next key press.
                        deadKeys.a = unicodeChar and 0x7fffffff
                        codePoint = null
                    } else {
                        val pendingDeadChar: Int? = deadKeys.a
                        if (pendingDeadChar != null) {
                            deadKeys.a = null
                            // A stored accent is used up by the next press: getDeadChar gives the
                            // composed character, or 0 when the pair has none, and then the plain
                            // character is used; an acute accent then e gives é, an acute then q
                            // gives q.
                            val combined = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar)
                            codePoint = if (combined != 0) combined else unicodeChar
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    command = if (codePoint != null) {
                        // appendCodePoint writes a surrogate pair for code points above U+FFFF, so
                        // text may hold two chars.
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        e1.a_2(text, 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                val textState = handler.f
                val editable = handler.d
                var handled = false
                if (command != null) {
                    // With text present, handler.d decides: true applies it through handler.a and
                    // sets textState.a to null, false sets consumed to false so the event is
                    // reported unhandled.
                    if (editable) {
                        handler.a(i3.b_2.K(command))
                        textState.a = null
                    } else {
                        consumed = false
                    }
                    handled = consumed
                } else if (i3.b_2.E(G0.c_2.Z(event), 2)) {
                    val keyCommand = handler.j.h(event)
                    if (keyCommand != null && (!keyCommand.m || editable)) {
                        // keepConsumed starts true and is passed to E4.i, so the returned result
                        // is whatever keepConsumed.m holds after applyCommand has run on the
                        // selection.
                        val keepConsumed = kotlin.jvm.internal.C_2()
                        keepConsumed.m = true
                        val applyCommand = E4.i(keyCommand, handler, keepConsumed, 5)
                        val layout: K0_2 = handler.a.d()
                        val value = handler.c
                        val offsetMapping = handler.g
                        val selection = U.S_2(value, offsetMapping, layout, textState)
                        applyCommand.invoke(selection)
                        // handler.k gets a new value only when Z0.L_2.b reports selection.f and
                        // value.b as different or selection.g is not equal to value.a, so an
                        // unchanged result triggers no callback.
                        if (!Z0.L_2.b(selection.f, value.b) || selection.g != value.a) {
                            val newSelection = selection.f
                            val newValue = e1.w_2.a(value, selection.g, newSelection, 4)
                            handler.k.invoke(newValue)
                        }
                        val undoManager: S0_2? = handler.h
                        // handler.h, when present, has f set true after any matched command,
                        // whether the value changed or not.
                        if (undoManager != null) {
                            undoManager.f = true
                        }
                        handled = keepConsumed.m
                    }
                }
                handled
            }
            3 -> {
                val position = (arg as v0.b_2).a
                val node = this.receiver as P.f_2
                val requester = O0.f_2.i(node, Q.h_2.a) as Q.g_2?
                if (requester != null) {
                    val rectProvider = P.d_2(node, position)
                    h7.x_2.x(node.B0(), null, null, P.e_2(node, requester, rectProvider, null), 3)
                }
                I6.G_2.a
            }
            4 -> {
                val listener = arg as V6.c_2
                (this.receiver as L.a_2).b.a(listener)
                I6.G_2.a
            }
            5 -> {
                val cause = arg as Throwable
                (this.receiver as h7.d0_2).l(cause)
                I6.G_2.a
            }
            6 -> {
                val focused = arg as Boolean
                val node = this.receiver as u.q_2
                // true calls only V0; false walks node.P only when node.C is non-null, passing
                // each value with a new u.l_2 to h7.x_2.x, then calls interactions.a() and W0()
                // whether or not C is null.
                if (focused) {
                    node.V0()
                } else {
                    val interactionSource = node.C
                    val interactions = node.P
                    if (interactionSource != null) {
                        val values = interactions.c
                        val metadata = interactions.a
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            // Visit every occupied slot of the scatter map, eight control bytes per group.
                            while (true) {
                                var slots = metadata[group]
                                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L) {
                                            // The index (group shl 3) + slot maps group 2, slot 5
                                            // to value 21, by the same slot scan as case 14 of
                                            // ReceiverActionFunction.
                                            val interaction = values[(group shl 3) + slot] as y.l_2
                                            h7.x_2.x(node.B0(), null, null, u.l_2(node, interaction, null), 3)
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                    interactions.a()
                    node.W0()
                }
                I6.G_2.a
            }
            7 -> {
                val query = arg as String
                (this.receiver as ProvincePickerViewModel).onQueryChanged(query)
                I6.G_2.a
            }
            else -> {
                val query = arg as String
                (this.receiver as ProvincePickerViewModel).onQueryChanged(query)
                I6.G_2.a
            }
        }
    }
}
