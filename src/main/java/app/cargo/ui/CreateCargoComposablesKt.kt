/*
 * Renders the cargo-information step of cargo creation with Jetpack Compose, along with the small
 * input widgets that step's list uses. CreateCargoScreen reads the theme, collects the view
 * model's draft, valid pricing models and form schema, keeps the dialog flags and the phone and
 * description text in remembered holders, and runs effects keyed on the draft and the pricing
 * models. From the draft it derives the fare rules, the amount range and whether continuing is
 * allowed. It then lays out a top bar, a step indicator, a list built by CreateCargoListContent
 * and a ResponsiveCard footer, followed by each of the commodity, cancel and capacity dialogs
 * whose flag is true. Each composable function here folds per-argument checks into a flags word,
 * skips its body when every slot matches, emits layout nodes, and finally stores an action object
 * holding the original arguments in the scope returned by composer.u().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.ui

import d0.*
import u5.e0
import u5.x
import e7.F0
import com.google.crypto.tink.shaded.protobuf.K
import com.google.crypto.tink.shaded.protobuf.t
import w0.b
import w0.f
import C0.a
import app.ui4.g
import app.ui4.k
import p0.c
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import android.content.res.Configuration
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import P0.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import app.cargo.commodity.CommoditySheet
import app.cargo.detail.CancelConfirmDialog
import app.cargo.ui.CallbackAdapter
import app.model.CargoFormSchema
import app.model.CargoFormSchemaAmountRules
import app.model.CreateCargoDraft
import app.model.PricingModel
import app.theme.AppColors
import app.theme.LocalThemeSettings
import app.theme.ThemeMode
import app.theme.ThemeSettings
import app.ui.CapacityDialog
import app.ui.CargoTopBar
import app.ui.StepIndicator
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.ImageVector

const val DEFAULT_INDEX: Int = 0

/**
 * Computed once, when the file's class loads, from s0_2.u(14). SectionTitle passes it to J2_2.b as
 * the long argument just before the numeric options 2, false, 1; other J2_2.b calls in this file
 * pass 0L in that position.
 */
@JvmField
val sectionTitleLineHeight: Long = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)

/**
 * Footer card holding the two bottom actions. It picks two paddings from the screen height and
 * hands them, with the colors, the enabled flag and both actions, to OptionRow; the result becomes
 * the content lambda of app.ui4.C2_2.a. CreateCargoScreen passes its cancel-dialog handler as
 * primaryAction, the continue handler as secondaryAction and canContinue as enabled.
 */
fun ResponsiveCard(
    primaryAction: V6.a_2,
    secondaryAction: V6.a_2,
    enabled: Boolean,
    borderColor: Long,
    textColor: Long,
    primaryColor: Long,
    secondaryColor: Long,
    accentColor: Long,
    modifier: p0.p_2,
    composer: d0.s_2,
    changed: Int,
) {
    composer.d0(270060513)
    var changed2: Int
    // Each parameter owns a three-bit slot of the flags, starting at bit 1: 0xe for the first,
    // 0x70 for the second, and so on. When the caller left a slot at 0, it is filled by a composer
    // check on the argument: 4 if the check returns true, else 2, shifted into place. So
    // secondaryAction gets 32 or 16, and modifier, in the ninth slot, gets 67108864 or 33554432.
    if ((changed and 6) == 0) {
        changed2 = (if (composer.h(primaryAction)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.h(secondaryAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (composer.g(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed2 = changed2 or (if (composer.e(borderColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed2 = changed2 or (if (composer.e(textColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(primaryColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(secondaryColor)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(accentColor)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        changed2 = changed2 or (if (composer.f(modifier)) 67108864 else 33554432)
    }
    // 38347922 equals 0x2492492, which is the mask without bit 0. The test therefore matches only
    // when bit 0 is clear and all nine slots have their 2 bit set; a slot holding 4 lacks that
    // bit. Only then, and only if composer.E() is true, does composer.V() replace the body, so
    // nothing is laid out.
    if ((0x2492493 and changed2) == 38347922 && composer.E()) {
        composer.V()
    } else {
        // Smaller paddings on short screens
        val z: Boolean
        // A screen shorter than 650 dp counts as short. At 640 dp z is true and the paddings
        // become 12 and 10; at 650 dp or more both stay 16.
        if ((composer.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp < 650) {
            z = true
        } else {
            z = false
        }
        val value: Float = if (z) 12f else 16f
        val value_1: Float = if (z) 10f else 16f
        // ((changed2 shr 3) and 0x380) moves borderColor's flags from its own slot, 0x1c00, into
        // 0x380. That is the third slot, where borderColor sits in this call. The words 0xc30000
        // and 90 are passed unchanged on every call.
        app.ui4.C2_2.a(
            A.h_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)),
            null,
            borderColor,
            0L,
            0.0f,
            8f,
            null,
            l0.e_2.d(
                -489623044,
                OptionRow(
                    value,
                    value_1,
                    enabled,
                    textColor,
                    secondaryColor,
                    accentColor,
                    secondaryAction,
                    primaryAction,
                    primaryColor,
                    0
                ),
                composer
            ),
            composer,
            ((changed2 shr 3) and 0x380) or 0xc30000,
            90
        )
    }

    // Runs in both branches. When composer.u() yields a scope, its d field gets a CargoFieldAction
    // built from all nine original arguments and the caller's original changed value, not the
    // merged changed2.
    val scope = composer.u()
    if (scope != null) {
        scope.d = CargoFieldAction(
            primaryAction,
            secondaryAction,
            enabled,
            borderColor,
            textColor,
            primaryColor,
            secondaryColor,
            accentColor,
            modifier,
            changed,
            0
        )
    }
}

/**
 * Cargo-information step screen. onBack goes to the top bar, and onContinue is wrapped in a
 * CallbackAdapter for the footer. onCancel is only handed to the CancelClickHandler used as the
 * cancel dialog's onConfirm. model supplies the draft, the valid pricing models and the form
 * schema, and the schema and pricing jobs, the list content, the commodity select handler and the
 * capacity confirm object all capture it.
 */
fun CreateCargoScreen(
    onBack: V6.a_2,
    onCancel: V6.a_2,
    onContinue: V6.a_2,
    model: CreateCargoViewModel,
    composer: d0.s_2,
    changed: Int
) {
    composer.d0(1184206783)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.h(onBack)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.h(onCancel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (composer.h(onContinue)) 256 else 128)
    }
    // onCancel, onContinue and model fill slots 1 to 3 the same way onBack fills slot 0. model's
    // slot is 0xc00, so it gets 2048 or 1024.
    val changed3 = if ((changed and 0xc00) == 0) changed2 or (if (composer.h(model)) 2048 else 1024) else changed2
    // 0x493 covers bit 0 plus the 2 bits of all four slots, and 1170 is 0x492. The body is
    // therefore skipped only when every slot has that bit, bit 0 is clear and composer.E() is
    // true.
    if ((changed3 and 0x493) == 1170 && composer.E()) {
        composer.V()
    } else {
        composer.X()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        }
        composer.q()
        // The mode comes from the ThemeSettings held in LocalThemeSettings. DARK and LIGHT decide
        // isDark directly, while SYSTEM defers to
        // com.google.crypto.tink.shaded.protobuf.r0_2.K(composer).
        val themeMode = (composer.j(LocalThemeSettings) as ThemeSettings).mode.value as ThemeMode
        composer.b0(1858616056)
        val isDark: Boolean
        if (themeMode == ThemeMode.DARK) {
            isDark = true
        } else if (themeMode == ThemeMode.LIGHT) {
            isDark = false
        } else {
            if (themeMode != ThemeMode.SYSTEM) {
                // Any ThemeMode value other than the three named ones reaches this throw of
                // D2.c_2(0), so a new mode needs its own branch here.
                throw D2.c_2(0)
            }
            isDark = com.google.crypto.tink.shaded.protobuf.r0_2.K(composer)
        }
        composer.p(false)
        val focusManager = composer.j(P0.z0_2.i) as u0.i

        // Each palette color below follows isDark, pairing a Dark and a Light constant from
        // AppColors. stepLineColor and dividerColor resolve to the same divider constants.
        val backgroundColor: Long
        if (isDark) {
            backgroundColor = AppColors.DarkBackground
        } else {
            backgroundColor = AppColors.LightBackground
        }
        val contentColor = if (isDark) AppColors.DarkOnBackground else AppColors.LightOnBackground
        val secondaryTextColor = if (isDark) AppColors.DarkTextSecondary else AppColors.LightTextSecondary
        val primaryColor = if (isDark) AppColors.DarkPrimary else AppColors.LightPrimary
        val borderColor = if (isDark) AppColors.DarkBorder else AppColors.LightBorder
        val disabledColor = if (isDark) AppColors.DarkDisabled else AppColors.LightDisabled
        val dividerColor = if (isDark) AppColors.DarkDivider else AppColors.LightDivider
        val stepLineColor = if (isDark) AppColors.DarkDivider else AppColors.LightDivider
        // The two card colors are fixed literals passed through w0.H_2.d, so they stay the same in
        // light and dark themes. They become the last two color arguments of ResponsiveCard.
        val cardTopColor = w0.H_2.d(4291282887L)
        val cardBottomColor = w0.H_2.d(4284045657L)
        val accentColor = if (isDark) AppColors.DarkAccent else AppColors.LightAccent

        composer.b0(1858647689)
        // Create-once holder. The object read back by composer.P() is compared with the sentinel
        // d0.n_2.a, and only on a match is d0.b_2.v(false) built and handed to composer.m0. Passes
        // that read back the stored holder keep its current value.
        var rememberedObject = composer.P()
        val empty = d0.n_2.a
        if (rememberedObject == empty) {
            rememberedObject = d0.b_2.v(false)
            composer.m0(rememberedObject)
        }
        val cancelDialogVisible = rememberedObject as d0.a0_2<Any?>
        composer.p(false)

        // draftState and validPricingModels come from d0.b_2.n, and formSchema comes from d_2.t.
        // Every read below goes through their value property, cast to CreateCargoDraft, a List or
        // a nullable CargoFormSchema.
        val draftState = d0.b_2.n(model.draft, composer)
        val validPricingModels = d0.b_2.n(model.validPricingModels, composer)
        val formSchema = com.google.crypto.tink.shaded.protobuf.d_2.t(model.formSchema, composer)

        val unit = I6.G_2.a
        composer.b0(1858656057)
        val modelChanged = composer.h(model)
        var callback = composer.P()
        // EnsureSchemaLoadedJob is rebuilt only when composer.h(model) is true or nothing is
        // stored yet. d0.b_2.f receives it with the constant unit I6.G_2.a as its key, so a new
        // model object changes the job but not the key.
        if (modelChanged || callback == empty) {
            callback = EnsureSchemaLoadedJob(model, null)
            composer.m0(callback)
        }
        val ensureSchemaJob = callback as V6.e_2
        composer.p(false)
        d0.b_2.f(ensureSchemaJob, composer, unit)

        composer.b0(1858659657)
        var commodityHolder = composer.P()
        if (commodityHolder == empty) {
            commodityHolder = d0.b_2.v(false)
            composer.m0(commodityHolder)
        }
        val commodityDialogVisible = commodityHolder as d0.a0_2<Any?>
        // The commodity, capacity, phone and description holders use the same create-once pattern.
        // The last three fetch the stored object through E.t_2.j with their own key instead of an
        // explicit b0 and P pair.
        var capacityHolder = E.t_2.j(1858661641, composer, false)
        if (capacityHolder == empty) {
            capacityHolder = d0.b_2.v(false)
            composer.m0(capacityHolder)
        }
        val capacityDialogVisible = capacityHolder as d0.a0_2<Any?>
        var phoneHolder = E.t_2.j(1858668726, composer, false)
        if (phoneHolder == empty) {
            // The phone holder starts with e1.w_2("", 0L, 6), the type PhoneField takes as its
            // state. The description holder starts with a plain empty String.
            phoneHolder = d0.b_2.v(e1.w_2("", 0L, 6))
            composer.m0(phoneHolder)
        }
        val phoneState = phoneHolder as d0.a0_2<Any?>
        var descriptionHolder = E.t_2.j(1858670982, composer, false)
        if (descriptionHolder == empty) {
            descriptionHolder = d0.b_2.v("")
            composer.m0(descriptionHolder)
        }
        val descriptionState = descriptionHolder as d0.a0_2<Any?>
        composer.p(false)

        // The draft's phone goes with PhoneInputSync, and the draft's description goes
        // with DescriptionInputSync. Each is rebuilt only when composer.f(draftState) is true or nothing
        // is stored yet.
        val phoneKey = (draftState.value as CreateCargoDraft).contactPhone
        composer.b0(1858675327)
        val draftChanged = composer.f(draftState)
        var rememberedFunction = composer.P()
        if (draftChanged || rememberedFunction == empty) {
            rememberedFunction = PhoneInputSync(draftState, phoneState, null)
            composer.m0(rememberedFunction)
        }
        val phoneSync = rememberedFunction as V6.e_2
        composer.p(false)
        // The effect call receives phoneKey, the draft's contactPhone, alongside the sync object.
        // The description effect below is keyed the same way on the draft's description.
        d0.b_2.f(phoneSync, composer, phoneKey)

        val descriptionKey = (draftState.value as CreateCargoDraft).description
        composer.b0(1858692340)
        val draftChanged2 = composer.f(draftState)
        var cachedLambda = composer.P()
        if (draftChanged2 || cachedLambda == empty) {
            cachedLambda = DescriptionInputSync(descriptionState, draftState, null)
            composer.m0(cachedLambda)
        }
        val descriptionSync = cachedLambda as V6.e_2
        composer.p(false)
        d0.b_2.f(descriptionSync, composer, descriptionKey)

        val screenHeightDp = (composer.j(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
        val currentModel = (draftState.value as CreateCargoDraft).freight.pricingModel
        val validPricingModelsValue = validPricingModels.value as List<*>

        // selectedModel is recomputed when the draft's model or the valid list reports a change,
        // or when nothing is stored. A draft model that is non-null and present in the list wins;
        // otherwise J6.n_2.v0 picks from the list. Example: with a valid list [X, Y] and draft
        // model Y, the result is Y. With a null draft model, or one not in the list, it is
        // whatever v0 returns for [X, Y], cast to a nullable PricingModel.
        composer.b0(1858709056)
        val currentModelChanged = composer.f(currentModel)
        val validPricingModelsChanged = composer.f(validPricingModelsValue) or currentModelChanged
        var selectedPricingModel = composer.P()
        if (validPricingModelsChanged || selectedPricingModel == empty) {
            if (currentModel != null && (validPricingModels.value as List<*>).contains(currentModel)) {
                selectedPricingModel = currentModel
            } else {
                selectedPricingModel = J6.n_2.v0(validPricingModels.value as List<PricingModel>) as PricingModel?
            }
            composer.m0(selectedPricingModel)
        }
        val selectedModel = selectedPricingModel as PricingModel?
        composer.p(false)

        // For the fare lookup, the draft's own model takes priority, and selectedModel only fills
        // in when the draft's model is null.
        var pricingModel: PricingModel? = (draftState.value as CreateCargoDraft).freight.pricingModel
        if (pricingModel == null) {
            pricingModel = selectedModel
        }
        val formSchemaValue = formSchema.value as CargoFormSchema?
        val fare: CargoFormSchemaAmountRules?
        if (formSchemaValue != null && pricingModel != null && pricingModel != PricingModel.AGREEMENT) {
            val freightAmount = formSchemaValue.freightAmount
            fare = if (freightAmount != null) freightAmount.byPricingModel.get(pricingModel) as CargoFormSchemaAmountRules? else null
        } else {
            fare = null
        }
        // u5.a_2.e0 derives the range from the draft's raw amountText and the fare rules.
        // PriceInput builds its own range from its value and fare with the same call.
        val amountRange: AmountRangeResult = u5.a_2.e0((draftState.value as CreateCargoDraft).freight.amountText, fare)
        val canContinue: Boolean
        // Continuing needs all of the following: e7.l_2.j0 is false for the phone text; a
        // commodity and a capacity mode are set; the draft's pricing model is non-null and
        // J6.n_2.o0 is true for it against the valid list; and the model is AGREEMENT or the range
        // is valid. An AGREEMENT draft with an empty amount can still continue, while any other
        // model needs isValid() to be true. Unlike fare, this check uses only the draft's model,
        // never the selectedModel fallback.
        if (!e7.l_2.j0((phoneState.value as e1.w_2).annotatedString.text) &&
            (draftState.value as CreateCargoDraft).commodity != null &&
            (draftState.value as CreateCargoDraft).capacity.mode != null &&
            (draftState.value as CreateCargoDraft).freight.pricingModel != null &&
            (J6.n_2.o0(
                validPricingModels.value as List<PricingModel>,
                (draftState.value as CreateCargoDraft).freight.pricingModel
            ) &&
                ((draftState.value as CreateCargoDraft).freight.pricingModel == PricingModel.AGREEMENT ||
                    amountRange.isValid()))
        ) {
            canContinue = true
        } else {
            canContinue = false
        }

        // PricingModelUpdateJob captures the selected model, the current model and the view model.
        // It is rebuilt when any of the three reports a change, and d0.b_2.g is keyed on
        // selectedModel and currentModel.
        composer.b0(1858744124)
        val pricingChanged = composer.f(selectedModel) or composer.f(currentModel) or composer.h(model)
        var pricingJobHolder = composer.P()
        if (pricingChanged || pricingJobHolder == empty) {
            pricingJobHolder = PricingModelUpdateJob(selectedModel, currentModel, model, null)
            composer.m0(pricingJobHolder)
        }
        val pricingJob = pricingJobHolder as V6.e_2
        composer.p(false)
        d0.b_2.g(selectedModel, currentModel, pricingJob, composer)

        // The root is a box built through the composer's node calls. The measure policy is set
        // first, then the locals; the hash of composer.T is written only when composer.S is true
        // or the stored value differs; the modifier is set last. The column below and every layout
        // in the later functions repeat this sequence.
        val rowModifier = p0.m_2.a
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val boxPolicy = A.u_2.d(p0.c_2.m, false)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxModifier = p0.a_2.d(composer, fillMaxSize)
        val nodeFactory = O0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        val setMeasurePolicy = O0.j_2.f
        d0.b_2.z(setMeasurePolicy, composer, boxPolicy)
        val setLocals = O0.j_2.e
        d0.b_2.z(setLocals, composer, boxLocals)
        val setHash = O0.j_2.g
        if (composer.S || composer.P() != boxHash) {
            com.google.android.gms.internal.measurement.O_2.v(boxHash, composer, boxHash, setHash)
        }
        val setModifier = O0.j_2.d
        d0.b_2.z(setModifier, composer, boxModifier)

        val boxScope = androidx.compose.foundation.layout.b_2.a
        // a_2.p receives 20f in one of its four side slots. The padded modifier then goes to a_2.b
        // with backgroundColor and the rectangleShape from w0.H_2.a.
        val paddedModifier = androidx.compose.foundation.layout.a_2.p(fillMaxSize, 0.0f, 0.0f, 0.0f, 20f, 7)
        val rectangleShape = w0.H_2.a
        val columnModifier = androidx.compose.foundation.a_2.b(paddedModifier, backgroundColor, rectangleShape)
        val columnPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = p0.a_2.d(composer, columnModifier)
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
        d0.b_2.z(setLocals, composer, columnLocals)
        if (composer.S || composer.P() != columnHash) {
            com.google.android.gms.internal.measurement.O_2.v(columnHash, composer, columnHash, setHash)
        }
        d0.b_2.z(setModifier, composer, columnMaterialized)

        val background = backgroundColor
        // ((changed3 shl 3) and 0x70) shifts onBack's flags from slot 0 (0xe) into slot 1 (0x70),
        // matching onBack's position as the second argument after the title literal.
        CargoTopBar(
            "اطلاعات بار",
            onBack,
            backgroundColor,
            contentColor,
            secondaryTextColor,
            null,
            null,
            null,
            composer,
            ((changed3 shl 3) and 0x70) or 6,
            224
        )
        // StepIndicator is always passed 2 as its first argument on this screen.
        StepIndicator(
            2,
            primaryColor,
            stepLineColor,
            null,
            composer,
            54
        )
        val listModifier = androidx.compose.foundation.a_2.b(
            A.ColumnScopes.a(rowModifier),
            background,
            rectangleShape
        )
        val contentPadding = 16f
        val listPadding = A.g0_2(contentPadding, contentPadding, contentPadding, contentPadding)
        // The list lambda captures seventeen values and receives the state holders themselves
        // rather than their values. It is rebuilt when any of the thirteen checked inputs reports
        // a change. phoneState, descriptionState and the two dialog holders are not checked
        // because each holder is created once.
        composer.b0(1057818669)
        val listChanged = composer.e(borderColor) or
            composer.h(model) or
            composer.e(dividerColor) or
            composer.e(secondaryTextColor) or
            composer.e(contentColor) or
            composer.e(disabledColor) or
            composer.f(draftState) or
            composer.f(selectedModel) or
            composer.e(background) or
            composer.f(validPricingModels) or
            composer.e(accentColor) or
            composer.h(fare) or
            composer.h(focusManager)
        var listContentHolder = composer.P()
        if (listChanged || listContentHolder == empty) {
            listContentHolder = CreateCargoListContent(
                selectedModel, borderColor, model, dividerColor, secondaryTextColor, contentColor, disabledColor,
                phoneState, draftState, commodityDialogVisible, capacityDialogVisible, background, validPricingModels,
                accentColor, fare, focusManager, descriptionState
            )
            composer.m0(listContentHolder)
        }
        val listContent = listContentHolder as V6.c_2
        composer.p(false)
        A7.d_2.o(listModifier, null, listPadding, false, null, null, null, false, null, listContent, composer, 384, 506)

        // The ClickHandler objects on this screen differ by their holder and by an int tag from 0
        // to 3. Tag 0 with the cancel flag becomes the footer's first action.
        var cancelHolder = E.t_2.j(744027905, composer, true)
        if (cancelHolder == empty) {
            cancelHolder = ClickHandler(cancelDialogVisible, 0)
            composer.m0(cancelHolder)
        }
        val showCancelDialog = cancelHolder as V6.a_2
        composer.p(false)
        composer.b0(744029758)
        // onContinue's flags live in slot 0x380, and 256 is that slot's 4 value.
        // CallbackAdapter(onContinue, 6) is therefore rebuilt only then, or when nothing is
        // stored.
        val continueChanged = (changed3 and 0x380) == 256
        var continueHolder = composer.P()
        if (continueChanged || continueHolder == empty) {
            continueHolder = CallbackAdapter(onContinue, 6)
            composer.m0(continueHolder)
        }
        val continueAction = continueHolder as V6.a_2
        composer.p(false)
        // Arguments go in positionally: showCancelDialog and continueAction are the two actions
        // and canContinue is the enabled flag. Next, background, primaryColor, disabledColor,
        // cardTopColor and cardBottomColor fill the five color parameters in declared order.
        // boxScope.a with p0.c_2.t supplies the modifier.
        ResponsiveCard(
            showCancelDialog,
            continueAction,
            canContinue,
            background,
            primaryColor,
            disabledColor,
            cardTopColor,
            cardBottomColor,
            boxScope.a(rowModifier, p0.c_2.t),
            composer,
            6
        )
        composer.p(true)

        composer.b0(1859194516)
        // The commodity sheet is composed only while its flag is true. Its dismiss handler is
        // ClickHandler(commodityDialogVisible, 1). Its select handler, CreateCargoFieldUpdater,
        // holds the model and the same flag and is rebuilt when composer.h(model) is true. The
        // draft's current commodity is passed in as well.
        if (commodityDialogVisible.value as Boolean) {
            composer.b0(1859196741)
            var dismissHolder = composer.P()
            if (dismissHolder == empty) {
                dismissHolder = ClickHandler(commodityDialogVisible, 1)
                composer.m0(dismissHolder)
            }
            val onDismiss = dismissHolder as V6.a_2
            composer.p(false)

            composer.b0(1859198595)
            val modelChanged2 = composer.h(model)
            var selectHolder = composer.P()
            if (modelChanged2 || selectHolder == empty) {
                selectHolder = CreateCargoFieldUpdater(model, commodityDialogVisible, 0)
                composer.m0(selectHolder)
            }
            val onSelect = selectHolder as V6.c_2
            composer.p(false)
            CommoditySheet(
                onDismiss,
                onSelect,
                background,
                contentColor,
                primaryColor,
                borderColor,
                (draftState.value as CreateCargoDraft).commodity,
                null,
                composer,
                6
            )
        }
        composer.p(false)

        composer.b0(1859210463)
        // The cancel dialog's onConfirm is CancelClickHandler(onCancel, cancelDialogVisible, 0),
        // rebuilt when onCancel's slot 0x70 holds 32. Its onDismiss is
        // ClickHandler(cancelDialogVisible, 2). The fifth argument repeats the isDark accent
        // choice inline, and AppColors.Danger follows it regardless of theme.
        if (cancelDialogVisible.value as Boolean) {
            composer.b0(1859212666)
            val cancelChanged = (changed3 and 0x70) == 32
            var confirmHolder = composer.P()
            if (cancelChanged || confirmHolder == empty) {
                confirmHolder = CancelClickHandler(onCancel, cancelDialogVisible, 0)
                composer.m0(confirmHolder)
            }
            val onConfirm = confirmHolder as V6.a_2
            var dismissHolder = E.t_2.j(1859216099, composer, false)
            if (dismissHolder == empty) {
                dismissHolder = ClickHandler(cancelDialogVisible, 2)
                composer.m0(dismissHolder)
            }
            val onDismiss = dismissHolder as V6.a_2
            composer.p(false)
            CancelConfirmDialog(
                onConfirm,
                onDismiss,
                background,
                contentColor,
                if (isDark) AppColors.DarkAccent else AppColors.LightAccent,
                AppColors.Danger,
                secondaryTextColor,
                composer,
                432
            )
        }
        composer.p(false)

        // The capacity dialog receives the draft's current capacity mode and weightInTons, and
        // ClickHandler(capacityDialogVisible, 3) for dismissal. Its confirm object comes from
        // A.z_2(model, 1, capacityDialogVisible) and is rebuilt when composer.h(model) is true.
        if (capacityDialogVisible.value as Boolean) {
            val capacityMode = (draftState.value as CreateCargoDraft).capacity.mode
            val capacityValue = (draftState.value as CreateCargoDraft).capacity.weightInTons

            composer.b0(1859231010)
            var dismissHolder = composer.P()
            if (dismissHolder == empty) {
                dismissHolder = ClickHandler(capacityDialogVisible, 3)
                composer.m0(dismissHolder)
            }
            val onDismiss = dismissHolder as V6.a_2
            composer.p(false)
            composer.b0(1859232773)
            val modelChanged3 = composer.h(model)
            var confirmHolder = composer.P()
            if (modelChanged3 || confirmHolder == empty) {
                confirmHolder = A.z_2(model, 1, capacityDialogVisible)
                composer.m0(confirmHolder)
            }
            val onConfirm = confirmHolder as V6.e_2
            composer.p(false)

            CapacityDialog(
                capacityMode,
                capacityValue,
                onDismiss,
                onConfirm,
                background,
                contentColor,
                primaryColor,
                borderColor,
                composer,
                384
            )
        }
    }

    // As in every function here, the scope's d field is set to an action object holding the four
    // original arguments and the caller's changed value.
    val scope = composer.u()
    if (scope != null) {
        scope.d = CreateCargoScreenAction(onBack, onCancel, onContinue, model, changed, 0)
    }
}

/**
 * Counter row with three children. The first K1_2.g child shows CachedComposables.addIconLambda
 * and gets onAction. The middle child shows step as text in textColor. The last child shows
 * DecrementIconContent and gets onClick. The row's modifier chain applies containerColor with
 * I.e_2.a(5f), then g_2.m with 1f, contentColor and the same shape, then a_2.n with 4f.
 */
fun NumberedStep(
    step: Int,
    onClick: V6.a_2,
    onAction: V6.a_2,
    containerColor: Long,
    contentColor: Long,
    textColor: Long,
    composer: d0.s_2,
    changed: Int
) {
    composer.d0(1892179235)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.d(step)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.h(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (composer.h(onAction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed2 = changed2 or (if (composer.e(containerColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed2 = changed2 or (if (composer.e(contentColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(textColor)) 131072 else 65536)
    }
    // 0x12493 covers bit 0 and the 2 bits of six slots, and 74898 is 0x12492. Skipping therefore
    // needs all six slots to carry that bit and composer.E() to be true.
    if ((0x12493 and changed2) == 74898 && composer.E()) {
        composer.V()
    } else {
        val baseModifier = p0.m_2.a
        val mod = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 42f)
        val dpVal = 5f
        val mod2 = androidx.compose.foundation.layout.a_2.n(
            com.bt.barex.app.g_2.m(
                androidx.compose.foundation.a_2.b(mod, containerColor, I.e_2.a(dpVal)),
                1f,
                contentColor,
                I.e_2.a(dpVal)
            ),
            4f,
            0.0f,
            2
        )
        val colAlign = p0.c_2.w
        val ly = A.k0_2.a(A.o_2.g, colAlign, composer, 54)
        val childCount = composer.T.hashCode()
        val currentComposer = composer.l()
        val materialized = p0.a_2.d(composer, mod2)
        val nodeFactory = O0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        d0.b_2.z(O0.j_2.f, composer, ly)
        d0.b_2.z(O0.j_2.e, composer, currentComposer)
        val setHash = O0.j_2.g
        if (composer.S || composer.P() != childCount) {
            com.google.android.gms.internal.measurement.O_2.v(childCount, composer, childCount, setHash)
        }
        d0.b_2.z(O0.j_2.d, composer, materialized)

        val buttonSize = 36f
        // ((changed2 shr 6) and 0xe) moves onAction's flags from slot 0x380 into slot 0, because
        // onAction is this call's first argument. The third argument here is a constant false.
        app.ui4.K1_2.g(
            onAction, androidx.compose.foundation.layout.c_2.j(baseModifier, buttonSize), false, null, null, null,
            CachedComposables.addIconLambda, composer, ((changed2 shr 6) and 0xe) or 0x180030, 60
        )
        // ((changed2 shr 9) and 0x380) moves textColor's flags from slot 0x70000 into 0x380, the
        // third position, where textColor is passed. step is shown as its decimal string.
        J2_2.b(
            step.toString(), null, textColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, d1.z_2.r,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, ((changed2 shr 9) and 0x380) or 0x186000, 0, 262058
        )
        // At step 1, canDecrement is false, the same value the first child always gets in that
        // position; from step 2 onward it is true. ((changed2 shr 3) and 0xe) moves onClick's
        // flags from 0x70 into slot 0.
        val canDecrement = step > 1
        app.ui4.K1_2.g(
            onClick, androidx.compose.foundation.layout.c_2.j(baseModifier, buttonSize), canDecrement, null, null, null,
            l0.e_2.d(-1735788068, DecrementIconContent(step, contentColor), composer), composer,
            ((changed2 shr 3) and 0xe) or 0x180030, 56
        )
        composer.p(true)
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = NumberedStepAction(step, onClick, onAction, containerColor, contentColor, textColor, changed)
    }
}

/**
 * Wraps content in a box. The modifier argument is not used for layout: in the non-skipped branch,
 * boxModifier becomes p0.m_2.a, and that is what the scope action stores. The box is built from
 * c_2.c with 1.0f, c_2.d with 18f and alignment p0.c_2.p. content runs with
 * androidx.compose.foundation.layout.b_2.a as its scope.
 */
fun PaddedBox(modifier: p0.p_2?, content: l0.d_2, composer: d0.s_2, changed: Int) {
    composer.d0(-1181960649)
    // The modifier slot is forced to 6 without a check, so only content's slot (0x30 in the caller
    // word, 0x70 in the result) is computed here.
    var changed2 = changed or 6
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.h(content)) 32 else 16)
    }
    var boxModifier: p0.p_2? = modifier
    // 0x13 covers bits 0, 1 and 4, and 18 is 0x12. Skipping needs bit 0 clear, bit 1 set (the
    // forced 6 always sets it) and content's 2 bit, bit 4, set.
    if ((changed2 and 0x13) == 18 && composer.E()) {
        composer.V()
    } else {
        boxModifier = p0.m_2.a
        val mod = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxModifier, 1.0f), 18f)
        val colAlign = p0.c_2.p
        // Example: content marked changed has 32 in its slot. shl 6 turns that into 2048 inside
        // 0x1c00. The shr 6 with 0x70 in the invoke call turns it back into 32, so the lambda
        // receives content's own flag in slot 1 and 6 in slot 0.
        val changedContent = ((changed2 shl 6) and 0x1c00) or 0x30
        val ly = A.u_2.d(colAlign, false)
        val childCount = composer.T.hashCode()
        val currentComposer = composer.l()
        val materialized = p0.a_2.d(composer, mod)
        val nodeFactory = O0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        d0.b_2.z(O0.j_2.f, composer, ly)
        d0.b_2.z(O0.j_2.e, composer, currentComposer)
        val setHash = O0.j_2.g
        if (composer.S || composer.P() != childCount) {
            com.google.android.gms.internal.measurement.O_2.v(childCount, composer, childCount, setHash)
        }
        d0.b_2.z(O0.j_2.d, composer, materialized)

        content.invoke(androidx.compose.foundation.layout.b_2.a, composer, ((changedContent shr 6) and 0x70) or 6)
        composer.p(true)
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = PaddedBoxAction(boxModifier, content, changed, 0)
    }
}

/**
 * Small label drawn by J2_2.b with color, s0_2.u(11), weight d1.z_2.r and sectionTitleLineHeight.
 * The modifier argument is kept only for the scope action when the body is skipped; otherwise
 * p0.m_2.a is both used and stored.
 */
fun SectionTitle(text: String, color: Long, modifier: p0.p_2?, composer: d0.s_2, changed: Int) {
    composer.d0(-591951098)
    val changed2: Int
    if ((changed and 6) == 0) {
        changed2 = changed or (if (composer.f(text)) 4 else 2)
    } else {
        changed2 = changed
    }
    // color fills slot 0x70 like any argument, but the modifier slot is always ORed with 0x180
    // without a composer check.
    val changed3 = (if ((changed and 0x30) == 0) changed2 or (if (composer.e(color)) 32 else 16) else changed2) or 0x180
    val titleModifier: p0.p_2?
    if ((changed3 and 0x93) == 146 && composer.E()) {
        composer.V()
        titleModifier = modifier
    } else {
        val baseModifier = p0.m_2.a
        // text's slot (0xe) passes straight through. ((changed3 shr 3) and 0x70) moves the
        // modifier slot from 0x380 into 0x70, the second position. ((changed3 shl 3) and 0x380)
        // lifts color's slot from 0x70 into 0x380, the third position.
        J2_2.b(
            text, baseModifier, color, com.google.crypto.tink.shaded.protobuf.s0_2.u(11), null, d1.z_2.r, null, 0L,
            null, null, sectionTitleLineHeight, 2, false, 1, 0, null, null, composer,
            (changed3 and 0xe) or 0x186000 or ((changed3 shr 3) and 0x70) or ((changed3 shl 3) and 0x380),
            25008, 239528
        )
        titleModifier = baseModifier
    }

    val scopeUpdateTarget = composer.u()
    if (scopeUpdateTarget != null) {
        scopeUpdateTarget.d = SectionTitleAction(text, color, titleModifier, changed, 0)
    }
}

/**
 * Multi-line description field built on J.k_2.b. It uses a fixed hint string, a c_2.d box of 120f,
 * keyboard options J.e0_2(1, 7, 115), and a keyboard action built from the focus manager, the
 * constant 3 and onDone. InputFieldDecoration receives containerColor, borderColor, text and
 * textColor.
 */
fun InputField(
    text: String,
    onTextChange: V6.c_2,
    containerColor: Long,
    borderColor: Long,
    labelColor: Long,
    textColor: Long,
    onDone: V6.a_2,
    composer: d0.s_2,
    changed: Int
) {
    composer.d0(1277299826)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.f(text)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.h(onTextChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The hint literal takes the third slot as if it were an argument, so it gets 256 or 128
        // from the same composer check. This pushes onDone into the eighth slot, 0x1c00000.
        changed2 = changed2 or (if (composer.f("متن توضیحات برای راننده")) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed2 = changed2 or (if (composer.e(containerColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed2 = changed2 or (if (composer.e(borderColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(labelColor)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(textColor)) 1048576 else 524288)
    }
    val changed3 = if ((0xc00000 and changed) == 0) changed2 or (if (composer.h(onDone)) 8388608 else 4194304) else changed2
    // 0x492493 covers bit 0 and the 2 bits of all eight slots; 4793490 is 0x492492.
    if ((changed3 and 0x492493) == 4793490 && composer.E()) {
        composer.V()
    } else {
        val focusManager = composer.j(P0.z0_2.i) as u0.i
        val baseTextStyle = Z0.M_2Kt.a(
            (composer.j(g3_2.a) as Typography).k, labelColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(12),
            d1.z_2.r, null, 0L, 0, 0, com.google.crypto.tink.shaded.protobuf.s0_2.u(18), null, null, 16646136
        )
        val keyboardOptions = J.e0_2(1, 7, 115)
        composer.b0(1131796545)
        // The action object is rebuilt when composer.h(focusManager) is true or onDone's slot
        // holds its 4 value, 8388608, which is 4 shifted left by 21.
        val recreate = composer.h(focusManager) or ((changed3 and 0x1c00000) == 8388608)
        var callFuncAction = composer.P()
        if (recreate || callFuncAction == d0.n_2.a) {
            callFuncAction = A.c0_2(focusManager, 3, onDone)
            composer.m0(callFuncAction)
        }
        val action = callFuncAction as V6.c_2
        composer.p(false)
        val keyboardActions = J.d0_2(62, action)
        val solidColor = w0.N_2(labelColor)
        // (changed3 and 0xe) and (changed3 and 0x70) pass text's and onTextChange's slots through
        // unchanged, since both stay in the first two positions of J.k_2.b.
        J.k_2.b(
            text, onTextChange,
            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0f), 120f),
            false, false, baseTextStyle, keyboardOptions, keyboardActions, false, 7, 5, null, null, null, solidColor,
            l0.e_2.d(-2019995345, InputFieldDecoration(containerColor, borderColor, text, textColor, 0), composer),
            composer, (changed3 and 0xe) or 0x30180180 or (changed3 and 0x70), 196614, 14616
        )
    }

    val scopeUpdateTarget = composer.u()
    if (scopeUpdateTarget != null) {
        scopeUpdateTarget.d = InputFieldAction(text, onTextChange, containerColor, borderColor, labelColor, textColor, onDone, changed)
    }
}

/**
 * Single-line phone field on J.k_2.a, which takes the e1.w_2 state object instead of a String. The
 * hint literal fills the third slot. PhoneFieldDecoration receives containerColor, borderColor,
 * the state and textColor. Keyboard options are J.e0_2(4, 0, 123), and null is passed where
 * InputField passes its keyboard actions.
 */
fun PhoneField(
    state: e1.w_2,
    onChange: V6.c_2,
    containerColor: Long,
    borderColor: Long,
    labelColor: Long,
    textColor: Long,
    composer: d0.s_2,
    changed: Int
) {
    composer.d0(-657954926)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.f(state)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.h(onChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (composer.f("09120000000")) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed2 = changed2 or (if (composer.e(containerColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed2 = changed2 or (if (composer.e(borderColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(labelColor)) 131072 else 65536)
    }
    val changed3 = if ((0x180000 and changed) == 0) changed2 or (if (composer.e(textColor)) 1048576 else 524288) else changed2
    // 0x92493 and 599186 (0x92492) test bit 0 and the 2 bits of all seven slots before
    // composer.E() is consulted.
    if ((changed3 and 0x92493) == 599186 && composer.E()) {
        composer.V()
    } else {
        val baseTextStyle = Z0.M_2Kt.a(
            (composer.j(g3_2.a) as Typography).k, labelColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(12),
            d1.z_2.r, null, 0L, 0, 0, 0L, null, null, 16777208
        )
        val keyboardOptions = J.e0_2(4, 0, 123)
        val solidColor = w0.N_2(labelColor)
        J.k_2.a(
            state, onChange,
            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0f), 42f),
            false, false, baseTextStyle, keyboardOptions, null, true, 0, 0, null, null, null, solidColor,
            l0.e_2.d(1028472335, PhoneFieldDecoration(containerColor, borderColor, state, textColor, 0), composer),
            composer, (changed3 and 0xe) or 0x6180180 or (changed3 and 0x70), 196608, 16024
        )
    }

    val scopeUpdateTarget = composer.u()
    if (scopeUpdateTarget != null) {
        scopeUpdateTarget.d = PhoneFieldAction(state, onChange, containerColor, borderColor, labelColor, textColor, changed, 0)
    }
}

/**
 * Freight amount field. value is reduced to its digits, and e7.l_2.F0 with 12 produces the
 * filtered text that the field receives along with a ThousandSeparatorTransformation. The digits
 * also feed PriceTruncateEffect. While enabled, PriceHintContent below the field receives the
 * range from u5.a_2.e0(value, fare). The flags span two words: changed holds ten slots, from value
 * through accentColor, with the "0" and currency literals in slots 2 and 3; changed3 holds fare,
 * enabled and maxLength.
 */
fun PriceInput(
    value: String,
    onValueChange: V6.c_2,
    containerColor: Long,
    borderColor: Long,
    labelColor: Long,
    textColor: Long,
    placeholderColor: Long,
    accentColor: Long,
    fare: CargoFormSchemaAmountRules?,
    enabled: Boolean,
    maxLength: Int,
    composer: d0.s_2,
    changed: Int,
    changed3: Int
) {
    composer.d0(564438090)
    var changed4: Int
    if ((changed and 6) == 0) {
        changed4 = (if (composer.f(value)) 4 else 2) or changed
    } else {
        changed4 = changed
    }
    if ((changed and 0x30) == 0) {
        changed4 = changed4 or (if (composer.h(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed4 = changed4 or (if (composer.f("0")) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed4 = changed4 or (if (composer.f("تومان")) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed4 = changed4 or (if (composer.e(containerColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changed4 = changed4 or (if (composer.e(borderColor)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changed4 = changed4 or (if (composer.e(labelColor)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        changed4 = changed4 or (if (composer.e(textColor)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changed4 = changed4 or (if (composer.e(placeholderColor)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        changed4 = changed4 or (if (composer.e(accentColor)) 536870912 else 268435456)
    }
    var changed5: Int
    // In the second word, fare takes slot 0 (0xe) and enabled takes slot 1 (0x70). The maxLength
    // slot is forced to 0x180 without a check.
    if ((changed3 and 6) == 0) {
        changed5 = changed3 or (if (composer.h(fare)) 4 else 2)
    } else {
        changed5 = changed3
    }
    changed5 = (if ((changed3 and 0x30) == 0) changed5 or (if (composer.g(enabled)) 32 else 16) else changed5) or 0x180
    var maxLengthValue = maxLength
    // Skipping needs both words to match. 306783378 is 0x12492492, the ten-slot mask without bit
    // 0, and 146 is 0x92 for the three slots of the second word.
    if ((0x12492493 and changed4) == 306783378 && (changed5 and 0x93) == 146 && composer.E()) {
        composer.V()
    } else {
        val amountRange: AmountRangeResult = u5.a_2.e0(value, fare)
        // The hint color switches to accentColor only when the range result is an
        // ExactAmountRange; every other result type uses borderColor.
        val hintColor = if (amountRange is ExactAmountRange) accentColor else borderColor
        // Only characters accepted by Character.isDigit survive after normalizeDigits. If
        // normalization yields "1,250,000 x", digits becomes "1250000". Character.isDigit also
        // accepts non-ASCII decimal digits.
        val normalized = normalizeDigits(value)
        val digitsOnly = StringBuilder()
        val length = normalized.length
        for (idx in 0 until length) {
            val chr = normalized[idx]
            if (Character.isDigit(chr)) {
                digitsOnly.append(chr)
            }
        }
        val digits = digitsOnly.toString()
        // filtered, not value, is passed as the field's text and is what PriceFieldDecoration and
        // PriceHintContent receive.
        val filtered = e7.l_2.F0(12, digits)
        val maxLengthKey: Int = 12
        val enabledKey: Boolean = enabled
        composer.b0(1626737578)
        // The effect object is rebuilt when enabled's slot holds 32, composer.f(digits) is true,
        // the maxLength slot equals 256, or onValueChange's slot holds 32. It captures enabled,
        // digits, the fixed 12 and onValueChange.
        val digitsChanged = ((changed5 and 0x70) == 32) or composer.f(digits)
        val maxLengthBits = changed5 and 0x380
        val onChangeBits = changed4 and 0x70
        val recreateEffect = digitsChanged or (maxLengthBits == 256) or (onChangeBits == 32)
        var effectHolder = composer.P()
        val empty = d0.n_2.a
        if (recreateEffect || effectHolder == empty) {
            effectHolder = PriceTruncateEffect(enabled, digits, 12, onValueChange, null)
            composer.m0(effectHolder)
        }
        val truncateEffect = effectHolder as V6.e_2
        composer.p(false)
        // value, 12 and enabled are the effect's keys. Editing "1a" to "1" therefore changes a key
        // even though digits stays "1" in both.
        d0.b_2.h(value, maxLengthKey, enabledKey, truncateEffect, composer)
        // absMoneyText is the currency label with a leading space when e7.l_2.j0 returns false for
        // it, and empty otherwise. Only the hint uses it.
        val absMoneyText = if (!e7.l_2.j0("تومان")) " تومان" else ""

        val baseModifier = p0.m_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
        val columnMeasurePolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
        val currentComposerChildCount = composer.T.hashCode()
        val ambientLocals = composer.l()
        val newModifier = p0.a_2.d(composer, fullWidth)
        val nodeFactory = O0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        d0.b_2.z(O0.j_2.f, composer, columnMeasurePolicy)
        d0.b_2.z(O0.j_2.e, composer, ambientLocals)
        val setHash = O0.j_2.g
        if (composer.S || composer.P() != currentComposerChildCount) {
            com.google.android.gms.internal.measurement.O_2.v(currentComposerChildCount, composer, currentComposerChildCount, setHash)
        }
        d0.b_2.z(O0.j_2.d, composer, newModifier)
        composer.b0(329168767)
        val currentDigits: V6.c_2
        // Disabled input gets A.J_2(1) as its change callback; it is stored once and never
        // rebuilt. Enabled input gets PriceChangeHandler(12, 0, onValueChange), rebuilt when
        // onValueChange's slot holds 32 or the maxLength slot equals 256. Each branch opens its
        // own pair of b0 keys.
        if (!enabled) {
            composer.b0(329142974)
            composer.b0(841902052)
            var noopHolder = composer.P()
            if (noopHolder == empty) {
                noopHolder = A.J_2(1)
                composer.m0(noopHolder)
            }
            currentDigits = noopHolder as V6.c_2
            composer.p(false)
            composer.p(false)
        } else {
            composer.b0(329193473)
            composer.b0(841903681)
            val recreateHandler = (onChangeBits == 32) or (maxLengthBits == 256)
            var handlerHolder = composer.P()
            if (recreateHandler || handlerHolder == empty) {
                handlerHolder = PriceChangeHandler(12, 0, onValueChange)
                composer.m0(handlerHolder)
            }
            currentDigits = handlerHolder as V6.c_2
            composer.p(false)
            composer.p(false)
        }

        // The text uses labelColor while enabled and textColor while disabled. solidColor is
        // always built from labelColor.
        val baseTextStyle = Z0.M_2Kt.a(
            (composer.j(g3_2.a) as Typography).k,
            if (enabled) labelColor else textColor,
            com.google.crypto.tink.shaded.protobuf.s0_2.u(12),
            d1.z_2.r,
            null,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777208
        )
        // The number keyboard options J.e0_2(3, 0, 123) differ from the phone field's J.e0_2(4, 0,
        // 123) only in the first value.
        val keyboardOptions = J.e0_2(3, 0, 123)
        val solidColor = w0.N_2(labelColor)
        val separatorTransformation = ThousandSeparatorTransformation()
        // ((changed5 shl 6) and 0x1c00) moves enabled's slot from 0x70 into 0x1c00, the fourth
        // position, where enabled is passed.
        J.k_2.b(
            filtered, currentDigits,
            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 42f),
            enabled, false, baseTextStyle, keyboardOptions, null, true, 0, 0, separatorTransformation, null, null, solidColor,
            l0.e_2.d(1506381821, PriceFieldDecoration(enabled, containerColor, hintColor, placeholderColor, filtered, textColor), composer),
            composer, ((changed5 shl 6) and 0x1c00) or 0x6180180, 196608, 13968
        )
        // The hint block exists only for enabled input: a 4f spacer from A.h_2.b, then PaddedBox
        // with PriceHintContent.
        if (!enabled) {
            composer.p(false)
        } else {
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(baseModifier, 4f))
            PaddedBox(
                null,
                l0.e_2.d(-1523161170, PriceHintContent(amountRange, filtered, accentColor, textColor, absMoneyText), composer),
                composer,
                48
            )
            composer.p(false)
        }
        composer.p(true)
        // After a full pass maxLengthValue is 12, so the scope action stores 12; only a skipped
        // pass keeps the caller's maxLength.
        maxLengthValue = 12
    }

    val scopeUpdateTarget = composer.u()
    if (scopeUpdateTarget != null) {
        scopeUpdateTarget.d = PriceInputAction(
            value, onValueChange, containerColor, borderColor, labelColor, textColor, placeholderColor, accentColor,
            fare, enabled, maxLengthValue, changed, changed3
        )
    }
}

/**
 * Selectable chip. The background uses containerColor only when selected and enabled, and w0.r_2.f
 * otherwise. Under the same condition, g_2.m adds accentColor with 1f and I.e_2.a(5f). a_2.g
 * receives enabled and onClick. Text color is w0.r_2.b(0.4f, textColor) when disabled, borderColor
 * when selected, and textColor otherwise. Font weight switches between d1.z_2.t and d1.z_2.r based
 * on selected alone.
 */
fun ToggleLabel(
    text: String,
    selected: Boolean,
    onClick: V6.a_2,
    containerColor: Long,
    borderColor: Long,
    textColor: Long,
    accentColor: Long,
    enabled: Boolean,
    modifier: p0.p_2,
    composer: d0.s_2,
    changed: Int
) {
    composer.d0(-1217581870)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.f(text)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.g(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (composer.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed2 = changed2 or (if (composer.e(containerColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed2 = changed2 or (if (composer.e(borderColor)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changed2 = changed2 or (if (composer.e(textColor)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        changed2 = changed2 or (if (composer.e(accentColor)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        changed2 = changed2 or (if (composer.g(enabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changed2 = changed2 or (if (composer.f(modifier)) 67108864 else 33554432)
    }
    // All nine slots must carry their 2 bit for the body to be skipped, because 38347922 is
    // 0x2492492.
    if ((changed2 and 0x2492493) == 38347922 && composer.E()) {
        composer.V()
    } else {
        val updatedVal = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.l(modifier.c(androidx.compose.foundation.layout.c_2.b), 2f),
            if (selected && enabled) containerColor else w0.r_2.f,
            I.e_2.a(3f)
        )
        val mod = androidx.compose.foundation.a_2.g(
            if (selected && enabled) com.bt.barex.app.g_2.m(updatedVal, 1f, accentColor, I.e_2.a(5f)) else updatedVal,
            enabled,
            null,
            onClick,
            14
        )
        val startY = A.u_2.d(p0.c_2.q, false)
        val padBox = composer.T.hashCode()
        val currentComposer = composer.l()
        val materialized = p0.a_2.d(composer, mod)
        val composerFactory = O0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(composerFactory)
        } else {
            composer.p0()
        }
        d0.b_2.z(O0.j_2.f, composer, startY)
        d0.b_2.z(O0.j_2.e, composer, currentComposer)
        val setHash = O0.j_2.g
        if (composer.S || composer.P() != padBox) {
            com.google.android.gms.internal.measurement.O_2.v(padBox, composer, padBox, setHash)
        }
        d0.b_2.z(O0.j_2.d, composer, materialized)

        // A label that is disabled but selected still gets the faded textColor, because the
        // enabled test comes first. It keeps the d1.z_2.t weight, since the weight depends only on
        // selected.
        J2_2.b(
            text, null,
            if (!enabled) w0.r_2.b(0.4f, textColor) else if (selected) borderColor else textColor,
            com.google.crypto.tink.shaded.protobuf.s0_2.u(12), null,
            if (selected) d1.z_2.t else d1.z_2.r,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            (changed2 and 0xe) or 0x6000, 0, 262058
        )
        composer.p(true)
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = ToggleLabelAction(text, selected, onClick, containerColor, borderColor, textColor, accentColor, enabled, modifier, changed)
    }
}

/**
 * Row of a label and an arrow icon. The 42f row carries containerColor, then g_2.m with 1f,
 * borderColor and I.e_2.a(5f), and passes value to a_2.g as its click callback. text is shown when
 * non-empty; otherwise selected is shown in a faded iconColor. The cached arrow icon gets
 * textColor as its color argument.
 */
fun DropdownField(
    text: String,
    selected: String,
    value: V6.a_2,
    containerColor: Long,
    borderColor: Long,
    textColor: Long,
    iconColor: Long,
    composer: d0.s_2,
    changed: Int
) {
    composer.d0(-223315299)
    var changed2: Int
    if ((changed and 6) == 0) {
        changed2 = (if (composer.f(text)) 4 else 2) or changed
    } else {
        changed2 = changed
    }
    if ((changed and 0x30) == 0) {
        changed2 = changed2 or (if (composer.f(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed2 = changed2 or (if (composer.h(value)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed2 = changed2 or (if (composer.e(containerColor)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed2 = changed2 or (if (composer.e(borderColor)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        changed2 = changed2 or (if (composer.e(textColor)) 131072 else 65536)
    }
    val changed3 = if ((changed and 0x180000) == 0) changed2 or (if (composer.e(iconColor)) 1048576 else 524288) else changed2
    // 0x92493 with 599186 (0x92492) tests bit 0 and the 2 bits of all seven slots.
    if ((changed3 and 0x92493) == 599186 && composer.E()) {
        composer.V()
    } else {
        val baseModifier = p0.m_2.a
        val mod = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), 42f)
        val dpValue = 5f
        val mod2 = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.g(
                com.bt.barex.app.g_2.m(
                    androidx.compose.foundation.a_2.b(mod, containerColor, I.e_2.a(dpValue)),
                    1f,
                    borderColor,
                    I.e_2.a(dpValue)
                ),
                false,
                null,
                value,
                15
            ),
            12f,
            0.0f,
            2
        )
        val board = p0.c_2.w
        val leadY = A.k0_2.a(A.o_2.a, board, composer, 48)
        val childCount = composer.T.hashCode()
        val boxConfig = composer.l()
        val materialized = p0.a_2.d(composer, mod2)
        val layoutPad = O0.j_2.b
        composer.f0()
        if (composer.S) {
            composer.k(layoutPad)
        } else {
            composer.p0()
        }
        d0.b_2.z(O0.j_2.f, composer, leadY)
        d0.b_2.z(O0.j_2.e, composer, boxConfig)
        val setHash = O0.j_2.g
        if (composer.S || composer.P() != childCount) {
            com.google.android.gms.internal.measurement.O_2.v(childCount, composer, childCount, setHash)
        }
        d0.b_2.z(O0.j_2.d, composer, materialized)

        // Empty text shows the placeholder in a faded color
        val labelText = if (text.length == 0) selected else text
        val unit = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
        val fontWeight = d1.z_2.r
        val labelColor = if (text.length == 0) w0.r_2.b(0.6f, iconColor) else textColor
        // 1.0f > 0.0 holds, so B.a_2.a is not called and LayoutWeightElement receives weight 1.0
        // with fill true.
        if (!(1.0f > 0.0)) {
            B.a_2.a("invalid weight; must be greater than zero")
        }
        // LayoutWeightElement is the foundation layout weight element, so the label takes the
        // row's leftover width beside the 20f icon.
        J2_2.b(
            labelText, LayoutWeightElement(u5.a_2.x(1.0f, Float.MAX_VALUE), true), labelColor, unit, null, fontWeight,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056
        )
        // i3.b_2.b is read first. When it is null, a new ImageVector is built from the path below
        // and written back, so calls that find it set reuse the same vector.
        var icon: ImageVector? = i3.b_2.b
        if (icon == null) {
            val builder = C0.f_2("Filled.KeyboardArrowDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = C0.J_2.a
            val fill = w0.N_2(w0.r_2.b)
            val path = ArrayList<Any>(32)
            // The path traces a downward chevron in the 24 by 24 viewport. It runs from (7.41,
            // 8.59) to (12, 13.17), up to (16.59, 8.59), across to (18, 10), down to the tip at
            // (12, 16), up to (6, 10), and back to (7.41, 8.59).
            path.add(PathNode.MoveTo(7.41f, 8.59f))
            path.add(PathNode.LineTo(12.0f, 13.17f))
            path.add(PathNode.RelativeLineTo(4.59f, -4.58f))
            path.add(PathNode.LineTo(18.0f, 10.0f))
            path.add(PathNode.RelativeLineTo(-6.0f, 6.0f))
            path.add(PathNode.RelativeLineTo(-6.0f, -6.0f))
            path.add(PathNode.RelativeLineTo(1.41f, -1.41f))
            path.add(PathNode.Close)
            C0.f_2.a(builder, path, fill)
            icon = builder.b()
            i3.b_2.b = icon
        }

        // ((changed3 shr 6) and 0x1c00) moves textColor's slot from 0x70000 into 0x1c00, the
        // fourth position, where textColor is passed. The literal "انتخاب" is the icon's content
        // description.
        a0.w0_2.b(
            icon, "انتخاب", androidx.compose.foundation.layout.c_2.j(baseModifier, 20f), textColor, composer,
            ((changed3 shr 6) and 0x1c00) or 0x1b0, 0
        )
        composer.p(true)
    }

    val scope = composer.u()
    if (scope != null) {
        scope.d = InputFieldAction(text, selected, value, containerColor, borderColor, textColor, iconColor, changed)
    }
}

