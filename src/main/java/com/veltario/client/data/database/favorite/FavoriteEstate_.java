/*
 * Holds the ObjectBox metadata for FavoriteEstate: four properties (id, estateClass, dateAdded,
 * isFavorite), the id property, the database and entity names, an id getter and a factory for
 * FavoriteEstateCursor. The store uses getCursorFactory to open cursors, and FavoriteEstateCursor
 * reads the property ids and __ID_GETTER from this class during its own static setup.
 */
package com.veltario.client.data.database.favorite;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * EntityInfo for FavoriteEstate
 */
public final class FavoriteEstate_ implements EntityInfo<FavoriteEstate> {
    // Constants defined for the entity and its properties.
    public static final Class<FavoriteEstate> __ENTITY_CLASS = FavoriteEstate.class;
    public static final CursorFactory<FavoriteEstate> __CURSOR_FACTORY = new FavoriteEstateCursor.Factory();
    static final FavoriteEstateIdGetter __ID_GETTER = new FavoriteEstateIdGetter();
    /**
     * Has to come before the Property declarations, which pass it as their owner; Java initializes
     * static fields top to bottom.
     */
    public final static FavoriteEstate_ __INSTANCE = new FavoriteEstate_();

    /**
     * Ordinal 0, property id 1. Each later property uses ordinal n and id n + 1, and the cursor
     * writes values under those ids.
     */
    public final static Property<FavoriteEstate> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<FavoriteEstate> estateClass = new Property<>(__INSTANCE, 1, 2, String.class, "estateClass");
    public final static Property<FavoriteEstate> dateAdded = new Property<>(__INSTANCE, 2, 3, Date.class, "dateAdded");
    /**
     * Stored by the cursor as 1 for true and 0 for false.
     */
    public final static Property<FavoriteEstate> isFavorite = new Property<>(__INSTANCE, 3, 4, boolean.class, "isFavorite");

    /**
     * Same order as the ordinals, index 0 to 3; a new property must be added at its ordinal's
     * position.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FavoriteEstate>[] __ALL_PROPERTIES = new Property[]{
            id,
            estateClass,
            dateAdded,
            isFavorite
    };
    /**
     * Same object as id, returned by getIdProperty.
     */
    public final static Property<FavoriteEstate> __ID_PROPERTY = id;

    @Override
    public Property<FavoriteEstate>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FavoriteEstate> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FavoriteEstate> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FavoriteEstate> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "FavoriteEstate";
    }

    @Override
    public Class<FavoriteEstate> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // A fixed number; it is not the same as the 57 returned by FavoriteEstateNewHouse_.
        return 41;
    }

    @Override
    public String getEntityName() {
        return "FavoriteEstate";
    }

    /**
     * Reads getId from the entity and is shared with FavoriteEstateCursor through __ID_GETTER.
     */
    static final class FavoriteEstateIdGetter implements IdGetter<FavoriteEstate> {
        @Override
        public long getId(FavoriteEstate object) {
            return object.getId();
        }
    }
}
