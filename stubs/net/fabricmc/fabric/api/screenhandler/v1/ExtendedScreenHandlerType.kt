// Stand-in for Fabric API's ExtendedScreenHandlerType and ExtendedScreenHandlerFactory.
package net.fabricmc.fabric.api.screenhandler.v1

import net.minecraft.*

class ExtendedScreenHandlerType<T : class_1703, D>(val factory: (Int, class_1661, D) -> T, val codec: class_9139<in class_9129, D>) : class_3917<T>()

interface ExtendedScreenHandlerFactory<D> : class_3908 { fun getScreenOpeningData(p: class_3222): D }
