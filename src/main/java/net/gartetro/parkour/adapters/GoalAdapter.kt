/*
 * Lets an IGoal be used wherever a class_1352 is expected, forwarding both abstract methods to it.
 */
package net.gartetro.parkour.adapters

import net.minecraft.class_1352

interface IGoal {
    fun canStart(): Boolean
    fun start()
}

class GoalAdapter(private val goal: IGoal) : class_1352() {
    override fun method_6264() = goal.canStart()
    override fun method_6269() = goal.start()
}
