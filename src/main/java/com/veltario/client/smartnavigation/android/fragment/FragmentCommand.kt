/*
 * Lists the fragment navigation operations that FragmentNavigator.apply runs one by one. Most
 * carry one FragmentScreen, while Back and Clear are singletons with no data. Data classes compare
 * by screen, and BackToLast, ForwardOverlay and ForwardOrReplace define equals, hashCode and
 * toString on screen to match.
 */
package com.veltario.client.smartnavigation.android.fragment

import com.veltario.client.smartnavigation.FragmentScreen

sealed class FragmentCommand {
    /**
     * Pushes the screen onto the back stack above the current one.
     */
    data class Forward(val screen: FragmentScreen) : FragmentCommand()

    /**
     * Swaps the top back stack entry for the screen, or just adds it when the stack is empty.
     */
    data class Replace(val screen: FragmentScreen) : FragmentCommand()

    /**
     * Screen names end with unique hash codes, so this command
     * invokes back stack operations with the first occurrence
     * of provided screen name without them.
     *
     * 'ExampleScreen_1231_false' -> 'ExampleScreen'
     */
    class BackToLast protected constructor() : FragmentCommand() {
        /**
         * Set only by the public constructor; the protected no-argument one leaves it
         * uninitialized, and reading it then throws.
         */
        lateinit var screen: FragmentScreen
            private set

        constructor(screen: FragmentScreen) : this() { this.screen = screen }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BackToLast) return false

            if (screen != other.screen) return false

            return true
        }

        override fun hashCode(): Int {
            return screen.hashCode()
        }

        override fun toString(): String {
            return "BackToLast(screen=$screen)"
        }
    }

    /**
     * Pops back to the entry whose full name, hash code included, equals this screen's name; the
     * navigator throws NoFragmentException when none matches.
     */
    data class BackTo(val screen: FragmentScreen) : FragmentCommand()

    /**
     * Like Replace, but drops the top entry only when its name prefix before the first underscore
     * matches the new screen's.
     */
    class ForwardOverlay protected constructor() : FragmentCommand() {
        lateinit var screen: FragmentScreen
            private set

        constructor(screen: FragmentScreen) : this() { this.screen = screen }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForwardOverlay) return false

            if (screen != other.screen) return false

            return true
        }

        override fun hashCode(): Int {
            return screen.hashCode()
        }

        override fun toString(): String {
            return "ForwardOverlay(screen=$screen)"
        }
    }

    /**
     * This command checks if ui should be replaced or forwarded
     * by comparing the screen name with the name on top of the back stack.
     */
    class ForwardOrReplace protected constructor() : FragmentCommand() {
        lateinit var screen: FragmentScreen
            private set

        constructor(screen: FragmentScreen) : this() { this.screen = screen }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForwardOrReplace) return false

            if (screen != other.screen) return false

            return true
        }

        override fun hashCode(): Int {
            return screen.hashCode()
        }

        override fun toString(): String {
            return "ForwardOrReplace(screen=$screen)"
        }
    }

    /**
     * Replaces the top entry unless its name prefix already matches this screen's, in which case
     * nothing happens.
     */
    data class ReplaceIfNotOpen(val screen: FragmentScreen) : FragmentCommand()

    /**
     * Pops one entry; ignored when the navigator's copy of the stack is empty.
     */
    object Back : FragmentCommand()

    /**
     * Pops every back stack entry.
     */
    object Clear : FragmentCommand()
}
