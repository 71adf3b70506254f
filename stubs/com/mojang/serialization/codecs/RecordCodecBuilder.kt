// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs

import com.mojang.serialization.MapCodec
import java.util.function.BiFunction
import java.util.function.Function

class RecordCodecBuilder<O, F>(val codec: MapCodec<F>) {
	class Instance<O> { fun <A, B> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>) = P2(a, b) }
	class P2<O, A, B>(val a: RecordCodecBuilder<O, A>, val b: RecordCodecBuilder<O, B>) {
		fun apply(i: Instance<O>, f: BiFunction<A, B, O>) = MapCodec { f.apply(a.codec.decode(it), b.codec.decode(it)) }
	}
	/**
	 * Returns a decode-only MapCodec; DataFixerUpper's result also encodes.
	 */
	companion object { @JvmStatic fun <O> mapCodec(f: Function<Instance<O>, MapCodec<O>>) = f.apply(Instance()) }
}
