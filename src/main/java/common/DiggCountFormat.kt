package common

/** How a digg count reads on its view: the number as it is. */
class DiggCountFormat : (Int) -> String {
    override fun invoke(count: Int): String = count.toString()
}
