package app.vehicle.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.TruckType
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

/**
 * One truck type's card in the first step's grid. A tap is the first commit's TruckTypeSelectAction: a
 * haptic tick, the choice to the view model, the step moves on to body types, the list collapses.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TruckTypeCard(
    truckType: TruckType,
    hapticFeedback: HapticFeedback,
    viewModel: VehicleInfoViewModel,
    selectedState: MutableState<*>,
    expandedState: MutableState<*>,
    accentColor: Color,
    contentColor: Color,
    cardColor: Color,
) {
    Card(
        onClick = TruckTypeSelectAction(hapticFeedback, viewModel, truckType, selectedState, expandedState) as () -> Unit,
        modifier = Modifier.fillMaxWidth().height(96.dp).padding(6.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = cardColor, contentColor = contentColor),
        border = BorderStroke(1.dp, accentColor),
    ) {
        Text(
            truckType.name, Modifier.fillMaxWidth().padding(12.dp), fontSize = 14.sp,
            fontWeight = FontWeight.Medium, textAlign = TextAlign.Center,
        )
    }
}
