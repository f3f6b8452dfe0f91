// The decompiler's name `resources.Painters` (app/vehicle/ui/CardContentLambda): painterResource(id) in compiled form (res.ResourceIcons).
package resources

typealias Painters = res.ResourceIcons
