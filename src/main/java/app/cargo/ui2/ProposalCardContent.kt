/*
 * Draws one driver proposal card as a Compose column inside a caller's ColumnScope: a header row
 * with an avatar, the driver name and a pill label, then an optional vehicle row, a divider and
 * two action buttons. Every colour, flag and callback comes from the constructor, and the class
 * holds no state of its own, so each recomposition redraws straight from those values. The vehicle
 * row appears only when the vehicle has a non-blank image URL, and the divider spacing changes
 * with it. The accept button passes context and proposal to openProposal, while the decline button
 * only runs the onClick callback it was given.
 */
package app.cargo.ui2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.CargoDriverProposal as Proposal
import app.cargo.theme.AvatarColor
import app.cargo.theme.SelectedAvatarColor
import coil.compose.AsyncImage
import com.bt.barex.R

/** Card body of a driver proposal: driver, label chip, vehicle and the two action buttons. */
class ProposalCardContent(
    val proposal: Proposal,
    val dividerColor: Color,
    val borderColor: Color,
    val selected: Boolean,
    val titleColor: Color,
    val iconTint: Color,
    val label: String,
    val labelColor: Color,
    val context: Context,
    val onClick: () -> Unit,
) {
    /**
     * A ColumnScope member extension, so it can only be called from inside a column-like parent;
     * the opt-in covers basicMarquee, which the foundation library marks experimental.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun ColumnScope.ProposalCard() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp)
        ) {
            // SpaceBetween pushes the avatar and name group to the start and the label pill to the
            // end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The background is SelectedAvatarColor when selected is true, else
                    // AvatarColor; clip comes before background so the RectangleShape fill is cut
                    // to the 40dp circle.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(if (selected) SelectedAvatarColor else AvatarColor, RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The icon comes from a fixed resource id, tinted with iconTint; a null
                        // contentDescription leaves it out of accessibility announcements.
                        Icon(
                            painter = painterResource(2131165367),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = iconTint
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Shows a fixed fallback string when the proposal has no driver or the
                    // driver's name is null.
                    Text(
                        text = proposal.driver?.name ?: "\u0646\u0627\u0645\u0634\u062e\u0635",
                        color = titleColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // RoundedCornerShape(50) rounds the corners by 50 percent, so the chip stays a
                // pill whatever its height.
                Surface(
                    shape = RoundedCornerShape(50),
                    color = Color.White,
                    border = BorderStroke(1.dp, borderColor)
                ) {
                    // FontWeight(600) is the same weight as FontWeight.SemiBold.
                    Text(
                        text = label,
                        modifier = Modifier.padding(horizontal = 8.dp),
                        color = labelColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(600)
                    )
                }
            }

            // The nullable vehicle is read once here; it stays nullable afterwards, which is why
            // the reads below keep the ?. operator.
            val vehicle = proposal.vehicle
            // isNullOrBlank is true for a null receiver, so a missing vehicle and a missing or
            // blank URL all skip the row and take the else branch.
            if (!vehicle?.imageUrl.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Title, followed by "(detail subDetail)" when those parts are present
                    val description = buildString {
                        // Example: title "Truck", detail "10t", subDetail "flat" gives "Truck(10t
                        // flat)"; when detail is blank, subDetail is dropped even if present and
                        // the result is just "Truck"; a null title adds nothing.
                        append(vehicle?.title ?: "")
                        if (!vehicle?.detail.isNullOrBlank()) {
                            append("(" + vehicle?.detail)
                            if (!vehicle?.subDetail.isNullOrBlank()) {
                                append(" " + vehicle?.subDetail)
                            }
                            append(")")
                        }
                    }

                    // Coil loads the image URL asynchronously and the result is clipped to a
                    // circle, the same size as the avatar.
                    AsyncImage(
                        model = vehicle?.imageUrl,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(CircleShape)
                    )

                    Spacer(modifier = Modifier.width(12.dp))

                    // weight(1f) gives the text the width left after the image; softWrap false,
                    // one line and Visible overflow keep it unclipped, so basicMarquee can scroll
                    // it when it is wider than that space.
                    Text(
                        text = description,
                        modifier = Modifier.weight(1f).basicMarquee(),
                        color = titleColor,
                        overflow = TextOverflow.Visible,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // With a vehicle row the divider uses 4dp vertical padding; without one it uses
                // 8dp.
                Divider(
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = dividerColor
                )
            } else {
                Divider(
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = dividerColor
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Accept takes whatever width the fixed 178dp decline button leaves over.
                TextButton(
                    onClick = { openProposal(context, proposal) },
                    modifier = Modifier.weight(1f)
                ) {
                    Text(text = stringResource(R.string.accept))
                }

                // The lambda reads the onClick property at click time and invokes it; nothing else
                // happens on decline.
                TextButton(
                    onClick = { onClick() },
                    modifier = Modifier.width(178.dp)
                ) {
                    Text(text = stringResource(R.string.all_decline))
                }
            }
        }
    }
}
