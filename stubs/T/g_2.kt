// Stand-in for a Compose UI class under R8's shrunk name T.g (CargoStateUpdater's kind 7 reads its two values a and b
// and its flag c, b when c holds); no built code makes one, so that kind is not reached.
package T

class g_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Boolean)
