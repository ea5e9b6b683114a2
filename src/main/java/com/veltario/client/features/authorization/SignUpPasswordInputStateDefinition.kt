/*
 * Configures the SignUpPasswordInput state of the authorization state machine. It registers an
 * entry action and binds each event class to its own handler through a class-based Matcher. Most
 * bindings use run, whose handlers work through the view or presenter. OnCodeSent and OnBack use
 * transitionTo, whose handlers return the next state. Each handler class shares the presenter
 * except SignUpPasswordInputOnCodeSent.
 */
package com.veltario.client.features.authorization

import com.veltario.client.R
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

internal class SignUpPasswordInputStateDefinition(private val presenter: AuthorizationPresenter) :
    (StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.SignUpPasswordInput>) -> Unit {
    /**
     * Receives the builder for this single state; each call below adds one binding to it.
     */
    override fun invoke(
        builder: StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.SignUpPasswordInput>,
    ) {
        // The entry action is registered before any event binding.
        builder.onEnter(SignUpPasswordInputOnEnter(presenter))
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnPasswordEnter::class.java))
            .run(SignUpPasswordInputOnPasswordEnter(presenter))
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnValidPasswordEnter::class.java))
            .run(SignUpPasswordInputOnValidPasswordEnter(presenter))
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnUserRegistered::class.java))
            .run(SignUpPasswordInputOnUserRegistered(presenter))
        // This handler is passed without a constructor call, so it is a single instance that needs
        // no presenter. Its returned state becomes the next state.
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeSent::class.java))
            .transitionTo(SignUpPasswordInputOnCodeSent)
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnInvalidPasswordEnter::class.java))
            .run(SignUpPasswordInputOnInvalidPasswordEnter(presenter))
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeSendFinished::class.java))
            .run(SignUpPasswordInputOnCodeSendFinished(presenter))
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnError::class.java))
            .run(SignUpPasswordInputOnError(presenter))
        // An inline lambda is used here instead of a handler class. It only shows an alert with
        // the auth_reg_invalid_by_country string from resourceManager.
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnInvalidCountryError::class.java))
            .run { presenter.viewState.showAlert(presenter.resourceManager.getString(R.string.auth_reg_invalid_by_country)) }
        // Because this uses transitionTo, the state returned by SignUpPasswordInputOnBack replaces
        // password input.
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnBack::class.java))
            .transitionTo(SignUpPasswordInputOnBack(presenter))
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeCheckDenied::class.java))
            .run(SignUpPasswordInputOnCodeCheckDenied(presenter))
        builder.OnEvent(StateMachine.Matcher(AuthorizationEvent.OnCodeCheckAllow::class.java))
            .run(SignUpPasswordInputOnCodeCheckAllow(presenter))
    }
}
