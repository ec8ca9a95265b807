// Stand-in for Minecraft 1.20.1's resource manager: finds the JSON files of every namespace on the classpath.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

/**
 * Static lookups over the classpath, where the game's ResourceManager is an interface served by
 * loaded packs.
 */
public class ResourceManager {
	/** Each {@code <type>/<namespace>/<folder>/<path>.json} on the classpath (type "data" or "assets"), by namespace:path. */
	public static Map<ResourceLocation, JsonElement> listJson(String type, String folder) {
		Map<ResourceLocation, JsonElement> found = new HashMap<>();
		for (Path root : roots(type)) {
			try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(root)) {
				for (Path namespace : namespaces) {
					Path dir = namespace.resolve(folder);
					if (!Files.isDirectory(dir))
						continue;
					try (Stream<Path> files = Files.walk(dir)) {
						for (Path file : files.filter(path -> path.toString().endsWith(".json")).toList()) {
							String path = dir.relativize(file).toString().replace('\\', '/');
							try (Reader reader = Files.newBufferedReader(file)) {
								// When two roots hold the same id, the one read last replaces it,
								// with no pack order as in the game.
								found.put(new ResourceLocation(namespace.getFileName().toString().replace("/", ""), path.substring(0, path.length() - 5)),
										JsonParser.parseReader(reader));
							}
						}
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + root, e);
			}
		}
		return found;
	}

	/** Every classpath folder or jar entry named {@code name}, as a path. */
	public static List<Path> roots(String name) {
		try {
			List<Path> roots = new ArrayList<>();
			for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(name))) {
				URI uri = url.toURI();
				if (uri.getScheme().equals("jar")) {
					try {
						FileSystems.newFileSystem(uri, Map.of());
					} catch (FileSystemAlreadyExistsException e) {
						// opened by an earlier look-up
					}
				}
				roots.add(Path.of(uri));
			}
			return roots;
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Cannot list " + name, e);
		}
	}
}
