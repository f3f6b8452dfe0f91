package theme

/** The theme the user chose in settings; SYSTEM follows the device's dark setting. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
