// Stand-in for Minecraft 1.20.1: a compound tag of saved data (string values only).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, String> values = new HashMap<>();

	public String m_128461_(String key) {
		return values.getOrDefault(key, "");
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}
}
