/*
 * Holds one FAQ group: its heading, subtitle, icon and list of questions.
 */
package app.vehicle.ui

import androidx.compose.ui.graphics.vector.ImageVector

internal data class FaqCategory(
    val title: String,
    val subtitle: String,
    val icon: ImageVector,
    val questions: List<FaqQuestion>,
)
