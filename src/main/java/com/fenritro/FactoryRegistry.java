/*
 * Finds the toothpick factory for a requested class by its fully qualified name, and falls back to
 * the inherited child-registry lookup when this class has none. The constructor fills a
 * name-to-index table once. Each getFactory call then turns the key's name into an index, works
 * out which block of 200 indices it falls in, and lets a switch build a new factory object for
 * that index. The table and the switch are tied together only by matching numbers. The index
 * stored for a name must pick the case that builds that same class's factory, because the result
 * is cast to Factory<T> without any check.
 */
package com.fenritro;

import com.veltario.dadata.address.AddressRegistrationInteractor$$Factory;
import com.fenritro.address.SearchAddressFilterPresenter$$Factory;
import com.fenritro.address.city.CityRequesterPage$$Factory;
import com.fenritro.address.district.DistrictsRequesterPage$$Factory;
import com.fenritro.address.street.StreetsRequesterPage$$Factory;
import com.fenritro.address.tract.TractsRequesterPage$$Factory;
import com.fenritro.bank.BanksRequesterPage$$Factory;
import com.fenritro.base.SelectorPresenter$$Factory;
import com.fenritro.builder.BuilderRequesterPage$$Factory;
import com.fenritro.cottagevillage.CottageVillagesRequesterPage$$Factory;
import com.fenritro.gp.GpRequesterPage$$Factory;
import com.fenritro.metro.MetroStationRequest$$Factory;
import com.fenritro.mortgageonline.activitysphere.ActivitySphereRequesterPage$$Factory;
import com.fenritro.mortgageonline.basisownership.BasisOfOwnershipRequesterPage$$Factory;
import com.fenritro.mortgageonline.conditionincome.ConditionIncomeRequesterPage$$Factory;
import com.fenritro.mortgageonline.education.EducationRequesterPage$$Factory;
import com.fenritro.mortgageonline.employeesnumber.EmployeesNumberRequesterPage$$Factory;
import com.fenritro.mortgageonline.familystatus.FamilyStatusRequesterPage$$Factory;
import com.fenritro.mortgageonline.groundsresidence.GroundsOfResidenceRequesterPage$$Factory;
import com.fenritro.mortgageonline.mortgageestatetype.MortgageEstateTypeRequesterPage$$Factory;
import com.fenritro.mortgageonline.propertyestatetype.MortgagePropertyEstateTypeRequesterPage$$Factory;
import com.fenritro.mortgageonline.propertyform.PropertyFormRequesterPage$$Factory;
import com.fenritro.mortgageonline.propertytransporttype.MortgagePropertyTransportTypeRequesterPage$$Factory;
import com.fenritro.mortgageonline.propertytype.MortgagePropertyTypeRequesterPage$$Factory;
import com.fenritro.mortgageonline.socialstatus.SocialStatusRequesterPage$$Factory;
import com.fenritro.mortgageonline.worktype.WorkTypeRequesterPage$$Factory;
import com.fenritro.screens.address.city.CityConfiguration$$Factory;
import com.fenritro.screens.address.district.DistrictConfiguration$$Factory;
import com.fenritro.screens.address.district.DistrictsConfiguration$$Factory;
import com.fenritro.screens.address.interregionalcity.InterregionalCityConfiguration$$Factory;
import com.fenritro.screens.address.office.OfficeConfiguration$$Factory;
import com.fenritro.screens.address.office.interregional.OfficeInterregionalConfiguration$$Factory;
import com.fenritro.screens.address.street.StreetConfiguration$$Factory;
import com.fenritro.screens.address.street.StreetsConfiguration$$Factory;
import com.fenritro.screens.address.trakt.TractConfiguration$$Factory;
import com.fenritro.screens.address.trakt.TractsConfiguration$$Factory;
import com.fenritro.screens.advancedsources.AdvancedSourcesConfiguration$$Factory;
import com.fenritro.screens.agency.AgenciesConfiguration$$Factory;
import com.fenritro.screens.agency.AgencyConfiguration$$Factory;
import com.fenritro.screens.apartmenthas.ApartmentHasConfiguration$$Factory;
import com.fenritro.screens.bank.BankConfiguration$$Factory;
import com.fenritro.screens.bank.BanksConfiguration$$Factory;
import com.fenritro.screens.beneficiary.BeneficiaryConfiguration$$Factory;
import com.fenritro.screens.builder.BuilderConfiguration$$Factory;
import com.fenritro.screens.builder.BuildersConfiguration$$Factory;
import com.fenritro.screens.cottages.CottageConfiguration$$Factory;
import com.fenritro.screens.cottages.CottagesConfiguration$$Factory;
import com.fenritro.screens.country.CountryConfiguration$$Factory;
import com.fenritro.screens.dadata.address.AddressConfiguration$$Factory;
import com.fenritro.screens.dadata.address.AddressConfigurationV2$$Factory;
import com.fenritro.screens.dadata.department.code.DepartmentCodeConfiguration$$Factory;
import com.fenritro.screens.dadata.department.name.DepartmentNameConfiguration$$Factory;
import com.fenritro.screens.dadata.organization.name.OrganizationNameConfiguration$$Factory;
import com.fenritro.screens.dadata.organization.taxnumber.TaxNumberConfiguration$$Factory;
import com.fenritro.screens.deadline.DeadlinesConfiguration$$Factory;
import com.fenritro.screens.department.DepartmentConfiguration$$Factory;
import com.fenritro.screens.estate.StuffCharacteristicConfiguration$$Factory;
import com.fenritro.screens.estatecity.EstateCityConfiguration$$Factory;
import com.fenritro.screens.gp.GPConfiguration$$Factory;
import com.fenritro.screens.gp.HouseNumberConfiguration$$Factory;
import com.fenritro.screens.metro.MetroStationConfiguration$$Factory;
import com.fenritro.screens.metro.MetroStationsConfiguration$$Factory;
import com.fenritro.screens.newcomplexes.NewComplexesForEstateConfiguration$$Factory;
import com.fenritro.screens.newcomplexes.NewComplexesForNewHousesConfiguration$$Factory;
import com.fenritro.screens.newcomplexes.NewComplexesForShowsConfiguration$$Factory;
import com.fenritro.screens.newcomplexshowgp.NewHousesForShowsConfiguration$$Factory;
import com.fenritro.screens.people.ContactsConfiguration$$Factory;
import com.fenritro.screens.position.PositionConfiguration$$Factory;
import com.fenritro.screens.reasonfortransfer.ReasonForTransferConfiguration$$Factory;
import com.fenritro.screens.series.SeriesConfiguration$$Factory;
import com.fenritro.screens.series.SeriesMultiConfiguration$$Factory;
import com.fenritro.screens.socialprogram.SocialProgramConfiguration$$Factory;
import com.fenritro.screens.suspendedreason.SuspendReasonConfiguration$$Factory;
import com.fenritro.screens.tickettype.TicketTypeConfiguration$$Factory;
import com.fenritro.screens.wall.WallCottagesConfiguration$$Factory;
import com.fenritro.screens.wall.WallsCottagesConfiguration$$Factory;
import com.fenritro.screens.wall.WallsEstateConfiguration$$Factory;
import com.fenritro.screens.wall.WallsEstateSingleConfiguration$$Factory;
import com.fenritro.selector.simpleselector.SimpleSelectorPresenter$$Factory;
import com.fenritro.series.SeriesRequesterPage$$Factory;
import com.fenritro.singleaddress.SingleAddressPresenter$$Factory;
import com.fenritro.singleaddress.holder.SingleAddressHolder$$Factory;
import com.fenritro.socialprogram.SocialProgramRequesterPage$$Factory;
import com.fenritro.spacescreens.address.direction.DirectionsConfiguration$$Factory;
import com.fenritro.spacescreens.addressbyoffice.AddressByOfficeConfiguration$$Factory;
import com.fenritro.spacescreens.agency.AgenciesForLawyerTicketConfiguration$$Factory;
import com.fenritro.spacescreens.builder.DeveloperConfiguration$$Factory;
import com.fenritro.spacescreens.citizenship.CitizenshipConfiguration$$Factory;
import com.fenritro.spacescreens.dadata.companies.CompaniesConfiguration$$Factory;
import com.fenritro.spacescreens.objecttype.ObjectTypeConfiguration$$Factory;
import com.fenritro.spacescreens.region.RegionConfiguration$$Factory;
import com.fenritro.spacescreens.regionaloffice.RegionalOfficeConfiguration$$Factory;
import com.fenritro.spacescreens.regionalrealtor.RegionalRealtorConfiguration$$Factory;
import com.fenritro.spacescreens.wall.commercecottages.WallCommerceCottagesConfiguration$$Factory;
import com.fenritro.spacescreens.wall.commercecottages.WallsCommerceCottagesConfiguration$$Factory;
import com.fenritro.ticket.TicketTypeRequesterPage$$Factory;
import com.fenritro.ticketagency.TicketAgencyRequesterPage$$Factory;
import com.fenritro.wall.WallsCottagesRequesterPage$$Factory;
import com.fenritro.wall.WallsRequesterPage$$Factory;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Final, so the lookup path below cannot be overridden. The name table is the only state the class
 * holds, and nothing after the constructor writes to it.
 */
public final class FactoryRegistry extends AbstractFactoryRegistry {

    /**
     * Keys are the strings that Class.getName() returns for the requested classes, and values run
     * from 0 to 115 with no gaps. Matching is by exact string only, so a class is found only if
     * its full package and class name appear here character for character.
     */
    private final Map<String, Integer> classNameToIndex = new HashMap<>();

    /**
     * The table is complete before the constructor returns, so the first getFactory call on a new
     * registry already sees all 116 names. No lookup method adds entries later.
     */
    public FactoryRegistry() {
        // A single fill call is enough because every index written below is less than 200. An
        // entry given an index of 200 or more would fall outside group 0, and getFromThisRegistry
        // would return null for it.
        registerGroup0();
    }

    /**
     * Stores 116 names against indices 0 to 115 in ascending order. The order of the put calls
     * does not matter to the HashMap. What matters is that each number equals the case label in
     * getFromGroup0 that builds that class's factory. Calling put twice with the same name would
     * quietly keep only the second index, and the first case would become unreachable.
     */
    private void registerGroup0() {
        // Index 0 is the only entry whose package lies outside com.fenritro. Its case 0 builds the
        // factory imported from com.veltario.dadata.address, so that import and this key must name
        // the same package.
        classNameToIndex.put("com.veltario.dadata.address.AddressRegistrationInteractor", 0);
        classNameToIndex.put("com.fenritro.address.SearchAddressFilterPresenter", 1);
        classNameToIndex.put("com.fenritro.address.city.CityRequesterPage", 2);
        classNameToIndex.put("com.fenritro.address.district.DistrictsRequesterPage", 3);
        classNameToIndex.put("com.fenritro.address.street.StreetsRequesterPage", 4);
        classNameToIndex.put("com.fenritro.address.tract.TractsRequesterPage", 5);
        classNameToIndex.put("com.fenritro.bank.BanksRequesterPage", 6);
        classNameToIndex.put("com.fenritro.base.SelectorPresenter", 7);
        classNameToIndex.put("com.fenritro.builder.BuilderRequesterPage", 8);
        classNameToIndex.put("com.fenritro.cottagevillage.CottageVillagesRequesterPage", 9);
        classNameToIndex.put("com.fenritro.gp.GpRequesterPage", 10);
        classNameToIndex.put("com.fenritro.metro.MetroStationRequest", 11);
        classNameToIndex.put("com.fenritro.mortgageonline.activitysphere.ActivitySphereRequesterPage", 12);
        classNameToIndex.put("com.fenritro.mortgageonline.basisownership.BasisOfOwnershipRequesterPage", 13);
        classNameToIndex.put("com.fenritro.mortgageonline.conditionincome.ConditionIncomeRequesterPage", 14);
        classNameToIndex.put("com.fenritro.mortgageonline.education.EducationRequesterPage", 15);
        classNameToIndex.put("com.fenritro.mortgageonline.employeesnumber.EmployeesNumberRequesterPage", 16);
        classNameToIndex.put("com.fenritro.mortgageonline.familystatus.FamilyStatusRequesterPage", 17);
        classNameToIndex.put("com.fenritro.mortgageonline.groundsresidence.GroundsOfResidenceRequesterPage", 18);
        classNameToIndex.put("com.fenritro.mortgageonline.mortgageestatetype.MortgageEstateTypeRequesterPage", 19);
        classNameToIndex.put("com.fenritro.mortgageonline.propertyestatetype.MortgagePropertyEstateTypeRequesterPage", 20);
        classNameToIndex.put("com.fenritro.mortgageonline.propertyform.PropertyFormRequesterPage", 21);
        classNameToIndex.put("com.fenritro.mortgageonline.propertytransporttype.MortgagePropertyTransportTypeRequesterPage", 22);
        classNameToIndex.put("com.fenritro.mortgageonline.propertytype.MortgagePropertyTypeRequesterPage", 23);
        classNameToIndex.put("com.fenritro.mortgageonline.socialstatus.SocialStatusRequesterPage", 24);
        classNameToIndex.put("com.fenritro.mortgageonline.worktype.WorkTypeRequesterPage", 25);
        // Indices 26 to 77 are all under com.fenritro.screens. Several of these classes share a
        // simple name with a class under com.fenritro.spacescreens at 84 to 111. For example,
        // AgencyConfiguration is at 38 and 92, and SeriesConfiguration is at 69 and 108. Only the
        // package part of each key separates them.
        classNameToIndex.put("com.fenritro.screens.address.city.CityConfiguration", 26);
        classNameToIndex.put("com.fenritro.screens.address.district.DistrictConfiguration", 27);
        classNameToIndex.put("com.fenritro.screens.address.district.DistrictsConfiguration", 28);
        classNameToIndex.put("com.fenritro.screens.address.interregionalcity.InterregionalCityConfiguration", 29);
        classNameToIndex.put("com.fenritro.screens.address.office.OfficeConfiguration", 30);
        classNameToIndex.put("com.fenritro.screens.address.office.interregional.OfficeInterregionalConfiguration", 31);
        classNameToIndex.put("com.fenritro.screens.address.street.StreetConfiguration", 32);
        classNameToIndex.put("com.fenritro.screens.address.street.StreetsConfiguration", 33);
        classNameToIndex.put("com.fenritro.screens.address.trakt.TractConfiguration", 34);
        classNameToIndex.put("com.fenritro.screens.address.trakt.TractsConfiguration", 35);
        classNameToIndex.put("com.fenritro.screens.advancedsources.AdvancedSourcesConfiguration", 36);
        classNameToIndex.put("com.fenritro.screens.agency.AgenciesConfiguration", 37);
        classNameToIndex.put("com.fenritro.screens.agency.AgencyConfiguration", 38);
        classNameToIndex.put("com.fenritro.screens.apartmenthas.ApartmentHasConfiguration", 39);
        classNameToIndex.put("com.fenritro.screens.bank.BankConfiguration", 40);
        classNameToIndex.put("com.fenritro.screens.bank.BanksConfiguration", 41);
        classNameToIndex.put("com.fenritro.screens.beneficiary.BeneficiaryConfiguration", 42);
        classNameToIndex.put("com.fenritro.screens.builder.BuilderConfiguration", 43);
        classNameToIndex.put("com.fenritro.screens.builder.BuildersConfiguration", 44);
        classNameToIndex.put("com.fenritro.screens.cottages.CottageConfiguration", 45);
        classNameToIndex.put("com.fenritro.screens.cottages.CottagesConfiguration", 46);
        classNameToIndex.put("com.fenritro.screens.country.CountryConfiguration", 47);
        classNameToIndex.put("com.fenritro.screens.dadata.address.AddressConfiguration", 48);
        classNameToIndex.put("com.fenritro.screens.dadata.address.AddressConfigurationV2", 49);
        classNameToIndex.put("com.fenritro.screens.dadata.department.code.DepartmentCodeConfiguration", 50);
        classNameToIndex.put("com.fenritro.screens.dadata.department.name.DepartmentNameConfiguration", 51);
        classNameToIndex.put("com.fenritro.screens.dadata.organization.name.OrganizationNameConfiguration", 52);
        classNameToIndex.put("com.fenritro.screens.dadata.organization.taxnumber.TaxNumberConfiguration", 53);
        classNameToIndex.put("com.fenritro.screens.deadline.DeadlinesConfiguration", 54);
        classNameToIndex.put("com.fenritro.screens.department.DepartmentConfiguration", 55);
        classNameToIndex.put("com.fenritro.screens.estate.StuffCharacteristicConfiguration", 56);
        classNameToIndex.put("com.fenritro.screens.estatecity.EstateCityConfiguration", 57);
        classNameToIndex.put("com.fenritro.screens.gp.GPConfiguration", 58);
        classNameToIndex.put("com.fenritro.screens.gp.HouseNumberConfiguration", 59);
        classNameToIndex.put("com.fenritro.screens.metro.MetroStationConfiguration", 60);
        classNameToIndex.put("com.fenritro.screens.metro.MetroStationsConfiguration", 61);
        classNameToIndex.put("com.fenritro.screens.newcomplexes.NewComplexesForEstateConfiguration", 62);
        classNameToIndex.put("com.fenritro.screens.newcomplexes.NewComplexesForNewHousesConfiguration", 63);
        classNameToIndex.put("com.fenritro.screens.newcomplexes.NewComplexesForShowsConfiguration", 64);
        classNameToIndex.put("com.fenritro.screens.newcomplexshowgp.NewHousesForShowsConfiguration", 65);
        classNameToIndex.put("com.fenritro.screens.people.ContactsConfiguration", 66);
        classNameToIndex.put("com.fenritro.screens.position.PositionConfiguration", 67);
        classNameToIndex.put("com.fenritro.screens.reasonfortransfer.ReasonForTransferConfiguration", 68);
        classNameToIndex.put("com.fenritro.screens.series.SeriesConfiguration", 69);
        classNameToIndex.put("com.fenritro.screens.series.SeriesMultiConfiguration", 70);
        classNameToIndex.put("com.fenritro.screens.socialprogram.SocialProgramConfiguration", 71);
        classNameToIndex.put("com.fenritro.screens.suspendedreason.SuspendReasonConfiguration", 72);
        classNameToIndex.put("com.fenritro.screens.tickettype.TicketTypeConfiguration", 73);
        classNameToIndex.put("com.fenritro.screens.wall.WallCottagesConfiguration", 74);
        classNameToIndex.put("com.fenritro.screens.wall.WallsCottagesConfiguration", 75);
        classNameToIndex.put("com.fenritro.screens.wall.WallsEstateConfiguration", 76);
        classNameToIndex.put("com.fenritro.screens.wall.WallsEstateSingleConfiguration", 77);
        // This key differs from com.fenritro.base.SelectorPresenter at index 7 only in its
        // package, so both entries depend on the full name.
        classNameToIndex.put("com.fenritro.selector.SelectorPresenter", 78);
        classNameToIndex.put("com.fenritro.selector.simpleselector.SimpleSelectorPresenter", 79);
        classNameToIndex.put("com.fenritro.series.SeriesRequesterPage", 80);
        classNameToIndex.put("com.fenritro.singleaddress.SingleAddressPresenter", 81);
        classNameToIndex.put("com.fenritro.singleaddress.holder.SingleAddressHolder", 82);
        classNameToIndex.put("com.fenritro.socialprogram.SocialProgramRequesterPage", 83);
        // From here to index 111 every key is under com.fenritro.spacescreens. Where the simple
        // name also exists at a lower index, the matching case in the switch spells out the full
        // package, because the imports can bring in only one class per simple name.
        classNameToIndex.put("com.fenritro.spacescreens.address.SearchAddressFilterPresenter", 84);
        classNameToIndex.put("com.fenritro.spacescreens.address.direction.DirectionsConfiguration", 85);
        classNameToIndex.put("com.fenritro.spacescreens.address.districts.DistrictsConfiguration", 86);
        classNameToIndex.put("com.fenritro.spacescreens.address.streets.StreetsConfiguration", 87);
        classNameToIndex.put("com.fenritro.spacescreens.addressbyoffice.AddressByOfficeConfiguration", 88);
        classNameToIndex.put("com.fenritro.spacescreens.advancedsources.AdvancedSourcesConfiguration", 89);
        classNameToIndex.put("com.fenritro.spacescreens.agency.AgenciesConfiguration", 90);
        classNameToIndex.put("com.fenritro.spacescreens.agency.AgenciesForLawyerTicketConfiguration", 91);
        classNameToIndex.put("com.fenritro.spacescreens.agency.AgencyConfiguration", 92);
        classNameToIndex.put("com.fenritro.spacescreens.bank.BankConfiguration", 93);
        classNameToIndex.put("com.fenritro.spacescreens.builder.DeveloperConfiguration", 94);
        classNameToIndex.put("com.fenritro.spacescreens.citizenship.CitizenshipConfiguration", 95);
        classNameToIndex.put("com.fenritro.spacescreens.dadata.banks.BanksConfiguration", 96);
        classNameToIndex.put("com.fenritro.spacescreens.dadata.companies.CompaniesConfiguration", 97);
        classNameToIndex.put("com.fenritro.spacescreens.department.DepartmentConfiguration", 98);
        classNameToIndex.put("com.fenritro.spacescreens.metro.MetroStationsConfiguration", 99);
        classNameToIndex.put("com.fenritro.spacescreens.newcomplexes.NewComplexesForNewHousesConfiguration", 100);
        classNameToIndex.put("com.fenritro.spacescreens.newcomplexes.gp.NewHousesForShowsConfiguration", 101);
        classNameToIndex.put("com.fenritro.spacescreens.objecttype.ObjectTypeConfiguration", 102);
        classNameToIndex.put("com.fenritro.spacescreens.people.ContactsConfiguration", 103);
        classNameToIndex.put("com.fenritro.spacescreens.position.PositionConfiguration", 104);
        classNameToIndex.put("com.fenritro.spacescreens.region.RegionConfiguration", 105);
        classNameToIndex.put("com.fenritro.spacescreens.regionaloffice.RegionalOfficeConfiguration", 106);
        classNameToIndex.put("com.fenritro.spacescreens.regionalrealtor.RegionalRealtorConfiguration", 107);
        classNameToIndex.put("com.fenritro.spacescreens.series.SeriesConfiguration", 108);
        classNameToIndex.put("com.fenritro.spacescreens.series.SeriesMultiConfiguration", 109);
        classNameToIndex.put("com.fenritro.spacescreens.wall.commercecottages.WallCommerceCottagesConfiguration", 110);
        classNameToIndex.put("com.fenritro.spacescreens.wall.commercecottages.WallsCommerceCottagesConfiguration", 111);
        // The last four entries return to packages directly under com.fenritro. The highest index,
        // 115, is still below 200, so every entry in this table belongs to group 0.
        classNameToIndex.put("com.fenritro.ticket.TicketTypeRequesterPage", 112);
        classNameToIndex.put("com.fenritro.ticketagency.TicketAgencyRequesterPage", 113);
        classNameToIndex.put("com.fenritro.wall.WallsCottagesRequesterPage", 114);
        classNameToIndex.put("com.fenritro.wall.WallsRequesterPage", 115);
    }

    /**
     * Looks in this registry first and falls back to the inherited child lookup. For example, a
     * request for com.fenritro.wall.WallsRequesterPage finds index 115, and 115 / 200 is group 0.
     * Case 115 then returns a new WallsRequesterPage$$Factory. A request for java.lang.String
     * finds no entry, so the fallback runs. A null key throws NullPointerException when
     * getFromThisRegistry calls key.getName().
     */
    @Override
    public <T> Factory<T> getFactory(Class<T> key) {
        // A hit constructs a brand-new factory object each time, because nothing here caches the
        // result. Two calls for the same class therefore return two distinct factory instances.
        Factory<T> factory = getFromThisRegistry(key);
        // A null here covers two cases: the name is missing from the table, or the index has no
        // case in the switch. Both are sent on to the child registries rather than reported as an
        // error.
        if (factory == null) {
            // getFactoryInChildrenRegistries is inherited from AbstractFactoryRegistry. Whatever
            // it returns, null included, goes back to the caller unchanged, so this method adds no
            // error of its own for an unknown class.
            return getFactoryInChildrenRegistries(key);
        }
        return factory;
    }

    /**
     * Returns this registry's own factory for the key, or null. The result comes from two steps: a
     * table lookup by name, then a dispatch by block number.
     */
    private <T> Factory<T> getFromThisRegistry(Class<T> key) {
        // getName() gives the binary name, so a nested class would appear as Outer$Inner and an
        // array class as a bracketed descriptor. No key in the table has either form, so such
        // requests always miss here. The Integer is checked for null before unboxing, which keeps
        // a miss from throwing.
        Integer index = classNameToIndex.get(key.getName());
        if (index == null) {
            return null;
        }
        // Factories are grouped in blocks of 200 indices; only group 0 exists here.
        int registryNumber = index / 200;
        // Group 0 is the only block number with a branch. Any other block number reaches the
        // return null below and ends in the child-registry fallback.
        if (registryNumber == 0) {
            return getFromGroup0(index);
        }
        // This line is reached only when the table holds an index of 200 or more. With indices 0
        // to 115, it never runs.
        return null;
    }

    /**
     * Builds the factory for one index in the range 0 to 199. The unchecked cast to Factory<T> is
     * correct only because the caller passes the index stored for T's own name. If the two drift
     * apart, the wrong factory is returned under T's type, and the mismatch shows up only later,
     * at the caller.
     */
    private <T> Factory<T> getFromGroup0(int index) {
        // Each case constructs a new factory with no arguments. A case that uses a bare simple
        // name relies on the import list to resolve it, so a class whose simple name is already
        // imported from another package has to be written with its full package.
        switch(index) {
            case 0:
                // Pairs with the first table entry. The name
                // com.veltario.dadata.address.AddressRegistrationInteractor maps to 0, and 0 lands
                // here.
                return (Factory<T>) new AddressRegistrationInteractor$$Factory();
            case 1:
                return (Factory<T>) new SearchAddressFilterPresenter$$Factory();
            case 2:
                return (Factory<T>) new CityRequesterPage$$Factory();
            case 3:
                return (Factory<T>) new DistrictsRequesterPage$$Factory();
            case 4:
                return (Factory<T>) new StreetsRequesterPage$$Factory();
            case 5:
                return (Factory<T>) new TractsRequesterPage$$Factory();
            case 6:
                return (Factory<T>) new BanksRequesterPage$$Factory();
            case 7:
                // The unqualified SelectorPresenter$$Factory resolves through the import to
                // com.fenritro.base, which matches the key stored at 7.
                return (Factory<T>) new SelectorPresenter$$Factory();
            case 8:
                return (Factory<T>) new BuilderRequesterPage$$Factory();
            case 9:
                return (Factory<T>) new CottageVillagesRequesterPage$$Factory();
            case 10:
                return (Factory<T>) new GpRequesterPage$$Factory();
            case 11:
                return (Factory<T>) new MetroStationRequest$$Factory();
            case 12:
                return (Factory<T>) new ActivitySphereRequesterPage$$Factory();
            case 13:
                return (Factory<T>) new BasisOfOwnershipRequesterPage$$Factory();
            case 14:
                return (Factory<T>) new ConditionIncomeRequesterPage$$Factory();
            case 15:
                return (Factory<T>) new EducationRequesterPage$$Factory();
            case 16:
                return (Factory<T>) new EmployeesNumberRequesterPage$$Factory();
            case 17:
                return (Factory<T>) new FamilyStatusRequesterPage$$Factory();
            case 18:
                return (Factory<T>) new GroundsOfResidenceRequesterPage$$Factory();
            case 19:
                return (Factory<T>) new MortgageEstateTypeRequesterPage$$Factory();
            case 20:
                return (Factory<T>) new MortgagePropertyEstateTypeRequesterPage$$Factory();
            case 21:
                return (Factory<T>) new PropertyFormRequesterPage$$Factory();
            case 22:
                return (Factory<T>) new MortgagePropertyTransportTypeRequesterPage$$Factory();
            case 23:
                return (Factory<T>) new MortgagePropertyTypeRequesterPage$$Factory();
            case 24:
                return (Factory<T>) new SocialStatusRequesterPage$$Factory();
            case 25:
                return (Factory<T>) new WorkTypeRequesterPage$$Factory();
            case 26:
                return (Factory<T>) new CityConfiguration$$Factory();
            case 27:
                return (Factory<T>) new DistrictConfiguration$$Factory();
            case 28:
                return (Factory<T>) new DistrictsConfiguration$$Factory();
            case 29:
                return (Factory<T>) new InterregionalCityConfiguration$$Factory();
            case 30:
                return (Factory<T>) new OfficeConfiguration$$Factory();
            case 31:
                return (Factory<T>) new OfficeInterregionalConfiguration$$Factory();
            case 32:
                return (Factory<T>) new StreetConfiguration$$Factory();
            case 33:
                return (Factory<T>) new StreetsConfiguration$$Factory();
            case 34:
                return (Factory<T>) new TractConfiguration$$Factory();
            case 35:
                return (Factory<T>) new TractsConfiguration$$Factory();
            case 36:
                return (Factory<T>) new AdvancedSourcesConfiguration$$Factory();
            case 37:
                return (Factory<T>) new AgenciesConfiguration$$Factory();
            case 38:
                return (Factory<T>) new AgencyConfiguration$$Factory();
            case 39:
                return (Factory<T>) new ApartmentHasConfiguration$$Factory();
            case 40:
                return (Factory<T>) new BankConfiguration$$Factory();
            case 41:
                return (Factory<T>) new BanksConfiguration$$Factory();
            case 42:
                return (Factory<T>) new BeneficiaryConfiguration$$Factory();
            case 43:
                return (Factory<T>) new BuilderConfiguration$$Factory();
            case 44:
                return (Factory<T>) new BuildersConfiguration$$Factory();
            case 45:
                return (Factory<T>) new CottageConfiguration$$Factory();
            case 46:
                return (Factory<T>) new CottagesConfiguration$$Factory();
            case 47:
                return (Factory<T>) new CountryConfiguration$$Factory();
            case 48:
                return (Factory<T>) new AddressConfiguration$$Factory();
            case 49:
                return (Factory<T>) new AddressConfigurationV2$$Factory();
            case 50:
                return (Factory<T>) new DepartmentCodeConfiguration$$Factory();
            case 51:
                return (Factory<T>) new DepartmentNameConfiguration$$Factory();
            case 52:
                return (Factory<T>) new OrganizationNameConfiguration$$Factory();
            case 53:
                return (Factory<T>) new TaxNumberConfiguration$$Factory();
            case 54:
                return (Factory<T>) new DeadlinesConfiguration$$Factory();
            case 55:
                return (Factory<T>) new DepartmentConfiguration$$Factory();
            case 56:
                return (Factory<T>) new StuffCharacteristicConfiguration$$Factory();
            case 57:
                return (Factory<T>) new EstateCityConfiguration$$Factory();
            case 58:
                return (Factory<T>) new GPConfiguration$$Factory();
            case 59:
                return (Factory<T>) new HouseNumberConfiguration$$Factory();
            case 60:
                return (Factory<T>) new MetroStationConfiguration$$Factory();
            case 61:
                return (Factory<T>) new MetroStationsConfiguration$$Factory();
            case 62:
                return (Factory<T>) new NewComplexesForEstateConfiguration$$Factory();
            case 63:
                return (Factory<T>) new NewComplexesForNewHousesConfiguration$$Factory();
            case 64:
                return (Factory<T>) new NewComplexesForShowsConfiguration$$Factory();
            case 65:
                return (Factory<T>) new NewHousesForShowsConfiguration$$Factory();
            case 66:
                return (Factory<T>) new ContactsConfiguration$$Factory();
            case 67:
                return (Factory<T>) new PositionConfiguration$$Factory();
            case 68:
                return (Factory<T>) new ReasonForTransferConfiguration$$Factory();
            case 69:
                return (Factory<T>) new SeriesConfiguration$$Factory();
            case 70:
                return (Factory<T>) new SeriesMultiConfiguration$$Factory();
            case 71:
                return (Factory<T>) new SocialProgramConfiguration$$Factory();
            case 72:
                return (Factory<T>) new SuspendReasonConfiguration$$Factory();
            case 73:
                return (Factory<T>) new TicketTypeConfiguration$$Factory();
            case 74:
                return (Factory<T>) new WallCottagesConfiguration$$Factory();
            case 75:
                return (Factory<T>) new WallsCottagesConfiguration$$Factory();
            case 76:
                return (Factory<T>) new WallsEstateConfiguration$$Factory();
            case 77:
                return (Factory<T>) new WallsEstateSingleConfiguration$$Factory();
            case 78:
                // This case names com.fenritro.selector in full. The bare simple name would
                // resolve to the imported com.fenritro.base class, and index 78 would then build
                // the same factory as index 7.
                return (Factory<T>) new com.fenritro.selector.SelectorPresenter$$Factory();
            case 79:
                return (Factory<T>) new SimpleSelectorPresenter$$Factory();
            case 80:
                return (Factory<T>) new SeriesRequesterPage$$Factory();
            case 81:
                return (Factory<T>) new SingleAddressPresenter$$Factory();
            case 82:
                return (Factory<T>) new SingleAddressHolder$$Factory();
            case 83:
                return (Factory<T>) new SocialProgramRequesterPage$$Factory();
            case 84:
                // Written fully qualified because the imported SearchAddressFilterPresenter is the
                // one in com.fenritro.address, which is index 1.
                return (Factory<T>) new com.fenritro.spacescreens.address.SearchAddressFilterPresenter$$Factory();
            case 85:
                return (Factory<T>) new DirectionsConfiguration$$Factory();
            case 86:
                // Written in full because the imported DistrictsConfiguration$$Factory is the
                // com.fenritro.screens one, used by case 28. This case has to match the
                // spacescreens key at 86.
                return (Factory<T>) new com.fenritro.spacescreens.address.districts.DistrictsConfiguration$$Factory();
            case 87:
                return (Factory<T>) new com.fenritro.spacescreens.address.streets.StreetsConfiguration$$Factory();
            case 88:
                return (Factory<T>) new AddressByOfficeConfiguration$$Factory();
            case 89:
                return (Factory<T>) new com.fenritro.spacescreens.advancedsources.AdvancedSourcesConfiguration$$Factory();
            case 90:
                // This case and case 92 below use full package names because the unqualified
                // AgenciesConfiguration and AgencyConfiguration already refer to the
                // com.fenritro.screens classes at 37 and 38.
                return (Factory<T>) new com.fenritro.spacescreens.agency.AgenciesConfiguration$$Factory();
            case 91:
                // No other imported class has this simple name, so the imported
                // com.fenritro.spacescreens.agency class is used unqualified.
                return (Factory<T>) new AgenciesForLawyerTicketConfiguration$$Factory();
            case 92:
                return (Factory<T>) new com.fenritro.spacescreens.agency.AgencyConfiguration$$Factory();
            case 93:
                return (Factory<T>) new com.fenritro.spacescreens.bank.BankConfiguration$$Factory();
            case 94:
                return (Factory<T>) new DeveloperConfiguration$$Factory();
            case 95:
                return (Factory<T>) new CitizenshipConfiguration$$Factory();
            case 96:
                // This case matches the key at 96, which lives under spacescreens.dadata.banks.
                // Case 41 keeps the unqualified BanksConfiguration$$Factory for the
                // com.fenritro.screens.bank class.
                return (Factory<T>) new com.fenritro.spacescreens.dadata.banks.BanksConfiguration$$Factory();
            case 97:
                return (Factory<T>) new CompaniesConfiguration$$Factory();
            case 98:
                return (Factory<T>) new com.fenritro.spacescreens.department.DepartmentConfiguration$$Factory();
            case 99:
                return (Factory<T>) new com.fenritro.spacescreens.metro.MetroStationsConfiguration$$Factory();
            case 100:
                // Cases 100 and 101 name the spacescreens packages in full. The imported
                // NewComplexesForNewHousesConfiguration and NewHousesForShowsConfiguration belong
                // to cases 63 and 65.
                return (Factory<T>) new com.fenritro.spacescreens.newcomplexes.NewComplexesForNewHousesConfiguration$$Factory();
            case 101:
                return (Factory<T>) new com.fenritro.spacescreens.newcomplexes.gp.NewHousesForShowsConfiguration$$Factory();
            case 102:
                return (Factory<T>) new ObjectTypeConfiguration$$Factory();
            case 103:
                // Cases 103 and 104 are qualified for the same reason. ContactsConfiguration and
                // PositionConfiguration are imported from com.fenritro.screens for cases 66 and
                // 67.
                return (Factory<T>) new com.fenritro.spacescreens.people.ContactsConfiguration$$Factory();
            case 104:
                return (Factory<T>) new com.fenritro.spacescreens.position.PositionConfiguration$$Factory();
            case 105:
                return (Factory<T>) new RegionConfiguration$$Factory();
            case 106:
                return (Factory<T>) new RegionalOfficeConfiguration$$Factory();
            case 107:
                return (Factory<T>) new RegionalRealtorConfiguration$$Factory();
            case 108:
                // Cases 108 and 109 are also qualified. The unqualified SeriesConfiguration and
                // SeriesMultiConfiguration build the com.fenritro.screens factories for cases 69
                // and 70.
                return (Factory<T>) new com.fenritro.spacescreens.series.SeriesConfiguration$$Factory();
            case 109:
                return (Factory<T>) new com.fenritro.spacescreens.series.SeriesMultiConfiguration$$Factory();
            case 110:
                // Both commercecottages factories are imported and unqualified, because no other
                // class in this registry uses those simple names.
                return (Factory<T>) new WallCommerceCottagesConfiguration$$Factory();
            case 111:
                return (Factory<T>) new WallsCommerceCottagesConfiguration$$Factory();
            case 112:
                return (Factory<T>) new TicketTypeRequesterPage$$Factory();
            case 113:
                return (Factory<T>) new TicketAgencyRequesterPage$$Factory();
            case 114:
                return (Factory<T>) new WallsCottagesRequesterPage$$Factory();
            case 115:
                // Case 115 is the highest index the table holds. It pairs with
                // com.fenritro.wall.WallsRequesterPage, the last entry written in registerGroup0.
                return (Factory<T>) new WallsRequesterPage$$Factory();
            // Only indices 116 to 199 can reach this label through getFromThisRegistry, and the
            // table holds none of them. A null here can appear only if the table and this switch
            // fall out of step. getFactory then treats that null as a miss and asks the child
            // registries.
            default:
                return null;
        }
    }
}
