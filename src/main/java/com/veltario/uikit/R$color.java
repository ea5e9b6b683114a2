/*
 * Holds the integer identifier of one color resource, used when resolving it by ID.
 */
package com.veltario.uikit;

public final class R$color {
  public static final int icon_selector_small_outline_button = 2131034463;
}
