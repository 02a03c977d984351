// Stand-in for Fabric API's server entity events.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event

object ServerEntityEvents {
    val ENTITY_LOAD = Event<Load>()

    fun interface Load {
        fun onLoad(entity: Any, world: Any?)
    }
}
