package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The web page's page client, which app.cargo.ui.WebPageViewFactory (CargoRouteLambda kind 3) attaches and no file
 * declares, written from that call: [errorMessage] (the page state) and [isLoading] (the status state) of
 * ScreenComposables.WebPageScreen. A page starting clears the error and shows loading; it finishing hides loading; a
 * main-frame load error hides loading and shows the error's description.
 */
class PageWebViewClient(
    private val errorMessage: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
) : WebViewClient() {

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
