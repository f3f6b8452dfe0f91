/*
 * Compose content lambda whose kind picks one of two boxes, each laid out by hand through the
 * Composer. Kind 0 lays out the given content under a modifier built with a CargoStateUpdater and
 * then draws the state holder's Indicator. Kind 1 lays out a content lambda under a drawn modifier
 * fed by the state's value, the padding and an alignment taken from the sheet state. The two
 * public constructors fix kind and store their arguments in first, second and third, which invoke
 * casts back according to kind. Callback objects are kept through composer.P and composer.m0, and
 * a new one is built only when P returns the n_2.a object.
 */
package app.ui.profile

import A.D_2
import A.f0_2
import A.o_2
import A.u_2
import O0.j_2
import app.ui4.C1_2
import app.ui4.H2_2
import actions.StateAction
import androidx.fragment.app.F_2
import app.flow.d0_2
import app.flow.k0_2
import app.cargo.ui.CargoStateUpdater
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import app.dispatch.a0_2
import app.dispatch.n_2
import androidx.compose.runtime.Composer
import drawing.ContainerDrawCallback
import icons.navigationIcon
import l0.d_2
import p0.m_2
import p0.p_2
import app.account.AccountUiState
import app.account.ProfileDataColors
import screens.CargoTopBar
import androidx.compose.ui.graphics.Brush
import w0.H_2

/** Composable content blocks of the profile screen, selected by [kind]. */
class ProfileScreenContent private constructor(
    val kind: Int,
    val state: a0_2,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Kind 1: first is the sheet state, second is the padding and third is the content lambda.
     */
    constructor(state: a0_2, sheetState: H2_2, padding: f0_2, content: Function2<*, *, *>) :
        this(1, state, sheetState, padding, content)

    /**
     * Kind 0: first is the modifier, second is the content and third is the state holder. The
     * arguments are stored in a different order from the parameters.
     */
    constructor(modifier: p_2, state: a0_2, content: d_2, stateHolder: ProfileStateHolder) :
        this(0, state, modifier, content, stateHolder)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // There is no else branch. Only the two constructors reach the private one, so kind is
        // always 0 or 1.
        when (kind) {
            0 -> {
                // Box with the screen content and the state holder's indicator on top
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The second argument is false only when the low two bits of changed are exactly
                // 2. For example, changed = 6 gives 2, so false, and changed = 7 gives 3, so true.
                // When S returns false, the branch only calls composer.V().
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var onPositioned = composer.P()
                    val empty = n_2.a
                    if (onPositioned === empty) {
                        onPositioned = CargoStateUpdater(state, 12)
                        composer.m0(onPositioned)
                    }
                    val positionedModifier = androidx.compose.ui.layout.a_2.d(first as p_2, onPositioned as Function1<Any?, Unit>)
                    val measurePolicy = u_2.d(p0.c_2.m, true)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, positionedModifier)
                    val factory = j_2.b
                    // Both branches run the same sequence: f0, then k(factory) if composer.S is
                    // set or p0 otherwise, then the j_2 setters, then the hash step, then the
                    // content, and finally p(true).
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(j_2.f, composer, measurePolicy)
                    d0.b_2.z(j_2.e, composer, localMap)
                    val setCompoundHash = j_2.g
                    // O_2.v runs when composer.S is set or when composer.P() returns something not
                    // equal to the hash computed above.
                    if (composer.S || composer.P() != compoundKeyHash) {
                        O_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    d0.b_2.z(j_2.d, composer, materialized)
                    (second as d_2).invoke(composer, 0)
                    // The Indicator's action is kept the same way as onPositioned: a StateAction
                    // over state is built only when P returns n_2.a.
                    var onIndicatorAction = composer.P()
                    if (onIndicatorAction === empty) {
                        onIndicatorAction = StateAction(state, 5)
                        composer.m0(onIndicatorAction)
                    }
                    (third as ProfileStateHolder).Indicator(onIndicatorAction as Function0<Unit>, composer, 6)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                // Box tagged "Container" whose drawing follows the state's value
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val tagged = androidx.compose.ui.layout.a_2.c(m_2.a, "Container")
                    // d0_2 is given the state, its class, the name value and the JVM signature of
                    // its getter. The result goes to ContainerDrawCallback together with the
                    // padding and the alignment.
                    val valueReference = d0_2(this.state, a0_2::class.java, "value", "getValue()Ljava/lang/Object;", 0)
                    val alignment = k0_2.d(first as H2_2)
                    val offset = C1_2.a
                    val drawnModifier = androidx.compose.ui.draw.a_2.c(tagged, ContainerDrawCallback(valueReference, second as f0_2, alignment, 11))
                    val measurePolicy = u_2.d(p0.c_2.m, true)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, drawnModifier)
                    val factory = j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(j_2.f, composer, measurePolicy)
                    d0.b_2.z(j_2.e, composer, localMap)
                    val setCompoundHash = j_2.g
                    if (composer.S || composer.P() != compoundKeyHash) {
                        O_2.v(compoundKeyHash, composer, compoundKeyHash, setCompoundHash)
                    }
                    d0.b_2.z(j_2.d, composer, materialized)
                    (third as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
    }
}
