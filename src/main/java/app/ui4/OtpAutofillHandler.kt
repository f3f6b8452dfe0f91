/*
 * Holds one of three behaviors chosen by mode, with untyped fields that invoke casts back
 * according to that mode. Mode 0, set only by the first constructor, draws a checkbox box, border
 * and a partly drawn check mark into a DrawScope. Mode 1 handles an SMS user-consent result: it
 * splits the matched code into digits, clears focus, hides the keyboard and starts verification.
 * Any other mode handles a tapped contact by saving state and either opening the dialer or setting
 * a flag.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.crypto.tink.shaded.protobuf.f0_2
import contact.ContactModel
import vehicleinfo.submit.LoginUiState
import otp.otpRegex
import otp.setOtpSubmitted
import java.util.ArrayList

/**
 * The argument to invoke must match mode: a DrawScope for 0, an ActivityResult for 1, a
 * ContactModel otherwise. Any other type makes the cast throw.
 */
public class OtpAutofillHandler : Function1<Any?, Unit> {
	val mode: Int
	val cancelAnimation: Any?
	val state: Any?
	val contractFlow: Any?
	val mapper: Any?
	val evalsSinceLevelChange: State<*>
	val onUnitChange: Any?
	val out: Any?
	val validateAndFormat: Any?

	constructor(cancelAnimation: State<Color>, state: State<Color>, contractFlow: Stroke, mapper: State<Color>, evalsSinceLevelChange: State<Float>, onUnitChange: State<Float>, out: Stroke, validateAndFormat: CheckPathCache) {
		this.mode = 0
		this.cancelAnimation = cancelAnimation
		this.state = state
		this.contractFlow = contractFlow
		this.mapper = mapper
		this.evalsSinceLevelChange = evalsSinceLevelChange
		this.onUnitChange = onUnitChange
		this.out = out
		this.validateAndFormat = validateAndFormat
	}

	/**
	 * The caller decides which object goes in which slot for modes 1 and up, and invoke reads each
	 * slot only with the cast that mode expects.
	 */
	constructor(cancelAnimation: Any?, state: Any?, mapper: Any?, contractFlow: Any?, out: MutableState<*>, evalsSinceLevelChange: MutableState<*>, onUnitChange: Any?, validateAndFormat: Any?, mode: Int) {
		this.mode = mode
		this.cancelAnimation = cancelAnimation
		this.state = state
		this.mapper = mapper
		this.contractFlow = contractFlow
		this.out = out
		this.evalsSinceLevelChange = evalsSinceLevelChange
		this.onUnitChange = onUnitChange
		this.validateAndFormat = validateAndFormat
	}

	@Suppress("UNCHECKED_CAST")
	public override operator fun invoke(argument: Any?) {
		when (mode) {
			0 -> {
				val drawScope = argument as DrawScope
				val boxColor: Color = (cancelAnimation as State<Color>).value
				val borderColor: Color = (state as State<Color>).value
				val radius: Float = with(drawScope) { CheckboxCornerRadius.toPx() }
				val borderStroke = contractFlow as Stroke
				val strokeWidth: Float = borderStroke.width
				val halfStrokeWidth: Float = strokeWidth / 2.0f
				val checkboxSize: Float = drawScope.size.width
				// Matching colors need only one filled square. Otherwise the fill is inset by a
				// full stroke and the border is stroked on the half-stroke line so it stays in
				// bounds. For example, size 20 and stroke 2 give a fill at 2 with size 16 and a
				// border at 1 with size 18.
				if (boxColor == borderColor) {
					drawScope.drawRoundRect(boxColor, size = Size(checkboxSize, checkboxSize), cornerRadius = CornerRadius(radius, radius), style = Fill)
				} else {
					val innerSize: Float = checkboxSize - 2 * strokeWidth
					// Clamped at zero so a stroke wider than the corner radius cannot give a
					// negative radius.
					val innerRadius: Float = Math.max(0.0f, radius - strokeWidth)
					drawScope.drawRoundRect(boxColor, topLeft = Offset(strokeWidth, strokeWidth), size = Size(innerSize, innerSize), cornerRadius = CornerRadius(innerRadius, innerRadius), style = Fill)
					val borderSize: Float = checkboxSize - strokeWidth
					val borderRadius: Float = radius - halfStrokeWidth
					drawScope.drawRoundRect(borderColor, topLeft = Offset(halfStrokeWidth, halfStrokeWidth), size = Size(borderSize, borderSize), cornerRadius = CornerRadius(borderRadius, borderRadius), style = borderStroke)
				}
				val checkColor: Color = (mapper as State<Color>).value
				val checkFraction: Float = (evalsSinceLevelChange as State<Float>).value
				val crossCenterGravitation: Float = (onUnitChange as State<Float>).value
				val width: Float = drawScope.size.width
				val crossX: Float = f0_2.T(0.4f, 0.5f, crossCenterGravitation)
				val crossY: Float = f0_2.T(0.7f, 0.5f, crossCenterGravitation)
				val leftY: Float = f0_2.T(0.5f, 0.5f, crossCenterGravitation)
				val rightY: Float = f0_2.T(0.3f, 0.5f, crossCenterGravitation)
				val cache = validateAndFormat as CheckPathCache
				// Both paths are rewound, not allocated, so each frame reuses the cached objects.
				cache.checkPath.rewind()
				// Points are fractions of the width, so the mark scales with the box: at width 100
				// it starts at x 20.
				cache.checkPath.moveTo(0.2f * width, leftY * width)
				cache.checkPath.lineTo(crossX * width, crossY * width)
				cache.checkPath.lineTo(0.8f * width, width * rightY)
				// forceClosed is false, so the measured length covers only the two open strokes.
				cache.pathMeasure.setPath(cache.checkPath, false)
				cache.pathToDraw.rewind()
				// Only the visible part of the check mark is drawn
				cache.pathMeasure.getSegment(0.0f, cache.pathMeasure.length * checkFraction, cache.pathToDraw)
				drawScope.drawPath(cache.pathToDraw, checkColor, style = out as Stroke)
			}
			1 -> {
				val context = validateAndFormat as Context
				val activityResult = argument as ActivityResult
				val resultCode: Int = activityResult.resultCode
				// -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED.
				if (resultCode == -1) {
					val message: String? = activityResult.data?.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
					if (message != null && !message.isBlank()) {
						// Only the first regex match is used; a message with no match changes
						// nothing.
						val code: String? = otpRegex.find(message)?.value
						if (code != null) {
							// One entry per digit of the received code
							val digits = ArrayList<String>(code.length)
							for (index in 0 until code.length) {
								digits.add(code[index].toString())
							}
							(out as MutableState<List<String>>).value = digits
							(cancelAnimation as FocusManager).clearFocus()
							(state as SoftwareKeyboardController?)?.hide()
							// Digits are filled and focus cleared even while loading, but a new
							// verifyOtp call starts only when no load is in progress.
							if (!(mapper as LoginUiState).isLoading) {
								setOtpSubmitted(evalsSinceLevelChange as MutableState<Boolean>, true)
								val callback = onUnitChange as (Any?) -> Unit
								(contractFlow as LoginViewModel).verifyOtp(code) { callback(it) }
							}
						}
					}
				} else if (resultCode == 0) {
					// After a cancel, SMS consent is requested again with no sender filter; any
					// exception is swallowed.
					runCatching {
						SmsRetriever.getClient(context).startSmsUserConsent(null)
					}
				}
			}
			else -> {
				// Stores the tapped id and the list's current scroll index and offset before
				// acting on the phone number.
				val model = argument as ContactModel
				val id: String = model.id
				(contractFlow as MutableState<String>).value = id
				val listState = cancelAnimation as LazyListState
				(out as MutableState<Int>).value = listState.firstVisibleItemIndex
				(evalsSinceLevelChange as MutableState<Int>).value = listState.firstVisibleItemScrollOffset
				(onUnitChange as MutableState<Boolean>).value = true
				// A non-blank number opens the dialer through ACTION_DIAL, which needs no call
				// permission; a missing or blank one sets the boolean held in validateAndFormat.
				val value: String? = model.phoneNumber
				if (value != null && !value.isBlank()) {
					(state as (String) -> Unit).invoke(id)
					val other = Uri.parse("tel:$value")
					val action = Intent(Intent.ACTION_DIAL, other)
					(mapper as Context).startActivity(action)
				} else {
					(validateAndFormat as MutableState<Boolean>).value = true
				}
			}
		}
	}
}
