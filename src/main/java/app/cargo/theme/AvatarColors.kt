package app.cargo.theme

import androidx.compose.ui.graphics.Color

// No file holds these; written from their one caller, the proposal card (app.cargo.ui2.ProposalCardContent):
// the fill behind the driver icon, and the fill once the shipper has agreed to that driver.
val AvatarColor = Color(0xFFE8EAF0)
val SelectedAvatarColor = Color(0xFFC8E6C9)
