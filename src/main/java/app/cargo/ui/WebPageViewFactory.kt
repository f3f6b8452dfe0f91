package app.cargo.ui

import android.content.Context
import android.webkit.WebView
import app.web.PageChromeClient
import app.web.PageWebViewClient
import androidx.compose.runtime.MutableIntState

/**
 * Kind 3 of R8's merged one-argument callbacks CargoRouteLambda (app/cargo/ui/CargoRouteLambda.kt, left out: its
 * other kinds are text-field caret drawing, selection and animation internals, a permission observer and loads that
 * name classes no file holds), moved whole: the web page's WebView factory (the AndroidView factory of
 * ScreenComposables.WebPageScreen's content), with its settings, user agent, page and chrome clients.
 */
class WebPageViewFactory(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Slot order differs from parameter order: pageState, statusState, progressState, url,
     * webViewState. Branch 3 depends on this order.
     */
    constructor(
        url: String,
        pageState: d0.a0_2<Any?>,
        statusState: d0.a0_2<Any?>,
        progressState: MutableIntState,
        webViewState: d0.a0_2<Any?>
    ) : this(pageState, statusState, progressState, url, webViewState, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            3 -> {
                val context = obj as Context
                val webView = WebView(context)
                webView.settings.setJavaScriptEnabled(true)
                webView.settings.setDomStorageEnabled(true)
                webView.settings.setLoadsImagesAutomatically(true)
                // Pages always receive this fixed mobile Chrome user agent string.
                webView.settings.setUserAgentString("Mozilla/5.0 (Linux; Android 13; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36")
                val pageState = first as d0.a0_2<Any?>
                val statusState = second as d0.a0_2<Any?>
                // Both clients are attached before loadUrl so the first page's callbacks reach the
                // shared states.
                webView.setWebViewClient(PageWebViewClient(pageState, statusState))
                val progressState = third as MutableIntState
                webView.setWebChromeClient(PageChromeClient(progressState, pageState, statusState))
                webView.loadUrl(fourth as String)
                (fifth as d0.a0_2<Any?>).value = webView
                return webView
            }
        }
        return Unit
    }
}
