package app.web

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The web page's chrome client, which app.cargo.ui.WebPageViewFactory (CargoRouteLambda kind 3) attaches and no file
 * declares, written from that call: the loading progress goes to [progress] (the bar WebPageContent draws); it is
 * also handed the page's error and loading states, which nothing here reads.
 */
class PageChromeClient(
    private val progress: MutableIntState,
    private val errorMessage: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progress.intValue = newProgress
    }
}
