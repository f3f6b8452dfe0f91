package app.model

/**
 * pricingModel may be null, and amountText is kept as raw String, not a number.
 */
data class FreightDraft(
    val pricingModel: PricingModel?, // نوع قیمت
    val amountText: String // مبلغ یا نرخ وارد شده
)
