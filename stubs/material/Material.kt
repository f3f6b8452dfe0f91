// Stand-ins under the decompiler's names in `material` for Material 3 composables and defaults in compiled form (arguments as the compiled calls pass them, composer, changed words and default mask last; bit i of the mask marks argument i as left at its default): Text (app.ui4.J2_2.b), Icon, Button, OutlinedButton, ButtonDefaults' colours, a clickable Card, ModalBottomSheet and rounded corner shapes; each hands on to the real Material 3 API.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

private fun color(packed: Long) = Color(packed.toULong())
private fun given(default: Int, bit: Int) = default and (1 shl bit) == 0
private fun compose(composer: Composer, block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

object Texts {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: k1.k_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.ui4.J2_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

object IconViews {
    /**
     * The default mask is ignored in both icons: the tint is always the packed value, whereas
     * material3's Icon uses LocalContentColor when no tint is passed.
     */
    @JvmStatic fun painterIcon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        compose(composer) { Icon(painter, description, modifier ?: Modifier, color(tint)) }

    @JvmStatic fun vectorIcon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        compose(composer) { Icon(icon, description, modifier ?: Modifier, color(tint)) }
}

object CornerShapes {
    @JvmField val circle: Shape = CircleShape
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
    @JvmStatic fun corners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, default: Int): Shape =
        RoundedCornerShape(topStart.dp, topEnd.dp, if (given(default, 2)) bottomEnd.dp else 0.dp, if (given(default, 3)) bottomStart.dp else 0.dp)
}

object ButtonColorDefaults {
    @JvmStatic fun filledColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, default: Int): ButtonColors =
        unchecked<(Composer, Int) -> ButtonColors>(@Composable {
            val d = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                if (given(default, 0)) color(container) else d.containerColor, if (given(default, 1)) color(content) else d.contentColor,
                if (given(default, 2)) color(disabledContainer) else d.disabledContainerColor,
                if (given(default, 3)) color(disabledContent) else d.disabledContentColor,
            )
        }).invoke(composer, 0)

    @JvmStatic fun outlinedColors(container: Long, content: Long, composer: Composer, default: Int): ButtonColors =
        unchecked<(Composer, Int) -> ButtonColors>(@Composable {
            val d = ButtonDefaults.outlinedButtonColors()
            ButtonDefaults.outlinedButtonColors(
                containerColor = if (given(default, 0)) color(container) else d.containerColor,
                contentColor = if (given(default, 1)) color(content) else d.contentColor,
            )
        }).invoke(composer, 0)
}

object Controls {
    /**
     * Elevation, contentPadding and interactionSource are dropped by both buttons, so material3
     * always applies its own default elevation and padding, whatever the caller passes.
     */
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Button(
            onClick, if (given(default, 1) && modifier != null) modifier else Modifier, if (given(default, 2)) enabled else true,
            shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(), border = border,
            content = unchecked<@Composable RowScope.() -> Unit>(content),
        )
    }

    @JvmStatic fun outlinedButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?, border: BorderStroke?,
        contentPadding: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        OutlinedButton(
            onClick, if (given(default, 1) && modifier != null) modifier else Modifier, if (given(default, 2)) enabled else true,
            shape ?: ButtonDefaults.outlinedShape, colors ?: ButtonDefaults.outlinedButtonColors(), border = border,
            content = unchecked<@Composable RowScope.() -> Unit>(content),
        )
    }
}

object Cards {
    /**
     * Elevation, pressedElevation and interactionSource are dropped, so the card always gets
     * CardDefaults' own elevation, unlike material3's Card, which uses a given elevation.
     */
    @JvmStatic fun clickableCard(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, containerColor: Long, contentColor: Long,
        elevation: Float, pressedElevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Card(
            onClick, modifier ?: Modifier, if (given(default, 2)) enabled else true, shape ?: CardDefaults.shape,
            if (given(default, 5)) CardDefaults.cardColors(color(containerColor), color(contentColor)) else CardDefaults.cardColors(color(containerColor)),
            border = border, content = unchecked<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}

object Sheets {
    /**
     * SheetState, sheetMaxWidth, gesturesEnabled, scrimColor, windowInsets and properties are
     * dropped, so material3 falls back to its defaults for them. The mask is not read, so the
     * container and content colours are always the packed values.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun modalSheet(
        onDismiss: () -> Unit, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, gesturesEnabled: Boolean, shape: Shape,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?,
        properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compose(composer) {
        ModalBottomSheet(
            onDismissRequest = onDismiss, modifier = modifier ?: Modifier, shape = shape, containerColor = color(containerColor),
            contentColor = color(contentColor), tonalElevation = tonalElevation.dp,
            dragHandle = dragHandle?.let { unchecked<@Composable () -> Unit>(it) },
            content = unchecked<@Composable ColumnScope.() -> Unit>(content),
        )
    }
}
