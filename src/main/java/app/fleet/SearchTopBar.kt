/*
 * Draws the around-me page's top bar: a back button above a bold title on a full-width strip in
 * the primary colour.
 */
package app.fleet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The around-me/search pages' top bar (SearchScreenContent's "main" page). */
@Composable
fun SearchTopBar(primary: Long, onBack: () -> Unit, content: Color) {
    // primary arrives as a packed Long and is unpacked to a Color, while content is already a
    // Color.
    Column(Modifier.fillMaxWidth().background(Color(primary.toULong())).padding(8.dp)) {
        // Tapping only calls onBack; the bar keeps no state of its own.
        TextButton(onClick = onBack) { Text("بازگشت", color = content) }
        Text("بارهای اطراف من", color = content, fontWeight = FontWeight.Bold, fontSize = 18.sp)
    }
}
