// Stand-in for the shrunk merged-statics class f0_2: J, a capacity as display text (whole numbers without ".0", null as empty), which ScreenComposables.toUiModel calls;
// j, the composable CargoCallAction (kind 1) restarts; v, the chevron ChevronIconLambda (kind 1) restarts; q, the titled tile TextLambda restarts.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object f0_2 {
    @JvmStatic
    fun J(capacity: Double?): String = when {
        capacity == null -> ""
        capacity % 1.0 == 0.0 -> capacity.toLong().toString()
        else -> capacity.toString()
    }

    /**
     * j, as CargoCallAction (kind 1) restarts it: no file holds its body, so it is written from that caller, a
     * plain row with the step number and [label] in the two packed colours.
     */
    @Composable
    @JvmStatic
    fun j(step: Int, label: String, numberColor: Long, labelColor: Long) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("$step", color = Color(numberColor.toULong()))
            Spacer(Modifier.width(8.dp))
            Text(label, color = Color(labelColor.toULong()))
        }
    }

    /**
     * v, as ChevronIconLambda (kind 1) restarts it: no file holds its body, so it is written from that caller, an
     * expand / collapse chevron in the packed [tint].
     */
    @JvmStatic
    fun v(changed: Int, tint: Long, composer: androidx.compose.runtime.Composer, modifier: Modifier, expanded: Boolean) =
        app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(@Composable {
            androidx.compose.material3.Icon(
                if (expanded) androidx.compose.material.icons.Icons.Filled.ExpandLess else androidx.compose.material.icons.Icons.Filled.ExpandMore,
                contentDescription = null, modifier = modifier, tint = Color(tint.toULong())
            )
        }).invoke(composer, 0)

    /**
     * q, as TextLambda restarts it: no file holds its body, so it is written from that caller, a tile
     * [weight] of the width wide on [backgroundColor], [title] in [accentColor] over [subtitle] in [textColor].
     */
    @JvmStatic
    fun q(weight: Float, title: String, subtitle: String, textColor: Long, accentColor: Long, backgroundColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(@Composable {
            androidx.compose.foundation.layout.Column(
                Modifier.fillMaxWidth(weight).background(Color(backgroundColor.toULong())).padding(8.dp)
            ) {
                Text(title, color = Color(accentColor.toULong()))
                Text(subtitle, color = Color(textColor.toULong()))
            }
        }).invoke(composer, 0)
}
