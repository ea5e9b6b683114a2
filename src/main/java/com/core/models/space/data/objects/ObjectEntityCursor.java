/*
 * Writes ObjectEntity records into the ObjectBox store through a native cursor handle. put reads
 * each field from the entity and uses converter instances held by the cursor to turn the lists,
 * address, responsible, keys and liquid values into strings. It then passes the fields on in a
 * fixed series of static collect calls, grouped by value type. The first call opens the record and
 * the middle calls add to it. The last call passes the entity's id, completes the write and
 * returns the id the store kept, which put copies back into the entity. Factory lets the store
 * build one of these cursors for a given transaction.
 */
package com.core.models.space.data.objects;

import com.core.models.converters.AddressConverter;
import com.core.models.converters.FullObjectResponsibleConverter;
import com.core.models.converters.KeysConverter;
import com.core.models.converters.LiquidConverter;
import com.core.models.converters.StringListConverter;
import com.core.models.space.data.address.Address;
import com.core.models.space.data.objects.object.FullObjectResponsible;
import com.core.models.space.data.objects.object.Keys;
import com.core.models.space.data.objects.object.Liquid;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class ObjectEntityCursor extends Cursor<ObjectEntity> {
    /**
     * Converters are instance fields, so each cursor has its own; photos and layouts each get a
     * separate StringListConverter.
     */
    private final StringListConverter photosConverter = new StringListConverter();
    private final StringListConverter layoutsConverter = new StringListConverter();
    private final AddressConverter addressConverter = new AddressConverter();
    private final FullObjectResponsibleConverter responsibleConverter = new FullObjectResponsibleConverter();
    private final KeysConverter keysConverter = new KeysConverter();
    private final LiquidConverter liquidConverter = new LiquidConverter();

    /**
     * Shares the id getter defined in ObjectEntity_ rather than creating another one.
     */
    private static final ObjectEntity_.ObjectEntityIdGetter ID_GETTER = ObjectEntity_.__ID_GETTER;

    /**
     * Property ids are read once, at class load, from ObjectEntity_; each collect call identifies
     * a column by this id, not by its position.
     */
    private static final int __ID_typeId = ObjectEntity_.typeId.id;
    private static final int __ID_ticketTypeId = ObjectEntity_.ticketTypeId.id;
    private static final int __ID_statusId = ObjectEntity_.statusId.id;
    private static final int __ID_officeId = ObjectEntity_.officeId.id;
    private static final int __ID_price = ObjectEntity_.price.id;
    private static final int __ID_priceCurrencyId = ObjectEntity_.priceCurrencyId.id;
    private static final int __ID_oldPrice = ObjectEntity_.oldPrice.id;
    private static final int __ID_oldPriceCurrencyId = ObjectEntity_.oldPriceCurrencyId.id;
    private static final int __ID_photos = ObjectEntity_.photos.id;
    private static final int __ID_layouts = ObjectEntity_.layouts.id;
    private static final int __ID_square = ObjectEntity_.square.id;
    private static final int __ID_areaPrice = ObjectEntity_.areaPrice.id;
    private static final int __ID_landSquare = ObjectEntity_.landSquare.id;
    private static final int __ID_houseSquare = ObjectEntity_.houseSquare.id;
    private static final int __ID_floorNumber = ObjectEntity_.floorNumber.id;
    private static final int __ID_floorsCount = ObjectEntity_.floorsCount.id;
    private static final int __ID_objectId = ObjectEntity_.objectId.id;
    private static final int __ID_width = ObjectEntity_.width.id;
    private static final int __ID_height = ObjectEntity_.height.id;
    private static final int __ID_length = ObjectEntity_.length.id;
    private static final int __ID_roomsCount = ObjectEntity_.roomsCount.id;
    private static final int __ID_isStudio = ObjectEntity_.isStudio.id;
    private static final int __ID_hasSitePhotosOrReadyLayouts = ObjectEntity_.hasSitePhotosOrReadyLayouts.id;
    private static final int __ID_urgentSale = ObjectEntity_.urgentSale.id;
    private static final int __ID_address = ObjectEntity_.address.id;
    private static final int __ID_responsible = ObjectEntity_.responsible.id;
    private static final int __ID_objectDescription = ObjectEntity_.objectDescription.id;
    private static final int __ID_keys = ObjectEntity_.keys.id;
    private static final int __ID_liquid = ObjectEntity_.liquid.id;

    public ObjectEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        // Passes ObjectEntity_.__INSTANCE so the base cursor works with this entity's metadata.
        super(tx, cursor, ObjectEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ObjectEntity entity) {
        // Delegates to the shared getter, which reads the id straight from the entity.
        return ID_GETTER.getId(entity);
    }

    // Writes the entity in several collect calls; a property id of 0 marks a null value that is skipped.
    @Override
    public long put(ObjectEntity entity) {
        // A null reference field gets id 0, so its value slot is ignored and no converter runs on
        // a null value.
        List<String> photos = entity.getPhotos();
        int __idPhotos = photos != null ? __ID_photos : 0;
        List<String> layouts = entity.getLayouts();
        int __idLayouts = layouts != null ? __ID_layouts : 0;
        Address address = entity.getAddress();
        int __idAddress = address != null ? __ID_address : 0;
        FullObjectResponsible responsible = entity.getResponsible();
        int __idResponsible = responsible != null ? __ID_responsible : 0;

        // collect400000 takes four string slots; flag 1 opens a new record, and the key is 0
        // because the final id is not known until the last call.
        Cursor.collect400000(this.cursor, 0L, 1,
                __idPhotos, __idPhotos != 0 ? photosConverter.convertToDatabaseValue(photos) : null,
                __idLayouts, __idLayouts != 0 ? layoutsConverter.convertToDatabaseValue(layouts) : null,
                __idAddress, __idAddress != 0 ? addressConverter.convertToDatabaseValue(address) : null,
                __idResponsible, __idResponsible != 0 ? responsibleConverter.convertToDatabaseValue(responsible) : null);

        String objectDescription = entity.getObjectDescription();
        int __idObjectDescription = objectDescription != null ? __ID_objectDescription : 0;
        Keys keys = entity.getKeys();
        int __idKeys = keys != null ? __ID_keys : 0;
        Liquid liquid = entity.getLiquid();
        int __idLiquid = liquid != null ? __ID_liquid : 0;
        Integer floorNumber = entity.getFloorNumber();
        int __idFloorNumber = floorNumber != null ? __ID_floorNumber : 0;
        Integer floorsCount = entity.getFloorsCount();
        int __idFloorsCount = floorsCount != null ? __ID_floorsCount : 0;
        Integer roomsCount = entity.getRoomsCount();
        int __idRoomsCount = roomsCount != null ? __ID_roomsCount : 0;
        Float square = entity.getSquare();
        int __idSquare = square != null ? __ID_square : 0;

        // The collect313311 slots are three strings, one byte array (empty here), three longs,
        // three ints, one float and one double; typeId, ticketTypeId and statusId have no null
        // check, so they are always written.
        Cursor.collect313311(this.cursor, 0L, 0,
                __idObjectDescription, objectDescription,
                __idKeys, __idKeys != 0 ? keysConverter.convertToDatabaseValue(keys) : null,
                __idLiquid, __idLiquid != 0 ? liquidConverter.convertToDatabaseValue(liquid) : null,
                0, null,
                __ID_typeId, entity.getTypeId(),
                __ID_ticketTypeId, entity.getTicketTypeId(),
                __ID_statusId, entity.getStatusId(),
                __idFloorNumber, __idFloorNumber != 0 ? floorNumber.intValue() : 0,
                __idFloorsCount, __idFloorsCount != 0 ? floorsCount.intValue() : 0,
                __idRoomsCount, __idRoomsCount != 0 ? roomsCount.intValue() : 0,
                __idSquare, __idSquare != 0 ? square.floatValue() : 0.0F,
                0, 0.0);

        // officeId is a nullable Long and follows the same id-0-when-null rule.
        Long officeId = entity.getOfficeId();
        int __idOfficeId = officeId != null ? __ID_officeId : 0;
        Float landSquare = entity.getLandSquare();
        int __idLandSquare = landSquare != null ? __ID_landSquare : 0;

        // The first four slots are left empty; booleans go into int slots as 1 or 0, so urgentSale
        // true is stored as 1.
        Cursor.collect313311(this.cursor, 0L, 0,
                0, null, 0, null, 0, null, 0, null,
                __idOfficeId, __idOfficeId != 0 ? officeId.longValue() : 0L,
                __ID_price, entity.getPrice(),
                __ID_priceCurrencyId, entity.getPriceCurrencyId(),
                __ID_isStudio, entity.isStudio() ? 1 : 0,
                __ID_hasSitePhotosOrReadyLayouts, entity.getHasSitePhotosOrReadyLayouts() ? 1 : 0,
                __ID_urgentSale, entity.getUrgentSale() ? 1 : 0,
                __idLandSquare, __idLandSquare != 0 ? landSquare.floatValue() : 0.0F,
                0, 0.0);

        // These boxed fields can also be null, and each gets id 0 when it is.
        Long oldPrice = entity.getOldPrice();
        int __idOldPrice = oldPrice != null ? __ID_oldPrice : 0;
        Long oldPriceCurrencyId = entity.getOldPriceCurrencyId();
        int __idOldPriceCurrencyId = oldPriceCurrencyId != null ? __ID_oldPriceCurrencyId : 0;
        Float houseSquare = entity.getHouseSquare();
        int __idHouseSquare = houseSquare != null ? __ID_houseSquare : 0;
        Float width = entity.getWidth();
        int __idWidth = width != null ? __ID_width : 0;
        Float height = entity.getHeight();
        int __idHeight = height != null ? __ID_height : 0;

        // collect002033 has no string or byte slots, two long slots and three float slots; its
        // three double slots are all passed empty.
        Cursor.collect002033(this.cursor, 0L, 0,
                __idOldPrice, __idOldPrice != 0 ? oldPrice.longValue() : 0L,
                __idOldPriceCurrencyId, __idOldPriceCurrencyId != 0 ? oldPriceCurrencyId.longValue() : 0L,
                __idHouseSquare, __idHouseSquare != 0 ? houseSquare.floatValue() : 0.0F,
                __idWidth, __idWidth != 0 ? width.floatValue() : 0.0F,
                __idHeight, __idHeight != 0 ? height.floatValue() : 0.0F,
                0, 0.0, 0, 0.0, 0, 0.0);

        // These are the last nullable fields and go into the final call.
        Long areaPrice = entity.getAreaPrice();
        int __idAreaPrice = areaPrice != null ? __ID_areaPrice : 0;
        Long objectId = entity.getObjectId();
        int __idObjectId = objectId != null ? __ID_objectId : 0;
        Float length = entity.getLength();
        int __idLength = length != null ? __ID_length : 0;

        // Flag 2 completes the record under entity.getId(); with id 0 the store assigns a new id,
        // otherwise the record with that id is overwritten.
        long __assignedId = Cursor.collect313311(this.cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __idAreaPrice, __idAreaPrice != 0 ? areaPrice.longValue() : 0L,
                __idObjectId, __idObjectId != 0 ? objectId.longValue() : 0L,
                0, 0L,
                0, 0, 0, 0, 0, 0,
                __idLength, __idLength != 0 ? length.floatValue() : 0.0F,
                0, 0.0);
        // Writing the returned id back means a later put of the same object updates its record
        // instead of adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds a new ObjectEntityCursor on each call, bound to the given transaction and native
     * cursor handle.
     */
    static final class Factory implements CursorFactory<ObjectEntity> {
        @Override
        public Cursor<ObjectEntity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ObjectEntityCursor(tx, cursor, boxStore);
        }
    }
}
