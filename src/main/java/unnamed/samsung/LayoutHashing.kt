package unnamed.samsung

// The data-class helpers that LayoutSpec's equals, hashCode and toString call (Dp's equals and
// toString, and the hash steps), under the names it uses.

object SafeGenericTypeAbstractor {
    @JvmStatic fun equalsImpl(first: Float, second: Float) = first.compareTo(second) == 0
    @JvmStatic fun toStringImpl(value: Float) = "$value.dp"
}

object MiscUtils {
    @JvmStatic fun hashBoolean(hash: Int, multiplier: Int, value: Boolean) = (hash + value.hashCode()) * multiplier

    @JvmStatic fun appendFields(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }
}

object HashUtils {
    @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int) = (value.hashCode() + hash) * multiplier
}
