/*
 * Writes a CreateObjectStateFlatEntity into the ObjectBox store. put first stores every relation
 * target that has not been saved yet. It then reads each property, turns a null value into
 * property id 0 so the store skips it, and streams the rest through ten collect313311 calls. The
 * first call opens the record with PUT_FLAG_FIRST. The last, flagged PUT_FLAG_COMPLETE, carries
 * the entity's id and returns the id the record was stored under. Date, estate type, city,
 * district and street go through converter instances held by each cursor. Afterwards put copies
 * the id back into the entity and gives it the BoxStore, and Factory builds a cursor for each
 * transaction handle.
 */
package com.core.models.data.createobject.flat;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.data.builderselector.BuilderSelectorEntity;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
import com.core.models.data.gpselector.GpSelectorEntity;
import com.core.models.data.metro.MetroStationEntity;
import com.core.models.data.objectseries.SeriesSelectorEntity;
import com.core.models.data.street.Street;
import com.core.models.data.wall.WallEntity;
import com.core.models.mnemonics.estate.EstateType;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for ObjectBox entity "CreateObjectStateFlatEntity".
 */
public final class CreateObjectStateFlatEntityCursor extends Cursor<CreateObjectStateFlatEntity> {

    /**
     * Each cursor keeps one converter per type. evaluationRemoveDate is written as a long, and the
     * other four converted values are written as strings.
     */
    private final DateConverter evaluationRemoveDateConverter = new DateConverter();
    private final EstateTypeConverter estateTypeConverter = new EstateTypeConverter();
    private final CityConverter cityConverter = new CityConverter();
    private final DistrictConverter districtConverter = new DistrictConverter();
    private final StreetConverter streetConverter = new StreetConverter();

    /**
     * Reads the entity's id for getId.
     */
    private static final CreateObjectStateFlatEntity_.CreateObjectStateFlatEntityIdGetter ID_GETTER = CreateObjectStateFlatEntity_.__ID_GETTER;

    /**
     * These are column ids from the CreateObjectStateFlatEntity_ model. put passes each one with
     * its value, or passes 0 instead when the value is null so that pair is skipped.
     */
    private static final int __ID_price = CreateObjectStateFlatEntity_.price.id;
    private static final int __ID_description = CreateObjectStateFlatEntity_.description.id;
    private static final int __ID_selfNote = CreateObjectStateFlatEntity_.selfNote.id;
    private static final int __ID_realtorNote = CreateObjectStateFlatEntity_.realtorNote.id;
    private static final int __ID_isEvaluatedObject = CreateObjectStateFlatEntity_.isEvaluatedObject.id;
    private static final int __ID_evaluationRemoveDate = CreateObjectStateFlatEntity_.evaluationRemoveDate.id;
    private static final int __ID_houseNumber = CreateObjectStateFlatEntity_.houseNumber.id;
    private static final int __ID_flatNumber = CreateObjectStateFlatEntity_.flatNumber.id;
    private static final int __ID_flatOnFloor = CreateObjectStateFlatEntity_.flatOnFloor.id;
    private static final int __ID_buildYear = CreateObjectStateFlatEntity_.buildYear.id;
    private static final int __ID_floorsCount = CreateObjectStateFlatEntity_.floorsCount.id;
    private static final int __ID_floorsCountSharedProperty = CreateObjectStateFlatEntity_.floorsCountSharedProperty.id;
    private static final int __ID_entranceNumber = CreateObjectStateFlatEntity_.entranceNumber.id;
    private static final int __ID_roomsCount = CreateObjectStateFlatEntity_.roomsCount.id;
    private static final int __ID_flatLayoutKey = CreateObjectStateFlatEntity_.flatLayoutKey.id;
    private static final int __ID_area = CreateObjectStateFlatEntity_.area.id;
    private static final int __ID_livingArea = CreateObjectStateFlatEntity_.livingArea.id;
    private static final int __ID_kitchenArea = CreateObjectStateFlatEntity_.kitchenArea.id;
    private static final int __ID_cadastralNumber = CreateObjectStateFlatEntity_.cadastralNumber.id;
    private static final int __ID_balconyKey = CreateObjectStateFlatEntity_.balconyKey.id;
    private static final int __ID_floor = CreateObjectStateFlatEntity_.floor.id;
    private static final int __ID_sharedPropertyKey = CreateObjectStateFlatEntity_.sharedPropertyKey.id;
    private static final int __ID_repairsKey = CreateObjectStateFlatEntity_.repairsKey.id;
    private static final int __ID_isInfoClose = CreateObjectStateFlatEntity_.isInfoClose.id;
    private static final int __ID_isInfoCloseSharedProperty = CreateObjectStateFlatEntity_.isInfoCloseSharedProperty.id;
    private static final int __ID_estateType = CreateObjectStateFlatEntity_.estateType.id;
    private static final int __ID_tenantActionKey = CreateObjectStateFlatEntity_.tenantActionKey.id;
    private static final int __ID_city = CreateObjectStateFlatEntity_.city.id;
    private static final int __ID_district = CreateObjectStateFlatEntity_.district.id;
    private static final int __ID_street = CreateObjectStateFlatEntity_.street.id;
    private static final int __ID_photographing = CreateObjectStateFlatEntity_.photographing.id;
    private static final int __ID_tradeIn = CreateObjectStateFlatEntity_.tradeIn.id;
    private static final int __ID_counterTicketNumber = CreateObjectStateFlatEntity_.counterTicketNumber.id;
    private static final int __ID_counterTicketClientFio = CreateObjectStateFlatEntity_.counterTicketClientFio.id;
    /**
     * These are the target-id columns of the seven ToOne relations. They have no constructor
     * property and are always written, with 0 when no target is set.
     */
    private static final int __ID_metroStationId = CreateObjectStateFlatEntity_.metroStationId.id;
    private static final int __ID_wallId = CreateObjectStateFlatEntity_.wallId.id;
    private static final int __ID_wallSharedPropertyId = CreateObjectStateFlatEntity_.wallSharedPropertyId.id;
    private static final int __ID_builderId = CreateObjectStateFlatEntity_.builderId.id;
    private static final int __ID_seriesId = CreateObjectStateFlatEntity_.seriesId.id;
    private static final int __ID_seriesSharedPropertyId = CreateObjectStateFlatEntity_.seriesSharedPropertyId.id;
    private static final int __ID_gpId = CreateObjectStateFlatEntity_.gpId.id;

    /**
     * cursor is the native handle for the transaction, and the entity info binds it to this model.
     */
    public CreateObjectStateFlatEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateObjectStateFlatEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CreateObjectStateFlatEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Order matters here. Targets are put before the entity so that getTargetId, read in the later
     * collect calls, returns their new ids rather than 0.
     */
    @Override
    public long put(CreateObjectStateFlatEntity entity) {
        // internalRequiresPutTarget is true only when the relation holds a target object that
        // still needs saving. Otherwise the stored target id is used unchanged.
        ToOne<MetroStationEntity> metroStation = entity.metroStation;
        if (metroStation != null && metroStation.internalRequiresPutTarget()) {
            Cursor<MetroStationEntity> targetCursor = getRelationTargetCursor(MetroStationEntity.class);
            try {
                // Putting the target through its own cursor gives it an id, which the ToOne then
                // records as its target id.
                metroStation.internalPutTarget(targetCursor);
            } finally {
                // The cursor is closed in finally so it is released even when the target put
                // throws.
                targetCursor.close();
            }
        }

        // This follows the same pattern as metroStation: a fresh target cursor per relation,
        // closed right after.
        ToOne<WallEntity> wall = entity.wall;
        if (wall != null && wall.internalRequiresPutTarget()) {
            Cursor<WallEntity> targetCursor = getRelationTargetCursor(WallEntity.class);
            try {
                wall.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // A second WallEntity cursor is opened for this relation, so wall and wallSharedProperty
        // are stored independently.
        ToOne<WallEntity> wallSharedProperty = entity.wallSharedProperty;
        if (wallSharedProperty != null && wallSharedProperty.internalRequiresPutTarget()) {
            Cursor<WallEntity> targetCursor = getRelationTargetCursor(WallEntity.class);
            try {
                wallSharedProperty.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        ToOne<BuilderSelectorEntity> builder = entity.builder;
        if (builder != null && builder.internalRequiresPutTarget()) {
            Cursor<BuilderSelectorEntity> targetCursor = getRelationTargetCursor(BuilderSelectorEntity.class);
            try {
                builder.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        ToOne<SeriesSelectorEntity> series = entity.series;
        if (series != null && series.internalRequiresPutTarget()) {
            Cursor<SeriesSelectorEntity> targetCursor = getRelationTargetCursor(SeriesSelectorEntity.class);
            try {
                series.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        ToOne<SeriesSelectorEntity> seriesSharedProperty = entity.seriesSharedProperty;
        if (seriesSharedProperty != null && seriesSharedProperty.internalRequiresPutTarget()) {
            Cursor<SeriesSelectorEntity> targetCursor = getRelationTargetCursor(SeriesSelectorEntity.class);
            try {
                seriesSharedProperty.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // gp is the last relation, so after this block every target id read below is settled.
        ToOne<GpSelectorEntity> gp = entity.gp;
        if (gp != null && gp.internalRequiresPutTarget()) {
            Cursor<GpSelectorEntity> targetCursor = getRelationTargetCursor(GpSelectorEntity.class);
            try {
                gp.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Each value is read once, and its id variable is the column id when the value is present
        // or 0 when it is null. For example, a null price gives __id_price 0, so the price pair in
        // the first call is ignored and nothing is stored for price.
        String price = entity.getPrice();
        int __id_price = price != null ? __ID_price : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String selfNote = entity.getSelfNote();
        int __id_selfNote = selfNote != null ? __ID_selfNote : 0;
        String realtorNote = entity.getRealtorNote();
        int __id_realtorNote = realtorNote != null ? __ID_realtorNote : 0;
        Date evaluationRemoveDate = entity.getEvaluationRemoveDate();
        int __id_evaluationRemoveDate = evaluationRemoveDate != null ? __ID_evaluationRemoveDate : 0;
        String houseNumber = entity.getHouseNumber();
        int __id_houseNumber = houseNumber != null ? __ID_houseNumber : 0;
        Integer flatNumber = entity.getFlatNumber();
        int __id_flatNumber = flatNumber != null ? __ID_flatNumber : 0;
        Integer flatOnFloor = entity.getFlatOnFloor();
        int __id_flatOnFloor = flatOnFloor != null ? __ID_flatOnFloor : 0;
        String buildYear = entity.getBuildYear();
        int __id_buildYear = buildYear != null ? __ID_buildYear : 0;
        Integer floorsCount = entity.getFloorsCount();
        int __id_floorsCount = floorsCount != null ? __ID_floorsCount : 0;
        Integer floorsCountSharedProperty = entity.getFloorsCountSharedProperty();
        int __id_floorsCountSharedProperty = floorsCountSharedProperty != null ? __ID_floorsCountSharedProperty : 0;
        Integer entranceNumber = entity.getEntranceNumber();
        int __id_entranceNumber = entranceNumber != null ? __ID_entranceNumber : 0;
        Integer roomsCount = entity.getRoomsCount();
        int __id_roomsCount = roomsCount != null ? __ID_roomsCount : 0;
        String flatLayoutKey = entity.getFlatLayoutKey();
        int __id_flatLayoutKey = flatLayoutKey != null ? __ID_flatLayoutKey : 0;
        Float area = entity.getArea();
        int __id_area = area != null ? __ID_area : 0;
        Float livingArea = entity.getLivingArea();
        int __id_livingArea = livingArea != null ? __ID_livingArea : 0;
        Float kitchenArea = entity.getKitchenArea();
        int __id_kitchenArea = kitchenArea != null ? __ID_kitchenArea : 0;
        String cadastralNumber = entity.getCadastralNumber();
        int __id_cadastralNumber = cadastralNumber != null ? __ID_cadastralNumber : 0;
        String balconyKey = entity.getBalconyKey();
        int __id_balconyKey = balconyKey != null ? __ID_balconyKey : 0;
        Integer floor = entity.getFloor();
        int __id_floor = floor != null ? __ID_floor : 0;
        String sharedPropertyKey = entity.getSharedPropertyKey();
        int __id_sharedPropertyKey = sharedPropertyKey != null ? __ID_sharedPropertyKey : 0;
        String repairsKey = entity.getRepairsKey();
        int __id_repairsKey = repairsKey != null ? __ID_repairsKey : 0;
        // Kotlin keeps the is prefix for the getters of isInfoClose and isInfoCloseSharedProperty,
        // while photographing and tradeIn get get-prefixed getters.
        Boolean isInfoClose = entity.isInfoClose();
        int __id_isInfoClose = isInfoClose != null ? __ID_isInfoClose : 0;
        Boolean isInfoCloseSharedProperty = entity.isInfoCloseSharedProperty();
        int __id_isInfoCloseSharedProperty = isInfoCloseSharedProperty != null ? __ID_isInfoCloseSharedProperty : 0;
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
        Boolean photographing = entity.getPhotographing();
        int __id_photographing = photographing != null ? __ID_photographing : 0;
        Boolean tradeIn = entity.getTradeIn();
        int __id_tradeIn = tradeIn != null ? __ID_tradeIn : 0;
        Long counterTicketNumber = entity.getCounterTicketNumber();
        int __id_counterTicketNumber = counterTicketNumber != null ? __ID_counterTicketNumber : 0;
        String counterTicketClientFio = entity.getCounterTicketClientFio();
        int __id_counterTicketClientFio = counterTicketClientFio != null ? __ID_counterTicketClientFio : 0;

        // Each collect313311 call takes three string pairs, one byte-array pair, three long pairs,
        // three int pairs, one float pair and one double pair, and a pair with id 0 is unused. The
        // byte-array and double slots stay empty in every call. This first call passes key 0 and
        // PUT_FLAG_FIRST to open the record.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id_price, price,
                __id_description, description,
                __id_selfNote, selfNote,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The middle calls pass flag 0 and add to the open record. The seventeen string values are
        // spread, three per call, over the first six calls.
        collect313311(cursor, 0, 0,
                __id_realtorNote, realtorNote,
                __id_houseNumber, houseNumber,
                __id_buildYear, buildYear,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        collect313311(cursor, 0, 0,
                __id_flatLayoutKey, flatLayoutKey,
                __id_cadastralNumber, cadastralNumber,
                __id_balconyKey, balconyKey,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // The converter runs only when estateType is non-null, so it never receives null. Its
        // string result fills a string slot.
        collect313311(cursor, 0, 0,
                __id_sharedPropertyKey, sharedPropertyKey,
                __id_repairsKey, repairsKey,
                __id_estateType, __id_estateType != 0 ? estateTypeConverter.convertToDatabaseValue(estateType) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // City and district are converted the same way, only when they are present.
        collect313311(cursor, 0, 0,
                __id_tenantActionKey, tenantActionKey,
                __id_city, __id_city != 0 ? cityConverter.convertToDatabaseValue(city) : null,
                __id_district, __id_district != 0 ? districtConverter.convertToDatabaseValue(district) : null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Street and client name fill the last two string slots. From the next call on, only
        // numeric slots are used.
        collect313311(cursor, 0, 0,
                __id_street, __id_street != 0 ? streetConverter.convertToDatabaseValue(street) : null,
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

        // The date is turned into a long by its converter. counterTicketNumber, flatNumber and
        // flatOnFloor are unboxed only after the id check passes. isEvaluatedObject is a non-null
        // Boolean, so it is always written as 1 or 0 under its fixed id. The metro target id is
        // always written, as 0 when no station is linked. area fills the float slot.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_evaluationRemoveDate, __id_evaluationRemoveDate != 0 ? evaluationRemoveDateConverter.convertToDatabaseValue(evaluationRemoveDate) : 0,
                __id_counterTicketNumber, __id_counterTicketNumber != 0 ? counterTicketNumber : 0,
                __ID_metroStationId, entity.metroStation.getTargetId(),
                __ID_isEvaluatedObject, entity.isEvaluatedObject() ? 1 : 0,
                __id_flatNumber, __id_flatNumber != 0 ? flatNumber : 0,
                __id_flatOnFloor, __id_flatOnFloor != 0 ? flatOnFloor : 0,
                __id_area, __id_area != 0 ? area : 0,
                0, 0);

        // The wall, shared wall and builder target ids take the long slots. The floor counts and
        // entrance number take the int slots, and livingArea takes the float slot.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_wallId, entity.wall.getTargetId(),
                __ID_wallSharedPropertyId, entity.wallSharedProperty.getTargetId(),
                __ID_builderId, entity.builder.getTargetId(),
                __id_floorsCount, __id_floorsCount != 0 ? floorsCount : 0,
                __id_floorsCountSharedProperty, __id_floorsCountSharedProperty != 0 ? floorsCountSharedProperty : 0,
                __id_entranceNumber, __id_entranceNumber != 0 ? entranceNumber : 0,
                __id_livingArea, __id_livingArea != 0 ? livingArea : 0,
                0, 0);

        // For a Boolean?, the test `__id_isInfoClose != 0 && isInfoClose` stops before unboxing
        // when the value is null. So null gives id 0 and value 0, false gives the real id and 0,
        // and true gives the real id and 1.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_seriesId, entity.series.getTargetId(),
                __ID_seriesSharedPropertyId, entity.seriesSharedProperty.getTargetId(),
                __ID_gpId, entity.gp.getTargetId(),
                __id_roomsCount, __id_roomsCount != 0 ? roomsCount : 0,
                __id_floor, __id_floor != 0 ? floor : 0,
                __id_isInfoClose, __id_isInfoClose != 0 && isInfoClose ? 1 : 0,
                __id_kitchenArea, __id_kitchenArea != 0 ? kitchenArea : 0,
                0, 0);

        // This last call carries entity.getId() and PUT_FLAG_COMPLETE. With id 0 the store assigns
        // a new id, and a non-zero id is written under that id. The remaining three Booleans fill
        // int slots by the same null rule.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                __id_isInfoCloseSharedProperty, __id_isInfoCloseSharedProperty != 0 && isInfoCloseSharedProperty ? 1 : 0,
                __id_photographing, __id_photographing != 0 && photographing ? 1 : 0,
                __id_tradeIn, __id_tradeIn != 0 && tradeIn ? 1 : 0,
                0, 0,
                0, 0);
        // Writing the id back means a later put of the same instance updates this record instead
        // of adding a new one.
        entity.setId(__assignedId);
        // This runs after setId and gives the entity the store its relations need.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(CreateObjectStateFlatEntity entity) {
        // boxStoreForEntities is the store passed to the constructor.
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * ObjectBox calls createCursor to get a cursor bound to a transaction and its native handle.
     */
    static final class Factory implements CursorFactory<CreateObjectStateFlatEntity> {
        @Override
        public Cursor<CreateObjectStateFlatEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CreateObjectStateFlatEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
