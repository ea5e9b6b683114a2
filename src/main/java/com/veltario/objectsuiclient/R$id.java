/*
 * Holds integer view identifiers used to find three slider views inside inflated layouts.
 */
package com.veltario.objectsuiclient;

public final class R$id {
    public static final int cottageVillageSliderView = 2131296865;
    public static final int newComplexSliderView = 2131297614;
    public static final int objectsSliderViewCard = 2131297705;
}
