// Stand-in for kotlinx.coroutines' CoroutineScope under its shrunk name `h7.v`.
package h7

typealias v_2 = kotlinx.coroutines.CoroutineScope
