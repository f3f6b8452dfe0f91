package com.bt.barex.app

import android.view.View

/**
 * View-scope component under an activity. It keeps the three parents, not the View, and adds no
 * bindings of its own.
 */
internal class ViewCImpl private constructor(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
  view: View,
) : ShoferApp_HiltComponents.ViewC() {
  private val viewCImpl: ViewCImpl = this

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activityCImpl: ActivityCImpl,
    view: View,
    accessMarker: Int,
  ) : this(singletonCImpl, activityRetainedCImpl, activityCImpl, view)
}
