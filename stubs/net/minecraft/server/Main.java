// Stand-in for Minecraft 1.20.1's server main: loads the mods, then runs console commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import net.minecraft.commands.Commands;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws IOException {
		ModLoader.load();
		Commands commands = new Commands(new MinecraftServer(), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank())
				commands.run(line);
		}
	}
}
