/*
 * Create-call response that inherits templateId and the nonzero-result error rule from the update
 * response.
 */
package ru.wz.android.data.templates.net

class CreateTemplateResponse : UpdateTemplateResponse()
