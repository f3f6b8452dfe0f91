/*
 * Composes a screen whose body follows an UpdateResult state. invoke receives a Composer and a
 * changed-flags number, and either skips or emits an outer layout node that holds a scaffold and
 * an inner container. uiState.value is read on every pass: Loading leads to a call with
 * progressColor inside its own node, and every other result gets a padded column with one panel
 * per result kind, followed by a version line. showDialog is shared MutableState: its value gates
 * a final composable after the layout closes, and the callbacks built from it are remembered in
 * the composer's slots. Every startReusableNode is closed by an endNode in reverse order of
 * opening.
 */
package app.account

import android.content.Context
import app.actions.ViewModelAction
import app.fleet.ContextStateAction
import app.fleet.StateAction
import app.dispatch.ComposeSetter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bt.barex.feature.list.account.AppUpdateViewModel

internal class AppUpdateContent(val backgroundColor: Long, val items: List<*>, val titleColor: Long, val secondaryColor: Long, val progressColor: Long, val context: Context, val onBack: () -> Unit, val accentColor: Long, val uiState: State<Any?>, val iconColor: Long, val viewModel: AppUpdateViewModel, val showDialog: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer and p2 the changed flags as a Number; a value of any other type
     * makes these casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Nothing changed and composition may skip: jump to the end of the group
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scrollState = androidx.fragment.app.F_2.x(composer)
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val background = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, w0.H_2.a)
            val startAlignment = p0.c_2.y
            val rememberBoxTextOrDerive = A.D_2.a(A.o_2.c, startAlignment, composer, 0)
            // Int.hashCode() returns the value itself, so this is the compound key hash as an Int,
            // which is later compared with the slot's remembered value.
            val hashCode = composer.compoundKeyHash.hashCode()
            val rememberCurrentCompositionLocalMap = composer.currentCompositionLocalMap
            val localComposerAnchor = p0.a_2.d(composer, background)
            val defaultHandler = O0.j_2.b
            // Emit a layout node: create or reuse it, then update policy, locals, key hash and modifier
            composer.startReusableNode()
            // On first insertion a node is created with defaultHandler; on recomposition the node
            // already in the tree is reused.
            if (composer.inserting) composer.createNode(defaultHandler) else composer.useNode()
            val setMeasurePolicy = O0.j_2.f
            ComposeSetter.set(setMeasurePolicy, composer, rememberBoxTextOrDerive)
            val setCompositionLocalMap = O0.j_2.e
            ComposeSetter.set(setCompositionLocalMap, composer, rememberCurrentCompositionLocalMap)
            val setCompositeKeyHash = O0.j_2.g
            // The O_2.v call runs only on insertion or when the stored hash differs from the
            // current one, so an unchanged hash costs no update.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            val setModifier = O0.j_2.d
            ComposeSetter.set(setModifier, composer, localComposerAnchor)
            val titleSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(17)
            // Composed inside the outer node before the inner container opens, so it comes first
            // among that node's children.
            components.AppScaffolds.AppScaffold("\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc", onBack, backgroundColor, titleColor, accentColor, null, null, null, false, titleSize, 0.0f, 24f, composer, 805306374, 48, 1504)
            val rememberBoxMeasurePolicy = A.u_2.d(p0.c_2.m, false)
            val hashCode2 = composer.compoundKeyHash.hashCode()
            val rememberCurrentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val localComposerAnchor2 = p0.a_2.d(composer, fillMaxSize)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(defaultHandler) else composer.useNode()
            ComposeSetter.set(setMeasurePolicy, composer, rememberBoxMeasurePolicy)
            ComposeSetter.set(setCompositionLocalMap, composer, rememberCurrentCompositionLocalMap2)
            if (composer.inserting || composer.rememberedValue() != hashCode2) {
                com.google.android.gms.internal.measurement.O_2.v(hashCode2, composer, hashCode2, setCompositeKeyHash)
            }
            ComposeSetter.set(setModifier, composer, localComposerAnchor2)
            // Read on each pass, so a change to uiState's value decides which branch runs; a null
            // or non-UpdateResult value makes the cast throw.
            val obj = uiState.value as UpdateResult
            val loading = Loading
            val isLoading = obj == loading
            // Sentinel the composer returns for a slot that holds no remembered value yet.
            val empty = androidx.compose.runtime.Composer.Empty
            if (isLoading) {
                // The loading and content branches sit in replace groups with different keys, so
                // switching between them replaces the subtree instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(1514830526)
                val rememberBoxMeasurePolicy2 = A.u_2.d(p0.c_2.q, false)
                val hashCode3 = composer.compoundKeyHash.hashCode()
                val rememberCurrentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val localComposerAnchor3 = p0.a_2.d(composer, fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(defaultHandler) else composer.useNode()
                ComposeSetter.set(setMeasurePolicy, composer, rememberBoxMeasurePolicy2)
                ComposeSetter.set(setCompositionLocalMap, composer, rememberCurrentCompositionLocalMap3)
                if (composer.inserting || composer.rememberedValue() != hashCode3) {
                    com.google.android.gms.internal.measurement.O_2.v(hashCode3, composer, hashCode3, setCompositeKeyHash)
                }
                ComposeSetter.set(setModifier, composer, localComposerAnchor3)
                app.ui4.I1_2.a(null, progressColor, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                // Closes only the loading branch's own node; the inner container and the outer
                // node are closed after the if.
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1515166070)
                val scrolled = androidx.fragment.app.F_2.D(fillMaxSize, scrollState)
                // The same 16 is passed twice to the padding call and once to A.o_2.g for the
                // column.
                val spacing = 16f
                val padding = androidx.compose.foundation.layout.a_2.m(scrolled, spacing, spacing)
                val rememberBoxTextOrDerive3 = A.D_2.a(A.o_2.g(spacing), startAlignment, composer, 6)
                val hashCode4 = composer.compoundKeyHash.hashCode()
                val rememberCurrentCompositionLocalMap4 = composer.currentCompositionLocalMap
                val localComposerAnchor4 = p0.a_2.d(composer, padding)
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(defaultHandler) else composer.useNode()
                ComposeSetter.set(setMeasurePolicy, composer, rememberBoxTextOrDerive3)
                ComposeSetter.set(setCompositionLocalMap, composer, rememberCurrentCompositionLocalMap4)
                if (composer.inserting || composer.rememberedValue() != hashCode4) {
                    com.google.android.gms.internal.measurement.O_2.v(hashCode4, composer, hashCode4, setCompositeKeyHash)
                }
                ComposeSetter.set(setModifier, composer, localComposerAnchor4)
                // Kept so the version line below can reuse the check.
                val isUpToDate = obj is UpToDate
                if (isUpToDate) {
                    composer.startReplaceGroup(-558974738)
                    val model = obj as UpToDate
                    com.google.crypto.tink.shaded.protobuf.f_2.q(model.currentVersion, model.notes, backgroundColor, titleColor, secondaryColor, progressColor, accentColor, iconColor, composer, 0)
                    composer.endReplaceGroup()
                } else if (obj is UpdateAvailable) {
                    composer.startReplaceGroup(-558261366)
                    val updateAvailable = obj as UpdateAvailable
                    val str = updateAvailable.currentVersion
                    composer.startReplaceGroup(-849270486)
                    // Remembered without keys: built once when the slot is empty and reused
                    // afterwards, so it keeps the showDialog captured on first composition.
                    var currentModel3 = composer.rememberedValue()
                    if (currentModel3 === empty) {
                        currentModel3 = StateAction(showDialog, 23)
                        composer.updateRememberedValue(currentModel3)
                    }
                    composer.endReplaceGroup()
                    com.google.crypto.tink.shaded.protobuf.f_2.r(str, updateAvailable.latestVersion, updateAvailable.notes, backgroundColor, titleColor, secondaryColor, progressColor, accentColor, iconColor, currentModel3 as () -> Unit, composer, 805306368)
                    composer.endReplaceGroup()
                } else if (obj is ErrorResult) {
                    composer.startReplaceGroup(-557409579)
                    val message = (obj as ErrorResult).message
                    composer.startReplaceGroup(-849251968)
                    // The non-short-circuit or makes both changed calls run on every pass, keeping
                    // the slot sequence the same; the callback is rebuilt when viewModel or
                    // context differs from the last pass.
                    val changed = composer.changed(viewModel) or composer.changed(context)
                    var currentModel4 = composer.rememberedValue()
                    if (changed || currentModel4 === empty) {
                        currentModel4 = ViewModelAction(viewModel, 13, context)
                        composer.updateRememberedValue(currentModel4)
                    }
                    composer.endReplaceGroup()
                    com.google.crypto.tink.shaded.protobuf.f_2.i(message, backgroundColor, titleColor, secondaryColor, progressColor, currentModel4 as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // A value outside the four UpdateResult kinds throws
                    // NoWhenBranchMatchedException after an empty group, while Loading only opens
                    // and closes an empty group.
                    if (obj != loading) {
                        composer.startReplaceGroup(-849316128)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-849247276)
                    composer.endReplaceGroup()
                }
                A.h_2.b(composer, A.n0_2Kt.a(1.0f))
                val str2: String
                if (isUpToDate) {
                    str2 = (obj as UpToDate).currentVersion
                } else if (obj is UpdateAvailable) {
                    str2 = (obj as UpdateAvailable).currentVersion
                } else {
                    if (obj !is ErrorResult && obj != loading) {
                        throw NoWhenBranchMatchedException()
                    }
                    // ErrorResult and Loading both give 0.0.0, so an error shows the line "version
                    // 0.0.0", while UpToDate and UpdateAvailable show their own currentVersion.
                    str2 = "0.0.0"
                }
                app.ui4.J2_2.b("version " + str2, androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 8f, 1), secondaryColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(16), null, null, null, 0L, null, k1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261096)
                // Closes the padded column node before the content replace group ends.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // These close the inner container, then the outer node, in reverse of the order they
            // were opened.
            composer.endNode()
            composer.endNode()
            // Composed after both nodes are closed, so it sits outside the outer layout node; a
            // null or non-Boolean value makes the cast throw.
            if (showDialog.value as Boolean) {
                composer.startReplaceGroup(-1519185778)
                var currentModel5 = composer.rememberedValue()
                if (currentModel5 === empty) {
                    currentModel5 = StateAction(showDialog, 24)
                    composer.updateRememberedValue(currentModel5)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1519183736)
                // Unlike the remembered callback above, this one is rebuilt whenever context
                // changes; showDialog is not a key.
                val changed2 = composer.changed(context)
                var currentModel6 = composer.rememberedValue()
                if (changed2 || currentModel6 === empty) {
                    currentModel6 = ContextStateAction(context, showDialog, 3)
                    composer.updateRememberedValue(currentModel6)
                }
                composer.endReplaceGroup()
                // Receives the items list, the colors, the remembered no-argument callback and the
                // one-argument callback built from context and showDialog.
                com.google.crypto.tink.shaded.protobuf.f_2.m(items, backgroundColor, titleColor, secondaryColor, progressColor, currentModel5 as () -> Unit, currentModel6 as (Any?) -> Unit, composer, 196608)
            }
        }
        // Function2 must return a value, so Unit is returned on both the skip path and the compose
        // path.
        return Unit
    }
}
