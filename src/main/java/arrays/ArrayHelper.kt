package arrays

/** Array helpers of the alarm editor's weekday list. */
object ArrayHelper {

    fun contains(array: Array<Int>, value: Int): Boolean = array.contains(value)

    /** The array without the given values, in its order. */
    fun removeAll(array: Array<Int>, values: Array<Int>): Array<Int?> =
        array.filterNot { values.contains(it) }.toTypedArray<Int?>()
}
