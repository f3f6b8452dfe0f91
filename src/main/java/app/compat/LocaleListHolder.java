package app.compat;

import android.os.LocaleList;

import java.util.Locale;

/**
 * The static block runs once, at class initialization, not per instance.
 */
public final class LocaleListHolder {

    static {
        // An empty LocaleList is created here; the instance is not kept.
        Locale[] localeArr = new Locale[0];
        new LocaleList(localeArr);
    }

    public boolean equals(Object obj) {
        if (obj instanceof LocaleListHolder) {
            ((LocaleListHolder) obj).getClass();
            throw null;
        }
        return false;
    }

    public int hashCode() {
        throw null;
    }

    public String toString() {
        throw null;
    }
}
