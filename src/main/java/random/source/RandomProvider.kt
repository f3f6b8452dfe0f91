/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call and
 * reused after that.
 */
package random.source

import java.util.Random

class RandomProvider : SafeThreadLocalRandom() {

    // One Random instance per thread
    val randomHolder: ThreadLocal<Random> = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun getRandom(): Random = randomHolder.get()
}
