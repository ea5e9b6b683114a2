/*
 * Sealed set of slider states: an error with its cause, loading, hidden, or a list of items with
 * their page-loading state.
 */
package searchmap.data

sealed class MapSliderState {

    class Error(val error: Throwable) : MapSliderState()
    object Progress : MapSliderState()
    object Hidden : MapSliderState()
    data class Content(
        val items: List<Any>,
        val pageState: PageLoadingState
    ) : MapSliderState()

}
