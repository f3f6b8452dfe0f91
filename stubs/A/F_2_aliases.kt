// A.F_2, the name the decompiled callers give ColumnScope (R8's shrunk A.F; its statics are A.ColumnScopes).
package A

typealias F_2 = androidx.compose.foundation.layout.ColumnScope
