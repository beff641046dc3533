package util

import java.util.Comparator

/**
 * Any value of the other than 0 sorts in reverse, and reversed() switches between the two shared
 * instances.
 */
class OrderingComparator(val the: Int) : Comparator<Comparable<Any>> {
    companion object {
        val ascending = OrderingComparator(0)
        val descending = OrderingComparator(1)
    }

    override fun compare(p0: Comparable<Any>, p1: Comparable<Any>) = when (the) {
        0 -> p0.compareTo(p1)
        else -> p1.compareTo(p0)
    }

    override fun reversed() = when (the) {
        0 -> descending
        else -> ascending
    }
}
