/*
 * Writes HousingComplexesEntity objects into an ObjectBox store. put reads every getter and passes
 * list, coordinate, general plan and deadline values through converters held by this cursor. It
 * then streams all values in six native collect calls: the first is flagged PUT_FLAG_FIRST, the
 * middle four use flag 0, and the last uses PUT_FLAG_COMPLETE with the entity's id. A null value
 * is sent with property id 0, so that property is not written. The id returned by the last call is
 * set back on the entity, and Factory creates a cursor for a given transaction.
 */
package com.core.models.space.data.newcomplex;

import com.core.models.converters.DeadLinesByEntrancesConverter;
import com.core.models.converters.GeneralPlanListConverter;
import com.core.models.converters.LatLngConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.data.coordinates.LatLng;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class HousingComplexesEntityCursor extends Cursor<HousingComplexesEntity> {
    /**
     * Shared with HousingComplexesEntity_, so getId reads ids the same way that metadata class
     * does.
     */
    private static final HousingComplexesEntity_.HousingComplexesEntityIdGetter ID_GETTER = HousingComplexesEntity_.__ID_GETTER;

    /**
     * Each converter belongs to this cursor instance. put calls one only after its id check has
     * passed, which happens only for a non-null value, so these converters never receive null from
     * here.
     */
    private final StringListConverter videoUrlsConverter = new StringListConverter();
    private final StringListConverter photoUrlsConverter = new StringListConverter();
    private final LatLngConverter coordinatesConverter = new LatLngConverter();
    private final StringListConverter officePhonesConverter = new StringListConverter();
    private final StringListConverter metroStationsConverter = new StringListConverter();
    private final GeneralPlanListConverter generalPlansConverter = new GeneralPlanListConverter();
    private final DeadLinesByEntrancesConverter deadLinesByEntrancesConverter = new DeadLinesByEntrancesConverter();

    /**
     * Property ids are read from the metadata class once. put passes them to the collect calls, or
     * passes 0 instead to leave a property out.
     */
    private static final int __ID_name = HousingComplexesEntity_.name.id;
    private static final int __ID_averageScore = HousingComplexesEntity_.averageScore.id;
    private static final int __ID_developerId = HousingComplexesEntity_.developerId.id;
    private static final int __ID_developerName = HousingComplexesEntity_.developerName.id;
    private static final int __ID_videoUrls = HousingComplexesEntity_.videoUrls.id;
    private static final int __ID_officeId = HousingComplexesEntity_.officeId.id;
    private static final int __ID_city = HousingComplexesEntity_.city.id;
    private static final int __ID_cityId = HousingComplexesEntity_.cityId.id;
    private static final int __ID_district = HousingComplexesEntity_.district.id;
    private static final int __ID_street = HousingComplexesEntity_.street.id;
    private static final int __ID_description = HousingComplexesEntity_.description.id;
    private static final int __ID_mainPhoto = HousingComplexesEntity_.mainPhoto.id;
    private static final int __ID_photoUrls = HousingComplexesEntity_.photoUrls.id;
    private static final int __ID_hasConstructionProgressPhoto = HousingComplexesEntity_.hasConstructionProgressPhoto.id;
    private static final int __ID_minFlatPrice = HousingComplexesEntity_.minFlatPrice.id;
    private static final int __ID_priceCurrencyId = HousingComplexesEntity_.priceCurrencyId.id;
    private static final int __ID_isEscrow = HousingComplexesEntity_.isEscrow.id;
    private static final int __ID_deadlineYear = HousingComplexesEntity_.deadlineYear.id;
    private static final int __ID_deadlineQuarter = HousingComplexesEntity_.deadlineQuarter.id;
    private static final int __ID_coordinates = HousingComplexesEntity_.coordinates.id;
    private static final int __ID_promotionsCount = HousingComplexesEntity_.promotionsCount.id;
    private static final int __ID_hasInstallmentTerms = HousingComplexesEntity_.hasInstallmentTerms.id;
    private static final int __ID_hasSalePrice = HousingComplexesEntity_.hasSalePrice.id;
    private static final int __ID_officePhones = HousingComplexesEntity_.officePhones.id;
    private static final int __ID_genPlanLeased = HousingComplexesEntity_.genPlanLeased.id;
    private static final int __ID_siteLink = HousingComplexesEntity_.siteLink.id;
    private static final int __ID_isApartment = HousingComplexesEntity_.isApartment.id;
    private static final int __ID_metroStations = HousingComplexesEntity_.metroStations.id;
    private static final int __ID_walkingDistanceToMetro = HousingComplexesEntity_.walkingDistanceToMetro.id;
    private static final int __ID_salesStart = HousingComplexesEntity_.salesStart.id;
    private static final int __ID_withoutDownPayment = HousingComplexesEntity_.withoutDownPayment.id;
    private static final int __ID_trenchMortgage = HousingComplexesEntity_.trenchMortgage.id;
    private static final int __ID_generalPlans = HousingComplexesEntity_.generalPlans.id;
    private static final int __ID_deadLinesByEntrances = HousingComplexesEntity_.deadLinesByEntrances.id;
    private static final int __ID_presentation = HousingComplexesEntity_.presentation.id;
    private static final int __ID_commissionPercent = HousingComplexesEntity_.commissionPercent.id;

    public HousingComplexesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HousingComplexesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HousingComplexesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The entity is split across six collect calls because each call has fixed slots.
     * collect400000 takes four values; collect313311 takes three strings, one byte array, three
     * longs, three ints, one float and one double. Unused slots get id 0. Example: with name null
     * and city "Paris", __id1 is 0, so name is skipped, while __id7 carries __ID_city and "Paris"
     * is written.
     */
    @Override
    public long put(HousingComplexesEntity entity) {
        String name = entity.getName();
        int __id1 = name != null ? __ID_name : 0;
        String developerName = entity.getDeveloperName();
        int __id8 = developerName != null ? __ID_developerName : 0;
        List<String> videoUrls = entity.getVideoUrls();
        int __id4 = videoUrls != null ? __ID_videoUrls : 0;
        String city = entity.getCity();
        int __id7 = city != null ? __ID_city : 0;
        // Opens the put with PUT_FLAG_FIRST and object id 0; the real id is given only to the
        // closing call.
        collect400000(this.cursor, 0, PUT_FLAG_FIRST,
                __id1, name, __id8, developerName, __id4, __id4 != 0 ? videoUrlsConverter.convertToDatabaseValue(videoUrls) : null, __id7, city);
        String district = entity.getDistrict();
        int __id10 = district != null ? __ID_district : 0;
        String street = entity.getStreet();
        int __id11 = street != null ? __ID_street : 0;
        String description = entity.getDescription();
        int __id12 = description != null ? __ID_description : 0;
        String mainPhoto = entity.getMainPhoto();
        int __id13 = mainPhoto != null ? __ID_mainPhoto : 0;
        // The middle calls pass flags 0, so values keep being collected for the same object.
        collect400000(this.cursor, 0, 0,
                __id10, district, __id11, street, __id12, description, __id13, mainPhoto);
        List<String> photoUrls = entity.getPhotoUrls();
        int __id14 = photoUrls != null ? __ID_photoUrls : 0;
        LatLng coordinates = entity.getCoordinates();
        int __id17 = coordinates != null ? __ID_coordinates : 0;
        List<String> officePhones = entity.getOfficePhones();
        int __id29 = officePhones != null ? __ID_officePhones : 0;
        String siteLink = entity.getSiteLink();
        int __id31 = siteLink != null ? __ID_siteLink : 0;
        // Photo URLs, coordinates and office phones are converted before the call, and their
        // converted values take the same kind of slots as plain strings such as siteLink.
        collect400000(this.cursor, 0, 0,
                __id14, __id14 != 0 ? photoUrlsConverter.convertToDatabaseValue(photoUrls) : null, __id17, __id17 != 0 ? coordinatesConverter.convertToDatabaseValue(coordinates) : null, __id29, __id29 != 0 ? officePhonesConverter.convertToDatabaseValue(officePhones) : null, __id31, siteLink);
        List<String> metroStations = entity.getMetroStations();
        int __id33 = metroStations != null ? __ID_metroStations : 0;
        List<Object> generalPlans = entity.getGeneralPlans();
        int __id36 = generalPlans != null ? __ID_generalPlans : 0;
        DeadLinesByEntrances deadLinesByEntrances = entity.getDeadLinesByEntrances();
        int __id37 = deadLinesByEntrances != null ? __ID_deadLinesByEntrances : 0;
        String presentation = entity.getPresentation();
        int __id38 = presentation != null ? __ID_presentation : 0;
        collect400000(this.cursor, 0, 0,
                __id33, __id33 != 0 ? metroStationsConverter.convertToDatabaseValue(metroStations) : null, __id36, __id36 != 0 ? generalPlansConverter.convertToDatabaseValue(generalPlans) : null, __id37, __id37 != 0 ? deadLinesByEntrancesConverter.convertToDatabaseValue(deadLinesByEntrances) : null, __id38, presentation);
        Long developerId = entity.getDeveloperId();
        int __id9 = developerId != null ? __ID_developerId : 0;
        Long officeId = entity.getOfficeId();
        int __id15 = officeId != null ? __ID_officeId : 0;
        Long cityId = entity.getCityId();
        int __id18 = cityId != null ? __ID_cityId : 0;
        Integer deadlineYear = entity.getDeadlineYear();
        int __id22 = deadlineYear != null ? __ID_deadlineYear : 0;
        Integer deadlineQuarter = entity.getDeadlineQuarter();
        int __id23 = deadlineQuarter != null ? __ID_deadlineQuarter : 0;
        Integer promotionsCount = entity.getPromotionsCount();
        int __id26 = promotionsCount != null ? __ID_promotionsCount : 0;
        Float averageScore = entity.getAverageScore();
        int __id2 = averageScore != null ? __ID_averageScore : 0;
        // The string and byte array slot pairs are left empty. Boxed numbers are unboxed only
        // after their id check, because unboxing a null Long, Integer or Float would throw
        // NullPointerException. The trailing 0, 0 fills the unused double slot.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id9, __id9 != 0 ? developerId : 0, __id15, __id15 != 0 ? officeId : 0, __id18, __id18 != 0 ? cityId : 0,
                __id22, __id22 != 0 ? deadlineYear : 0, __id23, __id23 != 0 ? deadlineQuarter : 0, __id26, __id26 != 0 ? promotionsCount : 0, __id2, __id2 != 0 ? averageScore : 0, 0, 0);
        // walkingDistanceToMetro is a Long and fills the third long slot of the next call, after
        // minFlatPrice and priceCurrencyId.
        Long walkingDistanceToMetro = entity.getWalkingDistanceToMetro();
        int __id34 = walkingDistanceToMetro != null ? __ID_walkingDistanceToMetro : 0;
        Boolean hasConstructionProgressPhoto = entity.getHasConstructionProgressPhoto();
        int __id16 = hasConstructionProgressPhoto != null ? __ID_hasConstructionProgressPhoto : 0;
        // The isEscrow value is held in status and written under __ID_isEscrow.
        Boolean status = entity.isEscrow();
        int __id20 = status != null ? __ID_isEscrow : 0;
        Boolean hasInstallmentTerms = entity.getHasInstallmentTerms();
        int __id25 = hasInstallmentTerms != null ? __ID_hasInstallmentTerms : 0;
        Float commissionPercent = entity.getCommissionPercent();
        int __id39 = commissionPercent != null ? __ID_commissionPercent : 0;
        // minFlatPrice and priceCurrencyId have no null check and always use their real ids, so
        // they are written on every put. Booleans are stored as 1 or 0 in number slots, and each
        // nested ternary tests the id first so a null Boolean is skipped rather than unboxed. For
        // example, isEscrow false gives __id20 set and value 0, while null gives id 0 and nothing
        // written.
        collect313311(this.cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_minFlatPrice, entity.getMinFlatPrice(),
                __ID_priceCurrencyId, entity.getPriceCurrencyId(),
                __id34, __id34 != 0 ? walkingDistanceToMetro : 0, __id16, __id16 != 0 ? hasConstructionProgressPhoto ? 1 : 0 : 0, __id20, __id20 != 0 ? status ? 1 : 0 : 0, __id25, __id25 != 0 ? hasInstallmentTerms ? 1 : 0 : 0, __id39, __id39 != 0 ? commissionPercent : 0, 0, 0);
        Boolean hasSalePrice = entity.getHasSalePrice();
        int __id24 = hasSalePrice != null ? __ID_hasSalePrice : 0;
        Boolean genPlanLeased = entity.getGenPlanLeased();
        int __id30 = genPlanLeased != null ? __ID_genPlanLeased : 0;
        Boolean isApartment = entity.isApartment();
        int __id32 = isApartment != null ? __ID_isApartment : 0;
        Boolean salesStart = entity.getSalesStart();
        int __id35 = salesStart != null ? __ID_salesStart : 0;
        Boolean withoutDownPayment = entity.getWithoutDownPayment();
        int __id42 = withoutDownPayment != null ? __ID_withoutDownPayment : 0;
        Boolean trenchMortgage = entity.getTrenchMortgage();
        int __id43 = trenchMortgage != null ? __ID_trenchMortgage : 0;
        // This closing call passes the entity's current id with PUT_FLAG_COMPLETE and returns the
        // id the store used; with id 0 ObjectBox assigns a new one. The first three booleans fill
        // the long slots and the next three fill the int slots, while the float and double slots
        // stay unused.
        long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __id24, __id24 != 0 ? (hasSalePrice ? 1 : 0) : 0, __id30, __id30 != 0 ? (genPlanLeased ? 1 : 0) : 0, __id32, __id32 != 0 ? (isApartment ? 1 : 0) : 0, __id35, __id35 != 0 ? (salesStart ? 1 : 0) : 0, __id42, __id42 != 0 ? (withoutDownPayment ? 1 : 0) : 0, __id43, __id43 != 0 ? (trenchMortgage ? 1 : 0) : 0, 0, 0, 0, 0);
        // Writing the id back lets a later put of the same object update it instead of inserting a
        // copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Creates a new cursor for the given transaction and native cursor handle each time it is
     * asked.
     */
    static final class Factory implements CursorFactory<HousingComplexesEntity> {
        @Override
        public Cursor<HousingComplexesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HousingComplexesEntityCursor(tx, cursor, boxStore);
        }
    }
}
