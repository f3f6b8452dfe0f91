package theme

/**
 * The user's theme choice; ThemeViewModel stores it by name, and SYSTEM follows the device.
 */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
