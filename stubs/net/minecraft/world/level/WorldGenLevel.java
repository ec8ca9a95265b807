// Stand-in for Minecraft 1.20.1: the world as features generating in it see it.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
