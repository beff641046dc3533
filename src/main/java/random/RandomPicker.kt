package random

import java.util.Random

/** Picks random indexes: which idol, theme or reply comes next. */
class RandomPicker(private val random: Random) {
    /** An index from 0 until [size]. */
    fun nextIndex(size: Int): Int = random.nextInt(size)

    companion object {
        val shared = RandomPicker(Random())
    }
}
