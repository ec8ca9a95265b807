/*
 * Registers the mod's only menu type, the copper horn screen. Its factory is the CopperHornGUIMenu
 * constructor taking a window id, the player inventory and an extra-data buffer.
 * IForgeMenuType.create is used so that this buffer, holding the block position, reaches the menu.
 */
package net.melsalin.world_expansion.init;

import net.melsalin.world_expansion.WorldExpansionMod;
import net.melsalin.world_expansion.world.inventory.CopperHornGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorldExpansionModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, WorldExpansionMod.MODID);
	public static final RegistryObject<MenuType<CopperHornGUIMenu>> COPPER_HORN_GUI = REGISTRY.register("copper_horn_gui", () -> IForgeMenuType.create(CopperHornGUIMenu::new));
}
