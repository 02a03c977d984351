package net.gartetro.parkour.mob.server.ai

/**
 * Block types for parkour pathfinding.
 */
enum class BlockType {
    /**
     * Declaration order fixes each constant's ordinal and compareTo result.
     */
    OPEN,
    BLOCKED,
    SOLID_OBSTACLE,
    PASSABLE_OBSTACLE,
    WALKABLE,

}
