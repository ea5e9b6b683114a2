/*
 * Holds integer identifiers for two animation resources, used when loading them by ID.
 */
package com.veltario.uikit;

public final class R$anim {
  public static final int slide_in_right_fade = 2130772006;

  public static final int slide_out_left_fade = 2130772008;
}
