package app.model

//بخش ظرفیت درخواستی
data class MyCargoCapacity(
    val mode: String?,
    val isFreeTon: Boolean,
    val weightInTons: Double?
)
