package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * An amount with ',' between thousands, as the freight field shows it (ThousandSeparatorTransformation):
 * 1234567 gives "1,234,567". No file holds its body; written from its caller (app/cargo/ui/SectionContent.kt).
 */
fun formatAmount(amount: Long): String = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(amount)
