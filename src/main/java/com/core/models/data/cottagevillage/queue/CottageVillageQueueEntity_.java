/*
 * Describes CottageVillageQueueEntity to the ObjectBox store: seven properties, the id property,
 * an id reader and a cursor factory. All of them are held in static fields that the interface
 * getters return unchanged. Unlike the scalar count and id properties, types goes through a
 * converter, so the store sees a String column while the entity holds a List.
 */
package com.core.models.data.cottagevillage.queue;

import com.core.models.converters.CottageVillageQueueTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

public final class CottageVillageQueueEntity_ implements EntityInfo<CottageVillageQueueEntity> {

    public static final Class<CottageVillageQueueEntity> __ENTITY_CLASS = CottageVillageQueueEntity.class;

    public static final CursorFactory<CottageVillageQueueEntity> __CURSOR_FACTORY = new CottageVillageQueueEntityCursor.Factory();

    static final CottageVillageQueueEntityIdGetter __ID_GETTER = new CottageVillageQueueEntityIdGetter();

    /**
     * Created ahead of every Property field, because each one passes __INSTANCE to its constructor
     * and static fields initialize top to bottom.
     */
    public static final CottageVillageQueueEntity_ __INSTANCE = new CottageVillageQueueEntity_();

    public static final Property<CottageVillageQueueEntity> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<CottageVillageQueueEntity> allCount =
            new Property<>(__INSTANCE, 1, 2, int.class, "allCount");

    public static final Property<CottageVillageQueueEntity> activeCount =
            new Property<>(__INSTANCE, 2, 3, int.class, "activeCount");

    public static final Property<CottageVillageQueueEntity> validCount =
            new Property<>(__INSTANCE, 3, 4, int.class, "validCount");

    public static final Property<CottageVillageQueueEntity> queueNumber =
            new Property<>(__INSTANCE, 4, 5, int.class, "queueNumber");

    /**
     * Stored as a String column named types. CottageVillageQueueTypeConverter maps between that
     * String and the entity's List value, and the false flag keeps this property from being
     * treated as the id.
     */
    public static final Property<CottageVillageQueueEntity> types =
            new Property<>(__INSTANCE, 5, 6, String.class, "types", false, "types", CottageVillageQueueTypeConverter.class, List.class);

    public static final Property<CottageVillageQueueEntity> newCottageId =
            new Property<>(__INSTANCE, 6, 7, long.class, "newCottageId");

    /**
     * Positions 0 to 6 in this array match the second Property argument, so a property added to
     * the entity has to be appended here with the next position, 7.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CottageVillageQueueEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            allCount,
            activeCount,
            validCount,
            queueNumber,
            types,
            newCottageId
    };

    public static final Property<CottageVillageQueueEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CottageVillageQueueEntity";
    }

    @Override
    public Class<CottageVillageQueueEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "CottageVillageQueueEntity";
    }

    @Override
    public Property<CottageVillageQueueEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CottageVillageQueueEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CottageVillageQueueEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CottageVillageQueueEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed id that identifies this entity type to the store, alongside the property ids
        // declared above.
        return 20;
    }

    /**
     * Gives the store each object's id through getId, the same value the id property describes.
     */
    static final class CottageVillageQueueEntityIdGetter implements IdGetter<CottageVillageQueueEntity> {
        @Override
        public long getId(CottageVillageQueueEntity object) {
            return object.getId();
        }
    }

}
