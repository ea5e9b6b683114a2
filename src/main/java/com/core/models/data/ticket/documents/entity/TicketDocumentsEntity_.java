/*
 * Describes TicketDocumentsEntity to ObjectBox: its class and names, its five properties and their
 * ids, which property is the key, how to read that key and how to create a cursor. The static
 * fields depend on each other, so their order matters. __INSTANCE must exist before the Property
 * fields that take it as their owner. TicketDocumentsEntityCursor then reads its property ids from
 * those fields.
 */
package com.core.models.data.ticket.documents.entity;

import com.core.models.converters.ListLoadedDocumentConverter;
import com.core.models.converters.ListRequiredDocumentTypeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * ObjectBox Meta Model (read-only) for TicketDocumentsEntity.
 */
public final class TicketDocumentsEntity_ implements EntityInfo<TicketDocumentsEntity> {
  public final static Class<TicketDocumentsEntity> __ENTITY_CLASS = TicketDocumentsEntity.class;

  public final static CursorFactory<TicketDocumentsEntity> __CURSOR_FACTORY = new TicketDocumentsEntityCursor.Factory();

  final static TicketDocumentsEntityIdGetter __ID_GETTER = new TicketDocumentsEntityIdGetter();

  /**
   * Declared before the Property fields because each of them passes __INSTANCE to its constructor;
   * moving it below them would leave that owner null.
   */
  public final static TicketDocumentsEntity_ __INSTANCE = new TicketDocumentsEntity_();

  /**
   * Arguments are owner, ordinal 0, property id 1, Java type, name, the flag that marks this as
   * the id property, and the database name; ids 1 to 5 are the ones the cursor sends to collect.
   */
  public final static Property<TicketDocumentsEntity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static Property<TicketDocumentsEntity> needLoadCount = new Property<>(__INSTANCE, 1, 2, int.class, "needLoadCount");

  public final static Property<TicketDocumentsEntity> loadedCount = new Property<>(__INSTANCE, 2, 3, int.class, "loadedCount");

  /**
   * Stored as a String column, while the entity holds a List; ListLoadedDocumentConverter converts
   * between the two.
   */
  public final static Property<TicketDocumentsEntity> loadedDocuments = new Property<>(__INSTANCE, 3, 4, String.class, "loadedDocuments", false, "loadedDocuments", ListLoadedDocumentConverter.class, List.class);

  public final static Property<TicketDocumentsEntity> needDocuments = new Property<>(__INSTANCE, 4, 5, String.class, "needDocuments", false, "needDocuments", ListRequiredDocumentTypeConverter.class, List.class);

  /**
   * Entries follow the ordinals 0 to 4 given to each Property.
   */
  @SuppressWarnings("unchecked")
  public final static Property<TicketDocumentsEntity>[] __ALL_PROPERTIES = (Property<TicketDocumentsEntity>[]) new Property<?>[]{
      id,
      needLoadCount,
      loadedCount,
      loadedDocuments,
      needDocuments
  };

  public final static Property<TicketDocumentsEntity> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {return "TicketDocumentsEntity";}

  @Override
  public Class<TicketDocumentsEntity> getEntityClass() { return __ENTITY_CLASS;}

  @Override
  public String getDbName() {return "TicketDocumentsEntity";}

  @Override
  public Property<TicketDocumentsEntity>[] getAllProperties() {return __ALL_PROPERTIES;}

  @Override
  public Property<TicketDocumentsEntity> getIdProperty() {return __ID_PROPERTY;}

  @Override
  public IdGetter<TicketDocumentsEntity> getIdGetter() {return __ID_GETTER;}

  @Override
  public CursorFactory<TicketDocumentsEntity> getCursorFactory() {return __CURSOR_FACTORY;}

  /**
   * Reads the key through getId, which the cursor also uses when it puts an object.
   */
  static final class TicketDocumentsEntityIdGetter implements IdGetter<TicketDocumentsEntity> {
    @Override
    public long getId(TicketDocumentsEntity object) {
      return object.getId();
    }
  }
  /**
   * A fixed id for the entity type, separate from the per-object id read by __ID_GETTER.
   */
  @Override
  public int getEntityId() {
    return 70;
  }
}
