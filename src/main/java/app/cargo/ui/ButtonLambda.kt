package app.cargo.ui

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.model.CargoDriverProposal
import theme.AppColors

/**
 * Three-argument composable lambdas selected by [mode]: the create/edit submit button
 * content (0), the driver phone button content (1) and a drawing modifier (other values).
 */
class ButtonLambda(
    val mode: Int,
    val state: Any?,
    val isEditing: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always selects the drawing-modifier branch.
     */
    constructor(state: Function0<Any?>, isEditing: Boolean) : this(2, state, isEditing)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(renderedPiece: Any?, composer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composer as androidx.compose.runtime.Composer
                val changedEcho = (changed as Number).toInt()
                // Content is emitted unless changed has bit 4 set and bit 0 clear and composer.skipping
                // returns true.
                if (changedEcho and 17 != 16 || !composer.skipping) {
                    composer.startReplaceGroup(-1134519395)
                    // In this mode isEditing marks a save in progress. It adds the 20f indicator
                    // and 8f spacer and selects an in-progress label.
                    if (isEditing) {
                        val baseModifier = androidx.compose.ui.Modifier
                        app.ui4.I1_2.a(
                            androidx.compose.foundation.layout.c_2.j(baseModifier, 20f),
                            AppColors.onAccent,
                            2f,
                            0L,
                            0,
                            0.0f,
                            composer,
                            390,
                            56
                        )
                        A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(baseModifier, 8f))
                    }
                    composer.endReplaceGroup()
                    val saving = isEditing
                    // A null state or any mode other than EDIT gets the create labels. EDIT gets
                    // the edit labels, and the in-progress variants apply when isEditing is true.
                    val editing = state as CreateCargoMode?
                    val labelText = when {
                        saving && editing == CreateCargoMode.EDIT -> "در حال ویرایش..."
                        saving -> "در حال ثبت..."
                        editing == CreateCargoMode.EDIT -> "ذخیره تغییرات"
                        else -> "تأیید و ثبت"
                    }
                    J2_2.b(
                        labelText,
                        null,
                        0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                        null,
                        androidx.compose.ui.text.font.FontWeight.W500,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        0,
                        262062
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = composer as androidx.compose.runtime.Composer
                val changedEcho = (changed as Number).toInt()
                // Uses the same skip rule as mode 0: bit 4 set, bit 0 clear and composer.skipping true
                // means composer.skipToGroupEnd() runs instead.
                if (changedEcho and 17 != 16 || !composer.skipping) {
                    val rowArrangement = A.o_2.g(10f)
                    val rowAlignment = p0.c_2.w
                    val baseModifier = androidx.compose.ui.Modifier
                    val measurePolicy = A.k0_2.a(rowArrangement, rowAlignment, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = p0.a_2.d(composer, baseModifier)
                    val nodeFactory = O0.j_2.b
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(nodeFactory) else composer.useNode()
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    d0.b_2.z(O0.j_2.d, composer, materializedModifier)
                    val iconElement = w5.d_2.F()
                    val modifier = androidx.compose.foundation.layout.c_2.j(baseModifier, 24f)
                    a0.w0_2.b(
                        iconElement,
                        null,
                        modifier,
                        if (isEditing) AppColors.activeTint else AppColors.inactiveTint,
                        composer,
                        432,
                        0
                    )
                    val cargodriverproposal = state as CargoDriverProposal
                    // With no driver or no phone number, an empty string is shown.
                    val carrierPhone = cargodriverproposal.driver?.phoneNumber ?: ""
                    val textStyle = (composer.consume(g3_2.a) as Typography).labelLarge
                    J2_2.b(
                        carrierPhone,
                        null,
                        if (isEditing) AppColors.activeTint else AppColors.inactiveTint,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        131066
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val modifier = renderedPiece as androidx.compose.ui.Modifier
                val composer = composer as androidx.compose.runtime.Composer
                composer.startReplaceGroup(-196777734)
                val replacer = (composer.consume(U.p0_2.a) as U.o0_2).a
                val colorChanged = composer.changed(replacer)
                val dismissAction = state as Function0<Any?>
                // The drawing lambda is rebuilt only when replacer, dismissAction or isEditing
                // changes, or when the slot still holds androidx.compose.runtime.Composer.Empty. Otherwise the cached lambda is
                // reused.
                val changedEcho = colorChanged or
                    composer.changed(dismissAction) or composer.changed(isEditing)
                var cachedRkey = composer.rememberedValue()
                if (changedEcho || cachedRkey === androidx.compose.runtime.Composer.Empty) {
                    val rkey = U.f_2(replacer, dismissAction, isEditing)
                    composer.updateRememberedValue(rkey)
                    cachedRkey = rkey
                }
                // The cached slot value must be the Function1 built by U.f_2, or this cast fails.
                val result = androidx.compose.ui.draw.a_2.b(modifier, cachedRkey as Function1<Any?, Unit>)
                composer.endReplaceGroup()
                // This mode returns the drawn modifier, not Unit.
                return result
            }
        }
        return Unit
    }
}
