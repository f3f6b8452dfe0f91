// Stand-in for a boxed TextUnit under its shrunk name `l1.o` (Java restart lambdas build one, `new l1.o_2(packed)`,
// for a top bar's title size, which app.topbar.TopBar.show does not read): the packed value.
package l1

class o_2(@JvmField val packed: Long)
