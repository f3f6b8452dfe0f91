/*
 * Lays out a card as one row: an image box on the left, a weighted text column in the middle and
 * the ic_alarm_clock drawable on the right, tinted with iconTint. The image box loads imageUrl
 * with Coil's AsyncImage, or shows FallbackIcon when the URL is null. The text parameter is both
 * the main value line and the image's contentDescription. Under the value, label and unit are
 * joined into one smaller line when either one is present.
 */
package app.vehicle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.FallbackIcon
import coil.compose.AsyncImage
import com.bt.barex.R

@Composable
fun ColumnScope.InfoCardContent(
    iconTint: Color,
    imageUrl: String?,
    text: String?,
    valueColor: Color,
    label: String?,
    unit: String?,
) {
    // fillMaxSize and CardPadding go only on the outer Row; the children start from a fresh
    // Modifier, so the padding is not applied twice.
    val modifier = Modifier
      .fillMaxSize()
      .padding(CardPadding)

    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(CardContentSpacing),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Box(
        modifier = Modifier.width(ImageBoxWidth).height(ImageBoxHeight),
        contentAlignment = Alignment.Center,
      ) {
        // Shows the remote image when there is one, a fallback icon otherwise.
        if (imageUrl != null) {
          AsyncImage(
            model = imageUrl,
            contentDescription = text,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
          )
        } else {
          Icon(
            imageVector = FallbackIcon,
            contentDescription = text,
            modifier = Modifier.size(64.dp),
            tint = iconTint,
          )
        }
      }

      // weight(1f) gives this column the width left over after the image box and the 24 dp icon,
      // so long text wraps and does not push the icon out of the card.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(TextSpacing),
        horizontalAlignment = Alignment.Start,
      ) {
        // A null text shows a dash in place of an empty line.
        Text(
          text = text ?: "—",
          color = valueColor,
          style = MaterialTheme.typography.titleMedium.copy(fontSize = ValueFontSize),
        )

        // When both label and unit are null, the second line is left out entirely.
        if (label != null || unit != null) {
          // Label "Speed" with unit "km/h" gives "Speed(km/h)", with no space between them; unit
          // alone gives "(km/h)", and label alone gives just the label.
          val labelUnitText = buildString {
            if (label != null) append(label)
            if (unit != null) {
              append("(")
              append(unit)
              append(")")
            }
          }
          Text(
            text = labelUnitText,
            color = valueColor,
            style = MaterialTheme.typography.titleSmall.copy(fontSize = LabelFontSize),
          )
        }
      }

      // A null contentDescription makes accessibility services skip this icon.
      Icon(
        painterResource(R.drawable.ic_alarm_clock),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = iconTint)
    }
}
