package searchmap.data

/** The info banner over the map: nothing found, objects without exact coordinates, or drawing an area. */
enum class MapBannerState { EMPTY, UNAVAILABLE_COORDINATES, DRAW }
