/*
 * Builds the support-call controls and the dialing step. SupportCallButton draws a round icon
 * button that shakes in an endless loop. StatefulContainer is a text button that only calls show()
 * on a HomeSheetState, which rememberCallState supplies and keeps across recompositions.
 * dialPhoneNumber reduces typed text to ASCII digits and hands it to the system dialer.
 */
package app.cargo2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bt.barex.R

/**
 * Used as the button's diameter in dp, not as padding. innerPadding sizes the icon the same way,
 * at 22dp.
 */
val outerPadding = 46f

val innerPadding = 22f

@Composable
fun SupportCallButton(onClick: () -> Unit, modifier2: Modifier) {
    val borderColor = Color(0xFF034EA2)
    val baseColor = Color(0xFFECF3FC)
    val avatarColor = borderColor.copy(alpha = 0.28f)
    val infiniteTransition = rememberInfiniteTransition("supportCallRing")
    val angle: Float by infiniteTransition.animateFloat(
        initialValue = 0.0f,
        targetValue = 0.0f,
        animationSpec = infiniteRepeatable(
            keyframes {
                durationMillis = 900
                // The icon swings to 0, -18, 18, -12, 12 and 0 degrees at 0, 150, 300, 450, 600
                // and 750 ms. From 750 to 900 ms it stays at 0, because the end value is also 0.
                // The cycle then restarts, so each 900 ms loop is a quick shake followed by a
                // short pause.
                listOf(0.0f, -18.0f, 18.0f, -12.0f, 12.0f, 0.0f).forEachIndexed { index, value ->
                    value at index * 150 using FastOutSlowInEasing
                }
            },
            RepeatMode.Restart
        ),
        label = "supportCallRingRotation"
    )
    // indication = null means taps show no ripple. The clip comes before the background so the
    // fill stays inside the circle.
    Box(
        modifier = modifier2.size(outerPadding.dp).clip(CircleShape).background(baseColor)
            .border(1.dp, avatarColor, CircleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(id = R.drawable.call_centre),
            contentDescription = "تماس با پشتیبانی",
            modifier = Modifier.size(innerPadding.dp).graphicsLayer { rotationZ = angle },
            tint = borderColor
        )
    }
}

// Called in its compiled form (CallUtils.title) by the app bars' support button (ButtonOrAppBarContent).
@Composable
@JvmName("StatefulContainer")
fun StatefulContainer(
    state: HomeSheetState,
    textColor: Color
) {
    // Tapping does not dial; it only calls show() on the given state.
    TextButton(
        onClick = { state.show() }
    ) {
        Text(text = "تماس با پشتیبانی", color = textColor)
    }
}

fun dialPhoneNumber(context: Context, rawPhoneNumber: String?) {
    val trimmed = rawPhoneNumber?.toString()?.trim()
        ?: ""
    val number = trimmed.let {
        if (it.isBlank()) {
            null
        } else {
            if (it.startsWith("http://", true) || it.startsWith("https://", true)) {
                ""
            } else {
                // Persian and Arabic-Indic digits are turned into ASCII digits
                val normalized = buildString(it.length) {
                    for (c in it) {
                        append(
                            when (c) {
                                in '\u06F0'..'\u06F9' -> c - 1728
                                in '\u0660'..'\u0669' -> c - 1584
                                else -> c
                            }
                        )
                    }
                }
                // Keeps only digits, so spaces, dashes and a leading + are dropped: "+98 912-345"
                // becomes "98912345". When no digit is left, the fallback applies the same filter,
                // so the result is still empty.
                val filter = if (normalized.isBlank()) null else normalized.filter { c -> Character.isDigit(c) }
                filter?.isBlank()?.let { isBlank ->
                    if (isBlank) null else filter
                }
                    ?: normalized.filter { c -> Character.isDigit(c) }
            }
        }
    } ?: ""
    val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:$number"))
    context.startActivity(intent)
}

@Composable
fun rememberCallState(): HomeSheetState {
    return remember { HomeSheetState() }
}
