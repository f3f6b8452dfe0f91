package com.bt.barex.notifications

/**
 * The entry point Hilt generates for the receiver; the singleton component implements it.
 */
interface LoadAgreedActionReceiver_GeneratedInjector {
    fun injectLoadAgreedActionReceiver(loadAgreedActionReceiver: LoadAgreedActionReceiver)
}
