/*
 * Sets up a single-choice specialist picker for starting a new chat. It supplies the title, hint
 * and no-results texts, loads specialists page by page as people cells, and turns the chosen entry
 * into a chat user id. Data flows from requestPage, which builds cells keyed by specialist id, to
 * mapResult, which takes the selected ids and resolves a chat user. The dialog router, the
 * interactors and the schedulers are fixed at construction and are used only by these two methods.
 */
package com.veltario.client.features.chats.newchat

import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.UserInfo
import com.core.models.data.specialist.SpecialistFilter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.pagination.PaginationParams
import com.veltario.client.R
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.coreandroid.recycler.screensconstructor.element.PeopleCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RightItemType
import com.veltario.echat.EChatInteractor
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.specialist.SpecialistInteractor
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.Configuration
import com.fenritro.selector.error.RealtorIsNotAvailable
import io.reactivex.Single

class NewChatConfiguration(
    private val dialogRouter: DialogRouter,
    private val eChatInteractor: EChatInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val specialistInteractor: SpecialistInteractor,
    private val schedulers: SchedulersProvider,
    override val params: NewChatParams
) : Configuration<NewChatParams>() {

    /**
     * mapResult reads only the first selected id, which matches this single-choice mode.
     */
    override val mode: ChoiceMode = ChoiceMode.SINGLE_WITH_EXIT
    override val titleRes: Int = R.string.chat_create_new
    override val hintRes: Int? = R.string.estate_specialist
    override val queryEmptyRes: Int? = R.string.chat_create_new_no_specialists

    /**
     * Pages are 1-based with 50 items each, so page 1 asks for offset 0 and page 3 for offset 100.
     * Only specialists of the application city who are not hidden are listed.
     */
    override fun requestPage(page: Int, searchQueryValue: String): Single<List<Any>> =
        specialistInteractor.get(
            PaginationParams(
                limit = 50,
                offset = (page - 1) * 50,
                query = searchQueryValue
            ),
            filter = SpecialistFilter(
                city = applicationCityInteractor.get(),
                hide = false
            )
        ).map {
            // Each specialist becomes one cell: its id is the specialist id, its text is fio, and
            // no secondary right item is shown.
            it.map { specialist ->
                PeopleCellElement(
                    id = specialist.id,
                    text = specialist.fio,
                    position = specialist.position,
                    avatarUrl = specialist.avatarUrl,
                    rightItemSecondType = RightItemType.NONE
                )
            }
        }

    // Resolves the selected specialist to a chat user; shows a dialog and fails if the specialist is unavailable.
    override fun mapResult(result: List<Long>): Single<Any> = Single.fromCallable { result.first() }
        .flatMap { id -> eChatInteractor.getUserInfo(id, UserInfo.UserFrom.REALTOR) }
        .subscribeOn(schedulers.io())
        .observeOn(schedulers.main())
        .map {
            // The add event is sent for every resolved user before the availability check, so it
            // fires even when the dialog follows.
            AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_LIST_ADD)
            // Because observeOn(main) comes before this map, the dialog is shown on the main
            // scheduler. The dialog cannot be cancelled, so the user has to press OK.
            if (!it.isAvailable) {
                dialogRouter.showDialog(
                    DialogFragment.Arguments(
                        messageResId = R.string.chat_with_specialist_is_not_available,
                        positiveTextResId = R.string.shared_ok,
                        isCancelable = false
                    )
                )
                // Throwing inside map turns the Single into an error, so subscribers get
                // RealtorIsNotAvailable instead of an id.
                throw RealtorIsNotAvailable()
            }
            // The result is the chat user's id from getUserInfo, not the id that was selected. An
            // empty selection makes first() throw inside fromCallable, and that also reaches
            // subscribers as an error.
            return@map it.id
        }
}
