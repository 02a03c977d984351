// Stand-in for Fabric API's event: it keeps its listeners.
package net.fabricmc.fabric.api.event

class Event<T> : ArrayList<T>() {
    fun register(listener: T) = add(listener)
}
