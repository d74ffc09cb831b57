package X

/** Which header the group part-show page uses (0: the first). No settings server is here, so it reads 0. */
object SearchHeaderStyleExperiment {
    @JvmStatic
    val headerStyle: Lazy<Int> = lazy { 0 }
}
