/*
 * Builds coroutine dispatchers for a Firebase component container from the executors registered
 * under the Background, Lightweight, Blocking and UiThread qualifiers. The kind given to the
 * constructor picks which qualified Executor is fetched from the container, and the result is that
 * executor wrapped with asCoroutineDispatcher. The four shared instances in the companion cover
 * kinds 0 to 3, so callers can register those instead of building new factories.
 */
package coroutines.dispatch

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

internal class DispatcherFactory(private val kind: Int) : ComponentFactory<Any> {

    override fun create(container: ComponentContainer): Any {
        when (kind) {
            0 -> {
                val key = Qualified(
                    Background::class.java,
                    Executor::class.java
                )
                // Each call wraps the resolved Executor in a new dispatcher.
                return container.get(key).asCoroutineDispatcher()
            }
            1 -> {
                val key = Qualified(
                    Lightweight::class.java,
                    Executor::class.java
                )
                return container.get(key).asCoroutineDispatcher()
            }
            2 -> {
                val key = Qualified(
                    Blocking::class.java,
                    Executor::class.java
                )
                return container.get(key).asCoroutineDispatcher()
            }
            else -> {
                val key = Qualified(
                    UiThread::class.java,
                    Executor::class.java
                )
                return container.get(key).asCoroutineDispatcher()
            }
        }
    }

    companion object {
        val BACKGROUND: DispatcherFactory = DispatcherFactory(0)
        val LIGHTWEIGHT: DispatcherFactory = DispatcherFactory(1)
        val BLOCKING: DispatcherFactory = DispatcherFactory(2)
        val UI: DispatcherFactory = DispatcherFactory(3)
    }
}
