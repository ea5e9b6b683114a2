/*
 * Resolves Toothpick factories for the mortgage questionnaire classes by binary class name. The
 * constructor fills a name-to-index map. getFactory looks the requested class up there, picks a
 * group by index / 200, and a switch on the index builds a new factory instance. A class not in
 * the map, or an index with no case, yields null here, and the lookup then moves on to the child
 * registries.
 */
package com.veltario.mortgageonline;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

/**
 * Maps each class of this package that has a `Name$$Factory` to that factory, by binary class name.
 */
@SuppressWarnings("ALL")
public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Keys come from Class.getName(), so a nested class would need its $-separated binary name, and
   * each index must match a case in getFromGroup0.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  public FactoryRegistry() {
    this.registerGroup0();
  }

  @Override
  public <T> Factory<T> getFactory(Class<T> scopeName) {
    Factory<T> factory = this.getFromThisRegistry(scopeName);
    // Child registries are consulted only when this registry has no factory for the class.
    return factory != null ? factory : this.<T>getFactoryInChildrenRegistries(scopeName);
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> scopeName) {
    Integer index = this.classNameToIndex.get(scopeName.getName());
    if (index == null) return null;
    // Group 0 covers indices 0 to 199, and all eight registered ones land here. For example,
    // BankProfileRepository maps to 5, 5 / 200 is 0, and case 5 builds its factory.
    if (index / 200 == 0) return this.getFromGroup0(index);
    return null;
  }

  private <T> Factory<T> getFromGroup0(int index) {
    // A new factory object is made on each call, and nothing is cached.
    switch (index) {
      case 0: return (Factory<T>) new com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor$$Factory();
      case 1: return (Factory<T>) new com.veltario.mortgageonline.business.questionnaire.QuestionnaireSentHandler$$Factory();
      case 2: return (Factory<T>) new com.veltario.mortgageonline.data.documents.MortgageQuestionnaireDocumentsRepository$$Factory();
      case 3: return (Factory<T>) new com.veltario.mortgageonline.data.fields.common.MortgageQuestionnaireFieldsRepository$$Factory();
      case 4: return (Factory<T>) new com.veltario.mortgageonline.data.fields.table.QuestionnaireTableFieldsRepository$$Factory();
      case 5: return (Factory<T>) new com.veltario.mortgageonline.data.profile.BankProfileRepository$$Factory();
      case 6: return (Factory<T>) new com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireRepository$$Factory();
      case 7: return (Factory<T>) new com.veltario.mortgageonline.data.questionnaire.borrower.selectedprograms.SelectedProgramRepository$$Factory();
      default: return null;
    }
  }

  private void registerGroup0() {
    this.classNameToIndex.put("com.veltario.mortgageonline.business.questionnaire.MortgageQuestionnaireInteractor", 0);
    this.classNameToIndex.put("com.veltario.mortgageonline.business.questionnaire.QuestionnaireSentHandler", 1);
    this.classNameToIndex.put("com.veltario.mortgageonline.data.documents.MortgageQuestionnaireDocumentsRepository", 2);
    this.classNameToIndex.put("com.veltario.mortgageonline.data.fields.common.MortgageQuestionnaireFieldsRepository", 3);
    this.classNameToIndex.put("com.veltario.mortgageonline.data.fields.table.QuestionnaireTableFieldsRepository", 4);
    this.classNameToIndex.put("com.veltario.mortgageonline.data.profile.BankProfileRepository", 5);
    this.classNameToIndex.put("com.veltario.mortgageonline.data.questionnaire.borrower.BorrowerQuestionnaireRepository", 6);
    this.classNameToIndex.put("com.veltario.mortgageonline.data.questionnaire.borrower.selectedprograms.SelectedProgramRepository", 7);
  }
}
