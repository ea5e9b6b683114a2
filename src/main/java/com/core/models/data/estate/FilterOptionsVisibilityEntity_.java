/*
 * Describes the FilterOptionsVisibilityEntity type to ObjectBox: its stored name, its sixteen
 * properties, how to read an object's key and how to build cursors for it. ObjectBox reaches all
 * of this through the single __INSTANCE, and queries name columns through the public Property
 * constants. The key is the city id, so one row holds the boolean flag set for one city, and
 * saving again with the same city id replaces that row. Static fields are set in textual order,
 * and the declarations below depend on that order.
 */
package com.core.models.data.estate;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FilterOptionsVisibilityEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class FilterOptionsVisibilityEntity_ implements EntityInfo<FilterOptionsVisibilityEntity> {

    public static final Class<FilterOptionsVisibilityEntity> __ENTITY_CLASS = FilterOptionsVisibilityEntity.class;

    /**
     * Shared cursor factory returned by getCursorFactory; ObjectBox calls it to open cursors that
     * read and write this entity.
     */
    public static final CursorFactory<FilterOptionsVisibilityEntity> __CURSOR_FACTORY = new FilterOptionsVisibilityEntityCursor.Factory();
    static final FilterOptionsVisibilityEntityIdGetter __ID_GETTER = new FilterOptionsVisibilityEntityIdGetter();

    /**
     * Must be created before the Property fields below, because each of them passes __INSTANCE to
     * its constructor; declared after them, it would still be null when they are built.
     */
    public static final FilterOptionsVisibilityEntity_ __INSTANCE = new FilterOptionsVisibilityEntity_();

    @Override
    public String getEntityName() {
        return "FilterOptionsVisibilityEntity";
    }

    @Override
    public Class<FilterOptionsVisibilityEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Same string as getEntityName, so the entity and its stored form share one name.
        return "FilterOptionsVisibilityEntity";
    }

    @Override
    public Property<FilterOptionsVisibilityEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FilterOptionsVisibilityEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FilterOptionsVisibilityEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FilterOptionsVisibilityEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed numeric id reported to ObjectBox for this entity type, separate from the property
        // ids below.
        return 81;
    }

    /**
     * Reads the key from a live object so ObjectBox can match it to a stored row.
     */
    static final class FilterOptionsVisibilityEntityIdGetter implements IdGetter<FilterOptionsVisibilityEntity> {
        @Override
        public long getId(FilterOptionsVisibilityEntity object) {
            // The key is the city id itself rather than a separate counter, matching the cityId
            // property marked as the id below.
            return object.getCityId();
        }
    }


    /**
     * The first number is the ordinal, the position in __ALL_PROPERTIES, and the second is the
     * property id; true marks this as the key. In this entity both numbers move together, from 0
     * and 1 here up to 15 and 16 for actionBuy.
     */
    public static final Property<FilterOptionsVisibilityEntity> cityId = new Property<>(__INSTANCE, 0, 1, long.class, "cityId", true, "cityId");

    public static final Property<FilterOptionsVisibilityEntity> classCottages = new Property<>(__INSTANCE, 1, 2, boolean.class, "classCottages");

    public static final Property<FilterOptionsVisibilityEntity> streetFlats = new Property<>(__INSTANCE, 2, 3, boolean.class, "streetFlats");

    public static final Property<FilterOptionsVisibilityEntity> actionRent = new Property<>(__INSTANCE, 3, 4, boolean.class, "actionRent");

    public static final Property<FilterOptionsVisibilityEntity> classFlats = new Property<>(__INSTANCE, 4, 5, boolean.class, "classFlats");

    public static final Property<FilterOptionsVisibilityEntity> streetOffices = new Property<>(__INSTANCE, 5, 6, boolean.class, "streetOffices");

    public static final Property<FilterOptionsVisibilityEntity> classGarages = new Property<>(__INSTANCE, 6, 7, boolean.class, "classGarages");

    public static final Property<FilterOptionsVisibilityEntity> houseFlats = new Property<>(__INSTANCE, 7, 8, boolean.class, "houseFlats");

    public static final Property<FilterOptionsVisibilityEntity> houseCottages = new Property<>(__INSTANCE, 8, 9, boolean.class, "houseCottages");

    public static final Property<FilterOptionsVisibilityEntity> houseOffices = new Property<>(__INSTANCE, 9, 10, boolean.class, "houseOffices");

    public static final Property<FilterOptionsVisibilityEntity> streetCottages = new Property<>(__INSTANCE, 10, 11, boolean.class, "streetCottages");

    public static final Property<FilterOptionsVisibilityEntity> classJk = new Property<>(__INSTANCE, 11, 12, boolean.class, "classJk");

    public static final Property<FilterOptionsVisibilityEntity> classOffices = new Property<>(__INSTANCE, 12, 13, boolean.class, "classOffices");

    public static final Property<FilterOptionsVisibilityEntity> actionSale = new Property<>(__INSTANCE, 13, 14, boolean.class, "actionSale");

    public static final Property<FilterOptionsVisibilityEntity> actionLease = new Property<>(__INSTANCE, 14, 15, boolean.class, "actionLease");

    public static final Property<FilterOptionsVisibilityEntity> actionBuy = new Property<>(__INSTANCE, 15, 16, boolean.class, "actionBuy");

    /**
     * Declared after every property so each slot holds a built Property; moved above them, the
     * array would be filled with nulls. The order must match the ordinals, for example actionBuy
     * at index 15.
     */
    @SuppressWarnings("unchecked")
    public static final Property<FilterOptionsVisibilityEntity>[] __ALL_PROPERTIES = new Property[] {
        cityId,
        classCottages,
        streetFlats,
        actionRent,
        classFlats,
        streetOffices,
        classGarages,
        houseFlats,
        houseCottages,
        houseOffices,
        streetCottages,
        classJk,
        classOffices,
        actionSale,
        actionLease,
        actionBuy
    };

    /**
     * Must come after cityId, or it would capture null.
     */
    public static final Property<FilterOptionsVisibilityEntity> __ID_PROPERTY = cityId;

}
