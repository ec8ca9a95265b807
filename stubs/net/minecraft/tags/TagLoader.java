// Stand-in for Minecraft 1.20.1's tag loading: block tags from every data/<ns>/tags/blocks/*.json on the classpath,
// "#" entries naming other tags.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public class TagLoader {
	private static Map<ResourceLocation, JsonElement> files;
	private static final Map<ResourceLocation, Set<ResourceLocation>> resolved = new HashMap<>();

	/** The ids of the blocks in a block tag; an unknown tag is empty. */
	public static synchronized Set<ResourceLocation> blocks(ResourceLocation tag) {
		if (files == null)
			files = ResourceManager.listJson("data", "tags/blocks");
		Set<ResourceLocation> ids = resolved.get(tag);
		if (ids != null)
			return ids;
		ids = new HashSet<>();
		resolved.put(tag, ids);
		JsonElement file = files.get(tag);
		if (file != null) {
			for (JsonElement value : file.getAsJsonObject().getAsJsonArray("values")) {
				String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
				if (entry.startsWith("#"))
					ids.addAll(blocks(new ResourceLocation(entry.substring(1))));
				else
					ids.add(new ResourceLocation(entry));
			}
		}
		return ids;
	}
}
