package coroutines.dispatch

import qualifiers.BackgroundExecutorQualifier
import qualifiers.BlockingExecutorQualifier
import qualifiers.LightweightExecutorQualifier
import qualifiers.UiExecutorQualifier
import components.ComponentContainer
import components.ComponentFactory
import components.ComponentResolver
import components.QualifiedType
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * kind picks which qualified Executor to wrap: 0 background, 1 lightweight, 2 blocking, any other
 * value UI.
 */
internal class DispatcherFactory(private val kind: Int) : ComponentFactory<Any> {

    override fun create(container: ComponentContainer): Any {
        when (kind) {
            0 -> {
                val key = QualifiedType(
                    BackgroundExecutorQualifier::class.java,
                    Executor::class.java
                )
                // Each call wraps the resolved Executor in a new dispatcher; the casts throw if
                // the container is not a ComponentResolver or the binding is not an Executor.
                return (container as ComponentResolver).get(key).let { it as Executor }.asCoroutineDispatcher()
            }
            1 -> {
                val key = QualifiedType(
                    LightweightExecutorQualifier::class.java,
                    Executor::class.java
                )
                return (container as ComponentResolver).get(key).let { it as Executor }.asCoroutineDispatcher()
            }
            2 -> {
                val key = QualifiedType(
                    BlockingExecutorQualifier::class.java,
                    Executor::class.java
                )
                return (container as ComponentResolver).get(key).let { it as Executor }.asCoroutineDispatcher()
            }
            else -> {
                val key = QualifiedType(
                    UiExecutorQualifier::class.java,
                    Executor::class.java
                )
                return (container as ComponentResolver).get(key).let { it as Executor }.asCoroutineDispatcher()
            }
        }
    }

    /**
     * UI passes 3, but any value outside 0..2 reaches the same UI branch.
     */
    companion object {
        val BACKGROUND: DispatcherFactory = DispatcherFactory(0)
        val LIGHTWEIGHT: DispatcherFactory = DispatcherFactory(1)
        val BLOCKING: DispatcherFactory = DispatcherFactory(2)
        val UI: DispatcherFactory = DispatcherFactory(3)
    }
}
