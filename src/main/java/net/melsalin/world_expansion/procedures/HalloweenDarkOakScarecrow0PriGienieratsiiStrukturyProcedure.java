/*
 * Calls HalloweenDarkOakScarecrow0DopolnitielnoieUsloviieGienieratsiiProcedure.execute with the
 * same world and coordinates, and returns true exactly when that call does.
 */
package net.melsalin.world_expansion.procedures;

import net.minecraft.world.level.LevelAccessor;

public class HalloweenDarkOakScarecrow0PriGienieratsiiStrukturyProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Дополнительное условие генерации структуры
		if (HalloweenDarkOakScarecrow0DopolnitielnoieUsloviieGienieratsiiProcedure.execute(
				world, x, y, z)) {
			return true;
		}
		return false;
	}
}
