package com.veltario.client.smartnavigation.android

/**
 * Sends commands to the navigator set in its holder; commands sent while none is set wait for it.
 */
abstract class BaseRouter<Command> {

    internal val holder = CommandBuffer<Command>()

    protected fun executeCommands(vararg commands: Command) {
        holder.execute(commands)
    }
}

interface NavigatorHolder {
    fun setNavigator(navigator: Navigator<*>)

    fun removeNavigator()
}

internal class CommandBuffer<Command> : NavigatorHolder {

    private var navigator: Navigator<Command>? = null

    private val pending = mutableListOf<Array<out Command>>()

    @Suppress("UNCHECKED_CAST")
    override fun setNavigator(navigator: Navigator<*>) {
        this.navigator = navigator as Navigator<Command>
        val commands = pending.toList()
        pending.clear()
        commands.forEach(::execute)
    }

    override fun removeNavigator() {
        navigator = null
    }

    @Suppress("UNCHECKED_CAST")
    fun execute(commands: Array<out Command>) {
        navigator?.apply(commands as Array<Command>) ?: pending.add(commands)
    }
}

/**
 * A router and the holder its navigator is set in.
 */
class Navigation<R : BaseRouter<*>>(val router: R) {
    val navigatorHolder: NavigatorHolder
        get() = router.holder
}
