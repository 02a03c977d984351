/*
 * Makes a mob leap toward its target when method_24828 holds, the target is 0.5 to 1.5 higher, and
 * it is under 4 away horizontally.
 */
package net.gartetro.parkour.mob.server.ai

import net.gartetro.parkour.adapters.IGoal
import net.minecraft.class_1308
import kotlin.math.hypot

/** Leaps onto the ledge that the target stands on. */
class JumpToTargetGoal(private val entity: class_1308) : IGoal {
    /**
     * canStart stores these offsets and start reads them, so canStart must be called first.
     */
    private var dx = 0.0
    private var dz = 0.0

    override fun canStart(): Boolean {
        val target = entity.method_5968() ?: return false
        dx = target.method_23317() - entity.method_23317()
        dz = target.method_23321() - entity.method_23321()
        return entity.method_24828() && target.method_23318() - entity.method_23318() in 0.5..1.5 && hypot(dx, dz) < 4
    }

    /**
     * A target 2 lower on x gives dx -2, so the velocity is (-0.4, 0.6, 0.0).
     */
    override fun start() = entity.method_18800(dx / 5, 0.6, dz / 5)
}
