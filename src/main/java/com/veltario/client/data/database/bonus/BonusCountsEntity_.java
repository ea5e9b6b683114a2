/*
 * Describes the BonusCountsEntity type to ObjectBox: its Java class, its entity id and database
 * name, its six properties, how to read an object's id, and how to create a cursor for it. The
 * store reaches all of this through the single __INSTANCE, and query code uses the static Property
 * fields directly. Java runs static initializers in text order, so __INSTANCE must be set before
 * the Property fields that take it as their owner.
 */
package com.veltario.client.data.database.bonus;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BonusCountsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BonusCountsEntity_ implements EntityInfo<BonusCountsEntity> {

    public static final Class<BonusCountsEntity> __ENTITY_CLASS = BonusCountsEntity.class;

    /**
     * The factory from BonusCountsEntityCursor that the store uses to build a cursor for each
     * native cursor handle within a transaction.
     */
    public static final CursorFactory<BonusCountsEntity> __CURSOR_FACTORY = new BonusCountsEntityCursor.Factory();

    static final BonusCountsEntityIdGetter __ID_GETTER = new BonusCountsEntityIdGetter();

    /**
     * Declared above every Property field on purpose: if it were moved below them, each Property
     * would receive null as its entity info.
     */
    public final static BonusCountsEntity_ __INSTANCE = new BonusCountsEntity_();

    /**
     * Arguments are the ordinal (0, its index in __ALL_PROPERTIES), the model property id (1), the
     * Java type, the field name, true to flag it as the id property, and the database name.
     */
    public final static Property<BonusCountsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Boxed Integer rather than int, so each count can be null on the entity.
     */
    public final static Property<BonusCountsEntity> welcome = new Property<>(__INSTANCE, 1, 2, Integer.class, "welcome");

    public final static Property<BonusCountsEntity> favorites = new Property<>(__INSTANCE, 2, 3, Integer.class, "favorites");

    public final static Property<BonusCountsEntity> categories = new Property<>(__INSTANCE, 3, 4, Integer.class, "categories");

    public final static Property<BonusCountsEntity> promotions = new Property<>(__INSTANCE, 4, 5, Integer.class, "promotions");

    public final static Property<BonusCountsEntity> all = new Property<>(__INSTANCE, 5, 6, Integer.class, "all");

    /**
     * Each property's position here must equal its ordinal, so id sits at index 0 and all at index
     * 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BonusCountsEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            welcome,
            favorites,
            categories,
            promotions,
            all
    };

    public final static Property<BonusCountsEntity> __ID_PROPERTY = id;

    @Override
    public Class<BonusCountsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "BonusCountsEntity";
    }

    @Override
    public int getEntityId() {
        // The entity's id in the ObjectBox model, which identifies this type to the store apart
        // from its name.
        return 36;
    }

    @Override
    public Property<BonusCountsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BonusCountsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BonusCountsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BonusCountsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "BonusCountsEntity";
    }

    static final class BonusCountsEntityIdGetter implements IdGetter<BonusCountsEntity> {

        @Override
        public long getId(BonusCountsEntity object) {
            // ObjectBox treats an id of 0 as an object that has not been stored yet.
            return object.getId();
        }
    }

}
