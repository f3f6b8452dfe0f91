/*
 * A RequestKey equals another when label and enabled match and kind is the identical instance;
 * hashCode combines the same three fields.
 */
package app.ui4

import app.hashing.HashMixer

class RequestKey(val label: String?, val enabled: Boolean, val kind: RequestKind) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is RequestKey) {
            if (label != other.label) {
                return false
            }
            if (enabled != other.enabled) {
                return false
            }
            // kind is compared by identity, not by equals.
            return kind === other.kind
        }
        return false
    }

    override fun hashCode(): Int {
        // constant seed term added ahead of the label hash
        val mixed = HashMixer.mixBoolean((-114217641 + (label?.hashCode() ?: 0)) * 31, 31, enabled)
        // Equal keys share label, enabled and the same kind instance, so their hashes match.
        return kind.hashCode() + mixed
    }
}
