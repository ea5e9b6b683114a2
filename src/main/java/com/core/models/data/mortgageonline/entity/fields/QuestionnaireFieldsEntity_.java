/*
 * Describes QuestionnaireFieldsEntity to ObjectBox with two properties: a long id and a fields
 * column. The fields column is kept as a String and converted to and from a List by
 * QuestionnaireFieldsListConverter. The class also supplies the id getter and the
 * QuestionnaireFieldsEntityCursor factory that the store uses to read ids and create cursors for
 * this entity.
 */
package com.core.models.data.mortgageonline.entity.fields;

import com.core.models.converters.QuestionnaireFieldsListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * Properties for entity "QuestionnaireFieldsEntity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class QuestionnaireFieldsEntity_ implements EntityInfo<QuestionnaireFieldsEntity> {

    public static final Class<QuestionnaireFieldsEntity> __ENTITY_CLASS = QuestionnaireFieldsEntity.class;
    public static final CursorFactory<QuestionnaireFieldsEntity> __CURSOR_FACTORY = new QuestionnaireFieldsEntityCursor.Factory();
    static final QuestionnaireFieldsEntityIdGetter __ID_GETTER = new QuestionnaireFieldsEntityIdGetter();
    /**
     * Set after the class, factory and id getter but before the properties, because each Property
     * below is built with __INSTANCE and static fields initialize in declaration order.
     */
    public static final QuestionnaireFieldsEntity_ __INSTANCE = new QuestionnaireFieldsEntity_();

    /**
     * This is the only property with the id flag set to true, and both __ID_PROPERTY and
     * getIdProperty return it.
     */
    public static final Property<QuestionnaireFieldsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The entity holds a List, but the column stores a String, with
     * QuestionnaireFieldsListConverter translating between the two. Its ordinal is 1 and its id is
     * 2.
     */
    public static final Property<QuestionnaireFieldsEntity> fields
            = new Property<>(__INSTANCE, 1, 2, String.class, "fields", false, "fields",
            QuestionnaireFieldsListConverter.class, List.class);


    @SuppressWarnings("unchecked")
    public static final Property<QuestionnaireFieldsEntity>[] __ALL_PROPERTIES = new Property[]{id, fields};
    public static final Property<QuestionnaireFieldsEntity> __ID_PROPERTY = id;

    static final class QuestionnaireFieldsEntityIdGetter implements IdGetter<QuestionnaireFieldsEntity> {
        @Override
        public long getId(QuestionnaireFieldsEntity object) {
            return object.getId();
        }
    }

    @Override
    public String getEntityName() {
        return "QuestionnaireFieldsEntity";
    }

    @Override
    public Class<QuestionnaireFieldsEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns the entity name unchanged as the database name.
        return "QuestionnaireFieldsEntity";
    }

    @Override
    public Property<QuestionnaireFieldsEntity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<QuestionnaireFieldsEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<QuestionnaireFieldsEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<QuestionnaireFieldsEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return 74;
    }
}
