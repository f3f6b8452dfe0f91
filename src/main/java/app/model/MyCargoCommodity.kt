package app.model

//بخش کالای درخواستی
data class MyCargoCommodity(
    val garroDorId: String?,
    val garroDorName: String?
)
