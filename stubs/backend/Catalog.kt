// Backend stand-in: its small fixed reference catalogue (provinces, cities, vehicle types, packagings, commodities, releases, banners).
package backend

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

class Province(val id: String, val name: String)
class City(val id: String, val provinceId: String, val name: String, val lat: Double, val lon: Double)
class TruckType(val id: String, val name: String, val order: Int) {
    /** A full URL on the server answering the current request (the app hands it to its image loader as is). */
    val iconPath: String get() = "${Catalog.origin.get() ?: ""}${BackendServer.FILES_ROOT}icons/$id.png"
}
class BodyType(val id: String, val name: String, val order: Int, val allowsWithoutFeature: Boolean)
class BodyFeature(val id: String, val name: String, val order: Int)
/** One choosable truck + body (+ feature) combination; the catalogue's unit of choice. */
class VehicleChoice(val id: String, val truckTypeId: String, val bodyTypeId: String, val featureId: String?)
class Named(val id: String, val name: String)
/** A price-inquiry vehicle class with the rate the inquiry uses (rials per ton-kilometre). */
class PrivavanType(val id: String, val code: Long, val name: String, val ratePerTonKm: Long)
class Release(val version: String, val date: String, val title: String, val changes: List<String>)

object Catalog {
    /** "http://host:port" of the request being handled on this thread, for links in answers. */
    val origin = ThreadLocal<String>()
    val provinces = listOf(
        Province("1", "تهران"), Province("2", "اصفهان"), Province("3", "فارس"),
        Province("4", "خراسان رضوی"), Province("5", "آذربایجان شرقی"),
    )
    val cities = listOf(
        City("101", "1", "تهران", 35.6892, 51.3890), City("102", "1", "ورامین", 35.3242, 51.6457),
        City("201", "2", "اصفهان", 32.6539, 51.6660), City("202", "2", "کاشان", 33.9850, 51.4100),
        City("301", "3", "شیراز", 29.5918, 52.5837), City("302", "3", "مرودشت", 29.8742, 52.8025),
        City("401", "4", "مشهد", 36.2605, 59.6168), City("402", "4", "نیشابور", 36.2133, 58.7958),
        City("501", "5", "تبریز", 38.0800, 46.2919), City("502", "5", "مراغه", 37.3917, 46.2398),
    )
    val truckTypes = listOf(
        TruckType("t1", "تریلی", 1),
        TruckType("t2", "ده‌چرخ", 2),
        TruckType("t3", "خاور", 3),
    )
    val bodyTypes = listOf(
        BodyType("b1", "کفی", 1, true), BodyType("b2", "مسقف", 2, false), BodyType("b3", "یخچال‌دار", 3, true),
    )
    val bodyFeatures = listOf(BodyFeature("f1", "چادری", 1), BodyFeature("f2", "فلزی", 2))
    val vehicleChoices = listOf(
        VehicleChoice("s1", "t1", "b1", null), VehicleChoice("s2", "t1", "b2", "f1"), VehicleChoice("s3", "t1", "b2", "f2"),
        VehicleChoice("s4", "t2", "b1", null), VehicleChoice("s5", "t2", "b3", null),
        VehicleChoice("s6", "t3", "b2", "f1"), VehicleChoice("s7", "t3", "b3", null),
    )
    val packagings = listOf(Named("k1", "کیسه"), Named("k2", "پالت"), Named("k3", "کارتن"), Named("k4", "فله"))
    val commodities = listOf(
        Named("g1", "سیمان"), Named("g2", "آهن‌آلات"), Named("g3", "میوه و تره‌بار"), Named("g4", "گندم"),
        Named("g5", "مصالح ساختمانی"), Named("g6", "لوازم خانگی"), Named("g7", "کاشی و سرامیک"),
    )
    val privavanTypes = listOf(
        PrivavanType("v1", 1, "تریلی", 9_000), PrivavanType("v2", 2, "ده‌چرخ", 11_000),
        PrivavanType("v3", 3, "خاور", 14_000), PrivavanType("v4", 4, "وانت", 20_000),
    )
    const val MIN_SUPPORTED_VERSION = "1.2.0"
    /** Newest first. */
    val releases = listOf(
        Release("1.4.0", "2026-11-20", "استعلام کرایه", listOf("استعلام کرایه حمل", "بهبود فهرست بارنامه‌ها")),
        Release("1.3.0", "2026-09-02", "بارنامه", listOf("نمایش و دریافت بارنامه")),
        Release("1.2.0", "2026-06-15", "تماس‌های من", listOf("ثبت نتیجه تماس", "گزارش تخلف")),
    )
    const val SUPPORT_PHONE = "02100000000"

    fun province(id: String?) = provinces.firstOrNull { it.id == id }
    fun city(id: String?) = cities.firstOrNull { it.id == id }
    fun truckType(id: String?) = truckTypes.firstOrNull { it.id == id }
    fun bodyType(id: String?) = bodyTypes.firstOrNull { it.id == id }
    fun bodyFeature(id: String?) = bodyFeatures.firstOrNull { it.id == id }
    fun commodity(id: String?) = commodities.firstOrNull { it.id == id }
    fun privavanType(id: String?) = privavanTypes.firstOrNull { it.id == id }

    /** Road distance estimate: great-circle distance times 1.25, in whole kilometres. */
    fun roadKm(a: City, b: City): Int = (greatCircleKm(a.lat, a.lon, b.lat, b.lon) * 1.25).roundToInt()

    fun greatCircleKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6371.0
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
        return 2 * r * asin(sqrt(h))
    }

    /** "1.10.0" > "1.9.3": numeric comparison part by part. */
    fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
