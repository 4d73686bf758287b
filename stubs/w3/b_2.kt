// Stand-in for kotlinx.coroutines.channels.BufferedChannel (d is trySend, name-mangled from Java).
package w3

import kotlinx.coroutines.channels.Channel

class b_2(@JvmField val channel: Channel<Any?>) {
    fun d(element: Any?): Any? = channel.trySend(element)
}
