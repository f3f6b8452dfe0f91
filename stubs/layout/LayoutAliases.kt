// The decompiler's names `layout.Boxes`, `layout.Columns` and `layout.Rows` (app/vehicle/ui/CardContentLambda): the box,
// column and row measure policies and Box in compiled form (Layouts's BoxLayouts, ColumnPolicies, RowPolicies).
package layout

typealias Boxes = BoxLayouts
typealias Columns = ColumnPolicies
typealias Rows = RowPolicies
