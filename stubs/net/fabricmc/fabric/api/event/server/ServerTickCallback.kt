// Stand-in for Fabric API's server tick callback.
package net.fabricmc.fabric.api.event.server

import net.fabricmc.fabric.api.event.Event

fun interface ServerTickCallback {
    fun tick(server: Any?)

    companion object {
        val EVENT = Event<ServerTickCallback>()
    }
}
