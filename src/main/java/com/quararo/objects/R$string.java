/*
 * Exposes one named int constant for other code to reference.
 */
package com.quararo.objects;

public final class R$string {
  public static final int estate_edit_layouts_generic=0x7f1103d1;
}
