/*
 * Returns exactly what HalloweenOakScarecrow0DopolnitielnoieUsloviieGienieratsiiProcedure.execute
 * returns for the same arguments, so a true result means the soil under the footprint has already
 * been rewritten.
 */
package net.melsalin.world_expansion.procedures;

import net.minecraft.world.level.LevelAccessor;

public class HalloweenOakScarecrow0PriGienieratsiiStrukturyProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (HalloweenOakScarecrow0DopolnitielnoieUsloviieGienieratsiiProcedure.execute(world, x, y, z)) {
			return (true);
		}
		return (false);
	}
}
