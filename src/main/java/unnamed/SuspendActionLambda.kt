/*
 * Packs two unrelated suspend actions into one function object whose kind byte picks which runs;
 * the factories store their arguments in generic slots that each runner casts back. Kind 0
 * computes a value for a session state and runs it with scope and value actions. Kind 1 loads a
 * size for a key on the action's dispatcher and pushes an update to a handler when that size
 * changed.
 */
package unnamed

// One class carries two suspend blocks; kind selects which one runs.
class SuspendActionLambda private constructor(
    private val kind: Byte,
    private val receiver: Any?,
    private val first: Any?,
    private val packedValue: Long,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Unit {

    companion object {
        fun forKindOne(action: DelayedAction2, key: String, packedSize: Long, previousSize: ChangeFlag, handler: ActionHandler2, target: DispatchTarget): SuspendActionLambda {
            // Slots for kind 1: action in receiver, key in first, previous size in second, handler
            // in third, target in fourth.
            return SuspendActionLambda(1, action, key, packedSize, previousSize, handler, target)
        }

        fun forKindZero(state: SessionState, controller: NodeController, bounds: BoundsSpec, value: Long, stateHandler: StateHandler): SuspendActionLambda {
            // Slots for kind 0: receiver stays null, and state, controller, bounds and handler
            // fill first to fourth.
            return SuspendActionLambda(0, null, state, value, controller, bounds, stateHandler)
        }
    }

    override suspend fun invoke(argument: Any?) {
        // Only kind 0 uses the argument, as a decay calculator; kind 1 ignores it.
        if (kind.toInt() == 0) runKind0(argument as DecayCalculator) else runKind1()
    }

    private suspend fun runKind0(calculator: DecayCalculator) {
        val bounds = third as BoundsSpec
        val controller = second as NodeController
        val state = first as SessionState
        // The computed value is stored on the state before the two actions that read it are built.
        state.currentValue = controller.computeValue(bounds, packedValue)
        val stateHandler = fourth as StateHandler
        val scopeAction = ScopeAction(controller, state, stateHandler, calculator)
        val valueAction = ValueAction(controller, state, bounds, 5)
        state.run(scopeAction, valueAction)
    }

    private suspend fun runKind1() {
        val target = fourth as DispatchTarget
        val key = first as String
        val handler = third as ActionHandler2
        val action = (receiver as DelayedAction2) as DelayedActionImpl
        // Loading is skipped when the key is empty or the packed size is unset.
        val loadedSize: ChangeFlag? = if (key.isNotEmpty() && !ChangeFlag.isUnset(packedValue)) {
            val loader = SizeLoader(key, packedValue, action, null)
            withContextOf(action.dispatcher, CollectTask(action, loader, null, 3))
        } else null
        if (loadedSize != null) {
            val packed = loadedSize.value
            // Converts both packed halves and repacks them into one value.
            val converted = Features.pack(target.convert((packed shr 32).toInt()), target.convert((packed and 0xFFFFFFFFL).toInt()))
            // An update is pushed only when the converted size differs from the previous one and
            // the handler still holds the same key and target.
            if (!ChangeFlag.matches(second as ChangeFlag, converted) && handler.current().entry.key == key && target === handler.owner) {
                handler.updates.push(ActionHandler2.withSize(handler.current().entry, converted))
                handler.lastSize = ChangeFlag(converted)
            }
        }
    }
}
