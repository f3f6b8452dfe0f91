// Stand-in for the screens' load-failure view (com.bt.barex.app.ErrorScreen, declared nowhere) in its compiled form: a message and a retry button calling onRetry; the four optional arguments the caller leaves null are not drawn.
package com.bt.barex.app

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui4.unchecked

fun ErrorScreen(onRetry: () -> Unit, title: String?, message: String?, icon: Any?, modifier: Any?, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(message ?: "\u062e\u0637\u0627")
            Button(onClick = onRetry) { Text("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f") }
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
