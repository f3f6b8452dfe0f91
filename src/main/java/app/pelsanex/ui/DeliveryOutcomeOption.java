/*
 * Immutable value type pairing a SelectionValue outcome with its label, icon resource id and text
 * color, with equality, hashing and text built from all four fields.
 */
package app.pelsanex.ui;

import app.model.SelectionValue;

public final class DeliveryOutcomeOption {
    public final SelectionValue outcome;
    public final String label;
    public final int iconRes;
    public final long textColor;

    public DeliveryOutcomeOption(SelectionValue outcome, String label, int iconRes, long textColor) {
        this.outcome = outcome;
        this.label = label;
        this.iconRes = iconRes;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeliveryOutcomeOption)) return false;
        DeliveryOutcomeOption option = (DeliveryOutcomeOption) other;
        // Outcomes are compared by reference, and label must be non-null or equals throws
        // NullPointerException.
        if (this.outcome != option.outcome) return false;
        if (!this.label.equals(option.label)) return false;
        if (this.iconRes != option.iconRes) return false;
        // textColor is checked through w0.r_2.c rather than with ==.
        if (!w0.r_2.c(this.textColor, option.textColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds the fields with 31: for outcome hash 1, label hash 2, iconRes 3 and textColor
        // 0 it gives ((1*31+2)*31+3)*31+0 = 31806.
        int result = (this.outcome.hashCode() * 31 + this.label.hashCode()) * 31;
        result = (result + this.iconRes) * 31;
        int i = w0.r_2.h;
        return Long.hashCode(this.textColor) + result;
    }

    @Override
    public final String toString() {
        // textColor is rendered through w0.r_2.i instead of as a raw long.
        return "DeliveryOutcomeOption(outcome=" + this.outcome + ", label=" + this.label + ", iconRes=" + this.iconRes + ", textColor=" + w0.r_2.i(this.textColor) + ")";
    }
}
