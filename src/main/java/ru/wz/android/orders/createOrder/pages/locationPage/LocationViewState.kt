package ru.wz.android.orders.createOrder.pages.locationPage

/**
 * Состояние вью фрагмента локации.
 */
sealed interface LocationViewState {

    /**
     * Получение данных о заказе, на основе которых строится вью.
     * @property selectedRadioButton id включенной радиокнопки.
     * @property cityControlsEnabled доступность элементов работы с городом.
     * @property cityName имя выбранного города .
     * @property cityTemplates шаблоны частых городов.
     */
    data class State(
        val selectedRadioButton: Int,
        val cityControlsEnabled: Boolean,
        val cityName: String,
        val cityTemplates: List<CityTemplate>
    ) : LocationViewState

    /**
     * Отображается, когда еще не получены данные для заполнения вью.
     */
    object Loading : LocationViewState

    /**
     * Шаблон города.
     *
     * @property name название.
     * @property cityId идентификатор города.
     */
    data class CityTemplate(val name: String, val cityId: Int)
}
