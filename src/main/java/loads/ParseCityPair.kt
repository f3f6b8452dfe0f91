package loads

/**
 * The province and city names of a location selection token (MyLoadsViewModel's filter label):
 * "12:A|34:B" gives (A, B), "12:A" gives (A, null); a part without ':' is all name, an empty
 * name is null. The sentinel tokens "__around_me__" and "__all_cities__" name no place: null.
 */
fun parseCityPair(token: String): Pair<String?, String?>? {
    if (token == "__around_me__" || token == "__all_cities__") return null
    val parts = token.split("|", limit = 2)
    fun name(part: String?): String? = part?.substringAfter(':')?.ifEmpty { null }
    return name(parts.getOrNull(0)) to name(parts.getOrNull(1))
}
