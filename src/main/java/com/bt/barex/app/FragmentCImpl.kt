/*
 * Fragment-level component that keeps references to its singleton, retained and activity parents.
 * It forwards view model factory requests to the activity component, so fragments share its key
 * set. It starts view-with-fragment components that also receive this fragment component.
 */
package com.bt.barex.app

import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

internal class FragmentCImpl private constructor(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  fragment: Fragment,
) : ShoferApp_HiltComponents.FragmentC() {
  private val fragmentCImpl: FragmentCImpl = this

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activityCImpl: ActivityCImpl,
    fragment: Fragment,
    accessMarker: Int,
  ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment)

  /**
   * No factory of its own; each call builds a new one through the activity component.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      activityCImpl.getHiltInternalFactoryFactory()

  /**
   * Each call hands a new builder all four references, including this fragment component.
   */
  override
      fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
      ViewWithFragmentBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl,
      fragmentCImpl)
}
