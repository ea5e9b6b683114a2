/*
 * Implements ScreenActionInteractor with a class that adds no members or state.
 */
package com.veltario.coreandroid.screenaction

class ScreenActionInteractorImpl : ScreenActionInteractor
