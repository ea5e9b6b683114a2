/*
 * Describes DefinitionObjectEntity to ObjectBox. It lists the entity's seven stored properties,
 * each with its ordinal and model id, and links four to-one relations (gp, series, wall and
 * district) to their target entities. Each relation pairs a long target-id property from that list
 * with a getter that reads the matching ToOne field from an entity. The EntityInfo methods at the
 * bottom return these same static constants, so cursors, queries and relation lookups all share
 * one set of objects.
 */
package com.core.models.data.createobject.flat;

import com.core.models.data.district.DistrictEntity;
import com.core.models.data.district.DistrictEntity_;
import com.core.models.data.gpselector.GpSelectorEntity;
import com.core.models.data.gpselector.GpSelectorEntity_;
import com.core.models.data.objectseries.SeriesSelectorEntity;
import com.core.models.data.objectseries.SeriesSelectorEntity_;
import com.core.models.data.wall.WallEntity;
import com.core.models.data.wall.WallEntity_;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class DefinitionObjectEntity_ implements EntityInfo<DefinitionObjectEntity> {

    public static final Class<DefinitionObjectEntity> __ENTITY_CLASS = DefinitionObjectEntity.class;
    public static final CursorFactory<DefinitionObjectEntity> __CURSOR_FACTORY = new DefinitionObjectEntityCursor.Factory();

    @Internal
    static final DefinitionObjectEntityIdGetter __ID_GETTER = new DefinitionObjectEntityIdGetter();

// Constants for @Property references:
    public final static DefinitionObjectEntity_ __INSTANCE = new DefinitionObjectEntity_();

    /**
     * Boxed Long id with the id flag set. The id getter at the bottom turns a null value into 0.
     */
    public final static Property<DefinitionObjectEntity> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    public final static Property<DefinitionObjectEntity> floorsCount = new Property<>(__INSTANCE, 1, 2, Integer.class, "floorsCount");
    public final static Property<DefinitionObjectEntity> infoClose = new Property<>(__INSTANCE, 2, 3, Boolean.class, "infoClose");
    /**
     * The four long columns from here to districtId store the target ids of the relations below.
     * Each one is passed as the third argument of its RelationInfo.
     */
    public final static Property<DefinitionObjectEntity> gpId = new Property<>(__INSTANCE, 3, 4, long.class, "gpId", true);
    public final static Property<DefinitionObjectEntity> seriesId = new Property<>(__INSTANCE, 4, 5, long.class, "seriesId", true);
    public final static Property<DefinitionObjectEntity> wallId = new Property<>(__INSTANCE, 5, 6, long.class, "wallId", true);
    public final static Property<DefinitionObjectEntity> districtId = new Property<>(__INSTANCE, 6, 7, long.class, "districtId", true);

    /**
     * Entries follow each Property's second (ordinal) argument, 0 through 6.
     */
    public final static Property<DefinitionObjectEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            floorsCount,
            infoClose,
            gpId,
            seriesId,
            wallId,
            districtId
    };

    @SuppressWarnings("unchecked") public final static Property<DefinitionObjectEntity> __ID_PROPERTY = id;

// Relations:

    public static final RelationInfo<DefinitionObjectEntity, GpSelectorEntity> gp =
            new RelationInfo<>(__INSTANCE, GpSelectorEntity_.__INSTANCE, gpId, new ToOneGetter<DefinitionObjectEntity, GpSelectorEntity>() {
                // Getter for the gp relation built on gpId. It returns the entity's own ToOne
                // field, through which ObjectBox resolves the GpSelectorEntity whose id is held in
                // gpId.
                @Override
                public ToOne<GpSelectorEntity> getToOne(DefinitionObjectEntity entity) {
                    return entity.gp;
                }
            });

    /**
     * Series, wall and district repeat the gp pattern. Each RelationInfo names its target's info
     * instance and the id property declared above.
     */
    public static final RelationInfo<DefinitionObjectEntity, SeriesSelectorEntity> series =
            new RelationInfo<>(__INSTANCE, SeriesSelectorEntity_.__INSTANCE, seriesId, new ToOneGetter<DefinitionObjectEntity, SeriesSelectorEntity>() {
                @Override
                public ToOne<SeriesSelectorEntity> getToOne(DefinitionObjectEntity entity) {
                    return entity.series;
                }
            });

    public static final RelationInfo<DefinitionObjectEntity, WallEntity> wall =
            new RelationInfo<>(__INSTANCE, WallEntity_.__INSTANCE, wallId, new ToOneGetter<DefinitionObjectEntity, WallEntity>() {
                @Override
                public ToOne<WallEntity> getToOne(DefinitionObjectEntity entity) {
                    return entity.wall;
                }
            });

    public static final RelationInfo<DefinitionObjectEntity, DistrictEntity> district =
            new RelationInfo<>(__INSTANCE, DistrictEntity_.__INSTANCE, districtId, new ToOneGetter<DefinitionObjectEntity, DistrictEntity>() {
                @Override
                public ToOne<DistrictEntity> getToOne(DefinitionObjectEntity entity) {
                    return entity.district;
                }
            });

    @SuppressWarnings("unchecked")
    @Override
    public Property<DefinitionObjectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DefinitionObjectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DefinitionObjectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DefinitionObjectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        // The entity name and the database name are the same string.
        return "DefinitionObjectEntity";
    }

    @Override
    public String getDbName() {
        return "DefinitionObjectEntity";
    }

    @Override
    public Class<DefinitionObjectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Fixed model id for this entity. The garage entity info returns a different value, 51.
        return 53;
    }

    @Internal
    static final class DefinitionObjectEntityIdGetter implements IdGetter<DefinitionObjectEntity> {
        @Override
        public long getId(DefinitionObjectEntity object) {
            // The id is a boxed Long, so an entity whose id was never set gives null. That maps to
            // 0, which ObjectBox treats as an object not yet stored.
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
