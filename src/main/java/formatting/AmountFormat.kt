package formatting

import app.text.persian.PersianNumberWords

/**
 * The freight amount's caption under the price field (app/cargo/ui/SectionContent.kt names it formatAmount): the
 * first commit's PersianNumberWords, the amount in Persian words (2000000 gives "دو میلیون"); the field itself
 * shows the digits with separators (ThousandSeparatorTransformation).
 */
fun formatAmount(amount: Long): String = PersianNumberWords.toWords(amount)
