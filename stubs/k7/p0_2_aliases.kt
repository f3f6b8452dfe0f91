// Stand-in name for kotlinx.coroutines' StateFlow under R8's shrunk name k7.p0.
package k7

typealias p0_2 = kotlinx.coroutines.flow.StateFlow<*>
