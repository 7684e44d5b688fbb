/*
 * Turns list-screen actions into navigation: it opens the template editor either for a new
 * template or for a given id, and it closes the hosting activity.
 */
package ru.wz.android.orders.ordernew.accept.templates

import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.orders.ordernew.accept.templates.createTemplate.CreateTemplateActivity
import ru.wz.android.utils.extensions.byClass.getActivity

class TemplatesListNavigator(view: IView) : BaseNavigator(view), ITemplatesListNavigator {
    override fun gotoCreateTemplate() {
        // -1 means a new template is created instead of editing an existing one
        CreateTemplateActivity.start(context, -1)
    }

    override fun gotoEditTemplate(templateId: Int) {
        CreateTemplateActivity.start(context, templateId)
    }

    override fun finish() {
        // If the context resolves to no activity, this call does nothing.
        context.getActivity()?.finish()
    }
}
