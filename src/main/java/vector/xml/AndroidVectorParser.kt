/*
 * Wraps an XML resource parser used to read vector drawable attributes. Each float read also
 * merges the typed array's changing-configuration bits into configFlags. Equality, hashing and
 * toString use only the parser and those flags, not vectorData.
 */
package vector.xml

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import pathdata.VectorData

public class AndroidVectorParser public constructor(public val
        parser: XmlResourceParser) {
    /**
     * VectorData is built with 3 and false and starts with a 64-float buffer.
     */
    public val vectorData: VectorData = VectorData(3, false).also { it.buffer = FloatArray(64) }

    public var configFlags: Int = 0

    /**
     * Returns defaultValue unless the attribute check on the parser passes. The typed array's
     * configuration bits are merged in either case.
     */
    public operator fun get(typedArray: TypedArray, attribute: String, resId: Int,
            defaultValue: Float): Float {
        var value = defaultValue
        if (A1.b_2.c(parser, attribute)) {
            value = typedArray.getFloat(resId, defaultValue)
        }
        addConfig(typedArray.changingConfigurations)
        return value
    }

    /**
     * Flags only accumulate: adding 0x1 and then 0x4 gives 0x5, and no method clears bits.
     */
    public fun addConfig(config: Int) {
        configFlags = configFlags or config
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AndroidVectorParser) {
            return false
        }
        if (parser != other.parser) {
            return false
        }
        return configFlags == other.configFlags
    }

    public override fun hashCode(): Int {
        var result = parser.hashCode()
        result = 31 * result + configFlags.hashCode()
        return result
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AndroidVectorParser(xmlParser=")
        sb.append(parser)
        sb.append(", config=")
        sb.append(configFlags)
        sb.append(')')
        return sb.toString()
    }
}
