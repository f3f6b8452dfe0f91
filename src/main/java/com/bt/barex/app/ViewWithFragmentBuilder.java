/*
 * Gathers a View on top of the singleton, activity-retained, activity and fragment components it
 * is created with, then builds a ViewWithFragmentCImpl from all five; view() must be called before
 * build().
 */
package com.bt.barex.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final ActivityCImpl activityCImpl;

  public final FragmentCImpl fragmentCImpl;

  public View view;

  public ViewWithFragmentBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl,
      ActivityCImpl activityCImpl,
      FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // Null is rejected here with NullPointerException; a later call replaces the stored view.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Fails if view() was never called, so the component is never built without a view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
  }
}
