// Stand-in for Minecraft 1.20.1: a level's saved data, kept as tags by name and loaded on first use.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> loaded = new HashMap<>();
	private final Map<String, CompoundTag> saved = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) loaded.computeIfAbsent(name, key -> saved.containsKey(key) ? load.apply(saved.get(key)) : create.get());
	}

	/** Edits one value of the saved tag, as editing the world save does: the next m_164861_ loads it. */
	public void edit(String name, String key, String value) {
		SavedData data = loaded.remove(name);
		CompoundTag tag = data != null ? data.m_7176_(new CompoundTag()) : saved.getOrDefault(name, new CompoundTag());
		tag.m_128359_(key, value);
		saved.put(name, tag);
	}
}
