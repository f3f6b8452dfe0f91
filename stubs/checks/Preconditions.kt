// The decompiler's name `checks.Preconditions` (app/vehicle/ui/CardContentLambda, the weight modifier's check): throwIllegalArgument is Kotlin's require failing.
package checks

object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
