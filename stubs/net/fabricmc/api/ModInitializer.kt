// Stand-in for Fabric Loader's ModInitializer and ClientModInitializer.
package net.fabricmc.api

fun interface ModInitializer { fun onInitialize() }
fun interface ClientModInitializer { fun onInitializeClient() }
