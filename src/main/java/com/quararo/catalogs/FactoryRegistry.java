/*
 * Resolves a Toothpick Factory for a requested class in two steps: it looks up the class's full
 * name in a string-to-index table, then builds the matching factory in a switch on that index. The
 * constructor fills the table once through registerGroup0, and after that getFactory only reads
 * it. getFactory tries this registry first through getFromThisRegistry. When that returns null, it
 * hands the class to the child-registry lookup inherited from AbstractFactoryRegistry. The table
 * and the switch are two separate lists kept in step only by their shared numbers, and every
 * successful lookup constructs a new factory object instead of reusing one.
 */
package com.quararo.catalogs;

import com.quararo.catalogs.advancedsources.AdvancedSourcesInteractor$$Factory;
import com.quararo.catalogs.advancedsources.AdvancedSourcesRepository$$Factory;
import com.quararo.catalogs.bank.BankInteractorImpl$$Factory;
import com.quararo.catalogs.bank.BankRepositoryImpl$$Factory;
import com.quararo.catalogs.bank.BaseBankRepositoryImpl$$Factory;
import com.quararo.catalogs.beneficiary.BeneficiaryInteractorImpl$$Factory;
import com.quararo.catalogs.beneficiary.BeneficiaryRepositoryImpl$$Factory;
import com.quararo.catalogs.builder.BaseBuilderRepositoryImpl$$Factory;
import com.quararo.catalogs.builder.BuilderInteractorImpl$$Factory;
import com.quararo.catalogs.builder.BuilderRepositoryImpl$$Factory;
import com.quararo.catalogs.callaccess.CallAccessRepositoryImpl$$Factory;
import com.quararo.catalogs.cancelreason.CancelReasonInteractorImpl$$Factory;
import com.quararo.catalogs.cancelreason.CancelReasonRepositoryImpl$$Factory;
import com.quararo.catalogs.city.BaseCityRepositoryImpl$$Factory;
import com.quararo.catalogs.city.CityInteractorImpl$$Factory;
import com.quararo.catalogs.city.CityRepositoryImpl$$Factory;
import com.quararo.catalogs.country.CountryInteractorImpl$$Factory;
import com.quararo.catalogs.country.CountryRepositoryImpl$$Factory;
import com.quararo.catalogs.currency.BaseCurrencyRepositoryImpl$$Factory;
import com.quararo.catalogs.currency.CurrencyInteractorImpl$$Factory;
import com.quararo.catalogs.currency.CurrencyRepositoryImpl$$Factory;
import com.quararo.catalogs.deadline.BaseDeadlineRepositoryImpl$$Factory;
import com.quararo.catalogs.deadline.DeadlineInteractorImpl$$Factory;
import com.quararo.catalogs.deadline.DeadlineRepositoryImpl$$Factory;
import com.quararo.catalogs.deniedaction.DeniedActionRepositoryImpl$$Factory;
import com.quararo.catalogs.department.BaseDepartmentRepositoryImpl$$Factory;
import com.quararo.catalogs.department.DepartmentInteractorImpl$$Factory;
import com.quararo.catalogs.department.DepartmentRepositoryImpl$$Factory;
import com.quararo.catalogs.district.BaseDistrictRepositoryImpl$$Factory;
import com.quararo.catalogs.district.DistrictInteractorImpl$$Factory;
import com.quararo.catalogs.district.DistrictRepositoryImpl$$Factory;
import com.quararo.catalogs.estatefilter.FilterOptionsVisibilityRepository$$Factory;
import com.quararo.catalogs.interregionalcity.InterregionalCityInteractorImpl$$Factory;
import com.quararo.catalogs.interregionalcity.InterregionalCityRepositoryImpl$$Factory;
import com.quararo.catalogs.lawyerticketdocuments.LawyerTicketDocumentsInteractorImpl$$Factory;
import com.quararo.catalogs.lawyerticketdocuments.LawyerTicketDocumentsRepositoryImpl$$Factory;
import com.quararo.catalogs.metro.BaseMetroStationRepositoryImpl$$Factory;
import com.quararo.catalogs.metro.MetroStationInteractorImpl$$Factory;
import com.quararo.catalogs.metro.MetroStationRepositoryImpl$$Factory;
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor$$Factory;
import com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsRepository$$Factory;
import com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockInteractorImpl$$Factory;
import com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockRepositoryImpl$$Factory;
import com.quararo.catalogs.office.BaseOfficeRepositoryImpl$$Factory;
import com.quararo.catalogs.office.OfficeInteractorImpl$$Factory;
import com.quararo.catalogs.office.OfficeRepositoryImpl$$Factory;
import com.quararo.catalogs.position.BasePositionRepositoryImpl$$Factory;
import com.quararo.catalogs.position.PositionInteractorImpl$$Factory;
import com.quararo.catalogs.position.PositionRepositoryImpl$$Factory;
import com.quararo.catalogs.space.series.SeriesInteractor$$Factory;
import com.quararo.catalogs.space.series.SeriesRepository$$Factory;
import com.quararo.catalogs.space.CatalogsInteractor$$Factory;
import com.quararo.catalogs.space.CatalogsRepository$$Factory;
import com.quararo.catalogs.space.agency.AgencyInteractor$$Factory;
import com.quararo.catalogs.space.agency.AgencyRepository$$Factory;
import com.quararo.catalogs.space.banks.BanksInteractor$$Factory;
import com.quararo.catalogs.space.banks.BanksRepository$$Factory;
import com.quararo.catalogs.space.companies.CompaniesInteractor$$Factory;
import com.quararo.catalogs.space.companies.CompaniesRepository$$Factory;
import com.quararo.catalogs.space.direction.DirectionInteractor$$Factory;
import com.quararo.catalogs.space.direction.DirectionRepository$$Factory;
import com.quararo.catalogs.space.district.DistrictInteractor$$Factory;
import com.quararo.catalogs.space.district.DistrictRepository$$Factory;
import com.quararo.catalogs.space.regions.RegionInteractor$$Factory;
import com.quararo.catalogs.space.regions.RegionRepository$$Factory;
import com.quararo.catalogs.space.street.StreetInteractor$$Factory;
import com.quararo.catalogs.space.street.StreetRepository$$Factory;
import com.quararo.catalogs.street.BaseStreetRepositoryImpl$$Factory;
import com.quararo.catalogs.street.StreetInteractorImpl$$Factory;
import com.quararo.catalogs.street.StreetRepositoryImpl$$Factory;
import com.quararo.catalogs.ticketagency.TicketAgencyInteractorImpl$$Factory;
import com.quararo.catalogs.ticketagency.TicketAgencyRepositoryImpl$$Factory;
import com.quararo.catalogs.tract.BaseTractRepositoryImpl$$Factory;
import com.quararo.catalogs.tract.TractInteractorImpl$$Factory;
import com.quararo.catalogs.tract.TractRepositoryImpl$$Factory;
import com.quararo.catalogs.transferreason.TicketTransferReasonInteractorImpl$$Factory;
import com.quararo.catalogs.transferreason.TicketTransferReasonRepositoryImpl$$Factory;
import com.quararo.catalogs.wall.BaseWallsRepositoryImpl$$Factory;
import com.quararo.catalogs.wall.WallsInteractorImpl$$Factory;
import com.quararo.catalogs.wall.WallsRepositoryImpl$$Factory;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Silences every warning in the class, including the unchecked casts to Factory<T> that
 * getFromGroup0 makes on each of its 87 cases.
 */
@SuppressWarnings("ALL")
public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Holds one entry per registered class, keyed by the form Class.getName() returns, with a switch
   * index from 0 to 86 as the value. Only registerGroup0 writes to it, during construction.
   * Because HashMap.put replaces the value of an existing key, registering the same name twice
   * would keep only the later index and leave the earlier case unreachable.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  /**
   * Builds a registry whose lookup table is complete as soon as the constructor returns.
   */
  public FactoryRegistry() {
    // The table must be filled here, before any lookup. With an empty map, every
    // getFromThisRegistry call would return null, and every request would fall through to the
    // child registries.
    this.registerGroup0();
  }

  /**
   * Returns this registry's factory when it has one for the class. Otherwise it returns whatever
   * the inherited child-registry lookup returns, which may itself be null.
   */
  @Override
  public <T> Factory<T> getFactory(Class<T> scopeName) {
    // The local table is asked first, so a class registered here is always served by this
    // registry, even if a child registry could also supply it.
    Factory<T> factory = this.getFromThisRegistry(scopeName);
    // A null from the local lookup means the name is not in the table or its index has no group
    // and no case. Only in that situation are the child registries consulted.
    return factory != null ? factory : this.<T>getFactoryInChildrenRegistries(scopeName);
  }

  /**
   * Turns a class into a factory in two steps: name to index through classNameToIndex, then index
   * to factory through the group switch. The scopeName parameter is the class whose factory is
   * wanted.
   */
  private <T> Factory<T> getFromThisRegistry(Class<T> scopeName) {
    // Class.getName() returns the binary name, so a nested class would have to be registered in
    // the Outer$Inner form to be found. Every key in registerGroup0 is a top-level name written
    // with dots only.
    Integer index = this.classNameToIndex.get(scopeName.getName());
    // An unknown class returns null instead of throwing, which lets getFactory move on to the
    // child registries.
    if (index == null) return null;
    // Integer division picks the group, and indexes 0 to 199 give 0. For example,
    // "com.quararo.catalogs.wall.WallsRepositoryImpl" maps to 86, 86 / 200 is 0, and getFromGroup0
    // then reaches case 86, which builds WallsRepositoryImpl$$Factory. An index of 200 would give
    // 1 and skip this branch.
    if (index / 200 == 0) return this.getFromGroup0(index);
    // Reached when the index divided by 200 is not 0. All registered indexes are 0 to 86, so this
    // path only matters if the table grows past 199 without a branch for the next group.
    return null;
  }

  /**
   * Creates a fresh factory object on every call. Two lookups of the same class therefore yield
   * two distinct factory instances, and nothing is cached between them.
   */
  private <T> Factory<T> getFromGroup0(int index) {
    // The cases run from 0 to 86 without gaps, one for each put in registerGroup0, and only the
    // shared number ties a case to its class name.
    switch (index) {
      // Cases follow package order, so the interactor and repository factories of one package sit
      // on neighbouring indexes.
      case 0: return (Factory<T>) new AdvancedSourcesInteractor$$Factory();
      case 1: return (Factory<T>) new AdvancedSourcesRepository$$Factory();
      case 2: return (Factory<T>) new BankInteractorImpl$$Factory();
      case 3: return (Factory<T>) new BankRepositoryImpl$$Factory();
      case 4: return (Factory<T>) new BaseBankRepositoryImpl$$Factory();
      case 5: return (Factory<T>) new BeneficiaryInteractorImpl$$Factory();
      case 6: return (Factory<T>) new BeneficiaryRepositoryImpl$$Factory();
      case 7: return (Factory<T>) new BaseBuilderRepositoryImpl$$Factory();
      case 8: return (Factory<T>) new BuilderInteractorImpl$$Factory();
      case 9: return (Factory<T>) new BuilderRepositoryImpl$$Factory();
      case 10: return (Factory<T>) new CallAccessRepositoryImpl$$Factory();
      case 11: return (Factory<T>) new CancelReasonInteractorImpl$$Factory();
      case 12: return (Factory<T>) new CancelReasonRepositoryImpl$$Factory();
      case 13: return (Factory<T>) new BaseCityRepositoryImpl$$Factory();
      case 14: return (Factory<T>) new CityInteractorImpl$$Factory();
      case 15: return (Factory<T>) new CityRepositoryImpl$$Factory();
      case 16: return (Factory<T>) new CountryInteractorImpl$$Factory();
      case 17: return (Factory<T>) new CountryRepositoryImpl$$Factory();
      case 18: return (Factory<T>) new BaseCurrencyRepositoryImpl$$Factory();
      case 19: return (Factory<T>) new CurrencyInteractorImpl$$Factory();
      case 20: return (Factory<T>) new CurrencyRepositoryImpl$$Factory();
      case 21: return (Factory<T>) new BaseDeadlineRepositoryImpl$$Factory();
      case 22: return (Factory<T>) new DeadlineInteractorImpl$$Factory();
      case 23: return (Factory<T>) new DeadlineRepositoryImpl$$Factory();
      case 24: return (Factory<T>) new DeniedActionRepositoryImpl$$Factory();
      case 25: return (Factory<T>) new BaseDepartmentRepositoryImpl$$Factory();
      case 26: return (Factory<T>) new DepartmentInteractorImpl$$Factory();
      case 27: return (Factory<T>) new DepartmentRepositoryImpl$$Factory();
      case 28: return (Factory<T>) new BaseDistrictRepositoryImpl$$Factory();
      case 29: return (Factory<T>) new DistrictInteractorImpl$$Factory();
      case 30: return (Factory<T>) new DistrictRepositoryImpl$$Factory();
      case 31: return (Factory<T>) new FilterOptionsVisibilityRepository$$Factory();
      case 32: return (Factory<T>) new InterregionalCityInteractorImpl$$Factory();
      case 33: return (Factory<T>) new InterregionalCityRepositoryImpl$$Factory();
      case 34: return (Factory<T>) new LawyerTicketDocumentsInteractorImpl$$Factory();
      case 35: return (Factory<T>) new LawyerTicketDocumentsRepositoryImpl$$Factory();
      case 36: return (Factory<T>) new BaseMetroStationRepositoryImpl$$Factory();
      case 37: return (Factory<T>) new MetroStationInteractorImpl$$Factory();
      case 38: return (Factory<T>) new MetroStationRepositoryImpl$$Factory();
      case 39: return (Factory<T>) new MortgageOnlineCatalogsInteractor$$Factory();
      case 40: return (Factory<T>) new MortgageOnlineCatalogsRepository$$Factory();
      case 41: return (Factory<T>) new ObjectAdditionalBlockInteractorImpl$$Factory();
      case 42: return (Factory<T>) new ObjectAdditionalBlockRepositoryImpl$$Factory();
      case 43: return (Factory<T>) new BaseOfficeRepositoryImpl$$Factory();
      case 44: return (Factory<T>) new OfficeInteractorImpl$$Factory();
      case 45: return (Factory<T>) new OfficeRepositoryImpl$$Factory();
      case 46: return (Factory<T>) new BasePositionRepositoryImpl$$Factory();
      case 47: return (Factory<T>) new PositionInteractorImpl$$Factory();
      case 48: return (Factory<T>) new PositionRepositoryImpl$$Factory();
      case 49: return (Factory<T>) new SeriesInteractor$$Factory();
      case 50: return (Factory<T>) new SeriesRepository$$Factory();
      // Written with the full package name because a SeriesInteractor$$Factory from space.series
      // is already imported. Java cannot import two types with the same simple name into one file.
      case 51: return (Factory<T>) new com.quararo.catalogs.series.SeriesInteractor$$Factory();
      case 52: return (Factory<T>) new com.quararo.catalogs.series.SeriesRepository$$Factory();
      case 53: return (Factory<T>) new CatalogsInteractor$$Factory();
      case 54: return (Factory<T>) new CatalogsRepository$$Factory();
      case 55: return (Factory<T>) new AgencyInteractor$$Factory();
      case 56: return (Factory<T>) new AgencyRepository$$Factory();
      case 57: return (Factory<T>) new BanksInteractor$$Factory();
      case 58: return (Factory<T>) new BanksRepository$$Factory();
      // The space.builder factories are qualified because the builder package's factories of the
      // same three simple names are imported and used in cases 7 to 9.
      case 59: return (Factory<T>) new com.quararo.catalogs.space.builder.BaseBuilderRepositoryImpl$$Factory();
      case 60: return (Factory<T>) new com.quararo.catalogs.space.builder.BuilderInteractorImpl$$Factory();
      case 61: return (Factory<T>) new com.quararo.catalogs.space.builder.BuilderRepositoryImpl$$Factory();
      case 62: return (Factory<T>) new CompaniesInteractor$$Factory();
      case 63: return (Factory<T>) new CompaniesRepository$$Factory();
      case 64: return (Factory<T>) new DirectionInteractor$$Factory();
      case 65: return (Factory<T>) new DirectionRepository$$Factory();
      case 66: return (Factory<T>) new DistrictInteractor$$Factory();
      case 67: return (Factory<T>) new DistrictRepository$$Factory();
      case 68: return (Factory<T>) new RegionInteractor$$Factory();
      case 69: return (Factory<T>) new RegionRepository$$Factory();
      case 70: return (Factory<T>) new com.quararo.catalogs.space.series.SeriesInteractor$$Factory();
      case 71: return (Factory<T>) new com.quararo.catalogs.space.series.SeriesRepository$$Factory();
      case 72: return (Factory<T>) new StreetInteractor$$Factory();
      case 73: return (Factory<T>) new StreetRepository$$Factory();
      case 74: return (Factory<T>) new BaseStreetRepositoryImpl$$Factory();
      case 75: return (Factory<T>) new StreetInteractorImpl$$Factory();
      case 76: return (Factory<T>) new StreetRepositoryImpl$$Factory();
      case 77: return (Factory<T>) new TicketAgencyInteractorImpl$$Factory();
      case 78: return (Factory<T>) new TicketAgencyRepositoryImpl$$Factory();
      case 79: return (Factory<T>) new BaseTractRepositoryImpl$$Factory();
      case 80: return (Factory<T>) new TractInteractorImpl$$Factory();
      case 81: return (Factory<T>) new TractRepositoryImpl$$Factory();
      case 82: return (Factory<T>) new TicketTransferReasonInteractorImpl$$Factory();
      case 83: return (Factory<T>) new TicketTransferReasonRepositoryImpl$$Factory();
      case 84: return (Factory<T>) new BaseWallsRepositoryImpl$$Factory();
      case 85: return (Factory<T>) new WallsInteractorImpl$$Factory();
      // This is the highest case. A new factory would take case 87 here, together with a put of 87
      // in registerGroup0 and its import.
      case 86: return (Factory<T>) new WallsRepositoryImpl$$Factory();
    }
    // Any index without a case returns null. getFromThisRegistry passes that null to getFactory,
    // which treats the class as not registered here and asks the child registries.
    return null;
  }

  /**
   * Called only from the constructor. It assigns each registered class the switch index whose case
   * builds its factory.
   */
  private void registerGroup0() {
    // Each index here must match the case in getFromGroup0 that builds the factory for the same
    // class. For example, "com.quararo.catalogs.city.CityRepositoryImpl" maps to 15, and case 15
    // builds CityRepositoryImpl$$Factory. If two classes swap numbers, each one silently receives
    // the other's factory, and the unchecked cast does not catch it. Keys are full package names
    // because several simple names appear in more than one package.
    this.classNameToIndex.put("com.quararo.catalogs.advancedsources.AdvancedSourcesInteractor", 0);
    // The puts appear in the same order as the cases, so the n-th put carries index n. Keeping
    // that order when inserting entries makes a shifted number easy to spot.
    this.classNameToIndex.put("com.quararo.catalogs.advancedsources.AdvancedSourcesRepository", 1);
    this.classNameToIndex.put("com.quararo.catalogs.bank.BankInteractorImpl", 2);
    this.classNameToIndex.put("com.quararo.catalogs.bank.BankRepositoryImpl", 3);
    this.classNameToIndex.put("com.quararo.catalogs.bank.BaseBankRepositoryImpl", 4);
    this.classNameToIndex.put("com.quararo.catalogs.beneficiary.BeneficiaryInteractorImpl", 5);
    this.classNameToIndex.put("com.quararo.catalogs.beneficiary.BeneficiaryRepositoryImpl", 6);
    this.classNameToIndex.put("com.quararo.catalogs.builder.BaseBuilderRepositoryImpl", 7);
    this.classNameToIndex.put("com.quararo.catalogs.builder.BuilderInteractorImpl", 8);
    this.classNameToIndex.put("com.quararo.catalogs.builder.BuilderRepositoryImpl", 9);
    this.classNameToIndex.put("com.quararo.catalogs.callaccess.CallAccessRepositoryImpl", 10);
    this.classNameToIndex.put("com.quararo.catalogs.cancelreason.CancelReasonInteractorImpl", 11);
    this.classNameToIndex.put("com.quararo.catalogs.cancelreason.CancelReasonRepositoryImpl", 12);
    this.classNameToIndex.put("com.quararo.catalogs.city.BaseCityRepositoryImpl", 13);
    this.classNameToIndex.put("com.quararo.catalogs.city.CityInteractorImpl", 14);
    // The table keys carry no $$Factory suffix. A lookup for CityRepositoryImpl yields index 15,
    // and the factory type then comes from the case, not from the key string.
    this.classNameToIndex.put("com.quararo.catalogs.city.CityRepositoryImpl", 15);
    this.classNameToIndex.put("com.quararo.catalogs.country.CountryInteractorImpl", 16);
    this.classNameToIndex.put("com.quararo.catalogs.country.CountryRepositoryImpl", 17);
    this.classNameToIndex.put("com.quararo.catalogs.currency.BaseCurrencyRepositoryImpl", 18);
    this.classNameToIndex.put("com.quararo.catalogs.currency.CurrencyInteractorImpl", 19);
    this.classNameToIndex.put("com.quararo.catalogs.currency.CurrencyRepositoryImpl", 20);
    this.classNameToIndex.put("com.quararo.catalogs.deadline.BaseDeadlineRepositoryImpl", 21);
    this.classNameToIndex.put("com.quararo.catalogs.deadline.DeadlineInteractorImpl", 22);
    this.classNameToIndex.put("com.quararo.catalogs.deadline.DeadlineRepositoryImpl", 23);
    this.classNameToIndex.put("com.quararo.catalogs.deniedaction.DeniedActionRepositoryImpl", 24);
    this.classNameToIndex.put("com.quararo.catalogs.department.BaseDepartmentRepositoryImpl", 25);
    this.classNameToIndex.put("com.quararo.catalogs.department.DepartmentInteractorImpl", 26);
    this.classNameToIndex.put("com.quararo.catalogs.department.DepartmentRepositoryImpl", 27);
    this.classNameToIndex.put("com.quararo.catalogs.district.BaseDistrictRepositoryImpl", 28);
    this.classNameToIndex.put("com.quararo.catalogs.district.DistrictInteractorImpl", 29);
    this.classNameToIndex.put("com.quararo.catalogs.district.DistrictRepositoryImpl", 30);
    this.classNameToIndex.put("com.quararo.catalogs.estatefilter.FilterOptionsVisibilityRepository", 31);
    this.classNameToIndex.put("com.quararo.catalogs.interregionalcity.InterregionalCityInteractorImpl", 32);
    this.classNameToIndex.put("com.quararo.catalogs.interregionalcity.InterregionalCityRepositoryImpl", 33);
    this.classNameToIndex.put("com.quararo.catalogs.lawyerticketdocuments.LawyerTicketDocumentsInteractorImpl", 34);
    this.classNameToIndex.put("com.quararo.catalogs.lawyerticketdocuments.LawyerTicketDocumentsRepositoryImpl", 35);
    this.classNameToIndex.put("com.quararo.catalogs.metro.BaseMetroStationRepositoryImpl", 36);
    this.classNameToIndex.put("com.quararo.catalogs.metro.MetroStationInteractorImpl", 37);
    this.classNameToIndex.put("com.quararo.catalogs.metro.MetroStationRepositoryImpl", 38);
    // Keys must match the exact class name, with or without an Impl suffix. These two
    // mortgageonline entries have none, and a key written with Impl would never be found.
    this.classNameToIndex.put("com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsInteractor", 39);
    this.classNameToIndex.put("com.quararo.catalogs.mortgageonline.MortgageOnlineCatalogsRepository", 40);
    this.classNameToIndex.put("com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockInteractorImpl", 41);
    this.classNameToIndex.put("com.quararo.catalogs.objectadditionalblock.ObjectAdditionalBlockRepositoryImpl", 42);
    this.classNameToIndex.put("com.quararo.catalogs.office.BaseOfficeRepositoryImpl", 43);
    this.classNameToIndex.put("com.quararo.catalogs.office.OfficeInteractorImpl", 44);
    this.classNameToIndex.put("com.quararo.catalogs.office.OfficeRepositoryImpl", 45);
    this.classNameToIndex.put("com.quararo.catalogs.position.BasePositionRepositoryImpl", 46);
    this.classNameToIndex.put("com.quararo.catalogs.position.PositionInteractorImpl", 47);
    this.classNameToIndex.put("com.quararo.catalogs.position.PositionRepositoryImpl", 48);
    this.classNameToIndex.put("com.quararo.catalogs.scpace.series.SeriesInteractor", 49);
    this.classNameToIndex.put("com.quararo.catalogs.scpace.series.SeriesRepository", 50);
    // The series and space.series packages both hold a SeriesInteractor and a SeriesRepository.
    // Only the full key separates indexes 51 and 52 from 70 and 71.
    this.classNameToIndex.put("com.quararo.catalogs.series.SeriesInteractor", 51);
    this.classNameToIndex.put("com.quararo.catalogs.series.SeriesRepository", 52);
    // These classes sit directly in the space package rather than a subpackage, so their keys stop
    // at space.
    this.classNameToIndex.put("com.quararo.catalogs.space.CatalogsInteractor", 53);
    this.classNameToIndex.put("com.quararo.catalogs.space.CatalogsRepository", 54);
    this.classNameToIndex.put("com.quararo.catalogs.space.agency.AgencyInteractor", 55);
    this.classNameToIndex.put("com.quararo.catalogs.space.agency.AgencyRepository", 56);
    this.classNameToIndex.put("com.quararo.catalogs.space.banks.BanksInteractor", 57);
    this.classNameToIndex.put("com.quararo.catalogs.space.banks.BanksRepository", 58);
    // These keys have the same simple names as the builder package entries at indexes 7 to 9. Here
    // they point to cases 59 to 61, which build the space.builder factories.
    this.classNameToIndex.put("com.quararo.catalogs.space.builder.BaseBuilderRepositoryImpl", 59);
    this.classNameToIndex.put("com.quararo.catalogs.space.builder.BuilderInteractorImpl", 60);
    this.classNameToIndex.put("com.quararo.catalogs.space.builder.BuilderRepositoryImpl", 61);
    this.classNameToIndex.put("com.quararo.catalogs.space.companies.CompaniesInteractor", 62);
    this.classNameToIndex.put("com.quararo.catalogs.space.companies.CompaniesRepository", 63);
    this.classNameToIndex.put("com.quararo.catalogs.space.direction.DirectionInteractor", 64);
    this.classNameToIndex.put("com.quararo.catalogs.space.direction.DirectionRepository", 65);
    this.classNameToIndex.put("com.quararo.catalogs.space.district.DistrictInteractor", 66);
    this.classNameToIndex.put("com.quararo.catalogs.space.district.DistrictRepository", 67);
    this.classNameToIndex.put("com.quararo.catalogs.space.regions.RegionInteractor", 68);
    this.classNameToIndex.put("com.quararo.catalogs.space.regions.RegionRepository", 69);
    this.classNameToIndex.put("com.quararo.catalogs.space.series.SeriesInteractor", 70);
    this.classNameToIndex.put("com.quararo.catalogs.space.series.SeriesRepository", 71);
    this.classNameToIndex.put("com.quararo.catalogs.space.street.StreetInteractor", 72);
    this.classNameToIndex.put("com.quararo.catalogs.space.street.StreetRepository", 73);
    this.classNameToIndex.put("com.quararo.catalogs.street.BaseStreetRepositoryImpl", 74);
    this.classNameToIndex.put("com.quararo.catalogs.street.StreetInteractorImpl", 75);
    this.classNameToIndex.put("com.quararo.catalogs.street.StreetRepositoryImpl", 76);
    this.classNameToIndex.put("com.quararo.catalogs.ticketagency.TicketAgencyInteractorImpl", 77);
    this.classNameToIndex.put("com.quararo.catalogs.ticketagency.TicketAgencyRepositoryImpl", 78);
    this.classNameToIndex.put("com.quararo.catalogs.tract.BaseTractRepositoryImpl", 79);
    this.classNameToIndex.put("com.quararo.catalogs.tract.TractInteractorImpl", 80);
    this.classNameToIndex.put("com.quararo.catalogs.tract.TractRepositoryImpl", 81);
    this.classNameToIndex.put("com.quararo.catalogs.transferreason.TicketTransferReasonInteractorImpl", 82);
    this.classNameToIndex.put("com.quararo.catalogs.transferreason.TicketTransferReasonRepositoryImpl", 83);
    this.classNameToIndex.put("com.quararo.catalogs.wall.BaseWallsRepositoryImpl", 84);
    this.classNameToIndex.put("com.quararo.catalogs.wall.WallsInteractorImpl", 85);
    // This is the last registered index. With no repeated key, the map ends up holding 87 entries,
    // one for each case in getFromGroup0.
    this.classNameToIndex.put("com.quararo.catalogs.wall.WallsRepositoryImpl", 86);
  }
}
