/*
 * Runs a login screen in Compose that first takes a number and then a four-digit code. LoginScreen
 * resolves the theme and keeps the typed number, the four code cells, an error flag and a resend
 * countdown in remembered state, then hands all of it to LoginScreenContent under a right-to-left
 * layout. When the view model's step becomes CodeEntry, SmsConsentEffect listens for the SMS user
 * consent broadcast and passes its intent to an activity-result launcher. A four-digit code found
 * in the returned message fills the cells and is sent for verification. OtpInputRow and
 * OtpDigitBox draw the four cells, moving focus forward on typing and back on backspace.
 */
@file:JvmName("LoginScreenKt") // the file class the Java callers name

package app.vehicle.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.snackbar.SnackbarController
import app.snackbar.rememberSnackbarController
import kotlinx.coroutines.delay
import vehicleinfo.submit.LoginStep
import theme.DarkOtpCellColor
import theme.LightOtpCellColor
import theme.LocalThemeState
import theme.ThemeMode

// Matches a standalone four-digit number.
val fourDigitRegex = Regex("\\b\\d{4}\\b")

// While enabled, listens for the SMS user consent broadcast and hands its consent intent over.
@Composable
fun SmsConsentEffect(enabled: Boolean, onSmsCode: (Intent) -> Unit) {
    // The application context is used both to register and to unregister the receiver, so the two
    // calls always match.
    val context = LocalContext.current.applicationContext
    // The effect is keyed only on enabled, so the receiver reads the newest callback through this
    // holder instead of being registered again whenever the lambda changes.
    val currentOnSmsCode = rememberUpdatedState(onSmsCode)
    DisposableEffect(enabled) {
        // When disabled, nothing is registered and the dispose step does nothing. Turning enabled
        // off later disposes the receiver registered earlier.
        if (!enabled) return@DisposableEffect onDispose { }
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) {
                if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                // Broadcasts whose status is not SUCCESS, such as a timeout, are dropped without
                // calling back.
                if (status?.statusCode != CommonStatusCodes.SUCCESS) return
                val consentIntent = intent.extras?.get(SmsRetriever.EXTRA_CONSENT_INTENT) as? Intent ?: return
                currentOnSmsCode.value(consentIntent)
            }
        }
        // Passing null as the sender asks for a consent prompt for a message from any number. The
        // returned Task is not observed.
        SmsRetriever.getClient(context).startSmsUserConsent(null)
        // The receiver is exported so a broadcast from outside the app can arrive, and
        // SEND_PERMISSION admits only senders that hold that permission.
        ContextCompat.registerReceiver(
            context,
            receiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        // Runs when enabled changes or the composable leaves composition, so at most one receiver
        // is registered per call site.
        onDispose { context.unregisterReceiver(receiver) }
    }
}

@Composable
fun LoginScreen(onLoggedIn: (Boolean) -> Unit, model: LoginViewModel = hiltViewModel()) {
    val isDark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // The colors are rebuilt only when the resolved darkness flips.
    val colors = remember(isDark) { LoginColors(isDark) }
    val digits = remember { mutableStateOf("") }
    val uiState = model.uiState
    val context = LocalContext.current

    val otpLength = 4
    // Each of the four entries holds either "" or a single digit.
    val codeDigits = remember { mutableStateOf(List(otpLength) { "" }) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val otpError = remember { mutableStateOf(false) }
    val isCodeStep = uiState.step is LoginStep.CodeEntry
    val snackbar = rememberSnackbarController()

    val smsConsentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
        if (result.resultCode != Activity.RESULT_OK || message == null) return@rememberLauncherForActivityResult
        val code = fourDigitRegex.find(message)?.value ?: return@rememberLauncherForActivityResult
        // "1234" becomes ["1","2","3","4"], which overwrites whatever the user typed.
        codeDigits.value = code.map { it.toString() }
        setFlag(otpError, false)
        focusManager.clearFocus()
        keyboardController?.hide()
        // onLoggedIn receives true only when verification reports a non-null status.
        model.verifyOtp(code) { status -> onLoggedIn(status != null) }
    }

    // The Pair is equal whenever the error is equal, so the same error twice in a row shows only
    // once unless it turns null in between.
    LaunchedEffect(Pair(uiState.error, uiState.error != null)) {
        uiState.error?.let { SnackbarController.showError(snackbar, it) }
    }
    LaunchedEffect(uiState.infoMessage) {
        uiState.infoMessage?.let { SnackbarController.showSuccess(snackbar, it) }
    }
    LaunchedEffect(uiState.verificationStatus) {
        uiState.verificationStatus?.let { SnackbarController.showSuccess(snackbar, it) }
    }
    // Leaving the code step relaunches this effect, but it returns at once. Entering the step
    // starts with empty cells, no error and the keyboard hidden.
    LaunchedEffect(isCodeStep) {
        if (!isCodeStep) return@LaunchedEffect
        setFlag(otpError, false)
        codeDigits.value = List(otpLength) { "" }
        focusManager.clearFocus()
        keyboardController?.hide()
    }

    // Launching the consent intent shows the system prompt; the message comes back in the launcher
    // result above.
    SmsConsentEffect(enabled = isCodeStep, onSmsCode = { smsConsentLauncher.launch(it) })

    val resendSeconds = remember { mutableStateOf(0) }
    // Holds the full length of the current countdown, while resendSeconds holds what is left.
    val lastResendTimeout = remember { mutableStateOf<Int?>(null) }
    val canResend = remember { mutableStateOf(false) }
    // Seconds from now until the server allows a new code (0 when it named no time).
    val resendTimeout = remember(uiState.resendAvailableAt) { uiState.resendAvailableAt?.let { java.time.Duration.between(java.time.Instant.now(), it).seconds.toInt() } ?: 0 }
    // Counts down until a new code may be requested
    LaunchedEffect(uiState.step, uiState.resendAvailableAt) {
        // The countdown restarts with each new resend time from the server (each sent code has
        // its own), even when it is as many seconds away as the last one.
        if (uiState.step !is LoginStep.CodeEntry) return@LaunchedEffect
        // If resendAvailableAt is 60 s ahead, the count runs 60, 59, … 0 with one tick per second.
        // If the time has already passed, the value is zero or negative, the loop is skipped and
        // resending is allowed at once.
        lastResendTimeout.value = resendTimeout
        setFlag(canResend, false)
        resendSeconds.value = resendTimeout
        // A relaunch caused by a new step or resend time cancels this loop mid-count and starts
        // over.
        while (resendSeconds.value > 0) {
            delay(1_000)
            resendSeconds.value -= 1
        }
        setFlag(canResend, true)
    }

    // "0912 345 6789" filters to "09123456789", loses its leading zero and leaves 10 digits, so it
    // is valid. Nine digits, or thirteen or more, are not.
    val isValidVehicle = remember(digits.value) {
        val length = digitsOnly(digits.value).length
        length in 10..12
    }

    // Everything inside is laid out right to left, so in the code row the first cell is placed on
    // the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LoginScreenContent(
            colors = colors,
            snackbar = snackbar,
            uiState = uiState,
            isValid = isValidVehicle,
            isDark = isDark,
            model = model,
            context = context,
            focusManager = focusManager,
            keyboardController = keyboardController,
            onLoggedIn = onLoggedIn,
            digits = digits,
            codeDigits = codeDigits,
            otpError = otpError,
            canResend = canResend,
            lastResendTimeout = lastResendTimeout,
            resendSeconds = resendSeconds,
        )
    }
}

fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Digits of the input, without one leading zero.
fun digitsOnly(raw: String): String {
    val digits = raw.filter { it.isDigit() }
    // Only one zero is removed, so "0012" gives "012".
    return if (digits.startsWith("0")) digits.drop(1) else digits
}

// Blinking cursor shown in the focused, empty OTP cell.
@Composable
fun OtpCursor(color: Color) {
    val transition = rememberInfiniteTransition(label = "otp_cursor")
    // Alpha fades from 1 to 0 over 530 ms and back again, so one full blink takes 1060 ms.
    val alpha by transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(tween(530), RepeatMode.Reverse),
        label = "otp_cursor_alpha",
    )
    Box(Modifier.width(2.dp).height(22.dp).background(color.copy(alpha = alpha)))
}

@Composable
@JvmName("OtpDigitField") // the name its restart lambda VehicleInfoScreenWrapper.java calls
fun OtpDigitBox(
    value: String,
    isLast: Boolean,
    focusRequester: FocusRequester,
    isFocused: Boolean,
    textColor: Color,
    containerColor: Color,
    accentColor: Color,
    onFocusChange: (Boolean) -> Unit,
    onValueChange: (String) -> Unit,
    onBackspace: () -> Unit,
) {
    // The field text is prefixed with a zero-width space and the cursor kept at its end
    val text = "\u200B" + value
    // The prefix gives an empty cell a character to delete. A backspace then yields text without
    // the prefix, which the else branch below treats as a backspace. Keeping the cursor at the end
    // makes typed digits land after the prefix.
    val fieldValue = TextFieldValue(text, TextRange(text.length))
    BasicTextField(
        value = fieldValue,
        onValueChange = { newValue ->
            if (newValue.text.startsWith("\u200B")) {
                // Typing into a filled cell gives two digits, such as "57", and the row keeps the
                // last one. Deleting the only digit leaves just the prefix and arrives here as "".
                onValueChange(newValue.text.removePrefix("\u200B"))
            } else {
                // This is reached only when the prefix itself was removed, which means the cell
                // was already empty.
                onBackspace()
            }
        },
        modifier = Modifier
            .width(49.25.dp)
            .height(42.dp)
            .focusRequester(focusRequester)
            .onFocusChanged { onFocusChange(it.isFocused) },
        textStyle = TextStyle(color = Color.Transparent, fontSize = 1.sp),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = if (isLast) ImeAction.Done else ImeAction.Next,
        ),
        singleLine = true,
        cursorBrush = SolidColor(Color.Transparent),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(containerColor)
                    .border(1.dp, if (isFocused) accentColor else containerColor),
                contentAlignment = Alignment.Center,
            ) {
                // The real field draws transparent 1 sp text with a transparent cursor, so it only
                // takes input. The visible digit or cursor is drawn next to it.
                innerTextField()
                if (value.isEmpty() && isFocused) {
                    OtpCursor(accentColor)
                } else {
                    BasicText(text = value, style = TextStyle(color = textColor))
                }
            }
        },
    )
}

@Composable
@JvmName("OtpInputRow") // the name its restart lambda CallScreenAction.java calls
fun OtpInputRow(
    digits: List<String>,
    onDigitsChange: (List<String>) -> Unit,
    onComplete: (String) -> Unit,
    textColor: Color,
    accentColor: Color,
    modifier: Modifier = Modifier,
) {
    val isDark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val containerColor = if (isDark) DarkOtpCellColor else LightOtpCellColor
    // The row always has four cells and four requesters, whatever the size of digits.
    val focusRequesters = remember { List(4) { FocusRequester() } }
    // -1 means no cell has focus.
    val focusedIndex = remember { mutableStateOf(-1) }
    Row(
        modifier = modifier.width(245.dp).height(42.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (index in 0 until 4) {
            OtpDigitBox(
                value = digits.getOrNull(index) ?: "",
                isLast = index == 3,
                focusRequester = focusRequesters[index],
                isFocused = focusedIndex.value == index,
                textColor = textColor,
                containerColor = containerColor,
                accentColor = accentColor,
                onFocusChange = { focused ->
                    if (focused) {
                        focusedIndex.value = index
                    } else if (focusedIndex.value == index) {
                        focusedIndex.value = -1
                    }
                },
                onValueChange = { input ->
                    val digit = input.filter { it.isDigit() }.takeLast(1)
                    val updated = replaceDigit(digit, index, digits)
                    onDigitsChange(updated)
                    if (digit.isNotEmpty()) {
                        // A digit in cells 0–2 moves focus on. A digit in the last cell completes
                        // only if all four are filled: ["1","","3",""] plus 4 does not complete.
                        // An empty input moves nothing.
                        if (index < 3) {
                            focusRequesters[index + 1].requestFocus()
                        } else if (updated.all { it.isNotEmpty() }) {
                            onComplete(updated.joinToString(""))
                        }
                    }
                },
                onBackspace = {
                    if (digits.getOrNull(index).isNullOrEmpty() && index > 0) {
                        // Backspace in an empty cell clears the previous cell and focuses it. In
                        // cell 0, clearing the current cell changes nothing.
                        onDigitsChange(replaceDigit("", index - 1, digits))
                        focusRequesters[index - 1].requestFocus()
                    } else {
                        onDigitsChange(replaceDigit("", index, digits))
                    }
                },
            )
        }
    }
}

/**
 * Always returns four entries, filling missing ones with "". For example, replaceDigit("7", 1,
 * ["1"]) gives ["1","7","",""], and an index outside 0..3 gives back a padded copy with no change.
 */
fun replaceDigit(
    value: String,
    index: Int,
    digits: List<String>
) = List(4) { i -> if (i == index) value else digits.getOrNull(i).orEmpty() }
