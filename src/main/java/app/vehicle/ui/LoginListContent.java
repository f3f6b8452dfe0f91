/*
 * Renders the login item list. Unless the changed bits let it skip, it remembers a selection
 * callback and a submit callback in two separate groups and passes them with the current items to
 * LoginList.itemList. The selection callback is built once per slot, while the submit callback is
 * rebuilt whenever the focus controller, keyboard controller, form state, view model or login
 * action changes.
 */
package app.vehicle.ui;

import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;

import core.VoidResult;
import functions.ClickAction2;
import functions.ComposeAction;
import platform.KeyboardController;
import runtime.ComposeSession;
import runtime.EmptySlot;
import runtime.MutableValue;
import runtime.Slots;
import vehicleinfo.submit.LoginUiState;

import java.util.List;

public final class LoginListContent implements ComposeAction {

    public final focus.FocusController scrollState;
    public final KeyboardController navigation;
    public final LoginUiState formData;
    public final LoginViewModel viewModel;
    public final ClickAction2 onLogin;
    public final long color;
    public final long textColor;
    public final MutableValue itemsState;
    public final MutableValue selectedState;

    public LoginListContent(focus.FocusController scrollState, KeyboardController navigation, LoginUiState formData, LoginViewModel viewModel, ClickAction2 onLogin, long color, long textColor, MutableValue itemsState, MutableValue selectedState) {
        this.scrollState = scrollState;
        this.navigation = navigation;
        this.formData = formData;
        this.viewModel = viewModel;
        this.onLogin = onLogin;
        this.color = color;
        this.textColor = textColor;
        this.itemsState = itemsState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeSession composer = (ComposeSession) composerArg;
        // nothing changed: skip this group
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipGroup();
            return VoidResult.instance;
        }
        common.Token token = LoginList.token;
        // Items are read from itemsState on every run that is not skipped, so the list gets the
        // latest value even when both callbacks are reused.
        List items = (List) this.itemsState.getValue();
        composer.startGroup(166280290);
        Object remembered = composer.storedValue();
        EmptySlot emptySlot = Slots.empty;
        // No keys are compared, so this callback is created only when the slot is still empty; it
        // is given the two holders themselves rather than their current values.
        if (remembered == emptySlot) {
            remembered = new callbacks.ListSelectionCallback(this.selectedState, this.itemsState, 1);
            composer.updateStoredValue(remembered);
        }
        ClickAction2 onSelect = (ClickAction2) remembered;
        composer.endGroup(false);
        composer.startGroup(166287943);
        // Using | rather than || makes all five comparisons run on every pass; selectedState is
        // passed to the submit callback but is not among these keys.
        boolean changed = composer.changedInstance(this.scrollState) | composer.changed(this.navigation) | composer.changedInstance(this.formData) | composer.changedInstance(this.viewModel) | composer.changed(this.onLogin);
        Object rememberedSubmit = composer.storedValue();
        if (changed || rememberedSubmit == emptySlot) {
            rememberedSubmit = new actions.SubmitCallback(this.scrollState, this.navigation, this.formData, this.viewModel, this.selectedState, this.onLogin, 1);
            composer.updateStoredValue(rememberedSubmit);
        }
        ClickAction2 onSubmit = (ClickAction2) rememberedSubmit;
        composer.endGroup(false);
        // onSelect and onSubmit are whichever instances the two groups above left in their slots,
        // whether newly built or reused.
        LoginList.itemList(items, onSelect, onSubmit, this.color, this.textColor, null, composer, 48);
        return VoidResult.instance;
    }
}
