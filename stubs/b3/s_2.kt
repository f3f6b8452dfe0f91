// Stand-in name `b3.s_2` for app.splash.PaymentOptionCallback (index, store listener), which app/cargo/ui/CargoSheetContent kind 2 builds for its store button.
package b3

typealias s_2 = app.splash.PaymentOptionCallback
