@file:JvmName("InfoText")

package app.radioinfo

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Material's Text is not on the class path, and Java cannot call Compose's text and Color members
// (their JVM names are mangled for inline classes): ComposableSingletons draws its labels through
// these, a colour being Color's raw long value.

@Composable
fun text(text: String, color: Long) {
    BasicText(text, style = TextStyle(color = Color(color.toULong())))
}

fun white(): Long = Color.White.value.toLong()

fun unspecified(): Long = Color.Unspecified.value.toLong()
