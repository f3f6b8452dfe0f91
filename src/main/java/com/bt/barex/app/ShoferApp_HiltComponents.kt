/*
 * Declares the graph's component types as abstract classes. Each joins a Hilt component interface
 * with the entry points reached on it. The private constructor leaves the outer class only as a
 * namespace. The app's own injectors sit alongside Hilt's: ShoferApp's on the singleton component,
 * MainActivity's on the activity component, and those of the load-agreed receiver and the Firebase
 * service.
 */
package com.bt.barex.app

import app.splash.MainActivityEntryPoint
import com.bt.barex.notifications.LoadAgreedActionReceiver_GeneratedInjector
import com.bt.barex.notifications.ShoferFirebaseService_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent

/**
 * The component types of ShoferApp's graph, as Hilt declares them: each is the set of entry points
 * that Hilt's managers reach through EntryPoints.get, and each *CImpl in this package extends one.
 */
class ShoferApp_HiltComponents private constructor() {
  /**
   * ShoferApp.hiltInternalInject casts the singleton component to ShoferAppEntryPoint. The
   * retained and service builder entry points are how activities and services get their first
   * child components.
   */
  abstract class SingletonC : SingletonComponent, GeneratedComponent, ShoferAppEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      LoadAgreedActionReceiver_GeneratedInjector

  /**
   * Gives activities their ActivityComponent builder and the retained lifecycle.
   */
  abstract class ActivityRetainedC : ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint

  /**
   * The view model factory entry points serve activity-level view model creation. The fragment and
   * view builder entry points let those components be made beneath an activity.
   */
  abstract class ActivityC : ActivityComponent, GeneratedComponent, MainActivityEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint

  /**
   * Only the view model factories are reached here.
   */
  abstract class ViewModelC : ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint

  abstract class FragmentC : FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint

  /**
   * Carries the Firebase service's injector.
   */
  abstract class ServiceC : ServiceComponent, GeneratedComponent,
      ShoferFirebaseService_GeneratedInjector

  /**
   * A plain marker with no entry points of its own.
   */
  abstract class ViewC : ViewComponent, GeneratedComponent

  /**
   * Likewise a plain marker with no entry points.
   */
  abstract class ViewWithFragmentC : ViewWithFragmentComponent, GeneratedComponent
}
