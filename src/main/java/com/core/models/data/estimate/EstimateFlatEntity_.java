/*
 * Describes the EstimateFlatEntity type to the ObjectBox runtime: its name, its id property, a
 * cursor factory and one Property descriptor per persisted field. Queries and the runtime read
 * these static descriptors through the EntityInfo getters, and the single shared instance links
 * every Property back to this metadata. Static fields initialise in textual order, so __INSTANCE
 * has to exist before any descriptor is built. The second constructor argument is the property's
 * position (0 to 42), and the third is its id in the model, which does not always match the
 * position.
 */
package com.core.models.data.estimate;

import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "EstimateFlatEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class EstimateFlatEntity_ implements EntityInfo<EstimateFlatEntity> {

public static final Class<EstimateFlatEntity> __ENTITY_CLASS = EstimateFlatEntity.class;

/**
 * Creates the cursors that read and write EstimateFlatEntity objects; getCursorFactory returns
 * this one shared factory.
 */
public static final CursorFactory<EstimateFlatEntity> __CURSOR_FACTORY = new EstimateFlatEntityCursor.Factory();

/**
 * Package-private, shared holder returned by getIdGetter so the runtime can read an object's id
 * without reflection.
 */
static final EstimateFlatEntityIdGetter __ID_GETTER = new EstimateFlatEntityIdGetter();

/**
 * Must stay declared above the Property fields: each one receives __INSTANCE, and if it were
 * declared later it would still be null when they are built.
 */
public final static EstimateFlatEntity_ __INSTANCE = new EstimateFlatEntity_();

/**
 * Position 0 and model id 1, with the id flag set to true. This long id is also exposed as
 * __ID_PROPERTY and read back by EstimateFlatEntityIdGetter.
 */
public final static Property<EstimateFlatEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

public final static Property<EstimateFlatEntity> address = new Property<>(__INSTANCE, 1, 2, String.class, "address");

/**
 * Stored as a String column but exposed on the entity as a List; StringListConverter translates
 * between the two on every read and write.
 */
public final static Property<EstimateFlatEntity> dealTypes = new Property<>(__INSTANCE, 2, 3, String.class, "dealTypes", false, "dealTypes", StringListConverter.class, List.class);

public final static Property<EstimateFlatEntity> transactionType = new Property<>(__INSTANCE, 3, 4, String.class, "transactionType");

/**
 * Boxed types such as Boolean, Integer and Float let these fields hold null, unlike the primitive
 * long id.
 */
public final static Property<EstimateFlatEntity> isAdditionParamsAdd = new Property<>(__INSTANCE, 4, 5, Boolean.class, "isAdditionParamsAdd");

public final static Property<EstimateFlatEntity> estateType = new Property<>(__INSTANCE, 5, 6, String.class, "estateType");

public final static Property<EstimateFlatEntity> roomsCount = new Property<>(__INSTANCE, 6, 7, Integer.class, "roomsCount");

public final static Property<EstimateFlatEntity> floor = new Property<>(__INSTANCE, 7, 8, Integer.class, "floor");

public final static Property<EstimateFlatEntity> totalArea = new Property<>(__INSTANCE, 8, 9, Float.class, "totalArea");

public final static Property<EstimateFlatEntity> countFloor = new Property<>(__INSTANCE, 9, 10, Integer.class, "countFloor");

public final static Property<EstimateFlatEntity> livingArea = new Property<>(__INSTANCE, 10, 11, Float.class, "livingArea");

public final static Property<EstimateFlatEntity> kitchenArea = new Property<>(__INSTANCE, 11, 12, Float.class, "kitchenArea");

public final static Property<EstimateFlatEntity> levelsCount = new Property<>(__INSTANCE, 12, 13, Integer.class, "levelsCount");

public final static Property<EstimateFlatEntity> bathroomCount = new Property<>(__INSTANCE, 13, 14, Integer.class, "bathroomCount");

public final static Property<EstimateFlatEntity> ceilingHeight = new Property<>(__INSTANCE, 14, 15, Float.class, "ceilingHeight");

public final static Property<EstimateFlatEntity> buildYear = new Property<>(__INSTANCE, 15, 16, Integer.class, "buildYear");

/**
 * Like dealTypes, a List on the entity that is kept in a single String column through
 * StringListConverter.
 */
public final static Property<EstimateFlatEntity> apartmentHas = new Property<>(__INSTANCE, 16, 17, String.class, "apartmentHas", false, "apartmentHas", StringListConverter.class, List.class);

public final static Property<EstimateFlatEntity> plateType = new Property<>(__INSTANCE, 17, 18, String.class, "plateType");

public final static Property<EstimateFlatEntity> windowType = new Property<>(__INSTANCE, 18, 19, String.class, "windowType");

/**
 * Holds a Long reference value; the readable label is kept separately in wallMaterialName.
 */
public final static Property<EstimateFlatEntity> wallMaterial = new Property<>(__INSTANCE, 19, 20, Long.class, "wallMaterial");

/**
 * Position 20 but model id 42, out of step with its neighbours, so the id cannot be derived from
 * the position.
 */
public final static Property<EstimateFlatEntity> wallMaterialName = new Property<>(__INSTANCE, 20, 42, String.class, "wallMaterialName");

/**
 * From here the ids lag the positions. For example, balconyTypes is position 21 with id 21,
 * actualHouseId is position 26 with id 25, and price is position 42 with id 41.
 */
public final static Property<EstimateFlatEntity> balconyTypes = new Property<>(__INSTANCE, 21, 21, String.class, "balconyTypes");

public final static Property<EstimateFlatEntity> repairTypes = new Property<>(__INSTANCE, 22, 22, String.class, "repairTypes");

public final static Property<EstimateFlatEntity> sanKnotTypes = new Property<>(__INSTANCE, 23, 23, String.class, "sanKnotTypes");

public final static Property<EstimateFlatEntity> houseSeriesId = new Property<>(__INSTANCE, 24, 24, Long.class, "houseSeriesId");

/**
 * Position 25 with model id 43, the highest id here. It pairs with houseSeriesId, which holds the
 * numeric reference.
 */
public final static Property<EstimateFlatEntity> houseSeriesName = new Property<>(__INSTANCE, 25, 43, String.class, "houseSeriesName");

public final static Property<EstimateFlatEntity> actualHouseId = new Property<>(__INSTANCE, 26, 25, Long.class, "actualHouseId");

public final static Property<EstimateFlatEntity> actualHouseFloors = new Property<>(__INSTANCE, 27, 26, Integer.class, "actualHouseFloors");

public final static Property<EstimateFlatEntity> actualHouseWallsId = new Property<>(__INSTANCE, 28, 27, Long.class, "actualHouseWallsId");

public final static Property<EstimateFlatEntity> actualHouseCeilingHeight = new Property<>(__INSTANCE, 29, 28, Float.class, "actualHouseCeilingHeight");

public final static Property<EstimateFlatEntity> actualHouseBuild = new Property<>(__INSTANCE, 30, 29, Long.class, "actualHouseBuild");

public final static Property<EstimateFlatEntity> actualHouseSeriesId = new Property<>(__INSTANCE, 31, 30, Long.class, "actualHouseSeriesId");

/**
 * Coordinates are held as Float, so they carry single precision only.
 */
public final static Property<EstimateFlatEntity> actualHouseCoordinateLatitude = new Property<>(__INSTANCE, 32, 31, Float.class, "actualHouseCoordinateLatitude");

public final static Property<EstimateFlatEntity> actualHouseCoordinateLongitude = new Property<>(__INSTANCE, 33, 32, Float.class, "actualHouseCoordinateLongitude");

public final static Property<EstimateFlatEntity> actualHouseCityId = new Property<>(__INSTANCE, 34, 33, Long.class, "actualHouseCityId");

public final static Property<EstimateFlatEntity> actualHouseDistrictId = new Property<>(__INSTANCE, 35, 34, Long.class, "actualHouseDistrictId");

public final static Property<EstimateFlatEntity> actualHouseStreetId = new Property<>(__INSTANCE, 36, 35, Long.class, "actualHouseStreetId");

public final static Property<EstimateFlatEntity> actualHouseNumber = new Property<>(__INSTANCE, 37, 36, String.class, "actualHouseNumber");

public final static Property<EstimateFlatEntity> actualHouseHouseChar = new Property<>(__INSTANCE, 38, 37, String.class, "actualHouseHouseChar");

public final static Property<EstimateFlatEntity> actualHouseCorpus = new Property<>(__INSTANCE, 39, 38, String.class, "actualHouseCorpus");

public final static Property<EstimateFlatEntity> actualHouseBuildYear = new Property<>(__INSTANCE, 40, 39, Long.class, "actualHouseBuildYear");

public final static Property<EstimateFlatEntity> typeSecondary = new Property<>(__INSTANCE, 41, 40, String.class, "typeSecondary");

public final static Property<EstimateFlatEntity> price = new Property<>(__INSTANCE, 42, 41, Integer.class, "price");

/**
 * Lists all 43 descriptors in position order, 0 through 42. The unchecked suppression is needed
 * because Java cannot create an array of a generic type directly.
 */
@SuppressWarnings("unchecked")
public final static Property<EstimateFlatEntity>[] __ALL_PROPERTIES = new Property[]{
    id,
    address,
    dealTypes,
    transactionType,
    isAdditionParamsAdd,
    estateType,
    roomsCount,
    floor,
    totalArea,
    countFloor,
    livingArea,
    kitchenArea,
    levelsCount,
    bathroomCount,
    ceilingHeight,
    buildYear,
    apartmentHas,
    plateType,
    windowType,
    wallMaterial,
    wallMaterialName,
    balconyTypes,
    repairTypes,
    sanKnotTypes,
    houseSeriesId,
    houseSeriesName,
    actualHouseId,
    actualHouseFloors,
    actualHouseWallsId,
    actualHouseCeilingHeight,
    actualHouseBuild,
    actualHouseSeriesId,
    actualHouseCoordinateLatitude,
    actualHouseCoordinateLongitude,
    actualHouseCityId,
    actualHouseDistrictId,
    actualHouseStreetId,
    actualHouseNumber,
    actualHouseHouseChar,
    actualHouseCorpus,
    actualHouseBuildYear,
    typeSecondary,
    price
};

/**
 * An alias of id, so getIdProperty and queries on id refer to the same descriptor object.
 */
public final static Property<EstimateFlatEntity> __ID_PROPERTY = id;

@Override
public String getEntityName() {
    // Returns the same string as getDbName, so the entity's logical name and its stored name
    // match.
    return "EstimateFlatEntity";
}

@Override
public Class<EstimateFlatEntity> getEntityClass() {
    return __ENTITY_CLASS;
}

@Override
public String getDbName() {
    return "EstimateFlatEntity";
}

/**
 * Returns the shared array itself, not a copy, so any caller that changes it changes it for every
 * user.
 */
@Override
public Property<EstimateFlatEntity>[] getAllProperties() {
    return __ALL_PROPERTIES;
}

@Override
public Property<EstimateFlatEntity> getIdProperty() {
    return __ID_PROPERTY;
}

/**
 * Hands back the single shared getter instead of creating a new one on each call.
 */
@Override
public IdGetter<EstimateFlatEntity> getIdGetter() {
    return __ID_GETTER;
}

@Override
public CursorFactory<EstimateFlatEntity> getCursorFactory() {
    return __CURSOR_FACTORY;
}

@Override
public int getEntityId() {
    // A fixed number identifying this entity type in the ObjectBox model, kept alongside the
    // property ids above.
    return 68;
}

/**
 * Stateless, so one instance can serve every caller.
 */
static final class EstimateFlatEntityIdGetter implements IdGetter<EstimateFlatEntity> {
    @Override
    public long getId(EstimateFlatEntity object) {
        // Delegates to the entity's own accessor; passing a null object throws a
        // NullPointerException here.
        return object.getId();
    }
}

}
