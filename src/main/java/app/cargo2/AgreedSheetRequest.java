/*
 * Immutable value pairing a long id with an expand flag. Two requests are equal exactly when both
 * fields match, and the hash is built from the same two fields.
 */
package app.cargo2;

public final class AgreedSheetRequest {
    public final long id;
    public final boolean expand;

    public AgreedSheetRequest(long id, boolean expand) {
        this.id = id;
        this.expand = expand;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreedSheetRequest)) {
            return false;
        }
        AgreedSheetRequest agreedSheetRequest = (AgreedSheetRequest) obj;
        return this.id == agreedSheetRequest.id && this.expand == agreedSheetRequest.expand;
    }

    @Override
    public final int hashCode() {
        // Example: id 5 and expand true give 1231 + 5 * 31 = 1386.
        return Boolean.hashCode(this.expand) + (Long.hashCode(this.id) * 31);
    }

    @Override
    public final String toString() {
        return "AgreedSheetRequest(id=" + this.id + ", expand=" + this.expand + ")";
    }
}
