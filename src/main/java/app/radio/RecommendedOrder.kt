package app.radio

/** Stations sharing more of the given genres come first; equal ones keep their order. */
class RecommendedOrder(private val genreIds: List<Int>) : Comparator<RadioStation> {
    private val shared = HashMap<Int, Int>()

    private fun sharedGenres(station: RadioStation): Int =
        shared.getOrPut(station.sourceId) { station.radioGenres.count { it.genreId in genreIds } }

    override fun compare(o1: RadioStation, o2: RadioStation): Int = sharedGenres(o2) - sharedGenres(o1)
}
