/*
 * Wires the activity level of the app's Dagger and Hilt graph. injectMainActivity fills
 * MainActivity's fields: it takes the session navigator and analytics manager from memoized
 * providers in SingletonCImpl, and builds the feature-entry set and FCM sync use case on each
 * call. getViewModelKeys and getHiltInternalFactoryFactory tell the view model factory which
 * classes it can serve. The builder methods pass this component, with the singleton and retained
 * components it was made with, down to fragment, view and view model components. Apart from those
 * references, nothing is cached here.
 */
package com.bt.barex.app

import analytics.AnalyticsManager
import android.app.Activity
import cargo.FeatureEntry
import cargo.SessionNavigator
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.domain.usecase.device.SyncFcmTokenUseCase
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.LazyClassKeyMap
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet

internal class ActivityCImpl private constructor(
  private val singletonCImpl: SingletonCImpl,
  private val activityRetainedCImpl: ActivityRetainedCImpl,
  activity: Activity,
) : ShoferApp_HiltComponents.ActivityC() {
  /**
   * Self-reference handed to the fragment and view builders, so they get this activity component
   * as their parent.
   */
  private val activityCImpl: ActivityCImpl = this

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    singletonCImpl: SingletonCImpl,
    activityRetainedCImpl: ActivityRetainedCImpl,
    activity: Activity,
    accessMarker: Int,
  ) : this(singletonCImpl, activityRetainedCImpl, activity)

  /**
   * Sets four fields and returns the same instance. The navigator and analytics manager come from
   * DoubleCheck-wrapped providers, so every MainActivity receives the same two objects. The casts
   * throw ClassCastException if a provider yields another type.
   */
  private fun injectMainActivity2(instance: MainActivity): MainActivity {
    instance.featureEntries = setOfFeatureEntry()
    instance.sessionNavigator =
        SingletonCImpl.sessionNavigatorProvider(singletonCImpl).get() as SessionNavigator
    instance.analyticsManager =
        SingletonCImpl.analyticsManagerProvider(singletonCImpl).get() as AnalyticsManager
    instance.syncFcmTokenUseCase = syncFcmTokenUseCase()
    return instance
  }

  /**
   * Built anew on each call, but the three entries are memoized in SingletonCImpl, so every set
   * holds the same objects. ImmutableSet keeps insertion order (auth, list, location) and would
   * collapse an entry given twice. The cast is unchecked because the set is typed Any.
   */
  @Suppress("UNCHECKED_CAST")
  private fun setOfFeatureEntry(): Set<FeatureEntry> =
      ImmutableSet.of<Any>(SingletonCImpl.authFeatureEntry(singletonCImpl),
      SingletonCImpl.listFeatureEntry(singletonCImpl),
      SingletonCImpl.locationFeatureEntry(singletonCImpl)) as Set<FeatureEntry>

  /**
   * Each call makes a new use case over a new DeviceRepositoryImpl, because
   * SingletonCImpl.deviceRepository constructs one per call.
   */
  private fun syncFcmTokenUseCase(): SyncFcmTokenUseCase =
      SyncFcmTokenUseCase(SingletonCImpl.deviceRepository(singletonCImpl))

  /**
   * Pairs the key map from getViewModelKeys with a fresh ViewModelBuilder. FragmentCImpl forwards
   * its own call here, so fragments work from the same key set.
   */
  override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
      DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
      ViewModelBuilder(singletonCImpl, activityRetainedCImpl))

  @Suppress("UNCHECKED_CAST")
  override fun getViewModelKeys(): Map<Class<*>, Boolean> {
    // Keys are fully qualified class names kept as strings. LazyClassKeyMap below lets them be
    // looked up by Class without loading any class while the map is built.
    val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(35)
    // Every entry maps to true. The 36 names below match the keys of
    // ViewModelCImpl.getHiltViewModelMap, in the same order, so a view model added to one list
    // needs an entry in the other.
    val included = true
    builder.put("com.bt.barex.feature.list.account.AccountViewModel", included)
    builder.put("com.bt.barex.feature.list.account.AppUpdateViewModel", included)
    builder.put("com.bt.barex.feature.list.pelsanex.CallDetailsViewModel", included)
    builder.put("com.bt.barex.feature.list.CargoAroundMeViewModel", included)
    builder.put("com.bt.barex.feature.list.CargoDetailsViewModel", included)
    builder.put("com.bt.barex.feature.list.pelsanex.ContactReportVM", included)
    builder.put("com.bt.barex.feature.list.createcargo.CreateCargoViewModel", included)
    builder.put("com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM", included)
    builder.put("com.bt.barex.feature.list.HomeAgreedLoadViewModel", included)
    builder.put("com.bt.barex.feature.list.HomePageViewModel", included)
    builder.put("com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel", included)
    builder.put("com.bt.barex.feature.list.account.kyc.KycFlowViewModel", included)
    builder.put("com.bt.barex.feature.location.presentation.viewmodel.LocationViewModel", included)
    builder.put("com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel", included)
    builder.put("com.bt.barex.app.navigation.MainNavigationViewModel", included)
    builder.put("com.bt.barex.feature.list.pelsanex.PelsaNexViewModel", included)
    builder.put("com.bt.barex.feature.list.myloads.MyCargoDetailViewModel", included)
    builder.put("com.bt.barex.feature.list.MyLoadsViewModel", included)
    // Shares its simple name with the list.MyLoadsViewModel entry above. The differing packages
    // keep the two keys distinct.
    builder.put("com.bt.barex.feature.list.myloads.MyLoadsViewModel", included)
    builder.put("com.bt.barex.feature.list.createcargo.PackagingViewModel", included)
    builder.put("com.bt.barex.feature.list.midarex.MidaRexDepsViewModel", included)
    builder.put("com.bt.barex.feature.list.midarex.MidaRexViewModel", included)
    builder.put("com.bt.barex.feature.list.ProvincePickerViewModel", included)
    builder.put("com.bt.barex.feature.list.myloads.ReportViolationViewModel", included)
    builder.put("com.bt.barex.feature.list.createcargo.GarroDorViewModel", included)
    builder.put("com.bt.barex.feature.list.createcargo.RouteSelectionViewModel", included)
    builder.put("com.bt.barex.feature.list.account.SettingsViewModel", included)
    builder.put("com.bt.barex.app.ui.screens.SplashVM", included)
    builder.put("com.bt.barex.app.ui.screens.SplashViewModel", included)
    builder.put("com.bt.barex.feature.list.SuggestedCargosViewModel", included)
    builder.put("com.bt.barex.app.theme.ThemeViewModel", included)
    builder.put("com.bt.barex.feature.list.navigation.VehicleFilterViewModel", included)
    builder.put("com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel", included)
    builder.put("com.bt.barex.feature.upload.presentation.viewmodel.UploadViewModel", included)
    builder.put("com.bt.barex.feature.list.waybill.WaybillListViewModel", included)
    builder.put("com.bt.barex.feature.list.waybill.WaybillPreviewViewModel", included)
    // buildOrThrow throws IllegalArgumentException if any name was put twice.
    val keys = builder.buildOrThrow()
    return LazyClassKeyMap.of(keys) as Map<Class<*>, Boolean>
  }

  /**
   * Returns a new builder on each call, bound to the same singleton and retained components.
   */
  override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
      ViewModelBuilder(singletonCImpl, activityRetainedCImpl)

  /**
   * Delegates to injectMainActivity2 and drops its return value.
   */
  override fun injectMainActivity(mainActivity: MainActivity) {
    injectMainActivity2(mainActivity)
  }

  /**
   * A new builder per call, given this component so fragment components can forward view model
   * factory calls to it.
   */
  override fun fragmentComponentBuilder(): FragmentComponentBuilder =
      FragmentComponentBuilderImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)

  /**
   * Like the fragment builder, a new view builder per call, with this component passed as its
   * parent.
   */
  override fun viewComponentBuilder(): ViewComponentBuilder =
      ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl)
}
