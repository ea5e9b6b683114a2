/*
 * Base class for one selector screen setup. Subclasses supply the params, title, choice mode and
 * paged loading. They may override the display flags and placeholder texts, whose defaults are set
 * here. mapResult turns the chosen ids into the value handed back.
 */
package com.fenritro.configuration

import com.veltario.uikit.topbar.TopBarMode
import com.fenritro.R
import com.fenritro.base.ChoiceMode

import io.reactivex.Single

@Suppress("unused")
abstract class Configuration<T : ConfigurationParams> {

    open fun onItemClickWithContinuation(id: Long) {}

    abstract fun requestPage(page: Int, query: String): Single<List<Any>>

    open val queryEmptyRes: Int? = null
    open val hintRes: Int? = null
    open val subtitleRes: Int? = null
    open val placeholderImageRes: Int? = null
    open val placeholderTitleRes: Int? = R.string.shared_nothing_found
    open val placeholderTextRes: Int? = R.string.errors_empty_request
    open val withHeaders = true
    open val withSearch = true
    open val withLoader = true
    open val startMode = TopBarMode.SEARCH
    open val isSinglePage = false

    abstract val mode: ChoiceMode
    abstract val titleRes: Int
    abstract val params: T


    private var alertController: AlertController? = null

    /**
     * Single.fromCallable defers work until subscription; by default it emits the id list itself,
     * unchanged.
     */
    open fun mapResult(result: List<Long>): Single<Any> {
        return Single.fromCallable { result }
    }

    fun attachAlertController(controller: AlertController) {
        alertController = controller
    }

}
