/*
 * Builds the vehicle-info form as a composable lambda over a Composer and a changed mask, plus
 * static helpers that the screen's action classes call. Each full pass remembers a coroutine
 * scope, the current VehicleInfoStep, the flags returnToForm, exitOnBack and showConfirmDialog,
 * several FocusRequesters and visibility flags for a sheet, a dialog and an overlay. It then wires
 * these into a back handler, an optional confirmation dialog, the top bar, bottom bar and sheet
 * content passed to S1_2.a, and an optional modal sheet and info dialog. The step and flag state
 * objects are shared by reference with FieldStateAction, LoginComposable, VehicleInfoStatusContent
 * and VehicleInfoSheet, so all of them read and write the same values, while closeLogin sets how
 * back moves between steps.
 */
package app.vehicle.ui;

import app.cargo.ui.StateToggleAction;

import P0.z0_2;

import app.ui4.S1_2;
import androidx.compose.material3.SheetState;
import app.ui4.n1_2;

import app.snackbar.SnackbarController;

import androidx.compose.runtime.Composer;

import app.fleet.StateAccessor;

import app.runtime.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

/**
 * Composable defined as a Function2<Composer?, Int?, Unit>.
 */
public final class VehicleInfoScreen implements Function2 {
    /**
     * Chooses the starting step and the confirm text, and is the key that resets the step and
     * three flags when it changes between passes.
     */
    public final boolean isEditMode;
    public final Function0 onBack;
    /**
     * Comes from the caller and is only forwarded; it is a different object from the step state
     * remembered inside invoke.
     */
    public final androidx.compose.runtime.State stepState;
    public final long containerColor;
    public final long contentColor;
    public final long textColor;
    public final long borderColor;
    public final long labelColor;
    public final long hintColor;
    public final long iconColor;
    public final long dividerColor;
    public final VehicleInfoViewModel viewModel;
    /**
     * Forwarded only into the confirmation dialog content.
     */
    public final Function0 onNext;
    public final long accentColor;
    /**
     * Forwarded to the bottom bar and the sheet content; not read here.
     */
    public final boolean isEnabled;
    /**
     * A SnackbarController, forwarded only to VehicleInfoSheet.
     */
    public final SnackbarController inputStyle;
    public final long errorColor;

    public VehicleInfoScreen(
        boolean isEditMode,
        Function0 onBack,
        androidx.compose.runtime.State stepState,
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
        MutableState step,
        MutableState returnToForm,
        MutableState exitOnBack
    ) {
        // The branch is chosen by the step's ordinal, not its name, so reordering
        // VehicleInfoStep constants changes which branch runs. Ordinals 1 and 2 each step back
        // once. Any ordinal above 3 throws.
        switch (((VehicleInfoStep) step.getValue()).ordinal()) {
            // From ordinal 0, edit mode with returnToForm set clears the flag and jumps to FORM;
            // otherwise the screen is left. With isEditMode false, returnToForm is not read.
            case 0:
                // returnToForm must hold a non-null Boolean here, since the cast unboxes it.
                if (isEditMode && (Boolean) returnToForm.getValue()) {
                    returnToForm.setValue(Boolean.FALSE);
                    step.setValue(VehicleInfoStep.FORM);
                } else {
                    onBack.invoke();
                }
                break;
            case 1:
                step.setValue(VehicleInfoStep.VEHICLE_TYPE);
                break;
            case 2:
                step.setValue(VehicleInfoStep.BODY_TYPE);
                break;
            // Example: edit mode with returnToForm false calls onBack at once; outside edit mode,
            // exitOnBack true is cleared and then onBack runs, while false steps to BODY_FEATURE.
            case 3:
                // exitOnBack is read only when outside edit mode or when returnToForm is true.
                if (!isEditMode || (Boolean) returnToForm.getValue()) {
                    if ((Boolean) exitOnBack.getValue()) {
                        exitOnBack.setValue(Boolean.FALSE);
                        onBack.invoke();
                    } else {
                        step.setValue(VehicleInfoStep.BODY_FEATURE);
                    }
                } else {
                    onBack.invoke();
                }
                break;
            default:
                throw new D2.c_2(0);
        }
    }

    /** FieldStateAction's name for closeLogin (the same call). */
    public static final void applyFieldState(boolean isEditMode, Function0 onBack, MutableState step, MutableState returnToForm, MutableState exitOnBack) {
        closeLogin(isEditMode, onBack, step, returnToForm, exitOnBack);
    }

    /**
     * Boxes value into the state; incrementVersion and setExpanded route here, so each of them
     * writes a boolean too.
     */
    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** MultiActionClicks' (MultiActionLambda's) name for setBooleanState (the same call). */
    public static final void incrementVersion(MutableState state, boolean value) {
        setBooleanState(state, value);
    }

    /** TruckTypeSelectAction's name for setBooleanState (the same call). */
    public static final void setExpanded(MutableState state, boolean value) {
        setBooleanState(state, value);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask equal 2 and composer.getSkipping() holds, only V() runs
        // and nothing below is built this pass. Any other mask rebuilds the whole body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Every remember below follows one pattern: when the stored value equals d0.n_2.a, or
            // a listed key changed, a new value is built and stored; otherwise the stored one is
            // reused across passes.
            Object scopeSlot = composer.rememberedValue();
            Object empty = d0.n_2.a;
            if (scopeSlot == empty) {
                // Built once and then reused, so the sheet content receives the same scope on
                // every pass.
                scopeSlot = d0.b_2.o(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // The context is read from the composition local and passed only to ModalSheetContent.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Slot reads are positional within each replace group, so the remembers here must keep
            // their order and the group keys must stay fixed and distinct; inserting one shifts
            // every later slot.
            composer.startReplaceGroup(1090044389);
            boolean isEditMode = this.isEditMode;
            boolean editModeChanged = composer.changed(isEditMode);
            Object stepSlot = composer.rememberedValue();
            // Example: switching isEditMode from false to true makes changed return true, so a new
            // step state starting at FORM replaces the old one; with false it starts at
            // VEHICLE_TYPE.
            if (editModeChanged || stepSlot == empty) {
                stepSlot = d0.b_2.v(isEditMode ? VehicleInfoStep.FORM : VehicleInfoStep.VEHICLE_TYPE);
                composer.updateRememberedValue(stepSlot);
            }
            MutableState step = (MutableState) stepSlot;
            // A true result rebuilds returnToForm as false, so an edit-mode change also drops any
            // pending return to the form.
            boolean returnChanged = HashCombiner.restartChanged(composer, false, 1090049623, isEditMode);
            Object returnSlot = composer.rememberedValue();
            if (returnChanged || returnSlot == empty) {
                returnSlot = d0.b_2.v(Boolean.FALSE);
                composer.updateRememberedValue(returnSlot);
            }
            MutableState returnToForm = (MutableState) returnSlot;
            // The same reset rule applies to exitOnBack.
            boolean exitChanged = HashCombiner.restartChanged(composer, false, 1090052247, isEditMode);
            Object exitSlot = composer.rememberedValue();
            if (exitChanged || exitSlot == empty) {
                exitSlot = d0.b_2.v(Boolean.FALSE);
                composer.updateRememberedValue(exitSlot);
            }
            MutableState exitOnBack = (MutableState) exitSlot;
            // And to showConfirmDialog, so a mode change closes an open confirmation.
            boolean confirmChanged = HashCombiner.restartChanged(composer, false, 1090054999, isEditMode);
            Object confirmSlot = composer.rememberedValue();
            if (confirmChanged || confirmSlot == empty) {
                confirmSlot = d0.b_2.v(Boolean.FALSE);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState showConfirmDialog = (MutableState) confirmSlot;
            Object firstFocusSlot = E.t_2.j(1090057765, composer, false);
            if (firstFocusSlot == empty) {
                // Each FocusRequester is created once and has no keys, so a mode change does not
                // replace it.
                firstFocusSlot = new FocusRequester();
                composer.updateRememberedValue(firstFocusSlot);
            }
            FocusRequester firstFocusRequester = (FocusRequester) firstFocusSlot;
            Object secondFocusSlot = E.t_2.j(1090059269, composer, false);
            if (secondFocusSlot == empty) {
                secondFocusSlot = new FocusRequester();
                composer.updateRememberedValue(secondFocusSlot);
            }
            FocusRequester secondFocusRequester = (FocusRequester) secondFocusSlot;
            Object thirdFocusSlot = E.t_2.j(1090060773, composer, false);
            if (thirdFocusSlot == empty) {
                thirdFocusSlot = new FocusRequester();
                composer.updateRememberedValue(thirdFocusSlot);
            }
            FocusRequester thirdFocusRequester = (FocusRequester) thirdFocusSlot;
            Object fourthFocusSlot = E.t_2.j(1090062405, composer, false);
            if (fourthFocusSlot == empty) {
                fourthFocusSlot = new FocusRequester();
                composer.updateRememberedValue(fourthFocusSlot);
            }
            FocusRequester fourthFocusRequester = (FocusRequester) fourthFocusSlot;
            // Closes the group holding the step, the three keyed flags and the first four
            // FocusRequesters.
            composer.endReplaceGroup();
            FocusManager focusManager = (FocusManager) composer.consume(z0_2.i);
            composer.startReplaceGroup(1090065797);
            Object fifthFocusSlot = composer.rememberedValue();
            if (fifthFocusSlot == empty) {
                fifthFocusSlot = new FocusRequester();
                composer.updateRememberedValue(fifthFocusSlot);
            }
            FocusRequester fifthFocusRequester = (FocusRequester) fifthFocusSlot;
            Object sixthFocusSlot = E.t_2.j(1090067621, composer, false);
            if (sixthFocusSlot == empty) {
                sixthFocusSlot = new FocusRequester();
                composer.updateRememberedValue(sixthFocusSlot);
            }
            FocusRequester sixthFocusRequester = (FocusRequester) sixthFocusSlot;
            Object seventhFocusSlot = E.t_2.j(1090069413, composer, false);
            if (seventhFocusSlot == empty) {
                seventhFocusSlot = new FocusRequester();
                composer.updateRememberedValue(seventhFocusSlot);
            }
            FocusRequester seventhFocusRequester = (FocusRequester) seventhFocusSlot;
            Object sheetSlot = E.t_2.j(1090072426, composer, false);
            if (sheetSlot == empty) {
                // The three visibility flags start false and have no keys, so they survive mode
                // changes.
                sheetSlot = d0.b_2.v(Boolean.FALSE);
                composer.updateRememberedValue(sheetSlot);
            }
            MutableState sheetVisible = (MutableState) sheetSlot;
            Object dialogSlot = E.t_2.j(1090074410, composer, false);
            if (dialogSlot == empty) {
                dialogSlot = d0.b_2.v(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            MutableState dialogVisible = (MutableState) dialogSlot;
            Object overlaySlot = E.t_2.j(1090077322, composer, false);
            if (overlaySlot == empty) {
                overlaySlot = d0.b_2.v(Boolean.FALSE);
                composer.updateRememberedValue(overlaySlot);
            }
            MutableState overlayVisible = (MutableState) overlaySlot;
            // Ends the second group, which holds the remaining FocusRequesters and the visibility
            // flags.
            composer.endReplaceGroup();
            // Its SheetState result is handed to VehicleInfoSheet.
            SheetState sheetState = n1_2.f(true, null, composer, 6, 2);
            // Back handling is only active while no sheet or dialog is open.
            boolean backEnabled = !(Boolean) sheetVisible.getValue()
                && !(Boolean) dialogVisible.getValue()
                && !(Boolean) overlayVisible.getValue();
            composer.startReplaceGroup(1090114420);
            // Joined with | rather than || so every changed call runs on each pass; a short
            // circuit would skip the later calls and leave their stored comparisons behind.
            boolean backChanged = composer.changed(step)
                | composer.changed(isEditMode)
                | composer.changed(returnToForm)
                | composer.changed(this.onBack)
                | composer.changed(exitOnBack);
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                // Index 0 with these five inputs; rebuilding on any change keeps the callback from
                // holding an old step, flag or onBack.
                FieldStateAction backAction =
                    new FieldStateAction(this.isEditMode, this.onBack, step, returnToForm, exitOnBack, 0);
                composer.updateRememberedValue(backAction);
                backSlot = backAction;
            }
            Function0 onBackPressed = (Function0) backSlot;
            composer.endReplaceGroup();
            androidx.fragment.app.F_2.a(backEnabled, onBackPressed, composer, 0, 0);
            // The confirmation text differs only by mode: one wording for edit mode, another for
            // first entry.
            String confirmMessage = isEditMode
                ? "آیا از ثبت تغییرات مطمئن هستید؟"
                : "آیا از ثبت اطلاعات مطمئن هستید؟";
            // This outer group brackets the conditional dialog so the slots after it line up
            // whether or not the dialog branch ran.
            composer.startReplaceGroup(1090126867);
            boolean confirmVisible = (Boolean) showConfirmDialog.getValue();
            // viewModel goes to both the confirmation content and the sheet content.
            VehicleInfoViewModel viewModel = this.viewModel;
            androidx.compose.runtime.State stepState = this.stepState;
            if (confirmVisible) {
                composer.startReplaceGroup(1090123511);
                // Rebuilt when stepState or showConfirmDialog changes; StateToggleAction with
                // index 5 receives both.
                boolean dismissChanged = composer.changed(stepState) | composer.changed(showConfirmDialog);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new StateToggleAction(stepState, showConfirmDialog, 5);
                    composer.updateRememberedValue(dismissSlot);
                }
                Function0 onDismissConfirm = (Function0) dismissSlot;
                composer.endReplaceGroup();
                p1.t_2 dialogProperties = new p1.t_2(3);
                // The dialog content gets the same showConfirmDialog, stepState, viewModel and
                // onNext, together with confirmMessage.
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

            composer.endReplaceGroup();
            // The top bar receives the same five navigation inputs that the back action uses, plus
            // three colors.
            ComposableLambda topBar = l0.e_2.d(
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
            // The bottom bar also gets showConfirmDialog and stepState alongside the navigation
            // inputs and isEnabled.
            ComposableLambda bottomBar = l0.e_2.d(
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
            // Taken from a static holder rather than built here, so no remember is needed for it.
            ComposableLambda snackbarHost = VehicleInfoScreenSlots.snackbarHost;
            // The sheet content receives the fourth and sixth FocusRequesters, the remembered
            // scope, sheetState, overlayVisible and the shared step and back flags.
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
            ComposableLambda content = l0.e_2.d(1262947586, sheetContent, composer);
            // topBar, bottomBar, snackbarHost and content are passed here together with this
            // instance's container and content colors.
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
            composer.startReplaceGroup(1091578544);
            // The modal sheet exists only while sheetVisible is true.
            if ((Boolean) sheetVisible.getValue()) {
                composer.startReplaceGroup(1091577857);
                Object hideSheetSlot = composer.rememberedValue();
                // Remembered without keys because sheetVisible is itself remembered once and never
                // replaced, so StateAccessor index 7 keeps pointing at the live flag.
                if (hideSheetSlot == empty) {
                    hideSheetSlot = new StateAccessor(sheetVisible, 7);
                    composer.updateRememberedValue(hideSheetSlot);
                }
                Function0 onDismissSheet = (Function0) hideSheetSlot;
                composer.endReplaceGroup();
                ComposableLambda dragHandle = SheetSingletons.dragHandle;
                // ModalSheetContent holds both sheetVisible and dialogVisible along with the
                // context.
                ComposableLambda modalContent = l0.e_2.d(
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

            composer.endReplaceGroup();
            // The info dialog shows only while dialogVisible is true; its dismiss action,
            // StateAccessor index 8, is remembered once for the same reason as the sheet's.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(1091690559);
                Object hideDialogSlot = composer.rememberedValue();
                if (hideDialogSlot == empty) {
                    hideDialogSlot = new StateAccessor(dialogVisible, 8);
                    composer.updateRememberedValue(hideDialogSlot);
                }
                Function0 onDismissDialog = (Function0) hideDialogSlot;
                composer.endReplaceGroup();
                VehicleInfoComponents.infoDialog(onDismissDialog, this.textColor, this.borderColor, this.labelColor, this.hintColor, this.iconColor, composer, 6);
            }
        }

        return Unit.INSTANCE;
    }
}
