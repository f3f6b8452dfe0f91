// androidx.activity's ActivityResult under its shrunk name f.b_2 (resultCode and data of a launched activity).
package f

typealias b_2 = androidx.activity.result.ActivityResult
