package webpage

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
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
import app.ui3.ScreenComposables

/**
 * The web page screen's body: the page in a WebView, a progress bar while it loads and the error
 * text when loading failed; a blank url shows the invalid-address message instead.
 */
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
            factory = { _ ->
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadsImagesAutomatically = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            isLoading.value = true
                            errorMessage.value = null
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            isLoading.value = false
                        }

                        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            if (request?.isForMainFrame == true) {
                                isLoading.value = false
                                errorMessage.value = error?.description?.toString()
                                    ?: "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0635\u0641\u062d\u0647"
                            }
                        }
                    }
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            progress.intValue = newProgress
                        }
                    }
                    loadUrl(url)
                    webViewState.value = this
                }
            },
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
