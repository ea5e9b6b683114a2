/*
 * Describes CallEntity to ObjectBox through the shared __INSTANCE: its entity name, property list,
 * id property, id getter and the factory that creates CallEntityCursor. Each Property constant
 * carries a field's ordinal, property id, type and name. Static fields run top to bottom, so
 * __INSTANCE sits above the constants that take it.
 */
package com.veltario.models.data.telephony;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * ВАЖНО: Этот класс создан автоматически. НЕ РЕДАКТИРУЙТЕ.
 *
 * Метаданные сущности CallEntity для ObjectBox (__INSTANCE): свойства,
 * получение ID и фабрика курсоров.
 */
public final class CallEntity_ implements EntityInfo<CallEntity> {

    public static final Class<CallEntity> __ENTITY_CLASS = CallEntity.class;

    /**
     * Created once and returned by every call to getCursorFactory.
     */
    public static final CursorFactory<CallEntity> __CURSOR_FACTORY = new CallEntityCursor.Factory();

    static final CallEntityIdGetter __ID_GETTER = new CallEntityIdGetter();

    public static final CallEntity_ __INSTANCE = new CallEntity_();

    // Константы, обозначающие каждый параметр сущности
    public static final Property<CallEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CallEntity> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
    public static final Property<CallEntity> phone = new Property<>(__INSTANCE, 2, 3, String.class, "phone");
    /**
     * Declared with type Date and no converter, which matches the direct getTime() write in
     * CallEntityCursor. The ids here run ordinal plus one; for example, date is ordinal 3 and id
     * 4.
     */
    public static final Property<CallEntity> date = new Property<>(__INSTANCE, 3, 4, Date.class, "date");
    public static final Property<CallEntity> isAccepted = new Property<>(__INSTANCE, 4, 5, boolean.class, "isAccepted");

    @SuppressWarnings("unchecked")
    public static final Property<CallEntity>[] __ALL_PROPERTIES = new Property[]{id, title, phone, date, isAccepted};

    public static final Property<CallEntity> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "CallEntity";
    }

    @Override
    public int getEntityId() {
        return 42;
    }

    @Override
    public Class<CallEntity> getEntityClass() {
        return CallEntity.class;
    }

    @Override
    public String getDbName() {
        return "CallEntity";
    }

    @Override
    public Property<CallEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CallEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CallEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CallEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Shared id reader that returns entity.getId(). CallEntityCursor.getId delegates to it.
     */
    static final class CallEntityIdGetter implements IdGetter<CallEntity> {
        @Override
        public long getId(CallEntity entity) {
            return entity.getId();
        }
    }
}
