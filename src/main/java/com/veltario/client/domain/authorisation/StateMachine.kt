/*
 * The machine is built through create: the Builder collects state definitions in declaration order
 * and then freezes them together with the default state. transition matches the current state, and
 * then the event, by class with Matcher. If a state or event is matched twice, only the first
 * matching definition or handler counts. onEnter is never called for the default state, because
 * build does not enter it.
 */
package com.veltario.client.domain.authorisation

/**
 * Машина состояний авторизации. Для каждого состояния задаются обработчики событий: run
 * оставляет состояние, transitionTo возвращает следующее; при смене состояния вызываются
 * onExit старого и onEnter нового. Событие без обработчика в текущем состоянии пропускается.
 */
class StateMachine<STATE : Any, EVENT : Any> private constructor(
    private var state: STATE,
    private val definitions: List<Pair<Matcher<STATE, *>, Builder<STATE, EVENT>.StateDefinitionBuilder<*>>>,
) {

    /** Returns false when the current state has no handler for the event. */
    fun transition(event: EVENT): Boolean {
        val fromState = state
        // If the current state has no matching definition, it handles no event, so the machine
        // stays in it for good.
        val from = definitionOf(fromState) ?: return false
        if (!from.handles(event)) return false
        // A run handler returns null: the state stays, no listeners fire, and the event still
        // counts as handled (true). A transitionTo handler fires exit and enter even when it
        // returns an equal state.
        val toState = from.handle(fromState, event) ?: return true
        // The exit listeners run before state is reassigned, so the machine still holds the old
        // state while they run.
        from.exit(fromState, event)
        state = toState
        // A new state without a definition is entered silently, and every later event returns
        // false.
        definitionOf(toState)?.enter(toState, event)
        return true
    }

    /**
     * Definitions are matched in declaration order, so a matcher for a supertype declared first
     * hides any later, narrower one.
     */
    private fun definitionOf(state: STATE) = definitions.firstOrNull { it.first.matches(state) }?.second

    /** Отбирает значения по их классу. */
    class Matcher<T : Any, R : T>(private val clazz: Class<R>) {
        /**
         * isInstance also accepts subclasses of clazz.
         */
        fun matches(value: T): Boolean = clazz.isInstance(value)
    }

    class Builder<STATE : Any, EVENT : Any> {
        private var defaultState: STATE? = null
        private val definitions = mutableListOf<Pair<Matcher<STATE, *>, StateDefinitionBuilder<*>>>()

        fun defaultState(state: STATE) {
            defaultState = state
        }

        fun <S : STATE> state(matcher: Matcher<STATE, S>, definition: StateDefinitionBuilder<S>.() -> Unit) {
            definitions += matcher to StateDefinitionBuilder<S>().apply(definition)
        }

        /**
         * Throws IllegalStateException if defaultState was never called. The list is copied, so
         * later state() calls on the builder do not reach the built machine.
         */
        internal fun build() = StateMachine(checkNotNull(defaultState) { "defaultState is not set" }, definitions.toList())

        inner class StateDefinitionBuilder<S : STATE> {
            private val enterListeners = mutableListOf<(S, EVENT) -> Unit>()
            private val exitListeners = mutableListOf<(S, EVENT) -> Unit>()
            private val handlers = mutableListOf<Pair<Matcher<EVENT, *>, (S, EVENT) -> STATE?>>()

            fun onEnter(listener: (S, EVENT) -> Unit) {
                enterListeners += listener
            }

            fun onExit(listener: (S, EVENT) -> Unit) {
                exitListeners += listener
            }

            internal fun handles(event: EVENT) = handlers.any { it.first.matches(event) }

            // It uses the same first-match rule as handles, so it only runs after handles has
            // found a matching handler.
            @Suppress("UNCHECKED_CAST")
            internal fun handle(state: STATE, event: EVENT): STATE? =
                handlers.firstOrNull { it.first.matches(event) }?.second?.invoke(state as S, event)

            @Suppress("UNCHECKED_CAST")
            internal fun enter(state: STATE, event: EVENT) = enterListeners.forEach { it(state as S, event) }

            @Suppress("UNCHECKED_CAST")
            internal fun exit(state: STATE, event: EVENT) = exitListeners.forEach { it(state as S, event) }

            /** Обработчик события класса, отобранного matcher. */
            inner class OnEvent<E : EVENT>(private val matcher: Matcher<EVENT, E>) {
                @Suppress("UNCHECKED_CAST")
                fun run(handler: (S, E) -> Unit) {
                    handlers += matcher to { state, event -> handler(state, event as E); null }
                }

                @Suppress("UNCHECKED_CAST")
                fun transitionTo(handler: (S, E) -> STATE) {
                    handlers += matcher to { state, event -> handler(state, event as E) }
                }
            }
        }
    }

    companion object {
        fun <STATE : Any, EVENT : Any> create(init: Builder<STATE, EVENT>.() -> Unit): StateMachine<STATE, EVENT> =
            Builder<STATE, EVENT>().apply(init).build()
    }
}
