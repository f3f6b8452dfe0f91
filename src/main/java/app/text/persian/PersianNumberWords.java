/*
 * Spells a non-negative long as Persian number words. It splits the value into base-1000 groups,
 * least significant first, then walks them from the most significant, rendering each nonzero group
 * as hundreds, tens and units words joined with " و " and followed by the group's scale word. The
 * rendered groups are joined with the same separator, zero returns a fixed word, and negatives
 * throw IllegalArgumentException.
 */
package app.text.persian;

import kotlin.collections.CollectionsKt;


import java.util.ArrayList;

public abstract class PersianNumberWords {
    public static final String[] units = {"", "یک", "دو", "سه", "چهار", "پنج", "شش", "هفت", "هشت", "نه"};
    public static final String[] teens = {"ده", "یازده", "دوازده", "سیزده", "چهارده", "پانزده", "شانزده", "هفده", "هجده", "نوزده"};
    public static final String[] tens = {"", "ده", "بیست", "سی", "چهل", "پنجاه", "شصت", "هفتاد", "هشتاد", "نود"};
    public static final String[] scales = {"", "هزار", "میلیون", "میلیارد", "بیلیون", "تریلیون", "کوادریلیون"};

    public static String toWords(long number) {
        if (number < 0) {
            throw new IllegalArgumentException("PersianNumberWords supports non-negative integers only.");
        }
        if (number == 0) {
            return "صفر";
        }
        ArrayList groups = new ArrayList();
        // Long.MAX_VALUE yields seven groups (9, 223, 372, 036, 854, 775, 807 read from high to
        // low), so the index into the seven-entry scales array stays in range.
        for (long remaining = number; remaining > 0; remaining /= 1000) {
            groups.add(Integer.valueOf((int) (remaining % 1000)));
        }
        ArrayList parts = new ArrayList();
        for (int idx = groups.size() - 1; idx >= 0; idx--) {
            int value = ((Number) groups.get(idx)).intValue();
            // Zero groups are skipped along with their scale word; for example, 1000005 gives
            // groups [5, 0, 1], rendered as units[1] with scales[2] and then units[5] with no
            // scale.
            if (value != 0) {
                String scaleName = scales[idx];
                if (1 <= value && value < 1000) {
                    int hundreds = value / 100;
                    int remainder = value % 100;
                    ArrayList segmentParts = new ArrayList();
                    switch (hundreds) {
                        case 1:
                            // A hundreds digit of 1 uses one word when the rest of the group is
                            // zero and another when more follows, as with 100 versus 105.
                            segmentParts.add(remainder == 0 ? "صد" : "یکصد");
                            break;
                        case 2:
                            segmentParts.add("دویست");
                            break;
                        case 3:
                            segmentParts.add("سیصد");
                            break;
                        case 4:
                            segmentParts.add("چهارصد");
                            break;
                        case 5:
                            segmentParts.add("پانصد");
                            break;
                        case 6:
                            segmentParts.add("ششصد");
                            break;
                        case 7:
                            segmentParts.add("هفتصد");
                            break;
                        case 8:
                            segmentParts.add("هشتصد");
                            break;
                        case 9:
                            segmentParts.add("نهصد");
                            break;
                    }
                    if (remainder != 0) {
                        // Remainders 10 to 19 take a single teens entry, and others split into
                        // tens and units words; for example, 42 gives tens[4] and units[2], while
                        // 40 gives only tens[4].
                        if (10 <= remainder && remainder < 20) {
                            segmentParts.add(teens[remainder - 10]);
                        } else {
                            int tensDigit = remainder / 10;
                            int unitsDigit = remainder % 10;
                            if (tensDigit > 0) {
                                segmentParts.add(tens[tensDigit]);
                            }
                            if (unitsDigit > 0) {
                                segmentParts.add(units[unitsDigit]);
                            }
                        }
                    }
                    // A limit of -1 means no truncation, so the "..." argument is never used.
                    String segment = CollectionsKt.joinToString(segmentParts, " و ", "", "", -1, "...", null);
                    if (scaleName.length() != 0) {
                        segment = segment + " " + scaleName;
                    }
                    parts.add(segment);
                } else {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        return CollectionsKt.joinToString(parts, " و ", "", "", -1, "...", null);
    }
}
