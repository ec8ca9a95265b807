/*
 * Per-world saved data holding one string, Wind, stored under DATA_NAME. Server-side callers share
 * the instance kept by the level's data storage. Any other LevelAccessor gets one static
 * client-side copy that this code never loads or saves.
 */
package net.melsalin.world_expansion.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class WorldExpansionModVariables {
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "world_expansion_mapvars";
		// The wind is world data: nothing in this version sets it
		public String Wind = "";

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			// The tag key "Wind" must stay identical here, in m_7176_, and wherever tests or tools
			// edit this data.
			data.Wind = tag.m_128461_("Wind");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128359_("Wind", Wind);
			return nbt;
		}

		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// MapVariables::load is passed for data that already exists and the no-argument
				// constructor as the fallback, both keyed by DATA_NAME.
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
