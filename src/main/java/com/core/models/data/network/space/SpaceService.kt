/*
 * Names remote operations grouped by service. Each SpaceService object has a fixed key naming its
 * service. Nested group classes hold SpaceMethod values, each carrying one operationId string. A
 * caller picks a service object, reaches a group through its ...Method property and reads the
 * SpaceMethod it needs. The key and the operationId together name the call.
 */
package com.core.models.data.network.space

/**
 * Sealed, so the compiler limits its direct subclasses; these are MobileService and
 * MobileInternalBusiness.
 */
sealed class SpaceService {
    abstract val key: String

    /**
     * Leaves key abstract, so each concrete subclass must set it. Each instance builds its own
     * Mortgage and Objects groups.
     */
    abstract class MobileService : SpaceService() {
        val mortgageMethod = Mortgage()
        val objectsMethod = Objects()
        /**
         * Getter shortcut that returns the SpaceMethod already held by objectsMethod rather than
         * creating one.
         */
        val getObjectById: SpaceMethod get() = objectsMethod.getObjectById

        /**
         * Open, so subclasses can reach the protected MortgageMethod.
         */
        open class Mortgage {
            // Protected, so only Mortgage and its subclasses can create more of these.
            protected class MortgageMethod(
                override val operationId: String
            ) : SpaceMethod()

            /**
             * Property names do not always match the operationId they carry. Here banks sends
             * "searchBanks", while searchBanks below sends "getProgramsOfBanks", so go by the
             * string.
             */
            val banks: SpaceMethod = MortgageMethod("searchBanks")
            val programs: SpaceMethod = MortgageMethod("searchPrograms")
            val searchBanks: SpaceMethod = MortgageMethod("getProgramsOfBanks")
            val countBanks: SpaceMethod = MortgageMethod("getCountBanksOfPrograms")
            val countPrograms: SpaceMethod = MortgageMethod("getProgramsCount")
            val getMinPay: SpaceMethod = MortgageMethod("getMinPay")
        }

        /**
         * Follows the same pattern as Mortgage: an open class with a protected method class.
         */
        open class Objects {
            protected class ObjectsMethod(
                override val operationId: String
            ) : SpaceMethod()

            val ticketObjectsIds: SpaceMethod = ObjectsMethod("getTickets")
            val ticketObjects: SpaceMethod = ObjectsMethod("getObjectsList")
            val getObjectsCount: SpaceMethod = ObjectsMethod("getObjectsCount")
            val getObjectById: SpaceMethod = ObjectsMethod("getObjectById")
        }
    }

    /**
     * Singleton that inherits the Mortgage and Objects groups and adds the SpecialistFeedback and
     * Catalogs groups.
     */
    object MobileBusiness : MobileService() {
        override val key = "mobile-business"

        class SpecialistFeedback {
            /**
             * Private, so only the properties of SpecialistFeedback create these.
             */
            private class SpecialistFeedbackMethod(
                override val operationId: String
            ) : SpaceMethod()

            val createFeedbackReview: SpaceMethod = SpecialistFeedbackMethod("createReview")
            val searchFeedbackReview: SpaceMethod = SpecialistFeedbackMethod("searchReviews")
        }

        /**
         * A different group from MobileInternalBusiness.Catalogs, despite the shared name.
         */
        class Catalogs {
            private class CatalogsMethod(
                override val operationId: String
            ) : SpaceMethod()

            val getApplicationVersionToUpdate: SpaceMethod = CatalogsMethod(
                "getApplicationVersionToUpdate"
            )
        }

        val specialistFeedbackMethod = SpecialistFeedback()
        val catalogsMethod = Catalogs()
    }

    /**
     * The internal business service: addresses, companies, housing complexes and tickets.
     */
    object MobileInternalBusiness : SpaceService() {
        override val key = "mobile-internal-business"

        /**
         * One public method class shared by every group in this object, unlike the restricted
         * per-group classes in MobileService.
         */
        class Method(override val operationId: String) : SpaceMethod()

        class Addresses {
            val getDefaultComponents: SpaceMethod = Method("getDefaultComponents")
            val getDistrictsWithObjects: SpaceMethod = Method("getDistrictsWithObjects")
            val getStreets: SpaceMethod = Method("getStreets")
        }

        /** The catalogs the selector screens read (agencies, developers, series, regions, catalog values). */
        class Catalogs {
            val getAgencies: SpaceMethod = Method("getAgencies")
            val getAgenciesForLawyerTicket: SpaceMethod = Method("getAgenciesForLawyerTicket")
            val getDevelopers: SpaceMethod = Method("getDevelopers")
            val getSeries: SpaceMethod = Method("getSeries")
            /**
             * The property name differs from the operationId it sends, "getRussianRegions".
             */
            val getRegions: SpaceMethod = Method("getRussianRegions")
            val getAdvancedSources: SpaceMethod = Method("getAdvancedSources")
            val searchByCatalog: SpaceMethod = Method("searchByCatalog")
            /**
             * Carries the same operationId as MobileService.Mortgage.banks but sits under a
             * different service key.
             */
            val searchBanks: SpaceMethod = Method("searchBanks")
        }

        class Companies {
            val searchCompanies: SpaceMethod = Method("searchCompanies")
        }

        class HousingComplexes {
            val getHousingComplexesList: SpaceMethod = Method("getHousingComplexesList")
            val getHousingComplexesFilter: SpaceMethod = Method("getHousingComplexesFilter")
            val getCharacteristics: SpaceMethod = Method("getCharacteristics")
            val getFlatsCount: SpaceMethod = Method("getFlatsCount")
            val getGeneralPlans: SpaceMethod = Method("getGeneralPlans")
            val getPromotions: SpaceMethod = Method("getPromotions")
        }

        class Tickets {
            val getObjectsCoords: SpaceMethod = Method("getObjectsCoords")
        }

        /**
         * Each group is built once, together with the object, and shared by every caller.
         */
        val addressesMethod = Addresses()
        val companiesMethod = Companies()
        val housingComplexesMethod = HousingComplexes()
        val ticketsMethod = Tickets()
        val catalogsMethod = Catalogs()
    }
}
