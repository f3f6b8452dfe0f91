// Stand-in under the decompiler's name `hashing.HashCombiner` for R8's outlined data-class hash step: combine(acc, factor, value) = (acc + value.hashCode()) * factor, as the colour holders' hashCode comments describe.
package hashing

object HashCombiner {
    @JvmStatic fun combine(acc: Int, factor: Int, value: Long): Int = (acc + value.hashCode()) * factor
}
