// Stand-in for DataFixerUpper's Codec and MapCodec: they decode Gson's JSON.
package com.mojang.serialization

import com.google.gson.*
import com.mojang.serialization.codecs.RecordCodecBuilder

fun interface Codec<A> {
	fun decode(j: JsonElement): A
	fun fieldOf(name: String) = MapCodec { decode(it[name]) }
}

fun interface MapCodec<A> {
	fun decode(o: JsonObject): A
	fun <O> forGetter(getter: java.util.function.Function<O, A>) = RecordCodecBuilder<O, A>(this)
}
