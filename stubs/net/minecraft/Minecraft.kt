// Stand-in for the game's classes that the mod calls, and a try whose main does the game's part once.
package net.minecraft

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents
import net.fabricmc.fabric.api.event.server.ServerTickCallback
import net.gartetro.parkour.init

enum class class_1299 {
    field_6051, field_6054, field_6050, field_6125, field_6128, field_6091, field_6076, field_6137,
    field_6079, field_6084, field_6105, field_6117, field_6065, field_6145, field_6147, field_6046
}

abstract class class_1352 {
    abstract fun method_6264(): Boolean
    abstract fun method_6269()
}

class class_1355 : ArrayList<Pair<Int, class_1352>>() {
    fun method_6277(priority: Int, goal: class_1352) = add(priority to goal)
}

class class_1308(val type: class_1299, val x: Double, val y: Double, val z: Double, val target: class_1308?) {
    var velocity = listOf(0.0, 0.0, 0.0)
    val field_6201 = class_1355()

    fun method_5864() = type
    fun method_23317() = x
    fun method_23318() = y
    fun method_23321() = z
    fun method_5968() = target
    /**
     * Here being grounded means only that vertical velocity is zero, unlike the game, which tracks
     * ground contact apart from velocity.
     */
    fun method_24828() = velocity[1] == 0.0
    fun method_18800(x: Double, y: Double, z: Double) { velocity = listOf(x, y, z) }
}

val zombie = class_1308(class_1299.field_6051, 2.0, 0.0, 0.0, class_1308(class_1299.field_6147, 0.0, 1.0, 0.0, null))

fun main() {
    init()
    ServerEntityEvents.ENTITY_LOAD.forEach { it.onLoad(zombie, null) }
    ServerTickCallback.EVENT.forEach { it.tick(null) }
    val goals = zombie.field_6201.sortedBy { it.first }
    goals.forEach { if (it.second.method_6264()) it.second.method_6269() }
    println("goals ${goals.map { it.first }}, velocity ${zombie.velocity}")
}
