// Z0.M_2, the name ScreenActionsContent gives the statics of TextStyle's shrunk class: the stand-in
// Z0.M_2Kt (a = TextStyle.copy with the defaults mask).
package Z0

typealias M_2 = M_2Kt
