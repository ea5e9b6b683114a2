/*
 * Writes TicketDocumentsEntity objects into an ObjectBox store. put reads each field from the
 * entity and turns the two list fields into strings with their converters. It then passes those
 * strings and the two int counts to a single native collect call, using the property ids cached
 * from TicketDocumentsEntity_. The id returned by that call is written back into the entity.
 * Factory lets the meta model build a cursor for each transaction and native cursor handle.
 */
package com.core.models.data.ticket.documents.entity;

import com.core.models.converters.ListLoadedDocumentConverter;
import com.core.models.converters.ListRequiredDocumentTypeConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

/**
 * Cursor used by {@link TicketDocumentsEntity_}.
 **/
public final class TicketDocumentsEntityCursor extends Cursor<TicketDocumentsEntity> {
  /**
   * Each cursor holds its own converter instances and reuses them on every put.
   */
  private final ListLoadedDocumentConverter loadedDocumentsConverter = new ListLoadedDocumentConverter();

  private final ListRequiredDocumentTypeConverter needDocumentsConverter = new ListRequiredDocumentTypeConverter();

  private static final TicketDocumentsEntity_.TicketDocumentsEntityIdGetter ID_GETTER = TicketDocumentsEntity_.__ID_GETTER;

  /**
   * Property ids are cached once as ints so put does no lookups; they take their values from the
   * Property fields in TicketDocumentsEntity_.
   */
  private static final int __ID_needLoadCount = TicketDocumentsEntity_.needLoadCount.id;

  private static final int __ID_loadedCount = TicketDocumentsEntity_.loadedCount.id;

  private static final int __ID_loadedDocuments = TicketDocumentsEntity_.loadedDocuments.id;

  private static final int __ID_needDocuments = TicketDocumentsEntity_.needDocuments.id;

  public TicketDocumentsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TicketDocumentsEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TicketDocumentsEntity entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TicketDocumentsEntity entity) {
    List<Object> loadedDocuments = entity.getLoadedDocuments();
    // A zero property id marks the slot as unused, so a null list sends no value instead of a
    // converted string.
    int __id3 = loadedDocuments != null ? __ID_loadedDocuments : 0;
    String loadedDocumentsConverted;
    if(loadedDocuments != null) {
      loadedDocumentsConverted = loadedDocumentsConverter.convertToDatabaseValue(loadedDocuments);
    } else {
      loadedDocumentsConverted = null;
    }
    List<Object> needDocuments = entity.getNeedDocuments();
    int __id4 = needDocuments != null ? __ID_needDocuments : 0;
    String needDocumentsConverted;
    if(needDocuments != null) {
      needDocumentsConverted = needDocumentsConverter.convertToDatabaseValue(needDocuments);
    } else {
      needDocumentsConverted = null;
    }
    // The counts are primitive ints, so they are always sent with their real ids, including when
    // they are zero.
    int __id2 = __ID_needLoadCount;
    int needLoadCount = entity.getNeedLoadCount();
    int __id7 = __ID_loadedCount;
    int loadedCount = entity.getLoadedCount();
    // flags 3: first and complete put in a single call
    long __assignedId = collect313311(cursor, entity.getId(), 3, __id3, loadedDocumentsConverted, __id4, needDocumentsConverted, 0, null, 0, null, __id2, needLoadCount, __id7, loadedCount, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
    // Copying the returned id into the entity makes a later put of the same object pass the
    // store's id rather than the value it held before.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Reached through TicketDocumentsEntity_.__CURSOR_FACTORY, which hands this factory to
   * ObjectBox.
   */
  static final class Factory implements CursorFactory<TicketDocumentsEntity> {
    public Cursor<TicketDocumentsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TicketDocumentsEntityCursor(tx, cursor, boxStore);
    }
  }
}
