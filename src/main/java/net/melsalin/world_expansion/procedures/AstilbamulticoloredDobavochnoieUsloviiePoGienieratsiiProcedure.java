/*
 * Returns true on about 30% of calls, using Math.random as the coin.
 */
package net.melsalin.world_expansion.procedures;

public class AstilbamulticoloredDobavochnoieUsloviiePoGienieratsiiProcedure {
	public static boolean execute() {
		if (Math.random() < 0.3) {
			return true;
		}
		return false;
	}
}
