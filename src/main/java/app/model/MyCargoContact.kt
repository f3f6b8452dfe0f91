package app.model

//بخش تماس
data class MyCargoContact(
    val phoneNumber: String?
)
