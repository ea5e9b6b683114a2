/*
 * Describes the FavoriteEstateNewHouse entity to ObjectBox: its four properties with ordinals and
 * ids, which one is the id, its database and entity names, and the objects that read ids and
 * create cursors. FavoriteEstateNewHouseCursor reads the property ids and the id getter from here,
 * and the store reaches that cursor through getCursorFactory. The layout matches FavoriteEstate_
 * except for the names and the entity id.
 */
package com.veltario.client.data.database.favorite;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * EntityInfo for FavoriteEstateNewHouse
 */
public final class FavoriteEstateNewHouse_ implements EntityInfo<FavoriteEstateNewHouse> {
    // Constants defined for the entity and its properties.
    public static final Class<FavoriteEstateNewHouse> __ENTITY_CLASS = FavoriteEstateNewHouse.class;
    public static final CursorFactory<FavoriteEstateNewHouse> __CURSOR_FACTORY = new FavoriteEstateNewHouseCursor.Factory();
    static final FavoriteEstateNewHouseIdGetter __ID_GETTER = new FavoriteEstateNewHouseIdGetter();
    /**
     * Must stay above the Property fields, because each of them passes __INSTANCE to its
     * constructor; declared after them, they would receive null during class initialization.
     */
    public final static FavoriteEstateNewHouse_ __INSTANCE = new FavoriteEstateNewHouse_();

    /**
     * Arguments are the owning info, the ordinal, the property id the cursor uses, the Java type
     * and the name. The true flag marks this as the id property, stored under the name id.
     */
    public final static Property<FavoriteEstateNewHouse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<FavoriteEstateNewHouse> estateClass = new Property<>(__INSTANCE, 1, 2, String.class, "estateClass");
    /**
     * Declared as Date, although the cursor writes it as the millisecond value from getTime().
     */
    public final static Property<FavoriteEstateNewHouse> dateAdded = new Property<>(__INSTANCE, 2, 3, Date.class, "dateAdded");
    public final static Property<FavoriteEstateNewHouse> isFavorite = new Property<>(__INSTANCE, 3, 4, boolean.class, "isFavorite");

    /**
     * Kept in ordinal order, so each property sits at the index given as its second constructor
     * argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FavoriteEstateNewHouse>[] __ALL_PROPERTIES = new Property[]{
            id,
            estateClass,
            dateAdded,
            isFavorite
    };
    public final static Property<FavoriteEstateNewHouse> __ID_PROPERTY = id;

    @Override
    public Property<FavoriteEstateNewHouse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FavoriteEstateNewHouse> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FavoriteEstateNewHouse> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FavoriteEstateNewHouse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "FavoriteEstateNewHouse";
    }

    @Override
    public Class<FavoriteEstateNewHouse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // A fixed value. It differs from the 41 returned by FavoriteEstate_, even though the two
        // entities declare the same properties.
        return 57;
    }

    @Override
    public String getEntityName() {
        return "FavoriteEstateNewHouse";
    }

    /**
     * Returns the entity's own id field; the cursor's getId delegates here.
     */
    static final class FavoriteEstateNewHouseIdGetter implements IdGetter<FavoriteEstateNewHouse> {
        @Override
        public long getId(FavoriteEstateNewHouse entity) {
            return entity.getId();
        }
    }
}
