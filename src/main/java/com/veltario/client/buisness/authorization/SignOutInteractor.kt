/*
 * Signs the user out as one sequential Completable. It drops push and chat registration state,
 * clears the profile, optionally wipes locally kept user data, resets the analytics identity and
 * then removes consultant chat messages. Each step is chained with andThen, so it starts only
 * after the previous one completes, and the first error stops the rest. The step methods are
 * called while the chain is built, so only work they defer into their Completables waits for
 * subscription.
 */
package com.veltario.client.buisness.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.buisness.bonus.BonusInteractor
import com.veltario.client.buisness.bookingEstate.BookingInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.buisness.deal.AddObjectTicketInteractor
import com.veltario.client.buisness.estimateflat.EstimateFlatRepository
import com.veltario.client.buisness.favorite.FavoriteInteractor
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.buisness.tickets.TicketEventsInteractor
import com.veltario.client.data.specialists.BannerSpecialistRepository
import com.veltario.echat.EChatInteractor
import com.veltario.notification.fcm.FcmInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.searchhistory.SearchHistoryInteractor
import com.quararo.objects.viewed.ViewedObjectsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import com.dratatix.KeyValueStorage

import io.reactivex.Completable

class SignOutInteractor(
    private val profileInteractor: ProfileInteractorClient,
    private val favoriteInteractor: FavoriteInteractor,
    private val objectCompareInteractor: ObjectCompareInteractor,
    private val viewedObjectsInteractor: ViewedObjectsInteractor,
    private val bonusInteractor: BonusInteractor,
    private val bookingInteractor: BookingInteractor,
    private val mobileServiceInteractor: MobileServiceInteractor,
    private val searchHistoryInteractor: SearchHistoryInteractor,
    private val estimateFlatRepository: EstimateFlatRepository,
    private val addObjectTicketInteractor: AddObjectTicketInteractor,
    private val ticketEventsInteractor: TicketEventsInteractor,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
    private val consultantChatInteractor: ConsultantChatInteractor,
    private val bannerSpecialistRepository: BannerSpecialistRepository,
    private val fcmInteractor: FcmInteractor,
    private val eChatInteractor: EChatInteractor,
    private val keyValueStorage: KeyValueStorage,
) {
    /**
     * clearData defaults to true. Passing false keeps favorites, comparisons, viewed objects,
     * bonus favorites, search history, estimates, specialist banners and ticket events, while
     * tokens, profile and analytics identity are still cleared.
     */
    fun signOut(
        clearData: Boolean = true,
    ): Completable {
        return mobileServiceInteractor.clearRegisterToken()
            .andThen(fcmInteractor.saveNeedUpdateToken(false))
            .andThen(eChatInteractor.clearCache())
            .andThen(profileInteractor.clear())
            .andThen(if (clearData) {
                // Runs in this fixed order. addObjectTicketInteractor.clearCache sits inside
                // fromAction, so it runs only when the chain reaches it, and an exception it
                // throws becomes the chain's error.
                ticketEventsInteractor.clearAll()
                    .andThen(favoriteInteractor.clearAll())
                    .andThen(objectCompareInteractor.clearAll())
                    .andThen(viewedObjectsInteractor.clearAll())
                    .andThen(bonusInteractor.clearBonusFavorites())
                    .andThen(searchHistoryInteractor.clearCache())
                    .andThen(estimateFlatRepository.clearCache())
                    .andThen(bannerSpecialistRepository.clearCache())
                    .andThen(eChatInteractor.clearCache())
                    .andThen(Completable.fromAction { addObjectTicketInteractor.clearCache() })
            } else {
                // With clearData false, this branch completes at once and the chain goes on to the
                // analytics reset.
                Completable.complete()
            })
            .andThen(
                analyticClientProfileInteractor.reportProfile {
                    // The profile is reported with no user id and as not authorized. The following
                    // AnalyticsInteractor calls are in fromCallable, so they run only after this
                    // report completes, and consultant chat messages are cleared last.
                    setUserId(null)
                    setIsAuthorized(false)
                }
            )
            .andThen(Completable.fromCallable { AnalyticsInteractor.setUserId(null, keyValueStorage) })
            .andThen(Completable.fromCallable { AnalyticsInteractor.setUserPhone(null, false, keyValueStorage) })
            .andThen(consultantChatInteractor.clearAllMessages())
    }
}
