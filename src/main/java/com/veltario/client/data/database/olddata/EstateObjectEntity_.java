/*
 * Describes the EstateObjectEntity entity to ObjectBox: one long id property, the ID getter used
 * by EstateObjectEntityCursor, and the factory that builds that cursor. The store reads it all
 * through the EntityInfo methods.
 */
package com.veltario.client.data.database.olddata;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EstateObjectEntity_ implements EntityInfo<EstateObjectEntity> {

    public static final Class<EstateObjectEntity> __ENTITY_CLASS = EstateObjectEntity.class;
    public static final CursorFactory<EstateObjectEntity> __CURSOR_FACTORY = new EstateObjectEntityCursor.Factory();
    static final EstateObjectEntityIdGetter __ID_GETTER = new EstateObjectEntityIdGetter();
    /**
     * Created before id, because id's Property takes it as its entity and static fields initialise
     * in order.
     */
    public final static EstateObjectEntity_ __INSTANCE = new EstateObjectEntity_();

    public final static Property<EstateObjectEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    @SuppressWarnings("unchecked")
    public static final Property<EstateObjectEntity>[] __ALL_PROPERTIES = new Property[] {
        id
    };
    /**
     * Must follow id; declared above it, this field would hold null.
     */
    public static final Property<EstateObjectEntity> __ID_PROPERTY = id;


    @SuppressWarnings("ConstantConditions")
    static final class EstateObjectEntityIdGetter implements IdGetter<EstateObjectEntity> {
        @Override
        public long getId(EstateObjectEntity object) {
            // The cursor's getId and put both go through this getter to read the entity's current
            // ID.
            return object.getId();
        }
    }

    @Override
    public Class<EstateObjectEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "EstateObjectEntity";
    }

    @Override
    public Property<EstateObjectEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EstateObjectEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<EstateObjectEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<EstateObjectEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "EstateObjectEntity";
    }

    @Override
    public int getEntityId() {
        // EstateObjectEntity's numeric entity ID in the store model (34).
        return 34;
    }
}
