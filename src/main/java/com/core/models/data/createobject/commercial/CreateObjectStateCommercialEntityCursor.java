/*
 * Writes a CreateObjectStateCommercialEntity into the ObjectBox store property by property. put
 * reads every property once and gives each null value a property id of 0. It then passes the
 * values through eight collect313311 calls in a fixed slot layout: six calls carry the seventeen
 * string values, one carries the long, int and float values, and the last carries the trade-in
 * flag with the entity id. Estate type, city, district and street go through their converters to
 * strings first, and the date goes to a long. The id the store returns is written back into the
 * entity.
 */
package com.core.models.data.createobject.commercial;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
import com.core.models.data.street.Street;
import com.core.models.mnemonics.estate.EstateType;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "CreateObjectStateCommercialEntity".
 */
public final class CreateObjectStateCommercialEntityCursor extends Cursor<CreateObjectStateCommercialEntity> {

    /**
     * These converter instances belong to this cursor, and each runs only for a non-null value.
     */
    private final EstateTypeConverter estateTypeConverter = new EstateTypeConverter();
    private final CityConverter cityConverter = new CityConverter();
    private final DistrictConverter districtConverter = new DistrictConverter();
    private final StreetConverter streetConverter = new StreetConverter();
    private final DateConverter evaluationRemoveDateConverter = new DateConverter();

    private static final CreateObjectStateCommercialEntity_.CreateObjectStateCommercialEntityIdGetter ID_GETTER = CreateObjectStateCommercialEntity_.__ID_GETTER;

    /**
     * Property ids are read once from the entity's model; put tags each value it sends with one of
     * them.
     */
    private static final int __ID_estateType = CreateObjectStateCommercialEntity_.estateType.id;
    private static final int __ID_tenantActionKey = CreateObjectStateCommercialEntity_.tenantActionKey.id;
    private static final int __ID_city = CreateObjectStateCommercialEntity_.city.id;
    private static final int __ID_district = CreateObjectStateCommercialEntity_.district.id;
    private static final int __ID_street = CreateObjectStateCommercialEntity_.street.id;
    private static final int __ID_buildYear = CreateObjectStateCommercialEntity_.buildYear.id;
    private static final int __ID_area = CreateObjectStateCommercialEntity_.area.id;
    private static final int __ID_houseNumber = CreateObjectStateCommercialEntity_.houseNumber.id;
    private static final int __ID_businessTypeKey = CreateObjectStateCommercialEntity_.businessTypeKey.id;
    private static final int __ID_commercialLayoutKey = CreateObjectStateCommercialEntity_.commercialLayoutKey.id;
    private static final int __ID_cadastralNumber = CreateObjectStateCommercialEntity_.cadastralNumber.id;
    private static final int __ID_latitude = CreateObjectStateCommercialEntity_.latitude.id;
    private static final int __ID_longitude = CreateObjectStateCommercialEntity_.longitude.id;
    private static final int __ID_floorsCount = CreateObjectStateCommercialEntity_.floorsCount.id;
    private static final int __ID_floor = CreateObjectStateCommercialEntity_.floor.id;
    private static final int __ID_description = CreateObjectStateCommercialEntity_.description.id;
    private static final int __ID_selfNote = CreateObjectStateCommercialEntity_.selfNote.id;
    private static final int __ID_realtorNote = CreateObjectStateCommercialEntity_.realtorNote.id;
    private static final int __ID_price = CreateObjectStateCommercialEntity_.price.id;
    private static final int __ID_isEvaluatedObject = CreateObjectStateCommercialEntity_.isEvaluatedObject.id;
    private static final int __ID_evaluationRemoveDate = CreateObjectStateCommercialEntity_.evaluationRemoveDate.id;
    private static final int __ID_tradeIn = CreateObjectStateCommercialEntity_.tradeIn.id;
    private static final int __ID_counterTicketNumber = CreateObjectStateCommercialEntity_.counterTicketNumber.id;
    private static final int __ID_counterTicketClientFio = CreateObjectStateCommercialEntity_.counterTicketClientFio.id;

    /**
     * Binds the cursor to its transaction, its native handle, the entity's model and the store.
     */
    public CreateObjectStateCommercialEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateObjectStateCommercialEntity_.__INSTANCE, boxStore);
    }

    /**
     * Reads the id through ID_GETTER without touching the store.
     */
    @Override
    public long getId(CreateObjectStateCommercialEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CreateObjectStateCommercialEntity entity) {
        // Each null value gets property id 0, which makes the store skip that slot, so the field
        // is absent from the record.
        EstateType estateType = entity.getEstateType();
        int __id_estateType = estateType != null ? __ID_estateType : 0;
        String tenantActionKey = entity.getTenantActionKey();
        int __id_tenantActionKey = tenantActionKey != null ? __ID_tenantActionKey : 0;
        City city = entity.getCity();
        int __id_city = city != null ? __ID_city : 0;
        District district = entity.getDistrict();
        int __id_district = district != null ? __ID_district : 0;
        Street street = entity.getStreet();
        int __id_street = street != null ? __ID_street : 0;
        Integer buildYear = entity.getBuildYear();
        int __id_buildYear = buildYear != null ? __ID_buildYear : 0;
        Float area = entity.getArea();
        int __id_area = area != null ? __ID_area : 0;
        String houseNumber = entity.getHouseNumber();
        int __id_houseNumber = houseNumber != null ? __ID_houseNumber : 0;
        String businessTypeKey = entity.getBusinessTypeKey();
        int __id_businessTypeKey = businessTypeKey != null ? __ID_businessTypeKey : 0;
        String commercialLayoutKey = entity.getCommercialLayoutKey();
        int __id_commercialLayoutKey = commercialLayoutKey != null ? __ID_commercialLayoutKey : 0;
        String cadastralNumber = entity.getCadastralNumber();
        int __id_cadastralNumber = cadastralNumber != null ? __ID_cadastralNumber : 0;
        String latitude = entity.getLatitude();
        int __id_latitude = latitude != null ? __ID_latitude : 0;
        String longitude = entity.getLongitude();
        int __id_longitude = longitude != null ? __ID_longitude : 0;
        Integer floorsCount = entity.getFloorsCount();
        int __id_floorsCount = floorsCount != null ? __ID_floorsCount : 0;
        String floor = entity.getFloor();
        int __id_floor = floor != null ? __ID_floor : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String selfNote = entity.getSelfNote();
        int __id_selfNote = selfNote != null ? __ID_selfNote : 0;
        String realtorNote = entity.getRealtorNote();
        int __id_realtorNote = realtorNote != null ? __ID_realtorNote : 0;
        String price = entity.getPrice();
        int __id_price = price != null ? __ID_price : 0;
        // The date goes through DateConverter to a long so it fits a long slot.
        Date evaluationRemoveDate = entity.getEvaluationRemoveDate();
        int __id_evaluationRemoveDate = evaluationRemoveDate != null ? __ID_evaluationRemoveDate : 0;
        // tradeIn, buildYear, floorsCount, area and counterTicketNumber are boxed, so a null can
        // be told apart from 0 or false and left out.
        Boolean tradeIn = entity.getTradeIn();
        int __id_tradeIn = tradeIn != null ? __ID_tradeIn : 0;
        Long counterTicketNumber = entity.getCounterTicketNumber();
        int __id_counterTicketNumber = counterTicketNumber != null ? __ID_counterTicketNumber : 0;
        String counterTicketClientFio = entity.getCounterTicketClientFio();
        int __id_counterTicketClientFio = counterTicketClientFio != null ? __ID_counterTicketClientFio : 0;

        // The first call opens the record. Estate type and city pass through their converters to
        // strings, and tenantActionKey goes as it is.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_estateType, __id_estateType != 0 ? estateTypeConverter.convertToDatabaseValue(estateType) : null,
                __id_tenantActionKey, tenantActionKey,
                __id_city, __id_city != 0 ? cityConverter.convertToDatabaseValue(city) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Calls with flags 0 add to the open record. A call carries three strings, so the strings
        // need six calls in all.
        collect313311(cursor, 0, 0,
                __id_district, __id_district != 0 ? districtConverter.convertToDatabaseValue(district) : null,
                __id_street, __id_street != 0 ? streetConverter.convertToDatabaseValue(street) : null,
                __id_houseNumber, houseNumber,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The keys and the cadastral number are stored as the strings given, with no lookup.
        collect313311(cursor, 0, 0,
                __id_businessTypeKey, businessTypeKey,
                __id_commercialLayoutKey, commercialLayoutKey,
                __id_cadastralNumber, cadastralNumber,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Coordinates and floor are strings here, so put does no number parsing.
        collect313311(cursor, 0, 0,
                __id_latitude, latitude,
                __id_longitude, longitude,
                __id_floor, floor,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Description and both notes; each is left out when null.
        collect313311(cursor, 0, 0,
                __id_description, description,
                __id_selfNote, selfNote,
                __id_realtorNote, realtorNote,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The two remaining strings fill two slots, and the last two string pairs stay empty.
        collect313311(cursor, 0, 0,
                __id_price, price,
                __id_counterTicketClientFio, counterTicketClientFio,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // All numbers go in one call. The date's long and counterTicketNumber take long slots,
        // buildYear and floorsCount take int slots, and isEvaluatedObject takes the third int slot
        // as 1 or 0. Area takes the float slot. Each boxed value is unboxed only when its id is
        // nonzero.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_evaluationRemoveDate, __id_evaluationRemoveDate != 0 ? evaluationRemoveDateConverter.convertToDatabaseValue(evaluationRemoveDate) : 0,
                __id_counterTicketNumber, __id_counterTicketNumber != 0 ? counterTicketNumber : 0,
                0, 0,
                __id_buildYear, __id_buildYear != 0 ? buildYear : 0,
                __id_floorsCount, __id_floorsCount != 0 ? floorsCount : 0,
                __ID_isEvaluatedObject, entity.isEvaluatedObject() ? 1 : 0,
                __id_area, __id_area != 0 ? area : 0,
                0, 0);

        // tradeIn needs a fourth int slot, so it goes in the completing call. That call also
        // passes the entity id, 0 for a new row, and returns the id the store used. True gives 1
        // and false gives 0. The id check comes before tradeIn is read, so a null tradeIn is never
        // unboxed and is simply not written.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_tradeIn, __id_tradeIn != 0 && tradeIn ? 1 : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Writing the id back lets the caller put the same object again as an update rather than a
        // new row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store create this cursor for a transaction and a native cursor handle.
     */
    static final class Factory implements CursorFactory<CreateObjectStateCommercialEntity> {
        @Override
        public Cursor<CreateObjectStateCommercialEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CreateObjectStateCommercialEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
