/*
 * Resolves which Configuration class serves a given params object. Callers start from a Parcelable
 * params value and get back the class of the screen setup that handles it. A fixed when-chain over
 * params types is tried first, in source order, and the first matching branch wins. Only when none
 * match are the registered child mappers asked, in the order they were added, so they can add
 * entries but never override a built-in one. A child mapper must be registered before get is
 * called for its params, or get throws NotFoundConfiguration.
 */
package com.fenritro.configuration

import com.fenritro.screens.address.city.CityConfiguration
import com.fenritro.screens.address.city.CityParams
import com.fenritro.screens.address.district.DistrictConfiguration
import com.fenritro.screens.address.district.DistrictParams
import com.fenritro.screens.address.interregionalcity.InterregionalCityConfiguration
import com.fenritro.screens.address.interregionalcity.InterregionalCityParams
import com.fenritro.screens.address.office.OfficeConfiguration
import com.fenritro.screens.address.office.OfficeParams
import com.fenritro.screens.address.office.interregional.OfficeInterregionalConfiguration
import com.fenritro.screens.address.office.interregional.OfficeInterregionalParams
import com.fenritro.screens.address.street.StreetConfiguration
import com.fenritro.screens.address.street.StreetParams
import com.fenritro.screens.address.trakt.TractConfiguration
import com.fenritro.screens.address.trakt.TractParams
import com.fenritro.screens.address.trakt.TractsConfiguration
import com.fenritro.screens.address.trakt.TractsParams
import com.fenritro.screens.agency.AgenciesConfiguration
import com.fenritro.screens.agency.AgenciesParams
import com.fenritro.screens.apartmenthas.ApartmentHasConfiguration
import com.fenritro.screens.apartmenthas.ApartmentHasParams
import com.fenritro.screens.bank.BanksConfiguration
import com.fenritro.screens.bank.BanksParams
import com.fenritro.screens.beneficiary.BeneficiaryConfiguration
import com.fenritro.screens.beneficiary.BeneficiaryParams
import com.fenritro.screens.builder.BuilderConfiguration
import com.fenritro.screens.builder.BuilderParams
import com.fenritro.screens.builder.BuildersConfiguration
import com.fenritro.screens.builder.BuildersParams
import com.fenritro.screens.cottages.CottageConfiguration
import com.fenritro.screens.cottages.CottageParams
import com.fenritro.screens.cottages.CottagesConfiguration
import com.fenritro.screens.cottages.CottagesParams
import com.fenritro.screens.country.CountryConfiguration
import com.fenritro.screens.country.CountryParams
import com.fenritro.screens.deadline.DeadlinesConfiguration
import com.fenritro.screens.deadline.DeadlinesParams
import com.fenritro.screens.department.DepartmentConfiguration
import com.fenritro.screens.department.DepartmentParams
import com.fenritro.screens.estate.StuffCharacteristicConfiguration
import com.fenritro.screens.estate.StuffCharacteristicParam
import com.fenritro.screens.estatecity.EstateCityConfiguration
import com.fenritro.screens.estatecity.EstateCityParams
import com.fenritro.screens.gp.GPConfiguration
import com.fenritro.screens.gp.GPParams
import com.fenritro.screens.gp.HouseNumberConfiguration
import com.fenritro.screens.gp.HouseNumberParams
import com.fenritro.screens.metro.MetroStationConfiguration
import com.fenritro.screens.metro.MetroStationParams
import com.fenritro.screens.newcomplexes.NewComplexesForEstateConfiguration
import com.fenritro.screens.newcomplexes.NewComplexesForEstateParams
import com.fenritro.screens.newcomplexes.NewComplexesForShowsConfiguration
import com.fenritro.screens.newcomplexes.NewComplexesForShowsParams
import com.fenritro.screens.people.ContactParams
import com.fenritro.screens.people.ContactsConfiguration
import com.fenritro.screens.position.PositionConfiguration
import com.fenritro.screens.position.PositionParams
import com.fenritro.screens.reasonfortransfer.ReasonForTransferConfiguration
import com.fenritro.screens.reasonfortransfer.ReasonForTransferParams
import com.fenritro.screens.socialprogram.SocialProgramConfiguration
import com.fenritro.screens.socialprogram.SocialProgramParams
import com.fenritro.screens.suspendedreason.SuspendReasonConfiguration
import com.fenritro.screens.suspendedreason.SuspendReasonParams
import com.fenritro.screens.tickettype.TicketTypeConfiguration
import com.fenritro.screens.tickettype.TicketTypeParams
import com.fenritro.screens.wall.WallCottagesConfiguration
import com.fenritro.screens.wall.WallCottagesParams
import com.fenritro.screens.wall.WallsCottagesConfiguration
import com.fenritro.screens.wall.WallsCottagesParams
import com.fenritro.screens.wall.WallsEstateConfiguration
import com.fenritro.screens.wall.WallsEstateParams
import com.fenritro.screens.wall.WallsEstateSingleConfiguration
import com.fenritro.screens.wall.WallsEstateSingleParams
import com.fenritro.spacescreens.address.direction.DirectionsConfiguration
import com.fenritro.spacescreens.address.direction.DirectionsParams
import com.fenritro.spacescreens.address.districts.DistrictsConfiguration
import com.fenritro.spacescreens.address.districts.DistrictsParams
import com.fenritro.spacescreens.address.streets.StreetsConfiguration
import com.fenritro.spacescreens.address.streets.StreetsParams
import com.fenritro.spacescreens.advancedsources.AdvancedSourcesConfiguration
import com.fenritro.spacescreens.advancedsources.AdvancedSourcesParams
import com.fenritro.spacescreens.agency.AgenciesForLawyerTicketConfiguration
import com.fenritro.spacescreens.agency.AgenciesForLawyerTicketParams
import com.fenritro.spacescreens.agency.AgencyConfiguration
import com.fenritro.spacescreens.agency.AgencyParams
import com.fenritro.spacescreens.bank.BankConfiguration
import com.fenritro.spacescreens.bank.BankParams
import com.fenritro.spacescreens.builder.DeveloperConfiguration
import com.fenritro.spacescreens.builder.DeveloperParams
import com.fenritro.spacescreens.citizenship.CitizenshipConfiguration
import com.fenritro.spacescreens.citizenship.CitizenshipParams
import com.fenritro.spacescreens.metro.MetroStationsConfiguration
import com.fenritro.spacescreens.metro.MetroStationsParams
import com.fenritro.spacescreens.newcomplexes.NewComplexesForNewHousesConfiguration
import com.fenritro.spacescreens.newcomplexes.NewComplexesForNewHousesParams
import com.fenritro.spacescreens.newcomplexes.gp.NewHousesForShowsConfiguration
import com.fenritro.spacescreens.newcomplexes.gp.NewHousesForShowsParams
import com.fenritro.spacescreens.objecttype.ObjectTypeConfiguration
import com.fenritro.spacescreens.objecttype.ObjectTypeParams
import com.fenritro.spacescreens.region.RegionConfiguration
import com.fenritro.spacescreens.region.RegionParams
import com.fenritro.spacescreens.regionaloffice.RegionalOfficeConfiguration
import com.fenritro.spacescreens.regionaloffice.RegionalOfficeParams
import com.fenritro.spacescreens.regionalrealtor.RegionalRealtorConfiguration
import com.fenritro.spacescreens.regionalrealtor.RegionalRealtorParams
import com.fenritro.spacescreens.series.SeriesConfiguration
import com.fenritro.spacescreens.series.SeriesMultiConfiguration
import com.fenritro.spacescreens.series.SeriesMultiParams
import com.fenritro.spacescreens.series.SeriesParams
import com.fenritro.spacescreens.wall.commercecottages.WallCommerceCottagesConfiguration
import com.fenritro.spacescreens.wall.commercecottages.WallCommerceCottagesParams
import com.fenritro.spacescreens.wall.commercecottages.WallsCommerceCottagesConfiguration
import com.fenritro.spacescreens.wall.commercecottages.WallsCommerceCottagesParams

object ConfigurationClassMapper {

    /**
     * Process-wide list shared by every caller of this singleton. Insertion order is the order
     * findInChildren consults them, and nothing here removes an entry.
     */
    private val children = ArrayList<ChildConfigurationClassMapper>()

    fun addConfiguration(configurationClassMapper: ChildConfigurationClassMapper) {
        // No duplicate check: adding the same mapper twice makes it consulted twice. A mapper
        // added later is reached only when every earlier one returns null.
        children.add(configurationClassMapper)
    }

    /**
     * Returns a Class, not an instance; building the Configuration from it is up to the caller. It
     * never returns null, because an unmatched params ends in an exception.
     */
    fun get(params: ConfigurationParams) : Class<out Configuration<out ConfigurationParams>> {
        // An is-check also matches subclasses, so a params value fitting several branches is
        // routed by the first one listed, and reordering branches can change results. Example: a
        // CityParams value stops at the CityParams branch and yields CityConfiguration::class.java
        // without touching the children.
        return when (params) {
            is NewComplexesForNewHousesParams -> {
                // The imported simple name refers to com.fenritro.spacescreens.newcomplexes. The
                // screens.newcomplexes class with the same name is a different type, matched by
                // the fully qualified branch two entries down.
                NewComplexesForNewHousesConfiguration::class.java
            }
            is AdvancedSourcesParams -> {
                // This is the spacescreens AdvancedSources entry; the screens-package class of the
                // same name is checked two entries later.
                AdvancedSourcesConfiguration::class.java
            }
            is com.fenritro.screens.newcomplexes.NewComplexesForNewHousesParams -> {
                // Spelled with the full package because the simple name is already bound by the
                // import to the spacescreens class.
                com.fenritro.screens.newcomplexes.NewComplexesForNewHousesConfiguration::class.java
            }
            is com.fenritro.screens.advancedsources.AdvancedSourcesParams -> {
                // Fully qualified for the same reason: the screens-package AdvancedSources params
                // maps to its own screens-package configuration.
                com.fenritro.screens.advancedsources.AdvancedSourcesConfiguration::class.java
            }
            is CityParams -> {
                CityConfiguration::class.java
            }
            is DirectionsParams -> {
                // DirectionsParams comes from the spacescreens address package, unlike the City
                // and Country entries around it, which come from screens.
                DirectionsConfiguration::class.java
            }
            is CountryParams -> {
                CountryConfiguration::class.java
            }
            is StreetParams -> {
                // Singular StreetParams is from screens.address.street. The plural StreetsParams
                // exists in both spacescreens and screens and is handled by the next two branches.
                StreetConfiguration::class.java
            }

            is StreetsParams -> {
                // The imported plural name resolves to the spacescreens streets package.
                StreetsConfiguration::class.java
            }

            is com.fenritro.screens.address.street.StreetsParams -> {
                // The same plural name from screens.address.street, written out in full so it does
                // not clash with the import.
                com.fenritro.screens.address.street.StreetsConfiguration::class.java
            }
            is AgencyParams -> {
                AgencyConfiguration::class.java
            }
            is DistrictParams -> {
                // Districts follow the streets pattern: singular from screens, then the plural
                // imported from spacescreens, then the screens plural fully qualified.
                DistrictConfiguration::class.java
            }

            is DistrictsParams -> {
                DistrictsConfiguration::class.java
            }

            is com.fenritro.screens.address.district.DistrictsParams -> {
                // Without the full package this branch would repeat the spacescreens
                // DistrictsParams check above it.
                com.fenritro.screens.address.district.DistrictsConfiguration::class.java
            }
            is TractsParams -> {
                // The plural Tracts and the singular Tract come from the same
                // screens.address.trakt package but map to different configurations.
                TractsConfiguration::class.java
            }
            is TractParams -> {
                TractConfiguration::class.java
            }
            is DeadlinesParams -> {
                DeadlinesConfiguration::class.java
            }
            is NewComplexesForEstateParams -> {
                NewComplexesForEstateConfiguration::class.java
            }
            is BuildersParams -> {
                // Builders and Builder are both from screens.builder; the spacescreens builder
                // package contributes DeveloperParams instead, near the end of the chain.
                BuildersConfiguration::class.java
            }
            is BuilderParams -> {
                BuilderConfiguration::class.java
            }
            is WallsCottagesParams -> {
                // Four wall entries follow, each with its own configuration: cottages plural and
                // singular, then estate plural and single. The commerce-cottage wall pair from
                // spacescreens is checked much later.
                WallsCottagesConfiguration::class.java
            }
            is WallCottagesParams -> {
                WallCottagesConfiguration::class.java
            }
            is WallsEstateParams -> {
                WallsEstateConfiguration::class.java
            }
            is WallsEstateSingleParams -> {
                WallsEstateSingleConfiguration::class.java
            }

            is MetroStationParams -> {
                // Metro repeats the three-way pattern: singular from screens, imported plural from
                // spacescreens, and the screens plural fully qualified.
                MetroStationConfiguration::class.java
            }

            is MetroStationsParams -> {
                MetroStationsConfiguration::class.java
            }

            is com.fenritro.screens.metro.MetroStationsParams -> {
                com.fenritro.screens.metro.MetroStationsConfiguration::class.java
            }
            is BanksParams -> {
                // BanksParams is from screens.bank.
                BanksConfiguration::class.java
            }
            is BankParams -> {
                // The imported BankParams is the spacescreens one; the screens.bank BankParams
                // follows with its full name.
                BankConfiguration::class.java
            }
            is com.fenritro.screens.bank.BankParams -> {
                com.fenritro.screens.bank.BankConfiguration::class.java
            }
            is SeriesParams -> {
                    // The imported SeriesParams is the spacescreens one. The screens.series
                    // SeriesParams is not beside it but further down, after
                    // WallsCommerceCottagesParams.
                    SeriesConfiguration::class.java
            }
            is SeriesMultiParams -> {
                SeriesMultiConfiguration::class.java
            }
            is com.fenritro.screens.series.SeriesMultiParams -> {
                // Only SeriesMulti keeps its screens.series twin right after the spacescreens
                // entry.
                com.fenritro.screens.series.SeriesMultiConfiguration::class.java
            }
            is ApartmentHasParams -> {
                ApartmentHasConfiguration::class.java
            }
            is CottagesParams -> {
                CottagesConfiguration::class.java
            }
            is TicketTypeParams -> {
                TicketTypeConfiguration::class.java
            }
            is EstateCityParams -> {
                EstateCityConfiguration::class.java
            }
            is CottageParams -> {
                CottageConfiguration::class.java
            }
            is GPParams -> {
                GPConfiguration::class.java
            }
            is HouseNumberParams -> {
                HouseNumberConfiguration::class.java
            }
            is ContactParams -> {
                // Here the imported ContactParams is from screens.people and maps to the plural
                // ContactsConfiguration. The spacescreens.people pair below is the one written
                // out, the reverse of most pairs in this chain.
                ContactsConfiguration::class.java
            }
            is com.fenritro.spacescreens.people.ContactParams -> {
                com.fenritro.spacescreens.people.ContactsConfiguration::class.java
            }
            is StuffCharacteristicParam -> {
                // The params type name is singular, StuffCharacteristicParam, and comes from
                // screens.estate.
                StuffCharacteristicConfiguration::class.java
            }
            is ReasonForTransferParams -> {
                ReasonForTransferConfiguration::class.java
            }
            is InterregionalCityParams -> {
                InterregionalCityConfiguration::class.java
            }
            is DepartmentParams -> {
                // Department and Position import the screens versions and spell out the
                // spacescreens ones.
                DepartmentConfiguration::class.java
            }
            is com.fenritro.spacescreens.department.DepartmentParams -> {
                com.fenritro.spacescreens.department.DepartmentConfiguration::class.java
            }
            is PositionParams -> {
                PositionConfiguration::class.java
            }
            is com.fenritro.spacescreens.position.PositionParams -> {
                com.fenritro.spacescreens.position.PositionConfiguration::class.java
            }
            is RegionalOfficeParams -> {
                RegionalOfficeConfiguration::class.java
            }
            is RegionalRealtorParams -> {
                RegionalRealtorConfiguration::class.java
            }
            is AgenciesParams -> {
                // The imported AgenciesParams is from screens.agency; its spacescreens namesake is
                // the next branch.
                AgenciesConfiguration::class.java
            }
            is com.fenritro.spacescreens.agency.AgenciesParams -> {
                com.fenritro.spacescreens.agency.AgenciesConfiguration::class.java
            }
            is SuspendReasonParams -> {
                SuspendReasonConfiguration::class.java
            }
            is BeneficiaryParams -> {
                BeneficiaryConfiguration::class.java
            }
            is NewHousesForShowsParams -> {
                // The imported NewHousesForShowsParams is from spacescreens.newcomplexes.gp. The
                // screens.newcomplexshowgp class of the same name is never imported and appears
                // fully qualified further down.
                NewHousesForShowsConfiguration::class.java
            }
            is SocialProgramParams -> {
                SocialProgramConfiguration::class.java
            }
            is ObjectTypeParams -> {
                ObjectTypeConfiguration::class.java
            }
            is OfficeInterregionalParams -> {
                // OfficeInterregionalParams is checked before OfficeParams; the two come from
                // screens.address.office and its interregional subpackage.
                OfficeInterregionalConfiguration::class.java
            }
            is OfficeParams -> {
                OfficeConfiguration::class.java
            }
            is WallsCommerceCottagesParams -> {
                // The plural commerce-cottage wall entry from spacescreens; its singular partner
                // follows after the screens Series entry.
                WallsCommerceCottagesConfiguration::class.java
            }
            is com.fenritro.screens.series.SeriesParams -> {
                // Screens-package Series, placed away from the spacescreens Series branch near the
                // top.
                com.fenritro.screens.series.SeriesConfiguration::class.java
            }
            is WallCommerceCottagesParams -> {
                WallCommerceCottagesConfiguration::class.java
            }
            is AgenciesForLawyerTicketParams -> {
                // AgenciesForLawyerTicketParams is from spacescreens.agency, the same package that
                // supplies the imported AgencyParams.
                AgenciesForLawyerTicketConfiguration::class.java
            }
            is com.fenritro.screens.agency.AgencyParams -> {
                // The screens.agency AgencyParams, matched only after the imported spacescreens
                // AgencyParams branch has failed.
                com.fenritro.screens.agency.AgencyConfiguration::class.java
            }
            is NewComplexesForShowsParams -> {
                NewComplexesForShowsConfiguration::class.java
            }

            is com.fenritro.screens.newcomplexshowgp.NewHousesForShowsParams -> {
                // The screens package here is newcomplexshowgp, not newcomplexes.
                com.fenritro.screens.newcomplexshowgp.NewHousesForShowsConfiguration::class.java
            }

            is DeveloperParams -> {
                // The spacescreens builder package maps DeveloperParams to DeveloperConfiguration,
                // not to either Builder configuration.
                DeveloperConfiguration::class.java
            }
            is CitizenshipParams -> {
                CitizenshipConfiguration::class.java
            }
            is RegionParams -> {
                // Last fixed entry. Anything unmatched so far goes to the child mappers, and if
                // they also fail, NotFoundConfiguration is thrown with the params attached.
                RegionConfiguration::class.java
            }
            else -> findInChildren(params) ?: throw NotFoundConfiguration(params)
        }
    }

    /**
     * Linear scan in registration order that returns the first non-null answer. It returns null
     * when no children are registered or when every child returns null. Example: with children [A,
     * B], where A returns null and B returns X, the loop returns X without asking any mapper after
     * B.
     */
    private fun findInChildren(params: ConfigurationParams) : Class<out Configuration<out ConfigurationParams>>? {
        for (child in children) {
            // The inner val child shadows the loop variable and holds the returned class, not the
            // mapper.
            val child = child.get(params)
            if (child != null) return child
        }
        // A null here makes get throw NotFoundConfiguration.
        return null
    }
}
