// Stand-in for Team Reborn Energy's SimpleEnergyStorage.
package team.reborn.energy.api.base

open class SimpleEnergyStorage(@JvmField val capacity: Long, maxInsert: Long, maxExtract: Long) { @JvmField var amount = 0L }
