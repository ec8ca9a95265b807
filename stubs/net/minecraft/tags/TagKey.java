// Stand-in for Minecraft 1.20.1: the id of a tag.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
	private final ResourceLocation location;

	public TagKey(ResourceLocation location) {
		this.location = location;
	}

	public ResourceLocation f_203868_() {
		return location;
	}
}
