/*
 * Holds the component that sits between the singleton and activity levels. At construction it
 * wraps the retained-lifecycle factory in DoubleCheck, so getActivityRetainedLifecycle returns one
 * lifecycle object per instance. Each activityComponentBuilder call starts an activity component
 * that shares this instance and the singleton.
 */
package com.bt.barex.app

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory as ActivityRetainedLifecycleProvider
import dagger.internal.DoubleCheck
import dagger.internal.Provider

internal class ActivityRetainedCImpl private constructor(
  private val singletonCImpl: SingletonCImpl,
  savedStateHandleHolder: SavedStateHandleHolder,
) : ShoferApp_HiltComponents.ActivityRetainedC() {
  private val activityRetainedCImpl: ActivityRetainedCImpl = this

  /**
   * Assigned in init before any method can run; reading it earlier would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var provideActivityRetainedLifecycleProvider: Provider<*>

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    singletonCImpl: SingletonCImpl,
    savedStateHandleHolder: SavedStateHandleHolder,
    accessMarker: Int,
  ) : this(singletonCImpl, savedStateHandleHolder)

  init {
    initialize(savedStateHandleHolder)
  }

  private fun initialize(savedStateHandleHolder: SavedStateHandleHolder) {
    this.provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedLifecycleProvider())
  }

  /**
   * The cast is needed because the field is typed Provider<*>.
   */
  override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
      provideActivityRetainedLifecycleProvider.get() as ActivityRetainedLifecycle

  /**
   * A new builder on each call, given this retained component and the singleton.
   */
  override fun activityComponentBuilder(): ActivityComponentBuilder =
      ActivityComponentBuilderImpl(singletonCImpl, activityRetainedCImpl)
}
