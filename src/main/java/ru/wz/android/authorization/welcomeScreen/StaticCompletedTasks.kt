/*
 * Returns a fixed sample of five completed tasks in a hard-coded order. getList builds a new list
 * on each call, so a caller may sort or change its copy without affecting later calls.
 */
package ru.wz.android.authorization.welcomeScreen

import ru.wz.android.models.CompletedTask

object StaticCompletedTasks {

    /**
     * Lets Java code call StaticCompletedTasks.getList() directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun getList(): List<CompletedTask> {
        val res: ArrayList<CompletedTask> = arrayListOf()

        // Each category is created with the same number as its task's first argument.
        val categoryTask1 = CompletedTask.CompletedTaskCategory(1)
        // The fifth argument is a product, here 3 * 60 * 60 = 10800; the later entries give 10800,
        // 79200, 86400 and 7200.
        res.add(
            CompletedTask(
                1,
                "Найти контакты строй компаний",
                "Все сделано быстро. Спасибо!",
                300f,
                3 * 60 * 60,
                categoryTask1
            )
        )

        val categoryTask2 = CompletedTask.CompletedTaskCategory(2)
        res.add(
            CompletedTask(
                2,
                "Сделать презентацию в pdf",
                "Результат - отличная презентация.",
                600f,
                3 * 60 * 60,
                categoryTask2
            )
        )

        // Entries are added as 1, 2, 6, 5, 4, not in numeric order, and the returned list keeps
        // that order.
        val categoryTask6 = CompletedTask.CompletedTaskCategory(6)
        res.add(
            CompletedTask(
                6,
                "Подготовка клиентской базы",
                "Заказ выполнила отлично.",
                500f,
                22 * 60 * 60,
                categoryTask6
            )
        )

        val categoryTask5 = CompletedTask.CompletedTaskCategory(5)
        res.add(
            CompletedTask(
                5,
                "Сделать одностраничный сайт",
                "Работа была выполнена быстро и качественно. С удовольствием буду рекомендовать знакомым.",
                2000f,
                24 * 60 * 60,
                categoryTask5
            )
        )

        val categoryTask4 = CompletedTask.CompletedTaskCategory(4)
        res.add(
            CompletedTask(
                4,
                "Перевести текст с английского",
                "Все сделано отлично! Рекомендую как исполнителя!",
                400f,
                2 * 60 * 60,
                categoryTask4
            )
        )

        return res
    }

}
