/*
 * Pairs a float score with an availability flag as an immutable value, with equality, hashing and
 * text built from both fields.
 */
package app.cargo2;

public final class FareComparison {
    public final boolean isAvailable;
    public final float score;

    public FareComparison(float score, boolean isAvailable) {
        this.isAvailable = isAvailable;
        this.score = score;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FareComparison)) {
            return false;
        }
        FareComparison fareComparison = (FareComparison) other;
        if (this.isAvailable != fareComparison.isAvailable) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which == does
        // not. It agrees with Float.hashCode, so equal objects hash alike.
        return Float.compare(this.score, fareComparison.score) == 0;
    }

    public int hashCode() {
        // The hash is the score's hash plus 31 times the flag's hash.
        return Float.hashCode(this.score) + (Boolean.hashCode(this.isAvailable) * 31);
    }

    public String toString() {
        return "FareComparison(isAvailable=" + this.isAvailable + ", score=" + this.score + ')';
    }
}
