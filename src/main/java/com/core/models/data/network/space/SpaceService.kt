package com.core.models.data.network.space

/**
 * Being sealed, direct subclasses must sit in this package and module.
 */
sealed class SpaceService {

    abstract class MobileService : SpaceService() {
        private val mortgageMethod = Mortgage()
        private val objectsMethod = Objects()

        open class Mortgage {
            // Protected, so only Mortgage and its subclasses can create more of these; operationId
            // has no accessor.
            protected class MortgageMethod(
                private val operationId: String
            ) : SpaceMethod()

            // Property names do not always match operation ids, for example searchBanks holds
            // "getProgramsOfBanks"; go by the string.
            private val banks: SpaceMethod = MortgageMethod("searchBanks")
            private val programs: SpaceMethod = MortgageMethod("searchPrograms")
            private val searchBanks: SpaceMethod = MortgageMethod("getProgramsOfBanks")
            private val countBanks: SpaceMethod = MortgageMethod("getCountBanksOfPrograms")
            private val countPrograms: SpaceMethod = MortgageMethod("getProgramsCount")
            private val getMinPay: SpaceMethod = MortgageMethod("getMinPay")
        }

        open class Objects {
            protected class ObjectsMethod(
                private val operationId: String
            ) : SpaceMethod()

            private val ticketObjectsIds: SpaceMethod = ObjectsMethod("getTickets")
            private val ticketObjects: SpaceMethod = ObjectsMethod("getObjectsList")
            private val getObjectsCount: SpaceMethod = ObjectsMethod("getObjectsCount")
        }
    }

    /**
     * Single instance, created on first access, which also builds the Mortgage and Objects holders
     * inherited from MobileService.
     */
    object MobileBusiness : MobileService() {
        private val key = "mobile-business"

        class SpecialistFeedback {
            /**
             * Private in a final class, so these cannot be created or extended from outside.
             */
            private class SpecialistFeedbackMethod(
                private val operationId: String
            ) : SpaceMethod()

            private val createFeedbackReview: SpaceMethod = SpecialistFeedbackMethod("createReview")
            private val searchFeedbackReview: SpaceMethod = SpecialistFeedbackMethod("searchReviews")
        }

        class Catalogs {
            private class CatalogsMethod(
                private val operationId: String
            ) : SpaceMethod()

            private val getApplicationVersionToUpdate: SpaceMethod = CatalogsMethod(
                "getApplicationVersionToUpdate"
            )
        }

        private val specialistFeedbackMethod = SpecialistFeedback()
        private val catalogsMethod = Catalogs()
    }
}
