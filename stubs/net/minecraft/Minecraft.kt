// Stand-in for Minecraft 1.21.5: the classes this mod uses, under their intermediary names.
package net.minecraft

import com.google.gson.JsonParser
import com.mojang.serialization.*
import java.nio.file.*
import java.util.*
import java.util.function.BiConsumer
import java.util.function.BiFunction
import java.util.function.Function
import net.minecraft.server.MinecraftServer
import org.joml.*
import net.fabricmc.fabric.api.screenhandler.v1.*

class class_9904
interface class_5819
interface class_3726
interface class_1922
interface class_4597
interface class_10295
class class_10355
interface class_7225 { interface class_7874 }
interface class_3956<T>
open class class_3917<T>
class class_265(vararg box: Double)
class class_3965(val pos: class_2338)
enum class class_2415
enum class class_1268 { field_5808, field_5810 }
enum class class_1944 { field_9284, field_9282 }
enum class class_811 { field_4317 }
interface class_1269 { companion object { @JvmField val field_5812 = object : class_1269 {} } }

enum class class_2350 {
	field_11043, field_11035, field_11039, field_11034;
	fun method_10170() = when (this) { field_11043 -> field_11034; field_11034 -> field_11035; field_11035 -> field_11039; else -> field_11043 }
}

enum class class_2470 {
	field_11467, field_11463, field_11464, field_11465;
	fun method_10503(d: class_2350) = (1..ordinal).fold(d) { r, _ -> r.method_10170() }
}

class class_243

data class class_2338(val x: Int, val y: Int, val z: Int) {
	companion object { @JvmField val field_48404 = class_9139.method_56437<class_9129, class_2338>({ b, p -> b.addAll(listOf(p.x, p.y, p.z)) }, { class_2338(it.poll() as Int, it.poll() as Int, it.poll() as Int) }) }
}

class class_9129 : java.util.ArrayDeque<Any>()

object class_9135 {
	@JvmField val field_48550 = class_9139.method_56437<class_9129, Int>({ b, v -> b.add(v) }, { it.poll() as Int })
	@JvmField val field_54505 = class_9139.method_56437<class_9129, Long>({ b, v -> b.add(v) }, { it.poll() as Long })
}

interface class_9139<B, V> {
	fun decode(b: B): V
	fun encode(b: B, v: V)
	companion object {
		@JvmStatic fun <B, V> method_56437(e: BiConsumer<B, V>, d: Function<B, V>) = object : class_9139<B, V> { override fun decode(b: B) = d.apply(b); override fun encode(b: B, v: V) = e.accept(b, v) }
		@JvmStatic fun <B, C, T, U> method_56435(c: class_9139<in B, T>, f: Function<C, T>, c2: class_9139<in B, U>, f2: Function<C, U>, to: BiFunction<T, U, C>) =
			method_56437<B, C>({ b, v -> c.encode(b, f.apply(v)); c2.encode(b, f2.apply(v)) }, { to.apply(c.decode(it), c2.decode(it)) })
	}
}

interface class_8710 {
	fun method_56479(): class_9154<*>
	data class class_9154<T : class_8710>(val id: class_2960)
}

data class class_2960(val namespace: String, val path: String) {
	override fun toString() = "$namespace:$path"
	companion object {
		@JvmStatic fun method_60655(n: String, p: String) = class_2960(n, p)
		/**
		 * An id without a colon throws here; Minecraft puts it in the minecraft namespace.
		 */
		@JvmStatic fun method_60654(id: String) = id.split(":").let { class_2960(it[0], it[1]) }
	}
}

interface class_2378<T> {
	val entries: MutableMap<class_2960, T>
	/**
	 * Unknown ids give null; Minecraft's item and block registries fall back to air.
	 */
	fun method_63535(id: class_2960) = entries[id]
	fun method_10221(t: T) = entries.keys.find { entries[it] === t }
	companion object { @JvmStatic fun <V, T : V> method_10230(r: class_2378<V>, id: class_2960, t: T): T { r.entries[id] = t; return t } }
}

object class_7923 {
	private fun <T> registry() = object : class_2378<T> { override val entries = HashMap<class_2960, T>() }
	@JvmField val field_41175 = registry<class_2248>()
	@JvmField val field_41178 = registry<class_1792>()
	@JvmField val field_41181 = registry<class_2591<*>>()
	@JvmField val field_41187 = registry<class_3917<*>>()
	@JvmField val field_41188 = registry<class_3956<*>>()
	@JvmField val field_41189 = registry<class_1865<*>>()
	@JvmField val field_54927 = registry<class_10355>()
}

class class_5321<T>(val value: class_2960)
object class_7924 { @JvmField val field_41197 = class_5321<class_2378<class_1792>>(class_2960("minecraft", "item")) }

class class_6862<T>(val registry: class_5321<out class_2378<T>>, val id: class_2960) {
	/**
	 * Read from the tag's JSON on each call and matched as plain ids, so nested "#" tag entries
	 * never match, unlike Minecraft's loaded tags.
	 */
	fun contains(member: Any?) = javaClass.getResourceAsStream("/data/${id.namespace}/tags/${registry.value.path}/${id.path}.json")?.reader()
		?.let { JsonParser.parseReader(it).asJsonObject["values"].asJsonArray.any { v -> v.asString == "$member" } } ?: false
	companion object { @JvmStatic fun <T> method_40092(r: class_5321<out class_2378<T>>, id: class_2960) = class_6862(r, id) }
}

open class class_1792(s: class_1793) {
	class class_1793
	override fun toString() = "${class_7923.field_41178.method_10221(this)}"
	companion object { @JvmStatic fun byId(id: String) = class_7923.field_41178.method_63535(class_2960.method_60654(id)) }
}

class class_1747(b: class_2248, s: class_1793) : class_1792(s) { init { b.item = this } }

class class_1750(private val w: class_1937, private val p: class_2338, private val f: class_2350) { fun method_8045() = w; fun method_8037() = p; fun method_8042() = f }

class class_1799(val item: class_1792?, var count: Int) { // ItemStack; all stack to 64
	fun method_7960() = item == null || count <= 0
	/**
	 * An empty stack reports null as its item, where Minecraft reports air.
	 */
	fun method_7909() = if (method_7960()) null else item
	fun method_7947() = if (method_7960()) 0 else count
	fun method_7914() = 64
	fun method_7933(n: Int) { count += n }
	fun method_7934(n: Int) { count -= n }
	fun method_46651(n: Int) = if (method_7960()) field_8037 else class_1799(item, n)
	fun method_7972() = method_46651(count)
	fun method_31573(t: class_6862<class_1792>) = t.contains(method_7909())
	override fun toString() = "${method_7947()} ${method_7909()}"
	companion object {
		@JvmField val field_8037 = class_1799(null, 0)
		@JvmField val field_51397 = Codec { j -> j.asJsonObject.let { class_1799(class_1792.byId(it["id"].asString), it["count"]?.asInt ?: 1) } }
		@JvmField val field_48349 = class_9139.method_56437<class_9129, class_1799>({ b, s -> b.add(s.method_7972()) }, { it.poll() as class_1799 })
		@JvmStatic fun method_7984(a: class_1799, b: class_1799) = a.method_7909() == b.method_7909()
	}
}

/**
 * Holds one item, and its codec reads one id string; Minecraft's ingredients hold a set of items
 * and also accept tags and lists.
 */
class class_1856(val item: class_1792?) {
	fun method_8093(s: class_1799) = s.method_7909() == item
	companion object {
		@JvmField val field_46095 = Codec { class_1856(class_1792.byId(it.asString)) }
		@JvmField val field_48355 = class_9139.method_56437<class_9129, class_1856>({ b, i -> b.add(i) }, { it.poll() as class_1856 })
		@JvmStatic fun method_64980(i: Optional<class_1856>): class_10302 = class_10302.class_10306(i.get().item)
	}
}

interface class_10302 {
	class class_10306(val item: class_1792?) : class_10302
	class class_10307(val stack: class_1799) : class_10302
}

class class_9887(val ingredient: class_1856) { companion object { @JvmStatic fun method_61682(i: class_1856) = class_9887(i) } }

interface class_9695 {
	fun method_59984(i: Int): class_1799
	fun method_59983(): Int
}

interface class_1865<T> {
	fun method_53736(): MapCodec<T>
	fun method_56104(): class_9139<class_9129, T>
}

interface class_1860<T : class_9695> {
	fun method_8115(i: T, w: class_1937): Boolean
	fun method_8116(i: T, r: class_7225.class_7874?): class_1799
	fun method_8119(): class_1865<out class_1860<T>>
	fun method_17716(): class_3956<out class_1860<T>>
	fun method_64664(): List<class_10295>
	fun method_61671(): class_9887
	fun method_64668(): class_10355
}

class class_8786<T>(private val value: T) { fun comp_1933() = value }

class class_1863 {
	/**
	 * Recipes are read from the classpath /data tree when the manager is built, not on data pack
	 * reload as in Minecraft.
	 */
	@JvmField val recipes = Files.walk(Path.of(javaClass.getResource("/data")!!.toURI())).filter { it.parent.endsWith("recipe") }.map {
		val json = JsonParser.parseString(Files.readString(it)).asJsonObject
		class_7923.field_41189.method_63535(class_2960.method_60654(json["type"].asString))!!.method_53736().decode(json) as class_1860<class_9695>
	}.toList()
	fun <I : class_9695, T : class_1860<I>> method_8132(t: class_3956<T>, i: I, w: class_1937) =
		Optional.ofNullable(recipes.find { it.method_17716() === t && it.method_8115(i, w) }?.let { class_8786(it as T) })
}

abstract class class_2769<T : Comparable<T>>(val name: String, vararg v: T) { val values = v.toList(); override fun toString() = name }
class class_2746(n: String) : class_2769<Boolean>(n, true, false) { companion object { @JvmStatic fun method_11825(n: String) = class_2746(n) } }
class class_2754<T : Enum<T>>(n: String, vararg v: T) : class_2769<T>(n, *v)
object class_2741 { @JvmField val field_12481 = class_2754("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039) }
class class_2689 { class class_2690<O, S> : ArrayList<class_2769<*>>() { fun method_11667(vararg p: class_2769<*>) = apply { addAll(p) } } }

data class class_2680(val block: class_2248, val values: Map<class_2769<*>, Any>) {
	fun method_26204() = block
	/**
	 * An absent property gives null here, where Minecraft throws; method_11657 likewise adds a
	 * property that Minecraft would refuse.
	 */
	fun <T : Comparable<T>> method_11654(p: class_2769<T>) = values[p] as T
	fun <T : Comparable<T>, V : T> method_11657(p: class_2769<T>, v: V) = copy(values = values + (p to v))
	fun <T : Comparable<T>> method_28493(p: class_2769<T>) = method_11657(p, p.values[(p.values.indexOf(method_11654(p)) + 1) % p.values.size])
	fun method_26186(r: class_2470) = block.rotate(this, r)
	fun method_55781(w: class_1937, p: class_1657, h: class_3965) = block.use(this, w, h.pos, p, h)
}

abstract class class_4970 {
	protected abstract fun method_53969(): MapCodec<out class_2248>
	protected open fun method_9530(s: class_2680, w: class_1922, p: class_2338, c: class_3726) = class_265(0.0, 0.0, 0.0, 16.0, 16.0, 16.0)
	protected open fun method_66388(s: class_2680, w: class_3218, p: class_2338, m: Boolean) {}
	protected open fun method_9612(s: class_2680, w: class_1937, p: class_2338, b: class_2248, o: class_9904?, n: Boolean) {}
	protected open fun method_9588(s: class_2680, w: class_3218, p: class_2338, r: class_5819?) {}
	protected open fun method_55766(s: class_2680, w: class_1937, p: class_2338, pl: class_1657, h: class_3965): class_1269 = class_1269.field_5812
	protected open fun method_9598(s: class_2680, r: class_2470) = s
	protected open fun method_9569(s: class_2680, m: class_2415) = s
	fun use(s: class_2680, w: class_1937, p: class_2338, pl: class_1657, h: class_3965) = method_55766(s, w, p, pl, h)
	fun rotate(s: class_2680, r: class_2470) = method_9598(s, r)
	fun neighborUpdate(s: class_2680, w: class_1937, p: class_2338) = method_9612(s, w, p, s.block, null, false)
	fun scheduledTick(s: class_2680, w: class_3218, p: class_2338) = method_9588(s, w, p, null)
	class class_2251 { companion object { @JvmStatic fun method_9637() = class_2251() } }
	companion object { @JvmStatic fun <B> method_54094(f: Function<class_2251, B>) = MapCodec { f.apply(class_2251()) } }
}

open class class_2248(s: class_2251) : class_4970() {
	var item: class_1792? = null
	private var defaultState = class_2689.class_2690<class_2248, class_2680>().let { b -> method_9515(b); class_2680(this, b.associateWith { it.values[0] }) }
	override fun method_53969(): MapCodec<out class_2248> = method_54094 { class_2248(it) }
	protected open fun method_9515(b: class_2689.class_2690<class_2248, class_2680>) {}
	fun method_9564() = defaultState
	protected fun method_9590(s: class_2680) { defaultState = s }
	open fun method_9605(c: class_1750): class_2680? = defaultState
	/**
	 * A block without a block item gives null here; Minecraft gives air.
	 */
	fun method_8389() = item
	companion object { const val field_31028 = 2; const val field_31036 = 3; @JvmStatic fun method_9541(vararg box: Double) = class_265(*box) }
}

interface class_2343 {
	fun method_10123(p: class_2338, s: class_2680): class_2586?
	fun <T : class_2586> method_31645(w: class_1937, s: class_2680, t: class_2591<T>): class_5558<T>? = null
}

abstract class class_2237(s: class_2251) : class_2248(s), class_2343 { abstract override fun method_53969(): MapCodec<out class_2237> }

abstract class class_2586(@JvmField val type: class_2591<*>, @JvmField val field_11867: class_2338, @JvmField var state: class_2680) {
	@JvmField var field_11863: class_1937? = null
	fun method_10997() = field_11863
	fun method_11016() = field_11867
	fun method_11010() = state
	open fun method_5431() {}
}

class class_2591<T : class_2586>(f: class_5559<out T>, b: Set<class_2248>) { fun interface class_5559<T> { fun create(p: class_2338, s: class_2680): T } }
fun interface class_5558<T> { fun tick(w: class_1937, p: class_2338, s: class_2680, e: T) }

interface class_1263 {
	fun method_5439(): Int
	fun method_5438(i: Int): class_1799
	fun method_5447(i: Int, s: class_1799)
	fun method_5431()
}

object class_1264 {
	@JvmStatic fun method_5451(w: class_1937, p: class_2338, inv: class_1263) {
		// Stacks go to the world's drops list instead of being spawned as item entities.
		for (i in 0 until inv.method_5439()) if (!inv.method_5438(i).method_7960()) { w.drops += inv.method_5438(i); inv.method_5447(i, class_1799.field_8037) }
	}
}

abstract class class_1937(@JvmField val field_9236: Boolean) : class_1922 {
	private val states = HashMap<class_2338, class_2680>()
	private val blockEntities = HashMap<class_2338, class_2586>()
	private val scheduledTicks = HashMap<class_2338, Long>()
	@JvmField val powered = HashSet<class_2338>()
	@JvmField val drops = ArrayList<class_1799>()
	@JvmField val light = IntArray(2)
	private var time = 0L
	fun method_8320(p: class_2338) = states[p]
	fun method_8321(p: class_2338) = blockEntities[p]
	/**
	 * Flags are ignored. When the block changes, an inventory block entity on the server is
	 * emptied here and method_66388 is never called; Minecraft leaves dropping to the block.
	 */
	open fun method_8652(p: class_2338, s: class_2680?, f: Int): Boolean {
		val old = if (s == null) states.remove(p) else states.put(p, s)
		val e = blockEntities[p]
		if (e != null && s?.block == old?.block) { e.state = s!!; return true }
		if (e is class_1263 && !field_9236) class_1264.method_5451(this, p, e)
		blockEntities.remove(p)
		(s?.block as? class_2343)?.method_10123(p, s)?.let { it.field_11863 = this; blockEntities[p] = it }
		return true
	}
	/**
	 * Removal stores no state at all, so method_8320 then gives null; Minecraft leaves air or the
	 * position's fluid there.
	 */
	fun method_8650(p: class_2338, move: Boolean) = method_8652(p, null, 3)
	/**
	 * Power is read from the powered set for this position only, not from neighbouring emitters.
	 */
	fun method_49803(p: class_2338) = p in powered
	fun method_64310(p: class_2338, b: class_2248, delay: Int) { scheduledTicks[p] = time + delay }
	/**
	 * Does nothing here; Minecraft notifies the neighbouring blocks.
	 */
	fun method_8455(p: class_2338, b: class_2248) {}
	fun method_8314(t: class_1944, p: class_2338) = light[t.ordinal]
	fun updateNeighbor(p: class_2338) = states[p]!!.let { it.block.neighborUpdate(it, this, p) }
	/**
	 * A scheduled tick runs for whatever block now stands at the position; Minecraft runs it only
	 * if that block matches the one scheduled.
	 */
	fun tick() {
		time++
		for (p in scheduledTicks.filterValues { it <= time }.keys) { scheduledTicks.remove(p); states[p]?.let { it.block.scheduledTick(it, this as class_3218, p) } }
		for (e in blockEntities.values.toList()) (e.state.block as class_2343).method_31645(this, e.state, e.type as class_2591<class_2586>)?.tick(this, e.field_11867, e.state, e)
	}
}

class class_3218(val server: MinecraftServer) : class_1937(false) {
	fun method_8433() = server.recipes
	fun method_18456() = listOf(server.player)
	/**
	 * Every change is also applied straight to the client's world; Minecraft sends it over the
	 * network.
	 */
	override fun method_8652(p: class_2338, s: class_2680?, f: Int) = super.method_8652(p, s, f) && class_310.method_1551().field_1687.method_8652(p, s, f)
}

class class_638 : class_1937(true)

class class_1661(@JvmField val field_7546: class_1657) : class_1263 {
	val stacks = Array(41) { class_1799.field_8037 }
	override fun method_5439() = stacks.size
	override fun method_5438(i: Int) = stacks[i]
	override fun method_5447(i: Int, s: class_1799) { stacks[i] = s }
	override fun method_5431() {}
}

abstract class class_1657(val world: class_1937) { // PlayerEntity; hands hold slots 0, 40
	@JvmField var field_7512: class_1703? = null
	val inventory = class_1661(this)
	fun method_37908() = world
	fun method_5998(h: class_1268) = inventory.stacks[h.ordinal * 40]
	fun method_6122(h: class_1268, s: class_1799) { inventory.stacks[h.ordinal * 40] = s }
	open fun method_17355(f: class_3908) = OptionalInt.empty()
}

class class_746(w: class_638) : class_1657(w)

class class_3222(w: class_3218) : class_1657(w) {
	var syncId = 0
	/**
	 * Opening finishes both sides at once, passing the opening data through the type's codec;
	 * Minecraft builds the client handler and screen when its open-screen packet arrives.
	 */
	override fun method_17355(f: class_3908): OptionalInt {
		val t = f.createMenu(++syncId, inventory, this).also { field_7512 = it }.type as ExtendedScreenHandlerType<class_1703, Any>
		val b = class_9129().also { t.codec.encode(it, (f as ExtendedScreenHandlerFactory<*>).getScreenOpeningData(this)!!) }
		val p = class_3929.providers[t] ?: return OptionalInt.empty()
		val c = class_310.method_1551()
		val h = t.factory(syncId, c.field_1724.inventory, t.codec.decode(b)).also { c.field_1724.field_7512 = it }
		c.field_1755 = p.create(h, c.field_1724.inventory, f.method_5476()).apply { method_25423(c, 320, 240) }
		return OptionalInt.of(syncId)
	}
}

interface class_3908 {
	fun method_5476(): class_2561
	fun createMenu(id: Int, i: class_1661, p: class_1657): class_1703
}

class class_1735(val inventory: class_1263, val index: Int, x: Int, y: Int)

abstract class class_1703(val type: class_3917<*>, val syncId: Int) {
	@JvmField val field_7761 = ArrayList<class_1735>()
	protected fun method_7621(s: class_1735) = s.also { field_7761 += it }
	fun method_7623() {
		val c = class_310.method_1551().field_1724.field_7512
		// Copies every slot into the client's handler if it has the same sync id; Minecraft sends
		// only changed slots as packets.
		if (c?.syncId == syncId) field_7761.zip(c.field_7761) { s, t -> t.inventory.method_5447(t.index, s.inventory.method_5438(s.index).method_7972()) }
	}
}

class class_310 {
	@JvmField val field_1687 = class_638()
	@JvmField val field_1724 = class_746(field_1687)
	@JvmField var field_1755: class_437? = null
	@JvmField val server = MinecraftServer()
	@JvmField val field_1772 = class_327()
	@JvmField val field_1773 = class_757()
	@JvmField val field_1690 = class_315()
	@JvmField val itemRenderer = class_918()
	fun method_1480() = itemRenderer
	companion object {
		private lateinit var instance: class_310
		@JvmStatic fun method_1551() = instance
		@JvmStatic fun startSingleplayer() = class_310().also { instance = it }
	}
}

class class_757 { fun method_19418() = class_4184() }
class class_4184 { fun method_23767() = Quaternionf() }
class class_315 { fun method_19343(fallback: Float) = fallback }

fun interface class_2561 {
	fun getString(): String
	companion object { @JvmStatic fun method_43470(s: String) = class_2561 { s } }
}

class class_327 {
	@JvmField val drawn = ArrayList<String>()
	/**
	 * Every character counts as 6 wide; Minecraft measures each glyph.
	 */
	fun method_27525(t: class_2561) = t.getString().length * 6
	fun method_27522(t: class_2561, x: Float, y: Float, c: Int, s: Boolean, m: Matrix4f, v: class_4597?, l: class_6415?, b: Int, li: Int): Int {
		drawn += t.getString() + " at " + m.transformPosition(Vector3f(x, y, 0f)).toString(java.text.NumberFormat.getInstance())
		return x.toInt() + method_27525(t)
	}
	enum class class_6415 { field_33993, field_33994 }
}

class class_918 {
	@JvmField val drawn = ArrayList<String>()
	fun method_23178(s: class_1799, mode: class_811, l: Int, o: Int, m: class_4587, v: class_4597?, w: class_1937?, seed: Int) {
		drawn += "$s at " + m.method_23760().method_23761().getTranslation(Vector3f()).toString(java.text.NumberFormat.getInstance())
	}
}

class class_4587 {
	private val stack = ArrayDeque(listOf(class_4665(Matrix4f())))
	private fun m() = stack.last().method_23761()
	fun method_22903() = stack.addLast(class_4665(Matrix4f(m())))
	fun method_22909() = stack.removeLast()
	fun method_23760() = stack.last()
	fun method_22904(x: Double, y: Double, z: Double) = m().translate(x.toFloat(), y.toFloat(), z.toFloat())
	fun method_46416(x: Float, y: Float, z: Float) = m().translate(x, y, z)
	fun method_22905(x: Float, y: Float, z: Float) = m().scale(x, y, z)
	fun method_22907(q: Quaternionf) = m().rotate(q)
	class class_4665(private val m: Matrix4f) { fun method_23761() = m }
}

object class_4608 { const val field_21444 = 10 shl 16 }

object class_765 {
	@JvmStatic fun method_23687(block: Int, sky: Int) = block shl 4 or (sky shl 20)
	@JvmStatic fun method_62228(l: Int, e: Int) = method_23687(maxOf(l shr 4 and 15, e), maxOf(l shr 20 and 15, e))
}

fun interface class_7833 {
	fun rotation(r: Float): Quaternionf
	fun rotationDegrees(d: Float) = rotation(Math.toRadians(d.toDouble()).toFloat())
	companion object {
		@JvmField val field_40714 = class_7833 { Quaternionf().rotationX(it) }
		@JvmField val field_40716 = class_7833 { Quaternionf().rotationY(it) }
		@JvmField val field_40718 = class_7833 { Quaternionf().rotationZ(it) }
	}
}

interface class_827<T> { fun method_3569(e: T, t: Float, m: class_4587, v: class_4597?, l: Int, o: Int, c: class_243?) }

fun interface class_5614<T> {
	fun create(c: class_5615): class_827<T>
	class class_5615(private val r: class_327) { fun method_32143() = r }
}

object class_5616 {
	val factories = HashMap<class_2591<*>, class_5614<*>>()
	@JvmStatic fun <T : class_2586> method_32144(t: class_2591<out T>, f: class_5614<T>) { factories[t] = f }
	@JvmStatic fun render(e: class_2586) {
		val c = class_310.method_1551()
		(factories[e.type] as class_5614<class_2586>).create(class_5614.class_5615(c.field_1772))
			.method_3569(e, 0f, class_4587(), null, class_765.method_23687(c.field_1687.light[1], c.field_1687.light[0]), class_4608.field_21444, null)
	}
}

abstract class class_437 {
	val buttons = ArrayList<class_4185>()
	fun method_37063(b: class_4185) = b.also { buttons += it }
	/**
	 * Width and height are dropped; Minecraft stores them before calling init.
	 */
	fun method_25423(c: class_310, w: Int, h: Int) = method_25426()
	protected open fun method_25426() {}
	companion object {
		@JvmField var altDown = false
		/**
		 * Reads a settable flag, not the keyboard.
		 */
		@JvmStatic fun method_25443() = altDown
	}
}

abstract class class_465<T : class_1703>(@JvmField val field_2797: T, i: class_1661, t: class_2561) : class_437() {
	@JvmField protected var field_2776 = 0
	@JvmField protected var field_2800 = 0
	protected abstract fun method_2389(c: class_332, d: Float, x: Int, y: Int)
}

class class_332

class class_4185(val text: class_2561, val press: class_4241) {
	fun method_25306() = press.onPress(this)
	override fun toString() = text.getString()
	class class_7840(val b: class_4185) { fun method_46434(x: Int, y: Int, w: Int, h: Int) = this; fun method_46431() = b }
	fun interface class_4241 { fun onPress(b: class_4185) }
	companion object { @JvmStatic fun method_46430(t: class_2561, p: class_4241) = class_7840(class_4185(t, p)) }
}

object class_3929 {
	val providers = HashMap<Any, class_3930<class_1703, *>>()
	@JvmStatic fun <M : class_1703, U : class_437> method_17542(t: class_3917<out M>, p: class_3930<M, U>) { providers[t] = p as class_3930<class_1703, *> }
	fun interface class_3930<M : class_1703, U : class_437> { fun create(h: M, i: class_1661, t: class_2561): U }
}
