/*
 * Shows a three-step FAQ flow inside one Scaffold: a list of categories, then the questions of the
 * chosen category, then the chosen question's answer with a button that opens support. Three
 * remembered states drive it. The step number picks which branch of the when is drawn, and the
 * selected category and question hold what the next step reads. Each click handler writes its
 * selection in the same click that advances the step, so a later step always finds its value set.
 * The flow only moves forward, since no code here lowers the step.
 */
package app.vehicle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Step navigation state for the FAQ flow
private const val STEP_CATEGORY_SELECTION = 0
private const val STEP_QUESTION_SELECTION = 1
private const val STEP_ANSWER_DISPLAY = 2

/**
 * Colors come from the caller. containerColor, textColor and borderColor dress every list item,
 * primaryColor tints the category icons and fills the support button, and onPrimaryColor colors
 * that button's label.
 */
@Composable
internal fun VehicleInfoContent(
    categories: List<FaqCategory>,
    containerColor: Color,
    primaryColor: Color,
    textColor: Color,
    borderColor: Color,
    onPrimaryColor: Color,
) {
    // The context is read here, during composition, because composition locals cannot be read
    // inside the click lambda that later hands it to openSupport.
    val context = LocalContext.current

    // Step-based navigation state
    val currentStep = remember { mutableStateOf(STEP_CATEGORY_SELECTION) }
    // Selected category for Step 2
    val selectedCategory = remember { mutableStateOf<FaqCategory?>(null) }
    // Selected question for Step 3
    val selectedQuestion = remember { mutableStateOf<FaqQuestion?>(null) }

    // All three states use remember, so they survive recomposition but start again at the category
    // step if this composable leaves the composition and comes back. Any step value other than 0,
    // 1 or 2 draws nothing inside the Scaffold.
    Scaffold { innerPadding ->
        when (currentStep.value) {
            // Step 0 draws one row per category in list order; an empty list gives an empty column
            // with only its padding.
            STEP_CATEGORY_SELECTION -> {
                // List of FAQ categories
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The clicked category is stored in the same handler that switches to step 1,
                    // because that branch reads it without a null check.
                    items(categories) { category ->
                        FaqCategoryItem(
                            iconRes = category.iconRes,
                            title = stringResource(id = category.titleRes),
                            subtitle = stringResource(id = category.subtitleRes),
                            containerColor = containerColor,
                            iconTint = primaryColor,
                            textColor = textColor,
                            borderColor = borderColor,
                            onClick = {
                                selectedCategory.value = category
                                currentStep.value = STEP_QUESTION_SELECTION
                            },
                        )
                    }
                }
            }
            // This step is only reached through a category click, and that click is the only place
            // that sets selectedCategory, so the non-null read below holds on this path.
            STEP_QUESTION_SELECTION -> {
                // List of questions for selected category
                val category = selectedCategory.value!!
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(bottom = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Question titles are plain strings shown as they are, while category titles
                    // and subtitles are looked up as string resources.
                    items(category.questions) { question ->
                        FaqQuestionItem(
                            title = question.title,
                            containerColor = containerColor,
                            textColor = textColor,
                            borderColor = borderColor,
                            onClick = {
                                selectedQuestion.value = question
                                currentStep.value = STEP_ANSWER_DISPLAY
                            },
                        )
                    }
                }
            }
            // selectedQuestion is set by the same click that moves here, so it is non-null on this
            // path, just like the category in step 1.
            STEP_ANSWER_DISPLAY -> {
                // Answer display
                val question = selectedQuestion.value!!
                // SpaceBetween keeps the question and its answer at the top and pushes the support
                // button to the bottom of the screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .padding(top = 16.dp)
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column {
                        Text(
                            text = question.title,
                            color = textColor,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = question.answer,
                            color = textColor,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // The button hands openSupport the context captured during composition. Its
                    // 8dp padding sits inside the full width, so it is inset from the column's own
                    // 16dp side padding.
                    Button(
                        onClick = { openSupport(context) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .height(50.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = primaryColor,
                            contentColor = onPrimaryColor,
                        ),
                    ) {
                        Text(text = stringResource(id = com.bt.nativecode.R.string.contact_support))
                    }
                }
            }
            else -> Unit
        }
    }
}
