package webpage

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.cargo.ui.WebPageViewFactory
import app.ui3.ScreenComposables

/**
 * The web page screen's body: the page in a WebView, a progress bar while it loads and the error
 * text when loading failed; a blank url shows the invalid-address message instead.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun WebPageContent(
    paddingValues: PaddingValues,
    url: String,
    contentColor: Color,
    errorMessage: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    progress: MutableIntState,
    accentColor: Color,
    context: Context,
    webViewState: MutableState<WebView?>
) {
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        if (url.isBlank()) {
            ScreenComposables.InvalidAddressMessage(contentColor)
            return@Box
        }
        AndroidView(
            // The first commit's factory (CargoRouteLambda kind 3): settings, user agent, page and chrome clients.
            factory = WebPageViewFactory(url, anyState(errorMessage), anyState(isLoading), progress, anyState(webViewState))
                as (Context) -> WebView,
            modifier = Modifier.fillMaxSize()
        )
        if (isLoading.value) {
            LinearProgressIndicator(
                progress = { progress.intValue / 100f },
                modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                color = accentColor
            )
        }
        errorMessage.value?.let { message ->
            Text(text = message, color = contentColor, modifier = Modifier.align(Alignment.Center).padding(24.dp))
        }
    }
}

/** The states as the factory takes them (MutableState<Any?>, the compiled lambda's type). */
@Suppress("UNCHECKED_CAST")
private fun anyState(state: MutableState<*>): MutableState<Any?> = state as MutableState<Any?>
