/*
 * Describes ContractFieldEntity to ObjectBox: its class and names, twelve properties, the key
 * property, the key getter and the cursor factory. The key is contractId rather than a field named
 * id, so the id getter reads getContractId. membersInfo is held as a List and stored as a String
 * through ContractMemberInfoConverter. The other properties are plain Strings and four booleans,
 * stored directly. Cursors come from ContractFieldEntityCursor.Factory.
 */
package com.core.models.data.ticket.onlinecontract;

import com.core.models.converters.ContractMemberInfoConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

/**
 * ObjectBox Meta Model (read-only) for ContractFieldEntity.
 */
public final class ContractFieldEntity_ implements EntityInfo<ContractFieldEntity> {
  public final static Class<ContractFieldEntity> __ENTITY_CLASS = ContractFieldEntity.class;

  public final static CursorFactory<ContractFieldEntity> __CURSOR_FACTORY = new ContractFieldEntityCursor.Factory();

  final static ContractFieldEntityIdGetter __ID_GETTER = new ContractFieldEntityIdGetter();

  /**
   * Must precede the Property fields below, which pass __INSTANCE as their owner; if it were
   * declared after them they would receive null.
   */
  public final static ContractFieldEntity_ __INSTANCE = new ContractFieldEntity_();

  /**
   * Ordinal 0, property id 1; the true flag makes contractId the id property, so it is the key for
   * every stored contract field.
   */
  public final static Property<ContractFieldEntity> contractId = new Property<>(__INSTANCE, 0, 1, long.class, "contractId", true, "contractId");

  public final static Property<ContractFieldEntity> contractToken = new Property<>(__INSTANCE, 1, 2, String.class, "contractToken");

  public final static Property<ContractFieldEntity> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

  public final static Property<ContractFieldEntity> clientToken = new Property<>(__INSTANCE, 3, 4, String.class, "clientToken");

  /**
   * Declared type String with ContractMemberInfoConverter and List, meaning the entity keeps a
   * List and the column keeps its string form.
   */
  public final static Property<ContractFieldEntity> membersInfo = new Property<>(__INSTANCE, 4, 5, String.class, "membersInfo", false, "membersInfo", ContractMemberInfoConverter.class, List.class);

  public final static Property<ContractFieldEntity> fileContentUrl = new Property<>(__INSTANCE, 5, 6, String.class, "fileContentUrl");

  public final static Property<ContractFieldEntity> fileContentHtml = new Property<>(__INSTANCE, 6, 7, String.class, "fileContentHtml");

  /**
   * The four boolean flags take ordinals 7 to 10 and property ids 8 to 11, each one higher than
   * its ordinal, as for every property here.
   */
  public final static Property<ContractFieldEntity> isClientNotMemberOfContract = new Property<>(__INSTANCE, 7, 8, boolean.class, "isClientNotMemberOfContract");

  public final static Property<ContractFieldEntity> isBilateral = new Property<>(__INSTANCE, 8, 9, boolean.class, "isBilateral");

  public final static Property<ContractFieldEntity> isSigned = new Property<>(__INSTANCE, 9, 10, boolean.class, "isSigned");

  public final static Property<ContractFieldEntity> isContractActive = new Property<>(__INSTANCE, 10, 11, boolean.class, "isContractActive");

  public final static Property<ContractFieldEntity> stateKey = new Property<>(__INSTANCE, 11, 12, String.class, "stateKey");

  /**
   * Entries follow the ordinals 0 to 11 given to each Property.
   */
  @SuppressWarnings("unchecked")
  public final static Property<ContractFieldEntity>[] __ALL_PROPERTIES = (Property<ContractFieldEntity>[]) new Property<?>[]{
      contractId,
      contractToken,
      name,
      clientToken,
      membersInfo,
      fileContentUrl,
      fileContentHtml,
      isClientNotMemberOfContract,
      isBilateral,
      isSigned,
      isContractActive,
      stateKey
  };

  /**
   * Points at contractId, so getIdProperty reports that field as the key.
   */
  public final static Property<ContractFieldEntity> __ID_PROPERTY = contractId;

  @Override
  public String getEntityName() {return "ContractFieldEntity";}

  @Override
  public Class<ContractFieldEntity> getEntityClass() { return __ENTITY_CLASS;}

  @Override
  public String getDbName() {return "ContractFieldEntity";}

  @Override
  public Property<ContractFieldEntity>[] getAllProperties() {return __ALL_PROPERTIES;}

  @Override
  public Property<ContractFieldEntity> getIdProperty() {return __ID_PROPERTY;}

  @Override
  public IdGetter<ContractFieldEntity> getIdGetter() {return __ID_GETTER;}

  @Override
  public CursorFactory<ContractFieldEntity> getCursorFactory() {return __CURSOR_FACTORY;}

  /**
   * Returns getContractId, which keeps the id getter in line with __ID_PROPERTY.
   */
  static final class ContractFieldEntityIdGetter implements IdGetter<ContractFieldEntity> {
    @Override
    public long getId(ContractFieldEntity object) {
      return object.getContractId();
    }
  }
  /**
   * A fixed id for the entity type, separate from the contractId of each object.
   */
  @Override
  public int getEntityId() {
    return 104;
  }
}
