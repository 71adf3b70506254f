// Stand-in for Fabric Loader's KnotClient: it calls the entrypoints of fabric.mod.json, then plays the player's part.
package net.fabricmc.loader.impl.launch.knot

import com.google.gson.JsonParser
import net.fabricmc.api.*
import net.minecraft.*

object KnotClient {
	// Unlike Fabric Loader's KnotClient, which launches the game, this reads fabric.mod.json
	// itself and runs every main, then every client, entrypoint once, on the first play().
	private val loaded by lazy {
		val entrypoints = JsonParser.parseReader(javaClass.getResourceAsStream("/fabric.mod.json")!!.reader()).asJsonObject["entrypoints"].asJsonObject
		fun create(kind: String) = entrypoints[kind].asJsonArray.map { Class.forName(it.asString).getConstructor().newInstance() }
		create("main").forEach { (it as ModInitializer).onInitialize() }
		create("client").forEach { (it as ClientModInitializer).onInitializeClient() }
	}
	@JvmField val pos = class_2338(0, 64, 0)

	@JvmStatic fun play() = loaded.let { class_310.startSingleplayer() }.apply {
		server.method_30002().method_8652(pos, class_7923.field_41175.method_63535(class_2960.method_60654("moreores:gem_polisher"))!!.method_9605(class_1750(server.method_30002(), pos, class_2350.field_11043)), 3)
	}

	@JvmStatic fun use(c: class_310, item: String, count: Int, alt: Boolean): class_1799 {
		class_437.altDown = alt
		c.server.player.method_6122(class_1268.field_5808, class_1799(class_1792.byId("moreores:$item"), count))
		c.server.method_30002().let { it.method_8320(pos)!!.method_55781(it, c.server.player, class_3965(pos)) }
		return c.server.player.method_5998(class_1268.field_5808)
	}

	@JvmStatic fun press(c: class_310, button: Int, ticks: Int) {
		c.field_1755!!.buttons[button].method_25306()
		repeat(ticks) { c.server.tick() }
	}

	@JvmStatic fun main(args: Array<String>) {
		val c = play()
		val world = c.server.method_30002()
		val polisher = world.method_8321(pos) as class_1263
		listOf("energy_ingot", "energy_ingot", "raw_ruby", "ruby").forEach { use(c, it, 2, it != "ruby") }
		println("Opened ${c.field_1755!!.javaClass.simpleName} ${c.field_1755!!.buttons}")
		press(c, 0, 0)
		while (polisher.method_5438(1).method_7960()) c.server.tick()
		println("Polished ${polisher.method_5438(1)}")
		world.method_8650(pos, false)
		println("Broken, dropped ${world.drops}")
	}
}
