/*
 * Confirmation guard for an AgreementStatus choice: when isSelected is true it runs onConfirm,
 * otherwise it writes a prompt into errorMessage. The prompt depends on selection: one text when
 * no status is held (null) and another when a status is present but isSelected is false.
 */
package app.pelsanex.ui;

import app.model.AgreementStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionGuard implements Function0 {
    public final int kind;
    public final boolean isSelected;
    public final Function0 onConfirm;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState errorMessage;

    public SelectionGuard(boolean isSelected, Function0 onConfirm, androidx.compose.runtime.MutableState selection,
                          androidx.compose.runtime.MutableState errorMessage, int kind) {
        this.kind = kind;
        this.isSelected = isSelected;
        this.onConfirm = onConfirm;
        this.selection = selection;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke() {
        String message;
        // Kind 0 and every other kind run identical steps, so kind does not change the outcome.
        switch (kind) {
            case 0: {
                if (isSelected) {
                    onConfirm.invoke();
                } else {
                    // Only whether selection is null decides which of the two texts is written.
                    message = (AgreementStatus) selection.getValue() == null
                            ? "لطفاً یک گزینه را انتخاب کنید"
                            : "لطفاً گزینه انتخاب شده را تایید کنید";
                    errorMessage.setValue(message);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (isSelected) {
                    onConfirm.invoke();
                } else {
                    message = (AgreementStatus) selection.getValue() == null
                            ? "لطفاً یک گزینه را انتخاب کنید"
                            : "لطفاً گزینه انتخاب شده را تایید کنید";
                    errorMessage.setValue(message);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
