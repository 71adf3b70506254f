// Stand-in for Minecraft's MinecraftServer: the integrated server.
package net.minecraft.server

import net.minecraft.*

class MinecraftServer {
	@JvmField val recipes = class_1863()
	private val overworld = class_3218(this)
	@JvmField val player = class_3222(overworld)
	fun method_30002() = overworld
	// Ticks one world and player, unlike the real server's many.
	fun tick() { overworld.tick(); player.field_7512?.method_7623() }
}
