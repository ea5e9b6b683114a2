/*
 * Serialises global actions so that only one is current at a time. Producers enqueue actions into
 * a list relay. A combineLatest subscription watches that list together with the current-action
 * relay, and whenever the queue is non-empty and nothing is current, it promotes the queue head to
 * current. Observers see only those promotions. A consumer must call onActionProcessed to dequeue
 * the action and free the slot, which lets the subscription promote the next queued action.
 */
package com.core.models.data.global

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy

class GlobalActionInteractorImpl(
	private val schedulersProvider: SchedulersProvider
) : GlobalActionInteractor {
	
	/**
	 * Holds one mutable list instance for its whole life. Mutations edit it in place and then
	 * re-accept the same reference so that subscribers see the change.
	 */
	private val actionsQueue = BehaviorRelay.createDefault(mutableListOf<GlobalAction>())
	private val currentAction = BehaviorRelay.createDefault<ActionState>(ActionState.Empty)
	
	/**
	 * The subscription is started once at construction. The filter and map steps run on the thread
	 * that accepted the value, before observeOn hands the result to main.
	 */
	init {
		Observable
			.combineLatest(
				actionsQueue,
				currentAction.hide(),
				BiFunction { queue: MutableList<GlobalAction>, state: ActionState ->
					queue to state
				}
			)
			.filter(::isQueueReady)
			.map(::firstQueuedAction)
			.subscribeOn(schedulersProvider.io())
			.observeOn(schedulersProvider.main())
			.subscribeBy {
				setCurrent(ActionState.Action(it))
			}
	}
	
	/**
	 * Duplicates are detected by key, not by identity. Calling this twice with AccessTokenError
	 * while the first is still queued adds nothing the second time, because its key "accessToken"
	 * matches.
	 */
	override fun addUnique(action: GlobalAction) {
		if (actionsQueue
				.containsAction(action)
				.not()
		) {
			addActionToQueue(action)
		}
	}
	
	override fun observe(): Observable<GlobalAction> =
		currentAction
			.hide()
			.filter(::isAction)
			.map(::extractCurrentAction)
	
	/**
	 * The action is removed before the slot is cleared. In the other order, the Empty emission
	 * would meet a queue still holding this action, and it would be promoted again.
	 */
	override fun onActionProcessed(action: GlobalAction) {
		removeActionFromQueue(action)
		clearCurrent()
	}
	
	private fun addActionToQueue(action: GlobalAction) {
		val actions = actionsQueue.value!!
		actions.add(action)
		// A BehaviorRelay re-emits even the same list reference. This emission is what makes
		// combineLatest re-evaluate isQueueReady.
		actionsQueue.accept(actions)
	}
	
	private fun removeActionFromQueue(action: GlobalAction) {
		val actions = actionsQueue.value!!
		actions.remove(action)
		actionsQueue.accept(actions)
	}
	
	private fun setCurrent(state: ActionState) {
		currentAction.accept(state)
	}
	
	private fun clearCurrent() {
		setCurrent(ActionState.Empty)
	}
	
	private fun BehaviorRelay<MutableList<GlobalAction>>.containsAction(action: GlobalAction): Boolean =
		value?.any { it.key == action.key } ?: false
	
	private sealed class ActionState {
		
		class Action(val current: GlobalAction) : ActionState()
		object Empty : ActionState()
	}
	
	private companion object {
		
		/**
		 * Only an empty slot with pending actions triggers a promotion. A busy slot makes every
		 * later enqueue wait.
		 */
		fun isQueueReady(pair: Pair<List<GlobalAction>, ActionState>): Boolean =
			with(pair) {
				first.isNotEmpty() &&
					second is ActionState.Empty
			}
		
		fun firstQueuedAction(pair: Pair<List<GlobalAction>, ActionState>): GlobalAction =
			pair.first.first()
		
		fun isAction(state: ActionState): Boolean = state is ActionState.Action
		
		fun extractCurrentAction(state: ActionState): GlobalAction = (state as ActionState.Action).current
	}
}
