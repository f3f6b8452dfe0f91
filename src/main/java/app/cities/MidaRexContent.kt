/*
 * Renders a form for picking an origin and a destination city, a type and a commodity, typing a
 * weight and choosing one of two options for isTrafficLoad, followed by an optional error line and
 * a submit button. Every value shown is read from uiState.value during composition, so a new
 * MidaRexUiState recomposes the body. Taps are wrapped in MidaRexAction and weight edits in
 * MidaRexHandler, each built from the view model and an integer code. The form sits in a padded,
 * vertically scrolling column, with the error text and button placed after it.
 */
package app.cities

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.ui3.DetailRow
import app.cargo.ui3.SectionHeader
import app.ui.components.UiHelpers
import com.bt.barex.feature.list.midarex.MidaRexViewModel

/**
 * This is the screen body as a composable function of the outer PaddingValues, so an instance can
 * be passed wherever a `(PaddingValues) -> Unit` content lambda is expected. Colours, the view
 * model and the state holder are fixed at construction. Every user action goes through
 * a view model call, and nothing here changes state directly.
 */
class MidaRexContent(
    private val containerColor: Color,
    private val isEnabled: Boolean,
    private val viewModel: MidaRexViewModel,
    private val textColor: Color,
    private val dividerColor: Color,
    private val secondaryColor: Color,
    private val highlightColor: Color,
    private val labelColor: Color,
    private val uiState: State<MidaRexUiState>,
    private val buttonColor: Color,
) : @Composable (PaddingValues) -> Unit {
    /**
     * All uiState.value reads below happen during composition, which subscribes this body to the
     * State. paddingValues is applied before verticalScroll, so the outer insets stay fixed and
     * only the content inside them scrolls.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
            ) {
                // origin is copied into a local so it can key the remember below. The label string
                // is rebuilt only when origin changes by equals, and the cached string is reused
                // otherwise.
                val origin = uiState.value.origin
                val originText =
                    remember(origin) {
                        // Joins city and province with an Arabic comma: cityName X and
                        // provinceName Y give "X، Y". A null origin yields null, which is passed
                        // to DetailRow as the value.
                        uiState.value.origin?.let { "${it.cityName}، ${it.provinceName}" }
                    }
                // Each tappable control on this screen gets its own MidaRexAction code, 7 through
                // 13, all built on the same view model.
                DetailRow(
                    label = "مبدأ",
                    hint = "شهر مبدأ ",
                    value = originText,
                    leadingIcon = UiHelpers.getLocationIcon(),
                    onClick = MidaRexAction(viewModel, 7),
                    textColor = textColor,
                    dividerColor = dividerColor,
                    secondaryColor = secondaryColor,
                    highlightColor = highlightColor,
                    labelColor = labelColor,
                )
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 1.dp, color = dividerColor)
                Spacer(modifier = Modifier.height(12.dp))
                // Same pattern as origin: the label is keyed on destination, and a null
                // destination passes a null value.
                val destination = uiState.value.destination
                val destinationText =
                    remember(destination) {
                        uiState.value.destination?.let { "${it.cityName}، ${it.provinceName}" }
                    }
                DetailRow(
                    label = " مقصد",
                    hint = "شهر مقصد ",
                    value = destinationText,
                    leadingIcon = UiHelpers.getLocationIcon(),
                    onClick = MidaRexAction(viewModel, 8),
                    textColor = textColor,
                    dividerColor = dividerColor,
                    secondaryColor = secondaryColor,
                    highlightColor = highlightColor,
                    labelColor = labelColor,
                )
                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 1.dp, color = dividerColor)
                Spacer(modifier = Modifier.height(16.dp))
                // The name of the selected item is passed as value, or null when none is selected;
                // the same applies to selectedCommodity below.
                val selectedPrivavanType = uiState.value.selectedPrivavanType
                SectionHeader(
                    title = "بارگیر مورد نظر را انتخاب کنید",
                    hint = "بارگیر",
                    value = selectedPrivavanType?.name,
                    onClick = MidaRexAction(viewModel, 9),
                    dividerColor = dividerColor,
                    textColor = textColor,
                    secondaryColor = secondaryColor,
                    highlightColor = highlightColor,
                    labelColor = labelColor,
                )
                Spacer(modifier = Modifier.height(16.dp))
                val selectedCommodity = uiState.value.selectedCommodity

                SectionHeader(
                    title = "کالای مورد نظر خود را انتخاب کنید",
                    hint = "کالا",
                    value = selectedCommodity?.name,
                    onClick = MidaRexAction(viewModel, 10),
                    dividerColor = dividerColor,
                    textColor = textColor,
                    secondaryColor = secondaryColor,
                    highlightColor = highlightColor,
                    labelColor = labelColor,
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Weight entry: a bold label above a single-line text field.
                Column {
                    Text(
                        text = "وزن کالا را به تناژ وارد کنید",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 12.sp,
                        color = labelColor,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    // The field is controlled. It always displays weightInKg from state, so typed
                    // text only appears once the state holds it. Each edited string goes to
                    // MidaRexHandler, which is built with the view model and code 4.
                    val weightInKg = uiState.value.weightInKg

                    // KeyboardType.Number only requests a numeric keyboard and does not filter
                    // characters, so any text the field produces reaches the handler.
                    BasicTextField(
                        value = weightInKg,
                        onValueChange = MidaRexHandler(viewModel, 4),
                        modifier = Modifier.fillMaxWidth().height(42.dp),
                        textStyle =
                            MaterialTheme.typography.bodyMedium.copy(
                                fontSize = 14.sp,
                                color = secondaryColor,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start,
                            ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        cursorBrush = SolidColor(secondaryColor),
                        decorationBox = { innerTextField ->
                            Row(
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .background(textColor, RoundedCornerShape(5.dp))
                                        .border(1.dp, dividerColor, RoundedCornerShape(5.dp))
                                        .padding(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // weight(1f) gives the text all the width left after the 12dp
                                // marker, which keeps the marker at the end of the row.
                                Box(modifier = Modifier.weight(1f)) {
                                    innerTextField()
                                }
                                // A 6dp corner radius on a 12dp box draws a filled circle.
                                Box(modifier = Modifier.size(12.dp).background(highlightColor, RoundedCornerShape(6.dp)))
                            }
                        },
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 1.dp, color = dividerColor)
                Spacer(modifier = Modifier.height(8.dp))

                // Two-option selector driven by the single isTrafficLoad flag, so exactly one
                // option looks selected at a time.
                Column {
                    Text(
                        text = "محموله ترافیکی",
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 12.sp,
                        color = labelColor,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    // Selected option gets the button colour and a divider-coloured border.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(36.dp)
                                .background(color = textColor, shape = RoundedCornerShape(5.dp))
                                .padding(5.dp),
                    ) {
                        // This option is selected when isTrafficLoad is true. It then gets
                        // buttonColor, a 1dp divider-coloured border and secondaryColor text;
                        // otherwise it gets a transparent background, a 0dp border and
                        // highlightColor text.
                        Box(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .background(
                                        if (uiState.value.isTrafficLoad) buttonColor else Color.Transparent,
                                        RoundedCornerShape(5.dp),
                                    ).border(
                                        width = if (uiState.value.isTrafficLoad) 1.dp else 0.dp,
                                        color =
                                            if (uiState.value.isTrafficLoad) {
                                                dividerColor
                                            } else {
                                                Color.Transparent
                                            },
                                        shape = RoundedCornerShape(5.dp),
                                    ).clickable(onClick = MidaRexAction(viewModel, 11)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "بله",
                                fontSize = 14.sp,
                                color = if (uiState.value.isTrafficLoad) secondaryColor else highlightColor,
                                fontWeight = FontWeight.Medium,
                            )
                        }

                        // Mirror of the first option with each condition inverted. The border
                        // width tests the flag un-negated but swaps the values, which gives the
                        // same result as the inverted form: 1dp when isTrafficLoad is false and
                        // 0dp when it is true.
                        Box(
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .background(
                                        if (!uiState.value.isTrafficLoad) buttonColor else Color.Transparent,
                                        RoundedCornerShape(5.dp),
                                    ).border(
                                        width = if (uiState.value.isTrafficLoad) 0.dp else 1.dp,
                                        color =
                                            if (!uiState.value.isTrafficLoad) {
                                                dividerColor
                                            } else {
                                                Color.Transparent
                                            },
                                        shape = RoundedCornerShape(5.dp),
                                    ).clickable(onClick = MidaRexAction(viewModel, 12)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "خیر",
                                fontSize = 14.sp,
                                color = if (!uiState.value.isTrafficLoad) secondaryColor else highlightColor,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                HorizontalDivider(thickness = 1.dp, color = dividerColor)
            }
            Spacer(modifier = Modifier.weight(1f))
            // The error is read once into a local so the check and the displayed text use the same
            // value.
            val submissionError = uiState.value.submissionError
            // The error shows only when it has non-whitespace text and showResultSheet is false.
            // For example, null or "  " shows nothing, and a real message stays hidden while the
            // result sheet is showing. isNullOrBlank returning false means the value is non-null,
            // which the !! below relies on.
            if (!submissionError.isNullOrBlank() && !uiState.value.showResultSheet) {
                Text(
                    text = submissionError!!,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                    color = Color.Red,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Both conditions are needed: the button stays disabled while isLoading is true even
            // if the form is submittable. This means taps cannot send code 13 again until loading
            // ends.
            val isButtonEnabled = uiState.value.isSubmittable && !uiState.value.isLoading

            // RoundedCornerShape clamps the 1000dp radius to half of the 48dp height, giving fully
            // rounded ends. The disabled state uses the fixed greys given here rather than theme
            // colours.
            Button(
                onClick = MidaRexAction(viewModel, 13),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(48.dp),
                shape = RoundedCornerShape(1000.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = Color.White,
                        disabledContainerColor = Color(0xFFC7C7C7),
                        disabledContentColor = Color(0xFF595959),
                    ),
                enabled = isButtonEnabled,
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = "مشاهده وضعیت بار",
                        )
                    }
                },
            )
        }
    }
}
