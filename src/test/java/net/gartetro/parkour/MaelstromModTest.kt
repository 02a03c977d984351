/*
 * Runs the stub game once, then checks the registered goal priorities, the zombie's leap velocity
 * and the scheduled event.
 */
package net.gartetro.parkour

import net.minecraft.main
import net.minecraft.zombie
import kotlin.test.Test
import kotlin.test.assertEquals

class MaelstromModTest {
    @Test
    fun zombieLeapsAndEventRuns() {
        var ran = false
        MaelstromMod.serverEventScheduler.addEvent(1) { ran = true }
        main()
        assertEquals(listOf(1), zombie.field_6201.map { it.first })
        // The zombie is 2 away from its target on x, so dx -2 divided by 5 gives -0.4.
        assertEquals(listOf(-0.4, 0.6, 0.0), zombie.velocity)
        assertEquals(true, ran)
    }
}
