package app.cargo2;

import java.util.List;

public final class SetItemsCoroutine extends O6.i implements V6.e_2 {
    public final List items;
    public final d0.a0_2 itemsState;

    public SetItemsCoroutine(List items, d0.a0_2 itemsState, M6.d_2 continuation) {
        this.items = items;
        this.itemsState = itemsState;
        super(2, continuation);
    }

    @Override
    public final M6.d_2 create(Object value, M6.d_2 continuation) {
        return new SetItemsCoroutine(this.items, this.itemsState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create returns a fresh instance, so each invocation runs from its own copy of items and
        // itemsState.
        return ((SetItemsCoroutine) create((h7.v_2) scope, (M6.d_2) continuation)).invokeSuspend(I6.G_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N6.a_2 suspended = N6.a_2.COROUTINE_SUSPENDED;
        w5.d_2.R(result);
        List list = this.items;
        // An empty list leaves itemsState unchanged, so previously published items stay in place
        // rather than being cleared.
        if (!list.isEmpty()) {
            float spacing = CargoScreenComposables.contentSpacing;
            this.itemsState.setValue(list);
        }
        return I6.G_2.a;
    }
}
