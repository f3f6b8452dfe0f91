/*
 * Draws one of four Jetpack Compose screens by emitting layout nodes directly through a Composer,
 * choosing the screen from kind. Kinds 0, 1 and 2 are picker sheets that share one layout: a focus
 * target, a handle row, a title and subtitle, a search field, then either a progress indicator or
 * a scrollable list, and a confirm button. Any other kind draws the report form, which has a top
 * bar, an avatar and name, a text field, a confirmation row, a bottom action bar and a snackbar
 * host. A constructor fills shared slots, invoke casts its arguments and dispatches, and each
 * render method casts the slots back, reads the caller-owned states and remembers callbacks built
 * over them.
 */
package app.cities

import app.ui4.C1_2
import app.ui4.I1_2
import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.ui4.v1_2
import app.ui4.w0_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.c_2
import app.actions.ConfirmSelectionAction
import app.actions.StateSetter
import app.actions.SubmitReportAction
import app.actions.ToggleStateAction
import app.bottombar.ReportActions
import app.cargo.CargoTypeSearch
import uistate.ReportViolationUiState.Loading as LoadingState
import app.report.PlaceholderContent
import uistate.ReportViolationUiState as ReportUiState
import app.search.DestinationSearch
import app.search.OriginSearch
import app.snackbar.SnackbarController
import app.snackbarhost.AppSnackbarHost
import theme.AppColors
import app.topbar.TopBar
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2

/**
 * Report sheet content. Kind selects the variant; invoke draws it.
 */
class ReportSheetContent : kotlin.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the render method in invoke: 0, 1 and 2 go to the three picker methods, and every
     * other value falls to renderFooter. The report constructor always sets 3. The picker
     * constructor copies whatever the caller passes, so it must be given 0, 1 or 2. Any other
     * value would send picker slots into renderFooter, whose casts (for example input as String?)
     * expect the report constructor's values.
     */
    val kind: Int
    /**
     * Used as the sheet background in each picker. In renderFooter it colors the screen column,
     * the scrolling form and the top bar, and it is also passed to the action bar and to the
     * checkbox colors.
     */
    val backgroundColor: Long
    /**
     * In the pickers this goes into the remembered list content as its action and is one of that
     * content's remember keys. In renderFooter it is the back callback given to both TopBar.show
     * and ReportActions.actionBar. Both constructors accept null and pass it on unchanged.
     */
    val onAction: kotlin.Function0<Any?>?
    val focusModifier: Any?
    val targetIdOrSearchFocus: Any?
    val surfaceColor: Long
    /**
     * The pickers copy this into dividerColor, which colors the handle, both dividers and the
     * search field. renderFooter only forwards it to ReportActions.actionBar.
     */
    val accentColor: Long
    /**
     * The pickers use it as the subtitle color, and it is a key of the remembered list content.
     * renderFooter uses it as borderColor: it fills three border slots of the text field colors
     * and is passed to the action bar.
     */
    val highlighted: Long
    /**
     * The pickers use it for the progress indicator and as the first color of the confirm button.
     * The cargo picker also uses it as a list key. renderFooter renames it primaryText and uses it
     * for the top bar, the name, the field text, the confirmation label and the checkbox colors.
     */
    val progressColor: Long
    /**
     * Shared slots by constructor: onSubmit holds the SnackbarController for kind 3 and onSelect
     * for the pickers. input holds avatarUrl or onQueryChange. state holds userName or
     * selectedState. focusModifier holds the view model or focusRequester. targetIdOrSearchFocus holds
     * targetId or searchFocusRequester.
     */
    val onSubmit: Any?
    val contentColor: Long
    val input: Any?
    val highlightedFlag: Boolean
    /**
     * For the pickers this must be a non-null androidx.compose.runtime.MutableState<Any?>. Every picker render casts it with `as
     * androidx.compose.runtime.MutableState<Any?>`, so a null selectedState throws as soon as the sheet is drawn, even though the
     * constructor accepts null.
     */
    val state: Any?
    val label: Long
    /**
     * Holds a String?. In the pickers it is the search query, read on every composition and
     * captured by the query callback and the list content. In renderFooter it is the report text,
     * and the submit check casts it to non-null String, so kind 3 needs a non-null value there.
     */
    val textState: androidx.compose.runtime.MutableState<Any?>
    /**
     * Always read with a non-null Boolean cast, so it must never hold null. In the pickers it
     * switches between the progress indicator and the list. In renderFooter it is the confirmation
     * flag: it is read for the checkbox and for canSubmit, and it is captured by the row toggle,
     * the checkbox setter and the submit action.
     */
    val visibleState: androidx.compose.runtime.MutableState<Any?>
    /**
     * In the pickers this is only handed to the list content factories, never read directly. In
     * renderFooter its value is tested against ReportViolationUiState.Loading to decide whether
     * the action bar shows the sending state. The picker constructor demands a MutableState, but
     * the field is typed as read-only State.
     */
    val resultState: androidx.compose.runtime.State<Any?>

    // Report-violation screen (kind 3).
    constructor(
        backgroundColor: Long,
        onAction: kotlin.Function0<Any?>?,
        viewModel: ReportViolationViewModel?,
        targetId: String?,
        surfaceColor: Long,
        accentColor: Long,
        highlighted: Long,
        progressColor: Long,
        snackbarController: SnackbarController?,
        contentColor: Long,
        avatarUrl: String?,
        highlightedFlag: Boolean,
        userName: String?,
        label: Long,
        textState: androidx.compose.runtime.MutableState<Any?>,
        visibleState: androidx.compose.runtime.MutableState<Any?>,
        resultState: androidx.compose.runtime.State<Any?>,
    ) {
        // kind is fixed here, so these values are only ever read by renderFooter. That method
        // casts each shared slot back to the type stored in this constructor: the view model, the
        // target id, the snackbar controller, the avatar URL and the user name.
        kind = 3
        this.backgroundColor = backgroundColor
        this.onAction = onAction
        focusModifier = viewModel
        targetIdOrSearchFocus = targetId
        this.surfaceColor = surfaceColor
        this.accentColor = accentColor
        this.highlighted = highlighted
        this.progressColor = progressColor
        onSubmit = snackbarController
        this.contentColor = contentColor
        input = avatarUrl
        this.highlightedFlag = highlightedFlag
        state = userName
        this.label = label
        this.textState = textState
        this.visibleState = visibleState
        this.resultState = resultState
    }

    // Picker bottom sheets (kinds 0 to 2).
    constructor(
        backgroundColor: Long,
        focusRequester: androidx.compose.ui.focus.FocusRequester?,
        surfaceColor: Long,
        accentColor: Long,
        highlighted: Long,
        onAction: kotlin.Function0<Any?>?,
        progressColor: Long,
        highlightedFlag: Boolean,
        onSelect: kotlin.Function1<Any?, Any?>?,
        onQueryChange: kotlin.Function1<Any?, Any?>?,
        contentColor: Long,
        label: Long,
        searchFocusRequester: androidx.compose.ui.focus.FocusRequester?,
        textState: androidx.compose.runtime.MutableState<Any?>,
        visibleState: androidx.compose.runtime.MutableState<Any?>,
        resultState: androidx.compose.runtime.MutableState<Any?>,
        selectedState: androidx.compose.runtime.MutableState<Any?>?,
        kind: Int,
    ) {
        // kind only decides which picker method reads these slots. drawSheet, renderVariantZero
        // and renderVariantOne cast every slot the same way, so one set of arguments is valid for
        // all three picker kinds.
        this.kind = kind
        this.backgroundColor = backgroundColor
        focusModifier = focusRequester
        this.surfaceColor = surfaceColor
        this.accentColor = accentColor
        this.highlighted = highlighted
        this.onAction = onAction
        this.progressColor = progressColor
        this.highlightedFlag = highlightedFlag
        onSubmit = onSelect
        input = onQueryChange
        this.contentColor = contentColor
        this.label = label
        targetIdOrSearchFocus = searchFocusRequester
        this.textState = textState
        this.visibleState = visibleState
        this.resultState = resultState
        state = selectedState
    }

    /**
     * No variant reads percentBelow. heartRateBpm must be a androidx.compose.runtime.Composer and height a Number; each
     * render method casts them and throws otherwise.
     */
    override operator fun invoke(percentBelow: Any?, heartRateBpm: Any?, height: Any?): Any? {
        // kotlin.Unit is the result for kinds 0, 1 and the fallback branch. drawSheet also returns
        // kotlin.Unit on every path, so all kinds give the caller the same value.
        val result = kotlin.Unit
        // Computed once per invoke and passed to renderVariantZero, renderVariantOne and
        // renderFooter. drawSheet reads w0.H_2.a again itself instead of taking this parameter.
        val rectangleShape = w0.H_2.a
        val modifier = androidx.compose.ui.Modifier
        // Dispatch table: 0 is the cargo picker, 1 the destination picker, 2 the origin picker,
        // and every other value, including 3 from the report constructor, is the report form.
        when (kind) {
            0 -> renderVariantZero(percentBelow, heartRateBpm, height, rectangleShape, modifier)
            1 -> renderVariantOne(percentBelow, heartRateBpm, height, rectangleShape, modifier)
            // Only kind 2 returns its method's result directly. That result is kotlin.Unit, the same
            // value the other branches return through result.
            2 -> return drawSheet(percentBelow, heartRateBpm, height)
            else -> renderFooter(percentBelow, heartRateBpm, height, rectangleShape, modifier)
        }
        return result
    }

    // Origin picker sheet.
    private fun drawSheet(percentBelow: Any?, heartRateBpm: Any?, height: Any?): Any {
        val composer = heartRateBpm as androidx.compose.runtime.Composer
        // height carries the Compose changed bitmask. Number.toInt truncates any fraction, so a
        // Double such as 18.9 becomes 18 before the mask test.
        val changed = (height as Number).toInt()
        // Drawing is skipped only when the bits of changed masked by 0x11 equal 16 and
        // composer.skipping returns true; then composer.skipToGroupEnd() is the only call. For example, changed =
        // 0x12 masks to 0x10 and may skip, while 0x13 masks to 0x11 and always draws. The other
        // three render methods use the same test.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Composer.Empty is what rememberedValue returns from a slot that has never been
            // written. Each identity comparison against it below therefore means this is the first
            // composition at that slot position.
            val empty = androidx.compose.runtime.Composer.Empty
            val modifier = androidx.compose.ui.Modifier
            val fullWidth = c_2.c(modifier, 1.0f)
            val rectangleShape = w0.H_2.a
            val sheetModifier = A.h_2.i(androidx.compose.foundation.a_2.b(fullWidth, backgroundColor, rectangleShape))
            val topArrangement = A.o_2.c
            val startAlignment = p0.c_2.y
            val columnPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            // The measure policy, key hash, composition locals and materialized modifier are all
            // gathered before startReusableNode. They are then applied right after the node is
            // created or reused, in the order policy, locals, key hash, modifier. Every node in
            // this file follows the same sequence.
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = p0.a_2.d(composer, sheetModifier)
            val nodeFactory = O0.j_2.b
            // Every node started with composer.f0 is closed later by a composer.endNode(), and every
            // composer.b0 group by a composer.endReplaceGroup(). The pairs nest, so moving a child out of
            // its node means moving the matching close with it.
            composer.startReusableNode()
            // During the first composition the composer is inserting, so a new node is built from
            // nodeFactory. On later compositions the node already in the tree is reused and only
            // its properties are refreshed.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, columnLocals)
            val setKeyHash = O0.j_2.g
            // The key-hash step runs on first insertion or when the remembered hash differs from
            // the current compoundKeyHash. An unchanged hash on recomposition skips the call.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, columnModifier)
            val hairline = 1f
            // focusModifier is cast to FocusRequester? here and passed in with the hairline size.
            // The report constructor stores a view model in this slot, so only picker kinds may
            // reach this cast.
            A.u_2.a(
                androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.focus.a_2.a(c_2.j(modifier, hairline), focusModifier as androidx.compose.ui.focus.FocusRequester?),
                    true,
                    null
                ),
                composer,
                0
            )
            val handleRowWidth = c_2.c(modifier, 1.0f)
            val handleSize = 4f
            val handleRowModifier = androidx.compose.foundation.layout.a_2.p(handleRowWidth, 0.0f, handleSize, 0.0f, 0.0f, 13)
            val centerAlignment = p0.c_2.q
            val handleRowPolicy = A.u_2.d(centerAlignment, false)
            val handleKeyHash = composer.compoundKeyHash.hashCode()
            val handleLocals = composer.currentCompositionLocalMap
            val handleRowMaterialized = p0.a_2.d(composer, handleRowModifier)
            // Second nested node: a row that holds only the handle element. It is closed by the
            // endNode after that element, so the title that follows is emitted back in the outer
            // column.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, handleRowPolicy)
            d0.b_2.z(setLocals, composer, handleLocals)
            if (composer.inserting || composer.rememberedValue() != handleKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(handleKeyHash, composer, handleKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, handleRowMaterialized)
            // The handle is drawn from 22f and 3f sizes with a shape built from handleSize.
            // handleSize is the same 4f value that was used as the row's second modifier argument.
            val handleModifier = c_2.d(c_2.m(modifier, 22f), 3f)
            val handleShape = I.e_2.a(handleSize)
            val dividerColor = accentColor
            A.u_2.a(androidx.compose.foundation.a_2.b(handleModifier, dividerColor, handleShape), composer, 0)
            composer.endNode()
            val titleSize = s0_2.u(22)
            val titleWeight = androidx.compose.ui.text.font.FontWeight.W700
            val titleWidth = c_2.c(modifier, 1.0f)
            val horizontalPadding = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.m(titleWidth, horizontalPadding, 13)
            val titleAlign = k1.k_2(5)
            val titleColor = surfaceColor
            // The title and subtitle both show the same literal string. They differ in size (22 vs
            // 12), weight (W700 vs W400) and color (surfaceColor vs highlighted).
            J2_2.b(
                "\u0645\u0628\u062f\u0623", titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null,
                titleAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261032
            )
            // The divider reuses hairline and dividerColor, so the focus target, this divider and
            // the one after the search field all share the same 1f value and accent color.
            K1_2.f(null, hairline, dividerColor, composer, 48, 1)
            val contentModifier = androidx.compose.foundation.layout.a_2.n(
                E.t_2.u(modifier, 9f, composer, modifier, 1.0f),
                horizontalPadding,
                0.0f,
                2
            )
            val contentPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = p0.a_2.d(composer, contentModifier)
            // Third node: the content column that holds the subtitle, search field, loader or
            // list, and confirm button. Everything until the final endNode of this method is
            // emitted inside it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, contentPolicy)
            d0.b_2.z(setLocals, composer, contentLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, contentMaterialized)
            val subtitleSize = s0_2.u(12)
            val subtitleWeight = androidx.compose.ui.text.font.FontWeight.W400
            val subtitleModifier = c_2.c(modifier, 1.0f)
            val subtitleAlign = k1.k_2(5)
            val subtitleColor = highlighted
            J2_2.b(
                "\u0645\u0628\u062f\u0623", subtitleModifier, subtitleColor, subtitleSize, null, subtitleWeight, null,
                0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261032
            )
            A.h_2.b(composer, c_2.d(modifier, 8f))
            val query = textState
            // Reading a snapshot MutableState's value during composition subscribes this scope to
            // it, so any change to the query text triggers a recomposition that redraws the field
            // with the new text.
            val queryText = query.value as String?
            composer.startReplaceGroup(2038594195)
            val onQueryChanged = input as kotlin.Function1<Any?, Any?>?
            val queryCallbackChanged = composer.changed(onQueryChanged)
            // The listener read from composer.rememberedValue() is rebuilt only when onQueryChanged changes or
            // the slot still holds the empty marker. query is captured when the listener is built
            // and is never compared, so a different textState passed later keeps the first one.
            var queryListener = composer.rememberedValue()
            if (queryCallbackChanged || queryListener === empty) {
                queryListener = QueryChangeCallback(onQueryChanged, query, 3)
                composer.updateRememberedValue(queryListener)
            }
            val queryChangeListener = queryListener as kotlin.Function1<Any?, Any?>
            composer.endReplaceGroup()
            // The search field receives the current text, the remembered listener and the picker
            // colors. It also gets the FocusRequester stored in targetIdOrSearchFocus, which the
            // picker constructor filled from searchFocusRequester.
            OriginSearch.originSearchField(
                queryText, queryChangeListener, contentColor, dividerColor, titleColor, label,
                targetIdOrSearchFocus as androidx.compose.ui.focus.FocusRequester?, composer, 12583296
            )
            E.t_2.w(composer, true, modifier, horizontalPadding, composer)
            K1_2.f(null, hairline, dividerColor, composer, 48, 1)
            // A non-null Boolean cast: visibleState must hold true or false before any picker
            // sheet is drawn.
            val loading = visibleState.value as Boolean
            // Cast once before the branch so that the list content and the confirm button capture
            // the same MutableState instance.
            val selectedState = state as androidx.compose.runtime.MutableState<Any?>
            // Each branch sits in its own replace group with a distinct key. When the flag flips,
            // the slots of the other branch are not reused for this one.
            if (loading) {
                composer.startReplaceGroup(-1591441866)
                // Both the loader box and the list get the same modifier chain, built from
                // full-width and 400f arguments. Switching between them passes identical sizing
                // arguments.
                val loaderModifier = c_2.d(c_2.c(modifier, 1.0f), 400f)
                val loaderPolicy = A.u_2.d(centerAlignment, false)
                val loaderKeyHash = composer.compoundKeyHash.hashCode()
                val loaderLocals = composer.currentCompositionLocalMap
                val loaderMaterialized = p0.a_2.d(composer, loaderModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                d0.b_2.z(setMeasurePolicy, composer, loaderPolicy)
                d0.b_2.z(setLocals, composer, loaderLocals)
                if (composer.inserting || composer.rememberedValue() != loaderKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(loaderKeyHash, composer, loaderKeyHash, setKeyHash)
                }
                d0.b_2.z(setModifier, composer, loaderMaterialized)
                // The indicator is tinted with progressColor. This is the same color the confirm
                // button receives as its first color.
                I1_2.a(null, progressColor, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1591078825)
                val listModifier = c_2.d(c_2.c(modifier, 1.0f), 400f)
                // A nested replace group isolates the remembered list content from the branch
                // group around it.
                composer.startReplaceGroup(-1713887915)
                val subtitleChanged = composer.changed(subtitleColor)
                val action = onAction
                // Kotlin's Boolean or does not short-circuit, so every composer.changed call runs
                // on every composition. Each call advances the composer's slot position, so
                // skipping one when an earlier key changed would shift the slots read afterwards.
                val listInputsChanged = subtitleChanged or composer.changed(action) or composer.changed(titleColor)
                var listContent = composer.rememberedValue()
                if (listInputsChanged || listContent === empty) {
                    // The content is rebuilt only when subtitleColor, onAction or titleColor
                    // changes. resultState, query and selectedState are captured at build time and
                    // never compared, so later instances of those states are not picked up by this
                    // list.
                    listContent = CityListContent(resultState, query, subtitleColor, action, titleColor, selectedState, 1)
                    composer.updateRememberedValue(listContent)
                }
                val itemsContent = listContent as kotlin.Function1<Any?, Any?>
                composer.endReplaceGroup()
                // The list gets the full-width, 400f-high modifier and the remembered content
                // function. Every other optional argument is left null or false.
                DestinationSearch.scrollableList(
                    listModifier, null, null, false, null, null, null, false, null, itemsContent, composer, 6, 510
                )
                composer.endReplaceGroup()
            }
            A.h_2.b(composer, c_2.d(modifier, horizontalPadding))
            // The cast makes selectedState's value a CityItem?. hasSelection is false while it is
            // null and true as soon as any city is stored.
            val hasSelection = (selectedState.value as CityItem?) != null
            val buttonModifier = c_2.d(
                androidx.compose.foundation.layout.a_2.n(c_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2),
                42f
            )
            val buttonShape = I.e_2.a(1000f)
            val buttonContentColor = AppColors.onPrimary
            // The first two colors are progressColor and AppColors.onPrimary. The other two are
            // fixed values built from literals.
            val buttonColors = a0.l_2.a(
                progressColor, buttonContentColor, w0.H_2.d(4291282887L), w0.H_2.d(4284045657L), composer, 0
            )
            composer.startReplaceGroup(-1713833921)
            val onSelect = onSubmit as kotlin.Function1<Any?, Any?>?
            val selectCallbackChanged = composer.changed(onSelect)
            // The confirm action is rebuilt only when onSelect changes or the slot is empty.
            // selectedState is captured once and not used as a key.
            var confirmAction = composer.rememberedValue()
            if (selectCallbackChanged || confirmAction === empty) {
                confirmAction = ConfirmSelectionAction(selectedState, onSelect, 4)
                composer.updateRememberedValue(confirmAction)
            }
            val onConfirm = confirmAction as kotlin.Function0<Any?>
            composer.endReplaceGroup()
            // hasSelection is passed to K1_2.a next to onConfirm, so that call receives false
            // until an item has been chosen. The label comes from OriginButtonContent.buttonLabel.
            K1_2.a(
                onConfirm, buttonModifier, hasSelection, buttonShape, buttonColors, null, null, null, null,
                OriginButtonContent.buttonLabel, composer, 805306416, 480
            )
            A.h_2.b(composer, c_2.d(modifier, horizontalPadding))
            composer.endNode()
        }
        // Returned on both the skip path and the draw path, so the kind 2 branch of invoke always
        // yields kotlin.Unit.
        return kotlin.Unit
    }

    // Cargo type picker sheet.
    private fun renderVariantZero(
        percentBelow: Any?,
        heartRateBpm: Any?,
        height: Any?,
        rectangleShape: androidx.compose.ui.graphics.Shape,
        modifier: androidx.compose.ui.Modifier,
    ) {
        // The cargo picker builds the same node tree, in the same order, as drawSheet. It differs
        // in its title string, in using CargoTypeSearch, in using CargoTypeListContent with
        // progressColor as an extra key, in casting the selection to CargoTypeItem?, and in the
        // integer tags passed to the callbacks.
        val composer = heartRateBpm as androidx.compose.runtime.Composer
        val changed = (height as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = androidx.compose.runtime.Composer.Empty
            // Unlike drawSheet, this method takes its shape from the rectangleShape parameter that
            // invoke computes.
            val sheetModifier = A.h_2.i(
                androidx.compose.foundation.a_2.b(c_2.c(modifier, 1.0f), backgroundColor, rectangleShape)
            )
            val topArrangement = A.o_2.c
            val startAlignment = p0.c_2.y
            val columnPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = p0.a_2.d(composer, sheetModifier)
            val nodeFactory = O0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, columnLocals)
            val setKeyHash = O0.j_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, columnModifier)
            val hairline = 1f
            A.u_2.a(
                androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.focus.a_2.a(c_2.j(modifier, hairline), focusModifier as androidx.compose.ui.focus.FocusRequester?),
                    true,
                    null
                ),
                composer,
                0
            )
            val handleRowWidth = c_2.c(modifier, 1.0f)
            val handleSize = 4f
            val handleRowModifier = androidx.compose.foundation.layout.a_2.p(handleRowWidth, 0.0f, handleSize, 0.0f, 0.0f, 13)
            val centerAlignment = p0.c_2.q
            val handleRowPolicy = A.u_2.d(centerAlignment, false)
            val handleKeyHash = composer.compoundKeyHash.hashCode()
            val handleLocals = composer.currentCompositionLocalMap
            val handleRowMaterialized = p0.a_2.d(composer, handleRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, handleRowPolicy)
            d0.b_2.z(setLocals, composer, handleLocals)
            if (composer.inserting || composer.rememberedValue() != handleKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(handleKeyHash, composer, handleKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, handleRowMaterialized)
            val handleModifier = c_2.d(c_2.m(modifier, 22f), 3f)
            val handleShape = I.e_2.a(handleSize)
            val dividerColor = accentColor
            A.u_2.a(androidx.compose.foundation.a_2.b(handleModifier, dividerColor, handleShape), composer, 0)
            composer.endNode()
            val titleSize = s0_2.u(22)
            val titleWeight = androidx.compose.ui.text.font.FontWeight.W700
            val titleWidth = c_2.c(modifier, 1.0f)
            val horizontalPadding = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.m(titleWidth, horizontalPadding, 13)
            val titleAlign = k1.k_2(5)
            val titleColor = surfaceColor
            // Title and subtitle again share one literal string, and it differs from the strings
            // in the other two pickers.
            J2_2.b(
                "\u0646\u0648\u0639 \u06a9\u0627\u0644\u0627", titleModifier, titleColor, titleSize, null, titleWeight,
                null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261032
            )
            K1_2.f(null, hairline, dividerColor, composer, 48, 1)
            val contentModifier = androidx.compose.foundation.layout.a_2.n(
                E.t_2.u(modifier, 9f, composer, modifier, 1.0f),
                horizontalPadding,
                0.0f,
                2
            )
            val contentPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = p0.a_2.d(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, contentPolicy)
            d0.b_2.z(setLocals, composer, contentLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, contentMaterialized)
            val subtitleSize = s0_2.u(12)
            val subtitleWeight = androidx.compose.ui.text.font.FontWeight.W400
            val subtitleModifier = c_2.c(modifier, 1.0f)
            val subtitleAlign = k1.k_2(5)
            val subtitleColor = highlighted
            J2_2.b(
                "\u0646\u0648\u0639 \u06a9\u0627\u0644\u0627", subtitleModifier, subtitleColor, subtitleSize, null,
                subtitleWeight, null, 0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0,
                261032
            )
            A.h_2.b(composer, c_2.d(modifier, 8f))
            val query = textState
            val queryText = query.value as String?
            composer.startReplaceGroup(-1606092651)
            val onQueryChanged = input as kotlin.Function1<Any?, Any?>?
            val queryCallbackChanged = composer.changed(onQueryChanged)
            var queryListener = composer.rememberedValue()
            if (queryCallbackChanged || queryListener === empty) {
                // The last argument is 1 here, while drawSheet passes 3 and renderVariantOne
                // passes 2. Otherwise the three pickers build this listener from the same kind of
                // inputs.
                queryListener = QueryChangeCallback(onQueryChanged, query, 1)
                composer.updateRememberedValue(queryListener)
            }
            val queryChangeListener = queryListener as kotlin.Function1<Any?, Any?>
            composer.endReplaceGroup()
            // Same argument layout as the origin and destination fields, but this call goes to
            // CargoTypeSearch.cargoTypeSearchField.
            CargoTypeSearch.cargoTypeSearchField(
                queryText, queryChangeListener, contentColor, dividerColor, titleColor, label,
                targetIdOrSearchFocus as androidx.compose.ui.focus.FocusRequester?, composer, 12583296
            )
            E.t_2.w(composer, true, modifier, horizontalPadding, composer)
            K1_2.f(null, hairline, dividerColor, composer, 48, 1)
            val loading = visibleState.value as Boolean
            val selectedState = state as androidx.compose.runtime.MutableState<Any?>
            if (loading) {
                composer.startReplaceGroup(15687220)
                val loaderModifier = c_2.d(c_2.c(modifier, 1.0f), 400f)
                val loaderPolicy = A.u_2.d(centerAlignment, false)
                val loaderKeyHash = composer.compoundKeyHash.hashCode()
                val loaderLocals = composer.currentCompositionLocalMap
                val loaderMaterialized = p0.a_2.d(composer, loaderModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                d0.b_2.z(setMeasurePolicy, composer, loaderPolicy)
                d0.b_2.z(setLocals, composer, loaderLocals)
                if (composer.inserting || composer.rememberedValue() != loaderKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(loaderKeyHash, composer, loaderKeyHash, setKeyHash)
                }
                d0.b_2.z(setModifier, composer, loaderMaterialized)
                I1_2.a(null, progressColor, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(16048618)
                val listModifier = c_2.d(c_2.c(modifier, 1.0f), 400f)
                composer.startReplaceGroup(-1384950430)
                val subtitleChanged = composer.changed(subtitleColor)
                val action = onAction
                // Four keys, compared with non-short-circuit or. A change to progressColor also
                // rebuilds this list, because CargoTypeListContent captures that color and the
                // city lists do not.
                val listInputsChanged =
                    subtitleChanged or composer.changed(action) or composer.changed(titleColor) or composer.changed(progressColor)
                var listContent = composer.rememberedValue()
                if (listInputsChanged || listContent === empty) {
                    // resultState, query and selectedState are captured without being keys, so the
                    // list keeps the first instances it was built with.
                    listContent = CargoTypeListContent(
                        resultState, query, subtitleColor, action, titleColor, progressColor, selectedState
                    )
                    composer.updateRememberedValue(listContent)
                }
                val itemsContent = listContent as kotlin.Function1<Any?, Any?>
                composer.endReplaceGroup()
                DestinationSearch.scrollableList(
                    listModifier, null, null, false, null, null, null, false, null, itemsContent, composer, 6, 510
                )
                composer.endReplaceGroup()
            }
            A.h_2.b(composer, c_2.d(modifier, horizontalPadding))
            // The selection is cast to CargoTypeItem?. If selectedState held a CityItem instead,
            // this cast would throw.
            val hasSelection = (selectedState.value as CargoTypeItem?) != null
            val buttonModifier = c_2.d(
                androidx.compose.foundation.layout.a_2.n(c_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2),
                42f
            )
            val buttonShape = I.e_2.a(1000f)
            val buttonColors = a0.l_2.a(
                progressColor, AppColors.onPrimary, w0.H_2.d(4291282887L), w0.H_2.d(4284045657L), composer, 0
            )
            composer.startReplaceGroup(-1384898079)
            val onSelect = onSubmit as kotlin.Function1<Any?, Any?>?
            val selectCallbackChanged = composer.changed(onSelect)
            var confirmAction = composer.rememberedValue()
            if (selectCallbackChanged || confirmAction === empty) {
                // Tag 2 here, 4 in drawSheet and 3 in renderVariantOne. selectedState is captured
                // and onSelect is the only key.
                confirmAction = ConfirmSelectionAction(selectedState, onSelect, 2)
                composer.updateRememberedValue(confirmAction)
            }
            val onConfirm = confirmAction as kotlin.Function0<Any?>
            composer.endReplaceGroup()
            // Same button call as the other pickers, with the label taken from
            // CargoTypeButtonContent.buttonLabel.
            K1_2.a(
                onConfirm, buttonModifier, hasSelection, buttonShape, buttonColors, null, null, null, null,
                CargoTypeButtonContent.buttonLabel, composer, 805306416, 480
            )
            A.h_2.b(composer, c_2.d(modifier, horizontalPadding))
            composer.endNode()
        }
    }

    // Destination picker sheet.
    private fun renderVariantOne(
        percentBelow: Any?,
        heartRateBpm: Any?,
        height: Any?,
        rectangleShape: androidx.compose.ui.graphics.Shape,
        modifier: androidx.compose.ui.Modifier,
    ) {
        // The destination picker matches drawSheet node for node. Its only differences are the
        // title string, the DestinationSearch field, tag 2 for the query listener, tag 0 for
        // CityListContent and tag 3 for the confirm action.
        val composer = heartRateBpm as androidx.compose.runtime.Composer
        val changed = (height as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = androidx.compose.runtime.Composer.Empty
            val sheetModifier = A.h_2.i(
                androidx.compose.foundation.a_2.b(c_2.c(modifier, 1.0f), backgroundColor, rectangleShape)
            )
            val topArrangement = A.o_2.c
            val startAlignment = p0.c_2.y
            val columnPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.compoundKeyHash.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = p0.a_2.d(composer, sheetModifier)
            val nodeFactory = O0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, columnLocals)
            val setKeyHash = O0.j_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, columnModifier)
            val hairline = 1f
            A.u_2.a(
                androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.focus.a_2.a(c_2.j(modifier, hairline), focusModifier as androidx.compose.ui.focus.FocusRequester?),
                    true,
                    null
                ),
                composer,
                0
            )
            val handleRowWidth = c_2.c(modifier, 1.0f)
            val handleSize = 4f
            val handleRowModifier = androidx.compose.foundation.layout.a_2.p(handleRowWidth, 0.0f, handleSize, 0.0f, 0.0f, 13)
            val centerAlignment = p0.c_2.q
            val handleRowPolicy = A.u_2.d(centerAlignment, false)
            val handleKeyHash = composer.compoundKeyHash.hashCode()
            val handleLocals = composer.currentCompositionLocalMap
            val handleRowMaterialized = p0.a_2.d(composer, handleRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, handleRowPolicy)
            d0.b_2.z(setLocals, composer, handleLocals)
            if (composer.inserting || composer.rememberedValue() != handleKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(handleKeyHash, composer, handleKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, handleRowMaterialized)
            val handleModifier = c_2.d(c_2.m(modifier, 22f), 3f)
            val handleShape = I.e_2.a(handleSize)
            val dividerColor = accentColor
            A.u_2.a(androidx.compose.foundation.a_2.b(handleModifier, dividerColor, handleShape), composer, 0)
            composer.endNode()
            val titleSize = s0_2.u(22)
            val titleWeight = androidx.compose.ui.text.font.FontWeight.W700
            val titleWidth = c_2.c(modifier, 1.0f)
            val horizontalPadding = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.m(titleWidth, horizontalPadding, 13)
            val titleAlign = k1.k_2(5)
            val titleColor = surfaceColor
            J2_2.b(
                "\u0645\u0642\u0635\u062f", titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null,
                titleAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261032
            )
            K1_2.f(null, hairline, dividerColor, composer, 48, 1)
            val contentModifier = androidx.compose.foundation.layout.a_2.n(
                E.t_2.u(modifier, 9f, composer, modifier, 1.0f),
                horizontalPadding,
                0.0f,
                2
            )
            val contentPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = p0.a_2.d(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, contentPolicy)
            d0.b_2.z(setLocals, composer, contentLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, contentMaterialized)
            val subtitleSize = s0_2.u(12)
            val subtitleWeight = androidx.compose.ui.text.font.FontWeight.W400
            val subtitleModifier = c_2.c(modifier, 1.0f)
            val subtitleAlign = k1.k_2(5)
            val subtitleColor = highlighted
            J2_2.b(
                "\u0645\u0642\u0635\u062f", subtitleModifier, subtitleColor, subtitleSize, null, subtitleWeight, null,
                0L, null, subtitleAlign, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 261032
            )
            A.h_2.b(composer, c_2.d(modifier, 8f))
            val query = textState
            val queryText = query.value as String?
            composer.startReplaceGroup(-1850809687)
            val onQueryChanged = input as kotlin.Function1<Any?, Any?>?
            val queryCallbackChanged = composer.changed(onQueryChanged)
            var queryListener = composer.rememberedValue()
            if (queryCallbackChanged || queryListener === empty) {
                // Tag 2 distinguishes this listener from the origin picker's tag 3 and the cargo
                // picker's tag 1.
                queryListener = QueryChangeCallback(onQueryChanged, query, 2)
                composer.updateRememberedValue(queryListener)
            }
            val queryChangeListener = queryListener as kotlin.Function1<Any?, Any?>
            composer.endReplaceGroup()
            // Unlike the other pickers, both the search field and the list below come from
            // DestinationSearch.
            DestinationSearch.destinationSearchField(
                queryText, queryChangeListener, contentColor, dividerColor, titleColor, label,
                targetIdOrSearchFocus as androidx.compose.ui.focus.FocusRequester?, composer, 12583296
            )
            E.t_2.w(composer, true, modifier, horizontalPadding, composer)
            K1_2.f(null, hairline, dividerColor, composer, 48, 1)
            val loading = visibleState.value as Boolean
            val selectedState = state as androidx.compose.runtime.MutableState<Any?>
            if (loading) {
                composer.startReplaceGroup(-1883246624)
                val loaderModifier = c_2.d(c_2.c(modifier, 1.0f), 400f)
                val loaderPolicy = A.u_2.d(centerAlignment, false)
                val loaderKeyHash = composer.compoundKeyHash.hashCode()
                val loaderLocals = composer.currentCompositionLocalMap
                val loaderMaterialized = p0.a_2.d(composer, loaderModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                d0.b_2.z(setMeasurePolicy, composer, loaderPolicy)
                d0.b_2.z(setLocals, composer, loaderLocals)
                if (composer.inserting || composer.rememberedValue() != loaderKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(loaderKeyHash, composer, loaderKeyHash, setKeyHash)
                }
                d0.b_2.z(setModifier, composer, loaderMaterialized)
                I1_2.a(null, progressColor, 0.0f, 0L, 0, 0.0f, composer, 0, 61)
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1882883242)
                val listModifier = c_2.d(c_2.c(modifier, 1.0f), 400f)
                composer.startReplaceGroup(1186193014)
                val subtitleChanged = composer.changed(subtitleColor)
                val action = onAction
                // Same three keys as the origin list. progressColor is not captured by
                // CityListContent, so it is not compared.
                val listInputsChanged = subtitleChanged or composer.changed(action) or composer.changed(titleColor)
                var listContent = composer.rememberedValue()
                if (listInputsChanged || listContent === empty) {
                    // Identical to the origin picker's call except for the final 0 instead of 1.
                    listContent = CityListContent(resultState, query, subtitleColor, action, titleColor, selectedState, 0)
                    composer.updateRememberedValue(listContent)
                }
                val itemsContent = listContent as kotlin.Function1<Any?, Any?>
                composer.endReplaceGroup()
                DestinationSearch.scrollableList(
                    listModifier, null, null, false, null, null, null, false, null, itemsContent, composer, 6, 510
                )
                composer.endReplaceGroup()
            }
            A.h_2.b(composer, c_2.d(modifier, horizontalPadding))
            // Like the origin picker, the selection must be a CityItem? for this cast to succeed.
            val hasSelection = (selectedState.value as CityItem?) != null
            val buttonModifier = c_2.d(
                androidx.compose.foundation.layout.a_2.n(c_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2),
                42f
            )
            val buttonShape = I.e_2.a(1000f)
            val buttonColors = a0.l_2.a(
                progressColor, AppColors.onPrimary, w0.H_2.d(4291282887L), w0.H_2.d(4284045657L), composer, 0
            )
            composer.startReplaceGroup(1186247349)
            val onSelect = onSubmit as kotlin.Function1<Any?, Any?>?
            val selectCallbackChanged = composer.changed(onSelect)
            var confirmAction = composer.rememberedValue()
            if (selectCallbackChanged || confirmAction === empty) {
                // Tag 3 here. The action captures selectedState and onSelect, and is rebuilt only
                // when onSelect changes.
                confirmAction = ConfirmSelectionAction(selectedState, onSelect, 3)
                composer.updateRememberedValue(confirmAction)
            }
            val onConfirm = confirmAction as kotlin.Function0<Any?>
            composer.endReplaceGroup()
            // Uses DestinationButtonContent.buttonLabel. The enabled argument comes from
            // hasSelection, as in the other pickers.
            K1_2.a(
                onConfirm, buttonModifier, hasSelection, buttonShape, buttonColors, null, null, null, null,
                DestinationButtonContent.buttonLabel, composer, 805306416, 480
            )
            A.h_2.b(composer, c_2.d(modifier, horizontalPadding))
            composer.endNode()
        }
    }

    // Report-violation form with top bar, bottom actions and snackbar host.
    private fun renderFooter(
        percentBelow: Any?,
        heartRateBpm: Any?,
        height: Any?,
        rectangleShape: androidx.compose.ui.graphics.Shape,
        modifier: androidx.compose.ui.Modifier,
    ) {
        // The report form uses the same skip test as the pickers. Its node tree is a root box that
        // holds the screen column, the action bar and the snackbar host, with the form nested
        // inside the column.
        val composer = heartRateBpm as androidx.compose.runtime.Composer
        val changed = (height as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val empty = androidx.compose.runtime.Composer.Empty
            val fillMaxSize: Modifier = c_2.c
            val rootPolicy = A.u_2.d(p0.c_2.m, false)
            val rootKeyHash = composer.compoundKeyHash.hashCode()
            val rootLocals = composer.currentCompositionLocalMap
            val rootMaterialized = p0.a_2.d(composer, fillMaxSize)
            val nodeFactory = O0.j_2.b
            // Root node. It is closed by the last endNode of this method, after the action bar and
            // snackbar host have been emitted as its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, rootPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, rootLocals)
            val setKeyHash = O0.j_2.g
            if (composer.inserting || composer.rememberedValue() != rootKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(rootKeyHash, composer, rootKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, rootMaterialized)
            // Used later to place the action bar and the snackbar host inside the root node. Both
            // are emitted after the screen column closes.
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val background = backgroundColor
            val screenModifier = androidx.compose.foundation.a_2.b(fillMaxSize, background, rectangleShape)
            val topArrangement = A.o_2.c
            val startAlignment = p0.c_2.y
            val screenPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val screenKeyHash = composer.compoundKeyHash.hashCode()
            val screenLocals = composer.currentCompositionLocalMap
            val screenMaterialized = p0.a_2.d(composer, screenModifier)
            // Second node: the screen column holding the top bar and the scrolling form. It is
            // closed by the second of the two consecutive endNode calls after the last divider.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, screenPolicy)
            d0.b_2.z(setLocals, composer, screenLocals)
            if (composer.inserting || composer.rememberedValue() != screenKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(screenKeyHash, composer, screenKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, screenMaterialized)
            // The back icon is loaded from a resource id through i3.b_2.P and handed to the top
            // bar together with the back callback taken from onAction.
            val backIcon = i3.b_2.P(2131165398, composer, 6)
            val back = onAction
            val primaryText = progressColor
            val lineColor = contentColor
            // The top bar gets a fixed title string, onAction as back, the background,
            // primaryText, lineColor, the icon and true.
            TopBar.show(
                "\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641", back, background, primaryText, lineColor,
                backIcon, null, null, true, null, 0.0f, 0.0f, composer, 100663302, 0, 3776
            )
            // The form modifier starts from the passed-in modifier with the weight element, then
            // adds full width, the background and rectangleShape. The result is wrapped with F_2.D
            // using state from F_2.x(composer).
            val formScroll = androidx.fragment.app.F_2.D(
                androidx.compose.foundation.a_2.b(c_2.c(modifier.then(A.n0_2Kt.b(1.0f, true)), 1.0f), background, rectangleShape),
                androidx.fragment.app.F_2.x(composer)
            )
            // This 16f value is both the form's outer padding and the vertical spacing of its
            // column. The header row below uses the same value as its horizontal spacing.
            val spacing = 16f
            val formModifier = androidx.compose.foundation.layout.a_2.l(formScroll, spacing)
            val formPolicy = A.D_2.a(A.o_2.g(spacing), startAlignment, composer, 6)
            val formKeyHash = composer.compoundKeyHash.hashCode()
            val formLocals = composer.currentCompositionLocalMap
            val formMaterialized = p0.a_2.d(composer, formModifier)
            // Third node: the form column. It is closed by the first of the two consecutive
            // endNode calls after the bottom divider.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, formPolicy)
            d0.b_2.z(setLocals, composer, formLocals)
            if (composer.inserting || composer.rememberedValue() != formKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(formKeyHash, composer, formKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, formMaterialized)
            val headerModifier = c_2.c(modifier, 1.0f)
            // The header row spaces the avatar and the name 16 dp apart and centers them
            // vertically.
            val headerArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(spacing), startAlignment)
            val centerVertically = p0.c_2.w
            val headerPolicy = A.k0_2.a(headerArrangement, centerVertically, composer, 54)
            val headerKeyHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = p0.a_2.d(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, headerPolicy)
            d0.b_2.z(setLocals, composer, headerLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, headerMaterialized)
            // The report constructor stored avatarUrl in input. Here it is cast back, and
            // hintColor takes the label color for both the placeholder icon and the hint text.
            val avatarUrl = input as String?
            val hintColor = label
            // The image branch runs only when avatarUrl is non-null and e7.l_2.j0 returns false
            // for it. A null URL goes straight to the placeholder branch, so e7.l_2.j0 is never
            // called with null.
            if (avatarUrl != null && !e7.l_2.j0(avatarUrl)) {
                composer.startReplaceGroup(-348705976)
                // The remote image is given a modifier built from 40f and I.e_2.a. The placeholder
                // box below uses the same chain, so both branches occupy the same size.
                J2.q_2.b(avatarUrl, null, r0_2.t(c_2.j(modifier, 40f), I.e_2.a), null, composer, 48, 4088)
                composer.endReplaceGroup()
            } else {
                // No picture: show a placeholder icon on a tinted circle.
                composer.startReplaceGroup(-348321824)
                val avatarModifier = androidx.compose.foundation.a_2.b(
                    r0_2.t(c_2.j(modifier, 40f), I.e_2.a),
                    if (highlightedFlag) AppColors.avatarBackgroundDark else AppColors.avatarBackgroundLight,
                    rectangleShape
                )
                val avatarPolicy = A.u_2.d(p0.c_2.q, false)
                val avatarKeyHash = composer.compoundKeyHash.hashCode()
                val avatarLocals = composer.currentCompositionLocalMap
                val avatarMaterialized = p0.a_2.d(composer, avatarModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                d0.b_2.z(setMeasurePolicy, composer, avatarPolicy)
                d0.b_2.z(setLocals, composer, avatarLocals)
                if (composer.inserting || composer.rememberedValue() != avatarKeyHash) {
                    com.google.android.gms.internal.measurement.O_2.v(avatarKeyHash, composer, avatarKeyHash, setKeyHash)
                }
                d0.b_2.z(setModifier, composer, avatarMaterialized)
                // The icon is drawn at 24f inside the 40f box, tinted with hintColor. It is the
                // only child of the placeholder node, which the next endNode closes.
                w0_2.a(i3.b_2.P(2131165367, composer, 0), null, c_2.j(modifier, 24f), hintColor, composer, 432, 0)
                composer.endNode()
                composer.endReplaceGroup()
            }
            // The report constructor stored userName in state. A null name falls back to a fixed
            // literal, so the name text always has a value.
            val userName = state as String?
            val displayName = userName ?: "\u0646\u0627\u0645\u0634\u062e\u0635"
            val typographyLocal = g3_2.a
            // The typography is read by consuming the composition local g3_2.a and casting it to
            // Typography. bodyMedium styles the name, while the 14 size and primaryText color are
            // passed separately.
            val nameStyle = (composer.consume(typographyLocal) as Typography).bodyMedium
            J2_2.b(
                displayName, null, primaryText, s0_2.u(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, nameStyle, composer, 24576, 0, 131050
            )
            // Closes the header row started above. The description column that follows is a
            // sibling inside the form column.
            composer.endNode()
            val descriptionModifier = c_2.c(modifier, 1.0f)
            val smallSpacing = 8f
            // This column uses 8f spacing, against 16f in the form column, so the hint and the
            // text field sit closer together than the form's sections.
            val descriptionPolicy = A.D_2.a(A.o_2.g(smallSpacing), startAlignment, composer, 6)
            val descriptionKeyHash = composer.compoundKeyHash.hashCode()
            val descriptionLocals = composer.currentCompositionLocalMap
            val descriptionMaterialized = p0.a_2.d(composer, descriptionModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, descriptionPolicy)
            d0.b_2.z(setLocals, composer, descriptionLocals)
            if (composer.inserting || composer.rememberedValue() != descriptionKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(descriptionKeyHash, composer, descriptionKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, descriptionMaterialized)
            val hintStyle = (composer.consume(typographyLocal) as Typography).labelMedium
            val hintSize = s0_2.u(12)
            // The hint is a fixed literal in hintColor, at size 12 with the labelMedium style.
            J2_2.b(
                "\u0645\u0634\u06a9\u0644\u06cc \u0631\u0627 \u06a9\u0647 \u0628\u0627 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0628\u0631 \u062f\u0627\u0634\u062a\u06cc\u062f \u060c \u0628\u06cc\u0627\u0646 \u06a9\u0646\u06cc\u062f.",
                c_2.c(modifier, 1.0f), hintColor, hintSize, null, null, null, 0L, null, k1.k_2(5), 0L, 0, false, 0,
                0, null, hintStyle, composer, 24630, 0, 130024
            )
            val reportText = textState
            // Read as a nullable String for the field, but the submit check further down casts the
            // same value to non-null String.
            val value = reportText.value as String?
            val fieldModifier = c_2.d(c_2.c(modifier, 1.0f), 115f)
            // The focused and unfocused containers are chosen by the same condition, so the field
            // keeps one background whether or not it has focus.
            val focusedContainer = if (highlightedFlag) AppColors.fieldBackgroundDark else AppColors.fieldBackgroundLight
            val unfocusedContainer = if (highlightedFlag) AppColors.fieldBackgroundDark else AppColors.fieldBackgroundLight
            val borderColor = highlighted
            // borderColor fills three border arguments and lineColor two others. primaryText
            // colors the entered text.
            val fieldColors = v1_2.c(
                focusedContainer, unfocusedContainer, 0L, 0L, borderColor, borderColor, borderColor, 0L, primaryText,
                0L, lineColor, lineColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477132
            )
            val fieldShape = I.e_2.a(5f)
            val fieldStyle = Z0.M_2Kt.a(
                composer.consume(J2_2.a) as androidx.compose.ui.text.TextStyle, 0L, s0_2.u(14), null, null, 0L, 5, 0, 0L, null, null, 16744445
            )
            // The setter is created only when the slot is empty and is never rebuilt. If a
            // different textState instance were passed later, the field would still write into the
            // first one.
            composer.startReplaceGroup(2067039262)
            var textSetter = composer.rememberedValue()
            if (textSetter === empty) {
                textSetter = StateSetter(reportText, 4)
                composer.updateRememberedValue(textSetter)
            }
            val onTextChange = textSetter as kotlin.Function1<Any?, Any?>
            composer.endReplaceGroup()
            // The field shows value, writes through onTextChange, and uses a placeholder built
            // from PlaceholderContent(highlightedFlag) through l0.e_2.d. Its shape and colors come
            // from fieldShape and fieldColors.
            C1_2.b(
                value, onTextChange, fieldModifier, false, false, fieldStyle, null,
                l0.e_2.d(2109820814, PlaceholderContent(highlightedFlag), composer), null, null, null, null, null,
                false, null, null, null, false, 0, 0, null, fieldShape, fieldColors, composer, 12583344, 0, 0, 2096984
            )
            // Closes the description column. The divider and confirmation row that follow are
            // emitted directly into the form column.
            composer.endNode()
            val dividerModifier = c_2.c(modifier, 1.0f)
            val dividerThickness = 1f
            K1_2.f(dividerModifier, dividerThickness, lineColor, composer, 54, 0)
            val confirmRowSize = c_2.d(c_2.c(modifier, 1.0f), 32f)
            composer.startReplaceGroup(-1175430377)
            // Like the text setter, the toggle has no keys. It is built once over visibleState and
            // kept for as long as this slot lives.
            var toggle = composer.rememberedValue()
            val confirmedState = visibleState
            if (toggle === empty) {
                toggle = ToggleStateAction(confirmedState, 22)
                composer.updateRememberedValue(toggle)
            }
            val onToggle = toggle as () -> Unit
            composer.endReplaceGroup()
            // onToggle is attached to the confirmation row's modifier through
            // androidx.compose.foundation.a_2.g, before the 8f padding argument.
            val confirmRowModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.a_2.g(confirmRowSize, false, null, onToggle, 15),
                smallSpacing,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            // The row spaces its children 10 dp apart and centers them vertically, with the same
            // 54 flag the header row uses.
            val confirmRowPolicy = A.k0_2.a(androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(10f), startAlignment), centerVertically, composer, 54)
            val confirmKeyHash = composer.compoundKeyHash.hashCode()
            val confirmLocals = composer.currentCompositionLocalMap
            val confirmMaterialized = p0.a_2.d(composer, confirmRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, confirmRowPolicy)
            d0.b_2.z(setLocals, composer, confirmLocals)
            if (composer.inserting || composer.rememberedValue() != confirmKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(confirmKeyHash, composer, confirmKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, confirmMaterialized)
            val confirmStyle = (composer.consume(typographyLocal) as Typography).labelMedium
            J2_2.b(
                "\u0635\u062d\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0631\u0627 \u062a\u0627\u0626\u06cc\u062f \u0645\u06cc\u06a9\u0646\u0645 .",
                null, primaryText, s0_2.u(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                confirmStyle, composer, 24582, 0, 131050
            )
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // minOf(1.0f, Float.MAX_VALUE) evaluates to 1.0f. The spacer therefore gets weight 1
            // with true, which places the checkbox after the label.
            A.h_2.b(composer, A.n0_2Kt.b(kotlin.comparisons.minOf(1.0f, Float.MAX_VALUE), true))
            val confirmed = confirmedState.value as Boolean
            composer.startReplaceGroup(2067135461)
            var confirmSetter = composer.rememberedValue()
            // Built once over the confirmation state, like the toggle. Both the row's onToggle and
            // this setter are created over visibleState.
            if (confirmSetter === empty) {
                confirmSetter = StateSetter(confirmedState, 5)
                composer.updateRememberedValue(confirmSetter)
            }
            val onConfirmedChange = confirmSetter as kotlin.Function1<Any?, Any?>
            composer.endReplaceGroup()
            // The checkbox shows the confirmed flag, reports changes through onConfirmedChange, is
            // sized from 24f, and takes colors built from primaryText, lineColor and background.
            app.ui4.E_2.a(
                confirmed, onConfirmedChange, c_2.j(modifier, 24f), false,
                app.ui4.B_2.a(primaryText, lineColor, background, composer), null, composer, 432
            )
            composer.endNode()
            K1_2.f(c_2.c(modifier, 1.0f), dividerThickness, lineColor, composer, 54, 0)
            // These two calls close the form column and then the screen column. That leaves only
            // the root node open, so the action bar and snackbar host become the root's children.
            composer.endNode()
            composer.endNode()
            composer.startReplaceGroup(-1857555699)
            val viewModel = focusModifier as ReportViolationViewModel?
            val modelChanged = composer.changedInstance(viewModel)
            val targetId = targetIdOrSearchFocus as String?
            val submitInputsChanged = modelChanged or composer.changed(targetId)
            var submitAction = composer.rememberedValue()
            if (submitInputsChanged || submitAction === empty) {
                // The submit action is rebuilt when the view model or targetId changes. reportText
                // and confirmedState are captured without being keys.
                submitAction = SubmitReportAction(viewModel, targetId, reportText, confirmedState, 3)
                composer.updateRememberedValue(submitAction)
            }
            val onSend = submitAction as kotlin.Function0<Any?>
            composer.endReplaceGroup()
            // canSubmit is true only when e7.l_2.j0 returns false for the report text and the
            // confirmation flag is true. For example, an unchecked confirmation gives false
            // whatever the text is. The non-null String cast requires textState to hold a String.
            val canSubmit = !e7.l_2.j0(reportText.value as String) && (confirmedState.value as Boolean)
            // sending is true only when resultState holds ReportViolationUiState.Loading. A null
            // value or any other state gives false.
            val sending = (resultState.value as ReportUiState?) is LoadingState
            val bottomModifier = boxScope.a(modifier, p0.c_2.t)
            // The action bar gets back and onSend as its two callbacks, the canSubmit and sending
            // flags, five colors and the placed modifier.
            ReportActions.actionBar(
                back, onSend, canSubmit, sending, background, surfaceColor, accentColor, borderColor, primaryText,
                bottomModifier, composer, 0
            )
            // The snackbar host is placed with boxScope.a and p0.c_2.n, and given a 75f value in
            // the second padding position.
            val snackbarModifier = androidx.compose.foundation.layout.a_2.p(
                boxScope.a(modifier, p0.c_2.n), 0.0f, 75f, 0.0f, 0.0f, 13
            )
            // The report constructor stored the SnackbarController in onSubmit. Here it is cast
            // back, and a null controller is passed on unchanged.
            AppSnackbarHost.show(onSubmit as SnackbarController?, snackbarModifier, composer, 0, 0)
            // Closes the root node opened at the start of the draw path, ending the report form's
            // node tree.
            composer.endNode()
        }
    }
}
