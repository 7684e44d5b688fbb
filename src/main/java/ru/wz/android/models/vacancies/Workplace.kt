package ru.wz.android.models.vacancies

/**
 * Where the job of a vacancy is: the city id (0 when the city came with a place id) and names.
 */
open class Workplace {
    var id: Int = 0
    var city: String? = null
    var region: String? = null
    var country: String? = null

    /**
     * City, region and country joined with ", ", leaving out the empty ones.
     */
    val workplaceText: String
        get() = listOf(city, region, country).filter { !it.isNullOrEmpty() }.joinToString(", ")
}
