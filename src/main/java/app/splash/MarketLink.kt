package app.splash

/**
 * An app store that the update offer links to (PaymentOptionCallback picks one, MarketOpener opens
 * it through ComposeUiUtils.openAppStore): the store app's package, its link to an app's page and
 * the same page on its web site, each followed by the app's package name.
 */
enum class MarketLink(val packageName: String, val appLink: String, val webLink: String) {
    CAFE_BAZAAR("com.farsitel.bazaar", "bazaar://details?id=", "https://cafebazaar.ir/app/"),
}
