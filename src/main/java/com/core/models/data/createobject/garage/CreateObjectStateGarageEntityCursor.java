/*
 * Writes a CreateObjectStateGarageEntity into ObjectBox. put reads each property named by the ids
 * below and turns estate type, city, district, street and date values into database form with the
 * converters. It then streams the values to the native store in a chain of collect313311 calls:
 * the first call is flagged PUT_FLAG_FIRST and the last PUT_FLAG_COMPLETE. When the wall
 * relation's target must be stored first, put stores it before the chain, so its id can be written
 * as wallId. The id returned by the final call is set back on the entity, and the store is
 * attached to it.
 */
package com.core.models.data.createobject.garage;

import com.core.models.converters.CityConverter;
import com.core.models.converters.DateConverter;
import com.core.models.converters.DistrictConverter;
import com.core.models.converters.EstateTypeConverter;
import com.core.models.converters.StreetConverter;
import com.core.models.data.city.City;
import com.core.models.data.district.District;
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
 * Cursor class for ObjectBox entity "CreateObjectStateGarageEntity".
 */
public final class CreateObjectStateGarageEntityCursor extends Cursor<CreateObjectStateGarageEntity> {

    /**
     * One converter per converted property, held per cursor instance; put calls each one only for
     * a non-null value.
     */
    private final DateConverter evaluationRemoveDateConverter = new DateConverter();
    private final EstateTypeConverter estateTypeConverter = new EstateTypeConverter();
    private final CityConverter cityConverter = new CityConverter();
    private final DistrictConverter districtConverter = new DistrictConverter();
    private final StreetConverter streetConverter = new StreetConverter();

    private static final CreateObjectStateGarageEntity_.CreateObjectStateGarageEntityIdGetter ID_GETTER = CreateObjectStateGarageEntity_.__ID_GETTER;

    /**
     * Property ids from the entity's model class CreateObjectStateGarageEntity_. put passes one of
     * them with each value, or 0 in its place when the value is null, so that slot is skipped and
     * the property stays absent.
     */
    private static final int __ID_description = CreateObjectStateGarageEntity_.description.id;
    private static final int __ID_selfNote = CreateObjectStateGarageEntity_.selfNote.id;
    private static final int __ID_realtorNote = CreateObjectStateGarageEntity_.realtorNote.id;
    private static final int __ID_price = CreateObjectStateGarageEntity_.price.id;
    private static final int __ID_isEvaluatedObject = CreateObjectStateGarageEntity_.isEvaluatedObject.id;
    private static final int __ID_evaluationRemoveDate = CreateObjectStateGarageEntity_.evaluationRemoveDate.id;
    private static final int __ID_houseNumber = CreateObjectStateGarageEntity_.houseNumber.id;
    private static final int __ID_boxNumber = CreateObjectStateGarageEntity_.boxNumber.id;
    private static final int __ID_estateType = CreateObjectStateGarageEntity_.estateType.id;
    private static final int __ID_tenantActionKey = CreateObjectStateGarageEntity_.tenantActionKey.id;
    private static final int __ID_city = CreateObjectStateGarageEntity_.city.id;
    private static final int __ID_district = CreateObjectStateGarageEntity_.district.id;
    private static final int __ID_street = CreateObjectStateGarageEntity_.street.id;
    private static final int __ID_buildYear = CreateObjectStateGarageEntity_.buildYear.id;
    private static final int __ID_area = CreateObjectStateGarageEntity_.area.id;
    private static final int __ID_length = CreateObjectStateGarageEntity_.length.id;
    private static final int __ID_width = CreateObjectStateGarageEntity_.width.id;
    private static final int __ID_height = CreateObjectStateGarageEntity_.height.id;
    private static final int __ID_latitude = CreateObjectStateGarageEntity_.latitude.id;
    private static final int __ID_longitude = CreateObjectStateGarageEntity_.longitude.id;
    private static final int __ID_wallId = CreateObjectStateGarageEntity_.wallId.id;

    /**
     * Bound to one transaction and one native cursor handle; boxStore is what attachEntity later
     * hands to each stored entity.
     */
    public CreateObjectStateGarageEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CreateObjectStateGarageEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CreateObjectStateGarageEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CreateObjectStateGarageEntity entity) {
        // When the relation reports that its target must be put first, for instance a wall not yet
        // stored and so without an id, the target is saved through a WallEntity cursor. This way
        // getTargetId in the later call returns a real id.
        ToOne<WallEntity> wall = entity.wall;
        if (wall != null && wall.internalRequiresPutTarget()) {
            Cursor<WallEntity> targetCursor = getRelationTargetCursor(WallEntity.class);
            try {
                wall.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        // Each nullable value is paired with its property id, or with 0 when null. 0 tells
        // collect313311 to skip the slot, so null is stored as absent rather than as an empty
        // string or 0.
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String selfNote = entity.getSelfNote();
        int __id_selfNote = selfNote != null ? __ID_selfNote : 0;
        String realtorNote = entity.getRealtorNote();
        int __id_realtorNote = realtorNote != null ? __ID_realtorNote : 0;
        String price = entity.getPrice();
        int __id_price = price != null ? __ID_price : 0;
        Date evaluationRemoveDate = entity.getEvaluationRemoveDate();
        int __id_evaluationRemoveDate = evaluationRemoveDate != null ? __ID_evaluationRemoveDate : 0;
        String houseNumber = entity.getHouseNumber();
        int __id_houseNumber = houseNumber != null ? __ID_houseNumber : 0;
        String boxNumber = entity.getBoxNumber();
        int __id_boxNumber = boxNumber != null ? __ID_boxNumber : 0;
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
        Float length = entity.getLength();
        int __id_length = length != null ? __ID_length : 0;
        Float width = entity.getWidth();
        int __id_width = width != null ? __ID_width : 0;
        Float height = entity.getHeight();
        int __id_height = height != null ? __ID_height : 0;
        String latitude = entity.getLatitude();
        int __id_latitude = latitude != null ? __ID_latitude : 0;
        String longitude = entity.getLongitude();
        int __id_longitude = longitude != null ? __ID_longitude : 0;

        // Each collect313311 call carries at most three strings, one byte array, three longs,
        // three ints, one float and one double. The 13 string properties therefore need five calls
        // (3+3+3+3+1), and the four floats (area, length, width, height) need four, one per call;
        // PUT_FLAG_FIRST opens the put.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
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

        collect313311(cursor, 0, 0,
                __id_price, price,
                __id_houseNumber, houseNumber,
                __id_boxNumber, boxNumber,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Estate type and city go through their converters only when present and land in string
        // slots; a null one passes id 0 with null and the converter is not called.
        collect313311(cursor, 0, 0,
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

        collect313311(cursor, 0, 0,
                __id_district, __id_district != 0 ? districtConverter.convertToDatabaseValue(district) : null,
                __id_street, __id_street != 0 ? streetConverter.convertToDatabaseValue(street) : null,
                __id_latitude, latitude,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        // Only longitude is left of the strings, so this call uses just one of its three string
        // slots.
        collect313311(cursor, 0, 0,
                __id_longitude, longitude,
                0, null,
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

        // The long slots take the converted removal date and the wall target id, the int slots
        // take the evaluated flag as 1 or 0 and the build year, and the float slot takes the area.
        // wallId and isEvaluatedObject have no null check, so a wall without target is written as
        // id 0 and false as 0.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id_evaluationRemoveDate, __id_evaluationRemoveDate != 0 ? evaluationRemoveDateConverter.convertToDatabaseValue(evaluationRemoveDate) : 0,
                __ID_wallId, entity.wall.getTargetId(),
                0, 0,
                __ID_isEvaluatedObject, entity.isEvaluatedObject() ? 1 : 0,
                __id_buildYear, __id_buildYear != 0 ? buildYear : 0,
                0, 0,
                __id_area, __id_area != 0 ? area : 0,
                0, 0);

        // Length here, and width in the next call, each need a call of their own because a call
        // has only one float slot.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_length, __id_length != 0 ? length : 0,
                0, 0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_width, __id_width != 0 ? width : 0,
                0, 0);

        // Only this last call passes the entity's id as key together with PUT_FLAG_COMPLETE, which
        // finishes the put. It returns the id the row was stored under, for example a newly
        // assigned id when the entity's id was 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __id_height, __id_height != 0 ? height : 0,
                0, 0);
        // Writing the id back makes a later put of the same object update this row instead of
        // adding another.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    /**
     * Gives the entity the store, so its wall ToOne can load its target lazily after the put.
     */
    private void attachEntity(CreateObjectStateGarageEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    /**
     * Used by ObjectBox to create this cursor for a transaction and its native cursor handle.
     */
    static final class Factory implements CursorFactory<CreateObjectStateGarageEntity> {
        @Override
        public Cursor<CreateObjectStateGarageEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CreateObjectStateGarageEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
