// R8's merged content lambda under the decompiler's name `app.questions.QuestionContent`, which no file declares: the FAQ
// question card's content that app.cargo.ui.LazyListItemContent (its last kind) draws, written from that caller: the
// question's title, bold in [titleColor], over its answer in [textColor].
package app.questions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui4.unchecked
import app.vehicle.ui.FaqQuestion

internal class QuestionContent(private val kind: Int, private val titleColor: Long, private val textColor: Long, private val question: FaqQuestion) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val block: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(question.title, color = Color(titleColor.toULong()), fontWeight = FontWeight.Bold)
                Text(question.answer, color = Color(textColor.toULong()))
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}
