// Stand-in for Minecraft 1.20.1's commands: the console commands of the stand-in host, one a line, run as its one player.
package net.minecraft.commands;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Commands {
	private final ServerLevel level;
	private final Player player;
	private final PrintStream out;
	private int containerId;

	public Commands(MinecraftServer server, PrintStream out) {
		this.level = server.m_129783_();
		this.player = new Player(level);
		this.out = out;
	}

	public void run(String line) {
		String[] args = line.trim().split("\\s+");
		try {
			switch (args[0]) {
				// Takes integer coordinates and a bare block id, where the game's setblock also
				// accepts relative ~ coordinates, block states and a mode.
				case "setblock" -> level.m_7731_(pos(args, 1), get(ForgeRegistries.BLOCKS, "block", args[4]).m_49966_(), 3);
				// Fills the box with no block count limit, unlike the game's fill command, which
				// refuses boxes over its limit.
				case "fill" -> {
					BlockPos from = pos(args, 1);
					BlockPos to = pos(args, 4);
					Block block = get(ForgeRegistries.BLOCKS, "block", args[7]);
					for (int x = Math.min(from.m_123341_(), to.m_123341_()); x <= Math.max(from.m_123341_(), to.m_123341_()); x++)
						for (int y = Math.min(from.m_123342_(), to.m_123342_()); y <= Math.max(from.m_123342_(), to.m_123342_()); y++)
							for (int z = Math.min(from.m_123343_(), to.m_123343_()); z <= Math.max(from.m_123343_(), to.m_123343_()); z++)
								level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
				}
				case "getblock" -> out.println(level.m_8055_(pos(args, 1)));
				case "randomtick" -> {
					BlockPos pos = pos(args, 1);
					BlockState state = level.m_8055_(pos);
					if (state.m_60734_().m_6724_(state))
						state.m_60734_().m_213898_(state, level, pos, level.f_46441_);
				}
				case "use" -> {
					BlockPos pos = pos(args, 1);
					BlockState state = level.m_8055_(pos);
					player.actionBar = null;
					state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
					if (player.actionBar != null)
						out.println(player.actionBar.getString());
				}
				case "place" -> {
					if (!args[1].equals("feature"))
						throw new IllegalArgumentException("Usage: place feature <id> x y z");
					// Prints the raw boolean, where the game's place command answers with a
					// success or failure message.
					out.println(ConfiguredFeature.load(new ResourceLocation(args[2])).m_224953_(level, level.f_46441_, pos(args, 3)));
				}
				case "tooltip" -> {
					List<Component> lines = new ArrayList<>();
					Item item = get(ForgeRegistries.ITEMS, "item", args[1]);
					item.m_7373_(new ItemStack(item), level, lines, TooltipFlag.f_256752_);
					lines.forEach(text -> out.println(text.getString()));
				}
				case "compost" -> {
					Float chance = ComposterBlock.f_51914_.get(get(ForgeRegistries.ITEMS, "item", args[1]));
					out.println(chance == null ? "not compostable" : chance);
				}
				case "data" -> level.m_8895_().edit(args[1], args[2], args[3]);
				case "menu" -> {
					MenuType<?> type = get(ForgeRegistries.MENU_TYPES, "menu type", args[1]);
					if (player.f_36096_ != null)
						player.f_36096_.m_6877_(player);
					containerId = containerId % 100 + 1;
					player.f_36096_ = type.create(containerId, player.m_150109_(), new FriendlyByteBuf().m_130064_(pos(args, 2)));
				}
				case "slot" -> menu().f_38839_.get(Integer.parseInt(args[1]))
						.m_5852_(new ItemStack(get(ForgeRegistries.ITEMS, "item", args[2]), Integer.parseInt(args[3])));
				case "button" -> {
					// as the game handles a container button click packet
					AbstractContainerMenu menu = menu();
					if (menu.m_6875_(player) && menu.m_6366_(player, Integer.parseInt(args[1])))
						menu.m_38946_();
				}
				case "inventory" -> player.m_150109_().f_35974_.stream().filter(stack -> !stack.m_41619_()).forEach(out::println);
				default -> out.println("Unknown command: " + args[0]);
			}
		} catch (RuntimeException e) {
			out.println("Error: " + (e.getMessage() == null ? e : e.getMessage()));
		}
	}

	private AbstractContainerMenu menu() {
		if (player.f_36096_ == null)
			throw new IllegalStateException("No menu is open");
		return player.f_36096_;
	}

	private static BlockPos pos(String[] args, int from) {
		return new BlockPos(Integer.parseInt(args[from]), Integer.parseInt(args[from + 1]), Integer.parseInt(args[from + 2]));
	}

	private static <V> V get(IForgeRegistry<V> registry, String kind, String id) {
		if (!registry.containsKey(new ResourceLocation(id)))
			throw new IllegalArgumentException("Unknown " + kind + ": " + id);
		return registry.getValue(new ResourceLocation(id));
	}
}
