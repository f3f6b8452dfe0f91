/*
 * Draws the two-step phone login screen: a logo, then either the phone-number form or the SMS code
 * form depending on loginState.step, with ErrorGen laid over the top. All state is hoisted: the
 * caller owns phoneNumberState, errorsState, codeState, isSending and resendSecondsState, and this
 * composable only reads them during composition or writes them inside click handlers, so the
 * screen recomposes as they change. User actions go to the LoginViewModel: sendOtp on the phone
 * step, then verifyOtp, resendOtp or editPhoneStep on the code step. verifyOtp also receives
 * onNavigate, so the view model decides when to move on. While loginState.loading is true, the
 * action buttons are disabled and their labels are swapped for a spinner.
 */
package app.vehicle.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.snackbar.SnackbarController
import app.ui.components.ErrorGen
import app.ui.theme.ButtonContainerLight
import app.ui.theme.ButtonContentLight
import app.ui.theme.DisabledContentDark
import app.ui.theme.DisabledContentLight
import vehicleinfo.submit.LoginStep
import vehicleinfo.submit.LoginUiState
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel

/**
 * Root login layout using Material Design 3 components.
 */
@Composable
fun LoginContent(
    p: PaddingValues,
    logo: SnackbarController,
    iconRes: Int,
    loginState: LoginUiState,
    primaryColor: Color,
    isPhoneValid: Boolean,
    isDarkTheme: Boolean,
    buttonColor: Color,
    borderColor: Color,
    contentColor: Color,
    viewModel: LoginViewModel,
    context: Context,
    textColor: Color,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onNavigate: (String?) -> Unit,
    inputBorderColor: Color,
    phoneNumberState: MutableState<String>,
    dividerColor: Color,
    otpBorderColor: Color,
    errorsState: MutableState<List<String>>,
    codeState: MutableState<String>,
    isSending: MutableState<Boolean>,
    verifyInputState: MutableState<VerifyInputState>,
    resendSecondsState: MutableState<Int>
) {

    // The Box lets ErrorGen be placed independently of the form column, and because ErrorGen is
    // the later child it is drawn on top of the form.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // p is applied before the 16dp horizontal padding, so the scaffold insets and the side
        // margins add together rather than replace each other.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(p)
                .padding(horizontal = 16.dp)
        ) {

            Spacer(modifier = Modifier.height(110.dp))

            // Only the logo relies on the horizontal centering; the texts below fill the width and
            // set their own alignment.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // A null contentDescription leaves the logo unannounced by accessibility services.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.height(34.dp).width(140.dp)
                )

                Spacer(modifier = Modifier.height(66.dp))

                // The phone step shows a prompt, the number field, the send button and the terms
                // line.
                if (loginState.step is LoginStep.PhoneEntry) {

                    Text(
                        text = "شماره موبایل خود را وارد کنید",
                        modifier = Modifier.fillMaxWidth(),
                        color = primaryColor,
                        textAlign = TextAlign.Right
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The number field is laid out left to right whatever the surrounding
                    // direction, so the digits keep their written order.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr
                    ) {
                        // Each Color is passed as its packed bits through value.toLong(). The
                        // field edits phoneNumberState, and the code step later shows that same
                        // value.
                        LoginFormComposable(textColor.value.toLong(), isDarkTheme, contentColor.value.toLong(), inputBorderColor.value.toLong(), viewModel, keyboardController, focusManager, phoneNumberState).invoke(currentComposer, 0)
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // Sending needs a valid number and no request in flight. For example, a valid
                    // number while loading is true gives false, so the button is disabled and
                    // shows the spinner.
                    val sendEnabled = isPhoneValid && !loginState.loading
                    // When enabled, a dark theme uses the passed buttonColor and contentColor, and
                    // a light theme uses the fixed ButtonContainerLight and ButtonContentLight.
                    // The disabled branch of containerColor and contentColor repeats the disabled
                    // colors, so both paths look the same.
                    Button(
                        onClick = { viewModel.sendOtp() },
                        modifier = Modifier
                            .fillMaxWidth().height(42.dp),
                        enabled = sendEnabled,
                        shape = RoundedCornerShape(5),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (sendEnabled) { if (isDarkTheme) buttonColor else ButtonContainerLight } else borderColor,
                            contentColor = if (sendEnabled) { if (isDarkTheme) contentColor else ButtonContentLight } else { if (isDarkTheme) DisabledContentDark else DisabledContentLight },
                            disabledContainerColor = borderColor,
                            disabledContentColor = if (isDarkTheme) DisabledContentDark else DisabledContentLight,
                        )
                    ) {
                        // The spinner replaces the label for as long as loading is true.
                        if (loginState.loading) {
                            CircularProgressIndicator(
                                color = contentColor,
                                strokeWidth = 2.dp,
                                modifier = Modifier.size(20.dp)
                            )
                        } else {
                            Text(text = "ادامه", color = contentColor)
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Acceptance of rules, with a clickable privacy link
                    val annotatedText = buildAnnotatedString {
                        // Normal text
                        withStyle(SpanStyle(color = textColor)) {
                            append("ورود شما به منزله ")
                        }
                        // Clickable link part
                        pushStringAnnotation(tag = "PRIVACY_URL", annotation = "https://app.example/privacy/")
                        // Only this middle span lies between pushStringAnnotation and pop, so it
                        // is the only text that carries the PRIVACY_URL annotation.
                        withStyle(SpanStyle(color = dividerColor)) { append(" قبول قوانین و مقررات بـــرنـــامه") }
                        pop()
                        withStyle(SpanStyle(color = textColor)) { append(" است.") }
                    }
                    // The tap handler looks up annotations at the tapped character offset. A tap
                    // on the surrounding text finds none and does nothing. A tap on the middle
                    // span opens its URL through an ACTION_VIEW intent started from the passed
                    // context.
                    ClickableText(
                        text = annotatedText,
                        modifier = Modifier
                            .fillMaxWidth(),
                        style = MaterialTheme.typography.bodySmall.copy(
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center
                        ),
                        onClick = { offset ->
                            annotatedText.getStringAnnotations(tag = "PRIVACY_URL", start = offset, end = offset)
                                .firstOrNull()
                                ?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.item))) }
                        }
                    )

                }

                // These are two separate checks, not an else. If step is neither step, only
                // the logo and ErrorGen are shown.
                if (loginState.step is LoginStep.CodeEntry) {

                    Text(
                        text = "ورود به حساب کاربری",
                        modifier = Modifier.fillMaxWidth(),
                        color = primaryColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.labelLarge.copy(fontSize = 14.sp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // When phoneNumberState is empty, the fixed number literal is shown in its
                    // place.
                    Text(
                        text = "کد پیامک شده به شماره ${phoneNumberState.value.ifEmpty { "09121234567" }} را وارد نمایید",
                        modifier = Modifier.fillMaxWidth(),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp)
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // Left-to-right is kept so the code boxes fill from left to right, matching
                    // the order joined for verifyOtp.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr
                    ) {
                        // errorsState goes to NwOtpInput as the per-box digit list. It is the same
                        // list that allFilled checks and verifyOtp receives joined together.
                        // onOtpChange does nothing, and resend taps inside the input go to
                        // onNavigate.
                        NwOtpInput(
                            otpState = loginState,
                            digitsState = errorsState,
                            codeState = codeState,
                            onOtpChange = { },
                            error = null,
                            isLoading = loginState.loading,
                            onResendClick = onNavigate
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // Editing the number is left to the view model, which moves loginState back to
                    // the phone step.
                    TextButton(
                        onClick = { viewModel.editPhoneStep() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(text = "ویرایش شماره", color = dividerColor)
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // When isSending is true, the resend button is shown. When it is false, a
                    // countdown built from resendSecondsState is shown instead, and this code only
                    // reads that value.
                    if (isSending.value) {
                        // The handler first clears focus and hides the keyboard. It then blanks
                        // every box while keeping the list length, clears codeState, and sets
                        // isSending to false so the countdown text comes back. Only after all that
                        // does it call resendOtp.
                        TextButton(
                            onClick = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                errorsState.value = errorsState.value.map { "" }
                                codeState.value = ""
                                isSending.value = false
                                viewModel.resendOtp()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            enabled = !loginState.loading
                        ) {
                            Text(text = "ارسال مجدد کد", color = dividerColor)
                        }
                    } else {
                        Text(
                            text = "امکان ارسال مجدد کد بعد از ${resendSecondsState.value} ثانیه",
                            modifier = Modifier.fillMaxWidth(),
                            color = textColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp)
                        )
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // Every box must hold exactly one character. For example, ["1","2","3",""]
                    // gives false, and ["1","2","3","4"] gives true and joins to "1234". An empty
                    // list also gives true, because all() holds vacuously.
                    val allFilled = errorsState.value.all { it.length == 1 }
                    Button(
                        onClick = {
                            if (allFilled) {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                // Focus and the keyboard are dismissed before verifying, and
                                // onNavigate is passed through so verifyOtp controls navigation
                                // after its result.
                                viewModel.verifyOtp(errorsState.value.joinToString(""), onNavigate)
                            }
                        },
                        modifier = Modifier.fillMaxWidth().height(42.dp),
                        enabled = allFilled && !loginState.loading,
                        shape = RoundedCornerShape(5),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = if (allFilled && !loginState.loading) { if (isDarkTheme) buttonColor else ButtonContainerLight } else borderColor,
                            contentColor = if (allFilled && !loginState.loading) { if (isDarkTheme) contentColor else ButtonContentLight } else { if (isDarkTheme) DisabledContentDark else DisabledContentLight },
                            disabledContainerColor = borderColor,
                            disabledContentColor = if (isDarkTheme) DisabledContentDark else DisabledContentLight,
                        )
                    ) {
                        // As on the phone step, the spinner stands in for the label while a
                        // verification or resend is pending.
                        if (loginState.loading) {
                            CircularProgressIndicator(
                                color = contentColor,
                                strokeWidth = 2.dp,
                                modifier = Modifier.size(20.dp)
                            )
                        } else {
                            Text(text = "ورود / ثبت نام", color = contentColor)
                        }
                    }
                }

            }

        }

        // ErrorGen is pinned to the top center with its own padding, independent of the column
        // padding, and receives logo as its onBack.
        ErrorGen(
            onBack = logo,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 10.dp, end = 16.dp),
        )

    }
}
