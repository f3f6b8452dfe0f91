package app.model

//توکن ورود
data class AuthToken(
    val accessToken: String,
    val refreshToken: String
)
