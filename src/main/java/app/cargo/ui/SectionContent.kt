/*
 * Builds composable lambdas with receivers that callers place as slot or list-item content, rather
 * than drawing anything directly. They produce a freight caption chosen by a status type, a weight
 * option chip that reads and writes caller-owned MutableState, a skeleton of a shipment card, and
 * a section of service shortcuts over a service list. The caller owns every state and callback,
 * and these lambdas only read them or forward events to them.
 */
package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import components.OptionChip
import formatting.formatAmount
import model.CargoWeightType
import services.SectionTitle
import services.ServiceShortcut
import services.ServicesList
import services.serviceItems

fun freightAmountCaptionSlot(
    status: FreightCaption,
    amount: String,
    highlightColor: Color,
    captionColor: Color,
    unit: String,
): @Composable RowScope.() -> Unit = {
  when (status) {
    is FreightCaptionHint -> {
      // A hint status with null text renders nothing, so the row slot stays empty.
      val hint = status.text
      if (hint != null) {
        CaptionText(hint, captionColor.copy(alpha = 0.85f), null)
      }
    }
    is FreightCaptionAmount -> {
      // Only a plain run of digits (an optional leading "+" aside) is formatted; anything else shows nothing.
      val digits = amount.trim().removePrefix("+")
      // Stays null unless parsing succeeds, and null means no caption is drawn.
      var formatted: String? = null
      // Blank input or any non-digit character, such as a comma or a second sign, skips formatting
      // entirely.
      if (digits.isNotEmpty() && digits.all { it.isDigit() }) {
        // Leading zeros are stripped and an all-zero string falls back to "0", so "+007" formats 7
        // and "000" formats 0.
        val withoutLeadingZeros = digits.trimStart('0')
        try {
          formatted = formatAmount(withoutLeadingZeros.ifEmpty { "0" }.toLong())
        } catch (e: NumberFormatException) {
          formatted = null
        }
      }
      if (formatted != null) {
        val builder = StringBuilder(formatted)
        // The unit is appended with no separator, and a blank unit adds nothing.
        if (!unit.isBlank()) {
          builder.append(unit)
        }
        CaptionText(builder.toString(), captionColor.copy(alpha = 0.85f), null)
      }
    }
    is FreightCaptionHighlight -> {
      // Unlike the other two cases, highlighted text uses its colour at full opacity.
      CaptionText(status.text, highlightColor, null)
    }
  }
}

/**
 * The chip is selected only when the weight type is FREE_TON and the free-tonnage text is empty,
 * so typing a tonnage deselects it.
 */
fun freeTonnageOptionItem(
    weightType: MutableState<CargoWeightType>,
    freeTonnage: MutableState<String>,
    tonnageInput: MutableState<String>,
    selectedColor: Color,
    unselectedColor: Color,
): @Composable LazyItemScope.() -> Unit = {
  val isSelected = weightType.value == CargoWeightType.FREE_TON && freeTonnage.value.length == 0
  val onSelect: () -> Unit = remember {
    {
      // Choosing the option clears both text inputs, which makes the chip's own selected test
      // true.
      weightType.value = CargoWeightType.FREE_TON
      tonnageInput.value = ""
      freeTonnage.value = ""
    }
  }
  OptionChip(
      "\u062a\u0646\u0627\u0698 \u0622\u0632\u0627\u062f",
      null,
      isSelected,
      onSelect,
      selectedColor,
      unselectedColor,
  )
}

/** Loading placeholder of a shipment card: shapes filled with [brush] in the card's layout. */
fun shipmentCardPlaceholder(
    backgroundColor: Color,
    dividerColor: Color,
    brush: Brush,
    lineShape: RoundedCornerShape,
    avatarShape: RoundedCornerShape,
): @Composable ColumnScope.() -> Unit = {
  Column(Modifier.fillMaxWidth().background(backgroundColor, RectangleShape)) {
    // The header row shows an avatar and two text bars on a weighted left side, plus a short bar
    // at the top right.
    Row(
        Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp).fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
      Row(
          Modifier.height(45.dp).weight(1f),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(Modifier.size(42.dp).background(brush, avatarShape))
        Spacer(Modifier.width(8.dp))
        Column {
          Box(Modifier.width(60.dp).height(14.dp).background(brush, lineShape))
          Spacer(Modifier.height(4.dp))
          Box(Modifier.width(107.dp).height(12.dp).background(brush, lineShape))
        }
      }
      Box(Modifier.padding(top = 8.dp).width(60.dp).height(14.dp).background(brush, lineShape))
    }
    Spacer(Modifier.height(12.dp))
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
      // The body always shows five equal bars, whatever the real card would contain.
      for (i in 0 until 5) {
        Box(Modifier.width(125.dp).height(16.dp).background(brush, lineShape))
      }
    }
    Spacer(Modifier.height(8.dp))
    // The divider and the 50dp footer row below it match the real card's bottom section, with two
    // stacked bars on the left and one wide bar on the right.
    HorizontalDivider(thickness = 0.5.dp, color = dividerColor)
    Row(
        Modifier.padding(horizontal = 12.dp).fillMaxWidth().height(50.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
      Column(horizontalAlignment = Alignment.Start) {
        Box(Modifier.width(60.dp).height(12.dp).background(brush, lineShape))
        Spacer(Modifier.height(4.dp))
        Box(Modifier.width(102.dp).height(16.dp).background(brush, lineShape))
      }
      Box(Modifier.width(90.dp).height(22.dp).background(brush, lineShape))
    }
  }
}

/**
 * Two fixed shortcuts lead to the caller's inquiry and bills handlers, and the shared service list
 * follows below them.
 */
fun billOfLadingServicesItem(
    accentColor: Color,
    onServiceSelected: (Any?, Any?) -> Unit,
    contentColor: Color,
    onTariffInquiry: () -> Unit,
    onMyBills: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
  SectionTitle(
      "\u062e\u062f\u0645\u0627\u062a \u0628\u0627\u0631\u0646\u0627\u0645\u0647",
      FontWeight(600),
  )
  Spacer(Modifier.height(8.dp))
  Row(
      Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(32.dp),
      verticalAlignment = Alignment.Top,
  ) {
    ServiceShortcut(
        "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062a\u0639\u0631\u0641\u0647",
        2131165458,
        accentColor,
        contentColor,
        onTariffInquiry,
        null,
        0.0f,
        0.0f,
        0.0f,
    )
    ServiceShortcut(
        "\u0628\u0627\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0646",
        2131165375,
        accentColor,
        contentColor,
        onMyBills,
        null,
        0.0f,
        0.0f,
        0.0f,
    )
  }
  Spacer(Modifier.height(16.dp))
  val onItemClick: (Any?) -> Unit = remember(onServiceSelected) {
    { item -> onServiceSelected(item, null) }
  }
  ServicesList(serviceItems, accentColor, onItemClick, null, 0.0f)
  Spacer(Modifier.height(16.dp))
}
