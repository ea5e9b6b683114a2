/*
 * Describes the DealDataEntity type to ObjectBox: its class, entity id and database name, nineteen
 * properties, its id getter and its cursor factory. DealDataEntityCursor reads the id of each
 * Property here when it writes objects, and queries use the static Property fields. photos and
 * photosLink are lists in Java but strings in the database, so their Property entries also name
 * StringListConverter and List.class. __INSTANCE must be set before any Property field, because
 * Java runs static initializers in text order.
 */
package com.veltario.client.data.database.deal;

import com.core.models.converters.StringListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "DealDataEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DealDataEntity_ implements EntityInfo<DealDataEntity> {

    public static final Class<DealDataEntity> __ENTITY_CLASS = DealDataEntity.class;

    /**
     * Lets the store create a DealDataEntityCursor for each transaction that reads or writes this
     * entity.
     */
    public static final CursorFactory<DealDataEntity> __CURSOR_FACTORY = new DealDataEntityCursor.Factory();

    /**
     * Package-private so DealDataEntityCursor can hold this same object in its ID_GETTER field.
     */
    static final DealDataEntityIdGetter __ID_GETTER = new DealDataEntityIdGetter();

    /**
     * Placed above the Property fields: moved below them, every Property would be built with null
     * as its owner.
     */
    public final static DealDataEntity_ __INSTANCE = new DealDataEntity_();

    /**
     * Ordinal 0, model id 1; true flags the id property, a primitive long.
     */
    public final static Property<DealDataEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * A primitive int that the cursor always writes, in an int slot of its final call.
     */
    public final static Property<DealDataEntity> dealType = new Property<>(__INSTANCE, 1, 2, int.class, "dealType");

    public final static Property<DealDataEntity> selectedType = new Property<>(__INSTANCE, 2, 3, String.class, "selectedType");

    /**
     * Primitive long, so every stored object has a value here, 0 when unset on the entity.
     */
    public final static Property<DealDataEntity> cityId = new Property<>(__INSTANCE, 3, 4, long.class, "cityId");

    public final static Property<DealDataEntity> street = new Property<>(__INSTANCE, 4, 5, String.class, "street");

    public final static Property<DealDataEntity> streetId = new Property<>(__INSTANCE, 5, 6, long.class, "streetId");

    public final static Property<DealDataEntity> houseNumber = new Property<>(__INSTANCE, 6, 7, String.class, "houseNumber");

    public final static Property<DealDataEntity> cost = new Property<>(__INSTANCE, 7, 8, String.class, "cost");

    public final static Property<DealDataEntity> countRooms = new Property<>(__INSTANCE, 8, 9, String.class, "countRooms");

    public final static Property<DealDataEntity> area = new Property<>(__INSTANCE, 9, 10, String.class, "area");

    public final static Property<DealDataEntity> floor = new Property<>(__INSTANCE, 10, 11, String.class, "floor");

    /**
     * Stored as a String in the database; the trailing arguments are the id flag (false), the
     * database name, the converter class and the Java type List.
     */
    public final static Property<DealDataEntity> photos = new Property<>(__INSTANCE, 11, 12, String.class, "photos", false, "photos", StringListConverter.class, List.class);

    public final static Property<DealDataEntity> isNeedPhotographing = new Property<>(__INSTANCE, 12, 13, boolean.class, "isNeedPhotographing");

    public final static Property<DealDataEntity> phoneNumber = new Property<>(__INSTANCE, 13, 14, String.class, "phoneNumber");

    public final static Property<DealDataEntity> comment = new Property<>(__INSTANCE, 14, 15, String.class, "comment");

    /**
     * Uses the same converter and Java type as photos, with its own ordinal 15 and model id 16.
     */
    public final static Property<DealDataEntity> photosLink = new Property<>(__INSTANCE, 15, 16, String.class, "photosLink", false, "photosLink", StringListConverter.class, List.class);

    public final static Property<DealDataEntity> ticketId = new Property<>(__INSTANCE, 16, 17, long.class, "ticketId");

    /**
     * A String, unlike cityId and streetId, which are longs, so the cursor writes it among the
     * nullable strings and leaves it out when null.
     */
    public final static Property<DealDataEntity> typeId = new Property<>(__INSTANCE, 17, 18, String.class, "typeId");

    public final static Property<DealDataEntity> isStudio = new Property<>(__INSTANCE, 18, 19, boolean.class, "isStudio");

    /**
     * Each position must equal the property's ordinal, from id at 0 to isStudio at 18.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DealDataEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            dealType,
            selectedType,
            cityId,
            street,
            streetId,
            houseNumber,
            cost,
            countRooms,
            area,
            floor,
            photos,
            isNeedPhotographing,
            phoneNumber,
            comment,
            photosLink,
            ticketId,
            typeId,
            isStudio
    };

    public final static Property<DealDataEntity> __ID_PROPERTY = id;

    @Override
    public Class<DealDataEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "DealDataEntity";
    }

    @Override
    public int getEntityId() {
        // The entity's id in the ObjectBox model, separate from the name given by getEntityName.
        return 42;
    }

    @Override
    public Property<DealDataEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DealDataEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DealDataEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DealDataEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "DealDataEntity";
    }

    static final class DealDataEntityIdGetter implements IdGetter<DealDataEntity> {

        @Override
        public long getId(DealDataEntity object) {
            // Read by the cursor before its final write; 0 makes the store insert, and any other
            // value updates the stored object.
            return object.getId();
        }
    }

}
