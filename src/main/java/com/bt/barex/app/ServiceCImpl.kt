/*
 * Service-level component that fills ShoferFirebaseService's syncFcmTokenUseCase field. Each
 * injection builds a new use case over a new DeviceRepositoryImpl obtained from SingletonCImpl.
 */
package com.bt.barex.app

import android.app.Service
import com.bt.barex.domain.usecase.device.SyncFcmTokenUseCase
import com.bt.barex.notifications.ShoferFirebaseService

internal class ServiceCImpl private constructor(
  private val singletonCImpl: SingletonCImpl,
  service: Service,
) : ShoferApp_HiltComponents.ServiceC() {
  private val serviceCImpl: ServiceCImpl = this

  // The trailing Int is ignored; it only gives this entry point its own signature.
  constructor(
    singletonCImpl: SingletonCImpl,
    service: Service,
    accessMarker: Int,
  ) : this(singletonCImpl, service)

  /**
   * Sets the field and returns the same instance; injectShoferFirebaseService ignores the return
   * value.
   */
  private fun injectShoferFirebaseService2(instance: ShoferFirebaseService): ShoferFirebaseService {
    instance.syncFcmTokenUseCase = syncFcmTokenUseCase()
    return instance
  }

  /**
   * Built the same way as ActivityCImpl.syncFcmTokenUseCase, so a service and an activity never
   * share a use case or repository object.
   */
  private fun syncFcmTokenUseCase(): SyncFcmTokenUseCase =
      SyncFcmTokenUseCase(SingletonCImpl.deviceRepository(singletonCImpl))

  override fun injectShoferFirebaseService(shoferFirebaseService: ShoferFirebaseService) {
    injectShoferFirebaseService2(shoferFirebaseService)
  }
}
