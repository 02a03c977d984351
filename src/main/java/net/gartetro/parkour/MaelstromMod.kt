/*
 * Runs delayed callbacks on a server tick counter and attaches a JumpToTargetGoal, wrapped in
 * GoalAdapter, to loaded mobs of listed types. init hooks updateEvents to ServerTickCallback so
 * the counter advances once per tick, then registers one load listener per type through AIManager.
 * Both helpers are single instances on MaelstromMod.
 */
package net.gartetro.parkour

import net.gartetro.parkour.adapters.GoalAdapter
import net.gartetro.parkour.mob.server.ai.JumpToTargetGoal
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents
import net.fabricmc.fabric.api.event.server.ServerTickCallback
import net.minecraft.class_1299
import net.minecraft.class_1308
import net.minecraft.class_1352

object MaelstromMod {
    val serverEventScheduler = EventScheduler()
    val aiManager = AIManager()
}

/** Runs each event once, that many server ticks later. */
class EventScheduler {
    /**
     * Counts updateEvents calls; due times are absolute values of this counter.
     */
    private var tick = 0
    private val events = mutableListOf<Pair<Int, () -> Unit>>()

    fun addEvent(ticks: Int, event: () -> Unit) {
        // Due tick is current tick plus delay: at tick 10 with ticks 5 the entry is due at 15 and
        // runs on the fifth update after this call. A delay of 0 or less runs on the next update.
        events += tick + ticks to event
    }

    fun updateEvents() {
        // Due events are collected and removed before any of them runs, so an event that calls
        // addEvent appends to the list without disturbing this pass.
        tick++
        events.filter { it.first <= tick }.also { events -= it }.forEach { it.second() }
    }
}

/** Gives each loaded mob of a type its goal. */
class AIManager {
    /**
     * Each call adds another ENTITY_LOAD listener, so registering one type twice gives each mob
     * two goals. The match is exact equality with method_5864().
     */
    fun addGoalInjection(type: class_1299, generator: (class_1308) -> Pair<Int, class_1352>) {
        ServerEntityEvents.ENTITY_LOAD.register { entity, _ ->
            if (entity is class_1308 && entity.method_5864() == type) generator(entity).let { entity.field_6201.method_6277(it.first, it.second) }
        }
    }
}

fun init() {
    ServerTickCallback.EVENT.register(ServerTickCallback { MaelstromMod.serverEventScheduler.updateEvents() })

    // Add AI
    val aiManager = MaelstromMod.aiManager
    // Each pair's Int goes to method_6277 as its first argument.
    aiManager.addGoalInjection(class_1299.field_6051) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Zombie
    aiManager.addGoalInjection(class_1299.field_6054) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Zombie villager
    aiManager.addGoalInjection(class_1299.field_6050) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Zombified piglin
    aiManager.addGoalInjection(class_1299.field_6125) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Silverfish
    aiManager.addGoalInjection(class_1299.field_6128) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Endermite
    aiManager.addGoalInjection(class_1299.field_6091) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Enderman
    aiManager.addGoalInjection(class_1299.field_6076) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Wither skeleton
    aiManager.addGoalInjection(class_1299.field_6137) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Skeleton
    aiManager.addGoalInjection(class_1299.field_6079) { entity -> (2 to GoalAdapter(JumpToTargetGoal(entity))) } // Spider
    aiManager.addGoalInjection(class_1299.field_6084) { entity -> (2 to GoalAdapter(JumpToTargetGoal(entity))) } // Cave spider
    aiManager.addGoalInjection(class_1299.field_6105) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Pillager
    aiManager.addGoalInjection(class_1299.field_6117) { entity -> (1 to GoalAdapter(JumpToTargetGoal(entity))) } // Vindicator
    aiManager.addGoalInjection(class_1299.field_6065) { entity -> (3 to GoalAdapter(JumpToTargetGoal(entity))) } // Illusioner
    aiManager.addGoalInjection(class_1299.field_6145) { entity -> (2 to GoalAdapter(JumpToTargetGoal(entity))) } // Witch
    aiManager.addGoalInjection(class_1299.field_6147) { entity -> (0 to GoalAdapter(JumpToTargetGoal(entity))) } // Iron golem
    aiManager.addGoalInjection(class_1299.field_6046) { entity -> (3 to GoalAdapter(JumpToTargetGoal(entity))) } // Creeper
}
