package model

/** One band of the audio equalizer: its index, level bounds (millibel), centre frequency (milliHertz) and level. */
data class EqualizerBand(val index: Short, val min: Short, val max: Short, val centerFreq: Int, var level: Short)
