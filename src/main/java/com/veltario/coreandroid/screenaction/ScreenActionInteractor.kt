/*
 * Declares an interface with no members, implemented by ScreenActionInteractorImpl.
 */
package com.veltario.coreandroid.screenaction

interface ScreenActionInteractor
