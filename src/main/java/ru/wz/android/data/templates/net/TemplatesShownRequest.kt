/*
 * Posts, with a null params argument, that the templates settings banner was shown.
 */
package ru.wz.android.data.templates.net

import ru.wz.android.home.net.GeneralPostRequest

class TemplatesShownRequest :
    GeneralPostRequest(
        "api/user/",
        "v1/banners/freelancer/templates-settings-showed",
        null,
        TemplatesShownResponse::class.java
    )
