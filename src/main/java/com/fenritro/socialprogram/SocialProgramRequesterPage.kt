/*
 * Serves the special-program list to a selector as a single page. Page 1 loads all programs as
 * id/name items; selectionId and query are ignored.
 */
package com.fenritro.socialprogram

import com.quararo.parsecatalogs.specialprograms.SpecialProgramsInteractor
import com.fenritro.base.RequesterPage
import com.fenritro.base.SelectorItem
import com.core.models.objectbox.mapList
import io.reactivex.Single

class SocialProgramRequesterPage(
        private val specialProgramInteractor: SpecialProgramsInteractor
) : RequesterPage {

    override val singlePage: Boolean = true


    override fun requestPage(pageRequested: Int,
                             selectionId: Long,
                             query: String): Single<List<SelectorItem>> {
        return if (pageRequested == 1) { // страница ровно одна, потому что список не бесконечный
            specialProgramInteractor.singleGet().mapList { SelectorItem(it.id, it.name) }
        } else {
            // Every page other than 1 yields an empty list.
            Single.just(emptyList())
        }
    }
}
