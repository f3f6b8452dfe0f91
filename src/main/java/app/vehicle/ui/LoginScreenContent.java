/*
 * Lays out the login screen. Unless the changed bits let it skip, it wraps a new LoginFormContent
 * in a ComposableLambda and hands it to Layouts.scaffold, together with a shared lambda from
 * LoginComposableSingletons and the background and content colours. Every captured value except
 * backgroundColor is forwarded unchanged to LoginFormContent, so this class only carries the
 * parent's state, callbacks and colours down to the form; contentColor goes both to the form and
 * to the scaffold.
 */
package app.vehicle.ui;

import android.content.Context;

import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdaFactory;
import core.VoidResult;
import kotlin.jvm.functions.Function1;
import functions.ComposeAction;
import material.Layouts;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.snackbar.SnackbarController;
import vehicleinfo.submit.LoginUiState;

public final class LoginScreenContent implements ComposeAction {

    public final androidx.compose.ui.focus.FocusManager scrollState;
    public final SoftwareKeyboardController navigation;
    public final LoginUiState formHandler;
    public final LoginViewModel viewModel;
    public final Function1 onLogin;
    public final MutableState selectedState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState itemsState;
    public final SnackbarController snackbarState;
    public final Context context;
    public final MutableState titleState;
    public final long backgroundColor;
    public final long contentColor;
    public final long titleColor;
    public final long subtitleColor;
    public final int tabIndex;
    public final long borderColor;
    public final long hintColor;
    public final boolean isLoading;
    public final long textColor;
    public final boolean isEnabled;
    public final long focusColor;
    public final long errorColor;

    /**
     * Parameters arrive in a different order from both the field declarations and the
     * LoginFormContent arguments. Many are adjacent longs, such as borderColor, focusColor and
     * errorColor, so a positional mix-up still compiles and only shows up as wrong colours.
     */
    public LoginScreenContent(long backgroundColor, long contentColor, SnackbarController snackbarController, int tabIndex, LoginUiState loginUiState, boolean isLoading, boolean isEnabled, long borderColor, long focusColor, long errorColor, LoginViewModel loginViewModel, Context context, long textColor, androidx.compose.ui.focus.FocusManager scrollState, SoftwareKeyboardController navigation, Function1 onLogin, long titleColor, MutableState titleState, long subtitleColor, long hintColor, MutableState selectedState, MutableState emailState, MutableState itemsState, MutableState passwordState, MutableState errorState) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.snackbarState = snackbarController;
        this.tabIndex = tabIndex;
        this.formHandler = loginUiState;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.borderColor = borderColor;
        this.focusColor = focusColor;
        this.errorColor = errorColor;
        this.viewModel = loginViewModel;
        this.context = context;
        this.textColor = textColor;
        this.scrollState = scrollState;
        this.navigation = navigation;
        this.onLogin = onLogin;
        this.titleColor = titleColor;
        this.titleState = titleState;
        this.subtitleColor = subtitleColor;
        this.hintColor = hintColor;
        this.selectedState = selectedState;
        this.emailState = emailState;
        this.itemsState = itemsState;
        this.passwordState = passwordState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // nothing changed: skip this group
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return VoidResult.instance;
        }
        // slotContent is read from a static field rather than built here, so every run hands the
        // scaffold the same lambda for as long as that field is unchanged.
        ComposableLambda slotContent = LoginComposableSingletons.slotContent;
        LoginUiState loginUiState = this.formHandler;
        LoginViewModel loginViewModel = this.viewModel;
        MutableState titleValueState = this.titleState;
        MutableState passwordValueState = this.passwordState;
        MutableState errorValueState = this.errorState;
        SnackbarController snackbarController = this.snackbarState;
        int tabIndex = this.tabIndex;
        // A fresh LoginFormContent is built on every run that is not skipped, so the form always
        // sees the current captured values; the integer key passed with it is a constant.
        ComposableLambda formContent = ComposableLambdaFactory.create(1244987858, new LoginFormContent(snackbarController, tabIndex, loginUiState, this.contentColor, this.isLoading, this.isEnabled, this.borderColor, this.focusColor, this.errorColor, loginViewModel, this.context, this.textColor, this.scrollState, this.navigation, this.onLogin, this.titleColor, titleValueState, this.subtitleColor, this.hintColor, this.selectedState, this.emailState, this.itemsState, passwordValueState, errorValueState), composer);
        // backgroundColor is used only by this call, which is why LoginFormContent never receives
        // it; the form reaches the screen only through formContent passed here.
        Layouts.scaffold(null, null, null, slotContent, null, 0, this.backgroundColor, this.contentColor, null, formContent, composer, 805309440, 311);
        return VoidResult.instance;
    }
}
