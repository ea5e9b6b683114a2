/*
 * Describes DealsMembersEntity to ObjectBox: a long id, a String title, an Integer value and an
 * officeIds list stored as a String through LongListConverter. The EntityInfo methods return these
 * constants plus the cursor factory and an id getter that calls getId.
 */
package com.veltario.models.data.dealsmembers;

import com.core.models.converters.LongListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * ObjectBox генерируемый класс
 */
public final class DealsMembersEntity_ implements EntityInfo<DealsMembersEntity> {

    // Leading underscores for static constants to avoid possible conflicts with property names.
    public static final Class<DealsMembersEntity> __ENTITY_CLASS = DealsMembersEntity.class;

    public static final CursorFactory<DealsMembersEntity> __CURSOR_FACTORY = new DealsMembersEntityCursor.Factory();

    static final DealsMembersEntityIdGetter __ID_GETTER = new DealsMembersEntityIdGetter();

    public static final DealsMembersEntity_ __INSTANCE = new DealsMembersEntity_();

    public static final Property<DealsMembersEntity> id = new Property<DealsMembersEntity>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<DealsMembersEntity> title = new Property<DealsMembersEntity>(__INSTANCE, 1, 2, String.class, "title");

    /**
     * The index is 2 but the model id is 4, so property ids are not always index plus one; code
     * using value.id must take it from here.
     */
    public static final Property<DealsMembersEntity> value = new Property<DealsMembersEntity>(__INSTANCE, 2, 4, Integer.class, "value");

    /**
     * Kept as a String column and converted to a List of Long for the entity, the same way as
     * offices in CallOutSettingsEntity_.
     */
    public static final Property<DealsMembersEntity> officeIds = new Property<>(__INSTANCE, 3, 5, String.class, "officeIds", false, "officeIds", LongListConverter.class, List.class);

    /**
     * Entries follow the index given to each Property, 0 through 3, not the model ids.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DealsMembersEntity>[] __ALL_PROPERTIES = new Property[]{
            id,
            title,
            value,
            officeIds
    };

    public static final Property<DealsMembersEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "DealsMembersEntity";
    }

    @Override
    public Class<DealsMembersEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "DealsMembersEntity";
    }

    @Override
    public Property<DealsMembersEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DealsMembersEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DealsMembersEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DealsMembersEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // Fixed entity id in the model, distinct from the ids of the other entities described
        // here.
        return 41;
    }

    static final class DealsMembersEntityIdGetter implements IdGetter<DealsMembersEntity> {
        @Override
        public long getId(DealsMembersEntity object) {
            return object.getId();
        }
    }
}
