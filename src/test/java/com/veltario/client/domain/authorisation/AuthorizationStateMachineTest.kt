/*
 * Builds a StateMachine with the same DSL the presenter uses and drives it with events. Every
 * action, exit and enter hook appends a line to log, so the tests can check what ran and in what
 * order. transition returns whether the current state had a handler for the event. Each test gets
 * a fresh instance, so the machine starts in PhoneInput with an empty log.
 */
package com.veltario.client.domain.authorisation

import com.veltario.client.domain.authorisation.AuthorizationEvent.OnBack
import com.veltario.client.domain.authorisation.AuthorizationEvent.OnPhoneEnter
import com.veltario.client.domain.authorisation.AuthorizationEvent.OnPhoneFound
import com.veltario.client.domain.authorisation.AuthorizationEvent.OnPhoneNotFound
import com.veltario.client.features.authorization.OnPhoneFoundHandler
import com.veltario.client.features.authorization.OnPhoneNotFoundHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Transitions of the authorization machine built as AuthorizationPresenter builds it. */
class AuthorizationStateMachineTest {

    private val log = mutableListOf<String>()

    /**
     * Matchers select by class, so any value of a state or event class picks its block, whatever
     * it carries.
     */
    private val machine = StateMachine.create<AuthorizationState, AuthorizationEvent> {
        defaultState(AuthorizationState.PhoneInput)
        state(StateMachine.Matcher(AuthorizationState.PhoneInput::class.java)) {
            // run acts on the event but keeps the current state, so no exit or enter hook fires.
            OnEvent(StateMachine.Matcher(OnPhoneEnter::class.java)).run { _, event -> log += "phone ${event.phone}" }
            // Judging by the log, the handler objects build the next state from the event's phone:
            // SignInPasswordInput when the phone is found, SignUpPasswordInput when it is not.
            OnEvent(StateMachine.Matcher(OnPhoneFound::class.java)).transitionTo(OnPhoneFoundHandler)
            OnEvent(StateMachine.Matcher(OnPhoneNotFound::class.java)).transitionTo(OnPhoneNotFoundHandler)
            // Fires each time a transition leaves PhoneInput, before the next state's onEnter.
            onExit { _, _ -> log += "exit phone input" }
        }
        state(StateMachine.Matcher(AuthorizationState.SignInPasswordInput::class.java)) {
            onEnter { state, _ -> log += "sign in ${state.phone}" }
            // PhoneInput has no onEnter, so going back adds only the sign-in state's missing exit,
            // which means no log line at all.
            OnEvent(StateMachine.Matcher(OnBack::class.java)).transitionTo { _, _ -> AuthorizationState.PhoneInput }
        }
        state(StateMachine.Matcher(AuthorizationState.SignUpPasswordInput::class.java)) {
            onEnter { state, _ -> log += "sign up ${state.phone}" }
        }
    }

    @Test
    fun `run keeps the state and transitionTo leaves it through exit and enter`() {
        // Both events carry the same phone, and that phone shows up in the sign-in log line.
        machine.transition(OnPhoneEnter("79990000001"))
        machine.transition(OnPhoneFound("79990000001"))

        assertEquals(listOf("phone 79990000001", "exit phone input", "sign in 79990000001"), log)
    }

    @Test
    fun `event without a handler in the current state is skipped`() {
        machine.transition(OnPhoneFound("79990000001"))
        // SignInPasswordInput has no OnPhoneNotFound handler, so transition returns false and no
        // hook runs.
        val skipped = machine.transition(OnPhoneNotFound("79990000002"))
        machine.transition(OnBack)
        // After OnBack the machine is in PhoneInput again, where OnPhoneNotFound leads to sign-up.
        val handled = machine.transition(OnPhoneNotFound("79990000002"))

        assertFalse(skipped)
        assertTrue(handled)
        assertEquals(
            listOf("exit phone input", "sign in 79990000001", "exit phone input", "sign up 79990000002"),
            log
        )
    }
}
