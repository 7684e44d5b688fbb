package ru.wz.android.profile.workerSettings.models

/**
 * модель фильтров настройки автоподбора исполнителю
 * @param minCost - минимальная стоимость
 * @param categories - категории
 * @param stopWords - стоп-слова
 * @param keyWords - ключевые слова
 * @param sortType - сортировка
 */
data class OrdersFilter(
    var minCost: Int = 0,
    var categories: IntArray = intArrayOf(),
    var stopWords: List<String> = listOf(),
    var keyWords: List<String> = listOf(),
    var sortType: Int = 0
)
