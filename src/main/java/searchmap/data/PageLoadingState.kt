package searchmap.data

/** Where the loading of the next page of the map's list stands. */
enum class PageLoadingState { LOADING, ERROR, LOADED }
