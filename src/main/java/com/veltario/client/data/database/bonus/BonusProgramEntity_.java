/*
 * Describes the BonusProgramEntity type to ObjectBox: its class, entity id and database name, its
 * sixteen properties (the long id plus strings, booleans and dates), its id getter and its cursor
 * factory. BonusProgramEntityCursor reads the id of each Property here into its own static fields
 * and shares this file's id getter. Query code builds conditions from the static Property fields.
 * Because Java runs static initializers in text order, __INSTANCE has to be set before the
 * Property fields that take it.
 */
package com.veltario.client.data.database.bonus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BonusProgramEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BonusProgramEntity_ implements EntityInfo<BonusProgramEntity> {

    public static final Class<BonusProgramEntity> __ENTITY_CLASS = BonusProgramEntity.class;

    /**
     * Lets the store create a BonusProgramEntityCursor for each transaction that reads or writes
     * this entity.
     */
    public static final CursorFactory<BonusProgramEntity> __CURSOR_FACTORY = new BonusProgramEntityCursor.Factory();

    /**
     * Package-private so BonusProgramEntityCursor can keep a reference to this same object in its
     * ID_GETTER field.
     */
    static final BonusProgramEntityIdGetter __ID_GETTER = new BonusProgramEntityIdGetter();

    /**
     * Sits above the Property fields: moved below them, every Property would be built with null as
     * its entity info.
     */
    public final static BonusProgramEntity_ __INSTANCE = new BonusProgramEntity_();

    /**
     * Ordinal 0 and model id 1; the true flag marks it as the id property, stored as a primitive
     * long.
     */
    public final static Property<BonusProgramEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 is its slot in __ALL_PROPERTIES, and model id 2 is the value
     * BonusProgramEntityCursor passes to the native calls through discount.id.
     */
    public final static Property<BonusProgramEntity> discount = new Property<>(__INSTANCE, 1, 2, String.class, "discount");

    /**
     * A primitive boolean that the cursor always writes, as 1 or 0, so it is never absent from a
     * stored object.
     */
    public final static Property<BonusProgramEntity> isNew = new Property<>(__INSTANCE, 2, 3, boolean.class, "isNew");

    public final static Property<BonusProgramEntity> discountInfo = new Property<>(__INSTANCE, 3, 4, String.class, "discountInfo");

    public final static Property<BonusProgramEntity> discountValue = new Property<>(__INSTANCE, 4, 5, String.class, "discountValue");

    public final static Property<BonusProgramEntity> dateCreated = new Property<>(__INSTANCE, 5, 6, long.class, "dateCreated");

    /**
     * A boxed Long, so the date can be null; the cursor then leaves it out of the stored object.
     */
    public final static Property<BonusProgramEntity> stockDateStart = new Property<>(__INSTANCE, 6, 7, Long.class, "stockDateStart");

    public final static Property<BonusProgramEntity> stockDateEnd = new Property<>(__INSTANCE, 7, 8, Long.class, "stockDateEnd");

    public final static Property<BonusProgramEntity> isExistGift = new Property<>(__INSTANCE, 8, 9, boolean.class, "isExistGift");

    public final static Property<BonusProgramEntity> isStock = new Property<>(__INSTANCE, 9, 10, boolean.class, "isStock");

    /**
     * Nullable string; the cursor writes it in the same call as discount, discountInfo and
     * discountValue.
     */
    public final static Property<BonusProgramEntity> type = new Property<>(__INSTANCE, 10, 11, String.class, "type");

    public final static Property<BonusProgramEntity> isActive = new Property<>(__INSTANCE, 11, 12, boolean.class, "isActive");

    public final static Property<BonusProgramEntity> discountTerm = new Property<>(__INSTANCE, 12, 13, String.class, "discountTerm");

    public final static Property<BonusProgramEntity> howGetDiscount = new Property<>(__INSTANCE, 13, 14, String.class, "howGetDiscount");

    public final static Property<BonusProgramEntity> useLocation = new Property<>(__INSTANCE, 14, 15, String.class, "useLocation");

    public final static Property<BonusProgramEntity> link = new Property<>(__INSTANCE, 15, 16, String.class, "link");

    /**
     * Order must follow the ordinals 0 to 15; a new property goes at the end with the next
     * ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BonusProgramEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            discount,
            isNew,
            discountInfo,
            discountValue,
            dateCreated,
            stockDateStart,
            stockDateEnd,
            isExistGift,
            isStock,
            type,
            isActive,
            discountTerm,
            howGetDiscount,
            useLocation,
            link
    };

    public final static Property<BonusProgramEntity> __ID_PROPERTY = id;

    @Override
    public Class<BonusProgramEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "BonusProgramEntity";
    }

    @Override
    public int getEntityId() {
        // The entity's id in the ObjectBox model; it is separate from the name returned by
        // getEntityName.
        return 61;
    }

    @Override
    public Property<BonusProgramEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BonusProgramEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BonusProgramEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BonusProgramEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "BonusProgramEntity";
    }

    static final class BonusProgramEntityIdGetter implements IdGetter<BonusProgramEntity> {

        @Override
        public long getId(BonusProgramEntity object) {
            // The cursor calls this through ID_GETTER, and the value decides whether a put inserts
            // (id 0) or updates an object.
            return object.getId();
        }
    }

}
