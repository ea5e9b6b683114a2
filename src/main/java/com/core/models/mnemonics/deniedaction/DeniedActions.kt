/*
 * Fixed set of eleven entries, each carrying a string key that identifies it outside the code.
 */
package com.core.models.mnemonics.deniedaction

enum class DeniedActions(val key: String) {
  DISPLAY_NUM_HOUSE_SECOND("display_num_house_second"),
  DISPLAY_STREET_COTTAGE("display_num_house_cotteges"),
  DISPLAY_STREET_AND_HOUSE_NUM("display_street_and_num_house_second"),
  DISPLAY_COST_OF_SERVICES("display_cost_of_services"),
  /**
   * Keys need not resemble the constant name, so match on key, never on name.
   */
  DISPLAY_FLAT("vtorichka"),
  DISPLAY_COTTAGE("zagorodka"),
  DISPLAY_COMMERCIAL("kommercheskaya"),
  DISPLAY_GARAGE("garage"),
  DISPLAY_NEW_COMPLEX("JK"),
  DISPLAY_OBJECT_CREATING("object_creating"),
  DISPLAY_BANNER_VERIFIED_BUILDER("jk_banner_verified_builder")
}
