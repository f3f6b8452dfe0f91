// material3's Typography field m under its shrunk name (fields in order: m is labelLarge), as app.cargo.ui.ButtonLambda's kind 1 reads it.
package app.ui4

import androidx.compose.material3.Typography

val Typography.m get() = labelLarge
