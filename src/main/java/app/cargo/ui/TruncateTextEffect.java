/*
 * A suspend lambda for a coroutine effect. invoke builds a fresh copy through create, bound to the
 * given continuation, and runs that copy's body at once. The body never suspends and finishes in
 * one pass: it checks the captured flag and the text length, then may call onTruncated.
 */
package app.cargo.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reports a shortened copy of the text when it is longer than the allowed length.
 */
public final class TruncateTextEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    public final String text;
    public final int maxLength;
    public final Function1 onTruncated;

    public TruncateTextEffect(boolean enabled, String text, int maxLength, Function1 onTruncated, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.text = text;
        this.maxLength = maxLength;
        this.onTruncated = onTruncated;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int maxLength = this.maxLength;
        Function1 onTruncated = this.onTruncated;
        return new TruncateTextEffect(this.enabled, this.text, maxLength, onTruncated, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is cast but not kept. The copy holds only the captured
        // fields and the continuation.
        return ((TruncateTextEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object truncateIfNeeded(Object obj) {

        // throwOnFailure rethrows if the resumed result carries an exception, before the flag is
        // checked.
        kotlin.ResultKt.throwOnFailure(obj);

        if (this.enabled) {
            String text = this.text;
            // Example: text "abcdef" with maxLength 4 calls onTruncated with "abcd", and text of
            // length 4 or less makes no call. A negative maxLength reaches take, which throws
            // IllegalArgumentException.
            if (text.length() > this.maxLength) {
                this.onTruncated.invoke(kotlin.text.StringsKt.take(text, this.maxLength));
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        return this.truncateIfNeeded(obj);
    }
}
