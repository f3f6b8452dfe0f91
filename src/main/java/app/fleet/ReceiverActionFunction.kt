/*
 * Runs one of several no-argument actions on its receiver, chosen by the dispatchCase fixed at
 * construction; the other constructor arguments go straight to the kotlin.jvm.internal.o_2
 * superclass. Each case casts receiver to the type it expects, so pairing a dispatchCase with a
 * receiver of another type throws ClassCastException when invoke runs. Most cases call a single
 * method and return I6.G_2.a, while cases 2, 3 and 13 return what their calls give. Case 14
 * updates the focus state of pending nodes, then resets the manager's pending collections and its
 * e flag.
 */
package app.fleet

import O0.E0_2
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.bt.barex.app.navigation.MainNavigationViewModel
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.app.ui.screens.SplashVM
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel

/**
 * Bound zero-argument function reference; [dispatchCase] selects which receiver method runs.
 */
class ReceiverActionFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val dispatchCase: Int,
) : kotlin.jvm.internal.o_2(arity, flags, owner, boundReceiver, name, signature), V6.a_2 {
    /**
     * Any dispatchCase outside 0 to 17, negative ones included, takes the else branch and calls
     * refresh on a MyLoadsViewModel.
     */
    override fun invoke(): Any? {
        val unit = I6.G_2.a
        return when (dispatchCase) {
            // Cases 0, 1, 15 and 16 all call refreshProvinces, and cases 8 and 9 both call
            // c.D_2.e, so different dispatch values can lead to the same action.
            0 -> {
                (this.receiver as ProvincePickerViewModel).refreshProvinces()
                unit
            }
            1 -> {
                (this.receiver as ProvincePickerViewModel).refreshProvinces()
                unit
            }
            2 -> (this.receiver as Q.f_2).v0()
            3 -> {
                val view = this.receiver as View
                // C1.b_2.g runs only on API 30 or later and the session lookup only on 29 or
                // later; below 29, or when A2.a_2.a gives no session, this case returns null.
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 30) {
                    C1.b_2.g(view)
                }
                var result: Any? = null
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = A2.a_2.a(view)
                    if (session != null) {
                        result = S0.a_2(session, view)
                    }
                }
                result
            }
            4 -> {
                (this.receiver as MainNavigationViewModel).consumeCommand()
                unit
            }
            5 -> {
                val activity: Context = this.receiver as MainActivity
                // If startActivity throws, for example ActivityNotFoundException when nothing
                // handles the wireless settings action, the error goes to w5.d_2.v and the case
                // still returns I6.G_2.a.
                try {
                    activity.startActivity(Intent("android.settings.WIRELESS_SETTINGS"))
                } catch (e: Throwable) {
                    w5.d_2.v(e)
                }
                unit
            }
            6 -> {
                (this.receiver as SplashVM).retryDeviceRegistration()
                unit
            }
            7 -> {
                (this.receiver as SplashVM).onOptionalUpdateIgnored()
                unit
            }
            8 -> {
                (this.receiver as c.D_2).e()
                unit
            }
            9 -> {
                (this.receiver as c.D_2).e()
                unit
            }
            10 -> {
                (this.receiver as n2.a0_2).d.o(true)
                unit
            }
            11 -> {
                (this.receiver as n2.a0_2).d.o(false)
                unit
            }
            12 -> {
                (this.receiver as n2.a0_2).d.o(false)
                unit
            }
            13 -> u0.u_2.S0((this.receiver as u.W).H)
            14 -> {
                val manager = this.receiver as u0.g_2
                val focusOwner = manager.a
                val activeNode = focusOwner.h
                val pendingTargets = manager.c
                val pendingEvents = manager.d
                // With no active node, every entry still in pendingEvents is set to Inactive; with
                // an active node whose z_3 is set, ancestors are visited first and the leftover
                // scan runs afterwards; with z_3 clear, only the final steps run.
                if (activeNode == null) {
                    val values = pendingEvents.b
                    val metadata = pendingEvents.a
                    // lastGroup is metadata.size minus 2, so a 3-word array gives lastGroup 1, and
                    // an array of 0 or 1 words gives a negative value and skips the scan.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Visit every occupied slot of the scatter set, eight control bytes per group.
                        while (true) {
                            var slots = metadata[group]
                            // A word is skipped only when each of its eight control bytes has its
                            // top bit set and its lowest bit clear; otherwise its bytes are
                            // checked one by one.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // For group below lastGroup, group - lastGroup is negative, its
                                // inv() is non-negative and ushr 31 gives 0, so 8 slots; at group
                                // equal to lastGroup the difference is 0, inv() is -1, ushr 31
                                // gives 1, so 7 slots, and the break below ends the scan.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A low byte under 128 has its top bit clear, which marks an
                                    // occupied slot; the value index is group times 8 plus slot,
                                    // so group 1, slot 2 is index 10.
                                    if ((slots and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as u0.e_2).R(u0.t_2.Inactive)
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
                } else if (activeNode.z_3) {
                    // Q0 runs only when pendingTargets.c(activeNode) is true, and always before P0
                    // reads focusState, the value handed to the first pending nodes found on the
                    // way up.
                    if (pendingTargets.c(activeNode)) {
                        activeNode.Q0()
                    }
                    val focusState = activeNode.P0()
                    if (!activeNode.m.z_3) {
                        L0.a_2.b("visitAncestors called on an unattached node")
                    }
                    var node: p0.o_2? = activeNode.m
                    var layoutNode = O0.f_2.x(activeNode)
                    var focusTargetCount = 0
                    // Walk up the ancestors, notifying pending focus event listeners on the way.
                    while (layoutNode != null) {
                        if (((layoutNode.Q.g as p0.o_2).p_3 and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.o
                                if ((kindSet and 0x1400) != 0) {
                                    // The first two nodes with bit 0x400 give counts 1 and 2: a
                                    // pending event node reached at count 0 or 1 gets focusState,
                                    // one reached at 2 or more gets ActiveParent.
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is u0.e_2 && pendingEvents.c(node)) {
                                        if (focusTargetCount <= 1) {
                                            (node as u0.e_2).R(focusState)
                                        } else {
                                            (node as u0.e_2).R(u0.t_2.ActiveParent)
                                        }
                                        pendingEvents.l(node)
                                    }
                                }
                                node = node.q
                            }
                        }
                        layoutNode = layoutNode.u()
                        // node restarts from chain.f of each parent layout node instead of
                        // continuing from the child's last visited node.
                        node = null
                        if (layoutNode != null) {
                            val chain = layoutNode.Q
                            if (chain != null) {
                                node = chain.f as E0_2
                            }
                        }
                    }
                    val values = pendingEvents.b
                    val metadata = pendingEvents.a
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        (values[(group shl 3) + slot] as u0.e_2).R(u0.t_2.Inactive)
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
                // After either path, focusOwner.e() runs when focusOwner.h is null or
                // focusOwner.c.P0() is Inactive.
                if (focusOwner.h == null || focusOwner.c.P0() == u0.t_2.Inactive) {
                    focusOwner.e()
                }
                // pendingTargets.b(), pendingEvents.b() and setting manager.e to false happen on
                // every path through case 14, including an active node whose z_3 is false.
                pendingTargets.b()
                pendingEvents.b()
                manager.e = false
                unit
            }
            15 -> {
                (this.receiver as ProvincePickerViewModel).refreshProvinces()
                unit
            }
            16 -> {
                (this.receiver as ProvincePickerViewModel).refreshProvinces()
                unit
            }
            17 -> {
                (this.receiver as MyLoadsViewModel).loadNextPage()
                unit
            }
            else -> {
                (this.receiver as MyLoadsViewModel).refresh()
                unit
            }
        }
    }
}
