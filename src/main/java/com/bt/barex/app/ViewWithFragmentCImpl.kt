/*
 * Component for views inside a fragment. It keeps references to its singleton, retained, activity
 * and fragment parents and provides nothing itself.
 */
package com.bt.barex.app

import android.view.View

internal class ViewWithFragmentCImpl private constructor(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  private val fragmentCImpl: FragmentCImpl,
  view: View,
) : ShoferApp_HiltComponents.ViewWithFragmentC() {
  private val viewWithFragmentCImpl: ViewWithFragmentCImpl = this

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activityCImpl: ActivityCImpl,
    fragmentCImpl: FragmentCImpl,
    view: View,
    accessMarker: Int,
  ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view)
}
