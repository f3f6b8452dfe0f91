/*
 * Builds each child component of the dependency graph in two calls. A setter takes the one Android
 * instance the component is scoped to: the saved-state holder, service, activity, fragment or
 * view. Build then passes that instance, with the parent components the builder was made with, to
 * the component's constructor. The setter throws on null through Preconditions.checkNotNull, and
 * build throws if its setter was never called, so callers must set before building. Retained and
 * service builders hang off the singleton component only; activity builders also take the retained
 * one, and fragment and view builders take all three.
 */
package com.bt.barex.app

import android.app.Activity
import android.app.Service
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.internal.Preconditions

/**
 * The component builders that the graph's *CImpl classes hand out (as Hilt generates them): each
 * takes its one instance, checks it was set, and builds the child component over its parents.
 */
internal class RetainedComponentBuilderImpl(
  private val singletonCImpl: SingletonCImpl,
) : ActivityRetainedComponentBuilder {
  /**
   * Null until savedStateHandleHolder is called; build only reads it, so building twice reuses the
   * same holder.
   */
  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder {
    savedStateHandleHolder = Preconditions.checkNotNull(holder)
    return this
  }

  override fun build(): ActivityRetainedComponent {
    // Throws, naming SavedStateHandleHolder, when the setter was skipped, so the !! on the next
    // line cannot fail.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder::class.java)
    return ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder!!, 0)
  }
}

internal class ServiceCBuilder(
  private val singletonCImpl: SingletonCImpl,
) : ServiceComponentBuilder {
  private var service: Service? = null

  override fun service(service: Service): ServiceComponentBuilder {
    this.service = Preconditions.checkNotNull(service)
    return this
  }

  override fun build(): ServiceComponent {
    Preconditions.checkBuilderRequirement(service, Service::class.java)
    return ServiceCImpl(singletonCImpl, service!!, 0)
  }
}

internal class ActivityComponentBuilderImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
) : ActivityComponentBuilder {
  private var activity: Activity? = null

  override fun activity(activity: Activity): ActivityComponentBuilder {
    this.activity = Preconditions.checkNotNull(activity)
    return this
  }

  override fun build(): ActivityComponent {
    Preconditions.checkBuilderRequirement(activity, Activity::class.java)
    return ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity!!, 0)
  }
}

internal class FragmentComponentBuilderImpl(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
) : FragmentComponentBuilder {
  private var fragment: Fragment? = null

  override fun fragment(fragment: Fragment): FragmentComponentBuilder {
    this.fragment = Preconditions.checkNotNull(fragment)
    return this
  }

  override fun build(): FragmentComponent {
    Preconditions.checkBuilderRequirement(fragment, Fragment::class.java)
    // The fragment component gets its retained and activity components from this builder's
    // constructor, so it belongs to the activity the builder was made for.
    return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment!!, 0)
  }
}

internal class ViewCBuilder(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  private val activityCImpl: ActivityCImpl,
) : ViewComponentBuilder {
  private var view: View? = null

  override fun view(view: View): ViewComponentBuilder {
    this.view = Preconditions.checkNotNull(view)
    return this
  }

  override fun build(): ViewComponent {
    Preconditions.checkBuilderRequirement(view, View::class.java)
    // No fragment component is passed, so a view built here is tied to the activity's components
    // only.
    return ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view!!, 0)
  }
}
