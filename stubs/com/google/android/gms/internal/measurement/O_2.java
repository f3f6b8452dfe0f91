// Stand-in for an R8-merged static helper class (outlined code sequences: setting a layout node's compound key hash, string building): each member does what its callers' inlined code did, through the real public API.
package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class O_2 {
    private O_2() {}

    /** The compound-key-hash branch of a layout emission: remember the hash, then apply SetCompositeKeyHash with it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** prefix + value. */
    public static String i(int value, String prefix) {
        return prefix + value;
    }

    /** a + b + c. */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    /** first + a + second + b. */
    public static String h(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    /** builder + a + b + c + d, as a string. */
    public static String p(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    /** builder + text + c. */
    public static StringBuilder o(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder;
    }
}
