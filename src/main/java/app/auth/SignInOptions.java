/*
 * Immutable option value with an enabled flag and an account name, taken from the m and n fields
 * of a T1. DEFAULT comes from a T1 whose m is FALSE, and equals and hashCode both use enabled and
 * accountName.
 */
package app.auth;

import app.common.ObjectHelper;

import app.options.ApiOptionsMarker;

import com.google.android.gms.internal.measurement.T1;

import java.util.Arrays;

public final class SignInOptions implements ApiOptionsMarker {
    public final String accountName;
    public static final SignInOptions DEFAULT;
    public final boolean enabled;

    static {
        T1 t1 = new T1();
        t1.m = Boolean.FALSE;
        DEFAULT = new SignInOptions(t1);
    }

    public SignInOptions(T1 t1) {
        // A null or non-Boolean m makes this throw, as does a non-String n.
        this.enabled = ((Boolean) t1.m).booleanValue();
        this.accountName = (String) t1.n;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SignInOptions)) {
            return false;
        }
        SignInOptions other = (SignInOptions) o;
        return ObjectHelper.equal(null, null) && this.enabled == other.enabled && ObjectHelper.equal(this.accountName, other.accountName);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.accountName});
    }
}
