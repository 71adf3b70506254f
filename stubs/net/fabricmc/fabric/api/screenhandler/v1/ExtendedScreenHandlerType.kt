// Stand-in for Fabric API's ExtendedScreenHandlerType and ExtendedScreenHandlerFactory.
package net.fabricmc.fabric.api.screenhandler.v1

import net.minecraft.*

class ExtendedScreenHandlerType<T : class_1703, D>(val factory: ExtendedFactory<T, D>, val codec: class_9139<in class_9129, D>) : class_3917<T>() {
	fun interface ExtendedFactory<T : class_1703, D> { fun create(id: Int, i: class_1661, d: D): T }
}

interface ExtendedScreenHandlerFactory<D> : class_3908 { fun getScreenOpeningData(p: class_3222): D }
