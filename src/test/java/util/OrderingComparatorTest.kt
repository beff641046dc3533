/*
 * Checks that OrderingComparator.ascending sorts integers upward, that reversing it sorts
 * downward, and that reversing descending gives back the ascending comparator.
 */
package util

import org.junit.Assert.assertEquals
import org.junit.Test

class OrderingComparatorTest {
    @Suppress("UNCHECKED_CAST")
    private fun sort(values: List<Int>, comparator: Comparator<Comparable<Any>>) =
        (values as List<Comparable<Any>>).sortedWith(comparator)

    @Test
    fun ascendingSortsUpAndReversedSwitchesToTheSharedDescendingOne() {
        assertEquals(listOf(1, 2, 3), sort(listOf(3, 1, 2), OrderingComparator.ascending))
        assertEquals(listOf(3, 2, 1), sort(listOf(3, 1, 2), OrderingComparator.ascending.reversed()))
        // This is an equality check, not an identity check.
        assertEquals(OrderingComparator.ascending, OrderingComparator.descending.reversed())
    }
}
