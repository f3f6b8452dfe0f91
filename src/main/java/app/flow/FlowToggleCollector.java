/*
 * Runs a coroutine body for each incoming Boolean and calls ToggleCallback.onToggle only when the
 * value is false. invoke copies the value into a fresh instance through create, then runs
 * invokeSuspend on that copy synchronously. As a result, invoke never reads the receiving
 * instance's own enabled field.
 */
package app.flow;

import app.ui4.ToggleCallback;

import app.ui.components.UiHelpers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Collects a boolean value and calls the callback whenever it is false.
 */
public final class FlowToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean enabled;
   public final ToggleCallback callback;

   /**
    * Arity 2 matches the Function2 shape: the collected value plus the continuation.
    */
   public FlowToggleCollector(ToggleCallback toggleCallback, Continuation cont) {
      super(2, cont);
      this.callback = toggleCallback;
   }

   @Override
   public final Continuation create(Object value, Continuation cont) {
      FlowToggleCollector collector = new FlowToggleCollector(callback, (Continuation)cont);
      collector.enabled = ((Boolean)value).booleanValue();
      return (Continuation)collector;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Boolean value = (Boolean)first;
      value.booleanValue();
      FlowToggleCollector collector = (FlowToggleCollector)create(value, (Continuation)second);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows when the resumption input is a failed Result, so the callback cannot run after a
      // failure.
      kotlin.ResultKt.throwOnFailure(input);
      boolean enabled = this.enabled;
      if (!enabled) {
         callback.onToggle();
      }
      return Unit.INSTANCE;
   }
}
