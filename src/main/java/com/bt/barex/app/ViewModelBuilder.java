package com.bt.barex.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

import util.BuilderChecks;

/**
 * Collects the two inputs a view-model component needs. Both setters must be called before build,
 * which ties them to the fixed singleton and activity-retained components.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
  public final DaggerShoferApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerShoferApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelBuilder(DaggerShoferApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerShoferApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Null is rejected when it is set, so build only has to catch a setter that was never called.
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Throws if savedStateHandle was never set. The next line does the same for
    // viewModelLifecycle.
    BuilderChecks.checkBuilderRequirement(SavedStateHandle.class, savedStateHandle);
    BuilderChecks.checkBuilderRequirement(ViewModelLifecycle.class, viewModelLifecycle);
    return new DaggerShoferApp_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle, 0);
  }
}
