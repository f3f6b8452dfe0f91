package app.account

/** One channel link on the about screen: the address it opens and the icon drawn for it. */
data class SocialLink(val url: String, val iconRes: Int)
