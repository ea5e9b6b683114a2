/*
 * Defines how the restore-password state reacts while the user sets a new password after phone
 * confirmation. It shows the restore screen for the state's phone and passes typed passwords to
 * the presenter. It reports errors and toggles code input through the view. Once the password is
 * updated, or back is pressed, it returns a new state. The state's token travels from fromState
 * into the password update and then into the signed-in state.
 */
package com.veltario.client.features.authorization

import com.talmetec.AnalyticsInteractor
import com.veltario.client.R
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.domain.authorisation.AuthorizationEvent
import com.veltario.client.domain.authorisation.AuthorizationState
import com.veltario.client.domain.authorisation.StateMachine

class RestorePasswordInputStateDefinition(
    private val presenter: AuthorizationPresenter,
) : (StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.RestorePasswordInput>) -> Unit {
    override fun invoke(
        restorePasswordInputBuilder: StateMachine.Builder<AuthorizationState, AuthorizationEvent>.StateDefinitionBuilder<AuthorizationState.RestorePasswordInput>,
    ) {
        restorePasswordInputBuilder.run {
            // The phone shown on the restore screen comes from the entered state, not the
            // presenter, so each entry displays the number held by that state instance.
            onEnter { enteredState, _ ->
                presenter.viewState.forwardToRestorePassword(phone = enteredState.phone)
            }

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnPasswordEnter::class.java),
            ).run { _, event ->
                presenter.onRestorePasswordEnter(event.password)
            }

            // The analytics event is sent before the update request, so it counts attempts and not
            // confirmed updates.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnValidPasswordEnter::class.java),
            ).run { fromState, event ->
                AnalyticsInteractor.sendEvent(event = AuthorizationAnalyticsEvent.UPDATE_PASSWORD)
                // The update token is read from the current state, so the token obtained during
                // confirmation must already be stored in RestorePasswordInput.
                presenter.updatePassword(password = event.password, token = fromState.token)
            }

            // A successful update moves the machine straight to signed in and carries the same
            // token forward.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnPasswordUpdated::class.java),
            ).transitionTo { fromState, _ ->
                AuthorizationState.SingInSuccessful(fromState.token)
            }

            // Invalid passwords always get the same fixed six-symbol message from resources,
            // whatever the input was.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnInvalidPasswordEnter::class.java),
            ).run { _, _ ->
                presenter.viewState.showRestorePasswordError(
                    presenter.resourceManager.getString(R.string.shared_password_at_least_six_symbol_error),
                )
            }

            // A null error message becomes an empty string, so the view always gets a non-null
            // value.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnError::class.java),
            ).run { _, event ->
                presenter.viewState.showRestorePasswordError(errorMessage = event.message.orEmpty())
            }

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeCheckDenied::class.java),
            ).run { _, _ ->
                presenter.viewState.disableCodeInput()
            }

            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnCodeCheckAllow::class.java),
            ).run { _, _ ->
                presenter.viewState.enableCodeInput()
            }

            // The view goes back to phone entry before the block returns PhoneInput as the next
            // state.
            OnEvent(
                StateMachine.Matcher(AuthorizationEvent.OnBack::class.java),
            ).transitionTo { _, _ ->
                presenter.viewState.backToSignInEnterPhone()
                AuthorizationState.PhoneInput
            }
        }
    }
}
