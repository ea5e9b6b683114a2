/*
 * Writes BonusCountsEntity objects to the ObjectBox store. put reads five nullable Integer
 * counters and gives each its property id only when the value is present. It sends all five in one
 * native collect call that both starts and completes the record, then stores the returned id on
 * the entity.
 */
package com.veltario.client.data.database.bonus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link BonusCountsEntity}.
 */
public final class BonusCountsEntityCursor extends Cursor<BonusCountsEntity> {
  static final class Factory implements CursorFactory<BonusCountsEntity> {
    @Override
    public Cursor<BonusCountsEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BonusCountsEntityCursor(tx, cursor, boxStore);
    }
  }

  private static final BonusCountsEntity_.BonusCountsEntityIdGetter ID_GETTER = BonusCountsEntity_.__ID_GETTER;

  /**
   * Property ids are copied from BonusCountsEntity_ when the class initializes.
   */
  private static final int __ID_welcome = BonusCountsEntity_.welcome.id;
  private static final int __ID_favorites = BonusCountsEntity_.favorites.id;
  private static final int __ID_categories = BonusCountsEntity_.categories.id;
  private static final int __ID_promotions = BonusCountsEntity_.promotions.id;
  private static final int __ID_all = BonusCountsEntity_.all.id;

  public BonusCountsEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BonusCountsEntity_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(BonusCountsEntity entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts the given entity in the box (aka persisting it).
   */
  @Override
  public final long put(BonusCountsEntity entity) {
    Integer welcome = entity.getWelcome();
    // A null counter gets id 0, so its slot is skipped and the value stays null in the store
    // instead of becoming 0.
    int __id9 = welcome != null ? __ID_welcome : 0;
    Integer favorites = entity.getFavorites();
    int __id10 = favorites != null ? __ID_favorites : 0;
    Integer categories = entity.getCategories();
    int __id11 = categories != null ? __ID_categories : 0;
    Integer promotions = entity.getPromotions();
    int __id12 = promotions != null ? __ID_promotions : 0;
    Integer all = entity.getAll();
    int __id13 = all != null ? __ID_all : 0;

    // Flag 3 combines first (1) and final (2), because everything fits in one call. welcome,
    // favorites and categories go into the three long slots, and promotions and all go into int
    // slots. Each ternary unboxes its value only when its id is non-zero, so a null counter never
    // throws; for example, a null favorites gives __id10 = 0 and a plain 0 in that slot.
    long id = collect313311(cursor, entity.getId(), 3,
            0, null, 0, null, 0, null,
            0, null,
            __id9, __id9 != 0 ? welcome : 0, __id10, __id10 != 0 ? favorites : 0,
            __id11, __id11 != 0 ? categories : 0, __id12, __id12 != 0 ? promotions : 0,
            __id13, __id13 != 0 ? all : 0, 0, 0,
            0, 0.0F, 0, 0.0);

    // Writes back the id; for a new entity with id 0, this is the id the store just assigned.
    entity.setId(id);

    return id;
  }
}
