/*
 * Describes CityWallsCommerceCottagesEntity to ObjectBox: a long id, two nullable Long columns
 * objectClass and cityId, and the to-many relation wallCommerceCottages toward
 * WallCommerceCottagesEntity. The RelationInfo ties this info to
 * WallCommerceCottagesEntity_.__INSTANCE and reads the relation list straight from the entity's
 * field. The EntityInfo methods return the static constants, the cursor factory and an id getter
 * that calls getId.
 */
package com.veltario.models.data.citywalls;

import com.veltario.models.data.walls.WallCommerceCottagesEntity;
import com.veltario.models.data.walls.WallCommerceCottagesEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * ObjectBox генерируемый класс
 */
public final class CityWallsCommerceCottagesEntity_ implements EntityInfo<CityWallsCommerceCottagesEntity> {

    // Leading underscores for static constants to avoid possible conflicts with property names.
    public static final Class<CityWallsCommerceCottagesEntity> __ENTITY_CLASS = CityWallsCommerceCottagesEntity.class;

    public static final CursorFactory<CityWallsCommerceCottagesEntity> __CURSOR_FACTORY = new CityWallsCommerceCottagesEntityCursor.Factory();

    static final CityWallsCommerceCottagesEntityIdGetter __ID_GETTER = new CityWallsCommerceCottagesEntityIdGetter();

    public static final CityWallsCommerceCottagesEntity_ __INSTANCE = new CityWallsCommerceCottagesEntity_();

    /**
     * Primitive long id; it is the only property built with the longer constructor that sets the
     * id flag.
     */
    public static final Property<CityWallsCommerceCottagesEntity> id = new Property<CityWallsCommerceCottagesEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Boxed Long, so the column can hold null as well as a number; cityId below uses the same
     * type.
     */
    public static final Property<CityWallsCommerceCottagesEntity> objectClass = new Property<CityWallsCommerceCottagesEntity>(__INSTANCE, 1, 2, Long.class, "objectClass");

    public static final Property<CityWallsCommerceCottagesEntity> cityId = new Property<CityWallsCommerceCottagesEntity>(__INSTANCE, 2, 3, Long.class, "cityId");

    /**
     * Lists the three columns in index order; the relation is kept apart in its own RelationInfo.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CityWallsCommerceCottagesEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            objectClass,
            cityId
    };

    public static final Property<CityWallsCommerceCottagesEntity> __ID_PROPERTY = id;

    // To-many relation to the walls of commerce and cottages objects
    public static final RelationInfo<CityWallsCommerceCottagesEntity, WallCommerceCottagesEntity> wallCommerceCottages = new RelationInfo<>(__INSTANCE, WallCommerceCottagesEntity_.__INSTANCE,
            new ToManyGetter<CityWallsCommerceCottagesEntity, WallCommerceCottagesEntity>() {
                @Override
                public List<WallCommerceCottagesEntity> getToMany(CityWallsCommerceCottagesEntity entity) {
                    // The public field is returned directly, so the relation works on the same
                    // list object the entity holds rather than a copy.
                    return entity.wallCommerceCottages;
                }
            }, 3);

    @Override
    public String getEntityName() {
        return "CityWallsCommerceCottagesEntity";
    }

    @Override
    public Class<CityWallsCommerceCottagesEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CityWallsCommerceCottagesEntity";
    }

    @Override
    public Property<CityWallsCommerceCottagesEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CityWallsCommerceCottagesEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CityWallsCommerceCottagesEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CityWallsCommerceCottagesEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    static final class CityWallsCommerceCottagesEntityIdGetter implements IdGetter<CityWallsCommerceCottagesEntity> {
        @Override
        public long getId(CityWallsCommerceCottagesEntity object) {
            return object.getId();
        }
    }
}
