// Stand-in for Minecraft 1.20.1: the en_us translations of every assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
	private static Language instance;
	private final Map<String, String> translations = new HashMap<>();

	public static synchronized Language m_128107_() {
		if (instance == null) {
			instance = new Language();
			ResourceManager.listJson("assets", "lang").forEach((file, json) -> {
				if (file.m_135815_().equals("en_us"))
					json.getAsJsonObject().entrySet().forEach(entry -> instance.translations.put(entry.getKey(), entry.getValue().getAsString()));
			});
		}
		return instance;
	}

	/** The translation of a key; an unknown key reads as itself, as in the game. */
	public String m_6834_(String key) {
		return translations.getOrDefault(key, key);
	}
}
