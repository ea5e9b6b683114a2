package com.veltario.client.di

import toothpick.config.Module

/**
 * Declares no bindings, so a scope installing it adds nothing of its own.
 */
internal class ActivityModule : Module() {
}
