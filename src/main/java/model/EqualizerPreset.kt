package model

/** One preset of the audio equalizer, by its index and name; at most one is selected at a time. */
class EqualizerPreset(val index: Short, val name: String) {
    var isSelected: Boolean = false
}
