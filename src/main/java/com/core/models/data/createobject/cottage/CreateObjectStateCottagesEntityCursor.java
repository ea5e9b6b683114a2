/*
 * Writes CreateObjectStateCottagesEntity objects into ObjectBox through a native cursor. put first
 * stores an unsaved wall relation target, then gathers the entity's fields and sends them in six
 * collect calls. The first call opens the record with PUT_FLAG_FIRST, and the last closes it with
 * PUT_FLAG_COMPLETE and the entity's ID, getting back the assigned ID. Tract, EstateType, City,
 * District, Street and Date values pass through the converter fields before being written. After
 * the write, the ID is set on the entity and the store is attached to it; the nested Factory
 * builds a cursor for a given transaction.
 */
package com.core.models.data.createobject.cottage;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.converters.TractConverter;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
import com.core.models.data.street.Street;
import com.core.models.data.tract.Tract;
import com.core.models.data.wall.WallEntity;
import com.core.models.mnemonics.estate.EstateType;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for entity "CreateObjectStateCottagesEntity".
 */
@SuppressWarnings("unused")
public final class CreateObjectStateCottagesEntityCursor extends Cursor<CreateObjectStateCottagesEntity> {

    /**
     * One converter per cursor instance; put uses these to turn Date, Tract, EstateType, City,
     * District and Street values into their stored form.
     */
    private final DateConverter evaluationRemoveDateConverter = new DateConverter();
    private final TractConverter tractConverter = new TractConverter();
    private final EstateTypeConverter estateTypeConverter = new EstateTypeConverter();
    private final CityConverter cityConverter = new CityConverter();
    private final DistrictConverter districtConverter = new DistrictConverter();
    private final StreetConverter streetConverter = new StreetConverter();

    /**
     * Shares the ID reader from the entity info class, so getId and the entity info read IDs the
     * same way.
     */
    private static final CreateObjectStateCottagesEntity_.CreateObjectStateCottagesEntityIdGetter ID_GETTER = CreateObjectStateCottagesEntity_.__ID_GETTER;

    /**
     * Database property IDs copied once from the entity info; put passes them to the collect calls
     * to say which property each value belongs to.
     */
    private static final int __ID_price = CreateObjectStateCottagesEntity_.price.id;
    private static final int __ID_description = CreateObjectStateCottagesEntity_.description.id;
    private static final int __ID_selfNote = CreateObjectStateCottagesEntity_.selfNote.id;
    private static final int __ID_realtorNote = CreateObjectStateCottagesEntity_.realtorNote.id;
    private static final int __ID_isEvaluatedObject = CreateObjectStateCottagesEntity_.isEvaluatedObject.id;
    private static final int __ID_cadastralNumber = CreateObjectStateCottagesEntity_.cadastralNumber.id;
    private static final int __ID_evaluationRemoveDate = CreateObjectStateCottagesEntity_.evaluationRemoveDate.id;
    private static final int __ID_tract = CreateObjectStateCottagesEntity_.tract.id;
    private static final int __ID_flatNumber = CreateObjectStateCottagesEntity_.flatNumber.id;
    private static final int __ID_plotNumber = CreateObjectStateCottagesEntity_.plotNumber.id;
    private static final int __ID_plotArea = CreateObjectStateCottagesEntity_.plotArea.id;
    private static final int __ID_houseArea = CreateObjectStateCottagesEntity_.houseArea.id;
    private static final int __ID_estateType = CreateObjectStateCottagesEntity_.estateType.id;
    private static final int __ID_tenantActionKey = CreateObjectStateCottagesEntity_.tenantActionKey.id;
    private static final int __ID_city = CreateObjectStateCottagesEntity_.city.id;
    private static final int __ID_district = CreateObjectStateCottagesEntity_.district.id;
    private static final int __ID_street = CreateObjectStateCottagesEntity_.street.id;
    private static final int __ID_latitude = CreateObjectStateCottagesEntity_.latitude.id;
    private static final int __ID_longitude = CreateObjectStateCottagesEntity_.longitude.id;
    private static final int __ID_tradeIn = CreateObjectStateCottagesEntity_.tradeIn.id;
    private static final int __ID_counterTicketNumber = CreateObjectStateCottagesEntity_.counterTicketNumber.id;
    private static final int __ID_counterTicketClientFio = CreateObjectStateCottagesEntity_.counterTicketClientFio.id;
    private static final int __ID_wallId = CreateObjectStateCottagesEntity_.wallId.id;

    /**
     * Passes the transaction, the native cursor handle and the entity info instance that describes
     * the properties to the base class.
     */
    public CreateObjectStateCottagesEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateObjectStateCottagesEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CreateObjectStateCottagesEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Writes all properties of the entity in several collect calls; the last call completes the put and returns the ID.
     */
    @Override
    public long put(final CreateObjectStateCottagesEntity entity) {
        // A wall target that has not yet been stored is put first through a WallEntity cursor, so
        // that wall.getTargetId() below yields its real ID; the finally block closes that cursor
        // even if the put throws.
        ToOne<WallEntity> wall = entity.wall;
        if (wall != null && wall.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(WallEntity.class);
            try {
                wall.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String price = entity.getPrice();
        // A property ID of 0 makes the collect call skip that pair, so a null field is left out of
        // the record instead of being written as empty.
        int __id_price = price != null ? __ID_price : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String selfNote = entity.getSelfNote();
        int __id_selfNote = selfNote != null ? __ID_selfNote : 0;
        String realtorNote = entity.getRealtorNote();
        int __id_realtorNote = realtorNote != null ? __ID_realtorNote : 0;

        // The first call, with key 0 and PUT_FLAG_FIRST, starts the record; each call of this kind
        // takes four string properties.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_price, price, __id_description, description, __id_selfNote, selfNote, __id_realtorNote, realtorNote);

        String cadastralNumber = entity.getCadastralNumber();
        int __id_cadastralNumber = cadastralNumber != null ? __ID_cadastralNumber : 0;
        Tract tract = entity.getTract();
        int __id_tract = tract != null ? __ID_tract : 0;
        String flatNumber = entity.getFlatNumber();
        int __id_flatNumber = flatNumber != null ? __ID_flatNumber : 0;
        String plotNumber = entity.getPlotNumber();
        int __id_plotNumber = plotNumber != null ? __ID_plotNumber : 0;

        // Converted only when tract is not null; otherwise null goes with ID 0 and nothing is
        // stored.
        String __id_tractValue = __id_tract != 0 ? tractConverter.convertToDatabaseValue(tract) : null;

        // The middle calls pass key 0 and no flags, adding to the record opened above.
        collect400000(cursor, 0, 0,
                __id_cadastralNumber, cadastralNumber, __id_tract, __id_tractValue, __id_flatNumber, flatNumber, __id_plotNumber, plotNumber);

        EstateType estateType = entity.getEstateType();
        int __id_estateType = estateType != null ? __ID_estateType : 0;
        String tenantActionKey = entity.getTenantActionKey();
        int __id_tenantActionKey = tenantActionKey != null ? __ID_tenantActionKey : 0;
        City city = entity.getCity();
        int __id_city = city != null ? __ID_city : 0;
        District district = entity.getDistrict();
        int __id_district = district != null ? __ID_district : 0;

        // Each converter runs only for a non-null value, so this method never passes null to a
        // converter.
        String __id_estateTypeValue = __id_estateType != 0 ? estateTypeConverter.convertToDatabaseValue(estateType) : null;
        String __id_cityValue = __id_city != 0 ? cityConverter.convertToDatabaseValue(city) : null;
        String __id_districtValue = __id_district != 0 ? districtConverter.convertToDatabaseValue(district) : null;

        collect400000(cursor, 0, 0,
                __id_estateType, __id_estateTypeValue, __id_tenantActionKey, tenantActionKey, __id_city, __id_cityValue, __id_district, __id_districtValue);

        Street street = entity.getStreet();
        int __id_street = street != null ? __ID_street : 0;
        String latitude = entity.getLatitude();
        int __id_latitude = latitude != null ? __ID_latitude : 0;
        String longitude = entity.getLongitude();
        int __id_longitude = longitude != null ? __ID_longitude : 0;
        String counterTicketClientFio = entity.getCounterTicketClientFio();
        int __id_counterTicketClientFio = counterTicketClientFio != null ? __ID_counterTicketClientFio : 0;

        String __id_streetValue = __id_street != 0 ? streetConverter.convertToDatabaseValue(street) : null;

        collect400000(cursor, 0, 0,
                __id_street, __id_streetValue, __id_latitude, latitude, __id_longitude, longitude, __id_counterTicketClientFio, counterTicketClientFio);

        Date evaluationRemoveDate = entity.getEvaluationRemoveDate();
        int __id_evaluationRemoveDate = evaluationRemoveDate != null ? __ID_evaluationRemoveDate : 0;
        Long counterTicketNumber = entity.getCounterTicketNumber();
        int __id_counterTicketNumber = counterTicketNumber != null ? __ID_counterTicketNumber : 0;
        Boolean tradeIn = entity.getTradeIn();
        int __id_tradeIn = tradeIn != null ? __ID_tradeIn : 0;
        Float plotArea = entity.getPlotArea();
        int __id_plotArea = plotArea != null ? __ID_plotArea : 0;

        // When tradeIn is null its value defaults to false but its ID is 0, so that false is not
        // written and the record leaves tradeIn unset rather than false.
        boolean __value_tradeIn = __id_tradeIn != 0 ? tradeIn.booleanValue() : false;
        // The Date becomes a long through DateConverter; a null date leaves 0 with ID 0, so
        // nothing is stored.
        long __value_evaluationRemoveDate = __id_evaluationRemoveDate != 0 ? evaluationRemoveDateConverter.convertToDatabaseValue(evaluationRemoveDate).longValue() : 0;

        // The leading zero and null pairs fill unused reference slots, and the numeric slots carry
        // evaluationRemoveDate, counterTicketNumber, wallId, isEvaluatedObject as 1 or 0, tradeIn
        // as 1 or 0, and plotArea. wallId and isEvaluatedObject use their constant IDs, so they
        // are written on every put. For example, a cottage with tradeIn true and no counter ticket
        // sends the tradeIn ID with 1, and ID 0 for counterTicketNumber.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __id_evaluationRemoveDate, __value_evaluationRemoveDate, __id_counterTicketNumber, __id_counterTicketNumber != 0 ? counterTicketNumber.longValue() : 0, __ID_wallId, entity.wall.getTargetId(), __ID_isEvaluatedObject, entity.isEvaluatedObject() ? 1 : 0, __id_tradeIn, __value_tradeIn ? 1 : 0, 0, 0, __id_plotArea, __id_plotArea != 0 ? plotArea.floatValue() : 0, 0, 0);

        // houseArea goes in the final call because the float slot of the previous call already
        // holds plotArea.
        Float houseArea = entity.getHouseArea();
        int __id_houseArea = houseArea != null ? __ID_houseArea : 0;

        // The final call, with PUT_FLAG_COMPLETE, passes the entity's current ID as the key and
        // returns the ID the record was stored under; a key of 0 stores a new record and yields a
        // fresh ID.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __id_houseArea, __id_houseArea != 0 ? houseArea.floatValue() : 0, 0, 0);
        // The assigned ID is written back so the entity matches its record, and a later put of
        // this entity updates the same record.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity its store so its ToOne wall relation can resolve its target after the put.
     */
    private void attachEntity(CreateObjectStateCottagesEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * ObjectBox calls createCursor with a transaction and native handle whenever it needs a cursor
     * for this entity.
     */
    static final class Factory implements CursorFactory<CreateObjectStateCottagesEntity> {
        @Override
        public Cursor<CreateObjectStateCottagesEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CreateObjectStateCottagesEntityCursor(tx, cursor, boxStore);
        }
    }
}
