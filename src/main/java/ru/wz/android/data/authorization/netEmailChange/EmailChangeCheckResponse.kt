package ru.wz.android.data.authorization.netEmailChange

/**
 * Answer to the code check; result 0 means the email was changed.
 */
class EmailChangeCheckResponse : EmailChangeResponse()
