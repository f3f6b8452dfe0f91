/*
 * Shows a centered column with a version label above a row of tappable icons, and each icon opens
 * a fixed web link. AboutScreen goes through the private socialLinks list in order. For each entry
 * it passes the icon to SocialLinkButton, along with a click handler that starts an ACTION_VIEW
 * intent for the entry's URL through the composition's Context. SocialLinkButton only draws the
 * icon and forwards clicks, so it has no knowledge of URLs.
 */
package app.account

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.R

/**
 * The order of this list is the left-to-right order of the icons in the row, so adding an entry
 * adds one more button with no other change.
 */
private val socialLinks = listOf(
    SocialLink(
        url = "https://splus.ir/examplechannel",
        iconRes = R.drawable.ic_splus
    ),
    SocialLink(
        url = "https://ble.ir/examplechannel",
        iconRes = R.drawable.ic_bale
    ),
    SocialLink(
        url = "https://eitaa.com/examplechannel",
        iconRes = R.drawable.ic_eitaa
    ),
    SocialLink(
        url = "https://rubika.ir/examplechannel",
        iconRes = R.drawable.ic_rubika
    )
)

@Composable
fun AboutScreen(
    versionName: String,
    textColor: Color,
    modifier: Modifier = Modifier
) {
    // Read once during composition, because the click lambdas run later, outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text is the literal prefix "version " followed by versionName exactly as passed in.
        Text(
            text = "version $versionName",
            color = textColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each click builds a new intent from that entry's own url, so every button opens only
            // its own link.
            socialLinks.forEach { social ->
                SocialLinkButton(
                    iconRes = social.iconRes,
                    onClick = {
                        // Opens the channel link in an external app
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(social.url)))
                    }
                )
            }
        }
    }
}

@Composable
fun SocialLinkButton(
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one interaction source across recompositions, so the ripple's pressed state
    // is not lost when the screen redraws.
    val interactionSource = remember { MutableInteractionSource() }

    // Both the Box and the Image are 28 dp, and the 14 dp ripple radius is half of that, so the
    // unbounded ripple covers the icon's width.
    Box(
        modifier = modifier
            .size(28.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 14.dp),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            contentScale = ContentScale.Fit
        )
    }
}
