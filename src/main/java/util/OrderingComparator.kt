package util

import java.util.Comparator

/**
 * Any kind other than 0 sorts in reverse, and reversed() switches between the two shared
 * instances.
 */
class OrderingComparator(val kind: Int) : Comparator<Comparable<Any>> {
    companion object {
        val ascending = OrderingComparator(0)
        val descending = OrderingComparator(1)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = when (kind) {
        0 -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    override fun reversed() = when (kind) {
        0 -> descending
        else -> ascending
    }
}
