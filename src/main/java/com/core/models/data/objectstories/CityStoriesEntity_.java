/*
 * Maps CityStoriesEntity for ObjectBox: a long primary key, a single cityId, and a list of city
 * ids persisted through LongListConverter. The EntityInfo getters return static constants built
 * once at class load. The store uses the cursor factory to write objects and the id getter to read
 * their keys back.
 */
package com.core.models.data.objectstories;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class CityStoriesEntity_ implements EntityInfo<CityStoriesEntity> {

    public static final Class<CityStoriesEntity> __ENTITY_CLASS = CityStoriesEntity.class;

    public static final CursorFactory<CityStoriesEntity> __CURSOR_FACTORY = new CityStoriesEntityCursor.Factory();

    static final CityStoriesEntityIdGetter __ID_GETTER = new CityStoriesEntityIdGetter();

    /**
     * This instance is built before the Property constants because each of them takes it as owner,
     * and statics run in declaration order.
     */
    public static final CityStoriesEntity_ __INSTANCE = new CityStoriesEntity_();

    public static final Property<CityStoriesEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");

    public static final Property<CityStoriesEntity> cityId = new Property<>(__INSTANCE, 1, 2, long.class, "cityId");

    /**
     * The column is stored as a String but exposed to the entity as a List. LongListConverter
     * turns one into the other on write and read, so the column holds the converted form rather
     * than separate long values.
     */
    public static final Property<CityStoriesEntity> cityIds = new Property<>(__INSTANCE, 2, 3, String.class,
            "cityIds", false, "cityIds", LongListConverter.class, List.class);

    public static final Property<CityStoriesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            cityId,
            cityIds
    };

    public static final Property<CityStoriesEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CityStoriesEntity";
    }

    @Override
    public Class<CityStoriesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CityStoriesEntity";
    }

    @Override
    public Property<CityStoriesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CityStoriesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CityStoriesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CityStoriesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // This is the entity-level id reported to the store. It is separate from the per-property
        // ids passed as the third Property argument above.
        return 112;
    }
    static final class CityStoriesEntityIdGetter implements IdGetter<CityStoriesEntity> {

            @Override
            public long getId(CityStoriesEntity object) {
                return object.getId();
            }
        }

}
