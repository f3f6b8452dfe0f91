package com.bt.barex.app;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

import util.BuilderChecks;

/**
 * Builds a view component under a fragment. The four parent components are fixed at construction,
 * and only the view varies per build.
 */
public final class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
  public final DaggerShoferApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerShoferApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerShoferApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public final DaggerShoferApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  public View view;

  public ViewWithFragmentBuilder(DaggerShoferApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerShoferApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerShoferApp_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerShoferApp_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public ViewWithFragmentComponentBuilder view(View view) {
    // Null is rejected immediately, so the check in build fires only when view was never set.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws if view was not called before build.
    BuilderChecks.checkBuilderRequirement(View.class, view);
    return new DaggerShoferApp_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view, 0);
  }
}
