// Stand-in for Fabric API's ClientPlayNetworking; the integrated server is in this JVM.
@file:Suppress("UNCHECKED_CAST")
package net.fabricmc.fabric.api.client.networking.v1

import net.fabricmc.fabric.api.networking.v1.*
import net.minecraft.*

object ClientPlayNetworking {
	private val receivers = HashMap<Any, PlayPayloadHandler<class_8710>>()
	@JvmStatic fun <T : class_8710> registerGlobalReceiver(id: class_8710.class_9154<T>, h: PlayPayloadHandler<T>) { receivers[id] = h as PlayPayloadHandler<class_8710> }
	// Delivers the payload at once, on the calling thread, to the server receiver; Fabric API
	// instead sends it over the connection.
	@JvmStatic fun send(m: class_8710) = ServerPlayNetworking.receive(PayloadTypeRegistry.playC2S().carry(m))
	fun receive(m: class_8710) = class_310.method_1551().let { c -> receivers[m.method_56479()]!!.receive(m, object : Context { override fun client() = c; override fun player() = c.field_1724 }) }
	fun interface PlayPayloadHandler<T> { fun receive(p: T, c: Context) }
	interface Context { fun client(): class_310; fun player(): class_746 }
}
