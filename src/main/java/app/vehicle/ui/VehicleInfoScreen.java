package app.vehicle.ui;

import app.cargo.ui.StateToggleAction;

import P0.z0_2;

import app.ui4.S1_2;
import app.ui4.e2_2;
import app.ui4.n1_2;

import app.snackbar.SnackbarController;

import app.ui.runnables.SpecialEffectsUtils;

import app.fleet.StateAccessor;

import app.runtime.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;

/**
 * Composable defined as a Function2<Composer?, Int?, Unit>.
 */
public final class VehicleInfoScreen implements Function2 {
    /**
     * Every value below is fixed at construction, so changing any of them needs a new instance.
     */
    public final boolean isEditMode;
    public final Function0 onBack;
    public final d0.a0_2 stepState;
    public final long containerColor;
    public final long contentColor;
    public final long textColor;
    public final long borderColor;
    public final long labelColor;
    public final long hintColor;
    public final long iconColor;
    public final long dividerColor;
    public final VehicleInfoViewModel viewModel;
    public final Function0 onNext;
    public final long accentColor;
    public final boolean isEnabled;
    public final SnackbarController inputStyle;
    public final long errorColor;

    public VehicleInfoScreen(
        boolean isEditMode,
        Function0 onBack,
        d0.a0_2 stepState,
        long containerColor,
        long contentColor,
        long textColor,
        long borderColor,
        long labelColor,
        long hintColor,
        long iconColor,
        long dividerColor,
        VehicleInfoViewModel viewModel,
        Function0 onNext,
        long accentColor,
        boolean isEnabled,
        SnackbarController inputStyle,
        long errorColor
    ) {
        this.isEditMode = isEditMode;
        this.onBack = onBack;
        this.stepState = stepState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.labelColor = labelColor;
        this.hintColor = hintColor;
        this.iconColor = iconColor;
        this.dividerColor = dividerColor;
        this.viewModel = viewModel;
        this.onNext = onNext;
        this.accentColor = accentColor;
        this.isEnabled = isEnabled;
        this.inputStyle = inputStyle;
        this.errorColor = errorColor;
    }

    /**
     * Moves one step back through the form, or leaves it through onBack.
     */
    public static final void closeLogin(
        boolean isEditMode,
        Function0 onBack,
        d0.a0_2 step,
        d0.a0_2 returnToForm,
        d0.a0_2 exitOnBack
    ) {
        // The branch is chosen by the step's ordinal, not its name, so reordering
        // MidaRexStatus constants changes which branch runs. Ordinals 1 and 2 each step back
        // once. Any ordinal above 3 throws.
        switch (((MidaRexStatus) step.getValue()).ordinal()) {
            case 0:
                // In edit mode with returnToForm set, this returns to FORM. Any other case at
                // ordinal 0 leaves through onBack.
                if (isEditMode && (Boolean) returnToForm.getValue()) {
                    // The flag is cleared before the step changes, so each setting of returnToForm
                    // yields only one return to FORM.
                    returnToForm.setValue(Boolean.FALSE);
                    step.setValue(MidaRexStatus.FORM);
                } else {
                    onBack.invoke();
                }
                break;
            case 1:
                step.setValue(MidaRexStatus.VEHICLE_TYPE);
                break;
            case 2:
                step.setValue(MidaRexStatus.BODY_TYPE);
                break;
            case 3:
                // Edit mode without returnToForm leaves at once. Otherwise a set exitOnBack is
                // cleared and leaves, and a clear one moves the step back to BODY_FEATURE.
                if (!isEditMode || (Boolean) returnToForm.getValue()) {
                    if ((Boolean) exitOnBack.getValue()) {
                        exitOnBack.setValue(Boolean.FALSE);
                        onBack.invoke();
                    } else {
                        step.setValue(MidaRexStatus.BODY_FEATURE);
                    }
                } else {
                    onBack.invoke();
                }
                break;
            default:
                throw new D2.c_2(0);
        }
    }

    public static final void setBooleanState(d0.a0_2 state, boolean value) {
        state.setValue(value);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        d0.s_2 composer = (d0.s_2) composerArg;
        // When the low two bits of the changed mask equal 2 and composer.E() holds, only V() runs
        // and nothing below is built this pass. Any other mask rebuilds the whole body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            Object scopeSlot = composer.P();
            app.dispatch.V empty = d0.n_2.a;
            // The coroutine scope is created only when its slot holds the empty sentinel. Later
            // passes reuse the stored one.
            if (scopeSlot == empty) {
                scopeSlot = d0.b_2.o(composer);
                composer.m0(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.b0(1090044389);
            boolean isEditMode = this.isEditMode;
            boolean editModeChanged = composer.g(isEditMode);
            Object stepSlot = composer.P();
            // Unlike slots keyed only on emptiness, this one is rebuilt whenever isEditMode
            // changes. The flow then restarts at FORM in edit mode and at VEHICLE_TYPE otherwise.
            if (editModeChanged || stepSlot == empty) {
                stepSlot = d0.b_2.v(isEditMode ? MidaRexStatus.FORM : MidaRexStatus.VEHICLE_TYPE);
                composer.m0(stepSlot);
            }
            d0.a0_2 step = (d0.a0_2) stepSlot;
            // returnToForm, exitOnBack and showConfirmDialog are also keyed on isEditMode.
            // Flipping the mode resets all three to false along with the step.
            boolean returnChanged = HashCombiner.restartChanged(composer, false, 1090049623, isEditMode);
            Object returnSlot = composer.P();
            if (returnChanged || returnSlot == empty) {
                returnSlot = d0.b_2.v(Boolean.FALSE);
                composer.m0(returnSlot);
            }
            d0.a0_2 returnToForm = (d0.a0_2) returnSlot;
            boolean exitChanged = HashCombiner.restartChanged(composer, false, 1090052247, isEditMode);
            Object exitSlot = composer.P();
            if (exitChanged || exitSlot == empty) {
                exitSlot = d0.b_2.v(Boolean.FALSE);
                composer.m0(exitSlot);
            }
            d0.a0_2 exitOnBack = (d0.a0_2) exitSlot;
            boolean confirmChanged = HashCombiner.restartChanged(composer, false, 1090054999, isEditMode);
            Object confirmSlot = composer.P();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = d0.b_2.v(Boolean.FALSE);
                composer.m0(confirmSlot);
            }
            d0.a0_2 showConfirmDialog = (d0.a0_2) confirmSlot;
            // From here on, the focus requesters and visibility flags are created once and never
            // rebuilt, whatever isEditMode does.
            Object firstFocusSlot = SpecialEffectsUtils.restartRemembered(1090057765, composer, false);
            if (firstFocusSlot == empty) {
                firstFocusSlot = new u0.p_2();
                composer.m0(firstFocusSlot);
            }
            u0.p_2 firstFocusRequester = (u0.p_2) firstFocusSlot;
            Object secondFocusSlot = SpecialEffectsUtils.restartRemembered(1090059269, composer, false);
            if (secondFocusSlot == empty) {
                secondFocusSlot = new u0.p_2();
                composer.m0(secondFocusSlot);
            }
            u0.p_2 secondFocusRequester = (u0.p_2) secondFocusSlot;
            Object thirdFocusSlot = SpecialEffectsUtils.restartRemembered(1090060773, composer, false);
            if (thirdFocusSlot == empty) {
                thirdFocusSlot = new u0.p_2();
                composer.m0(thirdFocusSlot);
            }
            u0.p_2 thirdFocusRequester = (u0.p_2) thirdFocusSlot;
            Object fourthFocusSlot = SpecialEffectsUtils.restartRemembered(1090062405, composer, false);
            if (fourthFocusSlot == empty) {
                fourthFocusSlot = new u0.p_2();
                composer.m0(fourthFocusSlot);
            }
            u0.p_2 fourthFocusRequester = (u0.p_2) fourthFocusSlot;
            composer.p(false);
            u0.i focusManager = (u0.i) composer.j(z0_2.i);
            composer.b0(1090065797);
            Object fifthFocusSlot = composer.P();
            if (fifthFocusSlot == empty) {
                fifthFocusSlot = new u0.p_2();
                composer.m0(fifthFocusSlot);
            }
            u0.p_2 fifthFocusRequester = (u0.p_2) fifthFocusSlot;
            Object sixthFocusSlot = SpecialEffectsUtils.restartRemembered(1090067621, composer, false);
            if (sixthFocusSlot == empty) {
                sixthFocusSlot = new u0.p_2();
                composer.m0(sixthFocusSlot);
            }
            u0.p_2 sixthFocusRequester = (u0.p_2) sixthFocusSlot;
            Object seventhFocusSlot = SpecialEffectsUtils.restartRemembered(1090069413, composer, false);
            if (seventhFocusSlot == empty) {
                seventhFocusSlot = new u0.p_2();
                composer.m0(seventhFocusSlot);
            }
            u0.p_2 seventhFocusRequester = (u0.p_2) seventhFocusSlot;
            Object sheetSlot = SpecialEffectsUtils.restartRemembered(1090072426, composer, false);
            if (sheetSlot == empty) {
                sheetSlot = d0.b_2.v(Boolean.FALSE);
                composer.m0(sheetSlot);
            }
            d0.a0_2 sheetVisible = (d0.a0_2) sheetSlot;
            Object dialogSlot = SpecialEffectsUtils.restartRemembered(1090074410, composer, false);
            if (dialogSlot == empty) {
                dialogSlot = d0.b_2.v(Boolean.FALSE);
                composer.m0(dialogSlot);
            }
            d0.a0_2 dialogVisible = (d0.a0_2) dialogSlot;
            Object overlaySlot = SpecialEffectsUtils.restartRemembered(1090077322, composer, false);
            if (overlaySlot == empty) {
                overlaySlot = d0.b_2.v(Boolean.FALSE);
                composer.m0(overlaySlot);
            }
            d0.a0_2 overlayVisible = (d0.a0_2) overlaySlot;
            composer.p(false);
            e2_2 sheetState = n1_2.f(true, null, composer, 6, 2);
            // Back handling is only active while no sheet or dialog is open.
            boolean backEnabled = !(Boolean) sheetVisible.getValue()
                && !(Boolean) dialogVisible.getValue()
                && !(Boolean) overlayVisible.getValue();
            composer.b0(1090114420);
            // The checks are joined with | rather than ||, so all five run on every pass. The back
            // action is rebuilt when any of them reports a change.
            boolean backChanged = composer.f(step)
                | composer.g(isEditMode)
                | composer.f(returnToForm)
                | composer.f(this.onBack)
                | composer.f(exitOnBack);
            Object backSlot = composer.P();
            if (backChanged || backSlot == empty) {
                BackNavigationAction backAction =
                    new BackNavigationAction(this.isEditMode, this.onBack, step, returnToForm, exitOnBack, 0);
                composer.m0(backAction);
                backSlot = backAction;
            }
            Function0 onBackPressed = (Function0) backSlot;
            composer.p(false);
            androidx.fragment.app.F_2.a(backEnabled, onBackPressed, composer, 0, 0);
            // Edit mode shows different confirmation wording from first-time entry.
            String confirmMessage = isEditMode
                ? "آیا از ثبت تغییرات مطمئن هستید؟"
                : "آیا از ثبت اطلاعات مطمئن هستید؟";
            composer.b0(1090126867);
            boolean confirmVisible = (Boolean) showConfirmDialog.getValue();
            VehicleInfoViewModel viewModel = this.viewModel;
            d0.a0_2 stepState = this.stepState;
            // The confirm dialog is composed only while showConfirmDialog is true. Its dismiss
            // action is rebuilt when the checks on stepState or showConfirmDialog report a change.
            if (confirmVisible) {
                composer.b0(1090123511);
                boolean dismissChanged = composer.f(stepState) | composer.f(showConfirmDialog);
                Object dismissSlot = composer.P();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(stepState, showConfirmDialog, 5);
                    composer.m0(dismissSlot);
                }
                Function0 onDismissConfirm = (Function0) dismissSlot;
                composer.p(false);
                p1.t_2 dialogProperties = new p1.t_2(3);
                c6.a_2.d(
                    onDismissConfirm,
                    dialogProperties,
                    l0.e_2.d(
                        2122093311,
                        new VehicleInfoCardContent(
                            this.textColor,
                            this.borderColor,
                            this.dividerColor,
                            confirmMessage,
                            this.hintColor,
                            this.iconColor,
                            stepState,
                            showConfirmDialog,
                            viewModel,
                            this.onNext
                        ),
                        composer
                    ),
                    composer,
                    432,
                    0
                );
            }

            composer.p(false);
            // The top and bottom bars get the same step and flag holders as the back action, so a
            // change made through one is seen by all.
            l0.d_2 topBar = l0.e_2.d(
                287306797,
                new LoginComposable(
                    step,
                    this.isEditMode,
                    returnToForm,
                    this.onBack,
                    exitOnBack,
                    this.accentColor,
                    this.borderColor,
                    this.dividerColor
                ),
                composer
            );
            l0.d_2 bottomBar = l0.e_2.d(
                -1753368308,
                new VehicleInfoStatusContent(
                    step,
                    this.isEditMode,
                    returnToForm,
                    this.onBack,
                    exitOnBack,
                    this.hintColor,
                    this.iconColor,
                    showConfirmDialog,
                    this.isEnabled,
                    stepState
                ),
                composer
            );
            // Shared static content, not rebuilt per instance.
            l0.d_2 snackbarHost = VehicleInfoPreviewLambdas.snackbarHost;
            VehicleInfoSheet sheetContent = new VehicleInfoSheet(
                sheetState,
                this.textColor,
                this.borderColor,
                this.inputStyle,
                this.dividerColor,
                stepState,
                this.accentColor,
                this.isEnabled,
                viewModel,
                step,
                exitOnBack,
                this.labelColor,
                returnToForm,
                this.errorColor,
                fourthFocusRequester,
                overlayVisible,
                coroutineScope,
                this.hintColor,
                this.iconColor,
                sixthFocusRequester
            );
            l0.d_2 content = l0.e_2.d(1262947586, sheetContent, composer);
            S1_2.a(
                null,
                topBar,
                bottomBar,
                snackbarHost,
                null,
                0,
                this.containerColor,
                this.contentColor,
                null,
                content,
                composer,
                805309872,
                305
            );
            composer.b0(1091578544);
            // The modal sheet exists only while sheetVisible is true. Its dismiss action is built
            // once, which holds because the sheetVisible holder itself is never replaced.
            if ((Boolean) sheetVisible.getValue()) {
                composer.b0(1091577857);
                Object hideSheetSlot = composer.P();
                if (hideSheetSlot == empty) {
                    hideSheetSlot = new StateAccessor(sheetVisible, 7);
                    composer.m0(hideSheetSlot);
                }
                Function0 onDismissSheet = (Function0) hideSheetSlot;
                composer.p(false);
                l0.d_2 dragHandle = VehicleInfoPreviewLambdas.dragHandle;
                l0.d_2 modalContent = l0.e_2.d(
                    1589486913,
                    new ModalSheetContent(
                        this.labelColor,
                        this.borderColor,
                        context,
                        this.hintColor,
                        this.iconColor,
                        sheetVisible,
                        dialogVisible
                    ),
                    composer
                );
                n1_2.a(onDismissSheet, null, null, 0.0F, false, null, this.textColor, this.borderColor, 0.0F, 0L, dragHandle, null, null, modalContent, composer, 6, 3078, 6974);
            }

            composer.p(false);
            // Same pattern as the sheet: shown only while dialogVisible is true, with a dismiss
            // action that is built once.
            if ((Boolean) dialogVisible.getValue()) {
                composer.b0(1091690559);
                Object hideDialogSlot = composer.P();
                if (hideDialogSlot == empty) {
                    hideDialogSlot = new StateAccessor(dialogVisible, 8);
                    composer.m0(hideDialogSlot);
                }
                Function0 onDismissDialog = (Function0) hideDialogSlot;
                composer.p(false);
                VehicleInfoComponents.infoDialog(onDismissDialog, this.textColor, this.borderColor, this.labelColor, this.hintColor, this.iconColor, composer, 6);
            }
        }

        return Unit.INSTANCE;
    }
}
