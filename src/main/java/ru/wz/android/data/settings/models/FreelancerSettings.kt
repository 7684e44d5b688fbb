package ru.wz.android.data.settings.models

// Настройки фрилансера
data class FreelancerSettings(
    // максимальное число стоп-слов где-то ≈ 10
    var maxStopWordsCount: Int = 10,

    // максимальлная длина стоп-слова где-то ≈ 19
    var maxStopWordLength: Int = 19
)
