// Stand-in for Fabric API's PayloadTypeRegistry and ServerPlayNetworking; the client is in this JVM.
@file:Suppress("UNCHECKED_CAST")
package net.fabricmc.fabric.api.networking.v1

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.*
import net.minecraft.server.MinecraftServer

class PayloadTypeRegistry {
	val codecs = HashMap<Any, class_9139<class_9129, class_8710>>()
	fun <T : class_8710> register(id: class_8710.class_9154<T>, c: class_9139<in class_9129, T>) { codecs[id] = c as class_9139<class_9129, class_8710> }
	fun carry(p: class_8710) = codecs[p.method_56479()]!!.let { c -> class_9129().also { c.encode(it, p) }.let(c::decode) }
	companion object { private val c2s = PayloadTypeRegistry(); private val s2c = PayloadTypeRegistry(); @JvmStatic fun playC2S() = c2s; @JvmStatic fun playS2C() = s2c }
}

object ServerPlayNetworking {
	private val receivers = HashMap<Any, PlayPayloadHandler<class_8710>>()
	@JvmStatic fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, h: PlayPayloadHandler<T>) { receivers[id] = h as PlayPayloadHandler<class_8710> }
	/**
	 * The player argument is ignored here: the payload goes to the single client in this JVM,
	 * whereas Fabric API sends it to that player's connection.
	 */
	@JvmStatic fun send(p: class_3222, m: class_8710) = ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().carry(m))
	fun receive(m: class_8710) = class_310.method_1551().server.let { s -> receivers[m.method_56479()]!!.receive(m, object : Context { override fun server() = s; override fun player() = s.player }) }
	fun interface PlayPayloadHandler<T> { fun receive(p: T, c: Context) }
	interface Context { fun server(): MinecraftServer; fun player(): class_3222 }
}
