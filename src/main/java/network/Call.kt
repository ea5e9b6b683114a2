/*
 * Declares a call that executes to a response, can be cancelled, or cloned.
 */
package network

interface Call<T> {

    fun execute(): Response<T>

    fun cancel()

    fun clone(withBody: Boolean): Call<T>
}
