@file:JvmName("ThemeColors")

package com.cylerex.skradio.viewModel

import androidx.compose.ui.graphics.Color

// Color is an inline class, so Java cannot call its members (their JVM names are mangled). These
// give the themes' Java code what it needs, with a colour passed as Color's raw long value.

fun black(): Long = Color.Black.value.toLong()

fun darkGray(): Long = Color.DarkGray.value.toLong()

fun lightGray(): Long = Color.LightGray.value.toLong()

fun white(): Long = Color.White.value.toLong()

fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

fun hash(color: Long): Int = Color(color.toULong()).hashCode()

fun text(color: Long): String = Color(color.toULong()).toString()
