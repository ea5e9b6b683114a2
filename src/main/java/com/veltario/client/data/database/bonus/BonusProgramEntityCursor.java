/*
 * Writes BonusProgramEntity objects into an ObjectBox cursor. put sends the fifteen non-id fields
 * through four native collect calls on the same cursor. The first call carries PUT_FLAG_FIRST and
 * the last carries PUT_FLAG_COMPLETE together with the entity's id, so the calls must stay in this
 * order. The id returned by the last call is written back into the entity. Property ids are copied
 * once into static ints from BonusProgramEntity_, and Factory lets the store create this cursor
 * for a transaction.
 */
package com.veltario.client.data.database.bonus;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "BonusProgramEntity".
 */
public final class BonusProgramEntityCursor extends Cursor<BonusProgramEntity> {

    static final class Factory implements CursorFactory<BonusProgramEntity> {
        @Override
        public Cursor<BonusProgramEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new BonusProgramEntityCursor(tx, cursorHandle, boxStore);
        }
    }

    /**
     * The same getter object held by BonusProgramEntity_, so reading an id here and through the
     * entity info gives the same result.
     */
    private static final BonusProgramEntity_.BonusProgramEntityIdGetter ID_GETTER = BonusProgramEntity_.__ID_GETTER;

    /**
     * Model property ids, read once at class load from the Property fields in BonusProgramEntity_
     * and passed to the native calls in put.
     */
    private static final int __ID_discount = BonusProgramEntity_.discount.id;
    private static final int __ID_discountInfo = BonusProgramEntity_.discountInfo.id;
    private static final int __ID_discountValue = BonusProgramEntity_.discountValue.id;
    private static final int __ID_type = BonusProgramEntity_.type.id;
    private static final int __ID_discountTerm = BonusProgramEntity_.discountTerm.id;
    private static final int __ID_howGetDiscount = BonusProgramEntity_.howGetDiscount.id;
    private static final int __ID_useLocation = BonusProgramEntity_.useLocation.id;
    private static final int __ID_link = BonusProgramEntity_.link.id;
    private static final int __ID_stockDateStart = BonusProgramEntity_.stockDateStart.id;
    private static final int __ID_stockDateEnd = BonusProgramEntity_.stockDateEnd.id;
    private static final int __ID_dateCreated = BonusProgramEntity_.dateCreated.id;
    private static final int __ID_isNew = BonusProgramEntity_.isNew.id;
    private static final int __ID_isExistGift = BonusProgramEntity_.isExistGift.id;
    private static final int __ID_isStock = BonusProgramEntity_.isStock.id;
    private static final int __ID_isActive = BonusProgramEntity_.isActive.id;


    public BonusProgramEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BonusProgramEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BonusProgramEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BonusProgramEntity entity) {
        // A null string gets id 0, which marks its slot as unused so the property is left out of
        // the stored object instead of being written as a value; for example a null discount
        // passes the pair 0, null.
        int __id19 = entity.getDiscount() != null ? __ID_discount : 0;
        int __id18 = entity.getDiscountInfo() != null ? __ID_discountInfo : 0;
        int __id20 = entity.getDiscountValue() != null ? __ID_discountValue : 0;
        int __id21 = entity.getType() != null ? __ID_type : 0;
        // Four string slots per call; PUT_FLAG_FIRST begins a new object on the native cursor, so
        // this call has to run before the others.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id19, __id19 != 0 ? entity.getDiscount() : null,
                __id18, __id18 != 0 ? entity.getDiscountInfo() : null,
                __id20, __id20 != 0 ? entity.getDiscountValue() : null,
                __id21, __id21 != 0 ? entity.getType() : null);

        int __id24 = entity.getDiscountTerm() != null ? __ID_discountTerm : 0;
        int __id25 = entity.getHowGetDiscount() != null ? __ID_howGetDiscount : 0;
        int __id34 = entity.getUseLocation() != null ? __ID_useLocation : 0;
        int __id29 = entity.getLink() != null ? __ID_link : 0;

        // Flags of 0 keep adding to the object begun above without starting or finishing it.
        collect400000(cursor, 0, 0,
                __id24, __id24 != 0 ? entity.getDiscountTerm() : null,
                __id25, __id25 != 0 ? entity.getHowGetDiscount() : null,
                __id34, __id34 != 0 ? entity.getUseLocation() : null,
                __id29, __id29 != 0 ? entity.getLink() : null);

        // The two dates are nullable Longs and follow the same rule as the strings: null gives id
        // 0, and the value 0 only fills the unused slot.
        Long __dateValue26 = entity.getStockDateStart();
        int __id26 = __dateValue26 != null ? __ID_stockDateStart : 0;
        Long __dateValue27 = entity.getStockDateEnd();
        int __id27 = __dateValue27 != null ? __ID_stockDateEnd : 0;
        // Four long slots; dateCreated is a primitive long and is always written, while isNew is
        // stored as 1 or 0.
        collect004000(cursor, 0, 0,
                __ID_dateCreated, entity.getDateCreated(),
                __id26, __id26 != 0 ? __dateValue26 : 0, __id27, __id27 != 0 ? __dateValue27 : 0,
                __ID_isNew, entity.isNew() ? 1 : 0);

        // Finishes the object: an entity id of 0 makes the store assign a new id, and a non-zero
        // id writes over the stored object with that id; the trailing 0, 0 pair leaves the fourth
        // slot unused.
        long __id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_isExistGift, entity.isExistGift() ? 1 : 0,
                __ID_isStock, entity.isStock() ? 1 : 0,
                __ID_isActive, entity.isActive() ? 1 : 0,
                0, 0);
        // Storing the returned id on the entity makes a later put of the same object update it
        // rather than insert a copy.
        entity.setId(__id);
        return __id;
    }
}
