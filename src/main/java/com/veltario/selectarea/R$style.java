/*
 * Holds the identifier of the ModalTheme style resource, used when applying that theme.
 */
package com.veltario.selectarea;

public final class R$style {
    public static final int ModalTheme = 2131886664;
}
