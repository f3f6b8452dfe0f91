package com.bt.barex.notifications

/**
 * The entry point Hilt generates for the messaging service; the service component implements it.
 */
interface ShoferFirebaseService_GeneratedInjector {
    fun injectShoferFirebaseService(shoferFirebaseService: ShoferFirebaseService)
}
